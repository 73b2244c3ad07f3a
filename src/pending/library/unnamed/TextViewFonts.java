package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Objects;

public abstract class TextViewFonts {

    public static Paint paint;
    public static final ko5 cache = new ko5(30);

    /**
     * Always leaves variationSettings applied, even when it equals the current value.
     */
    public static void applyFontVariation(TextView view, String variationSettings) {
        // Setting the same value again is ignored, so reset it first to force a re-apply.
        if (Objects.equals(view.getFontVariationSettings(), variationSettings)) {
            view.setFontVariationSettings("");
        }
        view.setFontVariationSettings(variationSettings);
    }
}
