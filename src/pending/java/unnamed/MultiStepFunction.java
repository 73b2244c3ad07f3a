/*
 * One Mapper with four behaviours chosen by switchIndex, each sharing the float amount and a
 * target cast to the type its case needs: fading and scaling a layout from a sheet offset, a
 * sticky flag check on a provider's state and orientation, placing action slots, and advancing an
 * animation by frame time. The second constructor always selects case 1. A target or input of the
 * wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.LongState;
import kotlin.Unit;

public final class MultiStepFunction implements Mapper {
   public final byte switchIndex;
   public final float amount;
   public final Object target;

   public MultiStepFunction(Object target, float amount, byte switchIndex) {
      this.switchIndex = switchIndex;
      this.target = target;
      this.amount = amount;
   }

   public MultiStepFunction(float amount, BooleanHolder target) {
      this.switchIndex = 1;
      this.amount = amount;
      this.target = target;
   }

   @Override
   public final Object invoke(Object input) {
      float amount = this.amount;
      Object target = this.target;
      switch(this.switchIndex) {
      case 0: {
         SheetState sheetState = (SheetState)target;
         LayoutScope layout = (LayoutScope)input;
         float offset = sheetState.anchors.offsetState.getValue();
         // Height is stored in the low 32 bits of the packed size
         float height = Float.intBitsToFloat((int)(layout.packedSize & 0xffffffffL));
         // Nothing changes while offset or height is NaN, and a zero height is skipped to avoid
         // dividing by zero.
         if(!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
            layout.setTopAlpha(ComposeUtilsKt.topFadeAlpha(layout, amount));
            layout.setBottomAlpha(ComposeUtilsKt.bottomFadeAlpha(layout, amount));
            // The fraction passed is (offset + height) / height; e.g. offset -50 and height 200
            // give 0.75.
            layout.setScale(CoroutineUtils2.lerp(0.5F, (offset + height) / height));
         }

         return Unit.INSTANCE;
      }
      case 1: {
         BooleanHolder holder = (BooleanHolder)target;
         ProviderSource source = (ProviderSource)input;
         boolean waiting = ComposeUtils.equalsNullSafe(source.getState(), "waiting");
         boolean angleMatches;
         if(source.getOrientation() != null) {
            LayoutOrientation orientation = source.getOrientation();
            orientation.getClass();
            int defaultFlag = SheetConstants.DEFAULT_FLAG;
            // Horizontal matches amounts up to 30; any other orientation needs more than 30 and at
            // most 90, so 45 matches only when not horizontal.
            angleMatches = orientation == LayoutOrientation.Horizontal ? amount <= 30.0F : amount > 30.0F && amount <= 90.0F;
         } else {
            angleMatches = false;
         }

         // Once true the holder stays true, and because invoke returns the negation it yields
         // false from then on.
         boolean result = holder.value || waiting && angleMatches;
         holder.value = result;
         return !result;
      }
      case 2: {
         ActionMetrics metrics = (ActionMetrics)target;
         ActionLayout layout = (ActionLayout)input;
         layout.getClass();
         layout.place(ActionSlot.Closed, 0.0F);
         if(metrics.hasPrimaryAction) {
            layout.place(ActionSlot.PrimaryAction, -amount);
         }

         // Secondary actions sit at minus item height times scale, e.g. height 48 and scale 2
         // place them at -96.
         layout.place(ActionSlot.SecondaryActions, -(metrics.itemHeight * metrics.itemScale));
         return Unit.INSTANCE;
      }
      default: {
         AnimationState state = (AnimationState)target;
         long animationTime = (Long)input;
         boolean stopped = state.isStopped();
         LongState startTime = state.startTime;
         if(!stopped) {
            // Long.MIN_VALUE marks an unset start, so the first frame records its time and marks
            // the animation running.
            if(startTime.getLongValue() == Long.MIN_VALUE) {
               startTime.setLongValue(animationTime);
               state.status.running.setValue(Boolean.TRUE);
            }

            long playTime = animationTime - startTime.getLongValue();
            if(amount != 0.0F) {
               // A non-zero amount divides elapsed time, e.g. 1000 with amount 2 gives 500; zero
               // leaves it raw and is also passed to advance as a flag.
               playTime = MathUtils.roundToLong((double)playTime / amount);
            }

            // The offset is written only while no override is set.
            if(state.override == null) {
               state.offset.setLongValue(playTime);
            }

            state.advance(playTime, amount == 0.0F);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
