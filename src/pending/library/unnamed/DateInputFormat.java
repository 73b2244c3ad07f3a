/*
 * Describes a date input pattern together with its delimiter. It also stores a second pattern,
 * computed once by ey8.H from the pattern, the delimiter as a string and an empty string. Equality
 * and hashing use only the delimited pattern and the delimiter, because the stored derived value
 * depends only on those two.
 */
package unnamed;

public final class DateInputFormat {
    public final String patternWithDelimiters;
    public final char delimiter;
    public final String patternWithoutDelimiters;

    public DateInputFormat(String pattern, char delimiter) {
        String withoutDelimiters;
        this.patternWithDelimiters = pattern;
        this.delimiter = delimiter;
        withoutDelimiters = ey8.H(pattern, String.valueOf(delimiter), "");
        this.patternWithoutDelimiters = withoutDelimiters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DateInputFormat)
                    && this.patternWithDelimiters.equals(((DateInputFormat) obj).patternWithDelimiters)
                    && this.delimiter == ((DateInputFormat) obj).delimiter;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the pattern hash by 31 and adds the delimiter hash, using the same two fields
        // that equals compares.
        int iHashCode = this.patternWithDelimiters.hashCode() * 31;
        return Character.hashCode(this.delimiter) + iHashCode;
    }

    @Override
    public final String toString() {
        return "DateInputFormat(patternWithDelimiters=" + this.patternWithDelimiters + ", delimiter=" + this.delimiter + ")";
    }
}
