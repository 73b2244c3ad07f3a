/*
 * Turns an inflated view into a DualListBinding. INSTANCE is a singleton function reference taking
 * one argument. Its invoke looks up the required children by ID in a fixed order and fails fast,
 * naming the first one that is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.evberio.shared.library.origin.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public final class RecentsFragmentBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton. The arity of 1 matches the single View argument that invoke accepts, and
     * the signature string describes the referenced bind method.
     */
    public static final RecentsFragmentBinder INSTANCE = new RecentsFragmentBinder(1, DualListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evberio/shared/library/origin/databinding/ShareTargetRecentsFragmentBinding;", 0);

    /**
     * Each lookup runs only if the previous one succeeded, so id holds the first ID not found when
     * control reaches the throw. For example, if recent_projects is missing, the message names
     * recent_projects and the later IDs are never checked.
     */
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // getClass() dereferences the argument, so a null view throws a NullPointerException here,
        // before any lookup.
        view.getClass();
        // Tracks the view being looked up so a failure names the missing ID
        int id = R.id.recent_pings;
        RecyclerView recentPings = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recentPings != null) {
            id = R.id.recent_pings_title;
            TextView recentPingsTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (recentPingsTitle != null) {
                id = R.id.recent_projects;
                RecyclerView recentProjects = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recentProjects != null) {
                    id = R.id.recent_projects_title;
                    TextView recentProjectsTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (recentProjectsTitle != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            LinearLayout root = (LinearLayout) view;
                            return new DualListBinding(recentPings, recentPingsTitle, recentProjects, title);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public RecentsFragmentBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
