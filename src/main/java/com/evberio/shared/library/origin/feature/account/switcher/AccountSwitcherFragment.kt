/*
 * Shows a bottom sheet listing the accounts held in the activity-scoped switcher view model. When
 * content is ready it builds a new adapter, fills it with one header row followed by the accounts
 * sorted by name, and attaches it to the recycler view with a vertical linear layout manager.
 */
package com.evberio.shared.library.origin.feature.account.switcher

import android.os.Bundle
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AccountSwitcherAdapter
import unnamed.AccountSwitcherViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AdapterItemType

@HotwireDestinationDeepLink(uri = "hotwire://fragment/account/switcher")
class AccountSwitcherFragment : BaseLegacyBottomSheetFragment() {
    override val layoutRes = R.layout.account_switcher_fragment

    /**
     * Activity-scoped, so this sheet reads the same account list as other screens in the activity.
     */
    val viewModel: AccountSwitcherViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is already in place when the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_MyTheme_BottomSheetDialog_Menu)
        super.onCreate(savedInstanceState)
    }

    override fun onContentReady() {
        val adapter = AccountSwitcherAdapter(this, this)
        val accounts = viewModel.state.accounts
        // A header row first, then one row per account
        val items = buildList {
            add(AdapterItemType(adapterType = adapter.headerType))
            addAll(
                accounts.sortedWith(compareBy { it.name }).map {
                    AdapterItemType(
                        id = it.accountId,
                        adapterType = adapter.accountType,
                        item = it
                    )
                }
            )
        }
        adapter.items = items
        // The adapter is new, so the whole list is announced at once rather than as per-item
        // changes.
        adapter.notifyDataSetChanged()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }
}
