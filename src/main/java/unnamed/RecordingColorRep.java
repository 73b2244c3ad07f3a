/*
 * Resolves a TagColor to a packed color long read from the current theme's AppColors through the
 * Compose composer. resolve opens one outer replace group and then, for the chosen color, an inner
 * group with its own key. Inside it reads the theme from ThemeTokens.localTheme and closes both
 * groups before returning, so starts and ends balance on every path. Default and Gray share the
 * gray value. Equality, hash and text form depend on color alone, so two instances with the same
 * color are interchangeable.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

public final class RecordingColorRep implements Color2 {
    /**
     * The only state: it picks the branch in resolve and decides equals and hashCode.
     */
    public final TagColor color;

    public RecordingColorRep(TagColor tagColor) {
        this.color = tagColor;
    }

    @Override
    public long resolve(Composer composer) {
        Composer composerImpl = composer;
        // This outer group must be closed on every path, so each case below calls endReplaceGroup
        // twice: first for its own inner group, then for this one.
        composerImpl.startReplaceGroup(534558553);
        // A Java switch on an enum throws NullPointerException when color is null, before any
        // inner group is opened.
        switch (this.color) {
            // Default has no theme field of its own and falls through to Gray, so both resolve to
            // recordingGray under the same group key.
            case Default:
            case Gray:
                composerImpl.startReplaceGroup(-1685303770);
                // The theme is read inside the inner group, and the value is kept in a local so
                // both groups can be closed before the return.
                long gray = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingGray;
                // Inner group first, then outer: closing them in the reverse order they were
                // opened keeps the composer's group nesting intact.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return gray;
            case White:
                composerImpl.startReplaceGroup(-1685302265);
                long white = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingWhite;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return white;
            case Yellow:
                composerImpl.startReplaceGroup(-1685300696);
                long yellow = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingYellow;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return yellow;
            case Orange:
                composerImpl.startReplaceGroup(-1685299096);
                long orange = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingOrange;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return orange;
            case Red:
                composerImpl.startReplaceGroup(-1685297595);
                long red = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingRed;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return red;
            case Pink:
                composerImpl.startReplaceGroup(-1685296154);
                long pink = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingPink;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return pink;
            case Purple:
                composerImpl.startReplaceGroup(-1685294616);
                long purple = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingPurple;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return purple;
            case Violet:
                composerImpl.startReplaceGroup(-1685293016);
                long violet = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingViolet;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return violet;
            case Blue:
                composerImpl.startReplaceGroup(-1685291482);
                long blue = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingBlue;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return blue;
            case Aqua:
                composerImpl.startReplaceGroup(-1685290010);
                long aqua = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingAqua;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return aqua;
            case Green:
                composerImpl.startReplaceGroup(-1685288505);
                long green = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingGreen;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return green;
            case Brown:
                composerImpl.startReplaceGroup(-1685286969);
                long brown = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingBrown;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return brown;
            case Lime:
                composerImpl.startReplaceGroup(-1685285466);
                long lime = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingLime;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return lime;
            // Reached only for a TagColor constant not listed above. Both groups are still closed
            // before the throw, so the composer is not left with open groups.
            default:
                composerImpl.startReplaceGroup(-1685304928);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecordingColorRep) {
            // Enum constants are singletons, so == compares them exactly, and it agrees with
            // hashCode below.
            return this.color == ((RecordingColorRep) obj).color;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null color throws NullPointerException here, while equals would treat two null colors
        // as equal.
        return this.color.hashCode();
    }

    @Override
    public String toString() {
        // With the enum's default toString, a Red color gives "RecordingColorRep(color=Red)".
        StringBuilder sb = new StringBuilder("RecordingColorRep(color=");
        sb.append(this.color);
        sb.append(')');
        return sb.toString();
    }
}
