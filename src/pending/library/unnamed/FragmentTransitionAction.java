/*
 * Deferred action whose kind picks among three jobs: starting a fragment transition on a
 * container, finishing or reversing a running one, or resolving deferred registrations against a
 * registry before attaching an owner. The meaning of primary, extra and secondary depends on kind.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class FragmentTransitionAction extends rx4 implements Action {
    public final Object extra;
    public final byte kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Argument order differs from field order: the second argument becomes extra and the third
     * becomes secondary.
     */
    public FragmentTransitionAction(Object obj, Object obj2, Object obj3, byte b) {
        super(0);
        this.kind = b;
        this.primary = obj;
        this.extra = obj2;
        this.secondary = obj3;
    }

    /**
     * Kind-1 form: obj is stored as secondary and the ViewGroup as extra, which invoke casts back
     * to ViewGroup.
     */
    public FragmentTransitionAction(androidx.fragment.app.g gVar, Object obj, ViewGroup viewGroup) {
        super(0);
        this.kind = (byte) 1;
        this.primary = gVar;
        this.secondary = obj;
        this.extra = viewGroup;
    }

    


    @Override // unnamed.Action
    public final Object invoke() {
        int i = 0;
        byte b = this.kind;
        Object obj = this.secondary;
        Object obj2 = this.extra;
        Object obj3 = this.primary;
        switch (b) {
            case 0:
                ((androidx.fragment.app.g) obj3).f.startTransition((ViewGroup) obj2, obj);
                return Unit.INSTANCE;
            case 1:
                androidx.fragment.app.g gVar = (androidx.fragment.app.g) obj3;
                ArrayList arrayList = gVar.c;
                TransitionSupport transitionSupport = gVar.f;
                // An empty list skips straight to animating to start.
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // a single entry that is not seeking makes the transition complete at once
                        if (!((TransitionInfoEntry) it.next()).operation.seeking) {
                            if (androidx.fragment.app.x.L(2)) {
                                Log.v("FragmentManager", "Completing animating immediately");
                            }
                            // The signal is cancelled right after it is handed to
                            // runOnTransitionEnd together with the first entry's fragment,
                            // whichever entry was the one not seeking.
                            CancelSignal signal = new CancelSignal();
                            transitionSupport.runOnTransitionEnd(((TransitionInfoEntry) arrayList.get(0)).operation.fragment, obj, signal, new CallbackRunnable(gVar, (byte) 15));
                            signal.cancel();
                            return Unit.INSTANCE;
                        }
                    }
                }
                if (androidx.fragment.app.x.L(2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                // Null-checked before use, so animateToStart never receives null here.
                Object obj4 = gVar.q;
                obj4.getClass();
                transitionSupport.animateToStart(obj4, new ViewGroupTask(gVar, (ViewGroup) obj2, (byte) 19));
                return Unit.INSTANCE;
            default:
                // Here primary is a list of DeferredValue, extra is the RegistrationHost, and
                // secondary is the RegistryOwner attached at the end.
                List list = (List) obj3;
                RegistrationHost host = (RegistrationHost) obj2;
                Registry registry = host.registry;
                int size = list.size();
                while (i < size) {
                    Object value = ((DeferredValue) list.get(i)).resolve();
                    // Values that are not a Registration get no lookup and no callback.
                    Registration registration = value instanceof Registration ? (Registration) value : null;
                    if (registration != null) {
                        RegistrationKey key = registration.key;
                        RegistryHandle handle = registry.lookup(key);
                        // Each callback receives the key's label paired with the registry's handle
                        // for that key.
                        LookupResult result = new LookupResult(key.label, handle);
                        registration.callback.invoke(result);
                    }
                    host.registrations.add(registration);
                    i++;
                }
                // Attaching happens only after every value in the list has been resolved and
                // handled.
                registry.attach((RegistryOwner) obj);
                return Unit.INSTANCE;
        }
    }
}
