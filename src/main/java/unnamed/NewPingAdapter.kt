package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evberio.shared.library.origin.R

/**
 * The people rows of the new ping screen: avatar, name, title or email address, and a check mark
 * on the chosen ones. A tap reports the row's person. Above them, the offer to rejoin a group ping the chosen people
 * share (its rows report the group) or to fork a new one (the offer's action).
 */
class NewPingAdapter(
    private val fragment: Fragment,
    private val onPersonClick: (PingCandidate) -> Unit,
    private val onGroupClick: (PingResult) -> Unit,
    private val onForkClick: () -> Unit,
) : RecyclerView.Adapter<NewPingAdapter.PersonHolder>() {
    private var items: List<AdapterItemType> = emptyList()

    init {
        setHasStableIds(true)
    }

    fun submit(newItems: List<AdapterItemType>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    override fun getItemViewType(position: Int): Int = items[position].adapterType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonHolder =
        PersonHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: PersonHolder, position: Int) {
        when (val item = items[position].item) {
            is GroupMatches -> return bindOffer(holder.itemView as TextView, item)
            is GroupMatchItem -> {
                val group = item.circle
                holder.name.text = group.title
                holder.detail.text = group.updatedAt?.let {
                    DateUtils.getRelativeTimeSpanString(it.toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                }
                holder.check.visibility = View.GONE
                Glide.with(fragment).load(group.avatarUrl).placeholder(R.drawable.avatar_placeholder).circleCrop().into(holder.avatar)
                return holder.itemView.setOnClickListener { onGroupClick(group) }
            }
        }
        val candidate = items[position].item as PingCandidate
        val person = candidate.person
        holder.name.text = person.name
        holder.detail.text = person.title ?: person.emailAddress
        holder.check.visibility = if (candidate.selected) View.VISIBLE else View.GONE
        Glide.with(fragment).load(person.avatarUrl).placeholder(R.drawable.avatar_placeholder).circleCrop().into(holder.avatar)
        holder.itemView.setOnClickListener { onPersonClick(candidate) }
    }

    /** Only rejoin, or fork with its action (and rejoin where groups match); the action is a link in the text. */
    private fun bindOffer(label: TextView, matches: GroupMatches) {
        val context = label.context
        label.text = if (!matches.forkable) context.getString(R.string.new_ping_group_matches_rejoin) else {
            val action = SpannableString(context.getString(R.string.new_ping_group_matches_fork_action))
            action.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onForkClick()
            }, 0, action.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            TextUtils.expandTemplate(context.getText(if (matches.matches.isNotEmpty()) R.string.new_ping_group_matches_fork_and_rejoin
                else R.string.new_ping_group_matches_fork), action)
        }
        label.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The offer's row is a bare text view, so the person views are looked up when first bound. */
    class PersonHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView by lazy { view.requireViewById<ImageView>(R.id.avatar) }
        val name: TextView by lazy { view.requireViewById<TextView>(R.id.name) }
        val detail: TextView by lazy { view.requireViewById<TextView>(R.id.subtitle) }
        val check: ImageView by lazy { view.requireViewById<ImageView>(R.id.selected) }
    }
}
