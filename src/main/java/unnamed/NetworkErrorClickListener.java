package unnamed;

import android.view.View;

import com.melvinia.beacon.internal.presentation.network.BeaconNetworkErrorView;

public final class NetworkErrorClickListener implements View.OnClickListener
{
    public final BeaconNetworkErrorView errorView;
    public final byte mode;

    public NetworkErrorClickListener(BeaconNetworkErrorView errorView, byte mode)
    {
        this.mode = mode;
        this.errorView = errorView;
    }

    @Override
    public final void onClick(View it)
    {
        // Mode 0 invokes onRetry and any other mode invokes onClose. Both are read at click time,
        // so later reassignment takes effect.
        switch(mode)
        {
            case 0:
                errorView.getOnRetry().invoke();
                break;
            default:
                errorView.getOnClose().invoke();
        }
    }
}
