/*
 * Defers one of five BeaconJsBridge static calls that take the web view and a string. The kind
 * byte picks the call only when run executes, so the call can be queued and made later on whatever
 * thread runs it.
 */
package com.melvinia.beacon.internal.presentation.webview;

public final class b implements Runnable {
    public final byte a;
    public final BeaconWebView c;
    public final String d;

    public b(String value, BeaconWebView beaconWebView, byte kind) {
        this.a = kind;
        this.d = value;
        this.c = beaconWebView;
    }

    /**
     * This constructor sets the same fields as the other one, with the first two arguments
     * swapped, so both build identical runnables.
     */
    public b(BeaconWebView beaconWebView, String value, byte kind) {
        this.a = kind;
        this.c = beaconWebView;
        this.d = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.a;
        BeaconWebView beaconWebView = this.c;
        String value = this.d;
        switch (kind) {
            case 0:
                BeaconWebView.BeaconJsBridge.d(beaconWebView, value);
                return;
            case 1:
                BeaconWebView.BeaconJsBridge.f(beaconWebView, value);
                return;
            case 2:
                BeaconWebView.BeaconJsBridge.h(beaconWebView, value);
                return;
            case 3:
                BeaconWebView.BeaconJsBridge.b(beaconWebView, value);
                return;
            // Any kind outside 0 to 3, negative bytes included, falls to l, so an unexpected byte
            // still makes a call rather than doing nothing.
            default:
                BeaconWebView.BeaconJsBridge.l(beaconWebView, value);
                return;
        }
    }
}
