/*
 * Value record for a version mismatch in one file. It holds the actual version, optional compiler
 * and language versions, the expected version and the file path. equals, hashCode and toString
 * cover all five.
 */
package unnamed;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final VersionNumber compilerVersion;
    public final VersionNumber languageVersion;
    public final VersionNumber expectedVersion;
    public final String filePath;

    public IncompatibleVersionErrorData(Object actualVersion, VersionNumber compilerVersion, VersionNumber languageVersion, VersionNumber expectedVersion, String filePath) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof IncompatibleVersionErrorData) {
                IncompatibleVersionErrorData data = (IncompatibleVersionErrorData) object;
                // actualVersion, expectedVersion and filePath are compared with their own equals;
                // the two optional versions use a null-tolerant comparison.
                if (this.actualVersion.equals(data.actualVersion) && ComposeUtils.equalsNullSafe(this.compilerVersion, data.compilerVersion) && ComposeUtils.equalsNullSafe(this.languageVersion, data.languageVersion) && this.expectedVersion.equals(data.expectedVersion) && this.filePath.equals(data.filePath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Fields are folded with multiplier 31 in declaration order, so actualVersion is weighted by
     * 31 to the fourth and filePath by 1. A null compiler or language version adds 0.
     */
    @Override
    public final int hashCode() {
        int i = 31 * this.actualVersion.hashCode();
        BinaryVersionBase compiler = this.compilerVersion;
        int hash = 31 * (i + (compiler == null ? 0 : compiler.hashCode()));
        BinaryVersionBase language = this.languageVersion;
        return 31 * (31 * (hash + (language != null ? language.hashCode() : 0)) + this.expectedVersion.hashCode()) + this.filePath.hashCode();
    }

    /**
     * The text lists all five fields and ends with the file path and ')'.
     */
    @Override
    public final String toString() {
        return StringBuilders.appendClose(new StringBuilder("IncompatibleVersionErrorData(actualVersion=").append(this.actualVersion)
                .append(", compilerVersion=").append(this.compilerVersion).append(", languageVersion=").append(this.languageVersion)
                .append(", expectedVersion=").append(this.expectedVersion).append(", filePath="), this.filePath, ')');
    }
}
