/*
 * Turns the fragment's list items into rows of the recents sheet: each item's type picks the
 * layout in onCreateViewHolder, and binding either links the row to the all-projects screen or
 * fills a tool row from its ShareSelection. Tapping a tool row saves the pick through the
 * fragment's view model. It then routes to the tool's app URL, with the tool's API URL and a docs
 * flag added to the fragment's arguments.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetRecentsFragment
import kotlinx.coroutines.launch

/**
 * The recent projects of the share-target recents sheet: view type 7 is the "all projects" row,
 * type 8 a tool picked before (its data a [ShareSelection]).
 */
class ShareRecentsTarget(val fragment: ShareTargetRecentsFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Replaced wholesale by the fragment, which then refreshes the whole adapter. */
    var items: List<ListItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // A type-7 row has no views to fill, so a plain anonymous holder is enough; any type
            // other than 7 or 8 throws.
            7 -> object : RecyclerView.ViewHolder(
                inflater.inflate(R.layout.share_target_recents_all_projects_item, parent, false)) {}
            8 -> ToolViewHolder(inflater.inflate(R.layout.share_target_recents_project_item, parent, false))
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type 7 gets a holder that is not a ToolViewHolder, so this branch binds the
        // all-projects row.
        if (holder !is ToolViewHolder) {
            holder.itemView.setOnClickListener { fragment.navigateToAllProjects() }
            return
        }
        // The data of a type-8 item must be a ShareSelection, or this cast throws.
        val entry = items[position].data as ShareSelection
        val tool = entry.tool
        holder.icon.setImageResource(tool.getIconResource())
        holder.projectName.text = entry.projectName
        holder.title.text = tool.title
        holder.itemView.setOnClickListener { onToolPicked(entry) }
    }

    /**
     * Saving the recent pick is launched, not awaited, so navigation starts right away.
     */
    private fun onToolPicked(entry: ShareSelection) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.saveRecent(entry) }
        val tool = entry.tool
        // The keys are written into the fragment's own arguments bundle; if it has none, route
        // gets a null bundle and neither key is sent.
        val arguments = fragment.arguments?.apply {
            putString("key_docs_and_files_api_url", tool.apiUrl)
            putBoolean("key_shared_files_destination", tool.kind == DockToolType.DOCS)
        }
        fragment.navigator.route(tool.appUrl, bundle = arguments)
    }

    class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if a layout lacks the id, so such an error shows up when the
         * holder is created.
         */
        val icon: ImageView = ViewCompat.requireViewById(view, R.id.icon)
        val title: TextView = ViewCompat.requireViewById(view, R.id.tool_name)
        val projectName: TextView = ViewCompat.requireViewById(view, R.id.project_name)
    }
}
