/*
 * Read-only accessors for a type's map, id, type and hint.
 */
package unnamed;

import java.util.Map;

public interface TypeInfo {
   Map getTypeMap();

   bj3 getTypeId();

   qw4 getType();

   mq8 getTypeHint();
}
