/*
 * Models one anchor of a layout node that can link to another anchor with a margin.
 * connectInternal sets target and adds this anchor to the target's dependents set, and reset
 * undoes both, so these two links change together. Three margin values exist: the connection's
 * default margin, a separate margin used when the target's owner is gone, and a margin stored by
 * setMargin that counts only while hasMargin is set. The ordinal of the type decides which target
 * types may connect and which anchor of the owner getWidgetAnchor returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public boolean hasMargin;
    public final LayoutNode3 owner;
    /**
     * Anchors connected to this one; it is null rather than empty when there are none, and reset
     * restores null.
     */
    public HashSet dependents = null;
    public final Alignment type;
    public int defaultMargin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin is set.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public SolverVariable solverVariable;
    public ConstraintAnchor target;
    public int margin;

    public ConstraintAnchor(LayoutNode3 owner, Alignment type) {
        this.owner = owner;
        this.type = type;
    }

    public final void connect(ConstraintAnchor target, int margin) {
        // connect passes no gone margin and does not force the link, so an incompatible target is
        // refused and the false result is dropped.
        connectInternal(target, margin, Integer.MIN_VALUE, false);
    }

    public final boolean connectInternal(ConstraintAnchor target, int margin, int goneMargin, boolean forceConnection) {
        // A null target disconnects this anchor and still counts as success.
        if (target == null) {
            reset();
            return true;
        }
        if (!forceConnection && !isValidConnection(target)) {
            return false;
        }
        this.target = target;
        // The target's set is created on first use, so a target stays at null until something
        // connects to it.
        if (target.dependents == null) {
            target.dependents = new HashSet();
        }
        HashSet dependents = this.target.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        // The given margin becomes the default margin; margin and hasMargin are left unchanged.
        this.defaultMargin = margin;
        this.goneMargin = goneMargin;
        return true;
    }

    /**
     * Hands the owner of each dependent anchor to the optimizer with the same direction, list and
     * system; with no dependents it does nothing.
     */
    public final void addToSolver(int direction, LinearSystem linearSystem, ArrayList arrayList) {
        HashSet dependents = this.dependents;
        if (dependents != null) {
            Iterator iterator = dependents.iterator();
            while (iterator.hasNext()) {
                LayoutNode3 dependentOwner = ((ConstraintAnchor) iterator.next()).owner;
                Optimizer.addDependents(dependentOwner, direction, arrayList, linearSystem);
            }
        }
    }

    public final int getMargin() {
        // Unless setMargin has run since the last reset, this returns 0 whatever margin holds.
        if (!this.hasMargin) {
            return 0;
        }
        return this.margin;
    }

    /**
     * Returns 0 when this owner is gone. Otherwise it returns the gone margin when one is set and
     * the target's owner is gone, and the default margin in all other cases. For example, a
     * default of 16 with a gone margin of 4 gives 4 against a gone target and 16 otherwise.
     */
    public final int getEffectiveMargin() {
        // 8 marks a gone widget
        if (this.owner.visibility == 8) {
            return 0;
        }
        int goneMargin = this.goneMargin;
        if (goneMargin != Integer.MIN_VALUE) {
            ConstraintAnchor targetAnchor = this.target;
            if (targetAnchor != null && targetAnchor.owner.visibility == 8) {
                return goneMargin;
            }
        }
        return this.defaultMargin;
    }

    /**
     * Maps the ordinal of this anchor's type to an anchor of the same owner; ordinals 0 and 5 to 8
     * return null, and any other ordinal goes to throwAssertion.
     */
    public final ConstraintAnchor getWidgetAnchor() {
        Alignment type = this.type;
        int ordinal = type.ordinal();
        LayoutNode3 owner = this.owner;
        switch (ordinal) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return owner.rightAnchor;
            case 2:
                return owner.bottomAnchor;
            case 3:
                return owner.leftAnchor;
            case 4:
                return owner.topAnchor;
            default:
                MultiDispatcher.throwAssertion(type.name());
                return null;
        }
    }

    /**
     * True as soon as one dependent's mapped anchor on its own owner is connected; false when
     * there are no dependents or none is connected.
     */
    public final boolean hasConnectedDependent() {
        Iterator it;
        HashSet set = this.dependents;
        if (set == null) {
            return false;
        }
        it = set.iterator();
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!((ConstraintAnchor) it.next()).getWidgetAnchor().isConnected());
        return true;
    }

    public final boolean isConnected() {
        if (this.target != null) {
            return true;
        }
        return false;
    }

    /**
     * Equal types are compatible except for baselines; otherwise the ordinal of this anchor's type
     * decides which target types it accepts.
     */
    public final boolean isValidConnection(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        LayoutNode3 targetOwner = anchor.owner;
        Alignment targetType = anchor.type;
        Alignment type = this.type;
        if (targetType == type) {
            // Baselines only connect when both widgets have one
            if (type == Alignment.BASELINE && (!targetOwner.hasBaseline || !this.owner.hasBaseline)) {
                return false;
            }
            return true;
        }
        boolean z = true;
        switch (type.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                // For ordinals 1 and 3, z is true only for LEFT or RIGHT targets; a Guideline
                // owner also accepts CENTER_X, so ordinal 1 can link to a guideline's CENTER_X.
                if (targetType != Alignment.LEFT && targetType != Alignment.RIGHT) {
                    z = false;
                }
                if (targetOwner instanceof Guideline) {
                    return !z && targetType != Alignment.CENTER_X ? false : true;
                }
                return z;
            case 2:
            case 4:
                // The same rule holds for ordinals 2 and 4, with TOP or BOTTOM, plus CENTER_Y on a
                // Guideline owner.
                if (targetType != Alignment.TOP && targetType != Alignment.BOTTOM) {
                    z = false;
                }
                if (targetOwner instanceof Guideline) {
                    return !z && targetType != Alignment.CENTER_Y ? false : true;
                }
                return z;
            case 5:
                // Ordinal 5 accepts every target type except LEFT and RIGHT.
                return (targetType == Alignment.LEFT || targetType == Alignment.RIGHT) ? false : true;
            case 6:
                // Ordinal 6 refuses BASELINE, CENTER_X and CENTER_Y targets and accepts the rest.
                return (targetType == Alignment.BASELINE || targetType == Alignment.CENTER_X || targetType == Alignment.CENTER_Y) ? false : true;
            default:
                MultiDispatcher.throwAssertion(type.name());
                return false;
        }
    }

    /**
     * Detaches from the target and drops the target's set once it becomes empty, then clears this
     * anchor's own dependents and all margins; anchors that pointed here keep their target field.
     */
    public final void reset() {
        ConstraintAnchor currentTarget = this.target;
        if (currentTarget != null) {
            HashSet set = currentTarget.dependents;
            if (set != null) {
                set.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.defaultMargin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    /**
     * Keeps one UNRESTRICTED SolverVariable per anchor: it is created on the first call and reset
     * on later calls rather than replaced.
     */
    public final void ensureSolverVariable() {
        SolverVariable variable = this.solverVariable;
        if (variable == null) {
            this.solverVariable = new SolverVariable(SolverVariableType.UNRESTRICTED);
        } else {
            variable.reset();
        }
    }

    /**
     * Setting hasMargin makes getMargin report this value, even when it is 0.
     */
    public final void setMargin(int i) {
        this.margin = i;
        this.hasMargin = true;
    }

    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }
}
