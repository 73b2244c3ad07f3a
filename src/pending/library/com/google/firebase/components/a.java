/*
 * Holds two untyped objects and a kind byte. When run, it casts the objects to the types that one
 * of three static calls expects and makes that call.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class a implements Runnable {
    public final byte a;
    public final Object d;
    public final Object c;

    public a(Object first, Object second, byte kind) {
        this.a = kind;
        this.d = first;
        this.c = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.a;
        Object second = this.c;
        Object first = this.d;
        // The casts must match the kind: 0 needs an OptionalProvider and a Provider, 1 a LazySet
        // and a Provider, and anything else a Map.Entry and an Event. Otherwise run throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ComponentRuntime.b((OptionalProvider) first, (Provider) second);
                return;
            case 1:
                ComponentRuntime.d((LazySet) first, (Provider) second);
                return;
            default:
                EventBus.a((Map.Entry) first, (Event) second);
                return;
        }
    }
}
