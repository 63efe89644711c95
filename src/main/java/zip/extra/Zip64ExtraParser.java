package zip.extra;

import N2.m_2;
import N2.o_2;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Handles one extra-field record per call. The caller passes headerId and dataSize for each
 * record, and records with any id other than 1 are ignored.
 */
public final class Zip64ExtraParser extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final o_2 $compressedSize;
    public final long $extraSize;
    public final o_2 $localHeaderOffset;
    public final o_2 $uncompressedSize;
    public final m_2 $zip64Flag;
    public final f3.o_2 $this_readData;

    public Zip64ExtraParser(m_2 zip64Flag, long extraSize, o_2 uncompressedSize, f3.o_2 thisReadData, o_2 compressedSize, o_2 localHeaderOffset) {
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
                m_2 zip64Seen = this.$zip64Flag;
                // The flag object outlives a single call, so a second zip64 record for the same
                // entry is rejected rather than overwriting the first.
                if (zip64Seen.g) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                zip64Seen.g = true;
                // extraSize is the byte count the caller expects this record to hold. A shorter
                // record fails before any value is read.
                if (longValue < this.$extraSize) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF means the real value is stored in this zip64 extra field
                o_2 uncompressed = this.$uncompressedSize;
                long uncompressedValue = uncompressed.g;
                f3.o_2 source = this.$this_readData;
                // Reads go in uncompressed, compressed, offset order, matching the record layout,
                // so reordering these blocks would misassign values.
                if (uncompressedValue == 4294967295L) {
                    uncompressedValue = source.c();
                }
                uncompressed.g = uncompressedValue;
                o_2 compressed = this.$compressedSize;
                long compressedValue = compressed.g;
                if (compressedValue == 4294967295L) {
                    compressedValue = source.c();
                }
                compressed.g = compressedValue;
                o_2 headerOffset = this.$localHeaderOffset;
                long offsetValue = headerOffset.g;
                if (offsetValue == 4294967295L) {
                    offsetValue = source.c();
                }
                headerOffset.g = offsetValue;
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
