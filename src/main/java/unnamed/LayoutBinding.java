/*
 * Holds a constraint layout root together with a nested attachment picker binding, both fixed at
 * construction.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements ViewBindingContract {
  public final ConstraintLayout root;

  public final AttachmentPickerBinding binding;

  public LayoutBinding(
      ConstraintLayout root,
      AttachmentPickerBinding binding) {
    this.root = root;
    this.binding = binding;
  }
}
