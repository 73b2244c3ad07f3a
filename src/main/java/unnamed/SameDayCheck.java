/*
 * Answers, each time it is invoked, whether a stored time falls on today's or yesterday's date in
 * the device's default zone, returning a boxed Boolean.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SameDayCheck implements Function0 {
  public final ZonedDateTime time;
  public final byte kind;
  
  /**
   * @param kind
   * <ul>
   *   <li>0 - whether the time falls on today</li>
   *   <li>1 - whether the time falls on yesterday</li>
   * </ul>
   */
  public SameDayCheck(ZonedDateTime time, byte kind) {
    this.kind = kind;
    this.time = time;
  }
  
  @Override
  public Object invoke() {
    var time = this.time;
    var kind = this.kind;
    
    var sameDay = false;
    
    switch (kind) {
      // The instant is first moved into the system zone, so a time of 23:30 at UTC, seen from a
      // UTC+2 device, counts as 01:30 on the following local day.
      case (byte) 0: {
        sameDay = Intrinsics.areEqual(
          time
            .withZoneSameInstant(ZoneId.systemDefault())
            .toLocalDate(),
          LocalDate.now());
        break;
      }
      // Any kind other than 0 takes this branch, comparing against the current local date minus
      // one day.
      default: {
        sameDay = Intrinsics.areEqual(
          time
            .withZoneSameInstant(ZoneId.systemDefault())
            .toLocalDate(),
          LocalDate.now()
            .minusDays(1));
        break;
      }
    }
    
    return sameDay;
  }
}
