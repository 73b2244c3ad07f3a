package unnamed;

import androidx.compose.runtime.Updater;
import android.content.Context;

import dev.hotwire.core.bridge.Bridge;

import kotlin.jvm.functions.Function1;

/**
 * Library cases of SwitchFunction, kept out of the build: kotlin-reflect's class-name cache, Hotwire's
 * bridge, a Compose leanback local, animation transition specs and a cursor node, which the served
 * libraries (and the Hotwire stand-in) run themselves.
 */
final class SwitchFunctionLibraryCases implements Function1 {
   public final byte kind;

   SwitchFunctionLibraryCases(byte b) {
      this.kind = b;
   }

   @Override
   public final Object invoke(Object p) {
      byte b = this.kind;
      Integer none = null;
      int index = 0;
      switch (b) {
         case 8: {
            TypeClassifier type = (TypeClassifier)p;
            type.getClass();
            return ClassNameCache.getClassName(type);
         }
         case 15:
            return Bridge.b((BridgeHost)p);
         case 16:
            return ((Bridge.Companion)null).b((Bridge)p);
         case 17: {
            ContextHolder holder = (ContextHolder)p;
            LocalKey contextKey = FeatureKeys.leanbackKey;
            holder.getClass();
            Object style;
            // TV (leanback) devices get their own style
            if (!((Context)Contexts.resolve(holder, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               StyleSelector.INSTANCE.getClass();
               style = StandardStyle.DEFAULT;
            } else {
               style = TvStyle.DEFAULT;
            }
            return style;
         }
         case 22: {
            Holder spec = (Holder)p;
            spec.getClass();
            return new TransitionPair(AnimationDefaultsKt.fadeInFloat(null, 3), AnimationDefaultsKt.fadeInFloatDefault(null, 3));
         }
         case 26: {
            CursorNode context = (CursorNode)p;
            context.getClass();
            // The cast throws unless the node is a MutableNode. The dirty flag is cleared before
            // refresh, and the result is always false.
            MutableNode mutableNode = (MutableNode)context;
            mutableNode.dirty = false;
            Updater.refresh(mutableNode);
            return Boolean.FALSE;
         }
         case 28: {
            TransitionSpecHolder transitionSpec = (TransitionSpecHolder)p;
            transitionSpec.getClass();
            return transitionSpec.normalList.value;
         }
      }
   }
}
