/*
 * Dialog content frame that lets its host handle keys first and turns a touch that lands outside
 * its bounds into selecting the host's first item. Background resources are resolved through
 * AppCompatResources.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {

    public final DialogHost host;

    public DialogContentLayout(DialogHost host, ViewContext context) {
        super(context);
        this.host = host;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // A key event reaches the normal view dispatch only when the host returns false.
        return host.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        boolean dropDownWindowContainsTap = false;
        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();

            // 5 px slop: in a 100 × 50 view a tap at x = -3 still counts as inside, while x = 106
            // does not.
            int slop = 5;
            float curX = (float) x;
            float curY = (float) y;
            float minX = (float) -slop;
            float minY = (float) -slop;

            int width = getWidth();
            int height = getHeight();
            float maxX = width + slop;
            float maxY = (float) height + slop;
            if (curX >= minX && curY >= minY && curX <= maxX && curY <= maxY) {
                dropDownWindowContainsTap = true;
            }
            if (!dropDownWindowContainsTap) {
                // A touch outside the content selects the first item and is consumed.
                host.selectItem(host.getItem(0), true);
                return true;
            }
        }
        // Touches inside the bounds, and every non-down action, follow normal interception.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        // Resolves the drawable through AppCompatResources before setting it.
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }
}
