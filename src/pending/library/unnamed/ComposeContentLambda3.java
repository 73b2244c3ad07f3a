/*
 * A two-argument composable body whose constructor fixes the kind. The first constructor gives
 * kind 0, which provides platform locals for the view and content owner inside a group, skipping
 * when the composer allows. The second gives kind 1, which hands rendering straight to
 * content.render.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

public final class ComposeContentLambda3 implements BinaryFunction {
  public final AndroidComposeView view;
  public final ViewCompositionHost content;
  public final ComposeContentLambda8 state;
  public final byte kind;
  
  public ComposeContentLambda3(
      AndroidComposeView view,
      ViewCompositionHost content,
      ComposeContentLambda8 state) {
    kind = 0;
    this.view = view;
    this.content = content;
    this.state = state;
  }
  
  public ComposeContentLambda3(
      ViewCompositionHost content,
      AndroidComposeView view,
      ComposeContentLambda8 state, int flags) {
    kind = 1;
    this.content = content;
    this.view = view;
    this.state = state;
  }
  
  @Override
  public Object invoke(Object obj1, Object obj2) {
    var content = this.content;
    var view = this.view;
    var state = this.state;
    var kind = this.kind;
    
    var composer = ((ComposerApi) obj1);
    
    switch (kind) {
      case 0: {
        var changedFlags = ((Integer) obj2).intValue();
        var composerImpl = (ComposerBackend) composer;
        // The low bits of the changed flags decide whether the body runs: flags 2 pass 0 and
        // false, while flags 1 pass 1 and true.
        if (composerImpl.shouldRun(
          changedFlags & 1,
          (changedFlags & 3) != 2)) {
          // startGroup and endGroup must pair around provide so the composer's group nesting stays
          // balanced.
          composerImpl.startGroup(866651995);
          PlatformLocals.provide(view, content.owner, state, composerImpl, 0);
          composerImpl.endGroup(false);

        } else composerImpl.skipGroup();
        return Unit.INSTANCE;
      }
      default: {
        ((Integer) obj2).getClass();
        // Kind 1 only null-checks the incoming flags and passes spreadBits(1) as the changed
        // value.
        var changed = SearchComposables.spreadBits(1);
        content.render(view, state, composer, changed);
        return Unit.INSTANCE;
      }
    }
  }
}
