/*
 * Runs one of four bodies chosen by a kind byte and reads its three captured values from fields
 * set once in the constructor. Kinds 7, 10 and 18 take a composer and change flags in first and
 * second and return Unit. Kind 12 takes a pointer change and a drag offset and moves two stored
 * positions. Third, arg1, arg2 and arg3 are not read, and any other kind returns null.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.LifecycleOwner;
import com.evberio.shared.library.lexxy.R;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import com.evberio.bc4.app.main.MainActivity;
import java.util.List;
import kotlin.Unit;

/**
 * Library cases of ComposableDispatcher, kept out of the build: Compose lambdas that R8 merged into the
 * app's class (the restart of ProvideCommonCompositionLocals, the material3 DatePicker headline, the
 * foundation selection-handle drag, the restart of a multi-measure Layout). ComposableDispatcher hands
 * these kinds here with its three captured values (library code builds it with kind 12).
 */
public final class ComposableDispatcherLibraryCases {
    /**
     * The three captured values; their types differ per kind and are cast inside each case, so a
     * mismatched kind fails with ClassCastException.
     */
    public final Object _defVarDir;
    public final Object _defVarSet;
    public final Object _defVarOuter;

    public ComposableDispatcherLibraryCases(Object dir, Object set, Object outer) {
        this._defVarDir = dir;
        this._defVarSet = set;
        this._defVarOuter = outer;
    }

    public Object invoke(byte kind, Object first, Object second, Object third, Object arg1, Object arg2, Object arg3) {
        Object result = null;
        switch (kind) {
         case 7: {
            Owner owner = (Owner)this._defVarDir;
            UriHandlerAdapter context = (UriHandlerAdapter)this._defVarSet;
            ComposeContentLambda8 content = (ComposeContentLambda8)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            // Unboxing throws NullPointerException on a null second; the value itself is
            // discarded, and fixed flags from spreadBits(1) are passed on instead.
            integer.intValue();
            CompositionLocals.ProvideCommonLocals(owner, context, content, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 10: {
            DateHeader header = (DateHeader)this._defVarDir;
            DateTypography typography = (DateTypography)this._defVarSet;
            DateHeaderStyle style = (DateHeaderStyle)this._defVarOuter;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            // The first argument is false only when the low two bits of changed equal 2: changed 2
            // gives false and changed 3 gives true. When shouldExecute returns false,
            // skipToGroupEnd is the only call.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               DateHeadlineText.INSTANCE.Content(header.primaryText(), header.secondaryText(), typography, CoroutineLauncher.padding(ModifierCompanion.INSTANCE, DateHeaderDefaults.CONTENT_PADDING), style.textStyle, composer, 199680);
               return Unit.INSTANCE;
            }
         }
         case 12: {
            SelectionRegistry selectionRegistry = (SelectionRegistry)this._defVarDir;
            MutableState startPosition = (MutableState)this._defVarSet;
            MutableState endPosition = (MutableState)this._defVarOuter;
            Candidate requestFocus = (Candidate)first;
            Offset dragAmount = (Offset)second;
            requestFocus.consume();
            LocalKey dragLocal = DragLocals.LOCAL_KEY;
            // Both positions shift by the same drag, so the distance between them is kept: start
            // (10, 20) plus drag (5, -3) becomes (15, 17). The event is built after both writes
            // and passes end before start.
            long newStart = Offset.plus(((Offset)startPosition.getValue()).packedValue, dragAmount.packedValue);
            startPosition.setValue(new Offset(newStart));
            long newEnd = Offset.plus(((Offset)endPosition.getValue()).packedValue, dragAmount.packedValue);
            endPosition.setValue(new Offset(newEnd));
            selectionRegistry.update(new SelectionEvent(((Offset)endPosition.getValue()).packedValue, ((Offset)startPosition.getValue()).packedValue));
            return Unit.INSTANCE;
         }
         case 18: {
            Chainable modifier = (Chainable)this._defVarDir;
            ComposeContentLambda8 content = (ComposeContentLambda8)this._defVarSet;
            MeasurePolicy state = (MeasurePolicy)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            // As in kind 7, the incoming flags are only null-checked and spreadBits(49) is passed
            // instead.
            integer.intValue();
            CustomLayouts.MeasuredLayout(modifier, content, state, composer, SearchComposables.spreadBits(49));
            return Unit.INSTANCE;
         }
        }
        return result;
    }
}
