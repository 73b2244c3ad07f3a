/*
 * Static one-line wrappers around Android framework calls: shaping a single space with a paint and
 * taking the font of the first shaped glyph, turning on expedited jobs and text-classification
 * requests, and copying a font into a new builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.textclassifier.TextSelection;

public abstract class AndroidApiHelper {


    public static Font getFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the one-character string left to right at origin 0,0, using the whole string as
        // context.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }
}
