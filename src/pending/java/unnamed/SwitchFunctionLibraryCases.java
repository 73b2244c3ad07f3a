/*
 * Maps one argument to a result through one of several small functions picked by the kind byte,
 * casting the argument to the type that kind expects. The getClass() calls reject a null argument
 * with a NullPointerException before any work is done. Case 9 registers two default bindings on
 * the scope and returns Unit, case 17 picks a style from a device feature check, case 24 returns a
 * string length and case 26 refreshes a node and returns false.
 */
package unnamed;

import androidx.compose.runtime.Updater;
import android.content.Context;

import com.melvinia.beacon.internal.domain.model.BeaconChatStartedEvent;
import com.melvinia.beacon.internal.domain.model.BeaconEmailSentEvent;
import com.melvinia.beacon.internal.presentation.webview.BeaconWebView;

import dev.hotwire.core.bridge.Bridge;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

/**
 * Library cases of SwitchFunction, kept out of the build (the served libraries hold them):
 * kotlin-reflect's class names (8), a definition scope's default bindings (9), Hotwire's bridge
 * callbacks (15, 16), Compose's TV style selection (17) and cursor node refresh (26), and Ktor's
 * request verb length (24).
 */
public final class SwitchFunctionLibraryCases implements Function1 {
   public final byte kind;

   public SwitchFunctionLibraryCases(byte b) {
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
         case 9: {
            DefinitionScope scope = (DefinitionScope)p;
            scope.getClass();
            // Both bindings are made on every call, one under the primary key and one under the
            // default fallback, each with a fresh provider.
            scope.bind(Keys.PRIMARY, new StaticProvider(3, null, (byte)0));
            scope.bind(FallbackValue.DEFAULT, new InstanceProvider(2, null, (byte)0));
            return Unit.INSTANCE;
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
         case 24: {
            RequestVerb verb = (RequestVerb)p;
            verb.getClass();
            // A verb whose value is "GET" yields 3.
            return verb.value.length();
         }
         case 26: {
            CursorNode context = (CursorNode)p;
            context.getClass();
            MutableNode mutableNode = (MutableNode)context;
            // The dirty flag is cleared before the refresh runs, and this case always returns
            // false.
            mutableNode.dirty = false;
            Updater.refresh(mutableNode);
            return Boolean.FALSE;
         }
      }
   }
}
