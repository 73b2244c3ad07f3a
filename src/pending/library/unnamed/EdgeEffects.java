/*
 * Creates and caches Android EdgeEffect objects for overscroll on four edges, all tinted with one
 * color and sized from a packed width and height. Each getter builds its effect on the first call
 * through createEdgeEffect and reuses it afterwards. Start and end edges use Vertical orientation,
 * and top and bottom use Horizontal, which swaps width and height. On API level 31 and above the
 * effect comes from fi.c; below that it is a LegacyEdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {
   public final Context context;
   public EdgeEffect startEdge;
   public EdgeEffect endEdge;
   public EdgeEffect topEdge;
   public EdgeEffect bottomEdge;
   public EdgeEffect leftStretch;
   public EdgeEffect rightStretch;
   public EdgeEffect topStretch;
   public EdgeEffect bottomStretch;
   // Packed size: width in the high 32 bits, height in the low 32 bits.
   public long size;
   public final int color;

   public EdgeEffects(Context context, int color) {
      super();
      this.context = context;
      this.color = color;
      // Size 0 means no size is known yet, so effects created then get no setSize call.
      this.size = 0L;
   }

   /**
    * A null effect was never created and counts as not animating.
    */
   public static boolean isAnimating(EdgeEffect effect) {
      if (effect == null) {
         return false;
      }
      return !effect.isFinished();
   }

   /**
    * A null effect counts as not stretched.
    */
   public static boolean isStretched(EdgeEffect effect) {
      if (effect == null) {
         return false;
      }
      // Stretch distance is read only on API 31 and above; older levels always report not
      // stretched.
      float distance = Build.VERSION.SDK_INT >= 31 ? fi.g(effect) : 0.0F;
      return distance != 0.0F;
   }

   public final EdgeEffect createEdgeEffect(Orientation2 orientation) {
      int sdk = Build.VERSION.SDK_INT;
      Context context = this.context;
      EdgeEffect effect;
      if (sdk >= 31) {
         effect = fi.c(context);
      } else {
         effect = new LegacyEdgeEffect(context);
      }
      effect.setColor(this.color);
      // Example: size 0x00000190_000000C8 (width 400, height 200) sets 400 x 200 for Vertical.
      if (!SizeEquality.equalsValue(this.size, 0L)) {
         long size = this.size;
         if (orientation == Orientation2.Vertical) {
            effect.setSize((int)(size >> 32), (int)(size & 0xffffffffL));
            return effect;
         }
         // Horizontal swaps the halves, so the same size gives 200 x 400.
         effect.setSize((int)(0xffffffffL & size), (int)(size >> 32));
      }
      return effect;
   }

   /**
    * Lazily created, then the same instance is returned; there is no synchronization, so calls
    * belong on one thread.
    */
   public final EdgeEffect getStartEdge() {
      EdgeEffect effect = this.startEdge;
      if (effect == null) {
         effect = this.createEdgeEffect(Orientation2.Vertical);
         this.startEdge = effect;
      }

      return effect;
   }

   public final EdgeEffect getEndEdge() {
      EdgeEffect effect = this.endEdge;
      if (effect == null) {
         effect = this.createEdgeEffect(Orientation2.Vertical);
         this.endEdge = effect;
      }

      return effect;
   }

   public final EdgeEffect getTopEdge() {
      EdgeEffect effect = this.topEdge;
      if (effect == null) {
         effect = this.createEdgeEffect(Orientation2.Horizontal);
         this.topEdge = effect;
      }

      return effect;
   }

   public final EdgeEffect getBottomEdge() {
      EdgeEffect effect = this.bottomEdge;
      if (effect == null) {
         effect = this.createEdgeEffect(Orientation2.Horizontal);
         this.bottomEdge = effect;
      }

      return effect;
   }
}
