/*
 * Reads timestamps from one kind of zip extra field, as a two-argument callback that receives a
 * header id and the field's data size. Results go into Ref holders shared with the caller, which
 * reads them after the callback has run over the extras. Each time is stored as milliseconds; for
 * any other header id nothing is read and nothing is set.
 */
package zip.extra;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ExtendedTimestampParser extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Each holder is left untouched unless its flag bit is set, so the caller's earlier value
     * survives.
     */
    public final Ref.ObjectRef<Object> $accessTime;
    public final Ref.ObjectRef<Object> $createTime;
    public final Ref.ObjectRef<Object> $modifiedTime;
    public final okio.BufferedSource $this_readData;

    public ExtendedTimestampParser(okio.BufferedSource thisReadData, Ref.ObjectRef<Object> modifiedTime, Ref.ObjectRef<Object> accessTime, Ref.ObjectRef<Object> createTime) {
        super(2);
        this.$this_readData = thisReadData;
        this.$modifiedTime = modifiedTime;
        this.$accessTime = accessTime;
        this.$createTime = createTime;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        try {
            int intValue = ((Number) headerId).intValue();
            long longValue = ((Number) dataSize).longValue();
            // 21589 (0x5455) is the extended timestamp extra; its flag byte says which times follow
            if (intValue == 21589) {
                long minSize = 1;
                // At least the flag byte must be present before it is read.
                if (longValue < 1) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                okio.BufferedSource source = this.$this_readData;
                // require throws an end-of-file error if the byte cannot be buffered, so the
                // buffer read below always has a byte to take.
                source.require(1L);
                byte flags = source.getBuffer().readByte();
                boolean hasCreate = false;
                boolean hasModified = (flags & 1) == 1;
                boolean hasAccess = (flags & 2) == 2;
                if ((flags & 4) == 4) {
                    hasCreate = true;
                }
                // The size needed is 1 flag byte plus 4 per time present: flags 0x03 need 1+4+4 =
                // 9, and flags 0x07 need 13.
                if (hasModified) {
                    minSize = 5;
                }
                if (hasAccess) {
                    minSize += 4;
                }
                long requiredSize = minSize;
                if (hasCreate) {
                    requiredSize += 4;
                }
                if (longValue < requiredSize) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                if (hasModified) {
                    // Each time is a 4-byte little-endian signed count of seconds, widened to long
                    // before scaling, so 1000 seconds becomes 1,000,000 ms without overflow.
                    this.$modifiedTime.element = Long.valueOf(source.readIntLe() * 1000L);
                }
                if (hasAccess) {
                    this.$accessTime.element = Long.valueOf(source.readIntLe() * 1000L);
                }
                if (hasCreate) {
                    this.$createTime.element = Long.valueOf(source.readIntLe() * 1000L);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from a method that cannot declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
