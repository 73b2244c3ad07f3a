/*
 * A configuration screen for the agenda widget. It lists the accounts held in the widget updater's
 * settings store as buttons, and picking one runs the setup job for that account. With no
 * accounts, it shows a blank state whose button opens the app's launch activity.
 */
package com.evberio.bc4.feature.widgets.agenda

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.evberio.bc4.feature.widgets.R
import com.google.android.material.color.DynamicColors
import com.google.android.material.color.DynamicColorsOptions
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.GlanceWidgetUpdater
import unnamed.AgendaWidgetSetupJob

internal class AgendaWidgetConfigActivity : AppCompatActivity() {

    /**
     * Injected by Koin; only its settings store is read here.
     */
    val agendaRepository: GlanceWidgetUpdater by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agenda_widget_config)

        val options = DynamicColorsOptions.Builder()
            .setThemeOverlay(R.style.AppWidget_MyTheme_Overlay)
            .build()

        // Has no effect on devices where dynamic color is unavailable.
        DynamicColors.applyToActivityIfAvailable(this, options)

        // The !! turns a view missing from the layout into an immediate exception.
        val accountListContainer = findViewById<LinearLayout>(R.id.account_list_container)!!
        val blankStateView = findViewById<LinearLayout>(R.id.blank_state)!!
        val launchBasecampButton = findViewById<Button>(R.id.launch_basecamp_button)!!

        val accounts = agendaRepository
            .settingsStore
            .accounts

        if (accounts.isEmpty()) {
            blankStateView.visibility = View.VISIBLE
            accountListContainer.visibility = View.GONE
            launchBasecampButton.setOnClickListener {
                // If the package has no launch intent, the click does nothing.
                packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            }
        } else {
            blankStateView.visibility = View.GONE
            accountListContainer.visibility = View.VISIBLE
            accounts.forEach { account ->
                val accountId = account.accountId
                val accountName = account.name
                // Inflated without attaching, so text and listener are set before the button is
                // added to the container.
                val accountButton = layoutInflater.inflate(
                    R.layout.view_account_item, accountListContainer, false
                ) as? Button

                accountButton?.apply {
                    text = accountName
                    setOnClickListener {
                        // The setup stores the account in the widget's state and replaces the
                        // cancelled result set at the end of onCreate.
                        lifecycleScope.launch {
                            // accountId and accountName are captured per iteration, so each button
                            // sets up the widget for its own account.
                            AgendaWidgetSetupJob(this@AgendaWidgetConfigActivity, accountId, accountName).run()
                        }
                    }
                }
                accountListContainer.addView(accountButton)
            }
        }
        // Set on every creation, so leaving without picking an account reports the configuration
        // as cancelled.
        setResult(RESULT_CANCELED)
    }
}
