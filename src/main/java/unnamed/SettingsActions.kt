/*
 * Runs one settings-screen action, picked by the variant byte stored with the fragment. Variants 0
 * and 9 to 12 route the fragment's navigator to a path on the API base URL, and 5 to 8 route it to
 * fixed external URLs. Variants 1 and 4 start the support beacon with the user's email and account
 * name. Variant 3 reports whether notifications work for the current account, and variant 2 builds
 * and shows a support-info dialog. Any other value opens the system notification settings. The
 * dialog creates its own instances with variants 4 and 5 for its help and learn-more buttons.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.view.inputmethod.InputMethodManager
import androidx.core.text.parseAsHtml
import androidx.viewbinding.ViewBindings
import com.evberio.shared.feature.supportbeacon.model.UserInformation
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.settings.SettingsFragment
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.core.scope.get
import dev.hotwire.core.config.Hotwire
import java.util.Locale
import java.util.concurrent.CancellationException

class SettingsActions(
    val fragment: SettingsFragment,
    val variant: Byte,
) : () -> Any {

    override fun invoke(): Any {
        val settingsFragment = this.fragment
        // Only variant 3 returns a value of its own; every other branch falls through to the Unit
        // return at the end.
        when (this.variant.toInt()) {
            0 -> {
                settingsFragment.navigator.route(settingsFragment.api.baseUrl() + "/my/notifications/settings/edit");
            }

            1 -> {
                val beaconInitializer = settingsFragment.beaconInitializer.value
                val viewModel = settingsFragment.viewModel
                // If there is no user or no email, the beacon is initialized with null and no user
                // information at all; the account name inside UserInformation may still be null
                // when there is no current account.
                val emailAddress = viewModel.accountRepository.user?.emailAddress
                beaconInitializer.initialize(
                    if (emailAddress != null) {
                        UserInformation(emailAddress, viewModel.accountRepository.getCurrentAccount()?.name)
                    } else {
                        null
                    }
                )
            }

            2 -> {
                val context = settingsFragment.requireContext()
                // These are created up front so the dialog's buttons can run the beacon action (4)
                // and the keyboard help article (5) later.
                val helpAction = SettingsActions(settingsFragment, 4)
                val learnMoreAction = SettingsActions(settingsFragment, 5)
                // The view is inflated with no parent and not attached, because the dialog
                // receives it later through setView.
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_support_info, null, false)

                // Fails like a view binding when the layout lacks one of the expected views
                fun missingView(id: Int): Nothing =
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

                // The logo and title are looked up only to check that they exist; their values are
                // not used.
                ViewBindings.findChildViewById<ImageView>(view, R.id.logo) ?: missingView(R.id.logo)
                val androidVersionView = ViewBindings.findChildViewById<TextView>(view, R.id.support_info_android)
                    ?: missingView(R.id.support_info_android)
                ViewBindings.findChildViewById<ImageView>(view, R.id.support_info_android_icon)
                    ?: missingView(R.id.support_info_android_icon)
                val inputMethodView = ViewBindings.findChildViewById<TextView>(view, R.id.support_info_input_method)
                    ?: missingView(R.id.support_info_input_method)
                val inputMethodIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.support_info_input_method_icon)
                    ?: missingView(R.id.support_info_input_method_icon)
                val learnMoreButton = ViewBindings.findChildViewById<Button>(view, R.id.support_info_input_method_learn_more)
                    ?: missingView(R.id.support_info_input_method_learn_more)
                val inputMethodWarning = ViewBindings.findChildViewById<TextView>(view, R.id.support_info_input_method_warning)
                    ?: missingView(R.id.support_info_input_method_warning)
                val playServicesView = ViewBindings.findChildViewById<TextView>(view, R.id.support_info_play_services)
                    ?: missingView(R.id.support_info_play_services)
                val playServicesIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.support_info_play_services_icon)
                    ?: missingView(R.id.support_info_play_services_icon)
                val summaryView = ViewBindings.findChildViewById<TextView>(view, R.id.support_info_summary) ?: missingView(R.id.support_info_summary)
                ViewBindings.findChildViewById<TextView>(view, R.id.support_info_title)
                    ?: missingView(R.id.support_info_title)
                val webViewView = ViewBindings.findChildViewById<TextView>(view, R.id.support_info_webview)
                    ?: missingView(R.id.support_info_webview)
                val webViewIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.support_info_webview_icon)
                    ?: missingView(R.id.support_info_webview_icon)
                // The layout root must be a ScrollView, or this cast throws ClassCastException.
                val rootView = view as ScrollView
                val settingsHelper = settingsFragment.settingsHelper.value;
                val deviceName = Build.MANUFACTURER + " " + Build.MODEL
                val config = settingsHelper.config
                // For example, versionName "1.2" and versionCode 34 give "ExampleApp 1.2 (34)".
                val appVersion = "ExampleApp " + config.versionName + " (" + config.versionCode + ")"
                // trimIndent drops the blank first and last lines and the shared 12-space indent,
                // which leaves exactly two lines: the device name, then the app version.
                summaryView.setText(
                    ("\n            " + deviceName + "\n            " + appVersion + "\n            ").trimIndent()
                );
                androidVersionView.setText(
                    context.getString(R.string.support_info_android_version, Build.VERSION.SDK_INT).parseAsHtml()
                )
                val webViewInfo = Hotwire.webViewInfo(context);
                val webViewType = webViewInfo.webViewType;
                // A missing major version counts as 0, which is below 120, so it also gets the
                // error icon.
                val majorVersion = webViewInfo.majorVersion ?: 0;
                webViewView.setText(
                    context.getString(R.string.support_info_webview_version, webViewType, majorVersion).parseAsHtml()
                )
                // WebView versions below 120 get a red close icon; otherwise the icon from the
                // layout is kept.
                if (majorVersion < 120) {
                    webViewIcon.setImageResource(R.drawable.ic_close)
                    webViewIcon.drawable.setTint(context.getColor(R.color.color_error))
                }
                // Unavailable Play services get the same red close icon; the text below shows the
                // availability in words.
                if (!settingsHelper.isGooglePlayServicesAvailable()) {
                    playServicesIcon.setImageResource(R.drawable.ic_close)
                    playServicesIcon.drawable.setTint(context.getColor(R.color.color_error))
                }
                playServicesView.setText(
                    context.getString(
                        R.string.support_info_play_services_availability,
                        if (settingsHelper.isGooglePlayServicesAvailable()) "Available" else "Unavailable"
                    ).parseAsHtml()
                )

                val unknownInputMethod = context.getString(R.string.support_info_input_method_unknown)

                // Any failure to read the default input method gives null, but cancellation is
                // rethrown so that it is not swallowed.
                val userInputMethod =
                    try {
                        Settings.Secure.getString(context.contentResolver, "default_input_method")
                    } catch (ex: CancellationException) {
                        throw ex;
                    } catch (e: Exception) {
                        null
                    };

                // The label of the matching installed input method wins. If no installed method
                // matches, the raw id is shown. If the id is null, the unknown-method string is
                // shown.
                val userInputMethodName = inputMethodNames(context)
                    .getOrDefault(userInputMethod, userInputMethod ?: unknownInputMethod)

                // The name is lowercased first, so "Samsung Keyboard" matches even though the
                // contains check itself is case-sensitive.
                val isSamsungKeyboard = userInputMethodName.lowercase(Locale.ROOT).contains("samsung", false);

                inputMethodView.setText(
                    context.getString(R.string.support_info_input_method, userInputMethodName).parseAsHtml()
                )
                if (isSamsungKeyboard) {
                    inputMethodIcon.setImageResource(R.drawable.warning)
                    inputMethodIcon.drawable.setTint(context.getColor(R.color.color_error))
                } else {
                    inputMethodIcon.setImageResource(R.drawable.ic_checkmark_no_border)
                    inputMethodIcon.drawable.setTint(MaterialColors.getColor(inputMethodIcon, androidx.appcompat.R.attr.colorPrimary))
                }
                // The warning text and the learn-more button are shown only for a Samsung keyboard
                // and are removed from the layout otherwise.
                inputMethodWarning.visibility = if (isSamsungKeyboard) View.VISIBLE else View.GONE
                learnMoreButton.visibility = if (isSamsungKeyboard) View.VISIBLE else View.GONE
                learnMoreButton.setOnClickListener { learnMoreAction.invoke() };
                val builder = MaterialAlertDialogBuilder(context)
                builder.setView(rootView)
                // The negative button is labelled help and runs the beacon action; the positive
                // button only dismisses the dialog.
                builder.setNegativeButton(R.string.support_info_help, { _, _ -> helpAction.invoke() })
                builder.setPositiveButton(R.string.button_close, { dialog, _ -> dialog.dismiss() })
                builder.create().show();
            }

            3 -> {
                val accountRepository = settingsFragment.viewModel.accountRepository
                // Throws IllegalStateException when there is no current account.
                val accountId = checkNotNull(accountRepository.getCurrentAccount()).accountId
                // Looks up the Koin scope for this account ID and takes its DevicePreferences from
                // it.
                val pushRegistration: DevicePreferences = KoinServiceLocator.resolveById(accountId).get()
                // True only when a device is registered for the account and the system also allows
                // notifications for the app.
                return pushRegistration.device != null &&
                    settingsFragment.notificationPermissions.value.notificationManager.areNotificationsEnabled();
            }

            // Same steps as variant 1; this variant is the one the support dialog's help button
            // uses.
            4 -> {
                val beaconInitializer = settingsFragment.beaconInitializer.value
                val viewModel = settingsFragment.viewModel
                val emailAddress = viewModel.accountRepository.user?.emailAddress
                beaconInitializer.initialize(
                    if (emailAddress != null) {
                        UserInformation(emailAddress, viewModel.accountRepository.getCurrentAccount()?.name)
                    } else {
                        null
                    }
                )
            }

            // Variants 5 to 8 route to fixed external URLs instead of the API base URL.
            5 -> {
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
                // Variants 9 to 12 build their URL from the API base URL plus a fixed path, just
                // as variant 0 does.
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
                // Reached for every unmatched variant, including negative bytes.
                settingsFragment.settingsHelper.value.openNotificationSettings()
            }
        }
        return Unit
    }
}

/**
 * Display names of the installed input methods, by input method id.
 */
private fun inputMethodNames(context: Context): Map<String?, String> =
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).inputMethodList
        .associate { it.id to it.loadLabel(context.packageManager).toString() }
