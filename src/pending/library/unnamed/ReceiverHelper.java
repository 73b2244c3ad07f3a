/*
 * Abstract base whose fields x and y serve unrelated subclasses. Each constructor fixes their
 * types: a Context, a da0/ca0 pair, two CopyOnWriteArraySets of class names, an int pair, a gn9,
 * an rx delegate, or a vv0 container with an anchor side name. Each helper casts the fields to the
 * types one constructor sets, so calling a helper on an instance built another way can throw
 * ClassCastException. For broadcasts, x holds the rx delegate and y the ox receiver, which
 * registerReceiver replaces on every call.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArraySet;

// Shared base; what the two fields hold depends on the constructor that was used.
public abstract class ReceiverHelper implements d68 {
    public Object x;
    public Object y;

    public ReceiverHelper(Context context) {
        this.y = context;
    }

    public ReceiverHelper(s96 source) {
        // isActive later reads both objects created here, each bound to this instance.
        y = new da0(this, (byte) 0);
        x = new ca0(this, source);
    }

    /**
     * Kind 6 builds the name sets used for masking, with y as masked and x as unmasked; any other
     * kind allocates the two-slot buffer that getRange reuses.
     */
    public ReceiverHelper(byte kind) {
        switch (kind) {
            case 6:
                y = new CopyOnWriteArraySet<>();
                x = new CopyOnWriteArraySet<>();
                return;
            default:
                x = new int[2];
                return;
        }
    }

    public ReceiverHelper(gn9 value) {
        this.y = value;
        x = value;
    }

    public ReceiverHelper(rx delegate) {
        this.x = delegate;
    }

    public ReceiverHelper(vv0 container, int index) {
        this.x = container;
        String side = "start";
        // Maps the index to an anchor name: -1 gives "end", 0 "left", 1 "right", and -2 stays
        // "start"; any other index also stays "start" and is logged.
        if (index != -2) {
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        io.sentry.android.core.n0.c("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                    } else {
                        side = "right";
                    }
                } else {
                    side = "left";
                }
            } else {
                side = "end";
            }
        }
        y = side;
    }

    public static void linkToDefault(ReceiverHelper helper, wp1 anchor, float margin, int mask) {
        // Bit 2 set: no margin was passed, use the default.
        if ((mask & 2) != 0) {
            margin = 0.0F;
        }
        helper.getClass();
        byte index = anchor.b;
        String side = "start";
        // Here -1 gives "end", 0 gives "left", 1 gives "right", and -2 or any other index gives "start".
        if (index != -2) {
            if (index != -1) {
                if (index == 0) {
                    side = "left";
                } else if (index != 1) {
                    io.sentry.android.core.n0.c("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                } else {
                    side = "right";
                }
            } else {
                side = "end";
            }
        }
        // Builds four entries: the anchor's target name, the side name, the margin and a trailing
        // 0. The container then stores them under the key held in helper.y.
        qv0 array = new pv0(new char[0]);
        array.g(xv0.g(anchor.a.toString()));
        array.g(xv0.g(side));
        array.g(new tv0(margin));
        array.g(new tv0(0.0F));
        ((vv0) helper.x).v((String) helper.y, array);
    }

    @Override
    public final Object a() {
        return (gn9) x;
    }

    /**
     * After this call the name is in the masked set and absent from the unmasked set.
     */
    public final void addMasked(String className) {
        ((CopyOnWriteArraySet) y).add(className);
        ((CopyOnWriteArraySet) x).remove(className);
    }

    public final void unregisterReceiver() {
        ox receiver = (ox) this.y;
        // A null receiver means nothing is registered. An IllegalArgumentException from
        // unregistering is swallowed, and y is cleared either way.
        if (receiver != null) {
            try {
                ((rx) x).x.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.y = null;
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int[] getChildIds(int i10);

    public abstract int getViewType();

    /**
     * Only tz8 items are wrapped. Wrappers are cached per item in a zk8 created in x on first use,
     * so repeated calls return the same kx5.
     */
    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof tz8) {
            tz8 supportItem = (tz8) item;
            zk8 cache = (zk8) this.x;
            if (cache == null) {
                cache = new zk8(0);
                this.x = cache;
            }
            MenuItem wrapped = (MenuItem) cache.get(supportItem);
            if (wrapped == null) {
                wrapped = new kx5((Context) y, supportItem);
                ((zk8) this.x).put(supportItem, wrapped);
            }
            return wrapped;
        }
        return item;
    }

    public final int[] getRange(int start, int end) {
        // Rejects negative bounds and empty ranges: (3, 3) returns null, while (2, 5) returns {2,
        // 5}. The same array comes back every time and is overwritten by the next call.
        if (start >= 0 && end >= 0 && start != end) {
            int[] range = (int[]) this.x;
            range[0] = start;
            range[1] = end;
            return range;
        }
        return null;
    }

    public final String getText() {
        String text = (String) this.y;
        if (text == null) {
            // A null text counts as uninitialised and raises an error instead of being returned.
            ComposeUtils.throwUninitialized("text");
            throw null;
        }
        return text;
    }

    public final boolean isActive() {
        // Active only when the da0 in y is enabled and the ca0 in x has its d flag set.
        return ((da0) y).isEnabled() && ((ca0) x).d;
    }

    public void reset() {
    }

    public abstract void onAttach();

    public void onEvent(ba0 event) {
    }

    public void onStart() {
    }

    public abstract void onDetach();

    public abstract int[] getLinkedIds(int i10);

    public void setMaskImages(boolean mask) {
        // Moves the ImageView class name between the sets: true puts it in y and removes it from
        // x, and false does the reverse.
        CopyOnWriteArraySet unmasked = (CopyOnWriteArraySet) this.x;
        CopyOnWriteArraySet masked = (CopyOnWriteArraySet) this.y;
        if (mask) {
            masked.add("android.widget.ImageView");
            unmasked.remove("android.widget.ImageView");
            return;
        }
        unmasked.add("android.widget.ImageView");
        masked.remove("android.widget.ImageView");
    }

    public void setMaskText(boolean mask) {
        // Same move as setMaskImages, applied to the TextView class name.
        CopyOnWriteArraySet unmasked = (CopyOnWriteArraySet) this.x;
        CopyOnWriteArraySet masked = (CopyOnWriteArraySet) this.y;
        if (mask) {
            masked.add("android.widget.TextView");
            unmasked.remove("android.widget.TextView");
            return;
        }
        unmasked.add("android.widget.TextView");
        masked.remove("android.widget.TextView");
    }

    public final void registerReceiver() {
        // Unregisters first so repeated calls do not stack registrations. A filter with no actions
        // registers nothing and leaves y null.
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        if (filter.countActions() == 0) {
            return;
        }
        ox receiver = (ox) this.y;
        if (receiver == null) {
            receiver = new ox(this, (byte) 0);
            this.y = receiver;
        }
        ((rx) x).x.registerReceiver(receiver, filter);
    }

    public void onFinish() {
    }
}
