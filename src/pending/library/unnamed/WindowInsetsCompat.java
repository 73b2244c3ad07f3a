/*
 * Each instance holds one tha implementation object, chosen by the running SDK level when built
 * from platform insets, or by matching the source's implementation class when copied. All side
 * reads, equality and hashing go through that object. toWindowInsetsCompat also feeds a view's
 * root insets and root view into it, and replaceInsets builds a new instance through an
 * SDK-specific kha builder. insetInsets is a standalone helper that shrinks a pd4 by given
 * amounts, floored at zero.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Wraps platform window insets in an implementation chosen by the running SDK level.
 */
public final class WindowInsetsCompat {

    /**
     * Assigned on every constructor path; equals and hashCode delegate to it.
     */
    public final tha mImpl;

    /**
     * Chosen once at class load, with one field for levels 34 and up, another for 30 to 33, and a
     * third below 30.
     */
    public static WindowInsetsCompat ROOT;

    static {
        if (Build.VERSION.SDK_INT >= 34) {
            ROOT = rha.x;
        } else if (Build.VERSION.SDK_INT >= 30) {
            ROOT = pha.w;
        } else {
            ROOT = tha.b;
        }
    }

    /**
     * Levels are checked from newest down, so a device gets the newest implementation it qualifies
     * for: 35 and above sha, 34 rha, 31 to 33 qha, 30 pha, 29 oha, and below that nha.
     */
    public WindowInsetsCompat(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 35) {
            mImpl = new sha(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 34) {
            mImpl = new rha(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            mImpl = new qha(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            mImpl = new pha(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            mImpl = new oha(this, windowInsets);
        } else {
            mImpl = new nha(this, windowInsets);
        }
    }

    /**
     * A matching class is copied only where the running level allows it; for example, an rha
     * source on level 34 gets an rha copy. Classes outside the list get a plain tha, and so does a
     * null source.
     */
    public WindowInsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        if (windowInsetsCompat != null) {
            tha windowInsetsImpl = windowInsetsCompat.mImpl;
            if (Build.VERSION.SDK_INT >= 35 && (windowInsetsImpl instanceof sha)) {
                this.mImpl = new sha(this, (sha) windowInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 34 && (windowInsetsImpl instanceof rha)) {
                this.mImpl = new rha(this, (rha) windowInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 31 && (windowInsetsImpl instanceof qha)) {
                this.mImpl = new qha(this, (qha) windowInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 30 && (windowInsetsImpl instanceof pha)) {
                this.mImpl = new pha(this, (pha) windowInsetsImpl);
            } else if (Build.VERSION.SDK_INT >= 29 && (windowInsetsImpl instanceof oha)) {
                this.mImpl = new oha(this, (oha) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof nha) {
                this.mImpl = new nha(this, (nha) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof mha) {
                this.mImpl = new mha(this, (mha) windowInsetsImpl);
            } else if (windowInsetsImpl instanceof lha) {
                this.mImpl = new lha(this, (lha) windowInsetsImpl);
            } else {
                this.mImpl = new tha(this);
            }
            // This runs after mImpl is set, so the source implementation is handed a fully built
            // wrapper.
            windowInsetsImpl.e(this);
            return;
        }
        this.mImpl = new tha(this);
    }

    /**
     * Each side is reduced by its amount and clamped at zero; if nothing changes, the same object
     * is returned. Example: insets (10, 20, 0, 5) inset by (4, 30, 2, 5) become 10-4=6, 20-30
     * clamped to 0, 0-2 clamped to 0, and 5-5=0, giving (6, 0, 0, 0). Negative amounts enlarge a
     * side.
     */
    public static pd4 insetInsets(pd4 insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.a - left);
        int newTop = Math.max(0, insets.b - top);
        int newRight = Math.max(0, insets.c - right);
        int newBottom = Math.max(0, insets.d - bottom);
        return (newLeft == insets.a && newTop == insets.b && newRight == insets.c && newBottom == insets.d)
                ? insets : pd4.c(newLeft, newTop, newRight, newBottom);
    }

    /**
     * Null insets throw NullPointerException through requireNonNull. Only a view attached to a
     * window contributes its root insets and root view; a detached or null view leaves the wrapper
     * built from the insets alone.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets windowInsets) {
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat((WindowInsets) Objects.requireNonNull(windowInsets));
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap weakHashMap = n8a.a;
            WindowInsetsCompat rootWindowInsets = g8a.a(view);
            tha impl = windowInsetsCompat.mImpl;
            impl.y(rootWindowInsets);
            impl.d(view.getRootView());
            impl.p(view.getRootView());
            impl.q();
            impl.A(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    /**
     * The four side getters each read one field of the pd4 returned by n(): a is left, b is top, c
     * is right and d is bottom.
     */
    public final int getBottomInset() {
        return this.mImpl.n().d;
    }

    public final int getLeftInset() {
        return this.mImpl.n().a;
    }

    public final int getRightInset() {
        return this.mImpl.n().c;
    }

    public final int getTopInset() {
        return this.mImpl.n().b;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
        // Two wrappers are equal exactly when their implementation objects are; Objects.equals
        // also counts two null implementations as equal.
        return Objects.equals(this.mImpl, windowInsetsCompat.mImpl);
    }

    /**
     * The builder is picked newest level first (36, 35, 34, 31, 30, 29, then the oldest), given
     * the four values, and its result is returned as the new instance.
     */
    public final WindowInsetsCompat replaceInsets(int left, int top, int right, int bottom) {
        kha builder;
        if (Build.VERSION.SDK_INT >= 36) {
            builder = new jha(this);
        } else if (Build.VERSION.SDK_INT >= 35) {
            builder = new iha(this);
        } else if (Build.VERSION.SDK_INT >= 34) {
            builder = new hha(this);
        } else if (Build.VERSION.SDK_INT >= 31) {
            builder = new gha(this);
        } else if (Build.VERSION.SDK_INT >= 30) {
            builder = new fha(this);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new eha(this);
        } else {
            builder = new dha(this);
        }
        // pd4.c takes left, top, right and bottom in that order, matching the fields that
        // insetInsets reads.
        builder.h(pd4.c(left, top, right, bottom));
        return builder.b();
    }

    /**
     * Only lha-based implementations carry platform insets; any other implementation yields null,
     * so callers must handle null.
     */
    public final WindowInsets toWindowInsets() {
        tha windowInsetsImpl = this.mImpl;
        if (windowInsetsImpl instanceof lha) {
            return ((lha) windowInsetsImpl).c;
        }
        return null;
    }

    public final int hashCode() {
        tha windowInsetsImpl = this.mImpl;
        // A missing implementation hashes to 0, consistent with equals treating two null
        // implementations as equal.
        if (windowInsetsImpl == null) {
            return 0;
        }
        return windowInsetsImpl.hashCode();
    }
}
