package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evberio.shared.library.origin.R;

public final class ShareTargetToolsBinder extends FunctionReferenceBase implements Mapper {
   /**
    * One shared instance that refers to ConversationViewBindings.bind for this layout.
    */
   public static final ShareTargetToolsBinder INSTANCE = new ShareTargetToolsBinder(1, ConversationViewBindings.class, "bind", "bind(Landroid/view/View;)Lcom/evberio/shared/library/origin/databinding/ShareTargetToolsFragmentBinding;", 0);

   public ShareTargetToolsBinder(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View) value;
      int viewId = R.id.empty_message;
      // A null result means the view is missing. The lookups run in the order empty_message,
      // title, tools.
      TextView emptyMessage = (TextView) CoroutineUtils2.findChildView(viewId, view);
      if (emptyMessage != null) {
         viewId = R.id.title;
         TextView title = (TextView) CoroutineUtils2.findChildView(viewId, view);
         if (title != null) {
            viewId = R.id.tools;
            RecyclerView tools = (RecyclerView) CoroutineUtils2.findChildView(viewId, view);
            if (tools != null) {
               // The root view must be a ConstraintLayout.
               ConstraintLayout root = (ConstraintLayout) view;
               return new ConversationViewBindings(emptyMessage, title, tools);
            }
         }
      }

      // viewId holds the ID of the first missing view, so the message names that resource.
      ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
      return null;
   }
}
