/*
 * Deferred action whose result depends on a mode byte fixed at construction.
 */
package unnamed;

public final class ModeSwitchSupplier implements Action {
   public ModeSwitchSupplier(GetterAccessor owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      PropertyAccessor owner = this.owner;

      switch(mode) {
      case 0:
         {
            GetterDescriptor getter = owner.getProperty().getDescriptor().getGetter();
            // Mode 0 returns the property's own getter descriptor, or a default one built with an
            // empty annotation holder when none exists.
            return getter == null ? DefaultAccessors.createDefaultGetter(owner.getProperty().getDescriptor(), AnnotationHolder.EMPTY) : getter;
         }
      // Every other mode launches through InternalHelpers.launchCoroutine with the owner and true.
      default:
         return InternalHelpers.launchCoroutine(owner, true);
      }
   }

   public final byte mode;
   public final GetterAccessor owner;
}
