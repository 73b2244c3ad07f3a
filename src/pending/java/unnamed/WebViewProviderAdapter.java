package unnamed;

import android.content.SharedPreferences;
import android.webkit.WebView;

import java.util.UUID;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

// Wraps a delegate that each method casts to what it needs: a WebView provider factory,
// WebSettings boundary interface or SharedPreferences.
public class WebViewProviderAdapter implements WebViewProviderFactory, ResourceDefaults {
    /**
     * The object each method needs depends on the method. Factory methods need a
     * WebViewProviderFactoryBoundaryInterface, the setters a WebSettingsBoundaryInterface, and the
     * preference methods SharedPreferences. Any other object throws a ClassCastException. The
     * no-argument constructor leaves the delegate null.
     */
    public Object delegate;

    public WebViewProviderAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public WebViewProviderAdapter() {
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The returned boundary object is wrapped in a proxy implementing the requested boundary
        // interface.
        return (WebViewProviderBoundaryInterface) ComposeUtils3.createProxy(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ComposeUtils3.createProxy(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public String[] getSupportedFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) ComposeUtils3.createProxy(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getWebkitToCompatConverter());
    }

    public void setForceDark2(int i) {
        ((WebSettingsBoundaryInterface) delegate).setForceDark(i);
    }

    public void setForceDarkBehavior2() {
        ((WebSettingsBoundaryInterface) delegate).setForceDarkBehavior(1);
    }

    public void setWebauthnSupportEnabled() {
        ((WebSettingsBoundaryInterface) delegate).setWebauthnSupport(1);
    }

    // Returns the stored device id, creating and saving a random one on first use.
    public String getOrCreateDeviceId() {
        // Holding the lock means two callers on one adapter cannot each save a different new id.
        // apply() updates the in-memory preferences at once, so a later read sees the saved id.
        synchronized (this) {
            String id = ((SharedPreferences) delegate).getString("device_id", null);
            if (id == null) {
                String newId = UUID.randomUUID().toString();
                ((SharedPreferences) delegate).edit().putString("device_id", newId).apply();
                return newId;
            }
            return id;
        }
    }

    public void setPushTokenRegistered(boolean registered) {
        ((SharedPreferences) delegate).edit().putBoolean("push_token_registered", registered).apply();
    }
}
