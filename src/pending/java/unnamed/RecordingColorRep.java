package unnamed;

import androidx.compose.runtime.ComposerImpl;

/**
 * Maps a TagColor to a theme color read from AppColors during composition. Equality and hashing
 * depend only on the color.
 */
public final class RecordingColorRep implements Color2 {
    public final TagColor color;

    public RecordingColorRep(TagColor tagColor) {
        this.color = tagColor;
    }

    @Override
    public long resolveColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every branch opens its own inner group and closes both the inner and the outer group
        // before returning, so starts and ends stay balanced. The group keys must stay fixed so
        // stored composition state lines up across recompositions.
        composerImpl.startGroup(534558553);
        switch (this.color) {
            // Default falls through to the same gray as Gray.
            case Default:
            case Gray:
                composerImpl.startGroup(-1685303770);
                // consume reads the current theme, so the returned color follows theme changes.
                long j = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingGray;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j;
            case White:
                composerImpl.startGroup(-1685302265);
                long j2 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingWhite;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j2;
            case Yellow:
                composerImpl.startGroup(-1685300696);
                long j3 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingYellow;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j3;
            case Orange:
                composerImpl.startGroup(-1685299096);
                long j4 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingOrange;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j4;
            case Red:
                composerImpl.startGroup(-1685297595);
                long j5 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingRed;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j5;
            case Pink:
                composerImpl.startGroup(-1685296154);
                long j6 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingPink;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j6;
            case Purple:
                composerImpl.startGroup(-1685294616);
                long j7 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingPurple;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j7;
            case Violet:
                composerImpl.startGroup(-1685293016);
                long j8 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingViolet;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j8;
            case Blue:
                composerImpl.startGroup(-1685291482);
                long j9 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingBlue;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j9;
            case Aqua:
                composerImpl.startGroup(-1685290010);
                long j10 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingAqua;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j10;
            case Green:
                composerImpl.startGroup(-1685288505);
                long j11 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingGreen;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j11;
            case Brown:
                composerImpl.startGroup(-1685286969);
                long j12 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingBrown;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j12;
            case Lime:
                composerImpl.startGroup(-1685285466);
                long j13 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingLime;
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                return j13;
            // A TagColor without a branch reaches the error helper instead of returning a color,
            // so any new enum value needs its own case here.
            default:
                throw Util.runtimeError(composerImpl, -1685304928, false);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecordingColorRep) {
            return this.color == ((RecordingColorRep) obj).color;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.color.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecordingColorRep(color=");
        sb.append(this.color);
        sb.append(')');
        return sb.toString();
    }
}
