/*
 * Mirrors the accessibility touch-exploration flag into observable state, which starts at false
 * until the first change callback arrives.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationStateListener implements AccessibilityManager.TouchExplorationStateChangeListener {

	public final LazyHolder touchExplorationState = ViewHelpers2.createState(Boolean.FALSE);

	@Override
	public final void onTouchExplorationStateChanged(boolean enabled) {
		this.touchExplorationState.setValue(enabled);
	}
}
