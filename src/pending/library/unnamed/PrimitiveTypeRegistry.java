/*
 * Builds, once at class load, an insertion-ordered set of ClassKey entries. It holds one entry for
 * each NumberTypes entry under BASE_PACKAGE, followed by the three extra names resolved from
 * TypeUtils. Each key pairs a name's parent with the short name of its path, and duplicate keys
 * collapse in the LinkedHashSet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class PrimitiveTypeRegistry {
   public static final LinkedHashSet typeKeys;

   static {
      Iterable<NumberTypes> numberTypes = (Iterable) NumberTypes.NUMBER_TYPES;
      ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(numberTypes, 10));
      for (NumberTypes type : numberTypes) {
         names.add(ClassNames.BASE_PACKAGE.child(type.javaClass()));
      }

      Iterable allNames = IterableOps.plus(
            IterableOps.plus(IterableOps.plus(names, TypeUtils.firstExtraName.resolve()), TypeUtils.secondExtraName.resolve()),
            TypeUtils.thirdExtraName.resolve());
      LinkedHashSet keys = new LinkedHashSet<>();
      for (ClassTypeName name : (Iterable<ClassTypeName>) allNames) {
         keys.add(new ClassKey(name.parent(), name.path.shortName()));
      }

      typeKeys = keys;
   }
}
