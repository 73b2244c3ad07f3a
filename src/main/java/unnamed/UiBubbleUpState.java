/*
 * Immutable state for a bubble-up control: an active flag, a bubbled flag, the options and a
 * confirmation message. A mask-driven copy helper and value-style toString, hashCode and equals go
 * with it. The no-argument constructor gives an inactive, unbubbled state with null options and
 * confirmation.
 */
package unnamed;

import com.evberio.shared.library.bubbleup.BubbleUpOptions;

public final class UiBubbleUpState {
  
  public final boolean isActive;
  
  public final boolean isBubbled;
  
  public final BubbleUpOptions options;
  
  public final MessageFormatter confirmation;
  
  public UiBubbleUpState(boolean isActive, boolean isBubbled, final BubbleUpOptions options, final MessageFormatter confirmation) {
    this.isActive = isActive;
    this.isBubbled = isBubbled;
    this.options = options;
    this.confirmation = confirmation;
  }
  
  // Each set bit of mask takes the matching value from state instead of the argument
  public static UiBubbleUpState copy(final UiBubbleUpState state, boolean isActive, boolean isBubbled, BubbleUpOptions options, MessageFormatter confirmation, int mask) {
    // Example: mask 11 (bits 1, 2 and 8) keeps isActive, isBubbled and confirmation from state and
    // takes only options from the argument; mask 0 uses every argument.
    boolean active = (mask & 1) != 0 ? state.isActive : isActive;
    boolean bubbled = (mask & 2) != 0 ? state.isBubbled : isBubbled;
    BubbleUpOptions newOptions = (mask & 4) != 0 ? state.options : options;
    MessageFormatter newConfirmation = (mask & 8) != 0 ? state.confirmation : confirmation;
    return new UiBubbleUpState(active, bubbled, newOptions, newConfirmation);
  }
  
  @Override
  public String toString() {
    // Labels the flags "active" and "bubbled" rather than by field name.
    return "UiBubbleUpState(active=" + this.isActive + ", bubbled=" + this.isBubbled + ", options=" + this.options + ", confirmation=" + this.confirmation + ")";
  }
  
  @Override
  public int hashCode() {
      // Both flags are hashed first; options and confirmation may be null and then add 0.
      int result = DataClassHelpers.hashBoolean(Boolean.hashCode(this.isActive) * 31, 31, this.isBubbled);
      result = (result + (this.options == null ? 0 : this.options.hashCode())) * 31;

      return result + (this.confirmation == null ? 0 : this.confirmation.hashCode());
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof UiBubbleUpState))
      return false;
    final UiBubbleUpState it = (UiBubbleUpState) other;
    return this.isActive == it.isActive && this.isBubbled == it.isBubbled
        && kotlin.jvm.internal.Intrinsics.areEqual(this.options, it.options)
        && kotlin.jvm.internal.Intrinsics.areEqual(this.confirmation, it.confirmation);
  }
  
  /**
   * Both object fields are null here, which is why hashCode and equals tolerate null.
   */
  public UiBubbleUpState() {
    this(false, false, null, null);
  }
}
