/*
 * Captures every argument of a TooltipComposables.TooltipText call and replays that call when
 * invoked with a composer and a flags value, returning Unit.
 */
package unnamed;

import androidx.compose.material3.TooltipState;
import kotlin.Unit;

public final class DeferredCall implements BinaryFunction {
   public final TooltipState state;
   public final String text;
   public final Chainable tooltipModifier;
   public final float tooltipAlpha;
   public final TooltipColors colors;
   public final long animationDuration;
   public final long animationDelay;
   public final ComposeContentLambda8 content;
   /**
    * Change bits captured at creation; these, not the flags passed to invoke, drive the replayed
    * call.
    */
   public final int changed;

   public DeferredCall(TooltipState state, String text, Chainable tooltipModifier, float tooltipAlpha, TooltipColors colors, long animationDuration, long animationDelay, ComposeContentLambda8 content, int changed) {
      this.state = state;
      this.text = text;
      this.tooltipModifier = tooltipModifier;
      this.tooltipAlpha = tooltipAlpha;
      this.colors = colors;
      this.animationDuration = animationDuration;
      this.animationDelay = animationDelay;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      ComposeContext context = (ComposeContext)composer;
      ((Integer)changedFlags).getClass();
      // Bit 0 of the stored flags is set before spreadBits transforms them for the call.
      int spreadFlags = SearchComposables.spreadBits(this.changed | 1);
      TooltipComposables.TooltipText(this.state, this.text, this.tooltipModifier, this.tooltipAlpha, this.colors, this.animationDuration, this.animationDelay, this.content, context, spreadFlags);
      return Unit.INSTANCE;
   }
}
