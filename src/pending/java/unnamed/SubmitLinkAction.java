/*
 * Action bound to a link-submit routine. The super call records arity 0, the owner class
 * AppHelpers, the name submitLink and a JVM signature string. invoke forwards the stored callback,
 * flag, dismiss action and three states to ComposeSupport.startPaddingInset and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Unit;

public final class SubmitLinkAction extends FunctionAdapter implements Action {
    public final boolean enabled;
    public final Action onDismiss;
    public final Callback onSubmit;
    public final ValueHolder4 linkState;
    public final MutableState textState;
    public final MutableState urlState;

    /**
     * The parameter order differs from the field order: urlState comes fifth and textState sixth,
     * and invoke passes them in that same order.
     */
    public SubmitLinkAction(Callback callback, boolean z, Action action, ValueHolder4 stateState, MutableState urlState, MutableState textState) {
        super(0, AppHelpers.class, "submitLink",
                "LexxyLinkDialog$lambda$0$0$0$submitLink(Lkotlin/jvm/functions/Function1;ZLkotlin/jvm/functions/Function0;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.onSubmit = callback;
        this.enabled = z;
        this.onDismiss = action;
        this.linkState = stateState;
        this.urlState = urlState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // Any outcome is visible only through the callbacks and states passed along, because
        // invoke returns Unit.
        MutableState urlState = this.urlState;
        MutableState textState = this.textState;
        ComposeSupport.startPaddingInset(this.onSubmit, this.enabled, this.onDismiss, this.linkState, urlState, textState);
        return Unit.INSTANCE;
    }

}
