package unnamed;

import androidx.compose.runtime.ComposerImpl;

public final class TransformedTextRepresentation implements TextRepresentation {
    public final TextRepresentation wrappedText;
    public final Mapper transform;

    public TransformedTextRepresentation(TextRepresentation wrappedText, Mapper transform) {
        // The getClass call makes a null wrappedText fail here, at construction.
        wrappedText.getClass();
        this.wrappedText = wrappedText;
        this.transform = transform;
    }

    @Override
    public final AnnotatedText resolve(Composer composerArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // start and end must pair up around both the resolve and transform calls.
        composer.start(1861995289);
        AnnotatedText text = this.wrappedText.resolve(composer);
        AnnotatedText transformed = (AnnotatedText) this.transform.invoke(text);
        composer.end(false);
        return transformed;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof TransformedTextRepresentation) {
                TransformedTextRepresentation o = (TransformedTextRepresentation) other;
                // Equal only when both the wrapped text and the transform are equal. hashCode uses
                // the same two fields, so the two stay consistent.
                result = ComposeUtils.equalsNullSafe(this.wrappedText, o.wrappedText)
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
        return this.transform.hashCode() + this.wrappedText.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The printed name is TransformedAnnotatedTextRep, not the class name.
        return "TransformedAnnotatedTextRep(wrappedText=" + this.wrappedText + ", transform="
                + this.transform + ")";
    }
}
