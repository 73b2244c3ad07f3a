/*
 * Routes every visit whose location passes BaseRouteHandler's matchesLocation test, and handle
 * always returns NAVIGATE for it. Matching depends only on the visit's location. handle decides
 * without looking at its arguments.
 */
package unnamed;

import dev.hotwire.core.turbo.visit.VisitProposal;
import dev.hotwire.navigation.activities.HotwireActivity;
import dev.hotwire.navigation.navigator.NavigatorConfiguration;
import dev.hotwire.navigation.routing.Router;

public final class AppNavigationRouteHandler extends BaseRouteHandler {
    public AppNavigationRouteHandler(UrlBuilder urlBuilder, AssetResolver assetResolver) {
        super(urlBuilder, assetResolver);
    }

    @Override
    public final Router.Decision handle(VisitProposal visitProposal, NavigatorConfiguration navigatorConfiguration, HotwireActivity hotwireActivity) {
        // These getClass calls only reject null arguments: a null one throws NullPointerException
        // before any decision is returned.
        visitProposal.getClass();
        navigatorConfiguration.getClass();
        hotwireActivity.getClass();
        return Router.Decision.NAVIGATE;
    }

    @Override
    public final String getName() {
        return "app-navigation";
    }

    @Override
    public final boolean matches(VisitProposal visitProposal, NavigatorConfiguration navigatorConfiguration) {
        visitProposal.getClass();
        navigatorConfiguration.getClass();
        return matchesLocation(visitProposal.getLocation());
    }
}
