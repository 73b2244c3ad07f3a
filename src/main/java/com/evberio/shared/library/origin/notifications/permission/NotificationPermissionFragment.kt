/*
 * Hotwire destination, reached through its deep link, that asks the user to enable notifications
 * and renders a Compose body with three actions. It closes itself by popping the navigator in two
 * cases: onResume finds notifications already enabled, or the activity-scoped MainViewModel emits
 * a permission result while the view is started. The screen state comes from its own view model
 * and is drawn through renderContent. The two injected helpers are exposed as public Lazy fields.
 */
package com.evberio.shared.library.origin.notifications.permission

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ThemeWrapper
import unnamed.MainViewModel
import unnamed.NotificationPermissionAction
import unnamed.NotificationPermissionRequester
import unnamed.NotificationPermissionViewModel
import unnamed.NotificationSettingsHelper
import unnamed.repeatOnStarted

@HotwireDestinationDeepLink(uri = "hotwire://fragment/notification_permission")
class NotificationPermissionFragment : BaseComposeFragment<NotificationPermissionViewModel, NotificationPermissionViewModel.Content>() {

    /**
     * Scoped to this fragment, unlike mainViewModel, which is shared with the activity so that
     * results posted there reach this screen.
     */
    override val viewModel: NotificationPermissionViewModel by viewModel()

    /** MainActivity's view model, which receives the answer of the system permission dialog. */
    private val mainViewModel: MainViewModel by activityViewModel()

    @JvmField
    val permissionState: Lazy<NotificationPermissionRequester> = inject()

    @JvmField
    val sideEffects: Lazy<NotificationSettingsHelper> = inject()

    @Composable
    override fun renderContent(modelState: NotificationPermissionViewModel.Content) {
        Content(modelState)
    }

    @Composable
    private fun Content(
        content: NotificationPermissionViewModel.Content,
    ) {
        ThemeWrapper {
            // Each callback is a NotificationPermissionAction bound to this fragment and told
            // apart from the others only by the integer passed with it.
            NotificationPermissionFragmentBody(
                content = content,
                onEnable = NotificationPermissionAction(this, 0),
                onNotNow = NotificationPermissionAction(this, 1),
                onOpenSettings = NotificationPermissionAction(this, 2),
            )
        }
    }

    /**
     * Leaves this destination as soon as notifications are enabled.
     */
    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back to this screen with notifications already on
        // closes it without any tap.
        if (permissionState.value.notificationManager.areNotificationsEnabled()) {
            navigator.pop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection is tied to the view's lifecycle rather than the fragment's. An answer
        // of the system permission dialog pops this destination.
        viewLifecycleOwner.repeatOnStarted {
            // The emitted value is not inspected, so a granted or a denied answer pops the screen
            // alike.
            mainViewModel.notificationPermissionResults.collect {
                navigator.pop()
            }
        }
    }
}
