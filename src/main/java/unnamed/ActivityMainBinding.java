/*
 * Binds the main activity layout. inflate builds main_activity and then calls bind, which casts
 * the root to LinearLayout and finds four child views by id. Binding stops with a
 * NullPointerException that names the resource of the first view found missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evberio.shared.library.origin.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of layout main_activity: the three tab navigator hosts and the bottom tabs.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;
    public final FragmentContainerView myStuffNavHost;
    public final FragmentContainerView homeNavHost;
    public final FragmentContainerView heyNavHost;
    public final BottomNavigationView bottomNavigation;

    private ActivityMainBinding(LinearLayout root, FragmentContainerView myStuffNavHost,
            FragmentContainerView homeNavHost, FragmentContainerView heyNavHost,
            BottomNavigationView bottomNavigation) {
        this.root = root;
        this.myStuffNavHost = myStuffNavHost;
        this.homeNavHost = homeNavHost;
        this.heyNavHost = heyNavHost;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so this form never attaches the view.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the returned view as the
        // layout's own root rather than the parent, so bind can cast it.
        View view = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding(
                (LinearLayout) view,
                requireView(view, R.id.my_stuff_nav_host),
                requireView(view, R.id.home_nav_host),
                requireView(view, R.id.hey_nav_host),
                requireView(view, R.id.bottom_navigation));
    }

    /**
     * The cast to T is unchecked here. A view of the wrong type throws ClassCastException only in
     * bind, where the result meets the constructor's parameter type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
