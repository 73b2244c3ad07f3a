/*
 * Writes strings through the superclass when passThrough is set, and otherwise straight to the
 * wrapped pq8's u. A null string throws first.
 */
package unnamed;

public final class ConditionalWriter extends vd1 {
	public final boolean passThrough;

    public ConditionalWriter(pq8 writer, boolean passThrough) {
        super(writer);
        this.passThrough = passThrough;
    }

    @Override
    public final void write(String str) {
        str.getClass();
        if (this.passThrough) {
            super.write(str);
        } else {
            ((pq8) this.d).u(str);
        }
    }
}
