/*
 * One suspend-lambda class serves two observers of a share-target tools screen, chosen by kind.
 * Kind 0 receives a String and sets the fragment's title from a formatted string resource. Any
 * other kind receives a List of ShareSelection, rebuilds the tools list adapter's items and
 * toggles the empty-state view. invoke calls create, which builds a fresh instance with the same
 * fragment and kind holding the input, then runs invokeSuspend on that copy, so the receiving
 * instance's input is not changed by a call.
 */
package unnamed;

import com.evberio.shared.library.origin.R;
import androidx.recyclerview.widget.RecyclerView;

import com.evberio.shared.library.origin.feature.sharetarget.ShareTargetToolsFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ShareTargetToolsLambda extends SuspendingLambda implements BinaryFunction {

    /**
     * The value being handled; set only on copies made by create.
     */
    public Object input;

    public final ShareTargetToolsFragment fragment;

    public final byte kind;

    public ShareTargetToolsLambda(ShareTargetToolsFragment shareTargetToolsFragment, Continuation3 continuation3, byte kind) {
        super(2, continuation3);
        this.kind = kind;
        this.fragment = shareTargetToolsFragment;
    }

    @Override
    public Continuation3 create(Object obj, Continuation3 continuation3) {
        byte kind = this.kind;
        ShareTargetToolsFragment shareTargetToolsFragment = this.fragment;
        // Any kind other than 0 is treated as kind 1.
        switch(kind) {
            case 0:
                ShareTargetToolsLambda shareTargetToolsLambda = new ShareTargetToolsLambda(shareTargetToolsFragment, continuation3, (byte)0);
                shareTargetToolsLambda.input = obj;
                return shareTargetToolsLambda;
            default:
                ShareTargetToolsLambda shareTargetToolsLambda2 = new ShareTargetToolsLambda(shareTargetToolsFragment, continuation3, (byte)1);
                shareTargetToolsLambda2.input = obj;
                return shareTargetToolsLambda2;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        switch(kind) {
            case 0:
                // The cast fixes the input type per kind; a value of the wrong type throws
                // ClassCastException here.
                return ((ShareTargetToolsLambda)create(((String)obj), ((Continuation3)obj2))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShareTargetToolsLambda)create(((List)obj), ((Continuation3)obj2))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        ShareTargetToolsFragment shareTargetToolsFragment = this.fragment;
        Object input = this.input;

        switch(kind) {
            case 0:
                String entry = (String)input;
                Object[] args = new Object[]{entry};
                CoroutineUtils2.checkResult(obj);
                // The String becomes the single format argument of the title resource.
                shareTargetToolsFragment.getBinding12().title.setText(shareTargetToolsFragment.getString(R.string.share_target_tools_title, args));
                return Unit.INSTANCE;

            default:
                List selections = (List)input;
                CoroutineUtils2.checkResult(obj);
                RecyclerView.Adapter adapter = shareTargetToolsFragment.getBinding12().toolsList.getAdapter();
                // If the adapter is missing or of another type the list is left as is, but the
                // empty-state visibility below is still updated.
                ShareToolsHolder shareToolsHolder = adapter instanceof ShareToolsHolder? (ShareToolsHolder)adapter: null;
                if(shareToolsHolder != null) {
                    // Presized from selections, with 10 as the fallback passed to
                    // collectionSizeOrDefault.
                    ArrayList destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(selections, 10));
                    for(Object selection: selections) {
                        ShareSelection selection2 = (ShareSelection)selection;
                        // Each row uses the item layout and the selection's tool id as its id.
                        destination.add(new ListItem(selection2, R.layout.share_target_tool_item, 8, selection2.tool.id));
                    }
                    // Replaces the adapter's list wholesale and redraws every row via
                    // notifyDataSetChanged.
                    shareToolsHolder.items = destination;
                    shareToolsHolder.notifyDataSetChanged();
                }
                // 0 and 8 are View.VISIBLE and View.GONE: the empty-state view shows only when
                // selections is empty.
                shareTargetToolsFragment.getBinding12().emptyState.setVisibility(selections.isEmpty()? 0:8);
                return Unit.INSTANCE;
        }
    }
}
