/*
 * Returns the registry prefix plus '.' when name starts with it, or "" otherwise. Tag 0 checks the
 * primary registry prefix and any other tag checks the secondary one. For example, with a prefix
 * value of "app", "app.main" yields "app.", while "apple" yields "" because it lacks the dot.
 */
package unnamed;

public final class PrefixFinder implements ThunkSupplier {
    public final byte kind;
    public final String name;

    public PrefixFinder(String str, byte type) {
        kind = type;
        name = str;
    }

    @Override
    public final Object invoke() {
        String ret;
        switch (this.kind) {
            case 0:
                ret = "";
                String prefix = StringBuilderHelpers.appendAndBuild(new StringBuilder(), PrefixRegistry.primary.prefix.value, '.');
                if (StringSuffixUtils.startsWith(this.name, prefix, false)) {
                    ret = prefix;
                }
                return ret;

            default:
                ret = "";
                String anotherPrefix = StringBuilderHelpers.appendAndBuild(new StringBuilder(), PrefixRegistry.secondary.prefix.value, '.');
                if (StringSuffixUtils.startsWith(this.name, anotherPrefix, false)) {
                    ret = anotherPrefix;
                }
                return ret;
        }

    }
}
