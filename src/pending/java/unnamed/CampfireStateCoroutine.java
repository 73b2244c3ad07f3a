/*
 * Reacts to values emitted for a chat fragment, with the branch chosen by kind. Kind 0 takes a
 * list and installs autocomplete with those suggestions, sorted, on the composer's edit text. Kind
 * 1 shows a generic-error snackbar when a content event yields a Throwable. Any other kind shows a
 * network-error snackbar when the event yields an IOException. invoke calls create, which makes a
 * new instance with the same fragment and kind and stores the emitted value in result, then runs
 * invokeSuspend once with Unit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.evberio.shared.library.origin.R;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evberio.bc4.feature.web.ui.chat.CampfireFragment;
import com.evberio.shared.library.origin.views.richtext.AutocompletableEditText;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

public final class CampfireStateCoroutine extends SuspendLambda implements BinaryFunction {
    public final CampfireFragment fragment;
    public final byte kind;
    /**
     * Holds the value emitted for this run; create sets it after construction.
     */
    public Object result;

    public CampfireStateCoroutine(CampfireFragment campfireFragment, Continuation3 $completion, byte b) {
        super(2, $completion);
        this.kind = b;
        this.fragment = campfireFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        String fallback = null;
        CampfireFragment fragment = this.fragment;
        Object result = this.result;
        switch (kind) {
            case 0: {
                List list = (List) result;
                ResultUtils.throwOnFailure(value);
                PropertyRef[] properties = CampfireFragment.bindingDelegates;
                AutocompletableEditText editText = fragment.getBinding().composer.editText;
                // Each emitted list builds a new controller and adds its text watcher to the same
                // edit text.
                AutocompleteController controller = new AutocompleteController(editText);
                controller.source.observe(controller.observer);
                editText.addTextChangedListener(controller.textWatcher);
                // The suggestions are sorted before the controller is attached to the edit text.
                controller.suggestions = CollectionUtils.sorted(list);
                editText.autocompleteController = controller;
                return Unit.INSTANCE;
            }
            case 1: {
                ContentEvent event = (ContentEvent) result;
                ResultUtils.throwOnFailure(value);
                // The snackbar shows only when takeContent returns non-null for this event.
                if ((Throwable) event.takeContent() != null) {
                    PropertyRef[] properties = CampfireFragment.bindingDelegates;
                    ConstraintLayout root = fragment.getBinding().root;
                    Context context = fragment.getContext();
                    // If the fragment has no Context, as when it is detached, the snackbar gets
                    // the null fallback instead of the string.
                    UiHelpers.showSnackbar(root, context != null ? context.getString(R.string.generic_error) : fallback);
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentEvent event = (ContentEvent) result;
                ResultUtils.throwOnFailure(value);
                if ((IOException) event.takeContent() != null) {
                    PropertyRef[] properties = CampfireFragment.bindingDelegates;
                    ConstraintLayout root = fragment.getBinding().root;
                    Context context = fragment.getContext();
                    UiHelpers.showSnackbar(root, context != null ? context.getString(R.string.network_error) : fallback);
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 $completion) {
        switch (kind) {
            case 0: {
                CampfireStateCoroutine coroutine = new CampfireStateCoroutine(fragment, $completion, (byte) 0);
                coroutine.result = value;
                return coroutine;
            }
            case 1: {
                CampfireStateCoroutine coroutine = new CampfireStateCoroutine(fragment, $completion, (byte) 1);
                coroutine.result = value;
                return coroutine;
            }
            default: {
                CampfireStateCoroutine coroutine = new CampfireStateCoroutine(fragment, $completion, (byte) 2);
                coroutine.result = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                return ((CampfireStateCoroutine) create((List) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((CampfireStateCoroutine) create((ContentEvent) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((CampfireStateCoroutine) create((ContentEvent) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
