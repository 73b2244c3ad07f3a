/*
 * Builds a fixed two-way mapping between tag colors and their lowercase names once, when the class
 * is initialized. colorNames keeps the color-to-name pairs in declaration order, and nameToColor
 * is its reverse, built by walking those entries. The default color and its name come from the
 * same table, so both lookups agree.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ColorPalette {
    public static final Map colorNames;
    public static final LinkedHashMap nameToColor;
    public static final TagColor defaultColor;
    public static final String defaultColorName;

    static {
        Pair[] pairs = new Pair[]{
                new Pair(TagColor.Gray, "gray"),
                new Pair(TagColor.White, "white"),
                new Pair(TagColor.Yellow, "yellow"),
                new Pair(TagColor.Orange, "orange"),
                new Pair(TagColor.Red, "red"),
                new Pair(TagColor.Pink, "pink"),
                new Pair(TagColor.Purple, "purple"),
                new Pair(TagColor.Blue, "blue"),
                new Pair(TagColor.Aqua, "aqua"),
                new Pair(TagColor.Green, "green"),
                new Pair(TagColor.Brown, "brown")
        };
        // Kotlin's toMap keeps insertion order, so the walk below visits gray first and brown
        // last.
        colorNames = MapsKt.toMap(pairs);
        Iterable entries = (Iterable) colorNames.entrySet();
        // With 11 entries, mapCapacity gives (int)(11 / 0.75 + 1) = 15, which the floor below
        // lifts to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }

        // Reverse lookup: color name to color.
        LinkedHashMap destination = new LinkedHashMap(capacity);
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            TagColor key = (TagColor) entry.getKey();
            String name = (String) entry.getValue();
            destination.put(name, key);
        }

        LinkedHashMap result = destination;

        nameToColor = result;
        defaultColor = TagColor.White;
        // getValue throws if the key is absent; White is in the table, so this yields "white".
        defaultColorName = (String) MapsKt.getValue(colorNames, defaultColor);
    }
}
