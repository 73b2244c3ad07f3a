/*
 * Type wrapper whose enabled state is carried by a byte variant: 0 means disabled, and any other
 * value means enabled.
 */
package unnamed;

public final class FlaggedTypeWrapper extends BaseTypeWrapper {
	public final byte variant;

	public FlaggedTypeWrapper(AbstractKotlinType type, byte variant) {
		super(type);
		this.variant = variant;
	}

	@Override
	public final boolean isEnabled() {
		switch (this.variant) {
		case 0:
			return false;
		default:
			return true;
		}
	}

	@Override
	public final DelegatingTypeWrapper copyWithContext(AbstractKotlinType type) {
		// Copies keep variant 0 but normalize every nonzero variant to 1; for example, 5 becomes
		// 1.
		switch (this.variant) {
		case 0:
			return new FlaggedTypeWrapper(type, (byte) 0);
		default:
			return new FlaggedTypeWrapper(type, (byte) 1);
		}
	}
}
