/*
 * A list item that is a full-width header, holding a resource title and an optional action URL,
 * with value-style toString, hashCode and equals.
 */
package unnamed;

public final class UiEventFullWidthHeader implements UiEventItem {

  public final String actionUrl;
public final ResourceText title;
  public UiEventFullWidthHeader(final ResourceText title, final String actionUrl) {
    this.title = title;
    this.actionUrl = actionUrl;
  }

   @Override
   public String toString() {
       return "UiEventFullWidthHeader(title=" + this.title + ", actionUrl=" + this.actionUrl + ")";
   }

   @Override
   public int hashCode() {
       // Only the title's id enters the hash while equals compares whole titles, so equal titles
       // must share an id to keep the two consistent.
       int result = Integer.hashCode(this.title.id) * 31;
       String url = this.actionUrl;
       // A null action URL adds 0.
       return result + (url == null ? 0 : url.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiEventFullWidthHeader)) {
         return false;
      } else {
         UiEventFullWidthHeader header = (UiEventFullWidthHeader) other;
         return this.title.equals(header.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.actionUrl, header.actionUrl);
      }
   }
}
