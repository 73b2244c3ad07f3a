// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dev.hotwire.navigation.destinations.HotwireDestination
import dev.hotwire.navigation.util.setupToolbarForNavigation

/** A native destination shown as a bottom sheet. */
open class HotwireBottomSheetFragment : BottomSheetDialogFragment(), HotwireDestination {
    override val fragment: Fragment
        get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarForNavigation(null)
    }
}
