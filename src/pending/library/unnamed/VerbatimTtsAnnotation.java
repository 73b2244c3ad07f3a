/*
 * Value object holding one verbatim string; equality and hash code depend only on that string.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements AnnotationValue {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // A null verbatim makes this comparison, and hashCode, throw NullPointerException.
            return (other instanceof VerbatimTtsAnnotation) && this.verbatim.equals(((VerbatimTtsAnnotation) other).verbatim);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return verbatim.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat3("VerbatimTtsAnnotation(verbatim=", verbatim, ")");
    }
}
