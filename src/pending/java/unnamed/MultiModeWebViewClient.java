package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment;
import com.evberio.bc4.feature.login.ui.web.LaunchpadWebView;
import com.melvinia.beacon.internal.presentation.webview.BeaconWebView;

import java.util.Iterator;

/**
 * Serves two web views chosen by kind: 0 works with a BeaconWebView, 1 with a LaunchpadWebView
 * whose callback is a LoginTwoFactorFragment. The webView passed in must match its kind, or the
 * casts below throw ClassCastException.
 */
public final class MultiModeWebViewClient extends WebViewClient {
    public final byte kind;
    public final WebView webView;

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            case 0:
                ((BeaconWebView) this.webView).d = true;
                super.onPageFinished(view, url);
                return;
            default: {
                LaunchpadWebView launchpadView = (LaunchpadWebView) this.webView;
                LoginCallback callback = launchpadView.getCallback();
                if (callback != null) {
                    ((LoginTwoFactorFragment) callback).getLoginViewModel();
                    // The progress indicator stays on for the auth redirect because
                    // shouldOverrideUrlLoading has just started exchanging its code; any other
                    // finished page hides it.
                    if (!StandardLibraryFactory.startsWith(url, "exampleapp://auth?code=", false)) {
                        LoginCallback currentCallback = launchpadView.getCallback();
                        if (currentCallback != null) {
                            ((LoginTwoFactorFragment) currentCallback).showProgress(false);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.kind) {
            case 1: {
                LaunchpadWebView launchpadView = (LaunchpadWebView) this.webView;
                if (url != null) {
                    LoginCallback callback = launchpadView.getCallback();
                    // A URL that resources.resolve does not map to ResourceFound stops loading and
                    // shows an error instead of progress. A null URL skips this check.
                    if (callback != null
                            && !(((LoginTwoFactorFragment) callback).getLoginViewModel().resources.resolve(url, HttpRequestError.Launchpad) instanceof ResourceFound)) {
                        view.stopLoading();
                        LoginCallback currentCallback = launchpadView.getCallback();
                        if (currentCallback != null) {
                            ((LoginTwoFactorFragment) currentCallback).showError();
                        }
                        return;
                    }
                }
                LoginCallback progressCallback = launchpadView.getCallback();
                if (progressCallback != null) {
                    ((LoginTwoFactorFragment) progressCallback).showProgress(true);
                }
                return;
            }
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.kind) {
            case 0:
                super.onReceivedError(view, request, error);
                // Only main-frame failures change the page state and notify listeners; a failed
                // image or script does not.
                if (request != null && request.isForMainFrame()) {
                    BeaconWebView beaconView = (BeaconWebView) this.webView;
                    beaconView.d = true;
                    for (Iterator iterator = CollectionUtils.toList(beaconView.g).iterator(); iterator.hasNext();) {
                        PageErrorListener listener = (PageErrorListener) iterator.next();
                        Uri requestUrl = request.getUrl();
                        if (requestUrl != null) {
                            requestUrl.toString();
                        }
                        listener.onPageError();
                    }
                }
                return;
            default: {
                super.onReceivedError(view, request, error);
                // The login screen likewise shows an error only when the page itself fails, not a
                // subresource.
                if (request.isForMainFrame()) {
                    LoginCallback callback = ((LaunchpadWebView) this.webView).getCallback();
                    if (callback != null) {
                        ((LoginTwoFactorFragment) callback).showError();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch (this.kind) {
            case 1: {
                super.onReceivedHttpError(view, request, errorResponse);
                // Same main-frame rule as onReceivedError; other kinds leave HTTP errors to the
                // default handling.
                if (request.isForMainFrame()) {
                    LoginCallback callback = ((LaunchpadWebView) this.webView).getCallback();
                    if (callback != null) {
                        ((LoginTwoFactorFragment) callback).showError();
                    }
                }
                return;
            }
            default:
                super.onReceivedHttpError(view, request, errorResponse);
                return;
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (this.kind) {
            case 1: {
                // The default handling cancels the load, and any certificate error, main frame or
                // not, shows the login error.
                super.onReceivedSslError(view, handler, error);
                LoginCallback callback = ((LaunchpadWebView) this.webView).getCallback();
                if (callback != null) {
                    ((LoginTwoFactorFragment) callback).showError();
                }
                return;
            }
            default:
                super.onReceivedSslError(view, handler, error);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 0: {
                BeaconWebView beaconView = (BeaconWebView) this.webView;
                if (request != null) {
                    Uri requestUrl = request.getUrl();
                    if (requestUrl != null) {
                        String url = requestUrl.toString();
                        // When BeaconWebView.c returns false, the URL goes to b and true keeps the
                        // WebView from loading it. A null request or URL falls through to a normal
                        // load.
                        if (url != null && !BeaconWebView.c(url, request.isForMainFrame())) {
                            beaconView.b(url);
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                LoginCallback callback = ((LaunchpadWebView) this.webView).getCallback();
                if (callback != null) {
                    String url = request.getUrl().toString();
                    LoginTwoFactorFragment fragment = (LoginTwoFactorFragment) callback;
                    fragment.getLoginViewModel();
                    // The auth redirect is never loaded in the WebView; every branch below returns
                    // true.
                    if (StandardLibraryFactory.startsWith(url, "exampleapp://auth?code=", false)) {
                        fragment.showProgress(true);
                        LoginViewModel viewModel = fragment.getLoginViewModel();
                        // The state parameter must equal the value the view model expects, as
                        // OAuth requires, otherwise the code is discarded.
                        if (!ObjectUtils.areEqual(UrlUtils.queryParameterValue(url, "state"), viewModel.expectedState)) {
                            fragment.showError();
                            return true;
                        }
                        fragment.getLoginViewModel();
                        String code = UrlUtils.queryParameterValue(url, "code");
                        if (code == null) {
                            fragment.showError();
                            return true;
                        }
                        LoginViewModel loginViewModel = fragment.getLoginViewModel();
                        LoginConfig loginConfig = loginViewModel.loginConfig;
                        AuthTwoFactorCredentials credentials = new AuthTwoFactorCredentials(code, loginConfig.clientType, loginConfig.redirectUri, loginConfig.getClientId(), loginConfig.getClientSecret());
                        // Exchanges the code together with client id, secret, type and redirect
                        // URI from loginConfig, running in the view model's scope.
                        CoroutineUtils.launch(ViewModelScopes.getScope(loginViewModel), null, null, new MergedSuspendLambda(loginViewModel, credentials, null, (byte) 25), 3);
                        return true;
                    }
                    LoginViewModel currentViewModel = fragment.getLoginViewModel();
                    // A URL under the base URL path ending in /signin means the flow landed back
                    // on sign-in and counts as a failure.
                    if (StandardLibraryFactory.startsWith(url, currentViewModel.appConfig.getBaseUrl().getPath(), false) && StandardLibraryFactory.endsWith(url, "/signin", false)) {
                        fragment.showError();
                        return true;
                    }
                    // Addresses that do not resolve are opened outside the WebView;
                    // requireActivity throws if the fragment is detached.
                    if (!(fragment.getLoginViewModel().resources.resolve(url, HttpRequestError.Launchpad) instanceof ResourceFound)) {
                        FragmentActivity activity = fragment.getFragment().requireActivity();
                        LinkChecker.openUrl(url, activity);
                        return true;
                    }
                }
                // Without a callback every URL loads in the WebView.
                return false;
            }
        }
    }

    public MultiModeWebViewClient(WebView webView, byte kind) {
        super();
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.kind) {
            case 0: {
                BeaconWebView beaconView = (BeaconWebView) this.webView;
                if (url != null && !BeaconWebView.c(url, true)) {
                    beaconView.b(url);
                    return true;
                }
                return false;
            }
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
