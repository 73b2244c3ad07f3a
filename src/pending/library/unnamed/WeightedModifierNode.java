/*
 * Sets row or column parent data: an incoming RowColumnData is reused, while null or any other
 * parentData is replaced by a new one, and this node's weight and fill then overwrite its values.
 */
package unnamed;

public final class WeightedModifierNode extends ModifierNode implements LayoutNodeModifierLink {
    public float weight;
    public boolean fill;

    @Override
    public final Object modifyParentData(DensityScope density, Object parentData) {
        RowColumnData data;
        if (parentData instanceof RowColumnData) {
            data = (RowColumnData) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new RowColumnData();
        }
        data.weight = this.weight;
        data.fill = this.fill;
        return data;
    }
}
