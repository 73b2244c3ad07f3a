/*
 * Handles a click by choosing a branch from the action byte, then casting target and argument to
 * the types that branch expects. Each branch takes its fragment or view model from the target and
 * acts on the argument: switching account, removing an upload, sharing a downloaded file, dropping
 * a ping recipient, toggling a setting, or routing to a share destination. A target or argument of
 * the wrong type throws ClassCastException, and an action value with no branch does nothing.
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

internal class MultiActionClickListener(
  private val target: Any,
  private val argument: Any?,
  private val action: Byte,
) : View.OnClickListener {

  @Suppress("UNCHECKED_CAST")
  override fun onClick(view: View?) {
    when (action.toInt()) {
      0 -> {
        val fragment = (target as FragmentHolder).fragment
        val account = argument as Account
        val viewModel = fragment.viewModel

        // If current account is selected then do nothing
        if (account != viewModel.state.currentAccount) {
          viewModel.state.switchAccount(account.accountId, null)
        }
      }
      1 -> {
        val composerViewModel = (target as ChatUploadsAdapter).listener.composerViewModel
        val upload = argument as DirectUpload
        val state = composerViewModel.state
        // Retry until the upload is removed from an unchanged snapshot
        while (true) {
          val current = state.value
          // compareAndSet succeeds only if state still holds the snapshot read above; if another
          // writer changed it in between, the loop rereads and retries. An upload that is not in
          // the list leaves uploads unchanged, and the swap still succeeds.
          if (state.compareAndSet(current, current.copy(uploads = current.uploads - upload))) {
            break
          }
        }
      }
      2 -> {
        val data = (target as DownloadsHolder).workData
        val args = argument as DownloadsArgs
        val uri = Uri.parse(data.getString("downloadsUri"))
        // The MIME type comes from the extension of the stored location; a missing location or an
        // extension MimeTypeMap does not know falls back to application/octet-stream.
        val mimeType = data.getString("downloadsLocation")
          ?.let { FileNameUtils.extension(it) }
          ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
          ?: "application/octet-stream"
        val fragment = args.fragment
        // Touch the lazily created view model so it exists
        fragment.shareViewModel
        val context = fragment.requireContext()
        try {
          val builder = ShareIntentBuilder(context)
          builder.streams = null
          val streams = ArrayList<Uri>()
          builder.streams = streams
          streams.add(uri)
          (builder.intent as Intent).setType(mimeType)
          builder.startChooser()
        } catch (e: ActivityNotFoundException) {
          Toast.makeText(context, R.string.share_source_file_no_activity_error, Toast.LENGTH_LONG).show()
        }
      }
      4 -> {
        val fragment = target as NewPingFragment
        val ping = argument as PingItem
        val recipients = fragment.viewModel.recipients
        // The recipients value is replaced with a copy lacking this ping; an absent ping leaves
        // the contents unchanged.
        recipients.value = recipients.value - ping
      }
      5 -> {
        val holder = target as SettingsHolder
        val callback = argument as (Boolean) -> Boolean
        val switch = holder.toggle as SwitchMaterial
        val newValue = !switch.isChecked
        // The switch flips only when the callback accepts the new value, so a false return vetoes
        // the change and leaves the switch as it was.
        if (callback(newValue)) {
          switch.isChecked = newValue
        }
      }
      6 -> {
        val fragment = (target as ShareTargetRecentsAdapter).fragment
        val result = argument as PingResult
        // The fragment's own arguments bundle, possibly null, travels with the route.
        fragment.navigator.route(result.url, bundle = fragment.arguments)
      }
      7 -> {
        val fragment = (target as DocsPick).fragment
        val pick = argument as ShareSelection
        val viewModel = fragment.viewModel
        // Saving the recent pick is launched without waiting, so navigation below goes ahead at
        // once.
        viewModel.viewModelScope.launch { viewModel.saveRecent(pick) }
        val navigator = fragment.navigator
        val destination = pick.destination
        val location = destination.url
        // The existing arguments bundle is changed in place: the flag is true only for DOCS
        // destinations, and with no arguments nothing is set and null is routed.
        val arguments = fragment.arguments?.apply {
          putString("key_docs_and_files_api_url", destination.apiUrl)
          putBoolean("key_shared_files_destination", destination.type == DestinationType.DOCS)
        }
        navigator.route(location, bundle = arguments)
      }
      8 -> {
        // Same steps as action 7; only the target type the fragment is read from differs.
        val fragment = (target as ToolShareCallback).fragment
        val pick = argument as ShareSelection
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.saveRecent(pick) }
        val navigator = fragment.navigator
        val destination = pick.destination
        val location = destination.url
        val arguments = fragment.arguments?.apply {
          putString("key_docs_and_files_api_url", destination.apiUrl)
          putBoolean("key_shared_files_destination", destination.type == DestinationType.DOCS)
        }
        navigator.route(location, bundle = arguments)
      }
    }
  }
}
