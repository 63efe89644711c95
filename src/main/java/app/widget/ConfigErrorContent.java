/*
 * Selects one of five composable bodies by index. Each branch casts p1 to t.u_2 and reads p2 as a
 * Number, then tests a bit mask. Indexes 0 and 1 only call s and H. Index 2, index 3 and any other
 * value call I1.o_2.b with a fixed message when the test fails, and every branch returns Unit.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigErrorContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final ConfigErrorContent CONFIG_OK = new ConfigErrorContent(2, 0);
    public static final ConfigErrorContent CONFIG_INVALID = new ConfigErrorContent(2, 1);
    public static final ConfigErrorContent CONFIG_MISSING = new ConfigErrorContent(2, 2);
    public static final ConfigErrorContent LAYOUT_MISSING = new ConfigErrorContent(2, 3);
    public static final ConfigErrorContent LAYOUT_ERROR = new ConfigErrorContent(2, 4);
    /**
     * The constants use 0 to 4; index 4 (LAYOUT_ERROR) and any value above 3 go to the default
     * branch and show "No layout".
     */
    public final int index;

    public ConfigErrorContent(int i, int index) {
        super(i);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0 -> {
                t.u_2 t2 = (t.u_2) p1;
                // The mask keeps bits 0, 1 and 3 of p2: 2 and 6 both give 2, so s is called, while
                // 3 gives 3 and 10 gives 10, and then s and H are skipped.
                if ((((Number) p2).intValue() & 0xB) == 2 && t2.s()) {
                    t2.H();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                t.u_2 t2 = (t.u_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && t2.s()) {
                    t2.H();
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                t.u_2 t2 = (t.u_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && t2.s()) {
                    t2.H();
                } else {
                    // Reached when the mask result is not 2 or when s returns false; the last two
                    // arguments, 6 and 14, are passed as they stand.
                    I1.o_2.b("No configuration", null, null, 0, t2, 6, 14);
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                t.u_2 t2 = (t.u_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && t2.s()) {
                    t2.H();
                } else {
                    I1.o_2.b("Invalid config", null, null, 0, t2, 6, 14);
                }
                return Unit.INSTANCE;
            }
            default -> {
                t.u_2 t2 = (t.u_2) p1;
                if ((((Number) p2).intValue() & 0xB) == 2 && t2.s()) {
                    t2.H();
                } else {
                    I1.o_2.b("No layout", null, null, 0, t2, 6, 14);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
