/*
 * Emittable list node holding alignment, modifier and spacing plus a list of children. copy makes
 * a deep copy by recursively copying each child into a fresh item.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableLazyListItem extends IndentedListBase {
   public LazyAlignment alignment;
   public ModifierList modifier;
   public long spacing;

   @Override
   public final ListItemBase copy() {
      EmittableLazyListItem item = new EmittableLazyListItem();
      item.spacing = this.spacing;
      item.alignment = this.alignment;
      item.modifier = this.modifier;
      ArrayList children = this.children;
      // The copied list is pre-sized from CollectionUtils2.collectionSizeOrDefault(children, 10).
      ArrayList copies = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(children, 10));

      for (ListItemBase child : (ArrayList<ListItemBase>) children) {
         // Calling child.copy() keeps the copy independent of this tree, so mutating either side's
         // children doesn't affect the other.
         copies.add(child.copy());
      }

      item.children.addAll(copies);
      return item;
   }

   @Override
   public final ModifierList getModifier() {
      return this.modifier;
   }

   @Override
   public final void setModifier(ModifierList modifier) {
      this.modifier = modifier;
   }

   @Override
   public final String toString() {
      // spacing is left out of this text, though copy carries it; the children are joined by
      // joinItems.
      return "EmittableLazyListItem(modifier=" + this.modifier + ", alignment=" + this.alignment + ", children=[\n" + this.joinItems() + "\n])";
   }

   public EmittableLazyListItem() {
      // The base receives the fixed value 3; the defaults are LazyAlignment.DEFAULT and a
      // one-element modifier chain.
      super(3);
      this.alignment = LazyAlignment.DEFAULT;
      this.modifier = ModifierChain.of(new ModifierElement(ComponentDefaults.INSTANCE));
   }
}
