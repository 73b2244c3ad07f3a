/*
 * Returns a default value through the no-argument invoke call, picking the branch by the byte tag
 * fixed when the instance is built. No result is cached, so the switch runs again on every call.
 * Several tags produce the same value.
 */
package unnamed;

import com.evberio.bc4.feature.navigation.ui.MainMenuFragment;

import java.util.UUID;

import kotlin.Unit;

/** Supplies one of several default values, chosen by the variant tag. */
public final class DefaultValueSupplier implements yl3 {

   /**
    * Stored once by the constructor and never reassigned, so a given instance always takes the
    * same branch on every call.
    */
   public final byte variant;

    public DefaultValueSupplier(byte i) {
      this.variant = i;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.variant) {
         case 0:
            result = new p10(EmptyValueHolder.INSTANCE, (byte) 0);
            break;
         case 1:
            result = new p10(LexxyHighlightColorEntrySerializer.INSTANCE, (byte) 0);
            break;
         case 2:
            result = new p10(LexxyHighlightColorEntrySerializer.INSTANCE, (byte) 0);
            break;
         case 3:
            result = nd8.l(Boolean.FALSE);
            break;
         case 4:
            result = new pv3(qx8.a, DefaultSink.INSTANCE, (byte) 1);
            break;
         case 5:
            result = Unit.INSTANCE;
            break;
         case 6:
            result = Unit.INSTANCE;
            break;
         case 7:
            // Tags 7, 9 and 10 return null, so callers of these variants must be ready for a null
            // result.
            result = null;
            break;
         case 9:
            result = null;
            break;
         case 10:
            result = null;
            break;
         case 11: {
            Defaults defaults = DefaultsHolder.defaults;
            result = DefaultValues.DEFAULT;
            break;
         }
         case 13:
            result = nd8.l(Boolean.FALSE);
            break;
         case 14:
            result = nd8.l("");
            break;
         case 15:
            result = nd8.l("");
            break;
         case 16:
            result = nd8.l(Boolean.FALSE);
            break;
         case 17:
            result = nd8.l(Boolean.TRUE);
            break;
         case 18:
            result = nd8.l(Boolean.FALSE);
            break;
         case 19:
            result = Unit.INSTANCE;
            break;
         case 20: {
            int initialFlag = MainMenuFragment.initialFlag;
            result = nd8.l("");
            break;
         }
         case 21: {
            int initialFlag = MainMenuFragment.initialFlag;
            result = Unit.INSTANCE;
            break;
         }
         case 22:
            result = new p10(qx8.a, (byte) 0);
            break;
         case 23:
            // The literal false is autoboxed to Boolean.FALSE because the result is held as an
            // Object.
            result = false;
            break;
         case 25:
            result = new p10(SingletonMarker.INSTANCE, (byte) 0);
            break;
         case 27:
            // A new random UUID is made on each call, so two calls on tag 27 give different
            // values, unlike the constant branches.
            result = UUID.randomUUID();
            break;
         case 28:
            result = new p10(NullSupplier.INSTANCE, (byte) 0);
            break;
         // Any tag without its own case lands here, including 8, 12, 24, 26, negative tags and
         // tags above 28. For example, tag 24 gets the same kind of result as tag 28.
         default:
            result = new p10(NullSupplier.INSTANCE, (byte) 0);
            break;
      }

      return result;
   }
}
