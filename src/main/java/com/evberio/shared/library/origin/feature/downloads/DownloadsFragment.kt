/*
 * Shows a bottom sheet for saving a downloaded file. On first creation it opens the system's
 * create-document picker for the file at the previewed location, then passes the picker's result
 * and that location to the view model. The view model's close event dismisses the sheet, and its
 * metadata flow triggers building and showing the downloads content. The result launcher is
 * created along with the fragment and is also handed to the base class under a request code, so
 * both paths reach the same callback.
 */
package com.evberio.shared.library.origin.feature.downloads

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts

import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import com.evberio.shared.library.origin.databinding.DownloadsFragmentBinding

import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.DownloadsContent
import unnamed.DownloadsViewModel
import unnamed.computeFileName
import unnamed.getFileExtension
import unnamed.showContent
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/downloads")
class DownloadsFragment : BaseLegacyBottomSheetFragment() {

    override val layoutRes = R.layout.downloads_fragment

    private val viewModel: DownloadsViewModel by viewModel()
    private val binding by viewBinding(DownloadsFragmentBinding::bind)

    /**
     * Registered as a property so it exists before the fragment is created, as the Activity Result
     * API requires. The location is read again inside the callback, preferring the argument over
     * the inherited location.
     */
    private val saveDocumentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onSaveDocumentResult(result, arguments?.getString("previewedFileLocation") ?: location)
        }

    /**
     * Maps a request code to its launcher: the save-document code gives the picker launcher, and
     * any other code falls through to the base class.
     */
    override fun activityResultLauncher(resultCode: Int) =
        when (resultCode) {
            ACTIVITY_RESULT_REQUEST_SAVE_DOCUMENT -> saveDocumentLauncher
            else -> super.activityResultLauncher(resultCode)
        }

    override fun onBeforeShow(scope: ViewLifecycleScope) {
        scope.launch(viewModel.closeEvent) {
            dismiss()
        }
    }

    override fun onAfterShow(scope: ViewLifecycleScope) {
        scope.launch(viewModel.metadataReceivedFlow) {
            onContentReady()
        }
    }

    override fun onSheetReady() {
    }

    override fun onContentReady() {
        val content = DownloadsContent(requireContext(), this)
        showContent(binding.downloadsWidget, content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated sheet keeps the picker and the save of its first creation.
        if (savedInstanceState != null) return
        viewModel.downloadsStore.progress.reset()
        launchSaveDocument(false)
    }

    /**
     * Builds an ACTION_CREATE_DOCUMENT intent titled with the file's name. For example, a name
     * ending in .pdf gives application/pdf, while no extension or an unknown one gives
     * application/octet-stream.
     */
    fun launchSaveDocument(fallbackToGenericMimeType: Boolean) {
        val location = arguments?.getString("previewedFileLocation")
            ?: location
        val originalFileName = location.computeFileName()
        val originalExtension = originalFileName?.getFileExtension()

        val mimeType = if (originalExtension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(originalExtension)
        } else {
            null
        } ?: "application/octet-stream"

        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = if (fallbackToGenericMimeType) "*/*" else mimeType
            putExtra(Intent.EXTRA_TITLE, originalFileName)
        }

        try {
            saveDocumentLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Retry once with a generic MIME type before giving up
            if (!fallbackToGenericMimeType) {
                launchSaveDocument(fallbackToGenericMimeType = true)
            } else {
                Toast.makeText(
                    context,
                    R.string.downloads_save_no_activity_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

}

/**
 * The request code that activityResultLauncher maps to the save-document launcher.
 */
private const val ACTIVITY_RESULT_REQUEST_SAVE_DOCUMENT = 2
