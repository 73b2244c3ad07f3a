package unnamed;

/**
 * Holds a fixed AnnotatedText. Equality and hashing go by that text alone, so two reps with equal
 * text compare equal.
 */
public final class LiteralAnnotatedTextRep implements AnnotatedTextRep {
    public final AnnotatedText annotatedString;

    public LiteralAnnotatedTextRep(AnnotatedText annotatedString) {
        this.annotatedString = annotatedString;
    }

    @Override
    public final AnnotatedText getValue(ComposeContext composer) {
        // Opens and closes an empty replace group, then returns the stored text unchanged on every
        // call.
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startReplaceGroup(-1816489355);
        impl.endGroup(false);
        return this.annotatedString;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LiteralAnnotatedTextRep) {
            AnnotatedText otherString = ((LiteralAnnotatedTextRep) other).annotatedString;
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
