package unnamed;

import android.webkit.JavascriptInterface;

import com.evberio.shared.feature.devtools.ui.DevToolsHotwireWebView;

public final class NativeBridge implements ServiceLocator {
   public LegacyBridgeLoader pendingState;
   public boolean initialized;
   public final DevToolsHotwireWebView webView;

   public NativeBridge(DevToolsHotwireWebView webView) {
      this.webView = webView;
      // An injected interface becomes visible to page scripts from the next page load.
      webView.addJavascriptInterface(this, "NativeApp");
   }

   public static void evaluateScript(NativeBridge bridge, String script) {
      RootLayoutNodeKey onResult = new RootLayoutNodeKey((byte) 29);
      DispatchLambda5 onError = new DispatchLambda5((byte) 7);
      LogLevel2 level = LogLevel2.D;
      ErrorLogger logger = LogHolder.logger;
      if (logger.isLoggable()) {
         // Wrapped bridge calls are logged by their call name only.
         String summary;
         // Example: for "try { … window.legacyNativeBridge.foo(1)\n } …" the summary is "foo(1)"
         // plus whitespace, up to the first "}". Without the marker, the whole script is logged.
         if (StringSuffixUtils.contains(script, "try", false)) {
            summary = StringBlankUtils.substringBefore(StringBlankUtils.substringAfter(script, "window.legacyNativeBridge.", script), "}");
         } else {
            summary = script;
         }

         logger.log(level, LogTagUtils.tagFor(bridge), "[Bridge] ".concat(summary), null);
      }

      // Must run on the WebView's thread. Results go to onResult and failures to onError.
      bridge.webView.evaluateJavascript(script, new ScriptResultCallback(onResult, onError));
   }

   // Builds a guarded call into the page's legacy bridge that reports script errors back.
   public static String buildBridgeCall(String method, ThunkSupplier... args) {
      // buildBridgeCall("foo()", a, b) calls window.legacyNativeBridge.foo(a,b) only if the bridge
      // exists. The catch reports the name unchanged, as "foo()". Args are inserted as the lambda
      // renders them.
      return IndentUtils.trimIndent(StringConcat.startBuilderStrings("\n            try {\n                if (typeof window.legacyNativeBridge !== 'undefined') {\n                    window.legacyNativeBridge.", StringBlankUtils.removeSuffix(method, "()"), "(", ArrayUtils.joinToString(args, ",", null, null, new DispatchLambda5((byte) 8), 30), ")\n                }\n            } catch (error) {\n                window.legacyNativeBridge.logBridgeException(\"Javascript exception: \" + error, \"").append(method).append("\")\n            }\n        ").toString());
   }

   @JavascriptInterface
   public final void bridgeDidInitialize() {
      LogLevel2 level = LogLevel2.D;
      ErrorLogger logger = LogHolder.logger;
      if (logger.isLoggable()) {
         logger.log(level, LogTagUtils.tagFor(this), "[Bridge] initialized", null);
      }

      // Kind 1 is init, 0 is drag start and 2 is drag end, all handled on the main thread.
      MiscUtils.runOnMainThread(new BridgeEventAction(this, (byte) 1));
   }

   @JavascriptInterface
   public final void dragEnded() {
      MiscUtils.runOnMainThread(new BridgeEventAction(this, (byte) 2));
   }

   @JavascriptInterface
   public final void dragStarted() {
      MiscUtils.runOnMainThread(new BridgeEventAction(this, (byte) 0));
   }

   @JavascriptInterface
   public final void logException(String message, String script, String url) {
      LogLevel2 level = LogLevel2.E;
      ErrorLogger logger = LogHolder.logger;
      if (logger.isLoggable()) {
         logger.log(level, LogTagUtils.tagFor(this), StringConcat.startBuilderStrings("[Bridge] ", message, ", URL: ", url, ", Script: ").append(script).toString(), null);
      }
   }

   @JavascriptInterface
   public final void logMessage(String message, String url) {
      String text = message + ", URL: " + url;
      LogLevel2 level = LogLevel2.D;
      ErrorLogger logger = LogHolder.logger;
      if (logger.isLoggable()) {
         logger.log(level, LogTagUtils.tagFor(this), "[Bridge] ".concat(text), null);
      }

   }
}
