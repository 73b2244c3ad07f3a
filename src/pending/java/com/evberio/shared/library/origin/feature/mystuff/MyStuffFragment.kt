/*
 * Fills a profile header (avatar, name, accessibility label) and a list backed by MyStuffAdapter,
 * and reloads the view model when views are set up. Header values are read once from the current
 * profile, while list updates come from observing groupedStarredProjects for the view's lifecycle.
 */
package com.evberio.shared.library.origin.feature.mystuff

import androidx.appcompat.widget.Toolbar
import callbacks.FragmentCallback
import clicks.ClickHandler
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.MyStuffFragmentBinding
import com.bumptech.glide.c_2
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import lists.setup
import mystuffui.MyStuffAdapter
import mystuffui.MyStuffListener
import mystuffui.MyStuffViewModel
import observing.FunctionObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.viewBinding

@TurboNavGraphDestination(uri = "turbo://fragment/my-stuff")
class MyStuffFragment : BaseLegacyFragment(), MyStuffListener {
    override val layoutId = R.layout.my_stuff_fragment

    /**
     * Resolved through Koin on first access, not when the fragment is constructed.
     */
    val viewModel by lazy { getViewModel<MyStuffViewModel>() }
    val binding by viewBinding(MyStuffFragmentBinding::bind)

    override fun setupViews() {

        val adapter = MyStuffAdapter(this, this)
        binding.recyclerView.setup(adapter)

        // Loads the person's avatar into the header image
        c_2.P0(binding.myStuffHeader.personAvatar, this, viewModel.profile.value)
        // If profile has no value yet, the name text and the content description on the next line
        // are both set to null; later profile changes are not observed here.
        binding.myStuffHeader.profileName.text = viewModel.profile.value?.name
        binding.myStuffHeader.profileAvatarContainer.contentDescription = viewModel.profile.value?.name

        binding.myStuffHeader.profileAvatarContainer.setOnClickListener(ClickHandler(this, 12))

        // Each time the views are set up, this calls the base refresh and then viewModel.reload,
        // so the list is reloaded.
        refresh()
    }

    override fun observeEvents() {
        viewModel.groupedStarredProjects.observe(viewLifecycleOwner, FunctionObserver(27, FragmentCallback(this, 23)))
    }

    override fun refresh(force: Boolean) {
        super.refresh(force)
        viewModel.reload()
    }

    override fun toolbarForNavigation(): Toolbar? {
        // Null means this screen supplies no toolbar for navigation.
        return null
    }
}
