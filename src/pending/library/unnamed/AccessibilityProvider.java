/*
 * Accessibility node provider that hands node creation and actions for virtual views to the host
 * view, and reports which virtual view holds accessibility or keyboard focus.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityProvider extends NodeProviderBase {
   public final HostView host;

   public AccessibilityProvider(HostView host) {
      super();
      this.host = host;
   }

   @Override
   public final NodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
      // AccessibilityNodeInfo.obtain copies the host's node info, so the returned NodeInfoCompat
      // wraps a new instance.
      AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(this.host.obtainAccessibilityNodeInfo(virtualViewId).info);
      return new NodeInfoCompat(info);
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return this.host.performAction(virtualViewId, action, arguments);
   }

   @Override
   public final NodeInfoCompat findFocus(int focusType) {
      HostView host = this.host;
      int focusedVirtualViewId;
      // Focus type 2 is accessibility focus; any other type reads the keyboard-focused id.
      if (focusType == 2) {
         focusedVirtualViewId = host.mAccessibilityFocusedVirtualViewId;
      } else {
         focusedVirtualViewId = host.mKeyboardFocusedVirtualViewId;
      }

      // Integer.MIN_VALUE means no virtual view holds that focus, so null is returned instead of a
      // node.
      if (focusedVirtualViewId == Integer.MIN_VALUE) {
         return null;
      }

      return this.createAccessibilityNodeInfo(focusedVirtualViewId);
   }
}
