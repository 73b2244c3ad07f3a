/*
 * Describes a JSON array under the serial name kotlinx.serialization.json.JsonArray: the kind is
 * ARRAY, it is neither nullable nor inline, carries no annotations of its own and reports one
 * element. Per-element queries go to a DescriptorWrapper built around the JsonElementCodec
 * descriptor with flag 1.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements ElementDescriptor {
   public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
   public static final String serialName;
   public final DescriptorWrapper descriptor;

   static {
      serialName = "kotlinx.serialization.json.JsonArray";
   }

   public JsonArrayDescriptor() {
      JsonElementCodec elementCodec = JsonElementCodec.INSTANCE;
      // requireNonNull makes construction, and so creation of INSTANCE, fail if the element codec
      // returns no descriptor.
      this.descriptor = new DescriptorWrapper(Objects.requireNonNull(elementCodec.getDescriptor()), (byte)1);
   }

   @Override
   public final boolean isNullable() {
      return false;
   }

   @Override
   public final int getElementIndex(String name) {
      // A null name throws NullPointerException before delegation.
      name.getClass();
      return descriptor.getElementIndex(name);
   }

   @Override
   public final int getElementsCount() {
      return 1;
   }

   @Override
   public final String getElementName(int index) {
      return descriptor.getElementName(index);
   }

   @Override
   public final List getElementAnnotations(int index) {
      return descriptor.getElementAnnotations(index);
   }

   @Override
   public final ElementDescriptor getElementDescriptor(int index) {
      return descriptor.getElementDescriptor(index);
   }

   @Override
   public final List getAnnotations() {
      return CollectionUtils.emptyList();
   }

   @Override
   public final DescriptorKind getKind() {
      return StructureKinds.ARRAY;
   }

   @Override
   public final String getSerialName() {
      return serialName;
   }

   @Override
   public final boolean isElementOptional(int index) {
      // The wrapper's answer is discarded; every element is reported as required.
      descriptor.isElementOptional(index);
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }
}
