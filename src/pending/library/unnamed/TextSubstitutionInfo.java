/*
 * Holds an original text and its substitution, together with a mutable flag saying whether the
 * substitution is showing and an optional text layout cache. Equality and hash cover all four
 * fields, while toString prints only the cache and the flag.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutCache;

public final class TextSubstitutionInfo {
    public final String text;
    /**
     * This field, isShowing and layoutCache can change after construction. Because all three feed
     * hashCode, an instance changed while stored in a hash-based collection can no longer be found
     * under its old hash.
     */
    public String substitution;
    public boolean isShowing;
    public TextLayoutCache layoutCache;

    public TextSubstitutionInfo(String text, String substitution) {
        this.text = text;
        this.substitution = substitution;
        this.isShowing = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionInfo)) {
            return false;
        }
        TextSubstitutionInfo textSubstitutionInfo = (TextSubstitutionInfo) obj;
        return Equality.equalsNullSafe(this.text, textSubstitutionInfo.text) && Equality.equalsNullSafe(this.substitution, textSubstitutionInfo.substitution) && this.isShowing == textSubstitutionInfo.isShowing && Equality.equalsNullSafe(this.layoutCache, textSubstitutionInfo.layoutCache);
    }

    @Override
    public final int hashCode() {
        // The text's hash times 31 is combined in turn with substitution and then isShowing, using
        // helpers that each take 31. The cache's hash is then added, or 0 when the cache is null.
        return StringUtils.hashCombineBoolean(StringConcat.hashCombine(this.text.hashCode() * 31, 31, this.substitution), 31, this.isShowing) + (this.layoutCache == null ? 0 : this.layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        TextLayoutCache textLayoutCache = this.layoutCache;
        boolean z = this.isShowing;
        // The text and the substitution are left out of the string form.
        StringBuilder sb = new StringBuilder("TextSubstitution(layoutCache=");
        sb.append(textLayoutCache);
        sb.append(", isShowingSubstitution=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
