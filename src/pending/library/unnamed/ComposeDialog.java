/*
 * Hosts Compose dialog content in a platform dialog window anchored to a view. The constructor
 * configures the window, builds a DialogLayout as content, copies the anchor's view tree owners
 * onto it, and then applies updateParameters. Callers can call updateParameters again later to
 * change the dismiss callback, the secure flag, the layout direction and the width mode. Dismissal
 * runs through onDismissRequest, from Escape releases and from taps outside the content, while
 * cancel does nothing.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.R;

import java.util.UUID;

public final class ComposeDialog extends ComponentDialogBase {
    /**
     * Invoked on an Escape release and on a completed outside tap; each updateParameters call
     * replaces it.
     */
    public ThunkSupplier onDismissRequest;
    public ModeFlags properties;
    public final View anchorView;
    public final DialogLayout dialogLayout;
    /**
     * True between an ACTION_DOWN outside the content and the release or cancel that follows it.
     */
    public boolean touchPending;

    public ComposeDialog(ThunkSupplier onDismissRequest,
            ModeFlags properties, View anchorView,
            LayoutDirection layoutDirection, DensityScope density, UUID uuid) {
        super(new ContextThemeWrapper(anchorView.getContext(), R.style.DialogWindowTheme), 0);
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.anchorView = anchorView;

        // A window is required; without one, construction fails with an illegal-state error.
        Window window = getWindow();
        if (window == null) {
            ThrowHelper.throwIllegalState("Dialog has no window");
            throw null;
        }

        ModeFlags props = this.properties;
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            props.getClass();
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            dialogWindow.setAttributes(params);
        }

        // requestFeature has to come before setContentView below, because the platform rejects it
        // once content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        this.properties.getClass();
        WindowHelper.setDecorFitsSystemWindows(window, true);
        window.setGravity(Gravity.CENTER);

        this.properties.getClass();

        DialogLayout layout = new DialogLayout(getContext(), window);

        this.properties.getClass();

        setTitle("");
        // The saveable id tag carries the uuid, so each dialog's saved-state key is distinct.
        layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        layout.setClipChildren(false);
        layout.setElevation(density.toPx(8.0f));
        layout.setOutlineProvider(new DialogOutlineProvider((byte) 0));

        this.dialogLayout = layout;

        // Clipping is turned off down the decor tree, so drawing outside child bounds is not cut.
        View decorView = window.getDecorView();
        ViewGroup decorGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
        if (decorGroup != null) {
            disableClipChildren(decorGroup);
        }

        setContentView(layout);

        // The layout gets the anchor's lifecycle, view model store and saved state owners as view
        // tree tags, so code inside the dialog resolves the same owners as the anchor.
        LifecycleOwner lifecycleOwner = UiHelpers3.findLifecycleOwner(anchorView);

        layout.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, lifecycleOwner);

        ViewModelStoreOwner viewModelStoreOwner = ViewTreeHelpers.findViewModelStoreOwner(anchorView);
        layout.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, viewModelStoreOwner);

        SavedStateRegistryOwner savedStateOwner = ComposeHelpers2.findSavedStateOwner(anchorView);
        layout.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, savedStateOwner);

        // Must run after dialogLayout is assigned, since updateParameters reads that field.
        updateParameters(this.onDismissRequest, this.properties, layoutDirection);

        ComposeUtils.addCallback(getOnBackPressedDispatcher(), this, new ShowDialogLambda(this, (byte) 1));
    }

    /**
     * The empty body means cancel requests leave the dialog shown; dismissal is left to
     * onDismissRequest.
     */
    @Override
    public final void cancel() {
    }

    public final void updateParameters(ThunkSupplier onDismissRequest,
            ModeFlags properties, LayoutDirection layoutDirection) {
        boolean currentEffect;

        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        SecureFlagPolicy secureFlagPolicy = properties.mode;

        // Inherit keeps the anchor's secure state, while SecureOn and SecureOff override it. Any
        // other value throws before the window is touched.
        boolean dialogEffect = SecureFlagHelper.isFlagSecureEnabled(this.anchorView);
        switch (secureFlagPolicy) {
            case Inherit:
                break;
            case SecureOn:
                dialogEffect = true;
                break;
            case SecureOff:
                dialogEffect = false;
                break;
            default:
                ThrowHelper.throwUnsupported();
                return;
        }

        Window window = getWindow();
        window.getClass();
        if (dialogEffect) {
            currentEffect = true;
        } else {
            currentEffect = false;
        }
        // The mask limits the change to FLAG_SECURE. Passing the flag sets it; passing its
        // complement, ANDed with the mask, leaves 0 and clears it. Other window flags stay as they
        // are.
        window.setFlags(currentEffect ? WindowManager.LayoutParams.FLAG_SECURE : ~WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        int direction;
        switch (layoutDirection) {
            case Ltr:
                direction = android.util.LayoutDirection.LTR;
                break;
            case Rtl:
                direction = android.util.LayoutDirection.RTL;
                break;
            default:
                ThrowHelper.throwUnsupported();
                return;
        }

        DialogLayout dl = this.dialogLayout;
        dl.setLayoutDirection(direction);

        boolean newDialogProperties = properties.flag;
        Window boundsWindow = dl.window;

        // Layout is skipped only when it was already applied with the same width mode and with
        // ignoreInsets set. The first call, with hasPendingComposition false, always applies it.
        int shouldUpdate = (dl.hasPendingComposition
                            && newDialogProperties == dl.matchWidth
                            && dl.ignoreInsets) ? 0 : 1;

        dl.matchWidth = newDialogProperties;
        dl.ignoreInsets = true;

        if (shouldUpdate != 0) {
            WindowManager.LayoutParams params = boundsWindow.getAttributes();
            int width;
            // Width follows properties.flag: true gives WRAP_CONTENT and false gives MATCH_PARENT.
            // Height is always WRAP_CONTENT.
            if (newDialogProperties) {
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // setLayout runs only when the width differs from the window's current width or when
            // nothing has been applied yet.
            if (width != params.width || !dl.hasPendingComposition) {
                boundsWindow.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                dl.hasPendingComposition = true;
            }
        }

        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setSoftInputMode(0);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        ModeFlags props = this.properties;
        props.getClass();

        // Only a tracked, uncanceled Escape release dismisses the dialog and is consumed; other
        // keys go to the base handling.
        if (event.isTracking() && !event.isCanceled() && keyCode == KeyEvent.KEYCODE_ESCAPE) {
            this.onDismissRequest.invoke();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Recurses through view groups, turning clipping off. DialogLayout itself is cleared, but its
     * children are not visited.
     */
    public final static void disableClipChildren(ViewGroup parent) {
        parent.setClipChildren(false);
        if (!(parent instanceof DialogLayout)) {
            int childCount = parent.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View child = parent.getChildAt(index);
                ViewGroup childGroup = child instanceof ViewGroup ? (ViewGroup) child : null;
                if (childGroup != null) {
                    ComposeDialog.disableClipChildren(childGroup);
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);

        ModeFlags props = this.properties;
        props.getClass();

        DialogLayout layout = this.dialogLayout;
        layout.getClass();

        // Touches inside the content are left alone; touches outside it dismiss the dialog on release.
        if (Math.abs(event.getX()) <= Float.MAX_VALUE && Math.abs(event.getY()) <= Float.MAX_VALUE) {
            // Reaching here means both coordinates are finite; NaN or infinite ones skip to the
            // outside handling below. Child bounds are shifted by the layout's own left and top
            // and compared inclusively against the rounded event coordinates.
            View child = layout.getChildAt(0);
            if (child != null) {
                int parentLeft = layout.getLeft();
                int childLeft = child.getLeft() + parentLeft;
                int childRight = childLeft + child.getWidth();

                int parentTop = layout.getTop();
                int childTop = child.getTop() + parentTop;
                int childBottom = childTop + child.getHeight();

                int eventX = MathHelpers.roundToInt(event.getX());
                int eventY = MathHelpers.roundToInt(event.getY());

                if (childLeft <= eventX && eventX <= childRight && childTop <= eventY && eventY <= childBottom) {
                    int action = event.getActionMasked();
                    if (action == MotionEvent.ACTION_DOWN
                            || action == MotionEvent.ACTION_UP
                            || action == MotionEvent.ACTION_CANCEL) {
                        // A down, up or cancel inside the content clears any pending outside
                        // press. So a press that starts outside and ends inside does not dismiss.
                        this.touchPending = false;
                    }
                    return handled;
                }
            }
        }

        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchPending = true;
            return true;
        }

        if (action == MotionEvent.ACTION_UP) {
            // Dismisses only if the down was also outside. A press that starts inside and is
            // released outside leaves touchPending false.
            if (this.touchPending) {
                this.onDismissRequest.invoke();
                this.touchPending = false;
                return true;
            }
            return handled;
        }

        if (action == MotionEvent.ACTION_CANCEL) {
            this.touchPending = false;
            return handled;
        }

        return handled;
    }
}
