package com.evberio.shared.library.origin.feature.logoupload

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.isVisible
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CoroutineLauncher
import unnamed.LogoUploadFragmentBinding
import unnamed.LogoUploadScreen
import unnamed.LogoUploadViewModel
import unnamed.applyNavigationStyle
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/logo_upload")
class LogoUploadFragment : BaseLegacyFragment() {

    override val layoutRes = R.layout.logo_upload_fragment

    val viewModel: LogoUploadViewModel by viewModel()
    val binding by viewBinding(LogoUploadFragmentBinding::bind)
    /**
     * One state holder shared by the fragment and the Compose screen. It lives as long as this
     * fragment instance, so both sides read the same upload flag.
     */
    private val isUploading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * These collectors control which tab content is visible and selected. They run before the view
     * is shown, so the first frame already shows the right tab.
     */
    override fun onBeforeShow(lifecycleOwnerLauncher: CoroutineLauncher) {
        lifecycleOwnerLauncher.launch(viewModel.logoTabVisibility) { visible ->
            binding.logoUploadCompose.isVisible = visible
        }
        lifecycleOwnerLauncher.launch(viewModel.colorsTabActive) { active ->
            binding.logoUploadTabColors.isSelected = active
        }
        lifecycleOwnerLauncher.launch(viewModel.accountTabActive) { active ->
            binding.logoUploadTabAccount.isSelected = active
        }
    }

    override fun onAfterShow(lifecycleOwnerLauncher: CoroutineLauncher) {
        lifecycleOwnerLauncher.launch(viewModel.primaryColor) { color ->
            binding.logoUploadTabColors.setBackgroundColor(color)
        }
        lifecycleOwnerLauncher.launch(viewModel.securePrimaryColor) { color ->
            binding.logoUploadTabAvatar.setBackgroundColor(color)
        }
    }

    override fun onViewReady() {
        binding.logoUploadTabAccount.setOnClickListener {
            viewModel.showAccountTab()
        }

        binding.logoUploadTabAvatar.setOnClickListener {
            viewModel.showAvatarTab()
        }

        binding.logoUploadTabColors.setOnClickListener {
            viewModel.showColorsTab()
        }
    }

    override fun onBeforeViewCreated() {
        toolbarForNavigation()?.applyNavigationStyle()

        // The Compose tree is set once per view creation. Later changes reach it through the view
        // model and `isUploading`, not through new `setContent` calls.
        binding.logoUploadCompose.setContent {
            LogoUploadScreen(viewModel, isUploading)
        }
    }
}
