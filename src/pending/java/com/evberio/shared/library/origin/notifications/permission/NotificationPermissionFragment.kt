package com.evberio.shared.library.origin.notifications.permission

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.evberio.shared.library.origin.base.BaseComposeFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.NotificationPermissionState
import unnamed.NotificationPermissionViewModel
import unnamed.repeatOnStarted

@HotwireDestinationDeepLink(uri = "hotwire://fragment/notification_permission")
class NotificationPermissionFragment : BaseComposeFragment<NotificationPermissionViewModel, NotificationPermissionViewModel.Content>() {

    private val viewModel: NotificationPermissionViewModel by viewModel()
    override fun createViewModel() = viewModel

    private val helper: NotificationPermissionHelper by activityViewModel()
    private val permissionState: NotificationPermissionState by inject()

    private val sideEffects: NotificationPermissionSideEffects by inject()

    @Composable
    override fun renderContent(state: NotificationPermissionViewModel.Content) {
        Content(state)
    }

    @Composable
    private fun Content(
        content: NotificationPermissionViewModel.Content,
    ) {
        AppTheme {
            NotificationPermissionFragmentBody(viewModel = viewModel)
        }
    }

    /**
     * Leaves this destination as soon as notifications are enabled.
     */
    override fun onResume() {
        super.onResume()
        // Checked on each resume, so enabling notifications elsewhere and coming back also pops
        // this destination.
        if (permissionState.notificationManager.areNotificationsEnabled()) {
            navigator.pop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection is tied to the view's lifecycle rather than the fragment's. Any side
        // effect that reaches the callback pops this destination.
        viewLifecycleOwner.repeatOnStarted {
            sideEffects.collect(view) {
                navigator.pop()
            }
        }
    }
}
