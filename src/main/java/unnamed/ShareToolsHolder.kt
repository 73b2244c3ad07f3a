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
import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetToolsFragment
import kotlinx.coroutines.launch

/**
 * The tools of the share-target tools sheet. Each row shows a tool's icon and title; a tap saves
 * the tool as a recent pick and goes on to it.
 */
class ShareToolsHolder(val fragment: ShareTargetToolsFragment) : RecyclerView.Adapter<ShareToolsHolder.ToolViewHolder>() {
    /** Replaced wholesale by the fragment, which then refreshes the whole adapter. */
    var items: List<ListItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder =
        ToolViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val entry = items[position].data as ShareSelection
        val tool = entry.tool
        holder.label.text = tool.title
        holder.icon.setImageDrawable(holder.itemView.context.getDrawable(tool.getIconResource()))
        holder.itemView.setOnClickListener { onToolPicked(entry) }
    }

    /**
     * Saving the recent pick is launched, not awaited, so navigation starts right away.
     */
    private fun onToolPicked(entry: ShareSelection) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.saveRecent(entry) }
        val tool = entry.tool
        // With no fragment arguments the extras are dropped and route receives a null bundle.
        val arguments = fragment.arguments?.apply {
            putString("key_docs_and_files_api_url", tool.apiUrl)
            // True only for DOCS destinations.
            putBoolean("key_shared_files_destination", tool.kind == DockToolType.DOCS)
        }
        fragment.navigator.route(tool.appUrl, bundle = arguments)
    }

    class ToolViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = ViewCompat.requireViewById(view, R.id.icon)
        val label: TextView = ViewCompat.requireViewById(view, R.id.tool_name)
    }
}
