/*
 * Holds references to four views, two RecyclerViews and two TextViews, that the caller passes in
 * and exposes as final fields. It does no inflation or view lookup of its own.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding implements ViewBindingContract {
    public final RecyclerView recentPings;
    public final TextView recentPingsTitle;
    public final RecyclerView recentProjects;
    public final TextView title;

    public DualListBinding(RecyclerView recentPings, TextView recentPingsTitle, RecyclerView recentProjects, TextView title) {
        this.recentPings = recentPings;
        this.recentPingsTitle = recentPingsTitle;
        this.recentProjects = recentProjects;
        this.title = title;
    }
}
