/*
 * Holds one dot of a hill chart as built by a kotlinx.serialization deserializer. The constructor
 * takes a mask of the properties the decoder saw. It rejects the input when any of the first four
 * is absent and stores null for each optional property whose bit is clear. toString, hashCode and
 * equals cover all nine properties in declaration order, so two dots are equal only when every
 * property matches.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.time.Instant;

@Serializable
public final class ApiHillChartDot {

  public static final ApiHillChartDotCompanion Companion = new ApiHillChartDotCompanion();

  // Serializers of the properties, by property index
  public static final Lazy[] childSerializers = {null, null,
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory2((byte) 2)), null, null, null, null,
      null, null};
  
  /**
   * Property index 0 (mask bit 0x1), required; hashCode calls its hashCode directly, so it must
   * not be null.
   */
  public final ValueWrapper listId;
  
  /**
   * Property index 1 (mask bit 0x2), required.
   */
  public final String label;
  
  /**
   * Property index 2 (mask bit 0x4), required, and the only property with a lazily built entry in
   * childSerializers; equals compares it by identity.
   */
  public final Color3 color;
  
  /**
   * Property index 3 (mask bit 0x8), required.
   */
  public final int position;
  
  /**
   * Optional (mask bit 0x10); null when the input lacked it.
   */
  public final Boolean previousVersion;
  
  /**
   * Optional (mask bit 0x20); null when absent.
   */
  public final Instant datetime;
  
  /**
   * Optional (mask bit 0x40); null when absent.
   */
  public final String versionUrl;
  
  /**
   * Optional (mask bit 0x80); null when absent.
   */
  public final String url;
  
  /**
   * Optional (mask bit 0x100); null when absent.
   */
  public final String appUrl;
  
  /**
   * Bit i of seenMask is set when property i was present. For example, mask 0x2f (bits 0-3 and 5)
   * keeps datetime and nulls previousVersion, versionUrl, url and appUrl.
   */
  public ApiHillChartDot(int seenMask, ValueWrapper listId, String label, Color3 color, int position, Boolean previousVersion, Instant datetime, String versionUrl, String url, String appUrl) {
    // The first four properties are required
    if (15 != (seenMask & 0xf)) {
      // Reports the required bits of 15 that seenMask lacks; mask 0x0b, for example, lacks 0x4, so
      // color is named as missing.
      PluginExceptionsKt.throwMissingFieldException(seenMask, 15, HillChartDotSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.listId = listId;
    this.label = label;
    this.color = color;
    this.position = position;
    // An optional argument is stored only when its bit is set; a value passed with a clear bit is
    // dropped.
    if ((seenMask & 0x10) == 0) {
      this.previousVersion = null;
    } else {
      this.previousVersion = previousVersion;
    }
    if ((seenMask & 0x20) == 0) {
      this.datetime = null;
    } else {
      this.datetime = datetime;
    }
    if ((seenMask & 0x40) == 0) {
      this.versionUrl = null;
    } else {
      this.versionUrl = versionUrl;
    }
    if ((seenMask & 0x80) == 0) {
      this.url = null;
    } else {
      this.url = url;
    }
    if ((seenMask & 0x100) == 0) {
      this.appUrl = null;
    } else {
      this.appUrl = appUrl;
    }
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ApiHillChartDot(listId=");
    builder.append(this.listId);
    builder.append(", label=");
    builder.append(this.label);
    builder.append(", color=");
    builder.append(this.color);
    builder.append(", position=");
    builder.append(this.position);
    builder.append(", previousVersion=");
    builder.append(this.previousVersion);
    builder.append(", datetime=");
    builder.append(this.datetime);
    builder.append(", versionUrl=");
    DataClassFormat.appendFields(builder, this.versionUrl, ", url=", this.url, ", appUrl=");
    return DataClassFormat.finishWith(builder, this.appUrl, ")");
  }
  
  @Override
  public int hashCode() {
    // Folds the fields with multiplier 31; listId and color are dereferenced directly and so must
    // be non-null here.
    int result = DataClassFormat.hashString(this.listId.hashCode() * 31, 31, this.label);
    result = (this.color.hashCode() + result) * 31;
    result = DataClassHelpers.hashInt(this.position, result, 31);
    // Each nullable property adds 0 when null before the next multiply.
    result = (result + (this.previousVersion == null ? 0 : this.previousVersion.hashCode())) * 31;
    result = (result + (this.datetime == null ? 0 : this.datetime.hashCode())) * 31;
    result = (result + (this.versionUrl == null ? 0 : this.versionUrl.hashCode())) * 31;
    result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;

    // The last property is added without a trailing multiply, matching the usual 31-based chain.
    return result + (this.appUrl == null ? 0 : this.appUrl.hashCode());
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ApiHillChartDot))
      return false;
    final ApiHillChartDot it = (ApiHillChartDot) other;
    if (!Intrinsics.areEqual(this.listId, it.listId))
      return false;
    if (!Intrinsics.areEqual(this.label, it.label))
      return false;
    // Identity comparison, so two distinct Color3 instances never match even if they look alike.
    if (this.color != it.color)
      return false;
    if (this.position != it.position)
      return false;
    if (!Intrinsics.areEqual(this.previousVersion, it.previousVersion))
      return false;
    if (!Intrinsics.areEqual(this.datetime, it.datetime))
      return false;
    if (!Intrinsics.areEqual(this.versionUrl, it.versionUrl))
      return false;
    if (!Intrinsics.areEqual(this.url, it.url))
      return false;
    if (!Intrinsics.areEqual(this.appUrl, it.appUrl))
      return false;
    return true;
  }
}
