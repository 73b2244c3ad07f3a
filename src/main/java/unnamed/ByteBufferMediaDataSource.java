/*
 * Supplies media bytes to Android's MediaDataSource from an in-memory ByteBuffer. getSize reports
 * the buffer's limit, and readAt moves the buffer's own position before each copy, so every read
 * depends on that shared position.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
   
   public final ByteBuffer buffer;
   
   public ByteBufferMediaDataSource(ByteBuffer byteBuffer) {
      super();
      this.buffer = byteBuffer;
   }
   
   @Override
   public final void close() {
   }
   
   @Override
   public final long getSize() {
      return this.buffer.limit();
   }
   
   @Override
   public final int readAt(long position, byte[] byteArray, int offset, int size) {
      ByteBuffer localByteBuffer = this.buffer;
      // Returning -1 tells the media framework the stream has ended, for any position at or past
      // the limit.
      if (position >= localByteBuffer.limit()) {
         return -1;
      }
      ((Buffer) localByteBuffer).position((int) position);
      // This clamps the copy to the bytes left; with limit 100, position 90 and size 32, it copies
      // 10.
      int min = Math.min(size, localByteBuffer.remaining());
      localByteBuffer.get(byteArray, offset, min);
      return min;
   }
}
