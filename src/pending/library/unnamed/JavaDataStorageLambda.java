/*
 * One-argument function bound to a JavaDataStorage: variant 0 treats the argument as a
 * PrefsIoException and calls JavaDataStorage.b, any other variant treats it as a Context and calls
 * JavaDataStorage.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.datastorage.JavaDataStorage;

public final class JavaDataStorageLambda implements Mapper {
    public final byte variant;
    public final JavaDataStorage storage;

    public JavaDataStorageLambda(JavaDataStorage storage, byte variant) {
        this.variant = variant;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object object) {
        return this.variant == 0 ? JavaDataStorage.b(this.storage, (PrefsIoException)object) : JavaDataStorage.a(this.storage, (Context)object);
    }
}
