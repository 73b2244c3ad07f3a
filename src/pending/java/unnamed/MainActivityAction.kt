/*
 * Callback that dispatches on a kind code to one of six MainActivity actions, casting its single
 * argument to the type that action needs. Kinds 0 to 4 update tab visibility and tell the current
 * destination, forward an activity event to the view model, post a message to the current
 * destination, route to a url, or route to a built search url; any other kind launches work for a
 * destination on the activity lifecycle scope.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.app.main.MainActivity
import kotlinx.coroutines.launch

class MainActivityAction( activity: MainActivity, kind: Byte ) : Callback {
  val activity: MainActivity
  val kind: Byte

  override fun invoke(p1: Any?): Any {
    when( kind.toInt() ) {
      0 -> {
        // An argument of the wrong type throws ClassCastException here; every branch casts the
        // same way.
        val visible = p1 as Boolean
        activity.updateBottomTabsVisibility()
        // With no navigator or destination, only the tab visibility is updated.
        val destination = activity.delegate.currentNavigator?.currentDestination
        if (destination != null) {
          (destination as VisibilityAwareDestination).onVisibilityChanged(visible)
        }
      }

      1 -> {
        val eventDelegate = p1 as ActivityEvent
        val viewModel = activity.viewModel
        // Runs in viewModelScope, so the work is cancelled with the view model rather than with
        // the activity.
        viewModel.viewModelScope.launch(
          block = SuspendStateLambda(
            viewModel,
            eventDelegate,
            null,
            27
          )
        )
      }

      2 -> {
        val message = p1 as String
        val destination = activity.delegate.currentNavigator?.currentDestination
        if (destination != null) {
          DestinationNotifier(destination, true).post(message)
        }
      }

      3 -> {
        val url = p1 as String
        // The safe call skips routing when no navigator is current.
        activity.delegate.currentNavigator?.route(url)
      }

      4 -> {
        val query = p1 as String
        activity.delegate.currentNavigator?.route(URL_BUILDER.buildSearchUrlSimple(activity.api, query))
      }

      else -> {
        val destination = p1 as NavHostDestination
        activity.lifecycleScope.launch(
          block = MultiCaseCoroutine(
            activity,
            destination,
            null,
            28
          )
        )
      }
    }
    return Unit
  }

  init {
    this.kind = kind
    this.activity = activity
  }
}
