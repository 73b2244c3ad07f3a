/*
 * Holds the start date and back-on date of an out-of-office period as preformatted strings; its
 * serializer builds it from a bit mask of decoded fields, and it compares by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OutOfOffice {
  public static final OutOfOfficeCompanion Companion = new OutOfOfficeCompanion();
  public final String startDateFormatted;
  public final String backOnDateFormatted;

  /**
   * seen must have bits 0 and 1 set, one per field; for example, seen = 1 means only the start
   * date was decoded, and 1 & 3 = 1 fails the check.
   */
  public OutOfOffice(int seen, String startDateFormatted, String backOnDateFormatted) {
    // Both fields are required
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, OutOfOfficeSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.startDateFormatted = startDateFormatted;
    this.backOnDateFormatted = backOnDateFormatted;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OutOfOffice)) {
      return false;
    }
    OutOfOffice outOfOffice = (OutOfOffice) obj;
    return Intrinsics.areEqual(this.startDateFormatted, outOfOffice.startDateFormatted) && Intrinsics.areEqual(this.backOnDateFormatted, outOfOffice.backOnDateFormatted);
  }

  @Override
  public final int hashCode() {
    // Uses the 31 multiplier: a start hash of 2 and a back-on hash of 5 give 5 + 2 * 31 = 67.
    return this.backOnDateFormatted.hashCode() + (this.startDateFormatted.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return StringConcat.concat5("OutOfOffice(startDateFormatted=", this.startDateFormatted, ", backOnDateFormatted=", this.backOnDateFormatted, ")");
  }
}
