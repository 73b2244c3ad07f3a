/*
 * A constant state that passes configuration and theme queries to a wrapped state. For each
 * newDrawable variant, it wraps the platform VectorDrawable created by the wrapped state in a new
 * CompatVectorDrawable. Every call produces a new wrapper around a new inner drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
   public final Drawable.ConstantState wrapped;

   public VectorDrawableStateWrapper(Drawable.ConstantState wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public int getChangingConfigurations() {
      return this.wrapped.getChangingConfigurations();
   }

   @Override
   public final boolean canApplyTheme() {
      return this.wrapped.canApplyTheme();
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      VectorDrawableBase drawable = new CompatVectorDrawable();
      Drawable wrappedDrawable = this.wrapped.newDrawable(resources);
      // The wrapped state must produce a VectorDrawable, or this cast throws ClassCastException.
      drawable.mVectorDrawable = (VectorDrawable)wrappedDrawable;
      return drawable;
   }

   @Override
   public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
      VectorDrawableBase drawable = new CompatVectorDrawable();
      // Passing the theme through lets the inner drawable resolve themed attributes.
      Drawable wrappedDrawable = this.wrapped.newDrawable(resources, theme);
      drawable.mVectorDrawable = (VectorDrawable)wrappedDrawable;
      return drawable;
   }

   @Override
   public final Drawable newDrawable() {
      // Works like the other variants, but neither resources nor a theme is supplied.
      VectorDrawableBase drawable = new CompatVectorDrawable();
      Drawable wrappedDrawable = this.wrapped.newDrawable();
      drawable.mVectorDrawable = (VectorDrawable)wrappedDrawable;
      return drawable;
   }
}
