/*
 * Evaluates the js/legacy_bridge.js asset in a NativeBridge's web view. bindToSession must run
 * first. It takes the bridge from the session web view's tag, registers this loader as the
 * bridge's pendingState, and loads the script at once if the session is ready and the bridge is
 * not yet initialized. With no bridge set, loadLegacyBridge does nothing.
 */
package unnamed;

import dev.hotwire.navigation.destinations.HotwireDestination;

import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public final class LegacyBridgeLoader {
   public NativeBridge bridge;
   public final HotwireDestinationDefaults destination;

   public LegacyBridgeLoader(HotwireDestinationDefaults destination) {
      // A null destination throws NullPointerException here.
      destination.getClass();
      this.destination = destination;
   }

   public final void loadLegacyBridge() {
      try {
         NativeBridge bridge = this.bridge;
         if (bridge != null) {
            // Reads the whole js/legacy_bridge.js asset and decodes it as UTF-8.
            InputStream stream = bridge.webView.getContext().getAssets().open("js/legacy_bridge.js");
            String script;
            try {
               stream.getClass();
               byte[] bytes = ByteStreamsKt.readBytes(stream);
               Charset charset = Charsets.UTF_8;
               script = new String(bytes, charset);
            } catch (Throwable e) {
               // On a read failure the stream is closed before the error propagates.
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(stream, e);
               }
            }

            // On success the stream is closed here, before the script is evaluated.
            stream.close();
            NativeBridge.evaluateScript(bridge, script);
            return;
         }
      } catch (Throwable e) {
         // Checked exceptions such as IOException from opening or reading the asset leave
         // unwrapped through rethrow.
         throw rethrow(e);
      }

   }

   public final void bindToSession() {
      HotwireDestination destination = this.destination;
      NativeBridge tag = (NativeBridge)destination.getNavigator().getSession().getWebView().getTag();
      this.bridge = tag;
      if (tag != null) {
         tag.pendingState = this;
      }

      if (destination.getNavigator().getSession().isReady()) {
         NativeBridge bridge = this.bridge;
         // An already initialized bridge is skipped, so this path does not evaluate the script a
         // second time.
         if (bridge != null && !bridge.initialized) {
            this.loadLegacyBridge();
         }
      }

   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
