/*
 * Binds an inflated view tree to a ConversationViewBindings holder by looking up three required
 * children. It is exposed as a shared one-argument function-reference singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evberio.shared.library.origin.R;

public final class ShareTargetToolsBinder extends FunctionReferenceImpl implements Function1 {
   /**
    * Shared function-reference instance; arity 1 matches invoke taking a single View.
    */
   public static final ShareTargetToolsBinder INSTANCE = new ShareTargetToolsBinder(1, ConversationViewBindings.class, "bind", "bind(Landroid/view/View;)Lcom/evberio/shared/library/origin/databinding/ShareTargetToolsFragmentBinding;", 0);

   public ShareTargetToolsBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View) value;
      // viewId is reassigned before each lookup so that, on failure, it still holds the ID that
      // could not be found.
      int viewId = R.id.empty_message;
      TextView emptyMessage = (TextView) ViewBindings.findChildViewById(view, viewId);
      if (emptyMessage != null) {
         viewId = R.id.title;
         TextView title = (TextView) ViewBindings.findChildViewById(view, viewId);
         if (title != null) {
            viewId = R.id.tools;
            RecyclerView tools = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (tools != null) {
               // The root view must be a ConstraintLayout.
               ConstraintLayout root = (ConstraintLayout) view;
               return new ConversationViewBindings(emptyMessage, title, tools);
            }
         }
      }

      // Reached when any of the three children is missing; lookups stop at the first null, so the
      // message names only that one.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
   }
}
