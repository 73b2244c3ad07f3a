/*
 * A stateless UiState: every instance equals every other, with a constant hash and a fixed text
 * form.
 */
package unnamed;

public final class SignupOrganizationUiState
implements UiState {
    @Override
    public final boolean equals(Object other) {
        // There are no fields to compare, so any other instance of this class counts as equal.
        return this == other || other instanceof SignupOrganizationUiState;
    }

    @Override
    public final int hashCode() {
        return 38347;
    }

    @Override
    public final String toString() {
        return "SignupOrganizationUiState(loading=false, error=null)";
    }
}
