/*
 * Two-argument function that renders one of four composables, chosen by classId, and passes each
 * the same Composer and the same two lambdas.
 */
package unnamed;

import kotlin.Unit;

public final class ActionFunction implements BinaryFunction {
  public final byte classId;
  public final Chainable lambda;

  public final ThunkSupplier lambda2;

  public ActionFunction(Chainable chainable, ThunkSupplier thunkSupplier, int i, byte b) {
    this.classId = b;
    this.lambda = chainable;
    this.lambda2 = thunkSupplier;
  }

  /**
   * Builds the same object as the other constructor; only the order of the first two parameters
   * differs.
   */
  public ActionFunction(ThunkSupplier thunkSupplier, Chainable chainable, int i, byte b) {
    this.classId = b;
    this.lambda2 = thunkSupplier;
    this.lambda = chainable;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    switch (this.classId) {
      case 0:
        AvatarLoader.AvatarButton(SearchComposables.spreadBits(1), composer, this.lambda2, this.lambda);
        return Unit.INSTANCE;
      case 1:
        SharedHelpers.ActionIcon(SearchComposables.spreadBits(1), composer, this.lambda2, this.lambda);
        return Unit.INSTANCE;
      case 2:
        ComposeUtilsKt.ActionBarButton(SearchComposables.spreadBits(1), composer, this.lambda2, this.lambda);
        return Unit.INSTANCE;
      default:
        UiHelpers.styledSurface(SearchComposables.spreadBits(1), composer, this.lambda2, this.lambda);
        return Unit.INSTANCE;
    }
  }
}
