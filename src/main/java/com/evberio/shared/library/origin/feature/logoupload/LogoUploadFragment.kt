/*
 * Shows the current logo and uploads a new one picked from the system photo picker. Tapping the
 * select button sets `pickerOpen`. The Compose host then launches the picker, and its result
 * clears the flag and goes to `onFilesPicked`, which starts `uploadLogo` on the view model. Each
 * `uploadState` emission is drawn back into the view: the URL goes into the image and the busy
 * flag goes to `LogoVisibilityUpdater`.
 */
package com.evberio.shared.library.origin.feature.logoupload

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import coil.load
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LogCategory
import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.LogoUploadFragmentBinding
import unnamed.LogoUploadViewModel
import unnamed.logTag
import unnamed.LogoVisibilityUpdater
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/logo_upload")
class LogoUploadFragment : BaseLegacyFragment() {

    override val layoutRes = R.layout.logo_upload_fragment

    val viewModel: LogoUploadViewModel by viewModel()
    val binding by viewBinding(LogoUploadFragmentBinding::bind)
    /**
     * Whether the picker is open. It lives as long as this fragment instance; the select button
     * sets it and dismissing the picker clears it.
     */
    val pickerOpen: MutableState<Boolean> = mutableStateOf(false)

    override fun onBeforeShow(scope: ViewLifecycleScope) {
        // Each state is split into the logo URL, which Coil loads into `logoImage`, and the busy
        // flag. Collection is tied to the view lifecycle scope passed in.
        scope.launch(viewModel.uploadState) { (logoUrl, busy) ->
            binding.logoImage.load(logoUrl)
            @Suppress("UNCHECKED_CAST")
            (LogoVisibilityUpdater(this@LogoUploadFragment, null, 1) as suspend (Boolean) -> Unit)(busy)
        }
    }

    override fun onViewReady() {
        binding.uploadAction.setOnClickListener {
            pickerOpen.value = true
        }
    }

    override fun onBeforeViewCreated() {
        // The Compose tree is set once per view creation; it opens the picker whenever `pickerOpen`
        // turns true.
        binding.attachmentPicker.setContent {
            // The callback gets null when the picker is dismissed. Clearing the flag in every case
            // lets the next tap open the picker again, and `listOfNotNull` turns a dismissal into
            // an empty list.
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                pickerOpen.value = false
                onFilesPicked(listOfNotNull(uri))
            }
            if (pickerOpen.value) {
                // Keyed on Unit, the effect launches once each time this block enters the
                // composition. When the flag drops to false the block leaves, so the next true
                // launches the picker again.
                LaunchedEffect(Unit) {
                    picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
        }
    }

    private fun onFilesPicked(uris: List<Uri>) {
        LogHolder.logger.log(LogLevel2.D, logTag(this), LogCategory.Default, "File picked: $uris", null)
        // Only the first URI is uploaded; an empty list is logged and nothing else happens. The
        // upload runs in `viewModelScope`, so it is not cancelled along with this view.
        val uri = uris.firstOrNull()
        if (uri != null) {
            viewModel.viewModelScope.launch {
                viewModel.uploadLogo(uri)
            }
        }
    }
}
