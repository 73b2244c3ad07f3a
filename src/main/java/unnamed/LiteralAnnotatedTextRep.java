/*
 * Text source that holds a ready annotated string and returns it unchanged to composition, with
 * equality and hash taken from that string.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

public final class LiteralAnnotatedTextRep implements AnnotatedTextRep {
    public final AnnotatedString annotatedString;

    public LiteralAnnotatedTextRep(AnnotatedString annotatedString) {
        this.annotatedString = annotatedString;
    }

    @Override
    public final AnnotatedString getValue(Composer composer) {
        Composer impl = composer;
        // The replace group is opened and closed with nothing inside it, and the stored string is
        // returned as is.
        impl.startReplaceGroup(-1816489355);
        impl.endReplaceGroup();
        return this.annotatedString;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other type, including null, gives false; two reps over equal strings are equal and
        // share a hash.
        if (other instanceof LiteralAnnotatedTextRep) {
            AnnotatedString otherString = ((LiteralAnnotatedTextRep) other).annotatedString;
            if (this.annotatedString.equals(otherString)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.annotatedString.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LiteralAnnotatedTextRep(annotatedString=");
        builder.append(this.annotatedString);
        builder.append(')');
        return builder.toString();
    }
}
