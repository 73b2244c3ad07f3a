/*
 * Supplies the fixed content of the signup marketing slides and serves as a UI state that carries
 * no per-instance data. Six items, each pairing a drawable with a title and body string resource,
 * are built once when the class loads and shared through a static list.
 */
package unnamed;

import com.evberio.bc4.feature.signup.R;

import java.util.Arrays;
import java.util.List;

public final class SignupMarketingState implements UiState {
    /**
     * Built with Arrays.asList, so the list is fixed-size: add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<SignupMarketingItem> items;

    @Override
    public boolean equals(Object object) {
        // With no instance fields, any two instances count as equal, which keeps equals consistent
        // with the constant hash below.
        return this == object || object instanceof SignupMarketingState;
    }

    @Override
    public int hashCode() {
        return 38347;
    }

    @Override
    public String toString() {
        // Loading and error are fixed text, since no field holds either value.
        return "SignupMarketingUiState(loading=" + false + ", error=" + null + ")";
    }

    static {
        items = Arrays.asList(
                new SignupMarketingItem(new ImageResource(R.drawable.signup_marketing_1), new ResourceText(R.string.signup_marketing_1_title),
                        new ResourceText(R.string.signup_marketing_1_text)),
                new SignupMarketingItem(new ImageResource(R.drawable.signup_marketing_2), new ResourceText(R.string.signup_marketing_2_title),
                        new ResourceText(R.string.signup_marketing_2_text)),
                new SignupMarketingItem(new ImageResource(R.drawable.signup_marketing_3), new ResourceText(R.string.signup_marketing_3_title),
                        new ResourceText(R.string.signup_marketing_3_text)),
                new SignupMarketingItem(new ImageResource(R.drawable.signup_marketing_4), new ResourceText(R.string.signup_marketing_4_title),
                        new ResourceText(R.string.signup_marketing_4_text)),
                new SignupMarketingItem(new ImageResource(R.drawable.signup_marketing_5), new ResourceText(R.string.signup_marketing_5_title),
                        new ResourceText(R.string.signup_marketing_5_text)),
                new SignupMarketingItem(new ImageResource(R.drawable.signup_marketing_6), new ResourceText(R.string.signup_marketing_6_title),
                        new ResourceText(R.string.signup_marketing_6_text))
        );
    }
}
