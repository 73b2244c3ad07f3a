/*
 * Guava Supplier that, on each get, passes the stored RenderersFactory to one of four static
 * ExoPlayer.Builder methods chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
    public final RenderersFactory factory;
    public final byte kind;

    public PlayerBuilderSupplier(RenderersFactory factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Kinds 0, 1 and 2 pick h, f and v; any other value, including a negative one, falls
        // through to q.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.h(this.factory);
            case 1:
                return ExoPlayer.Builder.f(this.factory);
            case 2:
                return ExoPlayer.Builder.v(this.factory);
            default:
                return ExoPlayer.Builder.q(this.factory);
        }
    }
}
