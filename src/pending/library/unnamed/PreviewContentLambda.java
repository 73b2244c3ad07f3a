/*
 * Compose content lambda for a tooling preview. When the composer decides to run, it can
 * instantiate a wrapper provider class by reflection and remembers a PreviewWrapper built from the
 * preview fields. It then runs that content inside the wrapper's Wrap, or directly if no provider
 * class is given, all within one replace group. Otherwise it skips to the end of the group. Any
 * throwable, including checked reflection exceptions, leaves unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import java.lang.reflect.Constructor;

import kotlin.Unit;

public final class PreviewContentLambda implements BinaryFunction {
   public final Class previewClass;
   public final ComposeViewAdapter composeView;
   public final String previewPath;
   public final String previewName;
   public final Class providerClass;
   public final int wrapperFlags;
   public final long wrapperSeed;

   public PreviewContentLambda(Class previewClass, ComposeViewAdapter composeView, String previewPath, String previewName, Class providerClass, int wrapperFlags, long wrapperSeed) {
      this.previewClass = previewClass;
      this.composeView = composeView;
      this.previewPath = previewPath;
      this.previewName = previewName;
      this.providerClass = providerClass;
      this.wrapperFlags = wrapperFlags;
      this.wrapperSeed = wrapperSeed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      try {
         int changed = (Integer)changedArg;
         // Rendering is needed unless the low two bits equal exactly 2: changed 2 gives false,
         // while changed 0 or 3 gives true.
         boolean shouldRender = (changed & 3) != 2;
         ComposerImpl composer = (ComposerImpl)composerArg;
         // When this returns false, the group is skipped and no wrapper is created.
         if (composer.shouldExecute(changed & 1, shouldRender)) {
            ComposableHolder wrapper = null;
            // With a null provider class, wrapper stays null and the content runs unwrapped.
            if (this.previewClass != null) {
               Constructor[] constructors = this.previewClass.getConstructors();
               int count = constructors.length;
               Constructor noArgConstructor = null;
               boolean found = false;

               // Only a single constructor without parameters is accepted
               for (int index = 0; index < count; index++) {
                  Constructor candidate = constructors[index];
                  if (candidate.getParameterTypes().length == 0) {
                     if (found) {
                        noArgConstructor = null;
                        break;
                     }

                     noArgConstructor = candidate;
                     found = true;
                  }
               }

               // A provider with no public zero-parameter constructor ends here;
               // throwIllegalArgument always throws, so the return is never reached.
               if (noArgConstructor == null) {
                  ThrowHelper.throwIllegalArgument("PreviewWrapperProvider constructor can not have parameters");
                  return null;
               }

               noArgConstructor.setAccessible(true);
               // A null argument array calls the constructor with no arguments; a constructor that
               // throws has its exception wrapped by reflection and rethrown below.
               Object instance = noArgConstructor.newInstance(null);
               wrapper = (ComposableHolder)instance;
            }

            // Remembering under a fixed key keeps the same content lambda across recompositions.
            ComposableContent content = ComposeKeys.rememberLambda(
               189383298, new PreviewWrapper(this.composeView, this.previewPath, this.previewName, this.providerClass, this.wrapperFlags, this.wrapperSeed), composer
            );
            // Must stay paired with the end call below, on both the wrapped and the bare path.
            composer.startReplaceGroup(39400850);
            // A supplied wrapper provider runs the content inside its Wrap; otherwise it runs bare.
            if (wrapper != null) {
               wrapper.Wrap(content, composer, 0);
            } else {
               content.invoke(composer, 6);
            }
            composer.end(false);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      } catch (Throwable e) {
         // Rethrows the original throwable as is instead of wrapping it.
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable passes through without a check.
      throw (T)thrown;
   }
}
