/*
 * Forwards an incoming deep link. On resume it converts the intent's data URI to a URL with
 * UriInfo.toUrl and asks DeepLinkHelper's navigator to build a target intent. It navigates only if
 * an intent comes back, then finishes.
 */
package com.evberio.bc3.activities;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.evberio.bc3.helpers.DeepLinkHelper;
import com.evberio.bc3.util.UriInfo;

/**
 * Activity that handles Deep Links
 */
public final class VerifyFilterEmailActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        final Uri data = intent.getData();
        // With no data URI nothing is forwarded, and the activity is left open instead of
        // finishing.
        if (data != null) {
            DeepLinkHelper.DeepLinkNavigator navigator = DeepLinkHelper.navigator;
            Intent resultIntent = DeepLinkHelper.DeepLinkNavigator.buildIntent$default(navigator, this,
                    UriInfo.toUrl(data), null, 4, null);
            if (resultIntent != null) {
                navigator.navigate(this, resultIntent);
            }
            finish();
        }
    }
}
