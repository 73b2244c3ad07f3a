package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.lifecycle.runtime.R;
import android.view.ActionMode;

import androidx.compose.ui.window.PopupLayout;

/**
 * classId picks the dispose action, and target must have the matching type or the cast throws
 * ClassCastException.
 */
public final class ActionRunnable implements Disposable {
    public final byte classId;
    public final Object target;

    public ActionRunnable(Object target, byte classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        switch (this.classId) {
            case 0: {
                Launcher launcher = ((LauncherHolder) this.target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                } else {
                    // Disposing before the launcher is set throws an illegal-state error.
                    Preconditions.throwIllegalState("Launcher has not been initialized");
                }
                return;
            }
            case 1: {
                ComposeDialog composeDialog = (ComposeDialog) this.target;
                // The dialog is dismissed first, then its composition is disposed.
                composeDialog.dismiss();
                composeDialog.dialogLayout.disposeComposition();
                return;
            }
            case 2: {
                PopupLayout popupLayout = (PopupLayout) this.target;
                popupLayout.disposeComposition();
                // The lifecycle owner tag is cleared before the view is removed right away from
                // the window manager.
                popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            }
            case 3: {
                ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                SelectionController selectionController = actionModeHolder.controller;
                // The pending action is cancelled before the controller is cleared. The action
                // mode is finished and its reference dropped, so a second dispose finishes
                // nothing.
                PendingAction pendingAction = selectionController.pendingAction;
                if (pendingAction != null) {
                    pendingAction.cancel();
                }
                selectionController.clear();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;
            }
            case 4: {
                Session session = (Session) ((LazyHolder) this.target).lazyValue.getValue();
                // The lazily held session may be null, and then nothing is closed.
                if (session != null) {
                    session.close();
                }
                return;
            }
            case 5: {
                TextFieldState textFieldState = (TextFieldState) this.target;
                TextFieldLayout textFieldLayout = textFieldState.layout.node;
                if (textFieldLayout != null) {
                    PendingJob pendingResult = textFieldLayout.pendingResult;
                    if (pendingResult != null) {
                        pendingResult.cancel(null);
                        // The job reference is cleared after cancelling, so a repeated dispose
                        // does not cancel it again.
                        textFieldLayout.pendingResult = null;
                    }
                }
                textFieldState.inputSession = null;
                return;
            }
            case 6: {
                CompletableResult deferred = ((CompletionHolder) this.target).deferred;
                if (deferred != null) {
                    deferred.complete(null);
                }
                return;
            }
            case 7:
                ((SelectionState) this.target).clearSelection();
                return;
            case 8:
                ((ActionHolder) this.target).cancel = null;
                return;
            case 9: {
                ToolbarHolder toolbarHolder = (ToolbarHolder) this.target;
                EditorSession editorSession = toolbarHolder.session;
                if (editorSession != null) {
                    editorSession.closed = false;
                }
                // The session reference is dropped whether or not a session was present.
                toolbarHolder.session = null;
                return;
            }
            case 10: {
                ResetHolder resetHolder = (ResetHolder) this.target;
                // The flag and counter are set before reset() runs, so reset() sees pending true
                // and count 0.
                resetHolder.pending = true;
                resetHolder.count = 0;
                resetHolder.reset();
                return;
            }
            case 11: {
                CancellableTask task = (CancellableTask) ((ValueHolder) this.target).value;
                if (task != null) {
                    task.cancel(null);
                }
                return;
            }
            case 12: {
                PopupDialog popupDialog = (PopupDialog) this.target;
                popupDialog.dismiss();
                popupDialog.dialogLayout.disposeComposition();
                return;
            }
            default: {
                DragState dragState = (DragState) this.target;
                // Runs only while animating. The flag is cleared before the channel is invoked, so
                // a repeated dispose invokes it once.
                if ((Boolean) dragState.isAnimating.getValue()) {
                    dragState.isAnimating.setValue(Boolean.FALSE);
                    dragState.channel.invoke();
                }
                return;
            }
        }
    }
}
