/*
 * A mutable record of one fragment operation on a container. The two fragment constructors set the
 * container id and fragment, mark the three-argument form as an add, and start both max lifecycle
 * states at RESUMED. The no-argument form leaves every field at its default: zero, false or null.
 */
package unnamed;

public final class FragmentOperation {
    public int containerId;
    public androidx.fragment.app.n fragment;
    public boolean isAddOp;
    public LifecycleState newMaxState;
    public LifecycleState oldMaxState;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public FragmentOperation(androidx.fragment.app.n nVar, int i, int i2) {
        this.containerId = i;
        this.fragment = nVar;
        this.isAddOp = true;
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.oldMaxState = lifecycleState;
        this.newMaxState = lifecycleState;
    }

    /**
     * The two-argument form sets isAddOp to false, which is the only difference from the form
     * above.
     */
    public FragmentOperation(androidx.fragment.app.n nVar, int i) {
        this.containerId = i;
        this.fragment = nVar;
        this.isAddOp = false;
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.oldMaxState = lifecycleState;
        this.newMaxState = lifecycleState;
    }

    public FragmentOperation() {
    }
}
