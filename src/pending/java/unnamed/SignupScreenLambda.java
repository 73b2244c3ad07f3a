/*
 * Runs one of several composable bodies on a stored pair of objects, chosen by caseIndex. invoke
 * casts primary and secondary to the types the chosen case expects and casts its first argument to
 * the composer. Cases 0, 3 and 6 call a render method directly. Cases 2, 8 and 9 delegate to
 * another lambda class. The remaining cases read change bits from the second argument, ask the
 * composer whether to run, and then either emit UI or skip to the group end. Several cases emit
 * layout nodes by hand and cache callbacks in remembered slots, so the order of node and slot
 * calls within a case must stay the same from one composition to the next.
 */
package unnamed;

import com.evberio.bc4.feature.signup.R;
import androidx.compose.runtime.Composer;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.node.LayoutNode;

import com.evberio.bc4.feature.signup.ui.SignupMarketingFragment;
import com.evberio.bc4.feature.signup.ui.SignupWelcomeFragment;

import kotlin.Unit;

/**
 * Two-argument lambda shared by several screens; the case index picks the body to run.
 */
public final class SignupScreenLambda implements BinaryFunction {
    /**
     * Chooses the body that invoke runs. Values 0 to 13 each have their own case; 2, 8 and 9 hand
     * the call to SignupScreenLambdaLibraryCases. Every other byte value, including negatives, runs
     * the default label-text body.
     */
    public final byte caseIndex;
    /**
     * In the cases handled here, this is cast to a fragment, callback, content block, menu state,
     * image, color, list content, mutable state, icon or label item, depending on caseIndex.
     */
    public final Object primary;
    /**
     * Cast to the chosen case's companion type, such as a screen state, scope, callback, drawable,
     * content block, screen padding or tint.
     */
    public final Object secondary;

    /**
     * Discards the int argument; otherwise it stores the same fields as the three-argument
     * constructor.
     */
    public SignupScreenLambda(Object primary, Object secondary, int ignored, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    public SignupScreenLambda(Object primary, Object secondary, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte index = this.caseIndex;
        // These shared values are read once before the switch, and each one is used only by some
        // of the cases.
        VerticalArrangement top = Arrangements.top;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The composer returns this sentinel from rememberedValue for a slot not yet written. Each
        // remember block below compares against it to decide whether to build and store a new
        // object.
        Tagged2 empty = ComposerEmpty.value;
        // Handed to createNode whenever a case emits a layout node while the composer is
        // inserting.
        NodeFactory nodeFactory = LayoutNode.g0;
        boolean falseFlag = false;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (index) {
            case 0:
                {
                    // The marketing fragment renders with the captured state. There is no skip
                    // check, so the call happens on every invocation.
                    SignupMarketingFragment fragment = (SignupMarketingFragment) primaryValue;
                    SignupMarketingState state = (SignupMarketingState) secondaryValue;
                    ComposerApi composer = (ComposerApi) arg1;
                    ((Integer) arg2).intValue();
                    int stability = SignupMarketingFragment.stability;
                    fragment.Render(state, composer, SearchComposables.spreadBits(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Callback onNext = (Callback) primaryValue;
                    SignupOrganizationUiState uiState = (SignupOrganizationUiState) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    // Only the low two bits decide activity. A value of 2 in those bits makes
                    // active false, and 0, 1 or 3 makes it true; shouldRun also receives bit 0 on
                    // its own.
                    boolean active = (changed & 3) != 2;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    // When shouldRun returns false, the else branch calls skipToGroupEnd and
                    // nothing in the body is emitted.
                    if (composer.shouldRun(changed & 1, active)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier fillWidth = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        // The outer column's modifier is the result of b.d on the empty modifier,
                        // passed through LayoutHelpers.height with 48.
                        UiModifier columnModifier = LayoutHelpers.height(fillWidth, 48.0F);
                        HorizontalAlignment centered = AlignmentDefaults.centerHorizontally;
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        // The outer column policy combines a SpacedArrangement of 12 with centered
                        // horizontal alignment.
                        ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(12.0F, true, new SpacingAlignLambda((byte) 23)), centered, composer, 48);
                        // The key hash, current locals and materialized modifier are all taken
                        // before startNode, then written to the node after it is created or
                        // reused.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodeFactory.companion.getClass();
                        // startNode comes first. inserting then chooses between building a node on
                        // first composition and reusing the existing one on recomposition.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeProperty setPolicy = NodeSetters.measurePolicy;
                        Updaters.set(composer, setPolicy, columnPolicy);
                        NodeAttribute setLocals = NodeSetters.locals;
                        Updaters.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeProperty setKeyHash = NodeSetters.compositeKey;
                        Updaters.set(composer, setKeyHash, keyHashValue);
                        Updaters.checkKey(composer);
                        NodeAttribute setModifier = NodeSetters.modifier;
                        Updaters.set(composer, setModifier, materialized);
                        UiModifier innerFill = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                        // The inner column holds the spacer and both texts. The first end(true)
                        // closes it, so the text field and button emitted afterwards become
                        // children of the outer column.
                        ColumnPolicy innerPolicy = ColumnPolicies.column(top, AlignmentDefaults.start, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.compoundKey);
                        LocalMap innerLocals = composer.currentLocals();
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerFill);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, setPolicy, innerPolicy);
                        Updaters.set(composer, setLocals, innerLocals);
                        // A single helper call performs the key-hash write for the inner node,
                        // where the outer node used Updaters.set followed by checkKey.
                        ComposeCalls.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
                        Updaters.set(composer, setModifier, innerMaterialized);
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        // This spacer is the first child of the inner column, and 16 is its only
                        // nonzero padding value.
                        Spacers.spacer(LayoutHelpers.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), composer, 0);
                        UiModifier firstTextFill = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        UiModifier firstTextModifier = LayoutHelpers.paddingAxes(firstTextFill, 0.0F, 16.0F, 1);
                        int signup_organization_text1 = R.string.signup_organization_text1;
                        // The first text uses the theme's headline style copied with one
                        // StyleFlags value changed. The second text uses the body style unchanged.
                        TextComposables.text(new ResourceText(signup_organization_text1), firstTextModifier, null,
                                TextStyleSpec.copy(((AppTypography) ((Composer) composer).consume(ThemeTokens.localTypography)).headline, 0L, 0L, null, null, 0L, 0L, 0L, null, StyleFlags.withValue(StyleFlags.normal, 2), 14680063), 0,
                                0, 0, 0, null, composer, 0, 500);
                        UiModifier secondTextFill = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        UiModifier secondTextModifier = LayoutHelpers.paddingAxes(secondTextFill, 0.0F, 16.0F, 1);
                        int signup_organization_text2 = R.string.signup_organization_text2;
                        TextComposables.text(new ResourceText(signup_organization_text2), secondTextModifier, null, ((AppTypography) ((Composer) composer).consume(ThemeTokens.localTypography)).body, 0, 0, 0, 0, null, composer, 0, 500);
                        // Closes the inner column node opened above.
                        composer.end(true);
                        Object[] inputs = new Object[0];
                        // The initializer is remembered in its own slot, so rememberSaveable gets
                        // the same instance on each composition. The inputs array is empty, so no
                        // key comparison here forces the state to be recreated.
                        Object initializer = composer.rememberedValue();
                        if (initializer == empty) {
                            initializer = new InitialValueLambda((byte) 5);
                            composer.updateRememberedValue(initializer);
                        }
                        MutableValue organization = (MutableValue) ComposeUtils.rememberSaveable(inputs, (ThunkSupplier) initializer, composer, 48);
                        // The focus handle is created once and kept in its slot, so the effect and
                        // the field modifier below share one instance across recompositions.
                        Object focusValue = composer.rememberedValue();
                        if (focusValue == empty) {
                            focusValue = new FocusHandle();
                            composer.updateRememberedValue(focusValue);
                        }
                        FocusHandle focus = (FocusHandle) focusValue;
                        Unit unit = Unit.INSTANCE;
                        Object effectValue = composer.rememberedValue();
                        if (effectValue == empty) {
                            effectValue = new FocusLambda(focus, (byte) 6);
                            composer.updateRememberedValue(effectValue);
                        }
                        // The effect is keyed on the constant Unit instance, so its key never
                        // differs between recompositions. The remembered FocusLambda holds the
                        // same focus handle that is attached to the field.
                        Effects.effect(unit, (ThunkSupplier) effectValue, composer);
                        UiModifier fieldModifier = ModifierExtensions.focusRequester(androidx.compose.foundation.layout.b.d(modifier, 1.0F), focus);
                        // The field's displayed text comes from the saveable state's current
                        // value, read as a String.
                        TextInput input = LayoutHelpers.textInput((String) organization.getValue());
                        int signup_organization_hint = R.string.signup_organization_hint;
                        ResourceText hint = new ResourceText(signup_organization_hint);
                        FieldColors defaultColors = FieldDefaults.colors(composer);
                        // The focused and unfocused colors both take the theme's primary value.
                        // The cursor and selection colors are copied from the field defaults.
                        long focusedColor = ((AppColors) ((Composer) composer).consume(ThemeTokens.localTheme)).primary;
                        ColorValue focused = new ColorValue(focusedColor);
                        long unfocusedColor = ((AppColors) ((Composer) composer).consume(ThemeTokens.localTheme)).primary;
                        ColorValue unfocused = new ColorValue(unfocusedColor);
                        Object cursorColors = defaultColors.cursorColors;
                        Object selectionColors = defaultColors.selectionColors;
                        FieldColors fieldColors = new FieldColors(focused, unfocused, cursorColors, selectionColors);
                        TypographySpec defaultSpec = TypographySpec.standard;
                        TypographySpec keyboard = TypographySpec.create(2, null, 1, 7, 114);
                        // The keyboard action is rebuilt whenever organization or onNext changes,
                        // so it never holds an outdated pair. That single instance fills all six
                        // KeyActions slots.
                        boolean actionChanged = composer.changed(organization) | composer.changed(onNext);
                        Object actionValue = composer.rememberedValue();
                        if (actionChanged || actionValue == empty) {
                            actionValue = new ValueChangeLambda(onNext, organization, (byte) 3);
                            composer.updateRememberedValue(actionValue);
                        }
                        Callback action = (Callback) actionValue;
                        KeyActions keyActions = new KeyActions(action, action, action, action, action, action);
                        // The change callback depends only on organization, so it is rebuilt when
                        // that state object changes.
                        boolean organizationChanged = composer.changed(organization);
                        Object changeValue = composer.rememberedValue();
                        if (organizationChanged || changeValue == empty) {
                            changeValue = new StateLambda(organization, (byte) 6);
                            composer.updateRememberedValue(changeValue);
                        }
                        TextFields.outlinedField(input, (Callback) changeValue, hint, fieldModifier, null, null, null, null, null, null, fieldColors, null, false, false, keyboard,
                                keyActions, 1, null, composer, 0, 12582912, 292848);
                        UiModifier buttonModifier = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                        int signup_organization_next_button = R.string.signup_organization_next_button;
                        ResourceText nextLabel = new ResourceText(signup_organization_next_button);
                        // getClass throws NullPointerException on a null uiState. uiState is not
                        // read anywhere else in this case.
                        uiState.getClass();
                        // The Next button is enabled when StringChecks.isBlank returns false for
                        // the current organization text.
                        boolean nextEnabled = !StringChecks.isBlank((String) organization.getValue());
                        // The click callback is rebuilt when onNext or organization changes.
                        // SubmitLambda receives both of them, just as ValueChangeLambda does for
                        // the keyboard action.
                        boolean clickChanged = composer.changed(onNext) | composer.changed(organization);
                        Object clickValue = composer.rememberedValue();
                        if (clickChanged || clickValue == empty) {
                            clickValue = new SubmitLambda(onNext, organization, (byte) 7);
                            composer.updateRememberedValue(clickValue);
                        }
                        ComposeKeys.button(nextLabel, false, nextEnabled, (ThunkSupplier) clickValue, buttonModifier, composer, 24576);
                        // Closes the outer column node, which by now holds the inner column, the
                        // field and the button.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Same as case 0 but for the welcome fragment: there is no skip check, and
                    // Render is called with spreadBits(1).
                    SignupWelcomeFragment fragment = (SignupWelcomeFragment) primaryValue;
                    SignupWelcomeState state = (SignupWelcomeState) secondaryValue;
                    ComposerApi composer = (ComposerApi) arg1;
                    ((Integer) arg2).intValue();
                    int stability = SignupWelcomeFragment.stability;
                    fragment.Render(state, composer, SearchComposables.spreadBits(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ComposableBlock content = (ComposableBlock) primaryValue;
                    ContentScope scope = (ContentScope) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    boolean active = (changed & 3) != 2;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    if (composer.shouldRun(changed & 1, active)) {
                        // Throws NullPointerException on a null scope before the content renders
                        // with change bits 0.
                        scope.getClass();
                        content.render(scope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    MainMenuState menuState = (MainMenuState) primaryValue;
                    Callback onSelect = (Callback) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    boolean active = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    if (composer.shouldRun(skipBit, active)) {
                        // The background is resolved through the composer and applied as the
                        // column node's background modifier.
                        long background = menuState.background.resolve(composer);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier backgroundModifier = ModifierExtensions.background(background, modifier);
                        ColumnPolicy columnPolicy = ColumnPolicies.column(top, AlignmentDefaults.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, NodeSetters.measurePolicy, columnPolicy);
                        Updaters.set(composer, NodeSetters.locals, locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(composer, NodeSetters.compositeKey, keyHashValue);
                        Updaters.checkKey(composer);
                        Updaters.set(composer, NodeSetters.modifier, materialized);
                        UiText title = menuState.title;
                        HeaderAction action = menuState.action;
                        // The header click callback is rebuilt only when onSelect changes.
                        boolean selectChanged = composer.changed(onSelect);
                        Object headerClick = composer.rememberedValue();
                        if (selectChanged || headerClick == empty) {
                            headerClick = new CallbackLambda(onSelect, (byte) 22);
                            composer.updateRememberedValue(headerClick);
                        }
                        ThunkSupplier onHeaderClick = (ThunkSupplier) headerClick;
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        MenuHeader.header(title, action, onHeaderClick, LayoutHelpers.paddingSides(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), composer, 0);
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        // The lazy list's spacing of 8 and the padding values 16, 0, 16 and 8 are
                        // fixed literals.
                        SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new SpacingAlignLambda((byte) 23));
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                        PaddingSpec contentPadding = LayoutHelpers.paddingValues(16.0F, 0.0F, 16.0F, 8.0F, 2);
                        // MenuItemsLambda captures both menuState and onSelect, so a change to
                        // either one gives the lazy column new item content.
                        boolean itemsChanged = composer.changed(menuState) | composer.changed(onSelect);
                        Object itemsValue = composer.rememberedValue();
                        if (itemsChanged || itemsValue == empty) {
                            itemsValue = new MenuItemsLambda(menuState, onSelect, (byte) 16);
                            composer.updateRememberedValue(itemsValue);
                        }
                        LazyLists.lazyColumn(null, null, contentPadding, arrangement, null, null, false, null, (Callback) itemsValue, composer, 0, 491);
                        // Each branch opens its own group with a distinct key and closes it with
                        // end(false). This keeps the message's slots apart from the empty branch
                        // when the list switches between empty and non-empty.
                        if (menuState.items.isEmpty()) {
                            composer.startGroup(-1407416330);
                            int navigation_main_menu_empty_stack = com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_empty_stack;
                            ResourceText emptyText = new ResourceText(navigation_main_menu_empty_stack);
                            TextStyleSpec style = ((AppTypography) ((Composer) composer).consume(ThemeTokens.localTypography)).caption;
                            UiModifier emptyFill = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                            ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                            ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                            ((TypographyHolder) ((Composer) composer).consume(ThemeTokens.localDimensions)).getClass();
                            // The empty-stack message is emitted after the lazy column, inside the
                            // same column node, and clipped to the theme's card shape.
                            TextComposables.text(emptyText, ClipModifiers.clip(LayoutHelpers.paddingSides(emptyFill, 16.0F, 0.0F, 16.0F, 48.0F, 2), ((ShapesHolder) ((Composer) composer).consume(ThemeTokens.localShapes)).card), null, style, 3, 0, 0, 0,
                                    null, composer, 0, 484);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1406778629);
                            composer.end(false);
                        }
                        // Closes the column node opened for the menu.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Case 6 renders without a skip check and forwards the drawable with
                    // SearchComposables.spreadBits(49) as the change bits.
                    DrawableImage image = (DrawableImage) primaryValue;
                    Drawable drawable = (Drawable) secondaryValue;
                    ComposerApi composer = (ComposerApi) arg1;
                    ((Integer) arg2).intValue();
                    image.draw(drawable, composer, SearchComposables.spreadBits(49));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ComposableBlock content = (ComposableBlock) primaryValue;
                    ItemScope scope = (ItemScope) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    // falseFlag is always false, so this evaluates the same as (changed & 3) != 2
                    // in the other cases.
                    boolean active = (changed & 3) != 2 ? true : falseFlag;
                    int skipBit = changed & 1;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    if (composer.shouldRun(skipBit, active)) {
                        // The content renders against the item scope with change bits 6, where
                        // case 4 passes 0.
                        content.render(scope, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ColorValue color = (ColorValue) primaryValue;
                    ComposableBlock content = (ComposableBlock) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    boolean active = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    if (composer.shouldRun(skipBit, active)) {
                        // The content is wrapped once in a keyed composable lambda, and both
                        // branches below use that wrapper.
                        ComposableBlock wrapped = ComposeKeys.lambda(1371606864, new BlockLambda(content, (byte) 19), composer);
                        // When color is non-null, the wrapper runs inside a provider that sets
                        // contentColor to that color. When it is null, no new contentColor is
                        // provided.
                        if (color != null) {
                            composer.startGroup(122519724);
                            ComposeSupport.provide(ContentLocals.contentColor.provides(color), wrapped, composer, 56);
                            composer.end(false);
                        } else {
                            composer.startGroup(122634331);
                            // Without a provider, the wrapper is invoked directly with change bits
                            // 6.
                            wrapped.invoke(composer, 6);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ListContent listContent = (ListContent) primaryValue;
                    ScreenPadding screenPadding = (ScreenPadding) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    boolean active = (changed & 3) != 2 ? true : falseFlag;
                    int skipBit = changed & 1;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    if (composer.shouldRun(skipBit, active)) {
                        // Only the fourth padding value is nonzero. For example, an insets.bottom
                        // of 24 gives the list the values 0, 0, 0 and 24.
                        float bottom = screenPadding.insets.bottom;
                        ContentLists.list(listContent, LayoutHelpers.paddingSides(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, bottom, 7), null, composer, 6, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    MutableValue state = (MutableValue) primaryValue;
                    ComposableBlock content = (ComposableBlock) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    boolean active = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    if (composer.shouldRun(skipBit, active)) {
                        // The onLayout callback is created only while its slot is empty and is
                        // reused afterwards, tied to the state object passed on that first
                        // composition.
                        Object layoutValue = composer.rememberedValue();
                        if (layoutValue == empty) {
                            layoutValue = new StateLambda(state, (byte) 14);
                            composer.updateRememberedValue(layoutValue);
                        }
                        UiModifier layoutModifier = SharedComposables.onLayout(emptyModifier, (Callback) layoutValue);
                        // A box policy with top-start alignment serves as the measure policy of
                        // the node that wraps the content.
                        LayoutPolicy boxPolicy = BoxPolicies.box(AlignmentDefaults.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, layoutModifier);
                        UiNodeFactory.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, NodeSetters.measurePolicy, boxPolicy);
                        Updaters.set(composer, NodeSetters.locals, locals);
                        Integer keyHashValue = keyHash;
                        Updaters.set(composer, NodeSetters.compositeKey, keyHashValue);
                        Updaters.checkKey(composer);
                        Updaters.set(composer, NodeSetters.modifier, materialized);
                        // Renders the content block inside the box node emitted above.
                        ComposeCalls.callContent(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    IconImage icon = (IconImage) primaryValue;
                    ColorOption tint = (ColorOption) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    boolean active = (changed & 3) != 2 ? true : falseFlag;
                    int skipBit = changed & 1;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    if (composer.shouldRun(skipBit, active)) {
                        // The tint from secondary is passed to IconViews.icon, together with
                        // emptyModifier transformed by b.o with 16.
                        IconViews.icon(icon, null, androidx.compose.foundation.layout.b.o(emptyModifier, 16.0F), tint, composer, 432, 240);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2: case 8: case 9:
                // Each call builds a new SignupScreenLambdaLibraryCases from the same primary,
                // secondary and index, and returns its result unchanged.
                return new SignupScreenLambdaLibraryCases(primaryValue, secondaryValue, index).invoke(arg1, arg2);
            default:
                {
                    // Casting primary to LabelItem throws ClassCastException if an unmatched index
                    // is paired with a different type.
                    LabelItem item = (LabelItem) primaryValue;
                    ColorOption tint = (ColorOption) secondaryValue;
                    ComposerApi composerArg = (ComposerApi) arg1;
                    int changed = (Integer) arg2;
                    boolean active = (changed & 3) != 2 ? true : falseFlag;
                    int skipBit = changed & 1;
                    ComposerEngine composer = (ComposerEngine) composerArg;
                    if (composer.shouldRun(skipBit, active)) {
                        // Only the item's text and the tint vary; every other argument is a fixed
                        // value.
                        TextComposables.text(item.text, null, tint, null, 0, 0, 0, 1, null, composer, 12582912, 378);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
