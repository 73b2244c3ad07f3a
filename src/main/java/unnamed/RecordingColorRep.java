package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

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
    public long resolve(Composer composer) {
        Composer composerImpl = composer;
        // Every branch opens its own inner group and closes both the inner and the outer group
        // before returning, so starts and ends stay balanced. The group keys must stay fixed so
        // stored composition state lines up across recompositions.
        composerImpl.startReplaceGroup(534558553);
        switch (this.color) {
            // Default falls through to the same gray as Gray.
            case Default:
            case Gray:
                composerImpl.startReplaceGroup(-1685303770);
                // consume reads the current theme, so the returned color follows theme changes.
                long j = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingGray;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j;
            case White:
                composerImpl.startReplaceGroup(-1685302265);
                long j2 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingWhite;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j2;
            case Yellow:
                composerImpl.startReplaceGroup(-1685300696);
                long j3 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingYellow;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j3;
            case Orange:
                composerImpl.startReplaceGroup(-1685299096);
                long j4 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingOrange;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j4;
            case Red:
                composerImpl.startReplaceGroup(-1685297595);
                long j5 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingRed;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j5;
            case Pink:
                composerImpl.startReplaceGroup(-1685296154);
                long j6 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingPink;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j6;
            case Purple:
                composerImpl.startReplaceGroup(-1685294616);
                long j7 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingPurple;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j7;
            case Violet:
                composerImpl.startReplaceGroup(-1685293016);
                long j8 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingViolet;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j8;
            case Blue:
                composerImpl.startReplaceGroup(-1685291482);
                long j9 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingBlue;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j9;
            case Aqua:
                composerImpl.startReplaceGroup(-1685290010);
                long j10 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingAqua;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j10;
            case Green:
                composerImpl.startReplaceGroup(-1685288505);
                long j11 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingGreen;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j11;
            case Brown:
                composerImpl.startReplaceGroup(-1685286969);
                long j12 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingBrown;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j12;
            case Lime:
                composerImpl.startReplaceGroup(-1685285466);
                long j13 = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).recordingLime;
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return j13;
            // A TagColor without a branch reaches the error helper instead of returning a color,
            // so any new enum value needs its own case here.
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
