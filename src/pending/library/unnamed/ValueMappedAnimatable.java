/*
 * Keeps per-key float values in several maps for a HelperWidget subclass. Each getter returns the
 * stored value for a key, or 0 when the key is absent. The scale and translation maps start null
 * and are null-checked before lookup, while the pending, size and alpha maps exist from
 * construction. SPREAD is the initial packing style.
 */
package unnamed;

import java.util.HashMap;

public abstract class ValueMappedAnimatable extends HelperWidget {
   public HashMap scaleValues;
   public HashMap translationValues;
   public float defaultPivot = 0.5F;
   public final HashMap pendingValues = new HashMap();
   public final HashMap sizeValues = new HashMap();
   public final HashMap alphaValues = new HashMap();
   public PackingStyle spreadMethod;

   public ValueMappedAnimatable(ElementSpec elementSpec, ValueSpec valueSpec) {
      super(elementSpec, valueSpec);
      this.spreadMethod = PackingStyle.SPREAD;
   }

   public final float getScaleValue(String key) {
      HashMap values = this.scaleValues;
      // A null map and a missing key both yield 0.
      return values != null && values.containsKey(key) ? (Float)this.scaleValues.get(key) : 0.0F;
   }

   public final float getAlphaValue(String key) {
      return this.alphaValues.containsKey(key) ? (Float)this.alphaValues.get(key) : 0.0F;
   }

   public final float getTranslationValue(String key) {
      HashMap values = this.translationValues;
      return values != null && values.containsKey(key) ? (Float)this.translationValues.get(key) : 0.0F;
   }

   public final float getSizeValue(String key) {
      return this.sizeValues.containsKey(key) ? (Float)this.sizeValues.get(key) : 0.0F;
   }
}
