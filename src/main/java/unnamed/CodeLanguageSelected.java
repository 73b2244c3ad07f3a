/*
 * A toolbar action that carries a code language string, with equality, hashing and toString all
 * based on that one string.
 */
package unnamed;

public final class CodeLanguageSelected implements EditorToolbarAction {
    public final String language;

    public CodeLanguageSelected(String language) {
        this.language = language;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity gives true at once; otherwise only another CodeLanguageSelected whose language
        // is equal counts as a match.
        if (this != other) {
            if (other instanceof CodeLanguageSelected other2) {
                if (this.language.equals(other2.language)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.language.hashCode();
    }

    @Override
    public final String toString() {
        return KotlinHelpers.toStringWith(this.language, "OnCodeLanguageSelected(language=", ")");
    }
}
