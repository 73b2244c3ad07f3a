/*
 * Route handler that sends a visit to the external browser and stops in-app navigation. matches()
 * checks the Hotwire path configuration in two ways: the location must exactly equal an entry of
 * the external_browser_urls setting, or it must be an app location whose path properties set
 * open_in_browser to true. handle() then opens the location through UrlOpener and returns CANCEL,
 * so the navigator does not load it itself.
 */
package unnamed;

import dev.hotwire.core.config.Hotwire;
import dev.hotwire.core.turbo.visit.VisitProposal;
import dev.hotwire.navigation.activities.HotwireActivity;
import dev.hotwire.navigation.navigator.NavigatorConfiguration;
import dev.hotwire.navigation.routing.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExternalBrowserHandler extends BaseRouteHandler {

    @Override
    public String getName() {
        return "external-browser";
    }

    public ExternalBrowserHandler(UrlBuilder urlBuilder, AssetResolver assetResolver) {
        super(urlBuilder, assetResolver);
    }

    @Override
    public Router.Decision handle(VisitProposal visitProposal, NavigatorConfiguration navigatorConfiguration, HotwireActivity hotwireActivity) {
        // The getClass() calls act as null checks: a null argument throws NullPointerException
        // before any work is done.
        visitProposal.getClass();
        navigatorConfiguration.getClass();
        hotwireActivity.getClass();
        UrlOpener.openInBrowser(visitProposal.getLocation(), hotwireActivity);
        return Router.Decision.CANCEL;
    }

    @Override
    public boolean matches(VisitProposal visitProposal, NavigatorConfiguration navigatorConfiguration) {
        List result;
        HashMap<String, Object> properties = null;
        visitProposal.getClass();
        navigatorConfiguration.getClass();
        HashMap<String, Object> settings = Hotwire.INSTANCE.getConfig().getPathConfiguration().getSettings();
        String location = visitProposal.getLocation();
        settings.getClass();
        location.getClass();
        // The setting may be absent or of any type; anything that is not a List is treated as an
        // empty list.
        Object urlsSetting = settings.get("external_browser_urls");
        if (urlsSetting instanceof List) {
            result = (List) urlsSetting;
        } else {
            result = null;
        }
        if (result == null) {
            result = CollectionsKt.emptyList();
        } else {
            ArrayList<Object> stringUrls = new ArrayList<>();
            // Non-string entries are dropped, and contains() compares whole strings, so a listed
            // URL with a trailing slash does not match the same location without one.
            for (Object url : result) {
                if (url instanceof String) {
                    stringUrls.add(url);
                }
            }
            result = stringUrls;
        }
        if (result.contains(location)) {
            return true;
        }
        String location2 = visitProposal.getLocation();
        location2.getClass();
        // Path properties are looked up only for app locations; any other location returns false
        // unless it was listed above.
        if (isAppLocation(location2)) {
            properties = Hotwire.INSTANCE.getConfig().getPathConfiguration().properties(location2);
        }
        if (properties != null) {
            Object openInBrowser = properties.get("open_in_browser");
            // A missing property counts as false; a present value is cast to Boolean and must be
            // true.
            if (openInBrowser != null && (Boolean) openInBrowser) {
                return true;
            }
        }
        return false;
    }
}
