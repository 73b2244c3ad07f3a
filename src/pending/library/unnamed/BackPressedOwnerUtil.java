/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * order. First it checks the value provided under BackPressedOwnerKey, then an owner tagged on
 * LocalView or one of its ancestors, then the first ContextWrapper in the LocalContext chain that
 * is itself an owner. It returns null when none matches. Each branch opens and closes its own
 * composer group with a distinct key, so the group structure stays balanced whichever path runs.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.R;

public abstract class BackPressedOwnerUtil
{
    public static final LocalKey BackPressedOwnerKey = new LocalKey(new DefaultValueSupplier((byte) 10), (byte) 0);

    public static OnBackPressedDispatcherOwner findBackPressedOwner(Composer composer)
    {
        ComposerImpl obj = (ComposerImpl) composer;
        // A provided owner wins, and the view and context lookups are then skipped.
        OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) obj.consume(BackPressedOwnerKey);
        Context context = null;
        if(owner == null)
        {
            obj.startGroup(1208426157);
            View viewLocal = (View) obj.consume(CompositionLocals.LocalView);
            // Walk up the view tree looking for an owner stored as a view tag
            while(true)
            {
                if(viewLocal == null)
                {
                    owner = null;
                    break;
                }
                // Reads the tag under which androidx.activity records a view tree's owner; a tag
                // value that is not an owner counts as absent.
                Object object = viewLocal.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                owner = object instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) object : null;
                if(owner != null)
                {
                    break;
                }
                ViewParent object1 = ComposeHelpers.getViewTreeParent(viewLocal);
                // A parent that is not a View, such as the one above the root view, ends the walk
                // with owner null.
                viewLocal = object1 instanceof View ? (View) object1 : null;
            }
        }
        else
        {
            obj.startGroup(1208423708);
        }
        obj.endGroup(false);
        if(owner == null)
        {
            obj.startGroup(1208428160);
            // Fall back to the first context in the wrapper chain that is an owner
            for(Context ctx = (Context) obj.consume(CompositionLocals.LocalContext); ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext())
            {
                if(ctx instanceof OnBackPressedDispatcherOwner)
                {
                    context = ctx;
                    break;
                }
            }
            // Stays null when no wrapper in the chain is an owner, so null is returned.
            OnBackPressedDispatcherOwner contextOwner = (OnBackPressedDispatcherOwner) context;
            obj.endGroup(false);
            return contextOwner;
        }
        obj.startGroup(1208423789);
        obj.endGroup(false);
        return owner;
    }
}
