/*
 * Defines five composition locals for theme colors, typography, dimensions, shapes and content
 * alphas, each with its own default provider, and a composable that supplies values for all five
 * before running its content. ThemeWrapper picks light or dark colors and alphas through
 * selectForDarkMode, which reads the current Configuration's UI mode, and takes font scale from
 * the local density. The composer bookkeeping lets the body be skipped, or restarted with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import android.content.res.Configuration;

import kotlin.jvm.functions.Function2;

public abstract class ThemeTokens {
    public static final ProvidableCompositionLocal localTypography;
    public static final ProvidableCompositionLocal localAlphas;
    public static final ProvidableCompositionLocal localShapes;
    public static final ProvidableCompositionLocal localTheme;
    public static final ProvidableCompositionLocal localDimensions;

    static {
        // Each local gets its own DefaultValueProvider argument. Only localTheme is a static
        // local; the others are dynamic.
        localTheme = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider((byte) 7));
        DefaultValueProvider typographyDefault = new DefaultValueProvider((byte) 9);
        // The structural policy means a new value equal to the old one by equals does not
        // invalidate readers.
        localTypography = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), typographyDefault);
        DefaultValueProvider dimensionsDefault = new DefaultValueProvider((byte) 11);
        localDimensions = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), dimensionsDefault);
        DefaultValueProvider shapesDefault = new DefaultValueProvider((byte) 13);
        localShapes = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), shapesDefault);
        DefaultValueProvider alphasDefault = new DefaultValueProvider((byte) 15);
        localAlphas = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), alphasDefault);
    }

    /**
     * Bit 1 of defaultFlags means appColors was not supplied, so a palette is chosen from the UI
     * mode; changed carries the caller's change bits.
     */
    public static final void ThemeWrapper(AppColors appColors, Function2 composableLambda, Composer composer, int changed, int defaultFlags) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-615545978);
        AppColors colors;
        int dirty;
        // dirty becomes 4 when appColors differs from the last composition and 2 when it is the
        // same; with a defaulted argument it is 2 without asking the composer.
        if ((defaultFlags & 1) == 0) {
            colors = appColors;
            if (composerImpl.changed(appColors)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
        } else {
            colors = appColors;
            dirty = 2;
        }
        int flags = dirty | changed;
        // The body is skipped only when flags masked with 0x13 equal 0x12, which needs bits 0x2
        // and 0x10 set and 0x1 clear; flags of 2 alone give 0x2, so the body runs.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composerImpl.startDefaults();
            // On a forced restart with defaults still valid, the defaults group is skipped and
            // colors stays as passed in.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if ((defaultFlags & 1) != 0) {
                colors = (AppColors) selectForDarkMode(ThemePalettes.lightTheme(), ThemePalettes.darkTheme(), composerImpl);
            }
            composerImpl.endDefaults();
            ProvidedValue[] providedValueArr = new ProvidedValue[5];
            providedValueArr[0] = localTheme.provides(colors);
            AppTypography typography = new AppTypography();
            providedValueArr[1] = localTypography.provides(typography);
            TypographyHolder typographyHolder = new TypographyHolder(composerImpl.consume(
                CompositionLocalsKt.getLocalDensity()).getFontScale());
            providedValueArr[2] = localDimensions.provides(typographyHolder);
            ShapesHolder shapesHolder = new ShapesHolder();
            providedValueArr[3] = localShapes.provides(shapesHolder);
            // Night mode gets the second set of alphas, day mode the first.
            Object palette = selectForDarkMode(new ContentAlpha(0.65f, 0.5f, 0.3f, 0.13f, 0.07f, 0.04f),
                    new ContentAlpha(0.75f, 0.6f, 0.2f, 0.18f, 0.09f, 0.06f), composerImpl);
            providedValueArr[4] = localAlphas.provides(palette);
            // The content lambda is remembered across recompositions and runs with all five values
            // in scope.
            CompositionLocalKt.CompositionLocalProvider(providedValueArr, (Function2) ComposableLambdaKt.rememberComposableLambda(612497478, true, new ComposableCall(composableLambda, (byte) 20), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        // A null scope means nothing here can be invalidated; otherwise the lambda re-invokes
        // ThemeWrapper with the resolved colors and the original flags.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ThemeWrapperLambda(colors, composableLambda, changed, defaultFlags));
        }
    }

    // Returns the dark value while the night UI mode is active.
    public static final Object selectForDarkMode(Object light, Object dark, Composer composer) {
        ProvidableCompositionLocal localKey = AndroidCompositionLocals_androidKt.getLocalConfiguration();
        Composer composerImpl = composer;
        Configuration configuration = (Configuration) composerImpl.consume(localKey);
        // Only the night bits of uiMode are compared, so other mode bits do not matter; consuming
        // LocalConfiguration also makes the caller recompose when the configuration changes.
        if ((configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            return dark;
        }
        return light;
    }
}
