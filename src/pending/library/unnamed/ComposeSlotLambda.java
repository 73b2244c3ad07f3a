/*
 * Two-argument composable lambda that draws a SnackbarBar from three content lambdas, a shape spec
 * and a start and end time. The constructor used sets caseId, and caseId picks one of two bodies
 * in invoke. Case 0 always calls SnackbarBar with a computed flag value. Case 1 wraps the call in
 * two composer groups and runs it only when the composer says to execute; otherwise it skips the
 * group.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ComposeSlotLambda implements BinaryFunction {
  public final byte caseId;

  public final ComposeContentLambda8 firstState;
  public final ComposeContentLambda8 secondState;
  public final ComposeContentLambda8 thirdState;
  public final ShapeSpec scrollState;
  public final long startMillis;
  public final long endMillis;

  /**
   * The trailing int is not stored; it only tells this constructor apart from the other, and this
   * one selects case 0.
   */
  public ComposeSlotLambda(
      ComposeContentLambda8 startDate, ComposeContentLambda8 endDate, ComposeContentLambda8 selectedDate,
      ShapeSpec scrollState, long startMillis,
      long endMillis, int marker
  ) {
    super();

    this.caseId = (byte) 0;
    this.firstState = startDate;
    this.secondState = endDate;
    this.thirdState = selectedDate;
    this.scrollState = scrollState;
    this.startMillis = startMillis;
    this.endMillis = endMillis;
  }

  /**
   * This constructor selects case 1.
   */
  public ComposeSlotLambda(
      ComposeContentLambda8 startDate, ComposeContentLambda8 endDate,
      ComposeContentLambda8 selectedDate, ShapeSpec scrollState,
      long startMillis, long endMillis
  ) {
    super();

    this.caseId = (byte) 1;
    this.firstState = startDate;
    this.secondState = endDate;
    this.thirdState = selectedDate;
    this.scrollState = scrollState;
    this.startMillis = startMillis;
    this.endMillis = endMillis;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.caseId) {
      case 0:
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        int b = SearchComposables.spreadBits(1);

        int tempStyle = b;
        UiHelpers2.SnackbarBar(this.firstState, this.secondState, this.thirdState, this.scrollState, this.startMillis, this.endMillis, composer2, tempStyle);

        return Unit.INSTANCE;

      default:
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // z is true unless the low two bits equal 2; for example, changed = 6 gives 6 & 3 = 2, so
        // z is false, while changed = 7 gives 3, so z is true.
        boolean z = (i & 3) != 2;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i2, z)) {
          // Two groups are opened here and closed by the two endGroup calls below; opens and
          // closes must stay balanced.
          composerImpl.startGroup(-168956728);
          composerImpl.startGroup(-942207887);

          int d = 0;
          // The second and first states go in the opposite order from case 0, with flags of 0.
          UiHelpers2.SnackbarBar(this.secondState, this.firstState, this.thirdState, this.scrollState, this.startMillis, this.endMillis, composerImpl, d);

          composerImpl.endGroup(false);
          composerImpl.endGroup(false);
        } else {
          // When execution is not needed, the composer moves past the current group without
          // drawing anything.
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
