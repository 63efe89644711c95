/*
 * Exercises two ZIP extra-field parsers over okio buffers. Zip64ExtraParser is invoked once per
 * record with a header id and data size. It replaces only those of three size and offset
 * references that still hold the 0xFFFFFFFF marker, taking 8-byte little-endian values in order.
 * ExtendedTimestampParser reads a flags byte and then 4-byte little-endian seconds into three
 * object references as milliseconds. Malformed records surface as IOException with a "bad zip"
 * message.
 */
package library

import java.io.IOException
import okio.Buffer
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zip.extra.ExtendedTimestampParser
import zip.extra.Zip64ExtraParser

@RunWith(RobolectricTestRunner::class)
class ZipExtraParsersTest {
    /**
     * The all-ones 32-bit value a ZIP header holds when the real size or offset is carried in the
     * zip64 extra field.
     */
    private val flagged = 0xFFFFFFFFL

    /**
     * Fills an okio Buffer and wraps it as a buffered source, so the parser sees exactly the bytes
     * written and nothing more.
     */
    private fun source(fill: Buffer.() -> Unit) = (Buffer().apply(fill) as okio.Source).buffer()

    /**
     * Mutable box the parser writes its result into through element; the helpers read element back
     * after parsing.
     */
    private fun long(value: Long) = kotlin.jvm.internal.Ref.LongRef().apply { element = value }

    // Returns uncompressed size, compressed size and offset after the records.
    private fun zip64(sizes: LongArray, stored: LongArray, vararg records: Pair<Int, Long>): List<Long> {
        val refs = sizes.map { long(it) }
        // The three refs are passed as uncompressed size, compressed size and offset, and the
        // stored longs are written little-endian, one after another, for the parser to consume in
        // order.
        val parser = Zip64ExtraParser(kotlin.jvm.internal.Ref.BooleanRef(), 16, refs[0], source { stored.forEach { writeLongLe(it) } }, refs[1], refs[2])
        records.forEach { (id, size) -> parser(id, size) }
        return refs.map { it.element }
    }

    @Test
    fun zip64ReadsOnlyFlaggedFieldsInOrder() {
        // First case: fields 0 and 2 are flagged, so 5e9 and 7e9 fill them in order and 100 stays.
        // Second case: only the compressed size is flagged and takes 6e9. Third case: header
        // 0x5455 is not the zip64 record, so even the flagged value is left as it was.
        assertEquals(listOf(5_000_000_000, 100, 7_000_000_000), zip64(longArrayOf(flagged, 100, flagged), longArrayOf(5_000_000_000, 7_000_000_000), 1 to 16L))
        assertEquals(listOf(10, 6_000_000_000, 20), zip64(longArrayOf(10, flagged, 20), longArrayOf(6_000_000_000), 1 to 16L))
        assertEquals(listOf(flagged, 1, 2), zip64(longArrayOf(flagged, 1, 2), longArrayOf(9), 0x5455 to 16L))
    }

    @Test
    fun zip64RejectsRepeatedAndShortRecords() {
        // Two records with the same id in one parser fail even when no field is flagged.
        val repeated = assertThrows(IOException::class.java) { zip64(longArrayOf(1, 2, 3), longArrayOf(), 1 to 16L, 1 to 16L) }
        assertEquals("bad zip: zip64 extra repeated", repeated.message)
        // Here an 8-byte record with only the uncompressed size flagged is rejected as too short.
        val short = assertThrows(IOException::class.java) { zip64(longArrayOf(flagged, 2, 3), longArrayOf(8), 1 to 8L) }
        assertEquals("bad zip: zip64 extra too short", short.message)
    }

    // Returns the modified, access and create times after one record.
    private fun times(headerId: Int, size: Long, flags: Int, vararg seconds: Int): List<Any?> {
        val refs = List(3) { kotlin.jvm.internal.Ref.ObjectRef<Any?>() }
        ExtendedTimestampParser(source { writeByte(flags); seconds.forEach { writeIntLe(it) } }, refs[0], refs[1], refs[2])(headerId, size)
        return refs.map { it.element }
    }

    @Test
    fun timestampsFollowTheirFlags() {
        // Flag 0x01 reads only the modified time, 0x03 adds the access time and 0x07 adds the
        // create time. Each value is seconds times 1000, so 10 becomes 10_000.
        assertEquals(listOf(10_000L, null, null), times(0x5455, 5, 0x01, 10))
        assertEquals(listOf(10_000L, 20_000L, null), times(0x5455, 9, 0x03, 10, 20))
        assertEquals(listOf(10_000L, 20_000L, 30_000L), times(0x5455, 13, 0x07, 10, 20, 30))
        // A header id other than 0x5455 leaves all three times null, even with a full record
        // behind it.
        assertEquals(listOf(null, null, null), times(0x7875, 13, 0x07, 10, 20, 30))
    }

    @Test
    fun shortTimestampRecordsFail() {
        // Flags 0x03 need 1 + 4 + 4 = 9 bytes, but the record declares 5.
        val e = assertThrows(IOException::class.java) { times(0x5455, 5, 0x03, 10, 20) }
        assertEquals("bad zip: extended timestamp extra too short", e.message)
        // A zero-size record is rejected as well.
        assertThrows(IOException::class.java) { times(0x5455, 0, 0x01, 10) }
    }
}
