package unnamed

import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.settings.SettingsFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.hotwire.core.config.Hotwire
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * One class covers every settings action, chosen by variant. Only 3 returns a Boolean. Any value
 * outside 0–12 opens the notification settings.
 */
class SettingsActions(
    val fragment: SettingsFragment,
    val variant: Byte,
) : () -> Any {

    override fun invoke(): Any {
        val settingsFragment = this.fragment
        when (this.variant.toInt()) {
            0 -> {
                settingsFragment.navigator.route(settingsFragment.api.baseUrl() + "/my/notifications/settings/edit");
            }

            // Variants 1 and 4 do the same thing. An identity is passed only when an email is
            // known.
            1 -> {
                val beaconInitializer = settingsFragment.appearance.value as BeaconInitializer
                val viewModel = settingsFragment.viewModel
                val emailAddress = viewModel.accountRepository.person?.emailAddress
                beaconInitializer.initialize(
                    if (emailAddress != null) {
                        // The account name may be null even when the email is present.
                        BeaconIdentity(emailAddress, viewModel.accountRepository.currentAccount()?.name)
                    } else {
                        null
                    }
                )
            }

            2 -> {
                val settingsState = settingsFragment.accountState.value
                val context = settingsFragment.requireContext()
                // These instances back the dialog's help button (4) and learn-more button (5)
                // below.
                val helpAction = SettingsActions(settingsFragment, 4)
                val learnMoreAction = SettingsActions(settingsFragment, 5)
                val flow = settingsState.flow
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_support_info, null, false)

                // Fails like a view binding when the layout lacks one of the expected views
                fun missingView(id: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                // The logo and title are only checked for presence and are not used afterwards.
                findChildViewById(R.id.logo, view) as ImageView? ?: missingView(R.id.logo)
                val androidVersionView = findChildViewById(R.id.support_info_android, view) as TextView?
                    ?: missingView(R.id.support_info_android)
                findChildViewById(R.id.support_info_android_icon, view) as ImageView?
                    ?: missingView(R.id.support_info_android_icon)
                val inputMethodView = findChildViewById(R.id.support_info_input_method, view) as TextView?
                    ?: missingView(R.id.support_info_input_method)
                val inputMethodIcon = findChildViewById(R.id.support_info_input_method_icon, view) as ImageView?
                    ?: missingView(R.id.support_info_input_method_icon)
                val learnMoreButton = findChildViewById(R.id.support_info_input_method_learn_more, view) as Button?
                    ?: missingView(R.id.support_info_input_method_learn_more)
                val inputMethodWarning = findChildViewById(R.id.support_info_input_method_warning, view) as TextView?
                    ?: missingView(R.id.support_info_input_method_warning)
                val playServicesView = findChildViewById(R.id.support_info_play_services, view) as TextView?
                    ?: missingView(R.id.support_info_play_services)
                val playServicesIcon = findChildViewById(R.id.support_info_play_services_icon, view) as ImageView?
                    ?: missingView(R.id.support_info_play_services_icon)
                val summaryView = findChildViewById(
                                                R.id.support_info_summary, view
                                            ) as TextView? ?: missingView(R.id.support_info_summary)
                findChildViewById(R.id.support_info_title, view) as TextView?
                    ?: missingView(R.id.support_info_title)
                val webViewView = findChildViewById(R.id.support_info_webview, view) as TextView?
                    ?: missingView(R.id.support_info_webview)
                val webViewIcon = findChildViewById(R.id.support_info_webview_icon, view) as ImageView?
                    ?: missingView(R.id.support_info_webview_icon)
                // The layout root must be a ScrollView, or this cast throws.
                val rootView = view as ScrollView
                val settingsHelper = flow.value as NotificationSettingsHelper;
                val deviceName = Build.MANUFACTURER + " " + Build.MODEL
                val config = settingsHelper.config
                val appVersion = "ExampleApp " + config.versionName + " (" + config.versionCode + ")"
                // trimIndent drops the blank first and last lines and the indentation. For
                // example, "Acme", "X1", versionName 1.2 and versionCode 34 give "Acme
                // X1\nExampleApp 1.2 (34)".
                summaryView.setText(
                    ("\n            " + deviceName + "\n            " + appVersion + "\n            ").trimIndent()
                );
                androidVersionView.setText(
                    getDisplayName(context.getString(R.string.support_info_android_version, Build.VERSION.SDK_INT))
                )
                val webViewInfo = Hotwire.webViewInfo(context);
                val webViewType = webViewInfo.webViewType;
                // A missing major version counts as 0, which is below 120 and shows the error
                // icon.
                val majorVersion = webViewInfo.majorVersion ?: 0;
                webViewView.setText(
                    getDisplayName(context.getString(R.string.support_info_webview_version, webViewType, majorVersion))
                )
                // Only an old WebView changes the icon. Otherwise the layout's default stays.
                if (majorVersion < 120) {
                    webViewIcon.setImageResource(R.drawable.ic_close)
                    webViewIcon.drawable.setTint(context.getColor(R.color.color_error))
                }
                // Only the unavailable case changes the icon. The text below states either
                // outcome.
                if (!settingsHelper.isGooglePlayServicesAvailable()) {
                    playServicesIcon.setImageResource(R.drawable.ic_close)
                    playServicesIcon.drawable.setTint(context.getColor(R.color.color_error))
                }
                playServicesView.setText(
                    getDisplayName(
                        context.getString(
                            R.string.support_info_play_services_availability,
                            if (settingsHelper.isGooglePlayServicesAvailable()) "Available" else "Unavailable"
                        )
                    )
                )

                val unknownInputMethod = context.getString(R.string.support_info_input_method_unknown)

                // Any failure reading the setting falls back to null and the unknown label.
                // Cancellation is rethrown so coroutine cancellation is not swallowed.
                val userInputMethod =
                    try {
                        Settings.Secure.getString(context.contentResolver, "default_input_method")
                    } catch (ex: CancellationException) {
                        throw ex;
                    } catch (e: Exception) {
                        null
                    };

                // A known id maps to its display name. An unmapped id is shown raw, and null shows
                // the unknown label.
                val userInputMethodName = AccountState.inputMethodNames
                    .getOrDefault(userInputMethod, userInputMethod ?: unknownInputMethod)

                // Lowercasing with Locale.ROOT keeps the match independent of the device locale.
                // For example, "Samsung Keyboard" matches.
                val userInputMethodContains = userInputMethodName.lowercase(Locale.ROOT).contains("samsung", false);

                inputMethodView.setText(
                    getDisplayName(context.getString(R.string.support_info_input_method, userInputMethodName))
                )
                // A match shows the warning icon, the warning text and the learn-more button.
                // Otherwise there is a checkmark and both are hidden.
                if (userInputMethodContains) {
                    inputMethodIcon.setImageResource(R.drawable.warning)
                    inputMethodIcon.drawable.setTint(context.getColor(R.color.color_error))
                } else {
                    inputMethodIcon.setImageResource(R.drawable.ic_checkmark_no_border)
                    inputMethodIcon.drawable.setTint(ThemeColors.resolve(context, R.attr.colorPrimary))
                }
                inputMethodWarning.visibility = if (userInputMethodContains) View.VISIBLE else View.GONE
                learnMoreButton.visibility = if (userInputMethodContains) View.VISIBLE else View.GONE
                // The listener is set either way but is only reachable while the button is
                // visible.
                learnMoreButton.setOnClickListener(ActionClickListener(learnMoreAction, 9));
                val builder = MaterialAlertDialogBuilder(context)
                builder.setView(rootView)
                // Help reruns variant 4 from the dialog.
                builder.setNegativeButton(R.string.support_info_help, DialogClickListener(helpAction, 0))
                builder.setPositiveButton(R.string.button_close, DismissClickListener(3))
                builder.create().show();
            }

            3 -> {
                val accountRepository = settingsFragment.viewModel.accountRepository
                val accountId = accountRepository.requireAccount().id
                val pushRegistration: PushRegistration = accountRepository.accountScopes.value
                    .scopeFor(accountId)
                    .get(PushRegistration::class, null, null)
                // This is true only when a push registration exists and the system also allows
                // notifications.
                return pushRegistration.registration != null &&
                    settingsFragment.notificationHelper.value.notificationManager.areNotificationsEnabled();
            }

            4 -> {
                val beaconInitializer = settingsFragment.appearance.value as BeaconInitializer
                val viewModel = settingsFragment.viewModel
                val emailAddress = viewModel.accountRepository.person?.emailAddress
                beaconInitializer.initialize(
                    if (emailAddress != null) {
                        BeaconIdentity(emailAddress, viewModel.accountRepository.currentAccount()?.name)
                    } else {
                        null
                    }
                )
            }

            5 -> {
                // This is the learn-more target for the keyboard warning shown by variant 2.
                settingsFragment.navigator.route("https://help.example/article/1183-samsung-keyboard-issues-with-grammarly")
            }

            6 -> {
                settingsFragment.navigator.route("https://updates.example/post/category/ExampleApp")
            }

            7 -> {
                settingsFragment.navigator.route("https://app.example/about/policies/privacy")
            }

            8 -> {
                settingsFragment.navigator.route("https://play.google.com/store/apps/details?id=com.example.app")
            }

            9 -> {
                settingsFragment.navigator.route(settingsFragment.api.baseUrl() + "/my/profile/edit");
            }

            10 -> {
                settingsFragment.navigator.route(settingsFragment.api.baseUrl() + "/my/devices");
            }

            11 -> {
                settingsFragment.navigator.route(settingsFragment.api.baseUrl() + "/my/preferences");
            }

            12 -> {
                settingsFragment.navigator.route(settingsFragment.api.baseUrl() + "/out_of_office");
            }

            else -> {

                (settingsFragment.pushState.value as NotificationSettingsHelper).openNotificationSettings()
            }
        }
        // Every variant except 3, which returns earlier, ends with Unit.
        return Unit
    }
}
