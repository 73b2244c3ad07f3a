/*
 * Names a limit and derives two localized keys from that name, the second with " maximum"
 * appended, as "speed" gives "speed maximum".
 */
package unnamed;

public final class LabeledLimit
    implements LimitLabel {

    public final String name;
    public final LocalizedKey nameKey;
    public final LocalizedKey maximumKey;

    public LabeledLimit(String s) {
        name = s;
        nameKey = new LocalizedKey(s);
        maximumKey = new LocalizedKey(s.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return name;
    }
}
