/*
 * Builds the settings screen in code as titled groups of tappable rows appended to
 * `binding.settings`. A notifications group and an account group appear only while `mainViewModel`
 * has a session; the app info and help groups always follow. Tapped rows run `SettingsActions` or
 * `SettingsDialogAction` with a numeric code. Because `onBeforeViewCreated` only appends, every
 * rebuild first empties the container. Rebuilds happen on resume, on `refresh`, on each
 * `pushChanges` emission, on a granted notification permission, and when turning push on has to
 * ask for that permission.
 */
package com.evberio.shared.library.origin.feature.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import android.os.Build
import androidx.core.graphics.ColorUtils
import androidx.core.text.parseAsHtml
import androidx.viewbinding.ViewBindings
import androidx.webkit.WebViewFeature
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import com.evberio.shared.library.origin.databinding.SettingsToggleRowBinding
import com.evberio.shared.library.origin.models.NotificationState
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppBuildConfig
import unnamed.BeaconInitializer
import unnamed.MainViewModel
import unnamed.NotificationPermissionRequester
import unnamed.NotificationSettingsHelper
import unnamed.SettingsActions
import unnamed.SettingsBinding
import unnamed.SettingsBindingFunction
import unnamed.SettingsDialogAction
import unnamed.SettingsPrefsHolder
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/settings")
class SettingsFragment : BaseLegacyFragment() {

    override val layoutRes = R.layout.settings_fragment

    val viewModel: SettingsPrefsHolder by viewModel()

    /**
     * This is the activity's view model, shared with MainActivity, which posts the result of the
     * notification permission request to it.
     */
    private val mainViewModel: MainViewModel by activityViewModel()
    /**
     * Lazy injections resolve on first `value`; `notificationPermissions` is read only when the
     * push switch is toggled.
     */
    val beaconInitializer: Lazy<BeaconInitializer> = inject()
    val settingsHelper: Lazy<NotificationSettingsHelper> = inject()
    val notificationPermissions: Lazy<NotificationPermissionRequester> = inject()
    private val appInfo: AppBuildConfig by inject()

    @Suppress("UNCHECKED_CAST")
    val binding by viewBinding(SettingsBindingFunction.BINDER as (View) -> SettingsBinding)

    override fun onBeforeShow(lifecycleOwnerLauncher: ViewLifecycleScope) {
        // A granted permission turns push on and rebuilds the screen; a refusal offers the
        // system notification settings.
        lifecycleOwnerLauncher.launch(mainViewModel.notificationPermissionResults) { granted ->
            if (granted) {
                viewModel.setPushEnabled(true)
                // Clearing first is needed because `onBeforeViewCreated` appends groups; without
                // it every group would appear twice.
                binding.settings.removeAllViews()
                onBeforeViewCreated()
            } else {
                val snackbar = Snackbar.make(
                    requireView(),
                    getString(R.string.notification_permission_denied_go_to_settings),
                    Snackbar.LENGTH_SHORT,
                )
                // The snackbar sits above a view with ID `snackbar_anchor` when the root view has
                // one, and at its default position otherwise.
                requireView().rootView.findViewById<View>(R.id.snackbar_anchor)?.let { snackbar.anchorView = it }
                snackbar.setAction(R.string.notification_permission_denied_go_to_settings_button) {
                    SettingsActions(this, 13).invoke()
                }
                snackbar.show()
            }
        }
        // Each registration change rebuilds the whole screen the same way as a granted permission
        // does.
        lifecycleOwnerLauncher.launch(viewModel.pushChanges) {
            binding.settings.removeAllViews()
            onBeforeViewCreated()
        }
    }

    override fun onBeforeViewCreated() {
        // Without a session, neither the notifications group nor the account group is built.
        if (mainViewModel.hasSession()) {
            val group = addSettingsGroup(
                binding.settings,
                getString(R.string.settings_group_notifications)
            )

            // A null state reads as on.
            val notificationState = getString(
                when (viewModel.accountRepository.notificationSettings?.state) {
                    // As an expression this `when` must be exhaustive, so these branches cover
                    // every value the state can take.
                    NotificationState.ON, null -> R.string.settings_notifications_on
                }
            )

            group.addSettingsRow(
                title = "Acme settings",
                subtitle = notificationState,
                iconRes = when (viewModel.accountRepository.notificationSettings?.state) {
                    // A null state gets the "on" icon, matching the subtitle.
                    NotificationState.ON, null -> R.drawable.ic_notifications_on
                },
                onTapped = { SettingsActions(this, 0).invoke() },
            )

            // The push toggle row is inflated by hand so its switch follows the device push setting
            val pushTitle = getString(R.string.settings_device_push_notifications)
            val pushIcon = R.drawable.ic_notifications_on_device
            // Read once when the row is built, so the switch shows a new push value only after a
            // rebuild.
            val isPushChecked: () -> Boolean = { SettingsActions(this, 3).invoke() as Boolean }
            // Turning push on while the system may not notify asks for the permission instead
            // (only from API 33 on); its result then turns push on.
            val onPushToggled: (Boolean) -> Unit = { checked ->
                val requester = notificationPermissions.value
                if (checked && !requester.notificationManager.areNotificationsEnabled()) {
                    // Only from API 33 is there a runtime notification permission to ask for, and
                    // nothing launches when `pendingRequest` is null. For example, with
                    // notifications blocked, a tap sets the switch on and lands here. The rebuild
                    // then recreates the row from `isPushChecked`, so the switch shows the stored
                    // value again until the permission result arrives.
                    if (Build.VERSION.SDK_INT >= 33) {
                        requester.pendingRequest?.launch(requester.permission)
                    }
                    binding.settings.removeAllViews()
                    onBeforeViewCreated()
                } else {
                    // Turning push off, or on while notifications are allowed, is written straight
                    // to the view model.
                    viewModel.setPushEnabled(checked)
                }
            }
            val iconTint = group.context.getColor(R.color.color_on_surface)
            val inflater = LayoutInflater.from(group.context)
            // Inflated without attaching, so it is added to the group only after the icon and
            // switch are set up.
            val toggleView = inflater.inflate(R.layout.settings_toggle_row, group, false)
            val toggleRoot = toggleView as ConstraintLayout
            // `missingId` tracks the ID being looked up, so the exception names the first view
            // that is absent from the layout.
            var missingId = R.id.settings_toggle_row_icon
            val toggleIcon = ViewBindings.findChildViewById<AppCompatImageView>(toggleView, missingId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + toggleView.resources.getResourceName(missingId)
                )
            missingId = R.id.settings_toggle_row_title
            // The switch itself has the title ID and carries the row's label text.
            val toggleSwitch = ViewBindings.findChildViewById<SwitchMaterial>(toggleView, missingId)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + toggleView.resources.getResourceName(missingId)
                )
            // The root view is passed for both of the binding's layout arguments.
            val toggleBinding = SettingsToggleRowBinding(toggleRoot, toggleRoot, toggleIcon, toggleSwitch)
            toggleIcon.setImageResource(pushIcon)
            toggleIcon.drawable.setTint(iconTint)
            toggleSwitch.text = pushTitle
            toggleSwitch.isChecked = isPushChecked()
            // A tap anywhere on the row flips the switch by hand, reading its current state first.
            // It then passes the new value to `onPushToggled`.
            toggleRoot.setOnClickListener {
                val checked = !toggleBinding.settingsToggleRowTitle.isChecked
                toggleBinding.settingsToggleRowTitle.isChecked = checked
                onPushToggled(checked)
            }
            group.addView(toggleRoot)
        }

        if (mainViewModel.hasSession()) {
            val group = addSettingsGroup(
                binding.settings,
                viewModel.accountRepository.user?.name
            )
            group.addSettingsRow(
                title = getString(R.string.settings_edit_profile),
                iconRes = R.drawable.ic_avatar,
                onTapped = { SettingsActions(this, 9).invoke() },
            )
            group.addSettingsRow(
                title = getString(R.string.settings_my_devices),
                iconRes = R.drawable.ic_devices,
                onTapped = { SettingsActions(this, 10).invoke() },
            )
            group.addSettingsRow(
                title = getString(R.string.settings_preferences),
                iconRes = R.drawable.ic_preferences,
                onTapped = { SettingsActions(this, 11).invoke() },
            )
            group.addSettingsRow(
                title = getString(R.string.settings_out_of_office),
                iconRes = R.drawable.ic_event,
                onTapped = { SettingsActions(this, 12).invoke() },
            )
            // The appearance row is skipped when the WebView does not support FORCE_DARK; its
            // subtitle names the current theme.
            group.addSettingsRow(
                title = getString(R.string.settings_appearance),
                subtitle = getString(viewModel.theme.nameRes),
                iconRes = R.drawable.ic_dark_mode,
                isAvailable = WebViewFeature.isFeatureSupported("FORCE_DARK"),
                onTapped = { SettingsDialogAction(group, this, 0).invoke() },
            )
            group.addSettingsRow(
                title = getString(R.string.settings_log_out),
                iconRes = R.drawable.ic_logout,
                onTapped = { SettingsDialogAction(group, this, 1).invoke() },
            )
        }

        val appInfoGroup = addSettingsGroup(
            binding.settings,
            getString(R.string.settings_group_app_info)
        )
        // The changelog row's subtitle is this string formatted with `versionName`.
        val appVersion = getString(R.string.settings_changelog_version, appInfo.versionName)
        appInfoGroup.addSettingsRow(
            title = getString(R.string.settings_changelog),
            subtitle = appVersion,
            iconRes = R.drawable.ic_settings_whats_new,
            onTapped = { SettingsActions(this, 6).invoke() },
        )
        appInfoGroup.addSettingsRow(
            title = getString(R.string.settings_privacy_policy),
            iconRes = R.drawable.ic_settings_privacy_policy,
            onTapped = { SettingsActions(this, 7).invoke() },
        )
        appInfoGroup.addSettingsRow(
            title = getString(R.string.settings_rate_app),
            iconRes = R.drawable.ic_settings_rate_app,
            onTapped = { SettingsActions(this, 8).invoke() },
        )

        val helpGroup = addSettingsGroup(
            binding.settings,
            getString(R.string.settings_group_help)
        )
        helpGroup.addSettingsRow(
            title = getString(R.string.settings_support_help),
            iconRes = R.drawable.ic_help,
            onTapped = { SettingsActions(this, 1).invoke() },
        )
        helpGroup.addSettingsRow(
            title = getString(R.string.settings_export_logs),
            iconRes = R.drawable.ic_export_logs,
            onTapped = { SettingsDialogAction(helpGroup, this, 2).invoke() },
        )
        helpGroup.addSettingsRow(
            title = getString(R.string.settings_system_compatibility),
            iconRes = R.drawable.ic_device_info,
            onTapped = { SettingsActions(this, 2).invoke() },
        )
    }

    /**
     * Rebuilding on each resume picks up values that changed while the screen was not in front.
     */
    override fun onResume() {
        super.onResume()

        refresh()
    }

    /**
     * The rebuild uses current values. The `pushChanges` collector rebuilds again when the push
     * registration changes.
     */
    override fun refresh(displayProgress: Boolean) {
        binding.settings.removeAllViews()
        onBeforeViewCreated()
    }

    /**
     * Inflates one row into this group and adds it, or does nothing when `isAvailable` is false.
     * Views are looked up in the order icon, subtitle, title, and the first one missing ends in
     * the exception below naming its ID. The subtitle is parsed as HTML and hidden with GONE when
     * null, so a title-only row has no empty second line.
     */
    fun LinearLayout.addSettingsRow(
        title: String,
        subtitle: String? = null,
        @DrawableRes iconRes: Int,
        isAvailable: Boolean = true,
        onTapped: () -> Unit,
    ) {
        if (!isAvailable) {
            return
        }
        // Forcing alpha to 255 makes the tint fully opaque whatever alpha the theme colour has, so
        // a colour at half alpha becomes solid.
        val iconTint = ColorUtils.setAlphaComponent(context.getColor(R.color.color_on_surface), 255)
        val inflater = LayoutInflater.from(context)
        val rowView = inflater.inflate(R.layout.settings_row, this, false)
        var missingId = R.id.settings_row_icon
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(rowView, missingId)
        if (icon != null) {
            missingId = R.id.settings_row_subtitle
            val subtitleView = ViewBindings.findChildViewById<MaterialTextView>(rowView, missingId)
            if (subtitleView != null) {
                missingId = R.id.settings_row_title
                val titleView = ViewBindings.findChildViewById<MaterialTextView>(rowView, missingId)
                if (titleView != null) {
                    val rowRoot = rowView as ConstraintLayout
                    icon.setImageResource(iconRes)
                    icon.drawable.setTint(iconTint)
                    icon.isEnabled = true
                    titleView.text = title
                    titleView.isEnabled = true
                    subtitleView.text = subtitle?.parseAsHtml()
                    subtitleView.visibility = if (subtitle == null) View.GONE else View.VISIBLE
                    subtitleView.isEnabled = true
                    // The listener is on the whole row root, so a tap anywhere in the row runs
                    // `onTapped`.
                    rowRoot.setOnClickListener { onTapped() }
                    addView(rowRoot)
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rowView.resources.getResourceName(missingId))
    }

    /**
     * Inflates a group, adds its root to `parent` and returns the inner rows layout, so callers
     * add rows under the title. A null title hides the title view. A missing rows or title view
     * throws an exception naming that ID, with rows checked first.
     */
    fun addSettingsGroup(parent: ViewGroup, title: String?): LinearLayout {
        val inflater = LayoutInflater.from(parent.context)
        val groupView = inflater.inflate(R.layout.settings_group, parent, false)
        var missingId = R.id.settings_group_rows
        val rows = ViewBindings.findChildViewById<LinearLayout>(groupView, missingId)
        if (rows != null) {
            missingId = R.id.settings_group_title
            val titleView = ViewBindings.findChildViewById<MaterialTextView>(groupView, missingId)
            if (titleView != null) {
                val groupRoot = groupView as LinearLayout
                titleView.text = title
                titleView.visibility = if (title == null) View.GONE else View.VISIBLE
                parent.addView(groupRoot)
                return rows
            }
        }
        throw NullPointerException("Missing required view with ID: " + groupView.resources.getResourceName(missingId))
    }
}
