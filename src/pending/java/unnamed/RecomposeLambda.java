/*
 * Stores the arguments of one LazyFactory.render call and replays that call when invoked, taking
 * the composer from the first argument. The second argument is unboxed and then ignored, and the
 * stored changed value has its low bit set before SearchComposables.spreadBits runs on it.
 */
package unnamed;

import kotlin.Unit;

public final class RecomposeLambda implements BinaryFunction {
	public final Modifier2 modifier;
	public final Colors2 colors;
	public final ThunkSupplier thunkSupplier;
	public final Chainable chainable;
	public final MessageFormatter messageFormatter;
	public final int changed;
	public final byte defaults;

	public RecomposeLambda(Modifier2 modifier, Colors2 colors, ThunkSupplier thunkSupplier, Chainable chainable, MessageFormatter messageFormatter, int changed, int defaults) {
		this.modifier = modifier;
		this.colors = colors;
		this.thunkSupplier = thunkSupplier;
		this.chainable = chainable;
		this.messageFormatter = messageFormatter;
		// Only the low 8 bits of defaults are kept. For example, 0x103 is stored as 3.
		this.changed = changed;
		this.defaults = (byte) defaults;
	}

	@Override
	public final Object invoke(Object t1, Object t2) {
		ComposerScope composer = (ComposerScope) t1;
		((Integer) t2).intValue();
		// Setting bit 0 of the stored value comes before spreadBits; for example, changed 6
		// becomes 7 before the call.
		int updatedChanged = SearchComposables.spreadBits(this.changed | 1);
		byte defaultFlags = this.defaults;
		LazyFactory.render(this.modifier, this.colors, this.thunkSupplier, this.chainable, this.messageFormatter, composer, updatedChanged, defaultFlags);
		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
