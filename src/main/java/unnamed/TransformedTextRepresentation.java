/*
 * Decorates another AnnotatedTextRep. getValue reads the wrapped text inside a Compose replace
 * group and returns the transform's output in its place. Equality and hashing combine the wrapped
 * representation and the transform function, so two decorators match only when both parts are
 * equal.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransformedTextRepresentation implements AnnotatedTextRep {
    public final AnnotatedTextRep wrappedText;
    public final Function1 transform;

    public TransformedTextRepresentation(AnnotatedTextRep wrappedText, Function1 transform) {
        // getClass throws NullPointerException for a null wrappedText at construction time.
        wrappedText.getClass();
        this.wrappedText = wrappedText;
        this.transform = transform;
    }

    @Override
    public final AnnotatedString getValue(Composer composerArg) {
        Composer composer = composerArg;
        // The start and end calls stay paired around the nested getValue, so Compose groups that
        // call's slots under this fixed key.
        composer.startReplaceGroup(1861995289);
        AnnotatedString text = this.wrappedText.getValue(composer);
        AnnotatedString transformed = (AnnotatedString) this.transform.invoke(text);
        composer.endReplaceGroup();
        return transformed;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof TransformedTextRepresentation) {
                TransformedTextRepresentation o = (TransformedTextRepresentation) other;
                // Function objects usually compare by identity, so two separately created lambdas
                // make otherwise identical decorators unequal.
                result = Intrinsics.areEqual(this.wrappedText, o.wrappedText)
                        && this.transform.equals(o.transform);
            } else {
                result = false;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the wrapped hash plus the transform hash. This is consistent with
        // equals, which uses the same two fields.
        return this.transform.hashCode() + this.wrappedText.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TransformedAnnotatedTextRep(wrappedText=" + this.wrappedText + ", transform="
                + this.transform + ")";
    }
}
