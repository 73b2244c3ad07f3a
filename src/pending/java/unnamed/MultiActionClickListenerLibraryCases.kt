/*
 * Forwards a click to one of two calls chosen by the action byte, passing the stored target, the
 * stored argument and the clicked view. Target and argument must have the types their action
 * expects, or the casts throw ClassCastException when the click arrives, not when the listener is
 * built.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.chat.NewPingFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.timepicker.MaterialTimePicker
import kotlinx.coroutines.launch

/**
 * Library cases of MultiActionClickListener, kept out of the build: Material's time picker and
 * Snackbar click listeners, which the served library sets itself.
 */
internal class MultiActionClickListenerLibraryCases(
  private val target: Any,
  private val argument: Any?,
  private val action: Byte,
) : View.OnClickListener {

  @Suppress("UNCHECKED_CAST")
  override fun onClick(view: View?) {
    // Any action other than 3 takes the Snackbar branch, so an unexpected value is never rejected
    // as unknown and fails only if its casts fail.
    when (action.toInt()) {
      3 -> MaterialTimePicker.i(target as MaterialTimePicker, argument as ViewGroup, view)
      else -> Snackbar.a(target as Snackbar, argument as View.OnClickListener, view)
    }
  }
}
