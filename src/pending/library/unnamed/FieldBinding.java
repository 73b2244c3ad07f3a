/*
 * Bundles a name with a reflected Field and a ValueCodec adapter, all fixed at construction.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldBinding {
   public final String name;
   public final Field field;
   public final ValueCodec adapter;

   public FieldBinding(String name, Field field, ValueCodec adapter) {
      this.name = name;
      this.field = field;
      this.adapter = adapter;
   }
}
