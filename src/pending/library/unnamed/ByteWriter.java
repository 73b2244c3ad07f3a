/*
 * Writes byte, short, int and long values as decimal text, always read as unsigned. The flag
 * decides only the destination: the text goes either to i() or to u() on the inherited d field,
 * cast to pq8.
 */
package unnamed;

public final class ByteWriter extends vd1 {

    // When set, values go through i() instead of straight to the output.
    public final boolean unsigned;

    public ByteWriter(pq8 text, boolean unsigned) {
        super(text);
        this.unsigned = unsigned;
    }

    @Override
    public final void d(byte value) {
        // Masking with 0xFF reads the byte as unsigned, so -1 is written as "255".
        String valToWrite = String.valueOf(value & 0xFF);
        if (unsigned) {
            ((ByteWriter) this).i(valToWrite);
        } else {
            ((pq8) ((ByteWriter) this).d).u(valToWrite);
        }

    }

    @Override
    public final void h(short value) {
        // Masking with 0xFFFF reads the short as unsigned, so -1 is written as "65535".
        String valToWrite = String.valueOf((int) value & '\uffff');
        if (unsigned) {
            ((ByteWriter) this).i(valToWrite);
        } else {
            ((pq8) ((ByteWriter) this).d).u(valToWrite);
        }

    }

    @Override
    public final void f(int value) {
        // -1 is written as "4294967295"; Long.toUnsignedString does the same for long values.
        String valToWrite = Integer.toUnsignedString(value);
        if (unsigned) {
            ((ByteWriter) this).i(valToWrite);
        } else {
            ((pq8) ((ByteWriter) this).d).u(valToWrite);
        }

    }

    @Override
    public final void g(long value) {
        String valToWrite = Long.toUnsignedString(value);
        if (unsigned) {
            ((ByteWriter) this).i(valToWrite);
        } else {
            ((pq8) ((ByteWriter) this).d).u(valToWrite);
        }

    }
}
