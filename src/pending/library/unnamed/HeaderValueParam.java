/*
 * Name-value pair for a header parameter. equals passes true to StringSuffixUtils.equalsText for
 * both name and value. hashCode lowercases both with Locale.ROOT.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {
   public final String name;
   public final String value;

   public HeaderValueParam(String name, String value) {
      super();
      // getClass() throws NullPointerException on null, so name and value are both required.
      name.getClass();
      value.getClass();
      this.name = name;
      this.value = value;
   }

   @Override
   public boolean equals(Object param) {
      if (param instanceof HeaderValueParam) {
         HeaderValueParam other = (HeaderValueParam)param;
         return StringSuffixUtils.equalsText(other.name, this.name, true) && StringSuffixUtils.equalsText(other.value, this.value, true);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      Locale locale = Locale.ROOT;
      String lowerName = this.name.toLowerCase(locale);
      int nameHash = lowerName.hashCode();
      String lowerValue = this.value.toLowerCase(locale);
      // nameHash * 31 + nameHash equals nameHash * 32. For name "a" (97) and value "b" (98), the
      // result is 98 + 3104 = 3202.
      return lowerValue.hashCode() + nameHash * 31 + nameHash;
   }

   @Override
   public String toString() {
      // escapeValue=false is a fixed literal, not a field.
      return "HeaderValueParam(name=" + this.name + ", value=" + this.value + ", escapeValue=false)";
   }
}
