/*
 * App Startup initializer that builds and discards one ComposeView at startup, producing no value.
 * Its declared dependency makes ProcessLifecycleInitializer run before it.
 */
package com.evberio.shared.library.origin.startup

import java.lang.Class
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer

class ComposeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Instantiate a ComposeView once during app startup.
        ComposeView(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ProcessLifecycleInitializer::class.java,
        )
    }
}
