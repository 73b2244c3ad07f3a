/*
 * A compose operation with no int arguments and one object argument; executing it passes object
 * argument 0 to the slot writer's update. DEFAULT is a shared instance built with these counts.
 */
package unnamed;

public final class InsertNodeOp extends ComposeOperation {
  
  public static final InsertNodeOp DEFAULT = new InsertNodeOp(0, 1, 1);
  
  @Override
  public void execute(
    OperationArguments arguments,
    NodeApplier applier,
    SlotTableWriter slotWriter,
    RememberTracker rememberTracker,
    OperationErrorContext errorContext
  ) {
    slotWriter.update(arguments.get(0));;
  }

  public InsertNodeOp(int intArgs, int objectArgs, int flags) {
    super(intArgs, objectArgs, flags);
  }
}
