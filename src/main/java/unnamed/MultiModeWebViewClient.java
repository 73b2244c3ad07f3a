/*
 * Serves as a WebView client for two kinds of page, chosen by the kind byte fixed at construction.
 * Kind 0 hands page-finished, main error and URL-override events to a presentation client built
 * around the Beacon web view, and takes the base behaviour for page starts, HTTP errors and SSL
 * errors. Kind 1 drives a login flow through the Launchpad web view: each event fetches the view's
 * current callback, treats it as the two-factor login fragment, and toggles its progress, shows
 * its error, or intercepts the auth redirect. A null callback leaves the fragment untouched.
 */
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

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment;
import com.evberio.bc4.feature.login.ui.web.LaunchpadWebView;
import com.melvinia.beacon.internal.presentation.webview.BeaconWebView;

import java.util.Objects;

public final class MultiModeWebViewClient extends WebViewClient {
    /**
     * 0 selects the Beacon paths; 1 selects the Launchpad login paths, which cast webView to
     * LaunchpadWebView.
     */
    public final byte kind;
    /**
     * Held so the login branches can reach the Launchpad view's callback; for kind 0 it is the
     * view the Beacon client wraps.
     */
    public final WebView webView;
    /**
     * Kind 0's work is the Beacon web view's own client; set only for that kind.
     */
    public final PresentationWebViewClient beaconClient;

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            case 0:
                this.beaconClient.onPageFinished(view, url);
                return;
            default: {
                LaunchpadWebView launchpadView = (LaunchpadWebView) this.webView;
                LoginCallback callback = launchpadView.getCallback();
                if (callback != null) {
                    // An auth redirect keeps the progress shown, since shouldOverrideUrlLoading
                    // showed it before authorizing; any other finished page hides it.
                    if (!url.startsWith("exampleapp://auth?code=")) {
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
                // A null URL skips the scope check and goes straight to showing progress.
                if (url != null) {
                    LoginCallback callback = launchpadView.getCallback();
                    // A URL the asset resolver does not find in the Launchpad scope is stopped
                    // before it loads and reported as an error, with no progress shown.
                    if (callback != null
                            && !(((LoginTwoFactorFragment) callback).getViewModel().getAssetResolver().resolve(url, ResourceScope.Launchpad) instanceof ResourceFound)) {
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
                this.beaconClient.onReceivedError(view, request, error);
                return;
            default: {
                super.onReceivedError(view, request, error);
                // Only main-frame failures reach the fragment; a failed subresource leaves the
                // page as it is.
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
                // An HTTP error status on the main document shows the error; subresource errors go
                // no further than the base call.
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
                // The base implementation cancels the load; the fragment then shows its error for
                // any SSL failure, main frame or not.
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
            case 0:
                return this.beaconClient.shouldOverrideUrlLoading(view, request);
            default: {
                LoginCallback callback = ((LaunchpadWebView) this.webView).getCallback();
                if (callback != null) {
                    String url = request.getUrl().toString();
                    LoginTwoFactorFragment fragment = (LoginTwoFactorFragment) callback;
                    if (url.startsWith("exampleapp://auth?code=")) {
                        fragment.showProgress(true);
                        LoginViewModel viewModel = fragment.getViewModel();
                        if (!Objects.equals(Uri.parse(url).getQueryParameter("state"), viewModel.getState())) {
                            fragment.showError();
                            return true;
                        }
                        String code = Uri.parse(url).getQueryParameter("code");
                        if (code == null) {
                            fragment.showError();
                            return true;
                        }
                        fragment.getViewModel().authorize(code);
                        return true;
                    }
                    LoginViewModel currentViewModel = fragment.getViewModel();
                    // A URL under the session's base URL that ends in /signin is not loaded and is
                    // shown as an error.
                    if (url.startsWith(currentViewModel.getSession().getBaseUrl().getBaseUrl()) && url.endsWith("/signin")) {
                        fragment.showError();
                        return true;
                    }
                    // Links the resolver cannot place in the Launchpad scope open outside the app
                    // through an ACTION_VIEW intent; resolvable URLs fall through to false and
                    // load in the WebView.
                    if (!(fragment.getViewModel().getAssetResolver().resolve(url, ResourceScope.Launchpad) instanceof ResourceFound)) {
                        FragmentActivity activity = fragment.getFragment().requireActivity();
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                }
                return false;
            }
        }
    }

    public MultiModeWebViewClient(WebView webView, byte kind) {
        super();
        this.kind = kind;
        this.webView = webView;
        // The Beacon client exists only for kind 0, which also requires webView to be a
        // BeaconWebView; other kinds leave it null, and only the kind 0 branches read it.
        this.beaconClient = kind == 0 ? new PresentationWebViewClient((BeaconWebView) webView) : null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only kind 0 overrides the string form of the call; other kinds defer to the base class.
        switch (this.kind) {
            case 0:
                return this.beaconClient.shouldOverrideUrlLoading(view, url);
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
