/*
 * Wraps a WindowInsetsCompat through the parent constructor and then calls consume() on its mImpl;
 * onSetup does nothing and writeAttribute only defers to the parent.
 */
package unnamed;

public class DelegatingStateHolder extends NamedAttributeWriter {
  public DelegatingStateHolder() {
  }

  public DelegatingStateHolder(WindowInsetsCompat windowInsetsCompat) {
    super(windowInsetsCompat);
    windowInsetsCompat.mImpl.consume();
  }

  @Override
  public void onSetup(WindowInsetsCompat windowInsetsCompat) {
  }

  @Override
  public void writeAttribute(int index,
      AttributeSink charSequence) {
    super.writeAttribute(index, charSequence);
  }
}
