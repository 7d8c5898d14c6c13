/*
 * Checks that BinaryFileReader throws EOFException when fewer bytes remain than a read needs, and
 * leaves a partial read out of bytesRead. It also checks that StringBlockReader reads
 * zero-terminated strings at given offsets and ends one at the file's end.
 */
package branoVel

import java.io.EOFException
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BinaryFileReaderTest {

    private fun file(vararg bytes: Int) = File.createTempFile("block", ".bin").apply {
        writeBytes(ByteArray(bytes.size) { bytes[it].toByte() })
        deleteOnExit()
    }

    @Test
    fun readsPastTheEndFailInsteadOfDecodingStaleBytes() {
        val reader = BinaryFileReader(file(1, 0, 0, 0, 7).path)
        // The bytes 1, 0, 0, 0 reading as 1 show that the low byte comes first.
        assertEquals(1, reader.readInt())
        assertThrows(EOFException::class.java) { reader.readInt() }
        // The lone trailing byte 7 is not counted after the failed read.
        assertEquals(4, reader.bytesRead)
        val tail = BinaryFileReader(file(9).path)
        // One byte cannot fill a 2-byte buffer, so readFully returns false and counts nothing.
        assertFalse(tail.readFully(ByteArray(2)))
        assertEquals(0, tail.bytesRead)
        assertThrows(EOFException::class.java) { BinaryFileReader(file().path).readByte() }
        assertThrows(EOFException::class.java) { BinaryFileReader(file(1).path).readShort() }
        assertThrows(EOFException::class.java) { BinaryFileReader(file(1, 2, 3, 4).path).readLong() }
    }

    /**
     * The timeout fails the test if a read loops at the end of the file instead of stopping.
     */
    @Test(timeout = 10_000)
    fun aStringWithoutTerminatorEndsAtTheEndOfTheFile() {
        val block = StringBlockReader(file(0, 'a'.code, 0, 'b'.code, 'c'.code).path, 1, 4)
        assertEquals("a", block.readString(0))
        // Offset 2 starts at 'b'; with no terminating zero, the string runs to the file's end as
        // "bc".
        assertEquals("bc", block.readString(2))
        // After the reads, the block's reader field is expected to be null.
        assertEquals(null, block.reader)
    }
}
