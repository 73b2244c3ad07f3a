/*
 * Action that wraps a navigator. Kind 0 calls Navigator.m with it, any other kind calls
 * Navigator.c, and invoke returns the result of that call.
 */
package unnamed;

import dev.hotwire.navigation.navigator.Navigator;

public final class NavigatorCallback2 implements Action {

    public final byte kind;
    public final Navigator navigator;

    public NavigatorCallback2(Navigator navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Navigator.m(this.navigator);
            default:
                return Navigator.c(this.navigator);
        }
    }
}
