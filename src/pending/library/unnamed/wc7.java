/*
 * Builder that collects an int and a list into an xc7. Field f holds flag bits, g the int and i
 * the list. Values arrive through merges (f(xc7), c and b) and leave through e; a checks the
 * result for initialization, and clone copies it. Bit 1 marks g as set, and bit 2 marks i as a
 * private mutable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class wc7 extends uo3 {
    public int f;
    public int g;
    public List i;

    @Override
    public final i1 a() {
        xc7 message = e();
        if (!message.isInitialized()) {
            // a throws u0a when the built message reports it is not initialized; e builds without
            // this check.
            throw new u0a();
        }
        return message;
    }

    @Override
    public final qo3 b(we1 input, q43 registry) {
        try {
            xc7 partial = null;
            xc7 parsed;
            try {
                try {
                    // The constructor declares no checked exception; this lets the catch compile.
                    if (false) {
                        throw (rh4) null;
                    }
                    parsed = new xc7(input, registry);
                } catch (rh4 e) {
                    // A parse failure may carry the partially read message in e.a, which is merged
                    // before the error propagates.
                    partial = (xc7) e.a;
                    throw e;
                }
            } catch (Throwable e) {
                if (partial != null) {
                    f(partial);
                }
                throw e;
            }
            f(parsed);
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final qo3 c(bp3 message) {
        f((xc7) message);
        return this;
    }

    @Override
    public final Object clone() {
        wc7 copy = new wc7();
        // The copy starts with an empty list, so merging e() takes this builder's now unmodifiable
        // list by reference.
        copy.i = Collections.EMPTY_LIST;
        copy.f(e());
        return copy;
    }

    public final xc7 e() {
        xc7 message = new xc7(this);
        int bits = this.f;
        int presentBits = 1;
        if ((bits & 1) != 1) {
            presentBits = 0;
        }
        message.f = g;
        // When bit 2 is set, the list is wrapped as unmodifiable and the bit is cleared, so a
        // later merge copies it instead of altering the list the built message holds.
        if ((bits & 2) == 2) {
            this.i = Collections.unmodifiableList(this.i);
            this.f &= ~2;
        }
        message.g = this.i;
        // Only bit 1 reaches the message; for example, bits 3 give presentBits 1.
        message.d = presentBits;
        return message;
    }

    public final void f(xc7 other) {
        if (other == xc7.o) {
            return;
        }
        if ((other.d & 1) == 1) {
            int value = other.f;
            this.f |= 1;
            g = value;
        }
        if (!other.g.isEmpty()) {
            // An empty list simply takes the other message's list by reference, with bit 2
            // cleared. A later append then copies it once into an ArrayList and sets bit 2.
            if (i.isEmpty()) {
                i = other.g;
                this.f &= ~2;
            } else {
                if ((this.f & 2) != 2) {
                    i = new ArrayList<>(i);
                    this.f |= 2;
                }
                i.addAll(other.g);
            }
        }
        d(other);
        a = a.b(other.c);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
