package unnamed;

import android.view.View;

import com.melvinia.beacon.internal.presentation.network.BeaconNetworkErrorView;

public final class NetworkErrorClickListener implements View.OnClickListener
{
    public final BeaconNetworkErrorView errorView;
    public final byte mode;

    public NetworkErrorClickListener(BeaconNetworkErrorView beaconNetworkErrorView, byte b)
    {
        mode = b;
        this.errorView = beaconNetworkErrorView;
    }

    @Override
    public final void onClick(View it)
    {
        // Mode 0 invokes a and any other mode invokes c. Both fields are read at click time, so
        // later reassignment takes effect.
        switch(mode)
        {
            case 0:
                errorView.a.invoke();
                break;
            default:
                errorView.c.invoke();
        }
    }
}
