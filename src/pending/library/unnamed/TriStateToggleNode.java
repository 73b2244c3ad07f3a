/*
 * Toggle node that fills its semantics configuration from checkedState. It writes the state
 * itself, hh7.I, an autofill toggle value and an ea1 built on the same configuration. All
 * construction arguments go straight to the superclass.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class TriStateToggleNode extends ad1 {
    public wj9 checkedState;

    public TriStateToggleNode(e46 eventChannel, hb4 animationFactory, boolean z, boolean z2, String str, kv7 toggleStyle, yl3 action) {
        super(eventChannel, animationFactory, z, z2, str, toggleStyle, action);
    }

    @Override
    public final void j1(da8 semanticsConfiguration) {
        ba8.o(semanticsConfiguration, this.checkedState);
        ba8.e(semanticsConfiguration, hh7.I);
        // The autofill toggle value is true only for On; every other checkedState
        // gives false.
        ba8.h(semanticsConfiguration, new ej(AutofillValue.forToggle(this.checkedState == wj9.On)));
        ba8.b(semanticsConfiguration, new ea1(semanticsConfiguration, (byte) 2));
    }
}
