/*
 * Runs one of several composable bodies, chosen by the kind byte fixed at construction, and reads
 * its three captured objects as that body's data and callbacks. Each call casts the captures,
 * reads the changed bits from changedInput and asks the composer whether to run. If it runs, the
 * body emits UI through the shared theme, layout and list helpers; if not, it skips to the end of
 * its group. Callbacks are cached in composer slots with rememberedValue and
 * updateRememberedValue, and are rebuilt only when their key values change or the slot still holds
 * the empty sentinel.
 */
package unnamed;

import com.evberio.bc4.feature.events.R;
import android.content.Context;

import androidx.compose.ui.node.LayoutNode;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Composable content bodies that share one class; {@link #kind} picks the body and the three
 * captured values are interpreted per kind.
 */
public final class ComposeContentLambda2 implements Renderable {
    /**
     * Set once and never changed, so every invoke on one instance takes the same branch, and the
     * captures must keep matching the types that branch casts to.
     */
    public final byte kind;
    /**
     * The captures are untyped here; their meaning depends on kind. In kind 12, for example, the
     * first is a FilterOption and the third a Callback, while in the default body the first is a
     * Callback.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * The kind argument comes last, after the captures. Nothing is checked here, so a capture of
     * the wrong type only fails later, when invoke casts it.
     */
    public ComposeContentLambda2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    /**
     * Runs the body chosen by kind. Each capture is cast to the type that kind expects, so a
     * mismatched capture fails with ClassCastException. changedInput must be a non-null Integer.
     * Kinds 0 through 15 have their own case (kind 1 is a library case, kept in
     * ComposeContentLambda2LibraryCases); any other byte value, negative ones included, takes the
     * default body.
     * Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object input, Object composerInput, Object changedInput) {
        byte kind = this.kind;
        // Starts as the empty modifier. Kind 2 may replace it with a layout modifier before
        // building on it, and other kinds use it as the base of their own modifier chains.
        Modifier2 modifier = ModifierCompanion.EMPTY;
        // The composer returns this object from rememberedValue for a slot that has never been
        // written, so each cache check compares against it by identity.
        EmptySentinel composerEmpty = ComposerSentinels.EMPTY;
        Object secondValue = this.secondCapture;
        Object thirdValue = this.thirdCapture;
        Object firstValue = this.firstCapture;
        switch (kind) {
            case 0: {
                ResourceText label = (ResourceText) firstValue;
                IconSpec icon = (IconSpec) secondValue;
                ComposeColorRep iconColor = (ComposeColorRep) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                // The body runs only when shouldRun agrees. Its second argument is false only when
                // bit 4 is set and bit 0 is clear: flags 16 gives false, while 17 or 0 gives true.
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // The icon tint is the primaryColor of the AppColors value read from the
                    // composer through ThemeTokens.localTypography.
                    long primary = ((AppColors) composer.consume(ThemeTokens.localTypography)).primaryColor;
                    IconComposables.icon(label, icon, iconColor, new ComposeColorRep(primary), null, false, composer, 0, 48);
                } else {
                    // Skipping leaves the group's earlier output in place instead of emitting it
                    // again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiEvent event = (UiEvent) firstValue;
                Context context = (Context) secondValue;
                Callback onLongPress = (Callback) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // The event title is resolved through the composer and becomes the single
                    // format argument of the long-press label. The same label is later a key of
                    // the cached click action.
                    String label = StringResources.formatted(R.string.events_item_long_press_label, new Object[]{event.title.resolve(0, composer)}, composer);
                    String hint = StringResources.string(R.string.events_item_long_press_hint, composer);
                    // Only events marked as first in their day get the extra layout modifier. Each
                    // branch opens and closes its own replace group with a distinct key, so the
                    // composer can tell the two shapes apart.
                    if (event.isFirstInDay) {
                        composer.startReplaceGroup(1184340136);
                        Object cached = composer.rememberedValue();
                        // This lambda depends on no inputs, so it is built once, on the first
                        // pass, and reused from the slot afterwards.
                        if (cached == composerEmpty) {
                            cached = new SwitchingComposeLambda((byte) 12);
                            composer.updateRememberedValue(cached);
                        }
                        modifier = ArgumentSpec.withLayout(modifier, (Renderable) cached);
                        composer.end(false);
                    } else {
                        // This group is empty, but keeps the group structure matching the other
                        // branch.
                        composer.startReplaceGroup(1184971296);
                        composer.end(false);
                    }
                    LocalKey spacingKey = ThemeTokens.localSpacing;
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    // The offset is applied on top of whatever modifier the branch above produced,
                    // passing 0 and -16.
                    Modifier2 offsetModifier = OffsetModifiers.offset(modifier, 0.0f, -16.0f, 1);
                    DefaultArgs roleAndGestureInfo = new DefaultArgs(0);
                    // The bitwise | evaluates every changed call even after one returns true, so
                    // the composer receives the same sequence of calls on every pass.
                    boolean clickChanged = composer.changedInstance(context) | composer.changed(label) | composer.changed(event);
                    Object cachedClick = composer.rememberedValue();
                    // The click action is rebuilt when the context instance, the label or the
                    // event changes. Otherwise the instance stored in the slot is reused.
                    if (clickChanged || cachedClick == composerEmpty) {
                        cachedClick = new DispatchCallable(context, label, event, (byte) 12);
                        composer.updateRememberedValue(cachedClick);
                    }
                    Action onClick = (Action) cachedClick;
                    // The long-press action is keyed on the callback and the event only, so a
                    // change of label alone does not rebuild it.
                    boolean longPressChanged = composer.changed(onLongPress) | composer.changed(event);
                    Object cachedLongClick = composer.rememberedValue();
                    if (longPressChanged || cachedLongClick == composerEmpty) {
                        cachedLongClick = new DispatchAction((byte) 7, onLongPress, event);
                        composer.updateRememberedValue(cachedLongClick);
                    }
                    // Both cached actions and the hint string are attached to the offset modifier,
                    // so the click handling sits after the offset in the chain.
                    Modifier2 clickableModifier = androidx.compose.foundation.b.d(offsetModifier, roleAndGestureInfo, hint, onClick, (Action) cachedLongClick, 227);
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    // The padding of 84, 12, 16 and 12 wraps the clickable modifier, and eventRow
                    // receives the result.
                    EventItems.eventRow(event, LayoutHelpers.paddingEach(clickableModifier, 84.0f, 12.0f, 16.0f, 12.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColorSchemeModel colorScheme = (ColorSchemeModel) firstValue;
                Callback onClick = (Callback) secondValue;
                Action onRailClick = (Action) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // Kinds 3 and 4 build the same surface with the same modifier values, 540 and
                    // 0.8. They differ only in the content lambda, which is wrapped by
                    // composableLambda under a fixed key.
                    Surfaces.surface(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.u(modifier, 0.0f,
                            540.0f, 1), 0.8f), null, null, 0.0f,
                            ComposeKeys.composableLambda(-673032924, new ComposableDispatcher(colorScheme, onClick, onRailClick, (byte) 19), composer),
                            composer, 24582);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List items = (List) firstValue;
                String selectedSlug = (String) secondValue;
                Callback onTabSelected = (Callback) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    Surfaces.surface(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.u(modifier, 0.0f,
                            540.0f, 1), 0.8f), null, null, 0.0f,
                            ComposeKeys.composableLambda(1167629360, new ListContentLambda(items, selectedSlug, onTabSelected), composer),
                            composer, 24582);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ContentLambda content = (ContentLambda) firstValue;
                Gradient gradient = (Gradient) secondValue;
                ValueState isDown = (MutableValueState) thirdValue;
                // Here the first invoke argument is a scope object, which is handed on to the
                // captured content lambda.
                ContentScope scope = (ContentScope) input;
                ComposerState composer = (ComposerState) composerInput;
                int flags = (Integer) changedInput;
                // When bits 1 and 2 are both clear, the caller has not reported whether the scope
                // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
                // With flags 16 and an unchanged scope the result is 18; since 18 & 19 equals 18,
                // shouldRun gets false.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(scope) ? 2 : 4;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    Boolean value = (Boolean) isDown.getValue();
                    // isDown is read on every run, and its Boolean value is passed with the
                    // captured gradient. Only bits 1 to 3 of the flags (mask 14) go on to the
                    // content.
                    content.invokeWith(scope, gradient, value, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ItemHolder holder = (ItemHolder) firstValue;
                Callback onEditAddon = (Callback) secondValue;
                Callback onDeleteAddon = (Callback) thirdValue;
                LazyItemContent item = (LazyItemContent) input;
                ComposerState composer = (ComposerState) composerInput;
                int flags = (Integer) changedInput;
                if ((flags & 6) == 0) {
                    // Same check as in kind 5, with the lazy item as the input whose change is
                    // recorded in bits 1 and 2.
                    flags |= !composer.changed(item) ? 2 : 4;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    List addons = holder.items;
                    boolean actionChanged = composer.changed(onEditAddon) | composer.changed(onDeleteAddon);
                    Object cached = composer.rememberedValue();
                    if (actionChanged || cached == composerEmpty) {
                        // One ForwarderAction wraps both the edit and the delete callback, so
                        // addonList receives a single action, rebuilt when either callback
                        // changes.
                        cached = new ForwarderAction(onEditAddon, onDeleteAddon, (byte) 7);
                        composer.updateRememberedValue(cached);
                    }
                    Callback onAction = (Callback) cached;
                    // The item modifier from ComposeUtils2 is the base here, not the shared empty
                    // modifier. The padding of 16, 0, 16 and 8 is added to it in the next call.
                    Modifier2 itemModifier = androidx.compose.foundation.layout.b.d(ComposeUtils2.itemModifier(item), 1.0f);
                    LocalKey spacingKey = ThemeTokens.localSpacing;
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ComposeFunctions.addonList(addons, onAction, LayoutHelpers.paddingEachDefault(itemModifier, 16.0f, 0.0f, 16.0f, 8.0f, 2), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Dropdown dropdown = (Dropdown) firstValue;
                Callback onClick = (Callback) secondValue;
                Action onRailClick = (Action) thirdValue;
                LazyItemContent item = (LazyItemContent) input;
                ComposerState composer = (ComposerState) composerInput;
                int flags = (Integer) changedInput;
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(item) ? 2 : 4;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    boolean actionChanged = composer.changed(onClick) | composer.changed(onRailClick);
                    Object cached = composer.rememberedValue();
                    if (actionChanged || cached == composerEmpty) {
                        // The same wrapper class is used as in kind 6, but with byte 5, and the
                        // dropdown gets the resulting action as its selection handler.
                        cached = new ForwarderAction(onClick, onRailClick, (byte) 5);
                        composer.updateRememberedValue(cached);
                    }
                    Callback onSelect = (Callback) cached;
                    Modifier2 itemModifier = androidx.compose.foundation.layout.b.d(ComposeUtils2.itemModifier(item), 1.0f);
                    LocalKey spacingKey = ThemeTokens.localSpacing;
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ArgumentSpec.dropdown(dropdown, onSelect, LayoutHelpers.paddingSymmetric(itemModifier, 32.0f, 16.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FilterSource filterSource = (FilterSource) firstValue;
                Callback onClick = (Callback) secondValue;
                Action onRailClick = (Action) thirdValue;
                LazyItemContent item = (LazyItemContent) input;
                ComposerState composer = (ComposerState) composerInput;
                int flags = (Integer) changedInput;
                if ((flags & 6) == 0) {
                    // The ternary is written the other way round from kinds 6 and 7, but gives the
                    // same result: 4 when the item changed, 2 when it did not.
                    flags |= composer.changed(item) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    ArrayList items = filterSource.items;
                    boolean actionChanged = composer.changed(onClick) | composer.changed(onRailClick);
                    Object cached = composer.rememberedValue();
                    if (actionChanged || cached == composerEmpty) {
                        cached = new ForwarderAction(onClick, onRailClick, (byte) 4);
                        composer.updateRememberedValue(cached);
                    }
                    Callback onAction = (Callback) cached;
                    // A size animation with a 140 tween and the default easing is inserted between
                    // the item modifier and the outer call, so size changes of the filter list
                    // animate.
                    Modifier2 itemModifier = androidx.compose.foundation.layout.b.d(LayoutHelpers2.animateSize(ComposeUtils2.itemModifier(item),
                            ComposeUtils2.tweenSpec(140, 2, EasingCurves.DEFAULT), 2), 1.0f);
                    LocalKey spacingKey = ThemeTokens.localSpacing;
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    ((SpacingTokens) composer.consume(spacingKey)).getClass();
                    SearchComposables2.filterList(items, onAction, LayoutHelpers.paddingSymmetric(itemModifier, 16.0f, 8.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                List urls = (List) firstValue;
                Callback callback = (Callback) secondValue;
                Callback onRemove = (Callback) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    SerializerUtils.urlList(urls, callback, onRemove, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                PersonItem personItem = (PersonItem) firstValue;
                MutableValueState selectedPerson = (MutableValueState) secondValue;
                MutableValueState expanded = (MutableValueState) thirdValue;
                LazyItemContent item = (LazyItemContent) input;
                ComposerState composer = (ComposerState) composerInput;
                int flags = (Integer) changedInput;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(item) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 19) != 18)) {
                    Person person = personItem.person;
                    // personItem is compared with changedInstance, while the two state holders use
                    // changed. The cached action is rebuilt when any of the three differ.
                    boolean clickChanged = composer.changedInstance(personItem) | composer.changed(selectedPerson) | composer.changed(expanded);
                    Object cached = composer.rememberedValue();
                    if (clickChanged || cached == composerEmpty) {
                        cached = new DispatchCallable(personItem, selectedPerson, expanded, (byte) 28);
                        composer.updateRememberedValue(cached);
                    }
                    // The full-width modifier is built from the shared base and passed through the
                    // item's applyItemModifier before it reaches the card.
                    PersonCards.selectedCard(person, (Action) cached,
                            LazyItemContent.applyItemModifier(item, androidx.compose.foundation.layout.b.d(modifier, 1.0f)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String selected = (String) firstValue;
                Callback callback = (Callback) secondValue;
                Action onClick = (Action) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    SettingsComposables.choiceRow(selected, callback, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                FilterOption filterOption = (FilterOption) firstValue;
                MutableValueState selectedCards = (MutableValueState) secondValue;
                Callback setContent = (Callback) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // Each value makes its own changed and remembered calls, so cached click
                    // actions match values by their position in the loop. When a different value
                    // reaches a position, changedInstance forces that slot to be rebuilt.
                    for (Object value : filterOption.group.values) {
                        StringRep text = LayoutHelpers.plainText(value.toString());
                        TextStyleSpec style = ((ThemeProviders) composer.consume(LocalProviders.typography)).bodyStyle;
                        boolean clickChanged = composer.changed(selectedCards) | composer.changed(setContent) | composer.changedInstance(value);
                        Object cached = composer.rememberedValue();
                        if (clickChanged || cached == composerEmpty) {
                            // The action captures the setContent callback, the value and the
                            // selected-cards state, so a click carries the value of its own row.
                            cached = new ItemClickAction(setContent, value, selectedCards, (byte) 1);
                            composer.updateRememberedValue(cached);
                        }
                        Action onClick = (Action) cached;
                        // The click modifier is built on a fresh empty modifier rather than on the
                        // shared base, and each row gets its own.
                        Modifier2 rowModifier = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.b.b(ModifierCompanion.EMPTY,
                                false, null, null, onClick, 15), 1.0f);
                        LocalKey spacingKey = LocalProviders.spacing;
                        ((CardTokens) composer.consume(spacingKey)).getClass();
                        ((CardTokens) composer.consume(spacingKey)).getClass();
                        ComposeUtilKt2.text(text, LayoutHelpers.paddingSymmetric(rowModifier, 16.0f, 12.0f), null, style, 0, 0, 0, 0, null, composer, 0, 500);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String primaryLink = (String) firstValue;
                Callback onClick = (Callback) secondValue;
                String secondaryLink = (String) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    long secondary = ((AppColors) composer.consume(ThemeTokens.localTypography)).secondaryColor;
                    ComposeColorRep tint = new ComposeColorRep(secondary);
                    // Each link button appears only when its link is non-null. A null link still
                    // opens and closes an empty group with its own key.
                    if (primaryLink != null) {
                        composer.startReplaceGroup(-1218586629);
                        boolean clickChanged = composer.changed(onClick) | composer.changed(primaryLink);
                        Object cached = composer.rememberedValue();
                        if (clickChanged || cached == composerEmpty) {
                            // The two buttons share onClick but differ in the link they capture
                            // and in the wrapper's byte, 14 or 15.
                            cached = new ClickCallable(onClick, primaryLink, (byte) 14);
                            composer.updateRememberedValue(cached);
                        }
                        ComposeUtilKt.iconButton((Action) cached, null, LayoutHelpers.firstButtonIcon, tint, null, false, LayoutHelpers.firstButtonContent, composer, 12583296, 106);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1218086909);
                        composer.end(false);
                    }
                    if (secondaryLink != null) {
                        composer.startReplaceGroup(-1218029621);
                        boolean clickChanged = composer.changed(onClick) | composer.changed(secondaryLink);
                        Object cached = composer.rememberedValue();
                        if (clickChanged || cached == composerEmpty) {
                            cached = new ClickCallable(onClick, secondaryLink, (byte) 15);
                            composer.updateRememberedValue(cached);
                        }
                        ComposeUtilKt.iconButton((Action) cached, null, LayoutHelpers.secondButtonIcon, tint, null, false, LayoutHelpers.secondButtonContent, composer, 12583296, 106);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1217514525);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Gradient gradient = (Gradient) firstValue;
                ColorState systemColor = (ColorState) secondValue;
                ValueState isDown = (MutableValueState) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    CircularProgressComposables circularProgressComposables = CircularProgressComposables.INSTANCE;
                    // Because && short-circuits, isDown is read only when systemColor is active.
                    // Both must be true for the indicator to be active.
                    boolean active = systemColor.active && (Boolean) isDown.getValue();
                    LocalKey colorsKey = ThemeTokens.localTypography;
                    // The indicator takes its two colors from primaryColor and backgroundColor of
                    // the same theme value.
                    circularProgressComposables.Indicator(gradient, active, null, ((AppColors) composer.consume(colorsKey)).primaryColor,
                            ((AppColors) composer.consume(colorsKey)).backgroundColor, 0.0f, composer, 1572864, 36);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ToolbarMenuModel model = (ToolbarMenuModel) firstValue;
                Callback onClick = (Callback) secondValue;
                Callback onRailClick = (Callback) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // One replace group wraps the whole loop over groups, and it is closed after
                    // the loop, before the extras section starts.
                    composer.startReplaceGroup(1085925103);
                    Iterable groups = model.groups;
                    List extras = model.extras;
                    // Each group row gets two composable lambdas, made from EntryRow with bytes 0
                    // and 1, plus a cached click action keyed on onClick and the item.
                    for (NamedItem namedItem : (Iterable<NamedItem>) groups) {
                        ContentLambda groupRow = ComposeKeys.composableLambda(503260687, new EntryRow(namedItem, (byte) 0), composer);
                        boolean clickChanged = composer.changed(onClick) | composer.changed(namedItem);
                        Object cached = composer.rememberedValue();
                        if (clickChanged || cached == composerEmpty) {
                            cached = new ActionRunnable(onClick, namedItem, (byte) 13);
                            composer.updateRememberedValue(cached);
                        }
                        LayoutHelpers2.listItem(groupRow, (Action) cached, null, ComposeKeys.composableLambda(-636473620, new EntryRow(namedItem, (byte) 1), composer),
                                null, null, null, false, null, composer, 3078, 1012);
                        // A divider follows every item whose id is zero.
                        if (namedItem.id == 0L) {
                            // The divider color is the theme's secondaryColor with the
                            // dividerAlpha from localAlphas applied through ColorUtils.withAlpha.
                            composer.startReplaceGroup(596547511);
                            long dividerColor = ColorUtils.withAlpha(((AppColors) composer.consume(ThemeTokens.localTypography)).secondaryColor,
                                    ((ThemeDensity) composer.consume(ThemeTokens.localAlphas)).dividerAlpha);
                            Dividers.horizontal(null, new ComposeColorRep(dividerColor), 0.0f, composer, 0, 5);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(596706076);
                            composer.end(false);
                        }
                    }
                    composer.end(false);
                    // The extras section is emitted only when the list is non-empty: a divider, a
                    // title, then one list item per extra. An empty list leaves an empty group.
                    if (!extras.isEmpty()) {
                        composer.startReplaceGroup(-695075210);
                        LocalKey colorsKey = ThemeTokens.localTypography;
                        long dividerColor = ColorUtils.withAlpha(((AppColors) composer.consume(colorsKey)).secondaryColor,
                                ((ThemeDensity) composer.consume(ThemeTokens.localAlphas)).dividerAlpha);
                        Dividers.horizontal(null, new ComposeColorRep(dividerColor), 0.0f, composer, 0, 5);
                        // The title text comes from a string resource in a different R class than
                        // the one used in kind 2.
                        ResourceText title = new ResourceText(com.evberio.shared.library.origin.R.string.card_table_edit_wormholes);
                        TextStyleSpec titleStyle = ((ColorTokens) composer.consume(ThemeTokens.localDimensions)).titleStyle;
                        ComposeColorRep titleColor = new ComposeColorRep(((AppColors) composer.consume(colorsKey)).textColor);
                        LocalKey spacingKey = ThemeTokens.localSpacing;
                        ((SpacingTokens) composer.consume(spacingKey)).getClass();
                        ((SpacingTokens) composer.consume(spacingKey)).getClass();
                        ComposeUtilKt2.text(title, LayoutHelpers.paddingSymmetric(modifier, 16.0f, 8.0f), titleColor, titleStyle, 0, 0, 0, 0, null, composer, 0, 496);
                        // Each extra gets a new padding object of 12, 8, 12 and 8, a row lambda,
                        // and a cached action keyed on onRailClick and that extra.
                        for (ExtraItem extra : (List<ExtraItem>) extras) {
                            LocalKey itemSpacingKey = ThemeTokens.localSpacing;
                            ((SpacingTokens) composer.consume(itemSpacingKey)).getClass();
                            ((SpacingTokens) composer.consume(itemSpacingKey)).getClass();
                            PaddingValuesSpec padding = new PaddingValuesSpec(12.0f, 8.0f, 12.0f, 8.0f);
                            ContentLambda extraRow = ComposeKeys.composableLambda(-2087055907, new ComposeLambdaDispatcher(extra, (byte) 23), composer);
                            boolean clickChanged = composer.changed(onRailClick) | composer.changed(extra);
                            Object cached = composer.rememberedValue();
                            if (clickChanged || cached == composerEmpty) {
                                cached = new ActionRunnable(onRailClick, extra, (byte) 14);
                                composer.updateRememberedValue(cached);
                            }
                            // Extras use the shared default trailing content and the explicit
                            // padding. Group rows pass their own second lambda and no padding.
                            LayoutHelpers2.listItem(extraRow, (Action) cached, null, ListHelpers.defaultTrailing, null, null, null, false, padding, composer, 3078, 500);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-693188767);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Callback onToggle = (Callback) firstValue;
                UiExpandedCardColumn expandedText = (UiExpandedCardColumn) secondValue;
                Callback onClose = (Callback) thirdValue;
                int flags = (Integer) changedInput;
                ComposerState composer = (ComposerState) composerInput;
                if (composer.shouldRun(flags & 1, (flags & 17) != 16)) {
                    // Emits a column layout node and fills it with the header and the message body.
                    ColumnPolicy policy = ColumnPolicies.measurePolicy(DefaultsHolder4.top, Alignments.start, composer, 0);
                    // The 64-bit compound key is folded to an int: Long.hashCode XORs its high and
                    // low halves, so 0x100000002 becomes 1 ^ 2 = 3.
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocalMap();
                    Modifier2 materialized = ComposeUtils.materialize(composer, modifier);
                    // A new layout node is created only while the composer is inserting; otherwise
                    // the existing node is reused. Both paths must run before the setters below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.g0);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and composite key are set before finishSetters, and
                    // the materialized modifier is set after it. This order is kept as written.
                    ComposerUpdater.set(composer, ComposeSetters.setMeasurePolicy, policy);
                    ComposerUpdater.set(composer, ComposeSetters.setLocals, locals);
                    Integer key = compositeKey;
                    ComposerUpdater.set(composer, ComposeSetters.setCompositeKey, key);
                    ComposerUpdater.finishSetters(composer);
                    ComposerUpdater.set(composer, ComposeSetters.setModifier, materialized);
                    // Toggle and close actions are cached in separate slots, each keyed on its own
                    // callback and on expandedText.
                    boolean toggleChanged = composer.changed(onToggle) | composer.changed(expandedText);
                    Object cachedToggle = composer.rememberedValue();
                    if (toggleChanged || cachedToggle == composerEmpty) {
                        cachedToggle = new ExpandedCardBinding(onToggle, expandedText, (byte) 5);
                        composer.updateRememberedValue(cachedToggle);
                    }
                    // The header and body are emitted inside the node started above, so they
                    // become its children.
                    CardHeaders.header(0, composer, (Action) cachedToggle, null);
                    MessageFormatter message = expandedText.card.message;
                    boolean closeChanged = composer.changed(onClose) | composer.changed(expandedText);
                    Object cachedClose = composer.rememberedValue();
                    if (closeChanged || cachedClose == composerEmpty) {
                        cachedClose = new ExpandedCardBinding(onClose, expandedText, (byte) 6);
                        composer.updateRememberedValue(cachedClose);
                    }
                    CardBodies.body(message, (Action) cachedClose, 0.0f, composer, 0, 4);
                    // end(true) closes the node group opened by startReusableNode, unlike the
                    // end(false) calls that close the replace groups.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Library kind 1 runs in ComposeContentLambda2LibraryCases.
            case 1:
                // A new helper object is created on every call and receives kind with all captures
                // and arguments. Its result is returned as this method's result.
                return new ComposeContentLambda2LibraryCases().invoke(kind, firstValue, secondValue, thirdValue, input, composerInput, changedInput);
        }
    }
}
