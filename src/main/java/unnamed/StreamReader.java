/*
 * Reads single bytes, shorts and runs of bytes from a source and can skip ahead. Every operation
 * may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamReader {
   int readByte() throws IOException;

   short readShort() throws IOException;

   int read(int length, byte[] buffer) throws IOException;

   long skip(long count) throws IOException;
}
