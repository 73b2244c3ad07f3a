package unnamed;

public final class ComposeColorRep
implements Color2 {
    public final long color;

    public ComposeColorRep(long color) {
        this.color = color;
    }

    @Override
    public final long resolve(Composer composer) {
        ComposerCore composerCore = (ComposerCore)composer;
        // Opens and immediately closes a group, so each call takes the same slot shape even though
        // nothing is read from it.
        composerCore.startGroup(247068016);
        composerCore.end(false);
        return this.color;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ComposeColorRep) {
            ComposeColorRep composeColorRep = (ComposeColorRep)other;
            int stable = ColorValue.$stable;
            // Equality and hashCode both depend only on color, so equal instances hash alike.
            return ValueEquality.areEqual(this.color, composeColorRep.color);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.$stable;
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ComposeColorRep(color=", ColorValue.describe(this.color), ")");
    }
}
