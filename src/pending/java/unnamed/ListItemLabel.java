/*
 * Label item whose text is read once from the StringPairKey at construction; getLabel then returns
 * that saved text.
 */
package unnamed;

public final class ListItemLabel extends LabeledItem {
  public final StringPairKey source;
  public final String label;

  public ListItemLabel(StringPairKey stringPairKey) {
    this.source = stringPairKey;
    this.label = stringPairKey.getLabelText();
  }

  @Override
  public final String getLabel() {
    return this.label;
  }
}
