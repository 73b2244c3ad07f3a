/*
 * Defers one of three render calls until a Composer arrives as invoke's first argument: kind 0
 * calls ComposeHelper.renderAction, kind 1 calls render on a ViewHost, and kind 2 calls
 * ModifierHelper.apply. Each constructor fixes the kind and stores its two objects in primary and
 * secondary, whose types depend on the kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchLambda implements Function2 {
  public final byte kind;
  public final boolean enabled;
  public final Object primary;
  public final Object secondary;
  public final int changedBits;

  /**
   * The int enabled becomes true for any nonzero value; invoke turns it back into 1 or 0.
   */
  public DispatchLambda(Modifier2 modifier, Function2 content, int changedBits, int enabled) {
    this.kind = 2;
    this.secondary = modifier;
    this.primary = content;
    this.changedBits = changedBits;
    this.enabled = enabled != 0;
  }

  public DispatchLambda(ViewHost receiver, ViewContent content, boolean showLoading, int changedBits) {
    this.kind = 1;
    this.primary = receiver;
    this.secondary = content;
    this.enabled = showLoading;
    this.changedBits = changedBits;
  }

  public DispatchLambda(int changedBits, Action operation, Modifier2 safeModifier, boolean showDebug) {
    this.kind = 0;
    this.enabled = showDebug;
    this.primary = operation;
    this.secondary = safeModifier;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int flag = this.enabled ? 1 : 0;
    switch (this.kind) {
      case 0:
        // Each kind sets bit 0 of the stored changedBits before passing it to spreadBits, so all
        // three receive the same adjusted value.
        ComposeHelper.renderAction(SearchComposables.spreadBits(this.changedBits | 1),
            (Composer) obj, (Action) this.primary, (Modifier2) this.secondary, flag != 0);
        return Unit.INSTANCE;
      case 1:
        ((ViewHost) this.primary).render((ViewContent) this.secondary, flag != 0, (Composer) obj,
            SearchComposables.spreadBits(this.changedBits | 1));
        return Unit.INSTANCE;
      default:
        ModifierHelper.apply((Modifier2) this.secondary, (Function2) this.primary, (Composer) obj,
            SearchComposables.spreadBits(this.changedBits | 1), flag);
        return Unit.INSTANCE;
    }
  }
}
