/*
 * Scroll callback base class: subclasses must handle scroll deltas, while state changes default to
 * doing nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewScrollListener {
	public abstract void onScrolled(RecyclerView scroll, int deltaX, int deltaY);

	public void onScrollStateChanged(RecyclerView scroll, int state) { }
}
