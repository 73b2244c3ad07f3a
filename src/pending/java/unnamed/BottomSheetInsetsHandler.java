package unnamed;

import com.melvinia.beacon.ui.R;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewGroup;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import beacon.bottomsheet.BeaconBottomSheetFragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The four fields are untyped because their meaning depends on the callback. For insets they hold
 * the fragment, content view, container and behavior. For onFailure they hold the
 * credential-provider arguments.
 */
public final class BottomSheetInsetsHandler implements nj6, OnFailureListener {
    public final Object behavior;
    public final Object container;
    public final Object content;
    public final Object owner;

    public BottomSheetInsetsHandler(Object owner, Object content, Object container, Object behavior) {
        this.owner = owner;
        this.content = content;
        this.container = container;
        this.behavior = behavior;
    }

    @Override // unnamed.nj6
    public final xha onApplyWindowInsets(View view, xha insets) {
        List list = BeaconBottomSheetFragment.RETRY_DELAYS_MS;
        view.getClass();
        // top inset, largest bottom inset of the system areas, and the keyboard inset
        vma insetValues = !((BeaconBottomSheetFragment) this.owner).isApi30OrLater ? new vma(0, 0, 0) : new vma(insets.a.j(519).b, Math.max(insets.a.j(2).d, Math.max(insets.a.j(16).d, insets.a.j(64).d)), insets.a.u(8) ? insets.a.i(8).d : 0);
        // Tablet: the container margin is the larger of b and c, so the content needs no
        // translation or padding.
        if (((BeaconBottomSheetFragment) this.owner).getResources().getBoolean(R.bool.hs_beacon_is_tablet)) {
            int intValue = ((Number) ((BeaconBottomSheetFragment) this.owner).backPressController.getValue()).intValue();
            // Each property is written only when it differs, so a repeated insets dispatch leaves
            // an unchanged sheet untouched.
            if (((BottomSheetBehavior) this.behavior).getExpandedOffset() != intValue) {
                ((BottomSheetBehavior) this.behavior).setExpandedOffset(intValue);
            }
            BeaconBottomSheetFragment.setBottomMargin((ViewGroup) this.container, Math.max(insetValues.b, insetValues.c));
            if (((View) this.content).getTranslationY() != 0.0f) {
                ((View) this.content).setTranslationY(0.0f);
            }
            BeaconBottomSheetFragment.setBottomPadding(0, (View) this.content);
            ((BeaconBottomSheetFragment) this.owner).setContainerBottomPadding(0);
        } else if (!((BeaconBottomSheetFragment) this.owner).getResources().getBoolean(R.bool.hs_beacon_is_tablet) && ((BeaconBottomSheetFragment) this.owner).getResources().getConfiguration().orientation == 2) {
            if (((BottomSheetBehavior) this.behavior).getExpandedOffset() != 0) {
                ((BottomSheetBehavior) this.behavior).setExpandedOffset(0);
            }
            BeaconBottomSheetFragment.setBottomMargin((ViewGroup) this.container, 0);
            // A positive c lifts the content by translation and drops the container padding;
            // otherwise the container is padded by b. Example: c = 300 gives translationY -300.
            boolean z = insetValues.c > 0;
            float f = z ? -(float) insetValues.c : 0.0f;
            if (((View) this.content).getTranslationY() != f) {
                ((View) this.content).setTranslationY(f);
            }
            BeaconBottomSheetFragment.setBottomPadding(0, (View) this.content);
            ((BeaconBottomSheetFragment) this.owner).setContainerBottomPadding(z ? 0 : insetValues.b);
        } else {
            // Phone in portrait: the expanded offset is the controller value plus a. Example: 48 +
            // 24 = 72.
            int intValue2 = ((Number) ((BeaconBottomSheetFragment) this.owner).backPressController.getValue()).intValue() + insetValues.a;
            if (((BottomSheetBehavior) this.behavior).getExpandedOffset() != intValue2) {
                ((BottomSheetBehavior) this.behavior).setExpandedOffset(intValue2);
            }
            BeaconBottomSheetFragment.setBottomMargin((ViewGroup) this.container, 0);
            if (((View) this.content).getTranslationY() != 0.0f) {
                ((View) this.content).setTranslationY(0.0f);
            }
            // Content padding adds c to the offset. Example: 72 + 300 = 372. The container gets b
            // only while c is 0 or less.
            BeaconBottomSheetFragment.setBottomPadding(intValue2 + insetValues.c, (View) this.content);
            ((BeaconBottomSheetFragment) this.owner).setContainerBottomPadding(insetValues.c <= 0 ? insetValues.b : 0);
        }
        // The incoming insets are returned unchanged; nothing is consumed here.
        return insets;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Forwards the provider, cancellation signal, executor and callback held in the fields,
        // together with the exception.
        CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl) this.owner, (CancellationSignal) this.content, (Executor) this.container, (mx1) this.behavior, exc);
    }
}
