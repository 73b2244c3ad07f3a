/*
 * Holds the Compose flags active (initially true) and pending (initially false). While either flag
 * is true, render launches a remembered StateEffect with a remembered cell that starts as null.
 * Once both flags are false, render emits an empty group instead.
 */
package unnamed;

public final class ComposeStateHolder {
  public final ItemVector items = new ItemVector(new ComposeItem[16], 0);

  public final StateCell pending = StateFactory.stateOf(Boolean.FALSE);

  public long startTime = Long.MIN_VALUE;

  public final StateCell active = StateFactory.stateOf(Boolean.TRUE);

  public final void render(int changed, UiComposer composer) {
    UiComposerImpl composerImpl = (UiComposerImpl) composer;
    composerImpl.startRestartGroup(-318043801);
    // Adds 4 to the caller's flags when the composer sees this holder as changed, else 2; the
    // second shouldExecute argument is false only when the low two bits equal 2.
    int dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
    if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      Object remembered = composerImpl.rememberedValue();
      EmptyMarker empty = ComposerDefaults.empty;
      if (remembered == empty) {
        remembered = StateFactory.stateOf(null);
        composerImpl.updateRememberedValue(remembered);
      }
      MutableCell cell = (MutableCell) remembered;
      if (!(Boolean) this.active.getValue() && !(Boolean) this.pending.getValue()) {
        composerImpl.startGroup(-143455237);
        composerImpl.endGroup(false);
      } else {
        composerImpl.startGroup(-144841960);
        boolean changedThis = composerImpl.changed(this);
        Object effect = composerImpl.rememberedValue();
        // The effect is rebuilt when the holder is reported as changed or when no effect has been
        // remembered yet.
        if (changedThis || effect == empty) {
          effect = new StateEffect(cell, this, null, (byte) 3);
          composerImpl.updateRememberedValue(effect);
        }
        Effects.launchEffect(composerImpl, (SuspendBlock) effect, this);
        composerImpl.endGroup(false);
      }
    } else {
      composerImpl.skipToGroupEnd();
    }
    RestartScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // Stores on the scope a restart block built from this holder and the original changed flags.
      scope.updateBlock = new LambdaDispatcher3(this, changed, (byte) 21);
    }
  }
}
