package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import android.content.res.Configuration;

public abstract class ThemeTokens {
    public static final LocalKey localColors;
    public static final LocalKey localDensity;
    public static final LocalKey localShapes;
    public static final LocalKey localTheme;
    public static final LocalKey localTypography;

    static {
        // Each local gets its own ComparableUtils argument. Only localTheme is created with byte
        // 0; the others use 1.
        ComparableUtils comparableUtils = new ComparableUtils((byte) 7);
        localTheme = new LocalKey(comparableUtils, (byte) 0);
        ComparableUtils comparableUtils2 = new ComparableUtils((byte) 9);
        localColors = new LocalKey(comparableUtils2, (byte) 1);
        ComparableUtils comparableUtils3 = new ComparableUtils((byte) 11);
        localTypography = new LocalKey(comparableUtils3, (byte) 1);
        ComparableUtils comparableUtils4 = new ComparableUtils((byte) 13);
        localShapes = new LocalKey(comparableUtils4, (byte) 1);
        ComparableUtils comparableUtils5 = new ComparableUtils((byte) 15);
        localDensity = new LocalKey(comparableUtils5, (byte) 1);
    }

    public static final void ThemeWrapper(AppColors appColors, ComposableLambda composableLambda, Composer composer, int changed, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-615545978);
        AppColors colors;
        int dirty;
        // dirty is 4 when colors changed since the last composition, and 2 when unchanged or
        // defaulted.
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
        // (flags & 0x13) != 18 is false only for bit 2 and bit 16 set with bit 1 clear. For
        // example, flags 18 give false and 20 give true.
        if (composerImpl.N(flags & 1, (flags & 0x13) != 18)) {
            composerImpl.startDefaults();
            // While defaults stay valid, the default colors are not recomputed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                int defaultBit = defaultFlags & 1;
            } else if ((defaultFlags & 1) != 0) {
                // Default colors follow the night mode setting.
                colors = (AppColors) selectForDarkMode(ThemeDefaults.lightTheme(), ThemeDefaults.darkTheme(), composerImpl);
            }
            composerImpl.endDefaults();
            // Except the theme colors, each provided value is a new object on every composition.
            ProvidedValue[] providedValueArr = new ProvidedValue[5];
            providedValueArr[0] = localTheme.provides(colors);
            ColorScheme colorScheme = new ColorScheme();
            providedValueArr[1] = localColors.provides(colorScheme);
            TypographyHolder typographyHolder = new TypographyHolder(((TextResources) composerImpl.consume(
                CompositionLocals.LOCAL_CONTEXT)).resolve());
            providedValueArr[2] = localTypography.provides(typographyHolder);
            ShapesHolder shapesHolder = new ShapesHolder();
            providedValueArr[3] = localShapes.provides(shapesHolder);
            // Both palettes are built on every call, even though only one is chosen.
            Object palette = selectForDarkMode(new ColorPalette(0.65f, 0.5f, 0.3f, 0.13f, 0.07f, 0.04f),
                    new ColorPalette(0.75f, 0.6f, 0.2f, 0.18f, 0.09f, 0.06f), composerImpl);
            providedValueArr[4] = localDensity.provides(palette);
            LogUtil.provideLocals(providedValueArr, ComposableLambdaFactory.rememberComposable(612497478, new ComposableCall(composableLambda, (byte) 20), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart captures the resolved colors together with the original flags.
            scopeUpdateEndRestartGroup.block = new ThemeWrapperLambda(colors, composableLambda, changed, defaultFlags);
        }
    }

    // Returns the dark value while the night UI mode is active.
    public static final Object selectForDarkMode(Object light, Object dark, Composer composer) {
        LocalKey localKey = ConfigurationLocal.KEY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Configuration configuration = (Configuration) composerImpl.consume(localKey);
        // Masks uiMode's night bits. Only the night value 32 selects dark; any other setting gives
        // light.
        if ((configuration.uiMode & 48) == 32) {
            return dark;
        }
        return light;
    }
}
