/*
 * Reports whether switch access or voice access is in use, combining the platform accessibility-on
 * flag with per-service trackers. The AccessibilityStateChangeListener callback feeds
 * accessibilityEnabled, and getValue reads that state together with the trackers' own states. The
 * two static helpers scan enabled generic-feedback services for a settings activity name that
 * matches a service keyword.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AssistiveServiceState implements AccessibilityManager.AccessibilityStateChangeListener, ValueHolder4 {

    public final boolean usesAccessibilityServices;
    public final LazyHolder accessibilityEnabled;
    public final SwitchAccessTracker switchAccessState;
    public final VoiceAccessTracker voiceAccessState;

    public AssistiveServiceState(boolean usesAccessibilityServices) {
        this.usesAccessibilityServices = usesAccessibilityServices;
        // Starts false and changes only through onAccessibilityStateChanged.
        this.accessibilityEnabled = ViewHelpers2.createState(Boolean.FALSE);
        this.switchAccessState = new SwitchAccessTracker();
        // The voice-access tracker exists only when usesAccessibilityServices is true on API 33 or
        // later; otherwise it stays null and never counts.
        this.voiceAccessState = (usesAccessibilityServices && Build.VERSION.SDK_INT >= 33) ? new VoiceAccessTracker(this) : null;
    }

    @Override
    public Object getValue() {
        boolean z = false;
        // Returns false whenever accessibility is off, whatever the trackers hold.
        if ((Boolean) accessibilityEnabled.getValue()) {
            SwitchAccessTracker switchAccess = this.switchAccessState;
            // Switch access is enough on its own; voice access also requires
            // usesAccessibilityServices.
            if (switchAccess != null && (Boolean) switchAccess.value.getValue()) {
                return true;
            }
            if (this.usesAccessibilityServices) {
                VoiceAccessTracker voiceAccess = this.voiceAccessState;
                if (voiceAccess != null && (Boolean) voiceAccess.enabled.getValue()) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public void onAccessibilityStateChanged(boolean z) {
        accessibilityEnabled.setValue(Boolean.valueOf(z));
    }

    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        // 16 is AccessibilityServiceInfo.FEEDBACK_GENERIC, so only services with that feedback
        // type are checked.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            // Services without a settings activity name are skipped; the first match returns true.
            if (settingsActivityName != null && TextMatcher.matches(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && TextMatcher.matches(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }
}
