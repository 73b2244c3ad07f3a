/*
 * Implements one callback object that serves many call sites: invoke switches on the type code,
 * casts target and argument to the types that code expects, and performs one action. Codes listed
 * near the end go to a new TaskDispatcher2LibraryCases built from the same target and type, and
 * any other code falls into the final branch. Pairing a code with a target or argument of another
 * type throws ClassCastException at the cast.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import android.os.Build
import android.os.Bundle

import com.evberio.bc4.app.main.start.StartClearFragment
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment
import com.evberio.bc4.feature.search.ui.SearchFragment
import com.evberio.bc4.feature.signup.ui.SignupPasswordFragment
import com.evberio.shared.library.origin.feature.settings.SettingsFragment



// Single-argument callback whose behaviour is selected by [type]; [target] is the captured value.
class TaskDispatcher2(val target: Any?, val type: Byte) : (Any?) -> Any? {

    /**
     * Returns Unit for plain actions and a Boolean for codes 7, 13, 17 and 23; the caller must
     * read the result according to the code it built.
     */
    override fun invoke(d: Any?): Any? {
        return when (type.toInt()) {
            2 -> {
                (target as ValueSink).offer(d)
                Unit
            }
            7 -> {
                val check = (target as SettingsPrefsHolder).check
                // With no check set, every value passes.
                if (check != null) check.test(d) else true
            }
            10 -> {
                val fragment = target as SearchFragment
                val location = d as String
                fragment.navigator.route(location)
                Unit
            }
            11 -> {
                val candidates = target as Candidates
                val candidate = d as Candidate
                // The candidate is chosen only if the candidates accept its value; otherwise the
                // call does nothing.
                if (candidates.accepts(candidate.value)) {
                    candidate.choose()
                }
                Unit
            }
            13 -> {
                // Appends one Float taken from the supplier to the list and always reports true.
                val supplier = target as MeasureSupplier
                (d as MutableList<Float>).add(supplier.invoke() as Float)
                true
            }
            16 -> {
                val job = target as ActionKey
                // This cast only checks the argument's type; the cancel below passes null whatever
                // the argument was.
                d as Throwable?
                job.cancel(null)
                Unit
            }
            17 -> {
                val fragment = target as SettingsFragment
                val deviceState = fragment.deviceState
                val enabled = d as Boolean
                // Reports false while asking for permission. Example: enabling with notifications
                // off on API 32 requests nothing and returns false.
                var handled = false
                if (enabled) {
                    if (!(deviceState.value as NotificationPermissionRequester).settings.areNotificationsEnabled()) {
                        val requester = deviceState.value as NotificationPermissionRequester
                        // The runtime notification permission only exists from API 33 on
                        if (Build.VERSION.SDK_INT >= 33) {
                            requester.pendingRequest?.request(requester.permission)
                        }
                    } else {
                        // Notifications are already on, so the task is started on the view model's
                        // scope and the toggle counts as handled.
                        fragment.viewModel.viewModelScope.launch(block = BackgroundTask(2, null, 19))
                        handled = true
                    }
                } else {
                    // Turning the switch off always starts the task and counts as handled.
                    fragment.viewModel.viewModelScope.launch(block = BackgroundTask(2, null, 18))
                    handled = true
                }
                handled
            }
            19 -> {
                val fragment = target as ShareTargetProjectsFragment
                val selection = d as ShareSelection
                val navigator = fragment.navigator
                val location = fragment.accountConfig.baseUrl() + "/native/share_target/tools"
                // When the fragment has arguments, that same Bundle gets the project id; otherwise
                // a new empty Bundle is used.
                val bundle = fragment.arguments ?: Bundle()
                bundle.putLong("key_share_target_project_id", selection.projectId)
                navigator.route(location, bundle = bundle)
                Unit
            }
            20 -> {
                val fragment = target as SignupPasswordFragment
                val password = d as String
                // Only the password comes from the argument; name, email, company and opt-in come
                // from the form state.
                val details = (fragment.formViewModel.value as SignupFormState).details()
                val viewModel = fragment.viewModel.value as FormBridgeComponent
                val name = details.name
                val email = details.email
                val company = details.company
                val optIn = details.optIn
                viewModel.viewModelScope.launch(block = SignupTask(viewModel, name, email, company, password, optIn, null))
                Unit
            }
            23 -> {
                val wrapper = target as Wrapper
                ((d as KeyedEntry).key == wrapper)
            }
            24 -> {
                val holder = target as Holder
                synchronized(holder.lock) {
                    // Throws if there is no current scope or owner. A NodeKindCache is created
                    // once per scope, stored on the scope and under its owner, and then reused by
                    // later reads.
                    val scope = holder.currentScope!!
                    val owner = scope.owner!!
                    val token = scope.token
                    var entries = scope.entries
                    if (entries == null) {
                        entries = NodeKindCache()
                        scope.entries = entries
                        scope.entriesByOwner.put(owner, entries)
                    }
                    scope.recordRead(d, token, owner, entries)
                }
                Unit
            }
            25 -> {
                val fragment = target as StartClearFragment
                val activity = fragment.activity
                // A detached fragment has no activity, so nothing is finished.
                activity?.finish()
                Unit
            }
            26 -> {
                val callback = target as BiCallback
                val converter = ConverterDefaults.defaultConverter
                val pair = d as PendingPair
                // The pending value goes through the default converter's reverse before the
                // callback gets it with the held value.
                callback.invoke(pair.held.value, converter.reverse.invoke(pair.pending))
                Unit
            }
            // Library types (29 takes the library half's else) run in TaskDispatcher2LibraryCases.
            0, 1, 3, 4, 5, 6, 8, 9, 12, 14, 15, 18, 21, 22, 27, 29 -> TaskDispatcher2LibraryCases(target, type).invoke(d)
            // 28 and any type not listed above
            else -> {
                // Here the roles swap: the argument is the callback and the target is what it
                // gets.
                val argument = target as CallbackArgument
                (d as Callback).invoke(argument)
                Unit
            }
        }
    }
}
