/*
 * Renders one of many small UI bodies through a single three-argument entry point, with the body
 * picked by the kind byte fixed at construction. The two stored objects are cast inside invoke to
 * whatever that body needs. The scope, composer and change bits given to invoke are then used to
 * ask the composer whether the body may be skipped. A body that runs draws its content and keeps
 * its callbacks in the composer's remembered slots, rebuilding each one only when an input it is
 * keyed on has changed. Branches without a body of their own hand the same inputs to a helper
 * class and return its result.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

// Three-argument lambda shared by several screens; kind selects which body runs.
public final class ComposableLambdaImpl2 implements Renderable {

    /**
     * Selects the branch in invoke. Values 0 to 18 have their own case (8, 13, 14 and 16 are library
     * cases, kept in ComposableLambdaImpl2LibraryCases); any other value runs the default branch.
     */
    public final byte kind;
    public final Object first;
    /**
     * The secondary input. Most kinds cast it to Callback, but kind 6 casts it to Action, 7 to
     * WritableValue, 10 to TextProvider, 11 to RenderContext and 17 to TextStyleSpec.
     */
    public final Object second;

    /**
     * The callback is stored in second and the other object in first, the reverse of the other
     * constructor's argument order.
     */
    public ComposableLambdaImpl2(byte b, Callback obj, Object obj2) {
        // Nothing checks that the kind matches the types of the stored objects. A mismatch only
        // shows up as a ClassCastException when invoke casts first or second.
        this.kind = b;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Takes the kind last and accepts any Object as the second input. Kinds whose second input is
     * not typed as a Callback, such as the Action of kind 6 or the WritableValue of kind 7, can be
     * built through it.
     */
    public ComposableLambdaImpl2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The arguments are a scope, the composer and the change bits.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float v = 0.0f;
        byte b = this.kind;
        // The starting modifier for the layout chains built in kinds 4, 5, 6, 9, 12, 15, 18 and
        // the default branch.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Read once so that every branch compares its remembered slots by reference (==) against
        // the same instance.
        Tagged2 tagged2 = ComposerEmpty.INSTANCE;
        // Both stored objects are read into locals before the switch, so each branch only has to
        // cast them to its own types.
        Object p1 = this.second;
        Object p0 = this.first;
        // Branches that skip break out and return Unit at the end. Case 8 returns a Float, and
        // cases 13 and 16 return a Modifier2.
        switch (b) {
            case 0:
                // Kind 0 reads first as the currently selected color. Each entry built in the loop
                // below is paired with the second object, the callback.
                Color3 color3 = (Color3) p0;
                Callback callback = (Callback) p1;
                LayoutScope layoutScope = (LayoutScope) obj;
                ComposeContextImpl composer = (ComposeContextImpl) obj2;
                int intValue = (Integer) obj3;
                // The scope is not used again in this body. getClass() only makes a null scope
                // fail with NullPointerException before any composer call runs.
                layoutScope.getClass();
                // Bit 0 and the change bits decide whether the body runs. When it does not run,
                // skipToGroupEnd moves the composer past this group's slots, so the next sibling
                // reads the right position.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Every entry produces one selectable item, so each pass of this loop reads
                    // and possibly writes one remembered slot per entry, in the order returned by
                    // getEntries.
                    for (Color3 color32 : (Iterable<Color3>) Color3.getEntries()) {
                        // A null entry gets the default text style.
                        ResolvedTextStyle textStyle = (color32 != null) ? new ColorTextStyle(color32) : DefaultTextStyle.INSTANCE;
                        // Only the entry equal to the current color is marked as selected.
                        boolean z = color3 == color32;
                        // The non-short-circuit | makes every changed check run on every pass. No
                        // recorded input is skipped just because an earlier one already changed.
                        boolean z2 = composer.changed(callback) | composer.changedInt(color32.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        // tagged2 marks an empty slot. The value is rebuilt on first use or when
                        // an input changed. Each rememberedValue call reads the next slot, so
                        // these calls must keep their order and must never be made conditional.
                        if (z2 || rememberedValue == tagged2) {
                            // The action is built from the callback, this loop's entry and variant
                            // byte 2. It is keyed on the entry's ordinal, so each item keeps its
                            // own instance as long as its callback and position stay the same.
                            rememberedValue = new BoundCallback(callback, color32, (byte) 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The item receives the selected flag z and the cached action. The same
                        // text style choice is made for every entry, independent of the selection.
                        ComposeWidgets.selectableItem(textStyle, z, (Action) rememberedValue, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // Kind 1 takes an AgendaWidgetState and a raw List. The list's element type is not
                // checked here and is passed on unchanged.
                AgendaWidgetState agendaWidgetState = (AgendaWidgetState) p0;
                List list = (List) p1;
                StackScope layoutScope2 = (StackScope) obj;
                ComposeContextImpl composer2 = (ComposeContextImpl) obj2;
                int intValue2 = (Integer) obj3;
                layoutScope2.getClass();
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // The account id is used twice: once for the title and again with the list.
                    // This keeps both calls tied to the same account.
                    long j = agendaWidgetState.accountId;
                    String s = agendaWidgetState.accountName;
                    EmptyModifierList modifierList = EmptyModifierList.INSTANCE;
                    LogUtil.accountTitle(j, s, ScopeLauncher.limit(TypefaceLoader.withZeroPadding(modifierList), 2), composer2, 0);
                    // An embedded view node with padding 8 sits between the title and the list.
                    // The three calls emit in this order, and that order is also their order in
                    // the composition.
                    ComposeHelpers.embedViewNode(TypefaceLoader.withPadding(modifierList, 8.0f), composer2, 0);
                    LogUtil.accountList(agendaWidgetState.accountId, list, TypefaceLoader.withDefaultPadding(modifierList), composer2, 0);
                    return Unit.INSTANCE;
                }
            case 2:
                UiState uiState = (UiState) p0;
                Callback callback2 = (Callback) p1;
                ContainerScope boxScope = (ContainerScope) obj;
                ComposeContextImpl composer3 = (ComposeContextImpl) obj2;
                int intValue3 = (Integer) obj3;
                boxScope.getClass();
                if (!composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // This FillElement is the base modifier that the clickable call at the end of
                    // this branch wraps.
                    FillElement fillElement = androidx.compose.foundation.layout.b.c;
                    // The empty inner group keeps this branch's group layout fixed.
                    composer3.startReplaceGroup(-1003410150);
                    composer3.startReplaceGroup(212064437);
                    composer3.endReplaceGroup(false);
                    ScreenDensity density = (ScreenDensity) composer3.consume(CompositionLocals.LocalDensity);
                    Object rememberedValue2 = composer3.rememberedValue();
                    // The holder is built once from the density read on the first pass. Densities
                    // read on later passes are not passed into the stored holder.
                    if (rememberedValue2 == tagged2) {
                        rememberedValue2 = new DensityHolder(density);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    DensityHolder densityHolder = (DensityHolder) rememberedValue2;
                    // A MutableFlag created on the first pass and never replaced, because its slot
                    // is only written when empty. Callback2 wraps it, and the binder and the state
                    // action reach it through that callback.
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == tagged2) {
                        rememberedValue3 = new MutableFlag();
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    MutableFlag mutableFlag = (MutableFlag) rememberedValue3;
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (rememberedValue4 == tagged2) {
                        // A boolean state starting at false and created only once. The binder, the
                        // state action and the card list lambda all receive this same instance.
                        rememberedValue4 = ViewHelpers2.createState(Boolean.FALSE);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    WritableValue mutableState = (WritableValue) rememberedValue4;
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (rememberedValue5 == tagged2) {
                        // Callback2 is built once around the flag. Neither slot is ever rewritten,
                        // so the flag it holds is the one every later pass sees.
                        rememberedValue5 = new Callback2(mutableFlag);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Callback2 callback3 = (Callback2) rememberedValue5;
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (rememberedValue6 == tagged2) {
                        // A LazyHolder over Unit with the default fallback policy. It is cast to
                        // WritableValue below, so that cast throws if LazyHolder is not a
                        // WritableValue.
                        Unit unit = Unit.INSTANCE;
                        FallbackValue policy = FallbackValue.DEFAULT;
                        LazyHolder lazyHolder = new LazyHolder(unit, policy);
                        composer3.updateRememberedValue(lazyHolder);
                        rememberedValue6 = lazyHolder;
                    }
                    WritableValue mutableState2 = (WritableValue) rememberedValue6;
                    // The binder is rebuilt when the density holder instance changes.
                    boolean z3 = composer3.changedInstance(densityHolder) | composer3.changedInt(257);
                    Object rememberedValue7 = composer3.rememberedValue();
                    if (z3 || rememberedValue7 == tagged2) {
                        // The binder receives the lazy state, the density holder, Callback2 and
                        // the boolean state. It is passed to render as the scroll effect.
                        rememberedValue7 = new StateBinder(mutableState2, densityHolder, callback3, mutableState);
                        composer3.updateRememberedValue(rememberedValue7);
                    }
                    ScrollEffect scrollEffect = (ScrollEffect) rememberedValue7;
                    Object rememberedValue8 = composer3.rememberedValue();
                    if (rememberedValue8 == tagged2) {
                        // Built once with variant byte 0 from the boolean state and Callback2. It
                        // is not keyed on any input, so it keeps the objects it was first given.
                        rememberedValue8 = new StateAction(mutableState, callback3, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue8);
                    }
                    Action action = (Action) rememberedValue8;
                    boolean changed = composer3.changedInstance(densityHolder);
                    Object rememberedValue9 = composer3.rememberedValue();
                    if (changed || rememberedValue9 == tagged2) {
                        // The click handler is keyed only on the density holder and becomes the
                        // callback of the clickable modifier. A new holder instance rebuilds it on
                        // the same pass that rebuilds the binder.
                        rememberedValue9 = new ClickHandler(densityHolder, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue9);
                    }
                    // Render receives three things: the clickable modifier, the card list content
                    // created under key 1200550679 (holding both states, the state action, the UI
                    // state and the outer callback), and the scroll effect.
                    ButtonImpl.render(ClickableImpl.clickable(fillElement, false, (Callback) rememberedValue9), ComposableLambdaFactory.create(1200550679, new CardListLambda(mutableState2, mutableState, action, uiState, callback2), composer3), scrollEffect, composer3, 48);
                    // Closes the group opened with -1003410150. The skip path never opens it, so
                    // the start and this end stay balanced on both paths.
                    composer3.endReplaceGroup(false);
                    return Unit.INSTANCE;
                }
            case 3:
                Callback callback4 = (Callback) p1;
                // Kind 3 casts first to ListStyle and second to Callback. The container scope is
                // cast but never dereferenced, so unlike most kinds a null scope is not caught
                // here.
                ListStyle listStyle = (ListStyle) p0;
                ContainerScope containerScope = (ContainerScope) obj;
                ComposeContextImpl composer4 = (ComposeContextImpl) obj2;
                int intValue4 = (Integer) obj3;
                if (!composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // One builder per group, created on the first pass and reused on every later
                    // pass of the same group.
                    Object rememberedValue10 = composer4.rememberedValue();
                    if (rememberedValue10 == tagged2) {
                        rememberedValue10 = new ImmutableListBuilder();
                        composer4.updateRememberedValue(rememberedValue10);
                    }
                    ImmutableListBuilder immutableListBuilder = (ImmutableListBuilder) rememberedValue10;
                    // Clearing before the callback refills the builder keeps items from the
                    // previous pass from piling up in the remembered instance.
                    immutableListBuilder.items.clear();
                    // The callback fills the builder first. add then runs with the style and
                    // composer, so the callback must not rely on add having run.
                    callback4.invoke(immutableListBuilder);
                    immutableListBuilder.add(listStyle, composer4, 0);
                    return Unit.INSTANCE;
                }
            case 4:
                ReminderItem reminderItem = (ReminderItem) p0;
                Callback callback5 = (Callback) p1;
                ListScope listScope = (ListScope) obj;
                ComposeContextImpl composer5 = (ComposeContextImpl) obj2;
                int intValue5 = (Integer) obj3;
                listScope.getClass();
                if (!composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // The title and action URL come straight from the reminder item. The
                    // background color is read from the AppColors value provided through
                    // localTypography, together with the default shape.
                    ResourceText resourceText = reminderItem.title;
                    String str = reminderItem.actionUrl;
                    Modifier2 modifierBackground = ScopeLauncher.withBackground(modifierCompanion, ((AppColors) composer5.consume(ThemeTokens.localTypography)).backgroundColor, ComposableLambdaFactory.DEFAULT_SHAPE);
                    ((TypeScale) composer5.consume(ThemeTokens.localDimensions)).getClass();
                    // The padding call sets 12 as its fourth value with the others at 0, and is
                    // applied on top of the background. TitledRow gets the title, URL, callback
                    // and the finished modifier.
                    TitledRow.show(resourceText, androidx.compose.foundation.layout.b.d(HeaderContent.paddingWithDefaults(modifierBackground, 0.0f, 0.0f, 0.0f, 12.0f, 7), 1.0f), str, callback5, composer5, 0);
                    return Unit.INSTANCE;
                }
            case 5:
                EventSource eventSource = (EventSource) p0;
                Callback callback6 = (Callback) p1;
                ListScope listScope2 = (ListScope) obj;
                ComposeContextImpl composer6 = (ComposeContextImpl) obj2;
                int intValue6 = (Integer) obj3;
                listScope2.getClass();
                if (!composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // The event source must be an ApiTodoPreview, or this cast throws
                    // ClassCastException.
                    PluralsResourceTextRep countValue = ((WillBubbleUpLaterLink) eventSource).text;
                    // Either the callback or the event source changing rebuilds the invoker, which
                    // is created with variant byte 0 and used as the row's action.
                    boolean changed2 = composer6.changed(callback6) | composer6.changed(eventSource);
                    Object rememberedValue11 = composer6.rememberedValue();
                    if (changed2 || rememberedValue11 == tagged2) {
                        rememberedValue11 = new EventCallbackInvoker((byte) 0, callback6, eventSource);
                        composer6.updateRememberedValue(rememberedValue11);
                    }
                    // The text taken from the cast source is the row's label. The row's modifier
                    // is built from the companion with 1.0f, and 384 is the change-bit argument.
                    Equality.clickableRow(countValue, (Action) rememberedValue11, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f), composer6, 384);
                    return Unit.INSTANCE;
                }
            case 6:
                WritableValue mutableState3 = (WritableValue) p0;
                Action action2 = (Action) p1;
                ListScope listScope3 = (ListScope) obj;
                ComposeContextImpl composer7 = (ComposeContextImpl) obj2;
                int intValue7 = (Integer) obj3;
                listScope3.getClass();
                if (!composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    // The row receives the negation of the stored flag.
                    boolean inverted = !((Boolean) mutableState3.getValue()).booleanValue();
                    // The action is keyed on the state holder and the incoming action, not on the
                    // flag's value. Flipping the flag alone therefore does not rebuild it.
                    boolean changed3 = composer7.changed(mutableState3) | composer7.changed(action2);
                    Object rememberedValue12 = composer7.rememberedValue();
                    if (changed3 || rememberedValue12 == tagged2) {
                        rememberedValue12 = new ToggleAction(action2, mutableState3, (byte) 0);
                        composer7.updateRememberedValue(rememberedValue12);
                    }
                    // ToggleRow takes its arguments in a different order from the other rows here:
                    // the change-bit value 384 first, then the composer, the action, the modifier
                    // and the inverted flag.
                    ToggleRow.render(384, composer7, (Action) rememberedValue12, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f), inverted);
                    return Unit.INSTANCE;
                }
            case 7:
                Color2 color2 = (Color2) p0;
                // Declared as ReadableValue after a WritableValue cast. This body only reads the
                // state.
                ReadableValue mutableState4 = (WritableValue) p1;
                BoxLayoutScope boxScope2 = (BoxLayoutScope) obj;
                ComposeContextImpl composer8 = (ComposeContextImpl) obj2;
                int intValue8 = (Integer) obj3;
                boxScope2.getClass();
                if (!composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    CircularProgressComposables circularProgressComposables = CircularProgressComposables.INSTANCE;
                    // The flag is read again on every pass that runs the body and is passed to
                    // draw together with the color.
                    boolean booleanValue = ((Boolean) mutableState4.getValue()).booleanValue();
                    CompositionKey compositionKey = ThemeTokens.localTypography;
                    // The accent and base colors come from two separate reads of the same local.
                    circularProgressComposables.draw(color2, booleanValue, null, ((AppColors) composer8.consume(compositionKey)).accentColor, ((AppColors) composer8.consume(compositionKey)).baseColor, 0.0f, composer8, 1572864, 36);
                    return Unit.INSTANCE;
                }
            case 9:
                ArrayList arrayList = (ArrayList) p0;
                Callback callback7 = (Callback) p1;
                LayoutScope layoutScope3 = (LayoutScope) obj;
                ComposeContextImpl composer9 = (ComposeContextImpl) obj2;
                int intValue9 = (Integer) obj3;
                layoutScope3.getClass();
                // If the caller left the scope's change bits unset, they are filled here: 4 if the
                // scope changed and 2 if it did not. The skip test that follows uses mask 19, so
                // it includes those bits.
                if ((intValue9 & 6) == 0) {
                    // Worked values: bits 16 with an unchanged scope become 16 | 2 = 18, and 18 &
                    // 19 = 18, so the first argument is false. With a changed scope they become 16
                    // | 4 = 20, and 20 & 19 = 16, so it is true.
                    intValue9 |= composer9.changed(layoutScope3) ? 4 : 2;
                }
                if (!composer9.shouldExecute((intValue9 & 19) != 18, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // The raw ArrayList is iterated as ListItem2 entries. Each entry gets one
                    // cell, and every cell receives the same weight of 1.0 in the layout scope
                    // plus a DefaultFloatPropertyEquality element.
                    Iterator<ListItem2> it = ((ArrayList<ListItem2>) arrayList).iterator();
                    while (it.hasNext()) {
                        ViewHelpers2.itemCell(it.next(), callback7, layoutScope3.weight(modifierCompanion, 1.0f, true).then(new DefaultFloatPropertyEquality()), composer9, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                ScopedContent content = (ScopedContent) p0;
                TextProvider textProvider = (TextProvider) p1;
                BoxLayoutScope boxScope3 = (BoxLayoutScope) obj;
                ComposeContextImpl composer10 = (ComposeContextImpl) obj2;
                int intValue10 = (Integer) obj3;
                boxScope3.getClass();
                if ((intValue10 & 6) == 0) {
                    // Same fill rule as kind 9. A scope that the caller already marked keeps its
                    // bits untouched.
                    intValue10 |= composer10.changed(boxScope3) ? 4 : 2;
                }
                if (!composer10.shouldExecute((intValue10 & 19) != 18, intValue10 & 1)) {
                    // Unlike most kinds, both the skip path and the draw path fall out of this if
                    // and reach the return just below it.
                    composer10.skipToGroupEnd();
                } else {
                    // Only the scope's change bits, mask 14, are forwarded to the content.
                    content.render(boxScope3, textProvider, composer10, intValue10 & 14);
                }
                return Unit.INSTANCE;
            case 11:
                TaskScope coroutineScope = (TaskScope) p0;
                RenderContext renderContext = (RenderContext) p1;
                ContextHolder contextHolder = (ContextHolder) obj;
                ComposeContextImpl composer12 = (ComposeContextImpl) obj2;
                int intValue11 = (Integer) obj3;
                contextHolder.getClass();
                if (!composer12.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    Typography2 typography2 = Typography2.INSTANCE;
                    // A change in either the task scope or the render context rebuilds the
                    // observer with variant byte 3. That observer is the icon button's only
                    // action.
                    boolean changed4 = composer12.changedInstance(coroutineScope) | composer12.changed(renderContext);
                    Object rememberedValue13 = composer12.rememberedValue();
                    if (changed4 || rememberedValue13 == tagged2) {
                        rememberedValue13 = new ScopeObserver(coroutineScope, renderContext, (byte) 3);
                        composer12.updateRememberedValue(rememberedValue13);
                    }
                    typography2.iconButton((Action) rememberedValue13, composer12, 48);
                    return Unit.INSTANCE;
                }
            case 12:
                Callback callback8 = (Callback) p1;
                String str2 = (String) p0;
                ListScope listScope4 = (ListScope) obj;
                ComposeContextImpl composer13 = (ComposeContextImpl) obj2;
                int intValue12 = (Integer) obj3;
                listScope4.getClass();
                if (!composer13.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    Typography2 typography22 = Typography2.INSTANCE;
                    // The label is a new ResourceText on every pass. Only the action below is
                    // remembered.
                    ResourceText allResultsText = new ResourceText(com.evberio.bc4.feature.search.R.string.search_all_results);
                    boolean changed5 = composer13.changed(callback8) | composer13.changed(str2);
                    Object rememberedValue14 = composer13.rememberedValue();
                    if (changed5 || rememberedValue14 == tagged2) {
                        // The action captures the callback and the query string with variant byte
                        // 13, and is rebuilt when either of them changes.
                        rememberedValue14 = new QueryAction(callback8, str2, (byte) 13);
                        composer13.updateRememberedValue(rememberedValue14);
                    }
                    typography22.textButton(allResultsText, (Action) rememberedValue14, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f), composer13, 3456);
                    return Unit.INSTANCE;
                }
            case 15:
                ListItemCard listItemCard = (ListItemCard) p0;
                Callback callback10 = (Callback) p1;
                ListScope listScope5 = (ListScope) obj;
                ComposeContextImpl composer15 = (ComposeContextImpl) obj2;
                int intValue15 = (Integer) obj3;
                listScope5.getClass();
                if (!composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    // The card's label and value are passed separately from the callback. The
                    // row's modifier is built from the companion with 1.0f.
                    SwitchContent.show(listItemCard.label, listItemCard.value, callback10, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f), composer15, 3072);
                    return Unit.INSTANCE;
                }
            case 17:
                MessageFormatter messageFormatter = (MessageFormatter) p0;
                TextStyleSpec textStyle = (TextStyleSpec) p1;
                ContextHolder contextHolder2 = (ContextHolder) obj;
                ComposeContextImpl composer17 = (ComposeContextImpl) obj2;
                int intValue16 = (Integer) obj3;
                contextHolder2.getClass();
                if (!composer17.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    // The content color is read from its local and combined with the local content
                    // alpha. The result is wrapped in ComposeColorRep before it reaches the text
                    // call.
                    long contentColor = PackedColor.withAlpha(((PackedColor) composer17.consume(ContentLocals.localContentColor)).value, ((AlphaProvider) composer17.consume(ContentLocals.localContentAlpha)).alpha());
                    ComposeHelpers2.text(messageFormatter, null, new ComposeColorRep(contentColor), textStyle, 0, 0, 0, 1, null, composer17, 12582912, 370);
                    return Unit.INSTANCE;
                }
            case 18:
                ApiTodoPreviewHolder apiTodoPreviewHolder = (ApiTodoPreviewHolder) p0;
                Callback callback11 = (Callback) p1;
                ContainerScope boxScope5 = (ContainerScope) obj;
                ComposeContextImpl composer18 = (ComposeContextImpl) obj2;
                int intValue17 = (Integer) obj3;
                boxScope5.getClass();
                if (!composer18.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    ThemeAccess.spacing(composer18).getClass();
                    // Both columns in this body use spacing 4.0 with an alignment rule built from
                    // byte 23, and each builds its own instances.
                    AlignmentRule alignmentRule = new AlignmentRule((byte) 23);
                    SpacedArrangement arrangement = new SpacedArrangement(4.0f, true, alignmentRule);
                    Modifier2 rowModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f), Dimens.minRowHeight(composer18), 0.0f, 2);
                    ThemeAccess.spacing(composer18).getClass();
                    // The outer column's modifier chain ends with padding 12. That chain is
                    // materialized below before the node is created.
                    Modifier2 paddedModifier = HeaderContent.padding(rowModifier, 12.0f);
                    HorizontalAlign startAlign = Alignments.START;
                    ColumnPolicy columnPolicy = ColumnMeasure.policy(arrangement, startAlign, composer18, 0);
                    // The 64-bit compound key is folded into an int with Long.hashCode before it
                    // is stored on the node.
                    int keyHash = Long.hashCode(composer18.compoundKeyHash);
                    LocalMap localMap = composer18.currentCompositionLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer18, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    // Every node here follows the same order: start a reusable node, create it
                    // when inserting or reuse the existing one, then set the measure policy,
                    // locals, key hash and modifier.
                    composer18.startReusableNode();
                    boolean inserting = composer18.inserting;
                    NodeConstructor nodeConstructor = LayoutNode.g0;
                    if (inserting) {
                        composer18.createNode(nodeConstructor);
                    } else {
                        composer18.useNode();
                    }
                    NodeSetter setMeasurePolicy = Typography2.SET_MEASURE_POLICY;
                    // On the outer node the key hash is set directly and finish is called before
                    // the modifier. The two inner nodes use Composables.setCompositeKeyHash at the
                    // same point instead.
                    NodeUpdates.set(composer18, setMeasurePolicy, columnPolicy);
                    NodeUpdater setLocals = Typography2.SET_LOCALS;
                    NodeUpdates.set(composer18, setLocals, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = Typography2.SET_COMPOSITE_KEY;
                    NodeUpdates.set(composer18, setKeyHash, boxedKeyHash);
                    NodeUpdates.finish(composer18);
                    NodeUpdater setModifier = Typography2.SET_MODIFIER;
                    NodeUpdates.set(composer18, setModifier, materialized);
                    ThemeAccess.spacing(composer18).getClass();
                    AlignmentRule alignmentRule2 = new AlignmentRule((byte) 23);
                    SpacedArrangement arrangement2 = new SpacedArrangement(4.0f, true, alignmentRule2);
                    // The inner column adds Interp(1.0f, true) after the width modifier. The title
                    // below uses the same element as its own modifier.
                    Modifier2 columnModifier = androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f).then(new Interp(1.0f, true));
                    ColumnPolicy columnPolicy2 = ColumnMeasure.policy(arrangement2, startAlign, composer18, 0);
                    int keyHash2 = Long.hashCode(composer18.compoundKeyHash);
                    LocalMap localMap2 = composer18.currentCompositionLocalMap();
                    Modifier2 materialized2 = ModifierMaterializer.materialize(composer18, columnModifier);
                    composer18.startReusableNode();
                    if (composer18.inserting) {
                        composer18.createNode(nodeConstructor);
                    } else {
                        composer18.useNode();
                    }
                    NodeUpdates.set(composer18, setMeasurePolicy, columnPolicy2);
                    NodeUpdates.set(composer18, setLocals, localMap2);
                    Composables.setCompositeKeyHash(keyHash2, composer18, setKeyHash, composer18);
                    NodeUpdates.set(composer18, setModifier, materialized2);
                    VerticalAlign centerAlign = Alignments.CENTER_VERTICALLY;
                    Modifier2 titleRowModifier = androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f);
                    // The title row uses start arrangement with vertical centering. It holds the
                    // title and, when present, the star toggle.
                    RowPolicy rowPolicy = RowMeasure.policy(Arrangements.START, centerAlign, composer18, 48);
                    int keyHash3 = Long.hashCode(composer18.compoundKeyHash);
                    LocalMap localMap3 = composer18.currentCompositionLocalMap();
                    Modifier2 materialized3 = ModifierMaterializer.materialize(composer18, titleRowModifier);
                    composer18.startReusableNode();
                    if (composer18.inserting) {
                        composer18.createNode(nodeConstructor);
                    } else {
                        composer18.useNode();
                    }
                    NodeUpdates.set(composer18, setMeasurePolicy, rowPolicy);
                    NodeUpdates.set(composer18, setLocals, localMap3);
                    Composables.setCompositeKeyHash(keyHash3, composer18, setKeyHash, composer18);
                    NodeUpdates.set(composer18, setModifier, materialized3);
                    TextValue title = apiTodoPreviewHolder.title;
                    String detail = apiTodoPreviewHolder.detail;
                    AccessLevel accessLevel = apiTodoPreviewHolder.access;
                    TextStyleSpec titleStyle = ThemeAccess.typography(composer18).titleStyle;
                    // The title is drawn with the theme's title style and its own Interp(1.0f,
                    // true) modifier. The change-bit value is 12582912.
                    ComposeHelpers2.text(title, new Interp(1.0f, true), null, titleStyle, 0, 0, 0, 2, null, composer18, 12582912, 372);
                    // Both branches open a group with its own key, even when the branch draws
                    // nothing. Switching branches then replaces a group instead of shifting the
                    // slots after it.
                    if (!apiTodoPreviewHolder.flagged && detail == null) {
                        composer18.startReplaceGroup(-133495418);
                        composer18.endReplaceGroup(false);
                    } else {
                        composer18.startReplaceGroup(-133916057);
                        boolean flagged = apiTodoPreviewHolder.flagged;
                        // hasDetail is derived from the detail text even though the detail string
                        // itself is not passed to the toggle.
                        boolean hasDetail = detail != null;
                        ThemeAccess.spacing(composer18).getClass();
                        ThemeAccess.spacing(composer18).getClass();
                        // The toggle is shifted by 4 on one axis and -4 on the other.
                        Modifier2 toggleModifier = ThemeAccess.offset(modifierCompanion, 4.0f, -4.0f);
                        // The star toggle action is rebuilt whenever the holder or the callback
                        // changes.
                        boolean toggleChanged = composer18.changed(apiTodoPreviewHolder) | composer18.changed(callback11);
                        Object rememberedValue23 = composer18.rememberedValue();
                        if (toggleChanged || rememberedValue23 == tagged2) {
                            rememberedValue23 = new PreviewToggle(apiTodoPreviewHolder, callback11);
                            composer18.updateRememberedValue(rememberedValue23);
                        }
                        StarToggle.show(flagged, (Action) rememberedValue23, toggleModifier, hasDetail, composer18, 0);
                        composer18.endReplaceGroup(false);
                    }
                    // Closes the title row node. The next two group ends passed true close the
                    // inner column and then the outer column, so the three node starts are matched
                    // in reverse order.
                    composer18.endReplaceGroup(true);
                    if (apiTodoPreviewHolder.description != null) {
                        // Same rule as above: the present and absent cases each get their own
                        // keyed group.
                        composer18.startReplaceGroup(342164971);
                        // The description uses the caption style, the same style the access line
                        // uses below.
                        ComposeHelpers2.text(apiTodoPreviewHolder.description, null, null, ThemeAccess.typography(composer18).captionStyle, 0, 0, 0, 2, null, composer18, 12582912, 374);
                        composer18.endReplaceGroup(false);
                    } else {
                        composer18.startReplaceGroup(342402338);
                        composer18.endReplaceGroup(false);
                    }
                    composer18.endReplaceGroup(true);
                    // The access line sits in the outer column, after the inner column closed just
                    // above. Exactly one of the three forms below draws, and each opens its own
                    // keyed group.
                    if (accessLevel instanceof AccessAll) {
                        composer18.startReplaceGroup(997271075);
                        ResourceText allAccessText = new ResourceText(com.evberio.bc4.feature.navigation.R$string.navigation_main_menu_tile_all_access);
                        TextStyleSpec captionStyle = ThemeAccess.typography(composer18).captionStyle;
                        long badgeTextColor = ThemeAccess.colors(composer18).onBadge;
                        ComposeColorRep textColor = new ComposeColorRep(badgeTextColor);
                        ThemeAccess.spacing(composer18).getClass();
                        // The badge is clipped to a 4.0 rounded shape. Its background is the badge
                        // color combined with the theme's badge alpha, while the text uses the
                        // onBadge color.
                        Modifier2 badgeModifier = ScopeLauncher.withBackground(ComposeWidgets.clip(modifierCompanion, Shapes.rounded(4.0f)), PackedColor.withAlpha(ThemeAccess.colors(composer18).badge, ThemeAccess.alphas(composer18).badgeAlpha), ComposableLambdaFactory.DEFAULT_SHAPE);
                        ThemeAccess.spacing(composer18).getClass();
                        ThemeAccess.spacing(composer18).getClass();
                        ComposeHelpers2.text(allAccessText, HeaderContent.paddingSymmetric(badgeModifier, 4.0f, 2.0f), textColor, captionStyle, 0, 0, 0, 0, null, composer18, 0, 496);
                        composer18.endReplaceGroup(false);
                    } else if (accessLevel instanceof AccessCount) {
                        composer18.startReplaceGroup(447834638);
                        int peopleCountRes = com.evberio.bc4.feature.navigation.R.plurals.navigation_main_menu_tile_people_count;
                        Object[] formatArgs = new Object[1];
                        // The count serves as both the plural selector and the only format
                        // argument.
                        int peopleCount = ((AccessCount) accessLevel).count;
                        // Worked value: a count of 3 gives format arguments [3] and
                        // CountValue(res, 3, [3]), so the plural form and the printed number
                        // always agree.
                        formatArgs[0] = peopleCount;
                        List formatArgList = ArrayHelpers.listOf(formatArgs);
                        ComposeHelpers2.text(new CountValue(peopleCountRes, peopleCount, formatArgList), null, null, ThemeAccess.typography(composer18).captionStyle, 0, 0, 0, 0, null, composer18, 0, 502);
                        composer18.endReplaceGroup(false);
                    } else {
                        if (!(accessLevel instanceof AccessPeople)) {
                            // An access level other than all, count or people throws here instead
                            // of drawing nothing.
                            throw Composables.unexpectedBranch(composer18, 447810941, false);
                        }
                        composer18.startReplaceGroup(998321820);
                        AccessPeople accessPeople = (AccessPeople) accessLevel;
                        ArrayList items = accessPeople.items;
                        // Worked value: 3 people give an icon list [null, null, null]. An empty
                        // people list gives an empty icon list, and AvatarStack still runs.
                        int size = items.size();
                        // One null icon is added per person, so the icon list always has the same
                        // length as the item list.
                        ArrayList itemIcons = new ArrayList(size);
                        int i4 = 0;
                        while (true) {
                            if (i4 >= size) {
                                break;
                            }
                            itemIcons.add(null);
                            i4++;
                        }
                        TextValue peopleLabel = accessPeople.label;
                        Modifier2 modifier210 = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0f), 20.0f);
                        // AvatarStack receives the people, their matching icon list and the label.
                        // The modifier is built from the companion with 1.0f and then 20.0f.
                        AvatarStack.show(items, modifier210, itemIcons, peopleLabel, 0.0f, 0.0f, null, null, 0.0f, null, composer18, 48, 1008);
                        composer18.endReplaceGroup(false);
                    }
                    composer18.endReplaceGroup(true);
                    return Unit.INSTANCE;
                }
            default:
                TodoRowState todoRowState = (TodoRowState) p0;
                Callback callback12 = (Callback) p1;
                ListScope listScope7 = (ListScope) obj;
                ComposeContextImpl composer19 = (ComposeContextImpl) obj2;
                int intValue18 = (Integer) obj3;
                listScope7.getClass();
                if ((intValue18 & 6) == 0) {
                    // Same fill rule as kinds 9 and 10. After it, the mask-19 test below sees the
                    // scope's bits even when the caller did not set them.
                    intValue18 |= composer19.changed(listScope7) ? 4 : 2;
                }
                if (!composer19.shouldExecute((intValue18 & 19) != 18, intValue18 & 1)) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    boolean changed6 = composer19.changed(todoRowState) | composer19.changed(callback12);
                    Object rememberedValue24 = composer19.rememberedValue();
                    if (changed6 || rememberedValue24 == tagged2) {
                        // Kinds 0 and 1 produce two separate actions, each in its own slot, keyed
                        // on the same inputs.
                        rememberedValue24 = new TodoRowAction(todoRowState, callback12, (byte) 0);
                        composer19.updateRememberedValue(rememberedValue24);
                    }
                    Action action4 = (Action) rememberedValue24;
                    boolean changed7 = composer19.changed(todoRowState) | composer19.changed(callback12);
                    Object rememberedValue25 = composer19.rememberedValue();
                    if (changed7 || rememberedValue25 == tagged2) {
                        rememberedValue25 = new TodoRowAction(todoRowState, callback12, (byte) 1);
                        composer19.updateRememberedValue(rememberedValue25);
                    }
                    Action action5 = (Action) rememberedValue25;
                    Modifier2 modifier211 = androidx.compose.foundation.layout.b.d(ListScope.itemModifier(listScope7, modifierCompanion), 1.0f);
                    ((TypeScale) composer19.consume(ThemeTokens.localDimensions)).getClass();
                    // The row's modifier starts from the list scope's item modifier and ends with
                    // padding 16.
                    TodoRow.show(todoRowState, action4, action5, HeaderContent.padding(modifier211, 16.0f), composer19, 0);
                    return Unit.INSTANCE;
                }
            // Library kinds run in ComposableLambdaImpl2LibraryCases (this class has no third value).
            case 8: case 13: case 14: case 16:
                // A new helper is created for every call. It receives the kind first, the stored
                // objects next, null in the slot between them and the call arguments, all
                // unchanged, and its result is returned as is.
                return new ComposableLambdaImpl2LibraryCases().invoke(b, p0, p1, null, obj, obj2, obj3);
        }
        // Reached only through the skip paths, which return Unit just as the drawing paths do.
        return Unit.INSTANCE;
    }
}
