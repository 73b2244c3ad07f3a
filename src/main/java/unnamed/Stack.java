/*
 * Describes a UI element: a titled, keyed group of items with an optional color and two flags,
 * expanded and toggleEnabled. Equality compares all six fields. Hashing folds them in declaration
 * order through helper functions, and toString prints each of them.
 */
package unnamed;

import java.util.ArrayList;

public final class Stack implements UiElement {

   public final MessageFormatter title;
   /**
    * The constructor stores the caller's list without copying it. Equality and hashing read its
    * contents at the time of the call, so changing the list after a Stack is used as a hash key
    * changes its hash.
    */
   public final ArrayList items;
   public final String key;
   /**
    * May be null: equals treats two nulls as equal, and hashCode counts a null color as 0.
    */
   public final RecordingColorRep color;
   public final boolean expanded;
   public final boolean toggleEnabled;

   public Stack(MessageFormatter title, ArrayList items, String key, RecordingColorRep color, boolean expanded, boolean toggleEnabled) {
      this.title = title;
      this.items = items;
      this.key = key;
      this.color = color;
      this.expanded = expanded;
      this.toggleEnabled = toggleEnabled;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Stack)) {
         return false;
      } else {
         Stack other = (Stack)obj;
         if (!this.title.equals(other.title)) {
            return false;
         } else if (!this.items.equals(other.items)) {
            return false;
         } else if (!this.key.equals(other.key)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.color, other.color)) {
            return false;
         } else if (this.expanded != other.expanded) {
            return false;
         } else {
            // This last step is true only when toggleEnabled matches.
            return this.toggleEnabled != other.toggleEnabled ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The title and items seed the hash, and the key is folded in by StringConcat.hashCombine.
      // The color's inner color field (0 when there is no color) and expanded are then folded in
      // by StringFormatter.combineBoolean. toggleEnabled is added last, with no multiplier.
      int hash = StringConcat.hashCombine((this.title.hashCode() * 31 + this.items.hashCode()) * 31, 31, this.key);
      RecordingColorRep color = this.color;
      hash = StringFormatter.combineBoolean((hash + (color == null ? 0 : color.color.hashCode())) * 31, 31, this.expanded);
      return Boolean.hashCode(this.toggleEnabled) + hash;
   }

   @Override
   public final String toString() {
      MessageFormatter title = this.title;
      ArrayList items = this.items;
      String key = this.key;
      RecordingColorRep color = this.color;
      boolean expanded = this.expanded;
      boolean toggleEnabled = this.toggleEnabled;
      StringBuilder builder = new StringBuilder("Stack(title=");
      builder.append(title);
      builder.append(", items=");
      builder.append(items);
      builder.append(", key=");
      builder.append(key);
      builder.append(", color=");
      builder.append(color);
      builder.append(", expanded=");
      builder.append(expanded);
      builder.append(", toggleEnabled=");
      builder.append(toggleEnabled);
      builder.append(")");
      return builder.toString();
   }
}
