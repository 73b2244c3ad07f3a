/*
 * Reads, maps and writes whole files and streams through java.nio buffers. mapFile maps a
 * non-empty file read-only and preloads it. readToBuffer drains a stream into a heap or direct
 * buffer using one pooled 16 KiB scratch array. writeToFile writes a buffer from position zero and
 * forces it to storage. rewind resets the position before a buffer is written or returned, and
 * toByteArray returns a backing array when it can and copies otherwise.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class IoUtils {
    public static final AtomicReference bufferPool = new AtomicReference();

    public static MappedByteBuffer mapFile(File file) throws IOException {
        FileChannel channel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            long length = file.length();
            // FileChannel.map cannot map more than Integer.MAX_VALUE bytes, so larger files are
            // rejected up front; empty files are rejected as well.
            if(length > 2147483647L) {
                throw new IOException("File too large to map into memory");
            }
            if(length == 0L) {
                throw new IOException("File unsuitable for memory mapping");
            }
            randomAccessFile = new RandomAccessFile(file, "r");
            channel = randomAccessFile.getChannel();
            MappedByteBuffer mapped = channel.map(FileChannel.MapMode.READ_ONLY, 0L, length);
            // load makes a best effort to bring the mapped pages into physical memory before the
            // buffer is returned.
            MappedByteBuffer loaded = mapped.load();
            try {
                // A mapping stays valid after its channel is closed, so the loaded buffer remains
                // usable once both handles are closed. Failures while closing here are ignored.
                channel.close();
            }
            catch(IOException ignored) {
            }
            try {
                randomAccessFile.close();
            }
            catch(IOException ignored2) {
            }
            return loaded;
        }
        catch(Throwable e) {
            if(channel != null) {
                try {
                    channel.close();
                }
                catch(IOException ignored) {
                }
            }
            if(randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                }
                catch(IOException ignored2) {
                }
            }
            // Any failure closes whatever was opened, ignores errors from those closes, and
            // rethrows the original throwable.
            throw e;
        }
    }

    public static ByteBuffer readToBuffer(InputStream inputstream, boolean flag) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream(0x4000);
        // getAndSet(null) takes the pooled array exclusively, so a concurrent caller finds null
        // and allocates its own 16384-byte array. The finally block puts an array back even when
        // reading fails.
        byte[] chunk = (byte[])IoUtils.bufferPool.getAndSet(null);
        if(chunk == null) {
            chunk = new byte[0x4000];
        }
        try {
            int read = inputstream.read(chunk);
            // read returns -1 at end of stream and at most 16384 bytes per call, so a 40000-byte
            // stream needs at least three reads.
            while(read >= 0) {
                output.write(chunk, 0, read);
                read = inputstream.read(chunk);
            }
        }
        finally {
            bufferPool.set(chunk);
        }
        byte[] bytes = output.toByteArray();
        // When flag is true, the bytes are wrapped in a heap buffer. Otherwise they are copied
        // into a direct buffer, whose position sits at the end after put and is reset to 0 by
        // rewind.
        if(flag) {
            return ByteBuffer.wrap(bytes);
        }
        ByteBuffer direct = ByteBuffer.allocateDirect(bytes.length);
        direct.put(bytes);
        return rewind(direct);
    }

    public static ByteBuffer rewind(ByteBuffer byteBuffer) {
        // Casting to Buffer calls Buffer.position(int), which every Java release has, instead of
        // the ByteBuffer override added in later releases.
        return (ByteBuffer) ((Buffer) byteBuffer).position(0);
    }

    public static byte[] toByteArray(ByteBuffer byteBuffer) {
        rt0 backing = !byteBuffer.isReadOnly() && byteBuffer.hasArray() ? new rt0(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit()) : null;
        // The backing array is returned as-is only for a writable heap buffer whose rt0 has b
        // equal to 0 and c equal to the array length. Read-only and direct buffers always take the
        // copy path.
        if((backing == null) || backing.b != 0 || backing.c != backing.a.length) {
            // The read-only duplicate lets the copy move its own position and leaves the caller's
            // position untouched. Bytes from 0 up to limit are copied whatever the current
            // position is.
            ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
            byte[] bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
            return bytes;
        }
        return byteBuffer.array();
    }

    public static void writeToFile(ByteBuffer byteBuffer, File file) throws IOException {
        // Writing starts at position zero, so everything from index 0 up to limit is written,
        // regardless of earlier reads.
        rewind(byteBuffer);
        FileChannel channel = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            channel = randomAccessFile.getChannel();
            channel.write(byteBuffer);
            // force(false) flushes the content to storage without requiring metadata updates.
            channel.force(false);
            channel.close();
            randomAccessFile.close();
        }
        catch(Throwable e) {
            if(channel != null) {
                try {
                    channel.close();
                }
                catch(IOException ignored) {
                }
            }
            if(randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                }
                catch(IOException ignored2) {
                }
            }
            throw e;
        }
        try {
            channel.close();
        }
        catch(IOException ignored) {
        }
        try {
            randomAccessFile.close();
        }
        catch(IOException ignored2) {
        }
    }
}
