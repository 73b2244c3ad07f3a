/*
 * Picks the WebView provider once at class load: the boundary-interface adapter when the provider
 * factory loads, or a fallback when its class is absent.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final WebViewProviderSource provider;

    static {
        WebViewProviderSource factory;
        try {
            InvocationHandler handler = SvgElement.loadProviderFactory();
            factory = new WebViewProviderAdapter((WebViewProviderFactoryBoundaryInterface) ComposeUtils3.castToInterface(WebViewProviderFactoryBoundaryInterface.class, handler));
        } catch (ClassNotFoundException e) {
            // The support library boundary is missing; use the fallback provider.
            factory = new MergedLambdas((byte) 15);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Reflection failures other than a missing class go to ThrowHelper.throwRuntime;
            // provider is set to null only if that call returns.
            ThrowHelper.throwRuntime(e);
            factory = null;
        }
        provider = factory;
    }
}
