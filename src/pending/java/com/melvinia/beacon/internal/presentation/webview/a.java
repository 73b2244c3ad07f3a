/*
 * Adapts the bridge's static a method to the Mapper interface by casting each incoming object to
 * BridgeMessage.
 */
package com.melvinia.beacon.internal.presentation.webview;

import unnamed.Mapper;
import unnamed.BridgeMessage;

public final class a implements Mapper {
    @Override
    public final Object invoke(Object message) {
        return BeaconWebView.BeaconJsBridge.a((BridgeMessage) message);
    }
}
