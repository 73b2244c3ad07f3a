/*
 * A Function0 that returns one stored Fragment when invoked, keeping a variant byte alongside it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
   public final byte variant;
   public final Fragment fragment;

   @Override
   public final Object invoke() {
      // Every case returns the same fragment, including the default for values outside 0 to 5, so
      // the variant never changes the result.
      switch (this.variant) {
        case 0:
            return this.fragment;
        case 1:
            return this.fragment;
        case 2:
            return this.fragment;
        case 3:
            return this.fragment;
        case 4:
            return this.fragment;
        case 5:
            return this.fragment;
        default:
            return this.fragment;
      }
   }

   public FragmentSupplier(Fragment fragment, byte variant) {
      this.variant = variant;
      this.fragment = fragment;
   }
}
