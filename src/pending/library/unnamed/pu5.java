/*
 * Abstract k91 base storing a description string and a kind byte; a(context) returns y01.H(this,
 * context) whatever the kind, and getDescription returns the description.
 */
package unnamed;

public abstract class pu5 implements k91 {
    public final byte a;
	public final String b;

	public pu5(String description, byte kind) {
        this.a = kind;
		this.b = description;
    }

	@Override
	public final String a(bj4 context) {
		// Both merged kinds share the same check.
		switch (this.a) {
            case 0:
                return y01.H(this, context);
            default:
                return y01.H(this, context);
        }
	}

	@Override
	public final String getDescription() {
		byte kind = this.a;
		return this.b;
	}
}
