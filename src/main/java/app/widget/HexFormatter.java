/*
 * Formats a Number as two lowercase hex digits of its low byte through the shared INSTANCE: 10
 * gives "0a", 255 and -1 give "ff", and 256 gives "00".
 */
package app.widget;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HexFormatter extends Lambda<Object> implements Function1<Object, Object> {
    public static final HexFormatter INSTANCE = new HexFormatter(1);

    @Override
    public final Object invoke(Object p1) {
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) p1).byteValue())}, 1));
    }

    public HexFormatter(int arity) {
        super(arity);
    }
}
