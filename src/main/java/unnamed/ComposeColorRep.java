/*
 * Wraps one packed long colour as a Color2 whose resolve returns that stored value whatever the
 * composition state is. Equality, hashing and the text form all derive from the same long, so two
 * wrappers of the same colour are interchangeable as map keys.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposeColorRep
implements Color2 {
    public final long color;

    public ComposeColorRep(long color) {
        this.color = color;
    }

    @Override
    public final long resolve(Composer composer) {
        Composer composerCore = composer;
        // The replace group is opened and closed with nothing inside, so the composer's group
        // structure stays balanced while the colour comes straight from the field.
        composerCore.startReplaceGroup(247068016);
        composerCore.endReplaceGroup();
        return this.color;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ComposeColorRep) {
            ComposeColorRep composeColorRep = (ComposeColorRep)other;
            return this.color == composeColorRep.color;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return StringConcat.concat3("ComposeColorRep(color=", ColorText.format(this.color), ")");
    }
}
