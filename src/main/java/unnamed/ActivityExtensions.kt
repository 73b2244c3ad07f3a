@file:JvmName("ActivityExtensions")

package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A screen at least 600dp wide in its smallest direction (tablets, unfolded foldables). */
fun Context.isLargeScreen(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

/** Runs [block] off the main thread, for as long as this owner's lifecycle lasts. */
fun LifecycleOwner.launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(Dispatchers.IO, block = block)

/** Runs [block] each time this owner reaches STARTED and cancels it when it stops. */
fun LifecycleOwner.launchRepeatingOnStart(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, block) }

/** The same for a fragment's view lifecycle owner. */
fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit): Job = launchRepeatingOnStart(block)
