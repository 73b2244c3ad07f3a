/*
 * Shows a modal web composer for comments or answers. onViewCreated reads path properties to pick
 * the content type and asks the view model to load the composer content. The navigation callbacks
 * collect view model flows that show the web view only once content is ready and open an error
 * dialog when a script exception is reported.
 */
package com.evberio.bc4.feature.web.ui.composer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.web.R
import com.evberio.bc4.feature.web.databinding.ComposerFragmentBinding
import com.evberio.bc4.feature.web.ui.WebModalFragment
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ComposerContentType
import unnamed.ComposerViewModel
import unnamed.ContentLoadEvent
import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.logTag
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/composer")
internal class ComposerFragment : WebModalFragment() {
    /**
     * Provided by Koin and scoped to this fragment, so its coroutine scope can outlive the
     * fragment's view.
     */
    private val viewModel: ComposerViewModel by viewModel()

    private val binding by viewBinding(ComposerFragmentBinding::bind)

    /**
     * Assigned only after onViewCreated finds a supported type; reading it before then, or after
     * an unsupported type caused an early return, throws.
     */
    private lateinit var contentType: ComposerContentType

    override fun onNavigationEvent(scope: ViewLifecycleScope) {
        scope.launch(viewModel.observeNavigationEvents()) { event ->
            binding.webView.root.visibility = if (event.isReady) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    override fun onNavigationEventFinished(scope: ViewLifecycleScope) {
        scope.launch(viewModel.observeRichContentLoadingTimeOutEvent()) {
        }
        scope.launch(viewModel.observeTrixEditorEvent()) {
            // Every event other than ContentLoadedEvent hides the web view. A JSExceptionEvent
            // also opens the alert.
            binding.webView.root.visibility =
                if (it == ContentLoadEvent.ContentLoadedEvent) View.VISIBLE else View.INVISIBLE

            if (it == ContentLoadEvent.JSExceptionEvent) {
                showLoadingErrorAlert()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.composer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val type = when {
            // A missing key casts to null, which is not true, so the next check runs. If both
            // flags are set, Comment wins because it is checked first.
            pathProperties["is_comment_composer"] as Boolean? == true -> ComposerContentType.Comment
            pathProperties["is_answer_composer"] as Boolean? == true -> ComposerContentType.Answer
            else -> null
        }

        // With neither flag set, the fragment logs an error and returns without loading anything.
        if (type == null) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) logger.log(LogLevel2.E, logTag(this), "Unsupported composer content type for $location", null)
            return
        }

        contentType = type
        // The coroutine runs in the view model's scope, which can outlive this view, so its inputs
        // are read into locals first.
        val composerViewModel = viewModel
        val composerLocation = location
        val composerContentType = contentType
        // Defaults to false when the property is absent.
        val isAnswerEntry = pathProperties["is_answer_entry"] as Boolean? == true

        composerViewModel.viewModelScope.launch {
            composerViewModel.loadComposerContent(composerLocation, composerContentType, isAnswerEntry)
        }
    }

    private fun showLoadingErrorAlert() {
        // Does nothing when the fragment is no longer attached to a context.
        val context = context ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.error_title)
            .setMessage(R.string.error_generic)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
