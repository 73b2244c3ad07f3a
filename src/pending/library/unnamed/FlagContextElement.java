/*
 * Context element whose fold, get, minusKey and plus delegate to ContextHelpers identically for
 * every switchIndex; only getWeight differs. INSTANCE is the index-0 element.
 */
package unnamed;

public final class FlagContextElement implements ContextElement {
   public static final FlagContextElement INSTANCE = new FlagContextElement((byte)0);
   public final byte switchIndex;

   public FlagContextElement(byte switchIndex) {
      this.switchIndex = switchIndex;
   }

   @Override
   public final Object fold(Object initial, BinaryFunction operation) {
      switch(this.switchIndex) {
      case 0:
         // A single element folds by applying operation once to the initial value and this
         // element.
         return operation.invoke(initial, this);
      default:
         return operation.invoke(initial, this);
      }
   }

   @Override
   public final Coroutine get(ElementKey key) {
      switch(this.switchIndex) {
      case 0:
         return ContextHelpers.getElementFrom(this, key);
      default:
         return ContextHelpers.getElementFrom(this, key);
      }
   }

   @Override
   public final ElementContext minusKey(ElementKey key) {
      switch(this.switchIndex) {
      case 0:
         return ContextHelpers.withoutElement(this, key);
      default:
         return ContextHelpers.withoutElement(this, key);
      }
   }

   @Override
   public final ElementContext plus(ElementContext context) {
      switch(this.switchIndex) {
      case 0:
         return ContextHelpers.withElement(this, context);
      default:
         return ContextHelpers.withElement(this, context);
      }
   }

   @Override
   public final float getWeight() {
      // Only index 0 yields weight 0.0; every other index, including negative bytes, yields 1.0.
      switch(this.switchIndex) {
      case 0:
         return 0.0F;
      default:
         return 1.0F;
      }
   }
}
