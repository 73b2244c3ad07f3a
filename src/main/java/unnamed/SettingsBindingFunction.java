/*
 * Kotlin function reference that turns an inflated settings root view into a SettingsBinding by
 * finding the child with the settings ID as a LinearLayout. The shared BINDER instance serves as
 * the one-argument bind function.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.evberio.shared.library.origin.R;

public final class SettingsBindingFunction extends FunctionReferenceImpl
        implements Function1 {

    @Override
    public final Object invoke(Object p) {
        View root = (View) p;
        // Fails fast with NullPointerException on a null root.
        root.getClass();

        // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
        // only root is used afterwards.
        ConstraintLayout myRoot = (ConstraintLayout) root;

        int id = R.id.settings;
        // The search is by ID within root's children, so the view must be present in this inflated
        // layout.
        View view =
                ViewBindings.findChildViewById(root, id);
        if (view != null) {
            return new SettingsBinding(
                    (LinearLayout) view);
        }

        // The exception message names the resource in full, which pinpoints the missing view in a
        // crash report.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(name));
    }

    /**
     * Arity 1 with owner SettingsBinding and method bind is what the reference reports about
     * itself, for example in toString.
     */
    public static final SettingsBindingFunction
            BINDER = new SettingsBindingFunction(
            1,
            SettingsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/evberio/shared/library/origin/databinding/SettingsFragmentBinding;", 0);

    public SettingsBindingFunction(int arity, Class owner, String methodName
            , String signature, int flags) {
        super(arity, owner, methodName, signature, flags);
    }
}
