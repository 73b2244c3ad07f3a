/*
 * A three-argument composable function that shares one state object and one enabled flag, with its
 * behavior chosen by kind. Kind 0 turns a Modifier into one carrying a remembered callback keyed
 * on a local color, the state and the flag. Kind 1 runs a content lambda, adds a padded
 * placeholder and draws a cached drop-down arrow icon. Kind 2 fills a lazy list item with a
 * loading indicator or a section header. Kind 3 and every other kind draw text whose color token
 * follows the flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.R;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SwitchableComposable implements Function3 {
    // Selects which of the merged composable bodies runs
    public final byte kind;
    /**
     * Its runtime type depends on kind: Action for 0, ComposableLambdaImpl for 1, ResourceText for
     * 2, TabItem for 3, MessageFormatter otherwise. A mismatch fails with ClassCastException in
     * invoke.
     */
    public final Object state;
    public final boolean enabled;

    public SwitchableComposable(Object obj, boolean z, byte b) {
        this.kind = b;
        this.state = obj;
        this.enabled = z;
    }

    /**
     * A ResourceText state always selects kind 2.
     */
    public SwitchableComposable(ResourceText colors2, boolean z) {
        this.kind = 2;
        this.enabled = z;
        this.state = colors2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        boolean z = this.enabled;
        Object obj4 = this.state;
        switch (b) {
            case 0:
                Modifier chainable = (Modifier) obj;
                Composer composer = (Composer) obj2;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-196777734);
                long j = ((ColorValue) composerImpl.consume(ColorValues.LOCAL)).value;
                // Uses bitwise | rather than || so all three changed calls run. Each one reads and
                // updates its own composer slot, and skipping one would shift the slots that later
                // calls read.
                boolean changed = composerImpl.changed(j) | composerImpl.changed(obj4) | composerImpl.changed(z);
                Object rememberedValue = composerImpl.rememberedValue();
                // Rebuilds the callback when any key changed, or on first composition when the
                // slot still holds the Empty sentinel. Otherwise it reuses the remembered one.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SizedWrapperFunction(j, (Action) obj4, z);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier modifierWithCallback = ModifierUtils.modifierWithCallback(chainable, (Function1) rememberedValue);
                composerImpl.endReplaceGroup();
                return modifierWithCallback;
            case 1:
                ComposableLambdaImpl composeContentLambda8 = (ComposableLambdaImpl) obj4;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Composer composerImpl2 = (Composer) composer2;
                // Only bits 0 and 4 matter here. For flags 16, 16 & 17 = 16, so false is passed
                // and the composer may skip. For flags 17 or 0 the result is not 16, so true is
                // passed.
                if (composerImpl2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composeContentLambda8.invoke(composerImpl2, 0);
                    float f = Dimensions.padding;
                    ModifierCompanion modifierCompanion = Modifier.Companion;
                    Modifier o = androidx.compose.foundation.layout.b.o(modifierCompanion, f);
                    UiHelpers3.EmptyPlaceholder(composerImpl2, o);
                    // The arrow is built once and cached in LazyFactory.arrowDropDown, and later
                    // compositions reuse the cached vector.
                    ImageVector imageVector = LazyFactory.arrowDropDown;
                    if (imageVector == null) {
                        // The viewport is 24 by 24, and the path from (7,10) to (12,15) to
                        // (17,10), then closed, makes a downward-pointing triangle.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        List list = PathDefaults.EMPTY;
                        MotionSpec motionSpec = new MotionSpec(BrushColors.black);
                        // 32 is only the initial capacity. The path holds four commands.
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new MoveTo(7.0f, 10.0f));
                        arrayList.add(new LineTo(12.0f, 15.0f));
                        arrayList.add(new LineTo(17.0f, 10.0f));
                        arrayList.add(PathCommands.Close);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, motionSpec);
                        imageVector = imageVectorBuilder.build();
                        LazyFactory.arrowDropDown = imageVector;
                    }
                    // The flag chooses the content description and passes 180 or 0 to withAlpha.
                    // Each branch has its own group key, so the composer can tell which branch was
                    // composed.
                    if (z) {
                        composerImpl2.startReplaceGroup(1509384391);
                        int i = R.string.m3c_date_picker_switch_to_day_selection;
                        String description = StringResources.stringResource(i, composerImpl2);
                        composerImpl2.endReplaceGroup();
                        IconComposables.Icon(imageVector, description, UiHelpers.withAlpha(modifierCompanion, 180.0f), 0L, composerImpl2, 0, 8);
                    } else {
                        composerImpl2.startReplaceGroup(1509478662);
                        int i2 = R.string.m3c_date_picker_switch_to_year_selection;
                        String description2 = StringResources.stringResource(i2, composerImpl2);
                        composerImpl2.endReplaceGroup();
                        IconComposables.Icon(imageVector, description2, UiHelpers.withAlpha(modifierCompanion, 0.0f), 0L, composerImpl2, 0, 8);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ResourceText colors2 = (ResourceText) obj4;
                LazyItemContent lazyItemContent = (LazyItemContent) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // When bits 1 and 2 (mask 6) are both clear, the caller gave no change information
                // for lazyItemContent. The code works it out here: 4 if the content changed, 2 if
                // not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= true == ((Composer) composer3).changed(lazyItemContent) ? 4 : 2;
                }
                Composer composerImpl3 = (Composer) composer3;
                // The mask is 19 here, not 17, because bits 1 and 2 now carry the lazyItemContent
                // result. With flags 2, 2 & 19 = 2, which is not 18, so true is passed.
                if (composerImpl3.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    if (z) {
                        composerImpl3.startReplaceGroup(-24124078);
                        ComposeHelpers2.LoadingIndicator(LazyItemContent.modifierFor(lazyItemContent), composerImpl3, 0);
                        composerImpl3.endReplaceGroup();
                    } else if (colors2 != null) {
                        composerImpl3.startReplaceGroup(-23920346);
                        ComposeHelpers2.SectionHeader(colors2, LazyItemContent.modifierFor(lazyItemContent), composerImpl3, 0);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(-23712770);
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                TabItem tabItem = (TabItem) obj4;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // true != z chooses ColorTokens.Disabled when the flag is false and Enabled
                    // when it is true. This color goes into a copy of the current typography.
                    ComposeHelpers2.StyledText(tabItem.getMessage(), null, null, ShapeSpec.copy(((Theme) composerImpl4.consume(ThemeTokens.localTypography)).typography, 0L, 0L, true != z ? ColorTokens.Disabled : ColorTokens.Enabled, null, 0L, 0L, 0L, null, 0, 16777211), 0, 0, 0, 1, null, composerImpl4, 12582912, 374);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Covers kind 4 and any other value passed to the three-argument constructor, so state
            // must then be a MessageFormatter.
            default:
                MessageFormatter messageFormatter = (MessageFormatter) obj4;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Composer composerImpl12 = (Composer) composer5;
                if (composerImpl12.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    String formatMessage = messageFormatter.formatMessage(0, composerImpl12);
                    // The style color follows the flag as in kind 3, and the Shadow takes the
                    // typography's body color.
                    TextComposables.Text(formatMessage, null, 0L, new Shadow(PackedValue.pack(8), ((Theme) composerImpl12.consume(ThemeTokens.localTypography)).typography.body.color, PackedValue.pack(1)), 0L, 0L, null, 0L, 2, false, 1, 0, null, ShapeSpec.copy(((Theme) composerImpl12.consume(ThemeTokens.localTypography)).typography, 0L, 0L, true != z ? ColorTokens.Disabled : ColorTokens.Enabled, null, 0L, 0L, 0L, null, 0, 16777211), composerImpl12, 0, 24960, 110582);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
