package unnamed;

public final class FlowConstraintMapper implements ConstraintMatcher {
  public final byte kind;
  public final ConstraintSource source;

  @Override
  public final CallbackFlowProducer createFlow(Constraints constraints) {
    constraints.getClass();
    return MathUtils.produceFlow(new TodoPersistAction((byte) 10, null,
        this));
  }

  public final int getTypeCode() {
    switch (kind) {
      case 0:
        return 6;
      case 1:
        return 5;
      default:
        return 9;
    }
  }

  public final boolean isNotSet(Object constraint) {
    boolean value;
    switch (kind) {
      case 0:
        // Every kind unboxes the same way, so a false value counts as not set; a non-Boolean
        // argument throws ClassCastException and a null one NullPointerException.
        value = (Boolean) constraint;
        break;
      case 1:
        value = (Boolean) constraint;
        break;
      default:
        value = (Boolean) constraint;
        break;
    }
    return !value;
  }

  @Override
  public final boolean matchesWorkSpec(WorkSpec workSpec) {
    switch (kind) {
      case 0:
        return workSpec.constraints.requiresCharging;
      case 1:
        return workSpec.constraints.requiresBatteryNotLow;
      default:
        return workSpec.constraints.requiresStorageNotLow;
    }
  }

  public FlowConstraintMapper(ConstraintSource constraintSource, byte kind) {
    this.kind = kind;
    source = constraintSource;
  }
}
