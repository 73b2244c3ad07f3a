/*
 * Root of a remote-views node tree: it holds a modifier, which starts as
 * EmptyModifierList.instance, plus child nodes in the inherited items list. copy builds a new root
 * that shares this root's modifier object.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoteViewsRoot extends IndentedListBase {

	public ValueTransform modifier = EmptyModifierList.instance;

	public RemoteViewsRoot() {
		super(2);
	}

	@Override
	public final ViewNode copy() {
		RemoteViewsRoot root = new RemoteViewsRoot();
		root.modifier = this.modifier;
		ArrayList childBuilders = this.items;
		ArrayList copies = new ArrayList(CollectionUtils2.collectionSizeOrDefault(childBuilders, 10));
		for (ViewNode child : (ArrayList<ViewNode>) childBuilders) {
			// Each child is replaced by its own copy() result, in the same order.
			copies.add(child.copy());
		}
		root.items.addAll(copies);
		return root;
	}

	@Override
	public final void setModifier(ValueTransform modifier) {
		this.modifier = modifier;
	}

	@Override
	public final ValueTransform getModifier() {
		return this.modifier;
	}

	@Override
	public final String toString() {
		return "RemoteViewsRoot(modifier=" + this.modifier + ", children=[\n" + joinItems() + "\n])";
	}
}
