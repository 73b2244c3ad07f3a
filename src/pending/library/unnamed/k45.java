/*
 * Wraps the density object c and forwards every unit, layout-direction and layout call to it
 * unchanged. Its own addition is a(), which builds and measures the content for an item index and
 * caches the resulting list per index. The item provider d is taken from the factory exactly once,
 * during construction. After that, a() combines d's key and data for an index with the factory's
 * content builder before c.D measures the result.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class k45 implements gt5 {
   public final g45 a;
   public final vy8 c;
   public final h45 d;
   public final c46 f;

   public k45(g45 factory, vy8 density) {
      this.a = factory;
      this.c = density;
      // The provider is obtained once here, so every later a() call uses this same provider
      // instance.
      this.d = (h45)factory.b.invoke();
      df4.a();
      this.f = new c46();
   }

   /**
    * This and the other overrides except a() forward straight to c, so units, density and layout
    * direction always come from the object passed to the constructor.
    */
   @Override
   public final float B0() {
      return this.c.B0();
   }

   @Override
   public final float D0(float value) {
      return this.c.D0(value);
   }

   @Override
   public final ft5 G(int first, int second, Map lines, am3 block) {
      return this.c.G(first, second, lines, block);
   }

   @Override
   public final long H(float value) {
      return this.c.H(value);
   }

   @Override
   public final long N0(long value) {
      return this.c.N0(value);
   }

   @Override
   public final boolean P() {
      return this.c.P();
   }

   @Override
   public final ft5 T(int first, int second, Map lines, l0 extra, am3 block) {
      return this.c.T(first, second, lines, extra, block);
   }

   @Override
   public final int W(float value) {
      return this.c.W(value);
   }

   public final List a(int index) {
      c46 cache = this.f;
      // results are cached per index
      List cached = (List)cache.b(index);
      // A cache hit returns the stored list as is, without calling the provider or measuring
      // again.
      if (cached != null) {
         return cached;
      } else {
         h45 provider = this.d;
         // The key and data are read for the same index and passed together to the factory, and
         // the same key is then given to c.D with the built content.
         Object key = provider.getKey(index);
         Object data = provider.b(index);
         om3 content = this.a.a(index, key, data);
         List measured = this.c.D(key, content);
         // The result is stored before returning, so a repeated call for the same index takes the
         // cached branch above.
         cache.i(index, measured);
         return measured;
      }
   }

   @Override
   public final float b0(long value) {
      return this.c.b0(value);
   }

   @Override
   public final float getDensity() {
      return this.c.getDensity();
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.c.getLayoutDirection();
   }

   @Override
   public final long r(float value) {
      return this.c.r(value);
   }

   @Override
   public final long s(long value) {
      return this.c.s(value);
   }

   @Override
   public final float v0(int value) {
      return this.c.v0(value);
   }

   @Override
   public final float w0(float value) {
      return this.c.w0(value);
   }

   @Override
   public final float z(long value) {
      return this.c.z(value);
   }
}
