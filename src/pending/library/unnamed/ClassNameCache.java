/*
 * Memoizes names per classifier in a shared ConcurrentHashMap. The get and put are not atomic
 * together, so racing misses may each compute the name, and the last put is kept.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
   public static final ConcurrentHashMap names = new ConcurrentHashMap();

   public static final String getClassName(vp4 classifier) {
      ConcurrentHashMap cache = names;
      String name = (String)cache.get(classifier);
      if (name == null) {
         name = mh8.u(classifier).getName();
         cache.put(classifier, name);
      }

      return name;
   }
}
