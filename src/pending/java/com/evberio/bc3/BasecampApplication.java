/*
 * Sets up process-wide state when the app starts. It binds JSON support, restores the saved
 * account, creates notification channels and switches services according to sign-in state. When no
 * one is signed in, it also applies debug settings, runs version migrations and flushes the log.
 * runMigrations reads the stored version, moves an OAuth token out of the old preference store for
 * versions up to 245, then records 276 as current. The migrationVersion field links that version
 * check to the final step that may start login.
 */
package com.evberio.bc3;

import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.evberio.bc3.analytics.AppLog;
import com.evberio.bc3.helpers.DeviceHelper;
import com.evberio.bc3.helpers.JsonSupport;
import com.evberio.bc3.helpers.LoginNavigator;
import com.evberio.bc3.helpers.VersionHelper;
import com.evberio.bc3.models.launchpad.AuthTokenResponse;
import com.evberio.bc3.models.notifications.AppNotificationChannels;
import com.evberio.bc3.services.ServiceToggler;
import com.evberio.bc3.state.AccountRegistry;
import com.evberio.bc3.state.AppVersionStore;
import com.evberio.bc3.state.OAuthStore;

public class BasecampApplication extends MultiDexApplication {
    /**
     * -1 means no migration applies; runMigrations sets it to 0 only when the stored version was
     * 0, and any value other than -1 sends the user to login.
     */
    private int migrationVersion = -1;

    @Override public void onCreate() {
        super.onCreate();

        JsonSupport.INSTANCE.bind(this);
        AccountRegistry accountRegistry = AccountRegistry.INSTANCE;
        // Restoring must come before the isSignedIn checks below, since they read the restored
        // state.
        accountRegistry.restore(this);
        AppNotificationChannels.Companion.init(this);
        ServiceToggler.INSTANCE.toggle(this, !accountRegistry.isSignedIn());

        if (!accountRegistry.isSignedIn()) {
            initDebugSettings();
            runMigrations();
            // Flushes after runMigrations so that its "Migration" log lines are written out.
            AppLog.INSTANCE.flush();
        }
    }

    private void initDebugSettings() {
        AccountRegistry accountRegistry = AccountRegistry.INSTANCE;
        // When you have a saved session, turn on Debug Mode.
        DeviceHelper.setDebugMode(this, accountRegistry.getAccount() != null);
        accountRegistry.setDebugEnabled(false);
        // Enable a Chrome debugger for our webviews on debuggable builds only.
        if (AppVersionStore.INSTANCE.isDebuggable(this)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private void runMigrations() {
        AppVersionStore appVersionStore = AppVersionStore.INSTANCE;
        int previousVersion = appVersionStore.getVersion(this);

        // A stored version of 0 sets migrationVersion to 0, which later starts login but skips
        // handleUpgrade.
        if (previousVersion == 0) {
            migrationVersion = 0;
            AppLog.INSTANCE.log("Migration -- 0");
        }

        // Move OAuth Token from plain SharedPreferences to encrypted preferences
        if (previousVersion != 0 && previousVersion < 276 && previousVersion <= 245) {
            // Reached for any stored version other than 0 that is at most 245; for example, 200
            // enters this block, while 0 or 250 skip it.
            OAuthStore oAuthStore = OAuthStore.INSTANCE;
            AuthTokenResponse oldToken = oAuthStore.getToken(this);
            // A null token leaves nothing to move, but the block still logs the 245 step.
            if (oldToken != null) {
                // Clear out the token
                oAuthStore.saveToken(this, new AuthTokenResponse());
                // Save the token to an encrypted prefs file
                AccountRegistry.INSTANCE.setAuthToken(oldToken);
            }
            AppLog.INSTANCE.log("Migration -- 245: migrate OAuth shared pref to an encrypted value");
        }

        // Written on every run, so the next launch reads 276 and skips the 245 step.
        appVersionStore.setVersion(this, 276);
        AppLog.INSTANCE.log("Migration -- setting current version: " + appVersionStore.getVersion(this));

        // With a stored version of 0, login starts and handleUpgrade is skipped, because
        // handleUpgrade needs a value other than both -1 and 0.
        if (migrationVersion != -1) {
            LoginNavigator.startLogin(this);
            if (migrationVersion != 0) {
                VersionHelper.handleUpgrade(this, migrationVersion);
            }
        }
    }
}
