/*
 * A value wrapper around one int widget id. Two instances are equal exactly when their ids are
 * equal; the hash is the int itself, so id 42 hashes to 42. The text form is
 * AppWidgetId(appWidgetId=42).
 */
package unnamed;

public final class AppWidgetId {

   public final int appWidgetId;

   public AppWidgetId(int i) {
      this.appWidgetId = i;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof AppWidgetId)) {
         return false;
      } else {
         return this.appWidgetId == ((AppWidgetId)obj).appWidgetId;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.appWidgetId);
   }

   @Override
   public final String toString() {
      return ToStringUtils.appendAndBuild(new StringBuilder("AppWidgetId(appWidgetId="), this.appWidgetId, ')');
   }
}
