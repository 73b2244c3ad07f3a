/*
 * Keeps an observable list of composable slots. addSlot appends a wrapped content block, and
 * renderAll, inside a restart group, renders every slot in list order with the same context menu
 * item.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

public final class ComposableSlots {
  public final SnapshotStateList slots;

  public ComposableSlots() {
    this.slots = new SnapshotStateList();
  }

  public static void addSlot(
      ComposableSlots owner,
      BinaryFunction content,
      ComposableBlock block,
      ThunkSupplier supplier,
      int mask) {
    // Bit 8 of the mask marks the block argument as omitted.
    if ((mask & 8) != 0) {
      block = null;
    }

    SnapshotStateList slots = owner.slots;
    // The lambda captures content, owner, the possibly null block and supplier, and it is stored
    // as a ComposableBlock.
    SlotContentLambda lambda = new SlotContentLambda(content, owner, block, supplier);
    slots.add(new ComposableBlock(-1789283891, true, lambda));
  }

  public final void renderAll(final ContextMenuColors contextMenuItem, Composer composer, final int changed) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-798501095);
    // dirty sets 4 or 2 for a changed or unchanged contextMenuItem, and 32 or 16 for a changed or
    // unchanged this, on top of the caller's bits. With nothing changed and changed equal to 0,
    // dirty is 18.
    int dirty = (composerImpl.changed(contextMenuItem) ? 4 : 2) | changed | (composerImpl.changed(this) ? 32 : 16);
    if (composerImpl.N(dirty & 1, (dirty & 19) != 18)) {
      SnapshotStateList slots = this.slots;
      int size = slots.size();
      // size is read once, so slots added during this pass are not rendered until the next one.
      for (int index = 0; index < size; ++index) {
        ((Renderable) slots.get(index)).render(contextMenuItem, composerImpl, dirty & 14);
      }
    } else {
      composerImpl.skipToGroupEnd();
    }

    // The stored lambda keeps this, contextMenuItem and changed, which are the arguments needed to
    // call renderAll again when the group restarts; a null scope leaves nothing to register.
    RestartScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new ComposeLambdaCase(this, contextMenuItem, changed, (byte) 18);
    }
  }
}
