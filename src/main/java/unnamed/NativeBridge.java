package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.evberio.shared.feature.devtools.ui.DevToolsHotwireWebView;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import org.koin.core.component.KoinComponent;

public final class NativeBridge implements KoinComponent {
   public LegacyBridgeLoader pendingState;
   public boolean initialized;
   public final DevToolsHotwireWebView webView;

   @Override
   public org.koin.core.Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   public NativeBridge(DevToolsHotwireWebView webView) {
      this.webView = webView;
      // An injected interface becomes visible to page scripts from the next page load.
      webView.addJavascriptInterface(this, "NativeApp");
   }

   public static void evaluateScript(NativeBridge bridge, String script) {
      LogLevel2 level = LogLevel2.D;
      ErrorLogger logger = LogHolder.logger;
      if (logger.isLoggable()) {
         // Wrapped bridge calls are logged by their call name only.
         String summary;
         // Example: for "try { … window.legacyNativeBridge.foo(1)\n } …" the summary is "foo(1)"
         // plus whitespace, up to the first "}". Without the marker, the whole script is logged.
         if (StringsKt.contains(script, "try", false)) {
            String call = StringsKt.substringAfter(script, "window.legacyNativeBridge.", script);
            summary = StringsKt.substringBefore(call, "}", call);
         } else {
            summary = script;
         }

         logger.log(level, LogTagUtils.logTag(bridge), "[Bridge] ".concat(summary), null);
      }

      // Must run on the WebView's thread. The result is not used.
      bridge.webView.evaluateJavascript(script, null);
   }

   // Builds a guarded call into the page's legacy bridge that reports script errors back.
   public static String buildBridgeCall(String method, Function0<? extends CharSequence>... args) {
      // buildBridgeCall("foo()", a, b) calls window.legacyNativeBridge.foo(a,b) only if the bridge
      // exists. The catch reports the name unchanged, as "foo()". Args are inserted as the lambda
      // renders them.
      return StringsKt.trimIndent(new StringBuilder("\n            try {\n                if (typeof window.legacyNativeBridge !== 'undefined') {\n                    window.legacyNativeBridge.").append(StringsKt.removeSuffix(method, "()")).append("(").append(ArraysKt.joinToString(args, ",", "", "", -1, "...", arg -> arg.invoke())).append(")\n                }\n            } catch (error) {\n                window.legacyNativeBridge.logBridgeException(\"Javascript exception: \" + error, \"").append(method).append("\")\n            }\n        ").toString());
   }

   @JavascriptInterface
   public final void bridgeDidInitialize() {
      LogLevel2 level = LogLevel2.D;
      ErrorLogger logger = LogHolder.logger;
      if (logger.isLoggable()) {
         logger.log(level, LogTagUtils.logTag(this), "[Bridge] initialized", null);
      }

      // Init, drag start and drag end are all handled on the main thread. While the page drags, the
      // parents (pull to refresh) keep their hands off the touches.
      runOnMainThread(() -> initialized = true);
   }

   @JavascriptInterface
   public final void dragEnded() {
      runOnMainThread(() -> {
         if (webView.getParent() != null) webView.getParent().requestDisallowInterceptTouchEvent(false);
      });
   }

   @JavascriptInterface
   public final void dragStarted() {
      runOnMainThread(() -> {
         if (webView.getParent() != null) webView.getParent().requestDisallowInterceptTouchEvent(true);
      });
   }

   @JavascriptInterface
   public final void logException(String message, String script, String url) {
      LogLevel2 level = LogLevel2.E;
      ErrorLogger logger = LogHolder.logger;
      if (logger.isLoggable()) {
         logger.log(level, LogTagUtils.logTag(this), "[Bridge] " + message + ", URL: " + url + ", Script: " + script, null);
      }
   }

   @JavascriptInterface
   public final void logMessage(String message, String url) {
      String text = message + ", URL: " + url;
      LogLevel2 level = LogLevel2.D;
      ErrorLogger logger = LogHolder.logger;
      if (logger.isLoggable()) {
         logger.log(level, LogTagUtils.logTag(this), "[Bridge] ".concat(text), null);
      }

   }

   // Page callbacks arrive on a JavaBridge thread; the bridge state is kept on the main thread.
   private static void runOnMainThread(Runnable action) {
      if (Looper.getMainLooper().isCurrentThread()) {
         action.run();
      } else {
         new Handler(Looper.getMainLooper()).post(action);
      }
   }
}
