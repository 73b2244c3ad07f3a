/*
 * Hosts the activity screen: a chip dropdown menu above a nested nav host for the filter. The
 * nested delegate is created in onCreate, before onResume reads its current destination. On each
 * resume, the menu's checked position is set to the index of that destination's location within
 * the routes' activity locations.
 */
package com.evberio.shared.library.origin.feature.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import chips.ChipItem
import com.evberio.bc3.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.ActivityFragmentBinding
import com.evberio.shared.library.origin.views.ButtonChipDropdownMenu
import dev.hotwire.turbo.delegates.TurboNestedFragmentDelegate
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.viewBinding
import org.koin.android.ext.android.inject

@TurboNavGraphDestination(uri = "turbo://fragment/activity")
class ActivityFragment : BaseLegacyFragment() {
    override val layoutId: Int = R.layout.activity_fragment
    private val binding by viewBinding(ActivityFragmentBinding::bind)
    private lateinit var nestedDelegate: TurboNestedFragmentDelegate
    private val viewModel: ActivityViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is tied to the filter nav host, so currentNavDestination reports the
        // location shown inside that nested host.
        nestedDelegate = TurboNestedFragmentDelegate(
            this,
            R.id.activity_filter_nav_host,
        )
    }

    override fun onResume() {
        super.onResume()

        val menuItems = routes().activityLocations()
        // An exact match is required. For example, if the nested host shows the third activity
        // location, index 2 is checked. With no match, indexOfFirst gives -1 and the checked
        // position is left unchanged.
        val currentIndex = menuItems.indexOfFirst {
            it == nestedDelegate.currentNavDestination.location
        }
        if (currentIndex >= 0) chipMenu.setCheckedPosition(currentIndex)
    }

    override fun toolbarForNavigation(): Toolbar? {
        return null
    }

    override fun setupChipMenu() {
        // Clicking the chip opens its context menu rather than acting directly.
        chipMenu.setOnClickListener { chipMenu.showContextMenu() }
    }

    override fun populateChips() {
        // Six chips are set, each pairing a small circled icon with a string resource title.
        with(chipMenu) {
            setItems(
                listOf(
                    ChipItem(icon = R.drawable.circled_latest_small, title = getString(R.string.activity_chip_latest)),
                    ChipItem(icon = R.drawable.circled_someones_assignments_small, title = getString(R.string.activity_chip_someones_assignments)),
                    ChipItem(icon = R.drawable.circled_overdue_small, title = getString(R.string.activity_chip_overdue)),
                    ChipItem(icon = R.drawable.circled_someones_activity_small, title = getString(R.string.activity_chip_someones_activity)),
                    ChipItem(icon = R.drawable.circled_todos_small, title = getString(R.string.activity_chip_todos)),
                    ChipItem(icon = R.drawable.circled_upcoming_small, title = getString(R.string.activity_chip_upcoming)),
                )
            )
        }
    }

    /**
     * This is read through the binding on every access. It throws ClassCastException if the
     * dropdown menu in the layout is not a ButtonChipDropdownMenu.
     */
    private val chipMenu get() = binding.chipBar.dropdownMenu as ButtonChipDropdownMenu
}
