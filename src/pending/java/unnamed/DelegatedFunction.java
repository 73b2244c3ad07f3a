/*
 * Forwards a two-argument callback to AvatarLoader.load. The constructor captures a text field
 * state, a boolean flag, a lambda and a change mask, and invoke passes them on together with the
 * Composer it receives as its first argument.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Unit;

/**
 * Kind 0 renders the text field decorator and any other kind loads the avatar, both with the same
 * captured arguments.
 */
public final class DelegatedFunction implements BinaryFunction {

  public final byte kind;
  public final TextFieldState $content;
  public final boolean $displayError;
  public final ComposeContentLambda8 $modifier;
  public final int $changed;

  public DelegatedFunction(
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
      default:
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException; the number's value itself is not used.
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the captured mask is set before spreadBits sees it; for example,
        // $changed 6 becomes 7.
        AvatarLoader.load(this.$content, this.$displayError, this.$modifier,
            composer2, SearchComposables.spreadBits(this.$changed | 1));
        return Unit.INSTANCE;
    }
  }
}
