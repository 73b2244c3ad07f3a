/*
 * A single listener shared by every animation in a group. It reports only the first start and the
 * last end to the group's callback. After the final end it resets its own counters and clears the
 * group's running flag, so the group can run again.
 */
package unnamed;

public final class AnimationGroupListener extends AnimationListenerBase {
    public final AnimationGroup group;
    public boolean started;
    public int endedCount;

    public AnimationGroupListener(AnimationGroup group) {
        this.group = group;
        started = false;
        endedCount = 0;
    }

    @Override
    public final void onAnimationStart() {
        // Starts from the other animations in the group after the first are ignored.
        if (started) return;
        started = true;
        AnimationCallback callback = group.listener;
        if (callback != null) callback.onAnimationStart();
    }

    @Override
    public final void onAnimationEnd() {
        endedCount++;
        AnimationGroup group = this.group;
        // the group is finished once every animation has ended
        if (endedCount == group.animations.size()) {
            AnimationCallback callback = group.listener;
            if (callback != null) callback.onAnimationEnd();
            // Resetting here lets the next run count from zero and report its start again.
            endedCount = 0;
            started = false;
            group.running = false;
        }
    }
}
