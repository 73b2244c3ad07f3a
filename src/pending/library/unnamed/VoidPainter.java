/*
 * Singleton change operation that takes no int or object arguments and removes the current slot
 * group.
 */
package unnamed;

public final class VoidPainter extends ChangeOperation {
   public static final VoidPainter Instance = new VoidPainter(0, 0, 3);

   @Override
   public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
      // Every slot is visited with a dispatcher bound to rememberTracker before the removal, since
      // removal drops the group whose slots are read.
      slots.forEachSlotInGroup(slots.currentGroup, new LambdaDispatcher(rememberTracker, (byte)11));
      slots.removeGroup();
   }

   public VoidPainter(int intCount, int objectCount, int defaultsMask) {
      super(intCount, objectCount, defaultsMask);
   }
}
