/*
 * Holds a named circle resource that the kotlinx serialization plugin path builds. The constructor
 * takes a bitmask of the fields that were present, rejects input that lacks a required one, and
 * defaults the optional avatar. equals, hashCode and toString all cover the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiCircle implements ApiResource {
  public static final DataSerializers Companion = new DataSerializers();
  public final String name;
  public final String url;
  public final String avatarUrl;

  /**
   * Bits 1 and 2 of seenMask mark name and url, and both are required, while bit 4 marks
   * avatarUrl. For example, seenMask 3 keeps name and url but sets avatarUrl to null whatever was
   * passed, and seenMask 5 lacks url and fails.
   */
  public ApiCircle(String name, String url, String avatarUrl, int seenMask) {
    if (3 != (seenMask & 3)) {
      // Reports which required bits are absent, measured against the expected mask 3, using the
      // serializer's descriptor.
      PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ApiCircleSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.name = name;
      this.url = url;
      if ((seenMask & 4) == 0) {
        this.avatarUrl = null;
      } else {
        this.avatarUrl = avatarUrl;
      }
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ApiCircle)) {
      return false;
    } else {
      ApiCircle other = (ApiCircle) obj;
      if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.url, other.url)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.avatarUrl, other.avatarUrl);
      }
    }
  }

  @Override
  public final int hashCode() {
    // name is dereferenced here, so hashCode assumes it is non-null; url goes through hashCombine,
    // and a null avatarUrl adds 0 to the result.
    int result = StringConcat.hashCombine(this.name.hashCode() * 31, 31, this.url);
    String avatar = this.avatarUrl;
    int avatarHash;
    if (avatar == null) {
      avatarHash = 0;
    } else {
      avatarHash = avatar.hashCode();
    }

    return result + avatarHash;
  }

  @Override
  public final String toString() {
    return StringConcat.appendTwo(StringConcat.startBuilderStrings("ApiCircle(name=", this.name, ", url=", this.url, ", avatarUrl="), this.avatarUrl, ")");
  }
}
