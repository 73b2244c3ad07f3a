/*
 * Adapts a ThunkSupplier to a behaviour chosen by kind at construction. Depending on kind it runs
 * the thunk and returns true or Unit, scales or tests its float result, falls back to an empty
 * list on SSLPeerUnverifiedException, wraps the thunk in a SizeAnimationModifierState, or
 * validates a preferences file. Every kind except 8 invokes the thunk exactly once per call; kind
 * 8 stores the thunk without invoking it.
 */
package unnamed;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

public final class KindedThunk implements ThunkSupplier {
   public final byte kind;
   public final ThunkSupplier thunk;

   public KindedThunk(ThunkSupplier thunk, byte kind) {
      this.kind = kind;
      this.thunk = thunk;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            this.thunk.invoke();
            return Boolean.valueOf(true);
         case 1:
            this.thunk.invoke();
            return Unit.INSTANCE;
         case 2:
            this.thunk.invoke();
            return Unit.INSTANCE;
         case 3:
            // Kind 3 multiplies the result by 1.75, so 2.0 becomes 3.5.
            return Float.valueOf(((Number)this.thunk.invoke()).floatValue() * 1.75F);
         case 4:
            boolean small;
            // Kind 4 returns true at or below 0.375, so exactly 0.375 counts as small.
            if(((Number)this.thunk.invoke()).floatValue() <= 0.375F) {
               small = true;
            } else {
               small = false;
            }

            return Boolean.valueOf(small);
         case 5:
            List list;
            try {
               // invoke() may throw this checked exception without declaring it; this lets the catch compile
               if(false) {
                  throw (SSLPeerUnverifiedException)null;
               }
               list = (List)this.thunk.invoke();
            } catch (SSLPeerUnverifiedException e) {
               list = of1.emptyList();
            }

            return list;
         case 6:
            this.thunk.invoke();
            return Unit.INSTANCE;
         case 7:
            this.thunk.invoke();
            return Unit.INSTANCE;
         case 8:
            return new SizeAnimationModifierState(0, 0.0F, this.thunk);
         case 9:
            File file = (File)this.thunk.invoke();
            File absoluteFile;
            // Kind 9 accepts the file only when s83.a1 of it equals preferences_pb, and then
            // returns its absolute form. Otherwise Checks.fail is called with a message naming the
            // file.
            if(s83.a1(file).equals("preferences_pb")) {
               absoluteFile = file.getAbsoluteFile();
            } else {
               Checks.fail("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
               absoluteFile = null;
            }

            return absoluteFile;
         default:
            this.thunk.invoke();
            return Boolean.valueOf(true);
      }
   }
}
