/*
 * Pairs a reflected Type with a flag byte; e returns that type for any flag. o builds a yi1 around
 * the given reader and registers a wi1 on the reader, carrying flag 0 when the flag is 0 and flag
 * 1 for any other value. It then returns the yi1.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeTokenConverter implements cy0 {
   public final byte flag;

   public final Type type;

   public TypeTokenConverter(Type type, byte flag) {
      this.flag = flag;
      this.type = type;
   }

   @Override
   public final Type e() {
      byte currentFlag = this.flag;
      return this.type;
   }

   @Override
   public final Object o(yi6 reader) {
      switch (this.flag) {
         case 0:
            yi1 stateManager1 = new yi1(reader);
            reader.j(new wi1(stateManager1, (byte)0));
            return stateManager1;
         default:
            yi1 stateManager2 = new yi1(reader);
            reader.j(new wi1(stateManager2, (byte)1));
            return stateManager2;
      }
   }
}
