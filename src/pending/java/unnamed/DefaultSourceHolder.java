/*
 * A concrete SourceHolder that hands an okio Source straight to its parent constructor and adds
 * nothing else.
 */
package unnamed;

import okio.Source;

public final class DefaultSourceHolder extends SourceHolder {

   public DefaultSourceHolder(Source source) {
      super(source);
   }
}
