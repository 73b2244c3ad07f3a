package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.account.switcher.AccountSwitcherFragment

/**
 * The rows of the account switcher: a header naming the signed-in person, then one row per
 * account; the account in use is marked, and tapping another switches to it (the switch resets the
 * navigators, which closes this sheet).
 */
class AccountSwitcherAdapter(
    private val fragment: AccountSwitcherFragment,
    private val owner: AccountSwitcherFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val headerType = 0
    val accountType = 1

    var items: List<AdapterItemType> = emptyList()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    override fun getItemViewType(position: Int): Int = items[position].adapterType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == headerType) R.layout.account_switcher_title else R.layout.account_switcher_row
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val row = items[position]
        if (row.adapterType == headerType) {
            val email = fragment.viewModel.session.getIdentity()?.emailAddress ?: ""
            view.findViewById<TextView>(R.id.account_switcher_title)!!.text =
                view.context.getString(R.string.account_switcher_title, email)
            return
        }
        val account = row.item as Account
        val current = fragment.viewModel.state.account
        view.findViewById<TextView>(R.id.name)!!.text = account.name
        view.findViewById<View>(R.id.account_selected)!!.isVisible = current?.accountId == account.accountId
        view.setOnClickListener {
            // If current account is selected then do nothing
            if (current?.accountId != account.accountId) {
                fragment.viewModel.switchAccount(account)
            }
        }
    }
}
