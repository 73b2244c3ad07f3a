package unnamed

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
 * on the chosen ones. A tap reports the row's person.
 */
class NewPingAdapter(
    private val fragment: Fragment,
    private val onPersonClick: (PingCandidate) -> Unit,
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
        val candidate = items[position].item as PingCandidate
        val person = candidate.person
        holder.name.text = person.name
        holder.detail.text = person.title ?: person.emailAddress
        holder.check.visibility = if (candidate.selected) View.VISIBLE else View.GONE
        Glide.with(fragment).load(person.avatarUrl).placeholder(R.drawable.avatar_placeholder).circleCrop().into(holder.avatar)
        holder.itemView.setOnClickListener { onPersonClick(candidate) }
    }

    class PersonHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.requireViewById<ImageView>(R.id.avatar)
        val name: TextView = view.requireViewById<TextView>(R.id.name)
        val detail: TextView = view.requireViewById<TextView>(R.id.subtitle)
        val check: ImageView = view.requireViewById<ImageView>(R.id.selected)
    }
}
