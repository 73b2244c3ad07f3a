package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

/** A styled text resolved during composition (LiteralAnnotatedTextRep, TransformedTextRepresentation). */
public interface AnnotatedTextRep {
    AnnotatedString getValue(Composer composer);
}
