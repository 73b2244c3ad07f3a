package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the list its adapter and layout manager; a vertical list unless another is passed.
 */
fun RecyclerView.setupRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}
