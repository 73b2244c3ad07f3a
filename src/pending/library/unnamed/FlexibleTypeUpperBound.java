/*
 * Mutable pair of a MetadataType and an optional flexibility id, with value equality over both
 * fields.
 */
package unnamed;

public final class FlexibleTypeUpperBound {

  public MetadataType type;

  public String typeFlexibilityId;

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof FlexibleTypeUpperBound) {
        FlexibleTypeUpperBound kmFlexibleTypeUpperBound = (FlexibleTypeUpperBound) obj;
        // type is called directly and must be non-null, while typeFlexibilityId may be null on
        // either side.
        if (!type.equals(kmFlexibleTypeUpperBound.type) || !ComposeUtils.equalsNullSafe(typeFlexibilityId, kmFlexibleTypeUpperBound.typeFlexibilityId)) {
          return false;
        }
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null id counts as 0, which keeps hashCode in line with the null-safe equals.
    return type.hashCode() * 31 + (typeFlexibilityId == null ? 0 : typeFlexibilityId.hashCode());
  }

  @Override
  public final String toString() {
    return "KmFlexibleTypeUpperBound(type=" + type + ", typeFlexibilityId=" + typeFlexibilityId + ')';
  }
}
