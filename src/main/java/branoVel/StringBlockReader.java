/*
 * Reads zero-terminated byte strings from a block of a file that starts at start and spans length
 * bytes, each addressed by an offset inside the block. A BinaryFileReader is opened lazily by
 * readString and kept between calls. readStringAt skips forward from the stream's current
 * position, so it relies on the reader sitting at the file's beginning, which it restores by
 * reopening the file after each terminator. close drops the reader and the next read opens it
 * again.
 */
package branoVel;

/**
 * 要读取一个包含许多字符串的 block  
 * 这个读取器是按需创建的  
 * 不需要的时候就关闭  
 */
public class StringBlockReader {
    public BinaryFileReader reader = null;
    public String path;
    public long start;
    public long length;

    //构造器 
    public StringBlockReader(String path, long start, long length) {
        this.path = path;
        this.start = start;
        this.length = length;
    }

    public synchronized void close() {
        if (this.reader != null) {
            this.reader.close();
            this.reader = null;
        }
    }

    //读取字符串 
    public synchronized String readString(long offset) {
        //检查偏移量 
        if (offset < 0 || offset >= this.length) {
            // Offsets are relative to the block, valid from 0 to length-1: with length 100, offset
            // 100 returns null.
            return null;
        }

        //打开文件 
        if (this.reader == null && this.open() == false) {
            return null;
        }

        //开始读取字符串 
        return this.readStringAt(offset);
    }

    public final boolean hasRange() {
        // A zero start or zero length is taken as no block, so open refuses and readString returns
        // null.
        if (this.start == 0 || this.length == 0) {
            return false;
        }

        return true;
    }

    public final synchronized boolean open() {
        //检查参数 
        if (this.hasRange() == false) {
            return false;
        }

        //打开文件 
        if (this.reader == null) {
            try {
                this.reader = new BinaryFileReader(this.path);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    public final synchronized String readStringAt(long offset) {
        if (this.reader == null) {
            return null;
        }

        StringBuffer buffer = new StringBuffer();

        //定位到文件位置 
        try {
            // The stream lands at start plus offset only because a fresh reader begins at the
            // file's first byte.
            this.reader.skipBytes(this.start);
            this.reader.skipBytes(offset);
        } catch (Exception e) {
            this.reader.close();
            this.reader = null;
            e.printStackTrace();
            return buffer.toString();
        }

        //循环读取每个字节 
        while (true) {
            byte read = 0;
            try {
                read = this.reader.readByte();
            } catch (Exception e) {
                // On a read failure, end of file included, the reader is closed and dropped, and the
                // characters gathered so far are returned. The next readString then opens a fresh reader.
                this.reader.close();
                this.reader = null;
                e.printStackTrace();
                break;
            }

            //满足条件了吗? 
            if (read == 0) {
                //重新打开文件, 复位读取位置 
                try {
                    // Reopening rewinds to the file start, which the next readStringAt depends on;
                    // if it fails the reader stays null and the next readString opens a new one.
                    this.reader.close();
                    this.reader = new BinaryFileReader(this.path);
                } catch (Exception e) {
                    this.reader = null;
                    e.printStackTrace();
                }

                break;
            }

            //取得字符 
            char c = (char) read;

            //追加字符 
            buffer.append(c);
        }

        return buffer.toString();
    }
}
