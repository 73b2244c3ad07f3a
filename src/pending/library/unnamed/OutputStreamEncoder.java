/*
 * Encodes protocol-buffer wire data into a byte buffer and writes it to an OutputStream. Each
 * tagged or varint write first reserves room for its worst-case size, flushing when the free space
 * is short. It then encodes tags, varints, little-endian fixed values, byte arrays, messages and
 * UTF-8 strings at position. flushBuffer hands the filled prefix to the stream and resets position
 * to zero. Exceptions from the stream, checked ones included, escape through rethrow without being
 * wrapped.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamEncoder extends ff1 {
    public final OutputStream out;
    /**
     * Always at least 20 bytes long, because the constructor raises smaller sizes.
     */
    public final byte[] buffer;
    public final int limit;
    /**
     * Index of the next free byte; bytes from 0 up to position are waiting to be flushed.
     */
    public int position;

    public OutputStreamEncoder(OutputStream out, int bufferSize) {
        // A negative size is rejected. Anything below 20 is raised to 20, so bufferSize 0 gives a
        // 20-byte buffer. This keeps the largest fixed reservation of 20 bytes satisfiable after a
        // flush.
        if (bufferSize < 0) {
            Preconditions.throwIllegalArgument("bufferSize must be >= 0");
            throw null;
        }
        byte[] byteArray = new byte[Math.max(bufferSize, 20)];
        this.buffer = byteArray;
        this.limit = byteArray.length;
        this.out = out;
    }

    /**
     * The tag is the field number shifted left 3 bits, with the wire type in the low 3 bits. For
     * example, field 2 with wire type 2 gives 18.
     */
    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(wireType | (fieldNumber << 3));
    }

    /**
     * Emits 7 bits per byte, lowest group first, with the high bit set on every byte except the
     * last; for example, 300 becomes 0xAC 0x02. The unsigned shift makes negative values take 5
     * bytes. There is no bounds check here, so callers reserve space first. Both loops run the
     * same arithmetic; ff1.c only selects the first, which passes each byte to y1a.l instead of
     * indexing buffer.
     */
    public final void writeUInt32NoTag(int value) {
        if (ff1.c) {
            while ((value & -128) != 0) {
                int nextPosition = this.position;
                this.position = nextPosition + 1;
                y1a.l(this.buffer, nextPosition, (byte) ((value & 127) | 128));
                value >>>= 7;
            }
            int nextPosition2 = this.position;
            this.position = nextPosition2 + 1;
            y1a.l(this.buffer, nextPosition2, (byte) value);
            return;
        }

        while ((value & -128) != 0) {
            int nextPosition = this.position;
            this.position = nextPosition + 1;
            this.buffer[nextPosition] = (byte) ((value & 127) | 128);
            value >>>= 7;
        }

        int nextPosition2 = this.position;
        this.position = nextPosition2 + 1;
        this.buffer[nextPosition2] = (byte) value;
    }

    /**
     * The same 7-bit scheme on a long. The unsigned shift makes any negative value take the full
     * 10 bytes, and callers must reserve that many first.
     */
    public final void writeUInt64NoTag(long value) {
        if (ff1.c) {
            while (((-128) & value) != 0) {
                int nextPosition = this.position;
                this.position = nextPosition + 1;
                y1a.l(this.buffer, nextPosition, (byte) ((((int) value) & 127) | 128));
                value >>>= 7;
            }
            int nextPosition2 = this.position;
            this.position = nextPosition2 + 1;
            y1a.l(this.buffer, nextPosition2, (byte) value);
            return;
        }

        while (((-128) & value) != 0) {
            int nextPosition = this.position;
            this.position = nextPosition + 1;
            this.buffer[nextPosition] = (byte) ((((int) value) & 127) | 128);
            value >>>= 7;
        }

        int nextPosition2 = this.position;
        this.position = nextPosition2 + 1;
        this.buffer[nextPosition2] = (byte) value;
    }

    /**
     * Writes the pending bytes and resets position. If the stream throws, position is left
     * unchanged.
     */
    public final void flushBuffer() {
        try {
            int bytesToFlush = this.position;
            this.out.write(this.buffer, 0, bytesToFlush);
            this.position = 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Flushes only when fewer than length bytes remain free. Callers pass the largest size their
     * write can produce.
     */
    public final void requireSpace(int length) {
        if (this.limit - this.position < length) {
            flushBuffer();
        }
    }

    /**
     * Fills the free space first, flushes the full buffer, then buffers or writes the rest. For
     * example, with limit 20, position 15 and length 30, 5 bytes are copied and flushed. The
     * remaining 25 bytes exceed 20, so they go straight to the stream.
     */
    public final void writeRawBytes(byte[] byteArray, int offset, int length) {
        try {
            int availableSpace = this.position;
            int limit = this.limit;
            if (limit - availableSpace >= length) {
                System.arraycopy(byteArray, offset, this.buffer, availableSpace, length);
                this.position += length;
            } else {
                System.arraycopy(byteArray, offset, this.buffer, availableSpace, limit - availableSpace);
                int bytesCopied = this.limit - this.position;
                this.position = this.limit;
                flushBuffer();
                // The remainder is buffered if it fits, otherwise written straight to the stream
                if (length - bytesCopied <= this.limit) {
                    System.arraycopy(byteArray, offset + bytesCopied, this.buffer, 0, length - bytesCopied);
                    this.position = length - bytesCopied;
                } else {
                    this.out.write(byteArray, offset + bytesCopied, length - bytesCopied);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void h(byte byteValue) {
        // Flushes only when the buffer is completely full, since a single byte needs just one
        // slot.
        if (this.position == this.limit) {
            flushBuffer();
        }
        int nextPosition = this.position;
        this.position = nextPosition + 1;
        this.buffer[nextPosition] = byteValue;
    }

    @Override
    public final void i(int fieldNumber, boolean boolValue) {
        // Reserves 11 bytes, which covers the tag varint of at most 5 bytes plus the single value
        // byte (0 or 1).
        requireSpace(11);
        writeTag(fieldNumber, 0);
        int nextPosition = this.position;
        this.position = nextPosition + 1;
        this.buffer[nextPosition] = (byte) (boolValue ? 1 : 0);
    }

    @Override
    public final void j(int fieldNumber, kv0 byteString) {
        // Length-delimited field: the tag with wire type 2, the size as a varint, then the raw
        // bytes through q.
        t(fieldNumber, 2);
        v(byteString.size());
        ev0 byteStringImpl = (ev0) byteString;
        q(byteStringImpl.f, byteStringImpl.e(), byteStringImpl.size());
    }
    @Override
    public final void k(int fieldNumber, int value) {
        // Wire type 5 is fixed32. The 14 reserved bytes cover the tag plus the 4 value bytes.
        requireSpace(14);
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void l(int value) {
        // Untagged fixed32 needs exactly its 4 little-endian bytes.
        requireSpace(4);
        writeFixed32NoTag(value);
    }

    @Override
    public final void m(int fieldNumber, long value) {
        // Wire type 1 is fixed64. The 18 reserved bytes cover the tag plus the 8 value bytes.
        requireSpace(18);
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void n(long value) {
        requireSpace(8);
        writeFixed64NoTag(value);
    }

    @Override
    public final void o(int fieldNumber, int value) {
        // Negative ints are sign-extended to a long and written as a 10-byte varint, as the int32
        // wire format requires; non-negative values use the shorter 32-bit form. For example, -1
        // takes 10 bytes while 1 takes one. The 20 reserved bytes cover the tag plus 10.
        requireSpace(20);
        writeTag(fieldNumber, 0);
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    @Override
    public final void p(int value) {
        // Same sign-dependent choice as o, without a tag, going through v or x so each form
        // reserves its own space.
        if (value >= 0) {
            v(value);
        } else {
            x(value);
        }
    }

    @Override
    public final void q(byte[] value, int offset, int length) {
        writeRawBytes(value, offset, length);
    }

    @Override
    public final void r(int fieldNumber, h1 value, j38 schema) {
        // Uses wire type 2, so the value that v writes must be the byte length of the body that
        // follows it.
        t(fieldNumber, 2);
        v(value.a(schema));
        schema.d(value, this.a);
    }

    @Override
    public final void s(int fieldNumber, String value) {
        try {
            t(fieldNumber, 2);
            try {
                // A Java char encodes to at most 3 UTF-8 bytes, so this bounds the output size.
                // For example, 10 chars give a bound of 30.
                int maxEncodedSize = value.length() * 3;
                int maxEncodedSizeBytes = ff1.e(maxEncodedSize);
                int maxLengthIncludingLengthField = maxEncodedSizeBytes + maxEncodedSize;

                // When the bound plus its prefix cannot fit even in an empty buffer, the string is
                // encoded into a temporary array of the bounded size. Only the actual byte count
                // is then written as the length.
                if (maxLengthIncludingLengthField > this.limit) {
                    byte[] tempBuffer = new byte[maxEncodedSize];
                    int actualLength = x3a.a.i(value, tempBuffer, 0, maxEncodedSize);
                    v(actualLength);
                    writeRawBytes(tempBuffer, 0, actualLength);
                } else {
                    // Otherwise, one flush leaves room for the whole bounded encoding, so the
                    // in-buffer path cannot run past limit.
                    if (maxLengthIncludingLengthField > this.limit - this.position) {
                        flushBuffer();
                    }

                    int earlierPos = ff1.e(value.length());
                    int startPos = this.position;
                    try {
                        if (earlierPos == maxEncodedSizeBytes) {
                            // Length prefix size is known up front: encode in place, then fill in the prefix
                            int stringAfterLengthStart = startPos + earlierPos;
                            this.position = stringAfterLengthStart;
                            int newPos = x3a.a.i(value, this.buffer, stringAfterLengthStart, this.limit - stringAfterLengthStart);
                            // position was moved past the prefix slot while encoding. It is
                            // rewound here so the prefix with the real length lands in that slot,
                            // and is then set past the string bytes.
                            this.position = startPos;
                            int actualLength = (newPos - startPos) - earlierPos;
                            writeUInt32NoTag(actualLength);
                            this.position = newPos;
                        } else {
                            int actualLength = x3a.a(value);
                            writeUInt32NoTag(actualLength);
                            this.position = x3a.a.i(value, this.buffer, this.position, actualLength);
                        }
                    } catch (v3a exception) {
                        // A failed encoding rewinds position, so no partial prefix or string bytes
                        // remain buffered when the exception passes on.
                        this.position = startPos;
                        throw exception;
                    } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBounds) {
                        // Running past the end of the buffer is rethrown as cf1 wrapping the index
                        // error.
                        throw new cf1(arrayIndexOutOfBounds);
                    }
                }
            } catch (v3a exception) {
                g(value, exception);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void t(int fieldNumber, int wireType) {
        // Same tag layout as writeTag, but it goes through v, which reserves 5 bytes before
        // writing.
        v(wireType | (fieldNumber << 3));
    }

    @Override
    public final void u(int fieldNumber, int value) {
        // The 20 reserved bytes cover a tag and a 32-bit varint value of up to 5 bytes each.
        requireSpace(20);
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    @Override
    public final void v(int value) {
        // A 32-bit varint is at most 5 bytes.
        requireSpace(5);
        writeUInt32NoTag(value);
    }

    @Override
    public final void w(int fieldNumber, long value) {
        // The 20 reserved bytes cover the tag plus a 64-bit varint of up to 10 bytes.
        requireSpace(20);
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    @Override
    public final void x(long value) {
        // A 64-bit varint is at most 10 bytes.
        requireSpace(10);
        writeUInt64NoTag(value);
    }

    /**
     * Little-endian, lowest byte first; for example, 0x01020304 writes 04 03 02 01. There is no
     * bounds check, so callers reserve 4 bytes first.
     */
    public final void writeFixed32NoTag(int value) {
        byte[] buffer = this.buffer;
        int nextPosition = this.position;
        this.position = nextPosition + 1;
        buffer[nextPosition] = (byte) (value & 255);
        byte[] buffer2 = this.buffer;
        int nextPosition2 = this.position;
        this.position = nextPosition2 + 1;
        buffer2[nextPosition2] = (byte) ((value >> 8) & 255);
        byte[] buffer3 = this.buffer;
        int nextPosition3 = this.position;
        this.position = nextPosition3 + 1;
        buffer3[nextPosition3] = (byte) ((value >> 16) & 255);
        byte[] buffer4 = this.buffer;
        int nextPosition4 = this.position;
        this.position = nextPosition4 + 1;
        buffer4[nextPosition4] = (byte) ((value >> 24) & 255);
    }

    /**
     * Little-endian over 8 bytes, with the same reserve-first rule as the 32-bit form.
     */
    public final void writeFixed64NoTag(long value) {
        byte[] buffer = this.buffer;
        int nextPosition = this.position;
        this.position = nextPosition + 1;
        buffer[nextPosition] = (byte) (value & 255);
        byte[] buffer2 = this.buffer;
        int nextPosition2 = this.position;
        this.position = nextPosition2 + 1;
        buffer2[nextPosition2] = (byte) ((value >> 8) & 255);
        byte[] buffer3 = this.buffer;
        int nextPosition3 = this.position;
        this.position = nextPosition3 + 1;
        buffer3[nextPosition3] = (byte) ((value >> 16) & 255);
        byte[] buffer4 = this.buffer;
        int nextPosition4 = this.position;
        this.position = nextPosition4 + 1;
        buffer4[nextPosition4] = (byte) ((value >> 24) & 255);
        byte[] buffer5 = this.buffer;
        int nextPosition5 = this.position;
        this.position = nextPosition5 + 1;
        buffer5[nextPosition5] = (byte) ((value >> 32) & 255);
        byte[] buffer6 = this.buffer;
        int nextPosition6 = this.position;
        this.position = nextPosition6 + 1;
        buffer6[nextPosition6] = (byte) ((value >> 40) & 255);
        byte[] buffer7 = this.buffer;
        int nextPosition7 = this.position;
        this.position = nextPosition7 + 1;
        buffer7[nextPosition7] = (byte) ((value >> 48) & 255);
        byte[] buffer8 = this.buffer;
        int nextPosition8 = this.position;
        this.position = nextPosition8 + 1;
        buffer8[nextPosition8] = (byte) ((value >> 56) & 255);
    }

    /**
     * The unchecked cast to T lets a checked IOException leave methods that declare none. The
     * RuntimeException return type only lets callers write "throw rethrow(th)" so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
