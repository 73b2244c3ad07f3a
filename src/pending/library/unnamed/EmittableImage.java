/*
 * Mutable image node. copy builds a new instance carrying the same five field values, sharing the
 * referenced objects rather than duplicating them.
 */
package unnamed;

public final class EmittableImage implements EmittableNode {
   public Float alpha;
   public ImageColorFilter colorFilterParams;
   public ElementModifier modifier;
   public ImageSource provider;
   public byte contentScale;

   public EmittableImage() {
      super();
      // Defaults are EmptyModifier.INSTANCE and contentScale 1. provider, colorFilterParams and
      // alpha start null until set.
      this.modifier = EmptyModifier.INSTANCE;
      this.contentScale = 1;
   }

   @Override
   public EmittableNode copy() {
      EmittableImage img = new EmittableImage();
      img.modifier = this.modifier;
      img.provider = this.provider;
      img.colorFilterParams = this.colorFilterParams;
      img.alpha = this.alpha;
      img.contentScale = this.contentScale;
      return img;
   }

   @Override
   public void setModifier(ElementModifier modifier) {
      this.modifier = modifier;
   }

   @Override
   public ElementModifier getModifier() {
      return this.modifier;
   }

   @Override
   public String toString() {
      // contentScale is printed through ContentScaleNames.nameOf rather than as its raw byte.
      return "EmittableImage(modifier=" + this.modifier + ", provider=" + this.provider + ", colorFilterParams=" + this.colorFilterParams + ", alpha=" + this.alpha + ", contentScale=" + ContentScaleNames.nameOf(this.contentScale) + ")";
   }
}
