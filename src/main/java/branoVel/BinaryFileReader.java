/*
 * Reads integers and raw byte runs in sequence from a file through a buffered stream, decoding
 * multi-byte values in a selectable byte order. Each typed read fills a fixed-size scratch buffer
 * and converts it with the static shortFromBytes, intFromBytes or longFromBytes helpers. It then
 * advances the bytesRead and bytesConsumed counters. The unsigned variants widen those signed
 * results with a mask. Reads follow the stream position, so callers must issue them in file order;
 * after close the typed reads return 0 and skipBytes returns false.
 */
package branoVel;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

//二进制文件读取器 
public class BinaryFileReader {

    // 多字节序字节存储顺序 
    // 高字节在低地址，低字节在高地址 
    public static long BIG_ENDIAN = 0x00;

    // 低字节在低地址，高位字节在高地址 
    public static long LITTLE_ENDIAN = 0x01;

    // 无效的字节序存储顺序 
    public static long INVALID = -1L;

    // 短整形字节数 
    public byte[] shortBuffer = new byte[2];

    // 整型字节数 
    public byte[] intBuffer = new byte[4];

    // 长整形字节数 
    public byte[] longBuffer = new byte[8];

    // 字节序 
    public long byteOrder = LITTLE_ENDIAN;

    // 文件路径名 
    public String path;

    // 输入流 
    public BufferedInputStream input = null;

    // 取得当前的读取字节数 
    public long bytesRead = 0;

    // 消耗的字节数 
    public long bytesConsumed = 0;

    // 二进制文件读取器的构造器 
    // path 要读取的文件路径名 
    public BinaryFileReader(String path, long byteOrder) throws FileNotFoundException {
        // 调用单参数构造器 
        this(path);

        // The order is set after the one-argument constructor has opened the file; any value other
        // than LITTLE_ENDIAN is decoded as big-endian by the helpers.
        this.byteOrder = byteOrder;
    }

    public BinaryFileReader(String path) throws FileNotFoundException {
        // 备份路径 
        this.path = path;

        // Opening happens here, so a missing file reaches the caller as FileNotFoundException at
        // construction rather than at the first read.
        this.input = new BufferedInputStream(new FileInputStream(path));

        // 重置计数器 
        this.bytesRead = 0;
        this.bytesConsumed = 0;
    }

    //设置字节序 
    public synchronized void setByteOrder(long order) {
        // Takes effect from the next multi-byte read; values already decoded are unaffected.
        this.byteOrder = order;
    }

    //读短整形  
    public synchronized short readShort() throws IOException {
        // 不必检查参数,它已经检查过了 
        if (this.input == null) {
            Log.e("BinaryFileReader", "Failed to skip file pointer！");

            // Returns 0 instead of throwing once the stream is closed, so a 0 here does not prove
            // the file held a zero.
            return 0;
        }

        //读取 
        if (this.input.read(this.shortBuffer) < 2) {
            // A short read, including -1 at end of stream, is reported as EOFException and the
            // counters are not advanced.
            throw new EOFException();
        }

        //转换为short值 
        short value = shortFromBytes(this.shortBuffer, this.byteOrder);

        //累计计数值 
        this.bytesRead += 2;
        // Both counters move together on reads; only skipBytes lets them diverge.
        this.bytesConsumed += 2;

        return value;
    }

    public synchronized int readInt() throws IOException {
        //不须要检查传入参数。它已经检查过了 
        if (this.input == null) {
            Log.e("BinaryFileReader", "Failed to skip file pointer！");

            return 0;
        }

        //读取 
        if (this.input.read(this.intBuffer) < 4) {
            throw new EOFException();
        }

        //转换值 
        int value = intFromBytes(intBuffer, this.byteOrder);

        //累计计数值 
        this.bytesRead += 4;
        this.bytesConsumed += 4;

        return value;
    }

    public synchronized long readLong() throws IOException {
        //不须要检查传入参数。它已经检查过了 
        if (this.input == null) {
            Log.e("BinaryFileReader", "Failed to skip file pointer！");

            return 0;
        }

        //读取 
        if (this.input.read(this.longBuffer) < 8) {
            throw new EOFException();
        }

        //转换 
        long value = longFromBytes(longBuffer, this.byteOrder);

        //累计 
        this.bytesRead += 8;
        this.bytesConsumed += 8;

        return value;
    }

    //读取无符号整形 
    public synchronized long readUnsignedInt() throws IOException {
        // Widening then masking keeps the low 32 bits as a non-negative value: bytes FF FF FF FF
        // decode to int -1 and are returned as 4294967295.
        return (long) readInt() & 0xFFFFFFFFL;
    }

    //读取无符号长整形 
    public synchronized long readLongValue() throws IOException {
        // Returns the same signed 64-bit value as readLong; no mask is applied.
        return readLong();
    }

    //读取 
    synchronized public boolean readFully(byte[] bytes) {
        try {
            // A read shorter than the array reports false and leaves the counters unchanged,
            // although the bytes that did arrive are already taken from the stream.
            if (this.input.read(bytes) < bytes.length) {
                return false;
            }
        } catch (IOException e) {
            Log.e("BinaryFileReader", e.getMessage());

            return false;
        }

        //更新计数 
        this.bytesRead += bytes.length;
        this.bytesConsumed += bytes.length;

        return true;
    }

    //读取一个无符号字节 
    synchronized public long readUnsignedByte() throws IOException {
        // The 0xFF mask undoes sign extension: byte 0x80 is read as -128 and returned as 128.
        return (long) this.readByte() & 0x000000FF;
    }

    //读取一个字节 
    synchronized public byte readByte() throws IOException {
        //不须要检查传入参数。它已经检查过了 
        if (this.input == null) {
            Log.e("BinaryFileReader", "Failed to skip file pointer！");

            return 0;
        }

        //读取 
        int read = this.input.read();
        // read() gives -1 only at end of stream, so any negative value means no byte was
        // available.
        if (read < 0) {
            throw new EOFException();
        }
        byte value = (byte) read;

        //更新计数器 
        this.bytesRead += 1;
        this.bytesConsumed += 1;

        return value;
    }

    //读取一个无符号短整形 
    synchronized public long readUnsignedShort() throws IOException {
        // Example: bytes FE FF in little-endian decode to short -2, which the 0xFFFF mask turns
        // into 65534.
        return (long) this.readShort() & 0xFFFF;
    }

    //关闭 
    synchronized public boolean close() {
        try {
            if (this.input != null) {
                this.input.close();
            }

            // The fields are cleared even when input was already null, so a second close still
            // returns true.
            this.input = null;
            this.path = null;

            //重置计数器 
            this.bytesRead = 0;
            this.bytesConsumed = 0;
        } catch (IOException e) {
            Log.e("BinaryFileReader", e.getMessage());

            return false;
        }

        return true;
    }

    //跳过字节 
    synchronized public boolean skipBytes(long numBytes) {
        //检查输入文件流 
        if (this.input == null) {
            Log.e("BinaryFileReader", "Please open file first！");

            return false;
        }

        //跳过0字节 
        if (numBytes == 0) {
            return true;
        }

        long remain = numBytes;
        // skip may move fewer bytes than asked, so the loop repeats until the whole count is
        // covered.
        while (remain > 0) {
            // skip
            try {
                long skipped = this.input.skip(remain);

                remain -= skipped;
            } catch (IOException e) {
                Log.e("BinaryFileReader", "Failed to skip file pointer！");

                return false;
            }
        }

        //更新计数 
        this.bytesRead += numBytes;

        // Skipped bytes were added to bytesRead only, so bytesConsumed falls behind it by the
        // total skipped.
        return true;
    }

    /**
     * Chooses the decoder by comparing with LITTLE_ENDIAN only; BIG_ENDIAN, INVALID and any other
     * value take the big-endian path.
     */
    public static short shortFromBytes(byte[] bytes, long order) {
        if (order == LITTLE_ENDIAN) // 小端 
        {
            return shortLittleEndian(bytes);
        } else // 大端 
        {
            return shortBigEndian(bytes);
        }
    }

    public static short shortLittleEndian(byte[] bytes) {
        //检查参数 
        if (bytes == null || bytes.length > 2) {
            // Arrays longer than 2 give -1; shorter ones are still decoded, so a 1-byte array
            // yields that byte's unsigned value.
            return -1;
        }

        // The wider decode builds an unsigned value and the cast keeps its low 16 bits: bytes 34
        // 12 give 0x1234, bytes FF FF give -1.
        return (short) intLittleEndian(bytes);
    }

    public static short shortBigEndian(byte[] bytes) {
        //检查参数 
        if (bytes == null || bytes.length > 2) {
            return -1;
        }

        return (short) intBigEndian(bytes);
    }

    public static int intFromBytes(byte[] bytes, long order) {
        if (order == LITTLE_ENDIAN) {
            return intLittleEndian(bytes);
        } else {
            return intBigEndian(bytes);
        }
    }

    public static int intLittleEndian(byte[] bytes) {
        //检查参数 
        if (bytes == null || bytes.length > 4) {
            return -1;
        }

        // The cast keeps the low 32 bits, so the top byte's high bit becomes the sign: bytes 00 00
        // 00 80 give Integer.MIN_VALUE.
        return (int) unsignedLongLittleEndian(bytes);
    }

    public static int intBigEndian(byte[] bytes) {
        //检查参数 
        if (bytes == null || bytes.length > 4) {
            return -1;
        }

        return (int) unsignedLongBigEndian(bytes);
    }

    public static long longFromBytes(byte[] bytes, long order) {
        if (order == LITTLE_ENDIAN) {
            return unsignedLongLittleEndian(bytes);
        } else {
            return unsignedLongBigEndian(bytes);
        }
    }

    /**
     * Decodes up to 8 bytes with the first byte least significant; fewer bytes leave the upper
     * positions zero.
     */
    public static long unsignedLongLittleEndian(byte[] bytes) {
        //检查参数 
        if (bytes == null || bytes.length > 8) {
            return -1;
        }

        //逆序 
        long value = 0;
        // Walking from the last byte to the first pushes earlier bytes into lower positions: for
        // bytes 01 02 the value goes 0x02, then 0x0201.
        for (int i = bytes.length - 1; i >= 0; --i) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }

        return value;
    }

    public static long unsignedLongBigEndian(byte[] bytes) {
        //检查参数 
        if (bytes == null || bytes.length > 8) {
            return -1;
        }

        final int size = bytes.length;

        //顺序 
        long value = 0;
        for (int i = 0; i < size; ++i) {
            // Masking each byte to 0..255 before the OR keeps negative bytes from filling the
            // upper bits: bytes 01 FF give 0x01FF, not -1.
            value = (value << 8) | (bytes[i] & 0xFF);
        }

        return value;
    }
}
