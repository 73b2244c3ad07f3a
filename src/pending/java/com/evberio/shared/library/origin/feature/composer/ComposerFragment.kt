/*
 * Provides a native rich-text composer for new comments or answers, choosing between them from the
 * location path. Toolbar setup works out the content type, sets the title, editor hint and file
 * handling, and starts loading the composition. The formatting buttons act on the editor's text
 * field, and the post button sends the editor text. The view model's posting, posted and failure
 * signals drive a menu progress item and whether the post button is enabled, and a successful post
 * navigates back. The back press and the toolbar's navigation icon both go through handleQuit.
 * File uploads run in the uploader's scope and insert or remove their entry in the editor when
 * they finish.
 */
package com.evberio.shared.library.origin.feature.composer

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import bridge.BridgeCallback
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import composer.ComposerViewModel
import composer.ContentType
import databinding.ComposerFragmentBinding
import databinding.MenuPostBinding
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.applyDefaults
import extensions.focusAndShowKeyboard
import extensions.hideKeyboard
import extensions.viewBinding
import java.io.File
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import richeditor.EditorHost
import upload.Upload
import urls.fileExtension
import util.findToolbar
import webbridge.Bridge

@TurboNavGraphDestination(uri = "turbo://fragment/composer")
class ComposerFragment : BaseLegacyFragment(), EditorHost {
    private val viewModel: ComposerViewModel by viewModel()

    private val binding by viewBinding(ComposerFragmentBinding::bind)

    /**
     * Assigned only in setupToolbar; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentType: ContentType

    var bridge: BridgeCallback? = null

    /**
     * Returning null means this screen gives no toolbar through this hook; setupToolbar finds and
     * configures its own.
     */
    override fun toolbarForNavigation(): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is started.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) { handleQuit() }
    }

    override val layoutRes: Int = R.layout.composer_fragment

    override fun setupToolbar() {
        // The query is stripped before matching: ".../comments/compositions/new?draft=1" gives
        // Comment, and any other path throws IllegalArgumentException, so the screen cannot open
        // for an unsupported location.
        contentType = when {
            location.substringBefore("?").endsWith("/comments/compositions/new") -> ContentType.Comment
            location.substringBefore("?").endsWith("/answers/compositions/new") -> ContentType.Answer
            else -> null
        } ?: throw IllegalArgumentException("Unsupported composer content type for $location")

        findToolbar()?.apply {
            applyDefaults()

            setNavigationOnClickListener { handleQuit() }
            title = when (contentType) {
                ContentType.Comment -> getString(R.string.composer_comment_screen_title)
                ContentType.Answer -> getString(R.string.composer_answer_screen_title)
            }
        }

        binding.editor.attach(this)
        binding.editor.setHint(
            when (contentType) {
                ContentType.Comment -> getString(R.string.composer_comment_hint)
                ContentType.Answer -> getString(R.string.composer_answer_hint)
            }
        )
        // Files chosen from the editor are uploaded with no callback token.
        binding.editor.setOnFileSelected { this.uploadFile(it, null) }
        binding.editor.editText()?.focusAndShowKeyboard()

        // The content type is set on the view model before the composition load starts.
        viewModel.contentType = contentType
        viewModel.viewModelScope.launch { viewModel.loadComposition(location, contentType) }
    }

    override fun setupNavigation() {
        binding.editorToolbar.apply {
            nativeEditorBoldButton.setOnClickListener { binding.editor.editText()?.toggleBold() }
            nativeEditorItalicButton.setOnClickListener { binding.editor.editText()?.toggleItalic() }
            nativeEditorBulletUnorderedButton.setOnClickListener { binding.editor.editText()?.toggleBulletList() }
            nativeEditorAttachButton.setOnClickListener { uploadHelper.showUploadOptions(true) }
        }

    }

    override fun observeVisitState() {
        // Progress is hidden only when loading turns false or an error arrives; loading true
        // leaves the menu as it is.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (!it) hideMenuProgress()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            hideMenuProgress()
        }
    }

    override fun inflateMenu() {
        // While posting, the progress item shows and the post button is disabled so repeated taps
        // cannot send the post twice; posted leaves the screen, and a failure restores the button.
        viewModel.posting.observe(viewLifecycleOwner) {
            binding.toolbar.menu?.findItem(R.id.menu_progress)?.isVisible = true
            getPostButton()?.isEnabled = false
        }
        viewModel.posted.observe(viewLifecycleOwner) {
            navigateBack()
        }
        viewModel.postFailed.observe(viewLifecycleOwner) {
            hideMenuProgress()
        }
    }

    override fun setupMenu() {
        val string = getString(R.string.composer_post)
        val toolbar = binding.toolbar
        // Clearing first means repeated calls do not stack duplicate menu items.
        toolbar.menu?.clear()
        toolbar.inflateMenu(R.menu.composer)
        getPostButton()?.apply {
            text = string
            // The editor text is read at tap time, not when the menu is built.
            setOnClickListener { viewModel.post(binding.editor.text()) }
        }
    }

    private fun handleQuit() {
        // Whitespace-only text counts as blank, so it exits without the discard dialog; any other
        // text asks first, and cancel keeps the user here.
        if (binding.editor.text().isBlank()) {
            navigateBack()
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.composer_quit_dialog_title)
                .setMessage(R.string.composer_quit_dialog_message)
                .setNegativeButton(R.string.composer_quit_dialog_cancel, null)
                .setPositiveButton(R.string.composer_quit_dialog_discard) { _, _ -> navigateBack() }
                .show()
        }
    }

    private fun hideMenuProgress() {
        binding.toolbar.menu?.findItem(R.id.menu_progress)?.isVisible = false
        getPostButton()?.isEnabled = true
    }

    private fun getPostButton(): MaterialButton? {
        // The post button sits inside the action view of the post menu item; if the menu, the item
        // or its action view is missing, this returns null, which is why every caller uses safe
        // calls.
        return binding.toolbar.menu?.findItem(R.id.menu_post)?.actionView?.let { menuPostActionView ->
            MenuPostBinding.bind(menuPostActionView).postButton
        }
    }

    fun uploadFile(file: File, callbackToken: Int?) {
        val uploader = viewModel.uploader
        val uri = file.toUri()
        val name = file.name
        val extension = file.extension
        val mediaTypes = uploader.mediaTypes
        val isImage = mediaTypes.isImage(uri.toString())
        // Images are always previewable, other files only for known extensions
        val isPreviewable = mediaTypes.isImage(uri.toString()) ||
            (fileExtension(uri.toString())?.let { mediaTypes.previewableExtensions.contains(it.lowercase()) } ?: false)
        val upload = Upload(uri, name, extension, isImage, null, isPreviewable, callbackToken, null)

        // Both callbacks capture this same Upload, so the editor inserts or removes exactly this
        // entry.
        val onUploaded: () -> Unit = { binding.editor.insertUpload(upload) }
        val onFailed: () -> Unit = { binding.editor.removeUpload(upload) }
        // The job is stored under the file's URI, replacing any earlier entry for the same URI,
        // and runs in the uploader's scope rather than this fragment's view.
        uploader.jobs[uri] = uploader.viewModelScope.launch {
            uploader.upload(upload, onUploaded, onFailed)
        }
    }

    /**
     * Koin's inject resolves lazily on first use, passing this fragment as a parameter.
     */
    private val uploadHelper: UploadHelper by inject { parametersOf(this) }
    private val preferences: AppPreferences by inject()
    private val onDraft by lazy { { text: CharSequence -> viewModel.saveDraft(text) } }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleLegacyFileActivityResult(result) }

    override fun activityResultLauncher(requestCode: Int): ActivityResultLauncher<*> {
        return when (requestCode) {
            // Request code 2 goes to this fragment's launcher; any other code uses the base
            // class's launcher.
            2 -> resultLauncher
            else -> super.activityResultLauncher(requestCode)
        }
    }

    override fun onChromeReady(bridge: Bridge) {
        this.bridge = bridge
    }

    override fun onPageRefresh() {
        bridge = null
    }

    override fun onBeforeNavigation() {
        // Hides the keyboard opened by focusAndShowKeyboard during setup so it does not stay open
        // after leaving the composer.
        binding.editor.editText()?.hideKeyboard()
        super.onBeforeNavigation()
    }
}
