/*
 * Coroutine body that reacts to values collected for a composer fragment, with kind choosing one
 * of three reactions: 0 renders a composer state onto the fragment's views, 1 shows a generic
 * post-error snackbar and 2 shows a network post-error snackbar. invoke makes a fresh copy through
 * create that holds the emitted value, then runs invokeSuspend on that copy with Unit. Each
 * emission is therefore handled by its own instance, whose value field is set before the body
 * reads it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evberio.bc4.feature.web.ui.composer.ComposerFragment;
import com.evberio.shared.library.origin.R;

import kotlin.Unit;

public final class ComposerStateCollector extends CoroutineLambda implements BinaryFunction {
    /**
     * Emitted value for one run; create sets it on the new copy, and invokeSuspend casts it
     * according to kind.
     */
    public Object value;
    public final byte kind;
    public final ComposerFragment fragment;

    public ComposerStateCollector(ComposerFragment fragment, CoroutineContinuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        byte kind = this.kind;
        ComposerFragment fragment = this.fragment;
        // Every branch keeps the same fragment and kind, so a copy behaves like its parent and
        // differs only in value and continuation.
        switch (kind) {
            case 0:
                {
                    ComposerStateCollector collector = new ComposerStateCollector(fragment, continuation, (byte) 0);
                    collector.value = value;
                    return collector;
                }
            case 1:
                {
                    ComposerStateCollector collector = new ComposerStateCollector(fragment, continuation, (byte) 1);
                    collector.value = value;
                    return collector;
                }
            default:
                {
                    ComposerStateCollector collector = new ComposerStateCollector(fragment, continuation, (byte) 2);
                    collector.value = value;
                    return collector;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Kind 0 expects a ComposerState and kinds 1 and 2 a OneShotEvent; any other value type
        // fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                return ((ComposerStateCollector) create((ComposerState) value, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ComposerStateCollector) create((OneShotEvent) value, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ComposerStateCollector) create((OneShotEvent) value, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        ComposerFragment fragment = this.fragment;
        Object value = this.value;
        switch (kind) {
            case 0:
                {
                    ComposerState state = (ComposerState) value;
                    // A failed resume result is rethrown before any view is touched.
                    ResultUtils.throwOnFailure(result);
                    // Loaded: hides progress, sets the title and sets the subtitle to the parent's
                    // name, or to null when the content has no parent. The placeholder is shown
                    // and then hidden again within this same run.
                    if (state instanceof ComposerStateLoaded) {
                        fragment.getBinding().progressView.setVisibility(View.GONE);
                        fragment.getBinding().placeholderView.setVisibility(View.VISIBLE);
                        ComposerContent content = ((ComposerStateLoaded) state).content;
                        fragment.getBinding().titleView.setText(content.title);
                        TextView subtitleView = fragment.getBinding().subtitleView;
                        ParentInfo parent = content.parent;
                        String name = null;
                        if (parent != null) {
                            name = parent.name;
                        }
                        subtitleView.setText(name);
                        fragment.getBinding().placeholderView.setVisibility(View.GONE);
                    } else if (EqualityUtils.areEqual(state, ComposerStateLoading.INSTANCE)) {
                        fragment.getBinding().progressView.setVisibility(View.VISIBLE);
                        fragment.getBinding().placeholderView.setVisibility(View.GONE);
                    } else {
                        // Any state that is not loaded, loading or error is handed to
                        // WhenUtils.noWhenBranchMatched.
                        if (!(state instanceof ComposerStateError)) {
                            WhenUtils.noWhenBranchMatched();
                            return null;
                        }
                        // Error hides both content and progress and reports through a toast, so
                        // the screen stays blank afterwards.
                        fragment.getBinding().contentView.setVisibility(View.GONE);
                        fragment.getBinding().progressView.setVisibility(View.GONE);
                        Context context = fragment.requireContext();
                        AppHelpers.showToast(context, R.string.generic_error);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OneShotEvent event = (OneShotEvent) value;
                    ResultUtils.throwOnFailure(result);
                    // Only a non-null content triggers the snackbar. A fragment with no view, for
                    // example after its view is destroyed, drops the message instead.
                    if (event.getContentIfNotHandled() != null) {
                        int composerPostError = com.evberio.bc4.feature.web.R.string.composer_post_error;
                        View view = fragment.getView();
                        if (view != null) {
                            SnackbarHelpers.show(view, fragment.getString(composerPostError));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    OneShotEvent event = (OneShotEvent) value;
                    ResultUtils.throwOnFailure(result);
                    // Same flow as kind 1, but with the network-specific message.
                    if (event.getContentIfNotHandled() != null) {
                        int composerPostErrorNetwork = com.evberio.bc4.feature.web.R.string.composer_post_error_network;
                        View view = fragment.getView();
                        if (view != null) {
                            SnackbarHelpers.show(view, fragment.getString(composerPostErrorNetwork));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
