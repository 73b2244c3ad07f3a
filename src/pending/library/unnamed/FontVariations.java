/*
 * Holds lookups over a fixed set of LimitConstants entries and writes packed bounds into an
 * IntValueMap. bitFlagMap maps single-bit flags to entries. itemArray lists the same eight entries
 * plus LimitConstants.unmappedType in a different order, so an entry's position in the array does
 * not match its bit.
 */
package unnamed;

public abstract class FontVariations {

    public static final IntKeyCache bitFlagMap;
    public static final fia[] itemArray;

    // Skips the all-ones sentinel; otherwise writes the four 16-bit parts, the last two measured back from width and height.
    public static void applyPackedBounds(IntValueMap renderDataView, SideKeys layerProperties, long packedBounds, int width, int height) {
        if (!PackedValues.areEqual(packedBounds, -1L)) {
            // Worked example: packed fields 10, 20, 100 and 200 with width 300 and height 400 set
            // left to 10, top to 20, right to 200 and bottom to 200.
            renderDataView.set(layerProperties.left, (int) (65535 & (packedBounds >>> 48)));
            renderDataView.set(layerProperties.top, (int) (65535 & (packedBounds >>> 32)));
            renderDataView.set(layerProperties.right, width - (int) (65535 & (packedBounds >>> 16)));
            renderDataView.set(layerProperties.bottom, height - (int) (65535 & packedBounds));
        }
    }

    static {
        // The keys are the powers of two from 1 to 128, one per entry, so a value combining
        // several flags is not itself a key.
        IntKeyCache map = new IntKeyCache(8);
        LabeledLimit statusBars = LimitConstants.statusBars;
        map.put(1, statusBars);
        LabeledLimit navigationBars = LimitConstants.navigationBars;
        map.put(2, navigationBars);
        LabeledLimit captionBar = LimitConstants.captionBar;
        map.put(4, captionBar);
        LabeledLimit ime = LimitConstants.ime;
        map.put(8, ime);
        LabeledLimit systemGestures = LimitConstants.systemGestures;
        map.put(16, systemGestures);
        LabeledLimit mandatorySystemGestures = LimitConstants.mandatorySystemGestures;
        map.put(32, mandatorySystemGestures);
        LabeledLimit tappableElement = LimitConstants.tappableElement;
        map.put(64, tappableElement);
        LabeledLimit displayCutout = LimitConstants.displayCutout;
        map.put(128, displayCutout);
        bitFlagMap = map;
        // The array holds nine entries: unmappedType has no bit in the map, and ime sits seventh
        // although its bit is 8.
        itemArray = new fia[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures,
                mandatorySystemGestures, ime, LimitConstants.unmappedType, displayCutout};
    }
}
