/*
 * Starts a pending scene transition just before the scene root's next draw, or abandons it if the
 * root is detached first. Both callbacks unregister this listener from the root. A shared pending
 * set and a map of running transitions link it to other transitions on the same root. transition
 * and sceneRoot must be set before it is registered.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public SceneTransition transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        SceneTransition transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Removing both listeners first makes this callback run once for this root.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // If the root is no longer pending, the transition is dropped and the frame draws as
        // usual.
        if (!TransitionHelper.pendingRoots.remove(sceneRoot)) {
            return true;
        }
        ItemList runningTransitions = TransitionHelper.getRunningTransitions();
        ArrayList transitions = (ArrayList) runningTransitions.get(sceneRoot);
        ArrayList previousTransitions = null;
        // Earlier transitions are copied before the new one is added, so only those earlier ones
        // are resumed below.
        if (transitions == null) {
            transitions = new ArrayList();
            runningTransitions.put(sceneRoot, transitions);
        } else if (transitions.size() > 0) {
            previousTransitions = new ArrayList((Collection) transitions);
        }
        transitions.add(transition);
        transition.addListener(new TransitionRemovalListener(this, runningTransitions));
        // Values are captured first, then earlier transitions resume, and only then does this
        // transition play.
        transition.captureValues(this.sceneRoot, false);
        if (previousTransitions != null) {
            Iterator<SceneTransition> previousIterator = previousTransitions.iterator();
            while (previousIterator.hasNext()) {
                previousIterator.next().resume(this.sceneRoot);
            }
        }
        transition.playTransition(this.sceneRoot);
        // Returning true lets the current frame draw.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // Taking the root out of the pending set means a later onPreDraw for it does nothing.
        TransitionHelper.pendingRoots.remove(sceneRoot);
        ArrayList transitions = (ArrayList) TransitionHelper.getRunningTransitions().get(sceneRoot);
        if (transitions != null && transitions.size() > 0) {
            Iterator<SceneTransition> iterator = transitions.iterator();
            while (iterator.hasNext()) {
                iterator.next().resume(sceneRoot);
            }
        }
        // The transition's captured values are cleared and this starter never plays it.
        this.transition.clearValues(true);
    }
}
