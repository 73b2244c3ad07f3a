/*
 * Recomputes a popup's position from the stored content size, window size and density, and writes
 * the result into state.value each time invoke runs, returning Unit. The fields are final, so
 * repeated calls pass the same sizes and density again.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;

public final class PopupPositionAction implements ThunkSupplier {
    public final PopupStateHolder state;
    public final PopupLayout popupLayout;
    public final Density3 density;
    public final long contentSize;
    public final long windowSize;

    public PopupPositionAction(PopupStateHolder state, PopupLayout popupLayout, Density3 density, long contentSize, long windowSize) {
        this.state = state;
        this.popupLayout = popupLayout;
        this.density = density;
        this.contentSize = contentSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object invoke() {
        long position = popupLayout.K.calculatePosition(contentSize, windowSize, density, popupLayout.L);
        state.value = position;
        return Unit.INSTANCE;
    }
}
