/*
 * Reads the zip64 extra field, as a two-argument callback given each extra's header id and data
 * size. The sizes and the local header offset arrive in Ref holders that carry their 32-bit
 * values, and each one equal to the saturated marker is replaced by an 8-byte value read here. A
 * shared flag holder records that the field was seen; other header ids pass through unread.
 */
package zip.extra;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class Zip64ExtraParser extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Ref.LongRef $compressedSize;
    /**
     * Minimum byte count the caller requires for this field, compared against the declared data
     * size.
     */
    public final long $extraSize;
    public final Ref.LongRef $localHeaderOffset;
    public final Ref.LongRef $uncompressedSize;
    public final Ref.BooleanRef $zip64Flag;
    public final okio.BufferedSource $this_readData;

    public Zip64ExtraParser(Ref.BooleanRef zip64Flag, long extraSize, Ref.LongRef uncompressedSize, okio.BufferedSource thisReadData, Ref.LongRef compressedSize, Ref.LongRef localHeaderOffset) {
        super(2);
        this.$zip64Flag = zip64Flag;
        this.$extraSize = extraSize;
        this.$uncompressedSize = uncompressedSize;
        this.$this_readData = thisReadData;
        this.$compressedSize = compressedSize;
        this.$localHeaderOffset = localHeaderOffset;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        try {
            int intValue = ((Number) headerId).intValue();
            long longValue = ((Number) dataSize).longValue();
            if (intValue == 1) {
                Ref.BooleanRef zip64Seen = this.$zip64Flag;
                // A second zip64 field seen while the flag holder is already set is rejected.
                if (zip64Seen.element) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                zip64Seen.element = true;
                // A data size below the caller's minimum means the field cannot hold the values
                // about to be read.
                if (longValue < this.$extraSize) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF means the real value is stored in this zip64 extra field
                Ref.LongRef uncompressed = this.$uncompressedSize;
                long uncompressedValue = uncompressed.element;
                okio.BufferedSource source = this.$this_readData;
                // Reads happen in file order (uncompressed, compressed, offset), consuming 8 bytes
                // only for marked values; if only the compressed size is marked, one long is read
                // and becomes the compressed size.
                if (uncompressedValue == 4294967295L) {
                    uncompressedValue = source.readLongLe();
                }
                uncompressed.element = uncompressedValue;
                Ref.LongRef compressed = this.$compressedSize;
                long compressedValue = compressed.element;
                if (compressedValue == 4294967295L) {
                    compressedValue = source.readLongLe();
                }
                compressed.element = compressedValue;
                Ref.LongRef headerOffset = this.$localHeaderOffset;
                long offsetValue = headerOffset.element;
                if (offsetValue == 4294967295L) {
                    offsetValue = source.readLongLe();
                }
                // An unmarked value is written back unchanged, so the holder keeps the 32-bit
                // value from the header.
                headerOffset.element = offsetValue;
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
