/*
 * Sets insets by index: maps the index to a platform type and writes the converted insets to the
 * platform builder.
 */
package unnamed;

public class IndexedSetter extends InsetsBuilderImpl {
    public IndexedSetter(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }

    public IndexedSetter() {
    }

    @Override // unnamed.InsetsBuilderImpl
    public void setValueAt(int i, InsetsValue insets) {
        PlatformInsets.setInsets(this.platformBuilder, InsetsTypes.platformType(i), insets.toPlatform());
    }
}
