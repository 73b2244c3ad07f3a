/*
 * Applies an oscillated progress value to a view: a MotionLayout gets setProgress directly, and
 * any other view is tried through a setProgress(float) method found by reflection.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class s9a extends ViewValueOscillator {
    public boolean reflectionFailed;

    @Override
    public final void applyProgress(float proximity, View v) {
        if (v instanceof MotionLayout) {
            ((MotionLayout) v).setProgress(valueAt(proximity));
            return;
        }
        // Once a lookup has failed, later calls return at once without looking again.
        if (reflectionFailed) {
            return;
        }
        Method mMethod = null;
        try {
            // The lookup runs again on every call because the found Method is not kept.
            mMethod = v.getClass().getMethod("setProgress", Float.TYPE);
        } catch (NoSuchMethodException e) {
            reflectionFailed = true;
        }
        if (mMethod != null) {
            try {
                // valueAt is boxed to Float for the reflective call; access and invocation
                // failures are caught and not rethrown.
                mMethod.invoke(v, valueAt(proximity));
            } catch (IllegalAccessException e2) {
                io.sentry.android.core.n0.d("ViewOscillator", "unable to setProgress", e2);
            } catch (InvocationTargetException e3) {
                io.sentry.android.core.n0.d("ViewOscillator", "unable to setProgress", e3);
            }
        }
    }
}
