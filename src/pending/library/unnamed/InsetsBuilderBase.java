/*
 * Base for builders that assemble window insets. It snapshots per-type rectangle lists from an xha
 * at construction, and setInset records pd4 values per type bit. applyInsetTypes then pushes the
 * recorded values to subclass setters. Types are single bits from 1 to 512, mapped to array slots
 * by Bits.indexOf, and each array has ten slots.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class InsetsBuilderBase {
    public final xha mInsets;
    public final Rect[][] mRects = new Rect[10][];
    public final Rect[][] mTempRects = new Rect[10][];
    public pd4[] mTypeInsetsMap = null;

    public InsetsBuilderBase() {
        // The no-argument form starts from a fresh xha built from null.
        this(new xha((xha) null));
    }

    public InsetsBuilderBase(xha windowInsetsCompat) {
        this.mInsets = windowInsetsCompat;
        // This calls an overridable method from the constructor, so a subclass override runs
        // before that subclass's own fields are initialized.
        cacheRects(windowInsetsCompat);
    }

    // Combines the first two inset types and forwards the gesture and tappable types that were set
    public final void applyInsetTypes() {
        pd4[] typeInsetsMap = this.mTypeInsetsMap;
        if (typeInsetsMap != null) {
            pd4 firstInsets = typeInsetsMap[0];
            pd4 secondInsets = typeInsetsMap[1];
            xha insets = this.mInsets;
            // Slots 0 and 1 fall back to the current insets of types 1 and 2 when unset, and pd4.a
            // combines them before they are passed on.
            pd4 secondOrCurrent = secondInsets == null ? insets.a.i(2) : secondInsets;
            setStatusAndNavigationInsets(pd4.a(firstInsets == null ? insets.a.i(1) : firstInsets, secondOrCurrent));
            // Types 16, 32 and 64 are forwarded only if set, and unset ones are skipped.
            pd4 systemGestureInsets = this.mTypeInsetsMap[Bits.indexOf(16)];
            if (systemGestureInsets != null) {
                setSystemGestureInsets(systemGestureInsets);
            }
            pd4 mandatoryInsets = this.mTypeInsetsMap[Bits.indexOf(32)];
            if (mandatoryInsets != null) {
                setMandatorySystemGestureInsets(mandatoryInsets);
            }
            pd4 tappableInsets = this.mTypeInsetsMap[Bits.indexOf(64)];
            if (tappableInsets != null) {
                setTappableElementInsets(tappableInsets);
            }
        }
    }

    public void cacheRects(xha windowInsetsCompat) {
        // Walks i = 1, 2, 4 and so on up to 512, ten bits in all.
        for (int i = 1; i <= 512; i = i << 1) {
            List<Rect> boundingRects = windowInsetsCompat.a.f(i);
            int indexOf = Bits.indexOf(i);
            Rect[][] rectArr = this.mRects;
            rectArr[indexOf] = (Rect[]) boundingRects.toArray(new Rect[boundingRects.size()]);
            // Type 8 gets no entry in mTempRects, so that slot stays null.
            if (i != 8) {
                List<Rect> exclusionRects = windowInsetsCompat.a.g(i);
                Rect[][] rectArr2 = this.mTempRects;
                rectArr2[indexOf] = (Rect[]) exclusionRects.toArray(new Rect[exclusionRects.size()]);
            }
        }
    }

    public abstract xha getCompatInsets();

    public void setInset(int i, pd4 insets) {
        if (this.mTypeInsetsMap == null) {
            // The map is allocated on the first setInset call, so applyInsetTypes does nothing
            // until at least one inset has been set.
            this.mTypeInsetsMap = new pd4[10];
        }
        for (int i2 = 1; i2 <= 512; i2 <<= 1) {
            // A mask can name several types; for example, i = 3 stores the same insets in the
            // slots for types 1 and 2.
            if ((i & i2) != 0) {
                this.mTypeInsetsMap[Bits.indexOf(i2)] = insets;
            }
        }
    }

    public void setMandatorySystemGestureInsets(pd4 insets) {
    }

    public abstract void setStatusAndNavigationInsets(pd4 insets);

    public abstract void setSystemBarsInsets(pd4 insets);

    public void setSystemGestureInsets(pd4 insets) {
    }

    public void setTappableElementInsets(pd4 insets) {
    }
}
