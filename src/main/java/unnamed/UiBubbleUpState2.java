/*
 * Wraps optional BubbleUpOptions as a UI state whose equality and hash depend on the options
 * alone.
 */
package unnamed;

import com.evberio.shared.library.bubbleup.BubbleUpOptions;

public final class UiBubbleUpState2 implements UiState {
    public final BubbleUpOptions options;

    public UiBubbleUpState2(BubbleUpOptions options) {
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiBubbleUpState2) || !kotlin.jvm.internal.Intrinsics.areEqual(this.options, ((UiBubbleUpState2) obj).options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BubbleUpOptions options = this.options;
        // The hash adds 1237, which is Boolean.hashCode(false), and then multiplies by 31 with
        // nothing further added. This matches the fixed loading=false and error=null that toString
        // prints.
        return (((options == null ? 0 : options.hashCode()) * 31) + 1237) * 31;
    }

    @Override
    public final String toString() {
        return "UiBubbleUpState(options=" + this.options + ", loading=false, error=null)";
    }
}
