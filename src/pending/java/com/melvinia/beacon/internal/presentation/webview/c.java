/*
 * Uses the same dispatch as the string-carrying runnable, but for five BeaconJsBridge calls that
 * take only the web view. The kind byte chooses the call when run executes.
 */
package com.melvinia.beacon.internal.presentation.webview;

public final class c implements Runnable {
    public final byte a;
    public final BeaconWebView c;

    public c(BeaconWebView beaconWebView, byte kind) {
        this.a = kind;
        this.c = beaconWebView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.a;
        BeaconWebView beaconWebView = this.c;
        switch (kind) {
            case 0:
                BeaconWebView.BeaconJsBridge.c(beaconWebView);
                return;
            case 1:
                BeaconWebView.BeaconJsBridge.j(beaconWebView);
                return;
            case 2:
                BeaconWebView.BeaconJsBridge.k(beaconWebView);
                return;
            case 3:
                BeaconWebView.BeaconJsBridge.g(beaconWebView);
                return;
            // Kinds other than 0 to 3, negative bytes included, run i.
            default:
                BeaconWebView.BeaconJsBridge.i(beaconWebView);
                return;
        }
    }
}
