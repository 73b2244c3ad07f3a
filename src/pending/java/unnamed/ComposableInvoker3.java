/*
 * Two-argument lambda that replays a composable call. It captures the call's arguments and, when
 * given a Composer, passes them all to StateFlowUtils.b. The second argument is unboxed but its
 * value is unused. Before the call, the flags get bit 0 set and pass through
 * SearchComposables.spreadBits.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableInvoker3 extends Lambda implements BinaryFunction {
	public final Object value;
	public final Chainable key;
	public final Callback content;
	public final fi0 modifier;
	public final String label;
	public final Callback footer;
    public final ComposableLambda colors;
	public final int flags;
	public final byte mask;

    public ComposableInvoker3(Object obj, Chainable chainable, Callback interceptor, fi0 fi0, String str, Callback dynamicQueryWrapper, ComposableLambda composableLambda, int i, int i2) {
        super(2);
        this.value = obj;
        this.key = chainable;
        this.content = interceptor;
        this.modifier = fi0;
        this.label = str;
        this.footer = dynamicQueryWrapper;
        this.colors = composableLambda;
        this.flags = i;
        // Only the low 8 bits of i2 are kept.
        this.mask = (byte) i2;
    }

	@Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        StateFlowUtils.b(this.value, this.key, this.content, this.modifier, this.label, this.footer, this.colors, composer, SearchComposables.spreadBits(this.flags | 1), (byte) this.mask);
        return Unit.INSTANCE;
    }
}
