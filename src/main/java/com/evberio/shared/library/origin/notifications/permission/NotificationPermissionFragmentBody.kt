/*
 * Draws the notification permission prompt as one centered column: a header, an explanation,
 * instructions for customizing, then one main button and a not-now text button.
 * content.deniedBefore picks both the explanation and the main button, so the text and the action
 * it offers match. Each button only calls the callback it is given, leaving the permission
 * request, the settings screen and dismissal to the caller.
 */
package com.evberio.shared.library.origin.notifications.permission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evberio.shared.library.origin.R
import unnamed.NotificationPermissionViewModel

/**
 * Why the app asks for notifications, with the way to allow them: the system dialog, or the
 * system settings once the permission has been refused.
 */
@Composable
fun NotificationPermissionFragmentBody(
    content: NotificationPermissionViewModel.Content,
    onEnable: () -> Unit,
    onNotNow: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Arrangement.Center centers the whole block vertically and CenterHorizontally centers
        // each child, all inside a 24dp margin.
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.notification_permission_header),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            // When deniedBefore is true the go-to-settings text is used; otherwise the regular
            // explanation is shown.
            Text(
                text = stringResource(
                    if (content.deniedBefore) R.string.notification_permission_denied_go_to_settings else R.string.notification_permission_text,
                ),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.notification_permission_customize_instructions),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(24.dp))
            // The same flag that chose the explanation chooses the main action: deniedBefore true
            // calls onOpenSettings, false calls onEnable, and only one of the two buttons is
            // shown.
            if (content.deniedBefore) {
                Button(onClick = onOpenSettings, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.notification_permission_denied_go_to_settings_button))
                }
            } else {
                Button(onClick = onEnable, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.notification_permission_button_enable))
                }
            }
            // Not now is shown in both cases, so the prompt can always be left without acting.
            TextButton(onClick = onNotNow, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.notification_permission_button_not_now))
            }
        }
    }
}
