/*
 * A compose operation with no int arguments and four object arguments: an anchor at 0, a parent
 * composition context at 1, and movable state holders at 2 and 3. Executing it asks the parent
 * context to resolve movable state from the holder at index 2.
 */
package unnamed;

public final class MovableContentOp extends ComposeOperation {
  
  public static final MovableContentOp DEFAULT = new MovableContentOp(0, 4, 1);
  
  @Override
  public void execute(
    OperationArguments arguments,
    NodeApplier applier,
    SlotTableWriter slotWriter,
    RememberTracker rememberTracker,
    OperationErrorContext errorContext
  ) {
    var invalidations = (MovableStateHolder)arguments.get(2);
    var reference = (MovableStateHolder)arguments.get(3);
    var parentCompositionContext = (CompositionContextRef)arguments.get(1);
    var anchor = (MovableAnchor)arguments.get(0);
    parentCompositionContext.resolveMovableState(invalidations);
    ComposeErrors.runtimeError("Could not resolve state for movable content");
    ControlFlow.unreachable();
  }

  public MovableContentOp(int intArgs, int objectArgs, int flags) {
    super(intArgs, objectArgs, flags);
  }
}
