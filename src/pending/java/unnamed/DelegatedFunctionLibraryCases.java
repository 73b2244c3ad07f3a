/*
 * Renders a text field decorator for one text field state when called with a composer and an
 * unused integer, passing on the captured display flag, modifier lambda and change mask.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Unit;

/**
 * Library case of DelegatedFunction, kept out of the build: Compose foundation's text field
 * decorator, which the served library composes itself.
 */
final class DelegatedFunctionLibraryCases implements BinaryFunction {

  /**
   * Only kind 0 has a branch in invoke.
   */
  public final byte kind;
  public final TextFieldState $content;
  public final boolean $displayError;
  public final ComposeContentLambda8 $modifier;
  public final int $changed;

  DelegatedFunctionLibraryCases(
      TextFieldState textFieldState,
      boolean z,
      ComposeContentLambda8 lambda8,
      int i, byte classId) {
    this.kind = classId;
    this.$content = textFieldState;
    this.$displayError = z;
    this.$modifier = lambda8;
    this.$changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TextFieldDecorator.render(this.$content, this.$displayError, this.$modifier,
            composer, SearchComposables.spreadBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
  }
}
