/*
 * Bottom sheet that opens the file at the fragment's `location` through `OpenFilesViewModel`,
 * showing its progress bar until an error or completion. `onContentReady` sets the title and
 * starts `openFile` with the file provider directory for this application ID and a summary of the
 * launching activity's intent. `errorCanRetryState` drives `showError`, and any `fileOpened`
 * emission dismisses the sheet. Back clears the opened state, and retry asks the view model to try
 * again.
 */
package com.evberio.shared.library.origin.feature.openablefiles

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment
import dev.hotwire.core.files.util.HotwireFileProvider
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppBuildConfig
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import unnamed.InitiatingActivity
import unnamed.IntentExtraKeys
import unnamed.OpenFilesViewModel
import unnamed.OpenableFilesFragmentBinding
import unnamed.sanitizedFilename
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/openable_files")
class OpenableFilesFragment : BaseLegacyBottomSheetFragment() {

    private val viewModel: OpenFilesViewModel by viewModel()

    override val layoutRes = R.layout.openable_files_fragment

    private val buildConfig: AppBuildConfig by inject()

    val binding by viewBinding(OpenableFilesFragmentBinding::bind)

    override fun onSheetReady() {
        binding.openedFilePreviewActionBack.setOnClickListener {
            viewModel.clearFileOpenedState()
        }

        binding.openedFilePreviewActionRetry.setOnClickListener {
            viewModel.retryOpenFile()
        }
    }

    override fun onContentReady() {
        binding.openedFilePreviewHeaderTitle.text =
            getString(R.string.openable_files_dialog_title, location.sanitizedFilename)

        val currentLocation = location
        val directory = HotwireFileProvider.directory(buildConfig.applicationId)

        val activity = requireActivity()
        // The flags are masked, so this is true only when `FLAG_ACTIVITY_NEW_TASK` is among them,
        // whatever other flags are also set.
        val isNewTask = (activity.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0
        // Null when the launching intent carries no data URI.
        val scheme = activity.intent.data?.scheme
        val intent = activity.intent
        // True as soon as any one of `IntentExtraKeys.all` is present; an intent with none of
        // those keys gives false.
        val hasExtras = try {
            IntentExtraKeys.all.any { intent.hasExtra(it) }
        } catch (e: RuntimeException) {
            // Extras that cannot be read still count as present
            true
        }
        val initiatingActivity = InitiatingActivity(scheme, isNewTask, hasExtras)

        viewModel.viewModelScope.launch {
            viewModel.openFile(currentLocation, directory, initiatingActivity)
        }
    }

    /**
     * Hides the progress bar and shows the error text. `canRetry` picks the recoverable message
     * with the retry button; otherwise it shows the final message with the button gone.
     */
    fun showError(canRetry: Boolean) {
        binding.openedFilePreviewProgressbar.visibility = View.GONE
        binding.openedFilePreviewTextError.visibility = View.VISIBLE

        if (canRetry) {
            binding.openedFilePreviewActionRetry.visibility = View.VISIBLE
            binding.openedFilePreviewTextError.text = getString(R.string.openable_files_error_recoverable)
        } else {
            binding.openedFilePreviewActionRetry.visibility = View.GONE
            binding.openedFilePreviewTextError.text = getString(R.string.openable_files_error)
        }
    }

    override fun onBeforeShow(lifecycleOwnerLauncher: ViewLifecycleScope) {
        lifecycleOwnerLauncher.launch(viewModel.errorCanRetryState) { canRetry ->
            showError(canRetry)
        }
    }

    override fun onAfterShow(lifecycleOwnerLauncher: ViewLifecycleScope) {
        // The emitted value is ignored: any emission closes the sheet.
        lifecycleOwnerLauncher.launch(viewModel.fileOpened) {
            dismiss()
        }
    }
}
