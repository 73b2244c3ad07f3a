/*
 * Runs one of 30 bodies on each three-argument invoke, chosen by the fixed classId. Cases 0 and 1
 * are measure blocks that shrink a child's reported size by twice a 10 dp inset, and case 2
 * returns a Modifier. Every other case is a composable body: it reads change bits from the Integer
 * third argument, calls shouldExecute to decide whether to emit, and otherwise calls
 * skipToGroupEnd, then returns Unit. Theme values come from composition locals consumed on the
 * passed ComposerImpl, and case 19 also writes a static icon cache in UiConstants that every
 * instance shares.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.time.DurationUnit;
import com.evberio.bc4.feature.widgets.R;
import com.evberio.bc4.feature.widgets.ui.OpenBasecampAction;
import com.evberio.bc4.feature.widgets.ui.UpdateAgendaAction;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

// Several composable lambdas and layout blocks merged into one class; classId selects which one runs.
public final class WidgetContentLambda implements TripleFunction {
    /**
     * Set once in the constructor and never changed. Any byte is accepted: values outside 0–28,
     * negative bytes included, fall through to the default placeholder body.
     */
    public final byte classId;

    public WidgetContentLambda(byte classId) {
        this.classId = classId;
    }

    /**
     * The argument types depend on classId. For cases 0 and 1 they are MeasureScope, Measurable
     * and Constraints. Elsewhere p0 is a scope, item or content value, p1 a Composer that must be
     * a ComposerImpl, and p2 an Integer. A wrong type throws ClassCastException, and where p2 is
     * unboxed a null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The empty alignment-line map that both measure cases pass to layout.
        EmptyMap alignmentLines = EmptyMap.INSTANCE;
        // Read only by cases 3 and 4, as the receiver for their 16-unit spacer height.
        GlanceModifierCompanion glanceModifier = GlanceModifierCompanion.INSTANCE;
        // The base Modifier for most composable cases; cases 19 and 20 use
        // ModifierCompanion.INSTANCE directly instead.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (this.classId) {
            case 0:
                MeasureScope measureScope0 = (MeasureScope) p0;
                Measurable measurable0 = (Measurable) p1;
                Constraints constraints0 = (Constraints) p2;
                // Converts 10 dp to whole pixels with the scope's density. At density 2.5 this
                // gives 25 px, so totalInset below is 50.
                int inset0 = measureScope0.roundToPx(10.0F);
                long constraintsValue0 = constraints0.value;
                // The shift left by one equals inset * 2.
                int totalInset0 = inset0 << 1;
                // totalInset goes in as the first argument of ConstraintsFactory.create, while
                // case 1 passes it as the third. The layout calls below show case 0 adjusting
                // width and case 1 adjusting height.
                Placeable placeable0 = measurable0.measure(ConstraintsFactory.create(totalInset0, constraintsValue0, 0));
                int height0 = placeable0.height;
                // The reported width is the child's width minus totalInset, and the height is
                // unchanged: a 300 px wide child with inset 25 reports 250. SpacedPlacement gets
                // the single inset and the byte tag 0, where case 1 passes 1.
                return measureScope0.layout(placeable0.width - totalInset0, height0, alignmentLines, new SpacedPlacement(placeable0, inset0, (byte) 0));
            case 1:
                MeasureScope measureScope1 = (MeasureScope) p0;
                Measurable measurable1 = (Measurable) p1;
                Constraints constraints1 = (Constraints) p2;
                int inset1 = measureScope1.roundToPx(10.0F);
                long constraintsValue1 = constraints1.value;
                int totalInset1 = inset1 << 1;
                // Mirrors case 0, with totalInset moved to the third argument of
                // ConstraintsFactory.create.
                Placeable placeable1 = measurable1.measure(ConstraintsFactory.create(0, constraintsValue1, totalInset1));
                // A child 200 px tall with inset 25 reports 150; the width passes through
                // unchanged.
                int height1 = placeable1.height - totalInset1;
                return measureScope1.layout(placeable1.width, height1, alignmentLines, new SpacedPlacement(placeable1, inset1, (byte) 1));
            case 2:
                Modifier receiverModifier2 = (Modifier) p0;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // Calling getClass on the receiver works as a null check: a null Modifier throws
                // NullPointerException before any group is opened.
                receiverModifier2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Opens a replace group keyed by this literal. end(false) closes it just before
                // the modifier is returned, so the two calls must stay paired on every path
                // through this case.
                composerImpl2.startReplaceGroup(1899523909);
                CompositionLocal localDimensions2 = DimensionLocals.localDimensions;
                // The innermost call takes the receiver and the height from localDimensions,
                // converted by DpConversions.toDp. Symmetric padding then wraps it, with
                // verticalPadding as the second value. The same local is consumed twice, once per
                // value.
                Modifier padded2 = Paddings.paddingSymmetric(androidx.compose.foundation.layout.b.h(receiverModifier2, DpConversions.toDp(((Dimensions) composerImpl2.consume(localDimensions2)).height())), 0.0F,
                        ((Dimensions) composerImpl2.consume(localDimensions2)).verticalPadding(), 1);
                composerImpl2.end(false);
                return padded2;
            case 3:
                ColumnScope columnScope3 = (ColumnScope) p0;
                Composer composer3 = (Composer) p1;
                int element3 = ((Integer) p2).intValue();
                columnScope3.getClass();
                // Skip test on the change bits: changed is true when bit 0 is set or bit 4 is
                // clear. For example, element 16 gives 16 & 0x11 = 16, so changed is false and the
                // body may be skipped. Element 17 gives 17 and element 0 gives 0, and both run.
                boolean changed3 = (element3 & 0x11) != 16;
                int flags3 = element3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                // When shouldExecute returns false nothing is emitted, and skipToGroupEnd keeps
                // the composer's slot position in step with the previous composition.
                if (composerImpl3.shouldExecute(changed3, flags3)) {
                    String message3 = ResourceComposables.stringResource(R.string.widget_agenda_account_unavailable_message, composerImpl3);
                    // The colour comes from the widget colour local (WidgetColors), not the app
                    // theme's AppColors used by later cases.
                    ColorProvider messageColor3 = ((WidgetColors) composerImpl3.consume(ThemeColorLocals.localColors)).onBackground;
                    TextAlignment alignment3 = new TextAlignment(3);
                    // Emits, in order, the message text, a 16-unit spacer and a button. Case 4
                    // repeats this layout with a different message, label and action.
                    SharedComposables.Text(message3, null, new WidgetTextStyle(messageColor3, null, null, alignment3, 110), 0, composerImpl3, 0, 10);
                    WidgetLayout.Spacer(GlanceModifiers.height(glanceModifier, 16.0F), composerImpl3, 0);
                    String widget_agenda_launch_basecamp = ResourceComposables.stringResource(R.string.widget_agenda_launch_basecamp, composerImpl3);
                    Class<OpenBasecampAction> actionClass3 = OpenBasecampAction.class;
                    // Copying an empty array yields zero pairs, so the action carries no
                    // parameters.
                    ActionParameters parameters3 = ActionParametersFactory.actionParametersOf(Arrays.copyOf(new ActionParameterPair[0], 0));
                    // The button's action is a RunCallbackAction built from the OpenBasecampAction
                    // class and the empty parameters.
                    AppComposables.Button(widget_agenda_launch_basecamp, new RunCallbackAction(actionClass3, parameters3), null, false, null, 0, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ColumnScope columnScope4 = (ColumnScope) p0;
                Composer composer4 = (Composer) p1;
                int element4 = ((Integer) p2).intValue();
                columnScope4.getClass();
                boolean changed4 = (element4 & 0x11) != 16;
                int flags4 = element4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(changed4, flags4)) {
                    // Same structure as case 3, but for the data-unavailable message. Its button
                    // carries UpdateAgendaAction in place of OpenBasecampAction.
                    String message4 = ResourceComposables.stringResource(R.string.widget_agenda_data_unavailable_message, composerImpl4);
                    ColorProvider messageColor4 = ((WidgetColors) composerImpl4.consume(ThemeColorLocals.localColors)).onBackground;
                    TextAlignment alignment4 = new TextAlignment(3);
                    SharedComposables.Text(message4, null, new WidgetTextStyle(messageColor4, null, null, alignment4, 110), 0, composerImpl4, 0, 10);
                    WidgetLayout.Spacer(GlanceModifiers.height(glanceModifier, 16.0F), composerImpl4, 0);
                    String widget_agenda_refresh = ResourceComposables.stringResource(R.string.widget_agenda_refresh, composerImpl4);
                    Class<UpdateAgendaAction> actionClass4 = UpdateAgendaAction.class;
                    ActionParameters parameters4 = ActionParametersFactory.actionParametersOf(Arrays.copyOf(new ActionParameterPair[0], 0));
                    AppComposables.Button(widget_agenda_refresh, new RunCallbackAction(actionClass4, parameters4), null, false, null, 0, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope5 = (RowScope) p0;
                Composer composer5 = (Composer) p1;
                int element5 = ((Integer) p2).intValue();
                rowScope5.getClass();
                boolean changed5 = (element5 & 0x11) != 16;
                int flags5 = element5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(changed5, flags5)) {
                    int ic_basecamp = R.drawable.ic_basecamp;
                    ImageResource image5 = new ImageResource(ic_basecamp);
                    CompositionLocal localColors5 = ThemeColorLocals.localColors;
                    // The icon tint and the title colour below both read primary from the same
                    // widget colour local, so one theme value drives both.
                    ColorProvider iconColor5 = ((WidgetColors) composerImpl5.consume(localColors5)).primary;
                    TintColorFilterParams tintParams5 = new TintColorFilterParams(iconColor5);
                    // The icon is wrapped in a TintColorFilter built from the primary colour; the
                    // remaining literals are passed as given.
                    WidgetImages.Image(image5, null, 0, new TintColorFilter(tintParams5), composerImpl5, 32816, 12);
                    // Fixed 6-unit spacers sit before and after the title, one on each side of it
                    // in this row.
                    WidgetLayout.Spacer(GlanceModifiers.width(6.0F), composerImpl5, 0);
                    ExpandDimension expand5 = ExpandDimension.INSTANCE;
                    // Only the title gets this ExpandDimension width; the icon and spacers keep
                    // their own sizes.
                    WidthModifier widthModifier5 = new WidthModifier(expand5);
                    String upNext5 = ResourceComposables.stringResource(R.string.widget_agenda_up_next, composerImpl5);
                    ColorProvider textColor5 = ((WidgetColors) composerImpl5.consume(localColors5)).primary;
                    long fontSize5 = TextUnits.sp(14);
                    TextUnitValue textUnit5 = new TextUnitValue(fontSize5);
                    FontWeightValue fontWeight5 = new FontWeightValue(700);
                    // The title uses 14 sp at weight 700 through TextUnitValue and
                    // FontWeightValue, and the style takes no alignment.
                    SharedComposables.Text(upNext5, widthModifier5, new WidgetTextStyle(textColor5, textUnit5, fontWeight5, null, 120), 1, composerImpl5, 3072, 0);
                    WidgetLayout.Spacer(GlanceModifiers.width(6.0F), composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemContent itemContent6 = (LazyItemContent) p0;
                Composer composer6 = (Composer) p1;
                int element6 = ((Integer) p2).intValue();
                itemContent6.getClass();
                boolean changed6 = (element6 & 0x11) != 16;
                int flags6 = element6 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(changed6, flags6)) {
                    // Empty state for the up-next list; its string comes from the tasks module's
                    // resources, not the widgets module.
                    int tasks_up_next_empty = com.evberio.bc4.feature.tasks.R.string.tasks_up_next_empty;
                    ResourceText text6 = new ResourceText(tasks_up_next_empty);
                    Modifier fullWidth6 = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                    CompositionLocal localSpacing6 = ThemeLocals.localSpacing;
                    ((Spacing) composerImpl6.consume(localSpacing6)).getClass();
                    ((Spacing) composerImpl6.consume(localSpacing6)).getClass();
                    // Clip comes before background in the chain, so the fill is drawn inside the
                    // clipped shape. The colour comes from TaskComposables.backgroundColor applied
                    // to the app colour local.
                    Modifier background6 = Backgrounds.background(UiKit.clip(fullWidth6, ShapeDefaults.roundedCorner(0.0F, 0.0F, 3)), TaskComposables.backgroundColor((AppColors) composerImpl6.consume(ThemeLocals.localColors), composerImpl6), UiConstants.rectangleShape);
                    ((Spacing) composerImpl6.consume(localSpacing6)).getClass();
                    ((Spacing) composerImpl6.consume(localSpacing6)).getClass();
                    // The padding is chained after the background, so the filled area also covers
                    // the padding around the text.
                    TaskComposables.EmptyText(text6, Paddings.paddingEachDefault(background6, 0.0F, 32.0F, 0.0F, 48.0F, 5), composerImpl6, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemContent itemContent7 = (LazyItemContent) p0;
                Composer composer7 = (Composer) p1;
                int element7 = ((Integer) p2).intValue();
                itemContent7.getClass();
                // If bits 1–2 are both zero, the caller gave no state for this argument. The
                // composer is then asked whether the item changed, and 4 is recorded for changed
                // or 2 for unchanged.
                if ((element7 & 6) == 0) {
                    element7 |= ((ComposerImpl) composer7).changed(itemContent7) ? 4 : 2;
                }
                // With the recorded bits: element 16 with an unchanged item becomes 18, and 18 &
                // 0x13 = 18, so changed is false. If the item changed it becomes 20, and 20 & 0x13
                // = 16, so the body runs. Element 0 becomes 2 or 4 and always runs.
                boolean changed7 = (element7 & 0x13) != 18;
                int flags7 = element7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(changed7, flags7)) {
                    // The lazy scope's item modifier wraps the bare modifier first, and the chain
                    // is built on that.
                    Modifier fullWidth7 = androidx.compose.foundation.layout.b.d(LazyItemContent.itemModifier(itemContent7, modifier), 1.0F);
                    CompositionLocal localSpacing7 = ThemeLocals.localSpacing;
                    ((Spacing) composerImpl7.consume(localSpacing7)).getClass();
                    Modifier sized7 = androidx.compose.foundation.layout.b.e(fullWidth7, 12.0F);
                    ((Spacing) composerImpl7.consume(localSpacing7)).getClass();
                    ((Spacing) composerImpl7.consume(localSpacing7)).getClass();
                    // A placeholder whose modifier is clipped and then filled with the tasks
                    // background colour, as in case 6. Unlike the other calls here, it takes the
                    // composer before the modifier.
                    SharedComposables.Placeholder(composerImpl7, Backgrounds.background(UiKit.clip(sized7, ShapeDefaults.roundedCorner(0.0F, 0.0F, 3)), TaskComposables.backgroundColor((AppColors) composerImpl7.consume(ThemeLocals.localColors), composerImpl7), UiConstants.rectangleShape));
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                LazyItemContent itemContent8 = (LazyItemContent) p0;
                Composer composer8 = (Composer) p1;
                int element8 = ((Integer) p2).intValue();
                itemContent8.getClass();
                boolean changed8 = (element8 & 0x11) != 16;
                int flags8 = element8 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(changed8, flags8)) {
                    int tasks_upcoming_empty = com.evberio.bc4.feature.tasks.R.string.tasks_upcoming_empty;
                    ResourceText text8 = new ResourceText(tasks_upcoming_empty);
                    Modifier fullWidth8 = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                    ((Spacing) composerImpl8.consume(ThemeLocals.localSpacing)).getClass();
                    // Empty state for the upcoming list. Unlike case 6 it has no clip or
                    // background, only symmetric padding with 48 as the second value.
                    TaskComposables.EmptyText(text8, Paddings.paddingSymmetric(fullWidth8, 0.0F, 48.0F, 1), composerImpl8, 0);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                BinaryFunction content9 = (BinaryFunction) p0;
                Composer composer9 = (Composer) p1;
                int element9 = ((Integer) p2).intValue();
                if ((element9 & 6) == 0) {
                    // changedInstance compares the lambda by reference, which is how
                    // function-typed arguments are tracked, while data arguments elsewhere use
                    // changed.
                    element9 |= ((ComposerImpl) composer9).changedInstance(content9) ? 4 : 2;
                }
                boolean changed9 = (element9 & 0x13) != 18;
                int flags9 = element9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(changed9, flags9)) {
                    // element & 14 (0b1110) passes on bits 1–3, the change state just recorded for
                    // this content, so the content gets its own argument's state.
                    content9.invoke(composerImpl9, element9 & 14);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                BinaryFunction content10 = (BinaryFunction) p0;
                Composer composer10 = (Composer) p1;
                int element10 = ((Integer) p2).intValue();
                if ((element10 & 6) == 0) {
                    element10 |= ((ComposerImpl) composer10).changedInstance(content10) ? 4 : 2;
                }
                boolean changed10 = (element10 & 0x13) != 18;
                int flags10 = element10 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(changed10, flags10)) {
                    // Same body as case 9, reached through a different classId.
                    content10.invoke(composerImpl10, element10 & 14);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                LazyItemContent itemContent11 = (LazyItemContent) p0;
                Composer composer11 = (Composer) p1;
                int element11 = ((Integer) p2).intValue();
                itemContent11.getClass();
                if ((element11 & 6) == 0) {
                    element11 |= ((ComposerImpl) composer11).changed(itemContent11) ? 4 : 2;
                }
                boolean changed11 = (element11 & 0x13) != 18;
                int flags11 = element11 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute(changed11, flags11)) {
                    // renderItem receives only the item modifier applied over the scope's base
                    // modifier, plus the composer.
                    UiKit.renderItem(LazyItemContent.itemModifier(itemContent11, LazyItemContent.baseModifier(itemContent11)), composerImpl11, 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                BookmarkScope bookmarkScope12 = (BookmarkScope) p0;
                Composer composer12 = (Composer) p1;
                int element12 = ((Integer) p2).intValue();
                bookmarkScope12.getClass();
                boolean changed12 = (element12 & 0x11) != 16;
                int flags12 = element12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(changed12, flags12)) {
                    int bookmarks_action_remove = com.evberio.bc4.feature.bookmarks.R.string.bookmarks_action_remove;
                    ResourceText label12 = new ResourceText(bookmarks_action_remove);
                    int ic_close = com.evberio.shared.library.origin.R.drawable.ic_close;
                    DrawableIcon icon12 = new DrawableIcon(ic_close);
                    CompositionLocal localColors12 = ThemeLocals.localColors;
                    // The content colour is recordingRed and the container colour is the app
                    // background. Both come from the same colour local.
                    long j = ((AppColors) composerImpl12.consume(localColors12)).recordingRed;
                    ComposeColorRep contentColor12 = new ComposeColorRep(j);
                    long j2 = ((AppColors) composerImpl12.consume(localColors12)).background;
                    ActionComposables.ActionButton(label12, icon12, contentColor12, new ComposeColorRep(j2), null, false, composerImpl12, 0, 48);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                BoxScope boxScope13 = (BoxScope) p0;
                Composer composer13 = (Composer) p1;
                int element13 = ((Integer) p2).intValue();
                boxScope13.getClass();
                boolean changed13 = (element13 & 0x11) != 16;
                int flags13 = element13 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(changed13, flags13)) {
                    long primary13 = ((AppColors) composerImpl13.consume(ThemeLocals.localColors)).primary;
                    ComposeColorRep color13 = new ComposeColorRep(primary13);
                    long transparent13 = ColorUtils.TRANSPARENT;
                    ComposeColorRep trackColor13 = new ComposeColorRep(transparent13);
                    // The bar modifier is built from the bare modifier through b.d with 1.0 and
                    // then b.h with 2.0.
                    Modifier barModifier13 = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.d(modifier, 1.0F),
                            2.0F);
                    Easing easing13 = Easings.standard;
                    // The bar is drawn in primary over a transparent track, with a 500 ms duration
                    // built through kotlin.time.
                    LoadingBars.LoadingBar(barModifier13, color13, trackColor13, Durations.toDuration(500, DurationUnit.MILLISECONDS), composerImpl13, 6, 0);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ContextMenuColors colors14 = (ContextMenuColors) p0;
                Composer composer14 = (Composer) p1;
                int element14 = ((Integer) p2).intValue();
                if ((element14 & 6) == 0) {
                    // colors14 is a data argument, so it is compared with changed, and a new
                    // colours value makes the body below run again.
                    element14 |= ((ComposerImpl) composer14).changed(colors14) ? 4 : 2;
                }
                boolean changed14 = (element14 & 0x13) != 18;
                int flags14 = element14 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(changed14, flags14)) {
                    // Built innermost first: symmetric padding with
                    // MenuDimensions.dividerVerticalPadding, then b.d with 1.0 and b.e with
                    // dividerThickness, then a rectangle background in colors14.dividerColor.
                    MenuComposables.DividerBox(Backgrounds.background(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.d(Paddings.paddingSymmetric(modifier,
                            0.0F, MenuDimensions.dividerVerticalPadding, 1), 1.0F), MenuDimensions.dividerThickness), colors14.dividerColor, UiConstants.rectangleShape), composerImpl14, 0);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemContent itemContent15 = (LazyItemContent) p0;
                Composer composer15 = (Composer) p1;
                int element15 = ((Integer) p2).intValue();
                itemContent15.getClass();
                if ((element15 & 6) == 0) {
                    element15 |= ((ComposerImpl) composer15).changed(itemContent15) ? 4 : 2;
                }
                boolean changed15 = (element15 & 0x13) != 18;
                int flags15 = element15 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute(changed15, flags15)) {
                    Modifier base15 = LazyItemContent.baseModifier(itemContent15);
                    ((Spacing) composerImpl15.consume(ThemeLocals.localSpacing)).getClass();
                    // A default divider over the item's base modifier, with a literal 16-unit
                    // padding.
                    Dividers.DefaultDivider(Paddings.padding(base15, 16.0F), composerImpl15, 0);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ItemIcon itemIcon16 = (ItemIcon) p0;
                Composer composer16 = (Composer) p1;
                int element16 = ((Integer) p2).intValue();
                itemIcon16.getClass();
                if ((element16 & 6) == 0) {
                    element16 |= ((ComposerImpl) composer16).changed(itemIcon16) ? 4 : 2;
                }
                boolean changed16 = (element16 & 0x13) != 18;
                int flags16 = element16 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldExecute(changed16, flags16)) {
                    // Passes the icon on with its own change bits (element & 14), so renderIcon
                    // receives the state already worked out above.
                    FlexibleComposer.renderIcon(itemIcon16, null, composerImpl16, element16 & 14);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RecordingTypeUiModel recordingType17 = (RecordingTypeUiModel) p0;
                Composer composer17 = (Composer) p1;
                int element17 = ((Integer) p2).intValue();
                recordingType17.getClass();
                if ((element17 & 6) == 0) {
                    element17 |= ((ComposerImpl) composer17).changed(recordingType17) ? 4 : 2;
                }
                boolean changed17 = (element17 & 0x13) != 18;
                int flags17 = element17 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute(changed17, flags17)) {
                    // Same forwarding as case 16, for a recording type passed to
                    // renderRecordingType.
                    FlexibleComposer.renderRecordingType(recordingType17, null, composerImpl17, element17 & 14);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ItemBadge itemBadge18 = (ItemBadge) p0;
                Composer composer18 = (Composer) p1;
                int element18 = ((Integer) p2).intValue();
                itemBadge18.getClass();
                if ((element18 & 6) == 0) {
                    element18 |= ((ComposerImpl) composer18).changed(itemBadge18) ? 4 : 2;
                }
                boolean changed18 = (element18 & 0x13) != 18;
                int flags18 = element18 & 1;
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute(changed18, flags18)) {
                    // Same forwarding as case 16, for a badge passed to renderBadge.
                    FlexibleComposer.renderBadge(itemBadge18, null, composerImpl18, element18 & 14);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                FilterIconScope filterIconScope19 = (FilterIconScope) p0;
                Composer composer19 = (Composer) p1;
                int element19 = ((Integer) p2).intValue();
                filterIconScope19.getClass();
                boolean changed19 = (element19 & 0x11) != 16;
                int flags19 = element19 & 1;
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute(changed19, flags19)) {
                    // Lazily build and cache the filter icon vector.
                    ImageVector filterAltIcon = UiConstants.filterAltIcon;
                    // The cache is a static field, so the first run of case 19 from any instance
                    // builds the vector and later runs reuse it. Nothing here resets the field.
                    if (filterAltIcon == null) {
                        // All four size values are 24.0, and the path coordinates below lie within
                        // 0–24.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.FilterAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List emptyPath = VectorDefaults.emptyPath;
                        long black = ColorUtils.BLACK;
                        SolidColorBrush fill = new SolidColorBrush(black);
                        PathBuilder encodedPath = new PathBuilder((byte) 6);
                        encodedPath.moveTo(4.25F, 5.61F);
                        encodedPath.curveTo(6.27F, 8.2F, 10.0F, 13.0F, 10.0F, 13.0F);
                        encodedPath.verticalLineToRelative(6.0F);
                        encodedPath.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        encodedPath.horizontalLineToRelative(2.0F);
                        encodedPath.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        encodedPath.verticalLineToRelative(-6.0F);
                        encodedPath.curveToRelative(0.0F, 0.0F, 3.72F, -4.8F, 5.74F, -7.39F);
                        encodedPath.curveTo(20.25F, 4.95F, 19.78F, 4.0F, 18.95F, 4.0F);
                        encodedPath.horizontalLineTo(5.04F);
                        encodedPath.curveTo(4.21F, 4.0F, 3.74F, 4.95F, 4.25F, 5.61F);
                        encodedPath.close();
                        // The finished node list is added to the builder with a solid black brush
                        // as its fill.
                        ImageVectorBuilder.addPath(builder, encodedPath.nodes, fill);
                        filterAltIcon = builder.build();
                        // The field is written only after build returns, so an exception during
                        // building leaves it null and the next run tries again.
                        UiConstants.filterAltIcon = filterAltIcon;
                    }
                    VectorIcon vectorIcon19 = new VectorIcon(filterAltIcon);
                    // The tint combines the app onBackground colour with the alpha from the
                    // content-alpha local, through ColorUtils.withAlpha.
                    long tint19 = ColorUtils.withAlpha(((AppColors) composerImpl19.consume(ThemeLocals.localColors)).onBackground, ((ContentAlpha) composerImpl19.consume(ThemeLocals.localContentAlpha)).alpha);
                    ComposeColorRep tintColor19 = new ComposeColorRep(tint19);
                    CompositionLocal localSpacing19 = ThemeLocals.localSpacing;
                    ((Spacing) composerImpl19.consume(localSpacing19)).getClass();
                    ((Spacing) composerImpl19.consume(localSpacing19)).getClass();
                    // The padding uses literal 8 and 4 values on ModifierCompanion.INSTANCE, so
                    // the modifier does not depend on the filter scope.
                    ResourceComposables.Icon(vectorIcon19, null, Paddings.paddingEachDefault(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 4.0F, 0.0F, 10), tintColor19, composerImpl19, 48, 240);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                LazyItemContent itemContent20 = (LazyItemContent) p0;
                Composer composer20 = (Composer) p1;
                int element20 = ((Integer) p2).intValue();
                itemContent20.getClass();
                boolean changed20 = (element20 & 0x11) != 16;
                int flags20 = element20 & 1;
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldExecute(changed20, flags20)) {
                    CompositionLocal localSpacing20 = ThemeLocals.localSpacing;
                    ((Spacing) composerImpl20.consume(localSpacing20)).getClass();
                    ((Spacing) composerImpl20.consume(localSpacing20)).getClass();
                    ((Spacing) composerImpl20.consume(localSpacing20)).getClass();
                    // A divider on a fresh modifier with literal padding values 16, 0, 16 and 4.
                    // The item scope is used only for its null check.
                    TaskComposables.Divider(Paddings.paddingEachDefault(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 16.0F, 4.0F, 2), null, 0.0F, composerImpl20, 0, 6);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                LazyItemContent itemContent21 = (LazyItemContent) p0;
                Composer composer21 = (Composer) p1;
                int element21 = ((Integer) p2).intValue();
                itemContent21.getClass();
                boolean changed21 = (element21 & 0x11) != 16;
                int flags21 = element21 & 1;
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.shouldExecute(changed21, flags21)) {
                    Modifier fullWidth21 = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                    CompositionLocal localSpacing21 = ThemeLocals.localSpacing;
                    ((Spacing) composerImpl21.consume(localSpacing21)).getClass();
                    ((Spacing) composerImpl21.consume(localSpacing21)).getClass();
                    ((Spacing) composerImpl21.consume(localSpacing21)).getClass();
                    ((Spacing) composerImpl21.consume(localSpacing21)).getClass();
                    // A no-results state on the width modifier, padded with 16, 32, 16 and 48 in
                    // paddingEach's argument order.
                    TaskComposables.NoResults(Paddings.paddingEach(fullWidth21, 16.0F, 32.0F, 16.0F, 48.0F), composerImpl21, 0);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                LazyItemContent itemContent22 = (LazyItemContent) p0;
                Composer composer22 = (Composer) p1;
                int element22 = ((Integer) p2).intValue();
                itemContent22.getClass();
                boolean changed22 = (element22 & 0x11) != 16;
                int flags22 = element22 & 1;
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (composerImpl22.shouldExecute(changed22, flags22)) {
                    // Cases 22 to 25 share this exact body: a loading indicator with a null first
                    // argument.
                    AppComposables.LoadingIndicator(null, composerImpl22, 0);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                LazyItemContent itemContent23 = (LazyItemContent) p0;
                Composer composer23 = (Composer) p1;
                int element23 = ((Integer) p2).intValue();
                itemContent23.getClass();
                boolean changed23 = (element23 & 0x11) != 16;
                int flags23 = element23 & 1;
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute(changed23, flags23)) {
                    AppComposables.LoadingIndicator(null, composerImpl23, 0);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                LazyItemContent itemContent24 = (LazyItemContent) p0;
                Composer composer24 = (Composer) p1;
                int element24 = ((Integer) p2).intValue();
                itemContent24.getClass();
                boolean changed24 = (element24 & 0x11) != 16;
                int flags24 = element24 & 1;
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (composerImpl24.shouldExecute(changed24, flags24)) {
                    AppComposables.LoadingIndicator(null, composerImpl24, 0);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                LazyItemContent itemContent25 = (LazyItemContent) p0;
                Composer composer25 = (Composer) p1;
                int element25 = ((Integer) p2).intValue();
                itemContent25.getClass();
                boolean changed25 = (element25 & 0x11) != 16;
                int flags25 = element25 & 1;
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.shouldExecute(changed25, flags25)) {
                    AppComposables.LoadingIndicator(null, composerImpl25, 0);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                LazyItemContent itemContent26 = (LazyItemContent) p0;
                Composer composer26 = (Composer) p1;
                int element26 = ((Integer) p2).intValue();
                itemContent26.getClass();
                boolean changed26 = (element26 & 0x11) != 16;
                int flags26 = element26 & 1;
                ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                if (composerImpl26.shouldExecute(changed26, flags26)) {
                    // The unreads empty state is given b.d(modifier, 1.0F) as its modifier.
                    AppComposables.UnreadsEmptyState(androidx.compose.foundation.layout.b.d(modifier, 1.0F), composerImpl26, 6);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                LazyItemContent itemContent27 = (LazyItemContent) p0;
                Composer composer27 = (Composer) p1;
                int element27 = ((Integer) p2).intValue();
                itemContent27.getClass();
                boolean changed27 = (element27 & 0x11) != 16;
                int flags27 = element27 & 1;
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                if (composerImpl27.shouldExecute(changed27, flags27)) {
                    // Same modifier as case 26, for the general empty state.
                    AppComposables.EmptyState(androidx.compose.foundation.layout.b.d(modifier, 1.0F), composerImpl27, 6);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                InboxActionHolder inboxActionHolder = (InboxActionHolder) p0;
                Composer composer28 = (Composer) p1;
                int element28 = ((Integer) p2).intValue();
                inboxActionHolder.getClass();
                if ((element28 & 6) == 0) {
                    // The holder is what gets compared for changes, so a new holder object makes
                    // the body run even if getItem returns an equal item.
                    element28 |= ((ComposerImpl) composer28).changed(inboxActionHolder) ? 4 : 2;
                }
                boolean changed28 = (element28 & 0x13) != 18;
                int flags28 = element28 & 1;
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.shouldExecute(changed28, flags28)) {
                    // Only the item from getItem is rendered; the holder is not passed on.
                    AppComposables.InboxActionItem(inboxActionHolder.getItem(), composerImpl28, 0);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every classId not listed above ends up here, negative bytes included.
            default:
                LazyItemContent itemContentDefault = (LazyItemContent) p0;
                Composer composerDefault = (Composer) p1;
                int elementDefault = ((Integer) p2).intValue();
                itemContentDefault.getClass();
                boolean changedDefault = (elementDefault & 0x11) != 16;
                int flagsDefault = elementDefault & 1;
                ComposerImpl composerImplDefault = (ComposerImpl) composerDefault;
                if (composerImplDefault.shouldExecute(changedDefault, flagsDefault)) {
                    // The placeholder gets the bare modifier with no sizing or colour.
                    SharedComposables.Placeholder(composerImplDefault, modifier);
                } else {
                    composerImplDefault.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
