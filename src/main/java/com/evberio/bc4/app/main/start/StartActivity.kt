/*
 * Serves as the start screen. It hosts one navigator called "start", whose first location is the
 * resolved /native/start/clear path shown in start_nav_host. On creation it launches an app update
 * check, with a callback that may show a welcome dialog. It also hands the launch intent to a
 * handler list that holds a LaunchIntentHandler. New intents show the dialog again only when the
 * check has already reported UpToDate, and they go through the same handlers.
 */
package com.evberio.bc4.app.main.start

import kotlin.LazyThreadSafetyMode
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.evberio.bc3.R
import com.evberio.bc4.library.hotwire.ui.BaseActivity
import com.evberio.shared.library.origin.R as SharedR
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.hotwire.navigation.navigator.NavigatorConfiguration
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import unnamed.AppUpdateChecker
import unnamed.BcPaddingDialogDescriptionBinding
import unnamed.IntentHandler
import unnamed.LaunchIntentHandler
import unnamed.UpdateStatus
import unnamed.check
import unnamed.queryParameterOrNull
import unnamed.status

class StartActivity : BaseActivity() {
    val rootViewId: Int = R.id.start_root

    /**
     * The AppUpdateChecker is looked up from Koin once, on its first read in onCreate.
     */
    val startViewModel: Lazy<AppUpdateChecker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AppUpdateChecker>()
    }

    override fun navigatorConfigurations(): List<NavigatorConfiguration> =
        listOf(
            NavigatorConfiguration(
                "start",
                environment.resolveUrl("/native/start/clear"),
                R.id.start_nav_host,
            ),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start_activity)

        val checker = startViewModel.value
        val onUpToDate = { showWelcomeDialog() }
        // The check runs in the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed. The welcome dialog is reached through the callback passed in here.
        lifecycleScope.launch {
            checker.check(this@StartActivity, onUpToDate)
        }
        val handlers = intentHandlers
        // The handler list is replaced before the first handle call, so the launch intent is
        // processed by the LaunchIntentHandler.
        handlers.handlers = arrayOf<IntentHandler<*>>(get<LaunchIntentHandler>()).toList()
        handlers.handle(intent)
    }

    override fun onNewIntent(intent: Intent) = super.onNewIntent(intent).also {
        // This reads the status the check has already produced rather than starting a new check.
        if (startViewModel.value.status() == UpdateStatus.UpToDate) showWelcomeDialog()
        intentHandlers.handle(intent)
    }

    override fun onResume() = super.onResume().also {
        intentHandlers.onResume()
    }

    fun showWelcomeDialog() {
        // The launchDataUri extra takes priority; the intent's data string is used only when that
        // extra is missing.
        val uri = intent?.extras?.getString("launchDataUri") ?: intent.dataString ?: ""
        val destination: String? = queryParameterOrNull(uri, "proceed_to")
        // Only an account's /welcome/loading destination gets the welcome dialog
        if (destination != null) {
            // matches() needs the whole value to fit. For example, "/42/welcome/loading" shows the
            // dialog, but "/42/welcome/loading?x=1" and a full URL ending in that path do not.
            val pattern = Pattern.compile("/\\d+/welcome/loading")
            if (pattern.matcher(destination).matches()) {
                val dialogBinding = BcPaddingDialogDescriptionBinding.inflate(layoutInflater)
                dialogBinding.dialogTitle.setText(SharedR.string.login_welcome_title)
                dialogBinding.dialogDescription.setText(SharedR.string.login_welcome_description)
                // With a null listener, the OK button just dismisses the dialog.
                MaterialAlertDialogBuilder(this)
                    .setView(dialogBinding.root)
                    .setPositiveButton(SharedR.string.button_ok, null)
                    .create().show()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
