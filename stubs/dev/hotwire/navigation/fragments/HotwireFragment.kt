// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dev.hotwire.navigation.destinations.HotwireDestination
import dev.hotwire.navigation.util.setupToolbarForNavigation

/** A native screen destination. */
open class HotwireFragment : Fragment(), HotwireDestination {
    override val fragment: Fragment
        get() = this

    val fragmentViewModel: HotwireFragmentViewModel by lazy {
        ViewModelProvider(this)[HotwireFragmentViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarForNavigation(fragmentViewModel.title)
    }
}
