package unnamed;

import com.evberio.bc4.library.hotwire.R;
import android.net.Uri;
import android.widget.Toast;


import dev.hotwire.core.turbo.visit.VisitProposal;
import dev.hotwire.navigation.activities.HotwireActivity;
import dev.hotwire.navigation.navigator.NavigatorConfiguration;
import dev.hotwire.navigation.routing.Router;

public final class CrossAccountNavigationRule extends BaseRouteHandler {

    public final AccountSessionManager accountManager;

    public CrossAccountNavigationRule(
            UrlBuilder paths,
            AccountSessionManager accountManager,
            AssetResolver resolver
    ) {
        super(paths, resolver);
        this.accountManager = accountManager;
    }

    @Override public final String getName() {
        return "cross-account-navigation";
    }

    /**
     * Always cancels the visit. An account id of a signed-in account switches to that account and
     * shows a confirmation toast. Otherwise a failure toast is shown.
     */
    @Override public final Router.Decision handle(
            VisitProposal visit,
            NavigatorConfiguration configuration,
            HotwireActivity activity
    ) {
        visit.getClass();
        configuration.getClass();
        activity.getClass();

        Router.Decision decision;
        String location = visit.getLocation();
        Long accountId = parseAccountId(location);
        if (accountId != null) {
            long targetAccountId = accountId;
            Account account = this.accountManager.findAccount(targetAccountId);
            if (account != null) {
                String message = activity.getString(R.string.cross_account_nav_confirmation, account.name);
                message.getClass();
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                accountManager.switchAccount(account.accountId, location);
            } else {
                Toast.makeText(activity, R.string.cross_account_nav_failure, Toast.LENGTH_SHORT).show();
            }
            decision = Router.Decision.CANCEL;
        } else {
            decision = Router.Decision.CANCEL;
        }

        return decision;

    }

    /**
     * True only for locations accepted by matchesLocation that carry an account id other than the
     * current account's. When there is no current account, any parsed id counts.
     */
    @Override public final boolean matches(VisitProposal proposal, NavigatorConfiguration config) {
        proposal.getClass();
        config.getClass();

        boolean isCrossAccount = false;
        boolean matchesUrl = matchesLocation(proposal.getLocation());

        if (matchesUrl) {
            Long accountId = parseAccountId(proposal.getLocation());

            if (accountId != null) {
                long targetAccountId = accountId;
                Account account = this.accountManager.getCurrentAccount();
                isCrossAccount = !(account != null && targetAccountId == account.accountId);
            }
        }

        return isCrossAccount;
    }

    /**
     * The account id a location leads into: its first path segment when that is a number, as in
     * https://app.example/123/projects; null for any other location.
     */
    private static Long parseAccountId(String location) {
        String first = null;
        try {
            java.util.List<String> segments = Uri.parse(location).getPathSegments();
            first = segments.isEmpty() ? null : segments.get(0);
        } catch (RuntimeException e) {
            return null;
        }
        if (first == null) {
            return null;
        }
        try {
            return Long.valueOf(first);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
