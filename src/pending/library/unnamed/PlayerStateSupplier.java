/*
 * A Guava Supplier that defers a call to a static SimpleBasePlayer method, given the stored state
 * and playWhenReady. Kinds 0 to 2 pick O, A and e, and any other kind falls to G. Each get() makes
 * the call anew.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
  public final SimpleBasePlayer.State state;
  public final boolean playWhenReady;
  public final byte kind;
  
  public PlayerStateSupplier(
    SimpleBasePlayer.State state, boolean playWhenReady, byte kind) {
    this.kind = kind;
    this.state = state;
    this.playWhenReady = playWhenReady;
  }
  
  @Override
  public Object get() {
    return switch (kind) {
      case 0 -> SimpleBasePlayer.O(state, playWhenReady);
      case 1 -> SimpleBasePlayer.A(state, playWhenReady);
      case 2 -> SimpleBasePlayer.e(state, playWhenReady);
      default -> SimpleBasePlayer.G(state, playWhenReady);
    };
  }
}
