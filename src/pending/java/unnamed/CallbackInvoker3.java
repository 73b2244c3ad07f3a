/*
 * Passes one URL from a UiTodoListHeader to a callback, chosen by kind. Kind 0 always sends
 * appUrl, and kind 1 sends publicUrl only when it is non-null. Kind 2 sends editUrl and any other
 * kind sends moveUrl, but both are skipped when status is a ReadOnlyStatus.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackInvoker3 implements Action {
  public final byte kind;
  public final Function1 callback;
  public final UiTodoListHeader state;

  public CallbackInvoker3(UiTodoListHeader state, Function1 callback, byte kind) {
    this.kind = kind;
    this.state = state;
    this.callback = callback;
  }

  /**
   * The two-argument form fixes kind 0, the appUrl action.
   */
  public CallbackInvoker3(Function1 callback, UiTodoListHeader state) {
    this.kind = 0;
    this.callback = callback;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.callback.invoke(this.state.appUrl);
        return Unit.INSTANCE;
      case 1: {
        String publicUrl = this.state.publicUrl;
        if (publicUrl != null) {
          this.callback.invoke(publicUrl);
        }
        return Unit.INSTANCE;
      }
      case 2:
        if (!(this.state.status instanceof ReadOnlyStatus)) {
          this.callback.invoke(this.state.editUrl);
        }
        return Unit.INSTANCE;
      default:
        if (!(this.state.status instanceof ReadOnlyStatus)) {
          this.callback.invoke(this.state.moveUrl);
        }
        return Unit.INSTANCE;
    }
  }
}
