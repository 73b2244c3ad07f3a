/*
 * Attach-state listener that runs one of several behaviours on a target object, chosen by classId
 * at construction. Values 0 and 5 act on both attach and detach: 0 keeps component callbacks
 * registered on the application context only while the view is attached, and 5 forwards each
 * change to an AttachObserver. Value 2 acts once, on attach. Values 1, 3, 4 and any other value
 * act on detach only.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte classId;
    public final Object target;

    public AttachStateListener(Object obj, byte b) {
        this.classId = b;
        this.target = obj;
    }

    private final void reserveAttach(View view) {
    }

    private final void reserveDetach(View view) {
    }

    private final void reserveLayout(View view) {
    }

    private final void reserveInsets(View view) {
    }

    private final void reserveDispose(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Object target = this.target;
        switch (this.classId) {
            case 0: {
                CallbacksRegistration registration = (CallbacksRegistration) target;
                Context context = view.getContext();
                // The registered flag stops the same callbacks from being registered twice if
                // attach fires again before a detach.
                if (!registration.registered) {
                    context.getApplicationContext().registerComponentCallbacks(registration.callbacks);
                    registration.registered = true;
                }
                return;
            }
            case 1:
                break;
            case 2: {
                // Removing itself first makes this one-shot, so insets are requested on the first
                // attach only.
                View targetView = (View) target;
                targetView.removeOnAttachStateChangeListener(this);
                targetView.requestApplyInsets();
                break;
            }
            case 5:
                ((AttachObserver) target).onAttachChanged(view, true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object target = this.target;
        switch (this.classId) {
            case 0: {
                CallbacksRegistration registration = (CallbacksRegistration) target;
                Context context = view.getContext();
                // Unregisters only if the attach path registered, and clears the flag so the next
                // attach registers again.
                if (registration.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(registration.callbacks);
                    registration.registered = false;
                }
                return;
            }
            case 1: {
                CascadingPopup popup = (CascadingPopup) target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    // A ViewTreeObserver that is no longer alive throws on use, so a fresh one is
                    // taken from the view before the layout listener is removed.
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                // Removes this listener after cleanup, so later detaches of the view do not run it
                // again.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2:
                break;
            case 3: {
                // Same cleanup as case 1, applied to a StandardPopup.
                StandardPopup popup = (StandardPopup) target;
                ViewTreeObserver observer = popup.treeObserver;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 4: {
                AbstractComposeView composeView = (AbstractComposeView) target;
                ViewParent parent = composeView.getParent();
                // Keep the composition while any ancestor view carries the pooling tag.
                for (Iterator iterator = SequenceUtils.generate(ParentStep.INSTANCE, parent).iterator(); iterator.hasNext();) {
                    ViewParent current = (ViewParent) iterator.next();
                    // Parents in the chain that are not Views carry no tags and are skipped.
                    if (!(current instanceof View)) {
                        continue;
                    }
                    View ancestor = (View) current;
                    Object tag = ancestor.getTag(ContainerTags.POOLING_TAG);
                    Boolean pooled;
                    // A missing or non-Boolean tag counts as false, so only an explicit Boolean
                    // true returns before e is called.
                    if (tag instanceof Boolean) {
                        pooled = (Boolean) tag;
                    } else {
                        pooled = null;
                    }
                    if (pooled != null ? pooled.booleanValue() : false) {
                        return;
                    }
                }
                // Reached only when no ancestor carries a true tag.
                composeView.e();
                return;
            }
            case 5:
                ((AttachObserver) target).onAttachChanged(view, false);
                return;
            default:
                // Detach is final for this task: the listener unregisters itself and the
                // CancellableTask is cancelled with a null argument.
                view.removeOnAttachStateChangeListener(this);
                ((CancellableTask) target).cancel(null);
                return;
        }
    }
}
