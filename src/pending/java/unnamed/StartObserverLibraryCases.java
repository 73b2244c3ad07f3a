package unnamed;

import kotlin.Unit;

/**
 * Library cases of StartObserver (a Koin scope lifecycle observer merged in by R8), kept out of the
 * build: the library builds its own observer, never StartObserver with this id.
 */
final class StartObserverLibraryCases {
    public final Object target;
    public final byte id;

    StartObserverLibraryCases(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    public final void onStart(LifecycleHost owner) {
        switch (id) {
            case 0:
                ((ResumableContinuation) target).resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
