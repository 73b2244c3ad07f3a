/*
 * Receives inbound links and forwards each one. Internal links that the deep-link navigator can
 * resolve open in the app, and all others go to a browser. A browser is chosen by resolving a
 * plain http probe address and taking the default handler, or else the first resolved one; the
 * home screen opens if no browser exists. Routing starts in onResume, and the activity finishes
 * once a link has been routed.
 */
package com.evberio.bc3.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.evberio.bc3.helpers.DeepLinkHelper;
import com.evberio.bc3.helpers.DeepLinkHelper.DeepLinkNavigator;
import com.evberio.bc3.helpers.DeviceHelper;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.models.UrlKt;
import com.evberio.bc3.util.UrlUtils;

import java.util.List;

/**
 * A vacuum for all inbound links.
 */
public final class BasecampUrlFilterActivity extends AppCompatActivity {

    /**
     * Find the activity that Android would decide to handle an Intent.
     *
     * This call sets the default match flags.
     */
    private String findHandlerPackage(Intent intent) {
        ResolveInfo resolveInfo = getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        ActivityInfo activityInfo = resolveInfo == null ? null : resolveInfo.activityInfo;
        String packageName = activityInfo == null ? null : activityInfo.packageName;
        // The platform's "android" package answers when several apps match and none is the
        // default, so it is treated as having no default.
        if (packageName != null && packageName.equals("android")) {
            return null;
        } else {
            return packageName;
        }
    }

    private String findFirstPackage(Intent intent) {
        List<ResolveInfo> possibleHandlers = DeviceHelper.resolveActivities(this, intent);

        // Gives null when nothing resolves; otherwise it gives the package of the list entry the
        // helper picks.
        return possibleHandlers.isEmpty() ? null : kotlin.o.j.E(possibleHandlers).activityInfo.packageName;
    }

    /**
     * Have Android decide the best matching activity for the given url and deliver it there.
     */
    private void routeIncomingUrl() {
        Intent intent = getIntent();
        Uri incomingUri = intent.getData();
        if (incomingUri == null) {
            return;
        }

        Url url = parseIntentUrl(incomingUri);
        DeepLinkNavigator navigator = DeepLinkHelper.navigator;
        // Resolution runs before the internal check, so it is attempted even for links that end up
        // in the browser.
        boolean canHandle = DeepLinkNavigator.resolve(navigator, this, url, null, 4, null) != null;
        if (!UrlUtils.isInternal(url)) {                   // Open it in a browser
            openInBrowserOrFallback(incomingUri);
        } else if (canHandle) {                            // open Items, in app
            DeepLinkNavigator.open(navigator, this, url, null, 4, null);
        } else {                                           // Open it in a browser
            openInBrowserOrFallback(incomingUri);
        }
        // Finishes after every routed link so that this filter leaves no screen behind.
        finish();
    }

    private void openInBrowserOrFallback(Uri incomingUri) {
        Intent openInBrowser = new Intent(Intent.ACTION_VIEW);
        // The probe asks which app handles an ordinary web address, not the incoming link, so the
        // choice is the general browser rather than whichever app claims that link.
        openInBrowser.setData(Uri.parse("http://browser-check.example/"));
        String defaultHandler = findHandlerPackage(openInBrowser);
        String firstHandler = findFirstPackage(openInBrowser);
        // Example: when one browser is set as the default, it wins; when two are installed with no
        // default, findHandlerPackage returns null and the first resolved package is used.
        String packageName = (defaultHandler != null) ? defaultHandler : firstHandler;

        if (packageName == null) {
            // With no browser at all, the app falls back to the home screen.
            HomeActivity.Companion.open(this, true);
        } else {
            // Pinning the package sends the real link straight to the chosen browser and skips any
            // chooser.
            openInBrowser.setPackage(packageName);
            openInBrowser.setData(incomingUri);

            startActivity(openInBrowser);
        }
    }

    private Url parseIntentUrl(Uri incomingUri) {
        String uriString = incomingUri.toString();
        return UrlKt.parseUrl(kotlin.x.l.j0(uriString, "#"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because routing runs here, it repeats each time the activity resumes until finish takes
        // effect.
        routeIncomingUrl();
    }
}
