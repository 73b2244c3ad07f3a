/*
 * NamedOrderable subclass with one shared UNKNOWN instance, alias "unknown" and a false flag.
 */
package unnamed;

public final class UnknownStatus extends NamedOrderable {
    public static final UnknownStatus UNKNOWN = new UnknownStatus("unknown", false);

    public UnknownStatus(String alias, boolean hasSubsection) {
        super(alias, hasSubsection);
    }
}
