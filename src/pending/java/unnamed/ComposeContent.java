/*
 * Holds a kind byte and seven untyped captured values, and renders one of several composable
 * bodies when render is called with a scope, a composer and an Integer of change flags. Each
 * constructor fixes kind and places its arguments in the captured slots in its own order. render
 * casts the slots back using the same mapping, so a constructor and its switch branch must change
 * together. Each branch tests the change flags first and calls Q instead of drawing when the N
 * check is false. Otherwise it remembers callback objects in composer slots and passes them to
 * shared UI helpers; every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.node.LayoutNode;

import com.evberio.bc4.feature.navigation.R;

import java.util.List;

import kotlin.Unit;

/**
 * Every field is final, so an instance's kind and captured slots stay fixed after construction;
 * render is the only behaviour it adds.
 */
public final class ComposeContent implements Renderable
{
    /**
     * Selects the branch in render. The typed constructors set 0, 1, 3, 4 and 6, while 2, 5 or any
     * other byte can come only through the first constructor. Any value outside 0 to 5 falls to
     * the default branch, which reads the slots in the kind 6 layout.
     */
    public final byte kind;
    /**
     * The slots have no fixed meaning; what each holds depends on kind, and render casts it to the
     * type its constructor stored, so a kind that does not match the slot contents throws
     * ClassCastException at the cast.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;

    /**
     * Generic constructor used for the two list layouts. Kind 2 expects captured6Value to be a
     * List and kind 5 expects an ItemSource. onDismiss and callback1 go to captured3 and
     * captured7, which render reads back as onOpen and onClose.
     */
    public ComposeContent(ListConfig listConfig, Action onAction, MessageFormatter messageFormatter, Action action1, Object captured6Value, Callback onDismiss, Callback callback1, byte kindValue)
    {
        kind = kindValue;
        captured2 = listConfig;
        captured1 = onAction;
        captured4 = messageFormatter;
        captured5 = action1;
        captured6 = captured6Value;
        captured3 = onDismiss;
        captured7 = callback1;
    }

    /**
     * Builds the kind 0 menu. Each label left null hides its menu entry in render, and state feeds
     * the StateAction objects used as the entries' secondary actions.
     */
    public ComposeContent(Callback onNavigate, Action onDismiss, String newProjectLabel, String inviteLabel, String adminLabel, String logoLabel, e56 state)
    {
        kind = 0;
        captured3 = onNavigate;
        captured1 = onDismiss;
        captured2 = newProjectLabel;
        captured4 = inviteLabel;
        captured5 = adminLabel;
        captured6 = logoLabel;
        captured7 = state;
    }

    /**
     * Builds the kind 1 add dialog. state backs the main text input, detailsState the details
     * input and checkedState the checkbox; addConfig decides whether the confirm row and the
     * checkbox appear.
     */
    public ComposeContent(e56 state, Action onDismiss, DialogState dialogState, AddConfig addConfig, Action onConfirm, e56 detailsState, e56 checkedState)
    {
        kind = 1;
        captured7 = state;
        captured1 = onDismiss;
        captured3 = dialogState;
        captured2 = addConfig;
        captured4 = onConfirm;
        captured5 = detailsState;
        captured6 = checkedState;
    }

    /**
     * Builds the kind 3 card item, which runs inside a LazyItemContent scope; state holds the key
     * used to decide whether this card is selected.
     */
    public ComposeContent(CardListSource cardListSource, Callback onOpen, Callback onSelect, e56 state, ComposeColorRep colorRep, Callback onRefresh, om3 renderer)
    {
        kind = 3;
        captured1 = cardListSource;
        captured3 = onOpen;
        captured2 = onSelect;
        captured7 = state;
        captured4 = colorRep;
        captured5 = onRefresh;
        captured6 = renderer;
    }

    /**
     * Builds the kind 6 checklist row, which is also drawn inside a LazyItemContent scope and is
     * handled by the default branch of render.
     */
    public ComposeContent(ChecklistItem item, ItemValueProvider valueProvider, Callback onCheck, Callback onEdit, Callback onDelete, Callback onOpenItem, om3 renderer)
    {
        kind = 6;
        captured1 = item;
        captured2 = valueProvider;
        captured3 = onCheck;
        captured4 = onEdit;
        captured5 = onDelete;
        captured6 = onOpenItem;
        captured7 = renderer;
    }

    /**
     * Builds the kind 4 box body: content is drawn first, then an animated overlay built from
     * trailing, then a footer whose text and action come from messageFormatter, resource, action
     * and fallback.
     */
    public ComposeContent(kk1 content, MessageFormatter messageFormatter, ResourceText resource, ListConfig listConfig, kk1 trailing, Action action, Action fallback)
    {
        kind = 4;
        captured3 = content;
        captured2 = messageFormatter;
        captured4 = resource;
        captured5 = listConfig;
        captured6 = trailing;
        captured1 = action;
        captured7 = fallback;
    }

    // Dispatches on the constructor-selected kind to the matching composable body.
    @Override
    public final Object render(Object scope, Object composerParam, Object changedFlags)
    {
        // The fields are read into locals before the switch; each branch then casts only the slots
        // its constructor filled.
        byte kind = this.kind;
        // empty is compared with each value read from the composer with K. A value equal to it
        // means nothing is stored yet, which forces the object to be built and stored with i0.
        Tagged2 empty = ComposerEmpty.instance;
        ModifierCompanion companion = ModifierCompanion.instance;
        Object captured7 = this.captured7;
        Object captured6 = this.captured6;
        Object captured5 = this.captured5;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (kind) {
            case 0: {
                Callback onNavigate = (Callback) captured3;
                Action onDismiss = (Action) captured1;
                String newProjectLabel = (String) captured2;
                String inviteLabel = (String) captured4;
                String adminLabel = (String) captured5;
                String logoLabel = (String) captured6;
                e56 state = (e56) captured7;
                th1 columnScope = (th1) scope;
                jm1 composer = (jm1) composerParam;
                int intValue = ((Integer) changedFlags).intValue();
                // Calling getClass dereferences the scope, so a null scope throws
                // NullPointerException before any composer work.
                columnScope.getClass();
                // (intValue & 17) != 16 is false only when bit 16 is set and bit 1 is clear. For
                // example, 16 gives false, while 17 or 0 give true; this result and bit 1 are
                // passed to N.
                boolean needsRestart = (intValue & 17) != 16;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(intValue & 1, needsRestart)) {
                    // The non-short-circuit | makes f run for both onNavigate and onDismiss, so
                    // the forwarder is rebuilt when either one reports a change.
                    boolean changedAny = composerImpl.f(onNavigate) | composerImpl.f(onDismiss);
                    Object callbackHolder = composerImpl.K();
                    if (changedAny || callbackHolder == empty) {
                        callbackHolder = new ValueForwarder(onNavigate, onDismiss, (byte) 0);
                        composerImpl.i0(callbackHolder);
                    }
                    Callback forwarder = (Callback) callbackHolder;
                    // dismissAction is built once, when the slot is still empty, and is not
                    // rebuilt afterwards; the invite, admin and logo entries share it.
                    Object stateActionHolder = composerImpl.K();
                    if (stateActionHolder == empty) {
                        stateActionHolder = new StateAction(state, (byte) 2);
                        composerImpl.i0(stateActionHolder);
                    }
                    Action dismissAction = (Action) stateActionHolder;
                    // All four entries follow one pattern. A non-null label draws a
                    // ProfileSection, and a null label opens and closes an empty group. Both paths
                    // pair X, each with its own constant, with p(false), and that pairing must
                    // stay balanced.
                    if (newProjectLabel != null) {
                        composerImpl.X(-129685827);
                        int navigation_main_menu_new_project = R.string.navigation_main_menu_new_project;
                        // The visible text comes from a fixed string resource. The captured string
                        // only goes into MenuItemAction, whose tag byte is 0, 1, 2 or 3 for new
                        // project, invite, admin and logo.
                        ResourceText label = new ResourceText(navigation_main_menu_new_project);
                        boolean changedLabel = composerImpl.f(forwarder) | composerImpl.f(newProjectLabel);
                        Object itemAction = composerImpl.K();
                        if (changedLabel || itemAction == empty) {
                            itemAction = new MenuItemAction(forwarder, newProjectLabel, (byte) 0);
                            composerImpl.i0(itemAction);
                        }
                        Action onClick = (Action) itemAction;
                        // Only the new-project entry gets its own StateAction, tagged 3, as its
                        // secondary action; the other three pass dismissAction, tagged 2.
                        Object actionHolder = composerImpl.K();
                        if (actionHolder == empty) {
                            actionHolder = new StateAction(state, (byte) 3);
                            composerImpl.i0(actionHolder);
                        }
                        AppHelpers.ProfileSection(label, onClick, (Action) actionHolder, null, null, composerImpl, 384, 24);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(-129428279);
                        composerImpl.p(false);
                    }
                    if (inviteLabel != null) {
                        composerImpl.X(-129378555);
                        int navigation_main_menu_invite_people = R.string.navigation_main_menu_invite_people;
                        ResourceText label = new ResourceText(navigation_main_menu_invite_people);
                        boolean changedLabel = composerImpl.f(forwarder) | composerImpl.f(inviteLabel);
                        Object itemAction = composerImpl.K();
                        if (changedLabel || itemAction == empty) {
                            itemAction = new MenuItemAction(forwarder, inviteLabel, (byte) 1);
                            composerImpl.i0(itemAction);
                        }
                        AppHelpers.ProfileSection(label, (Action) itemAction, dismissAction, null, null, composerImpl, 384, 24);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(-129128695);
                        composerImpl.p(false);
                    }
                    if (adminLabel != null) {
                        composerImpl.X(-129082164);
                        int navigation_main_menu_adminland = R.string.navigation_main_menu_adminland;
                        ResourceText label = new ResourceText(navigation_main_menu_adminland);
                        boolean changedLabel = composerImpl.f(forwarder) | composerImpl.f(adminLabel);
                        Object itemAction = composerImpl.K();
                        if (changedLabel || itemAction == empty) {
                            itemAction = new MenuItemAction(forwarder, adminLabel, (byte) 2);
                            composerImpl.i0(itemAction);
                        }
                        AppHelpers.ProfileSection(label, (Action) itemAction, dismissAction, null, null, composerImpl, 384, 24);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(-128839031);
                        composerImpl.p(false);
                    }
                    if (logoLabel != null) {
                        composerImpl.X(-128791167);
                        int navigation_main_menu_upload_account_logo = R.string.navigation_main_menu_upload_account_logo;
                        ResourceText label = new ResourceText(navigation_main_menu_upload_account_logo);
                        boolean changedLabel = composerImpl.f(forwarder) | composerImpl.f(logoLabel);
                        Object itemAction = composerImpl.K();
                        if (changedLabel || itemAction == empty) {
                            itemAction = new MenuItemAction(forwarder, logoLabel, (byte) 3);
                            composerImpl.i0(itemAction);
                        }
                        AppHelpers.ProfileSection(label, (Action) itemAction, dismissAction, null, null, composerImpl, 384, 24);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(-128537463);
                        composerImpl.p(false);
                    }
                } else {
                    // Reached when N returns false: nothing is drawn in this pass, and the same
                    // fallback ends every other branch.
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                e56 state = (e56) captured7;
                Action onDismiss = (Action) captured1;
                DialogState dialogState = (DialogState) captured3;
                AddConfig addConfig = (AddConfig) captured2;
                Action onConfirm = (Action) captured4;
                e56 detailsState = (e56) captured5;
                e56 checkedState = (e56) captured6;
                th1 columnScope = (th1) scope;
                jm1 composer = (jm1) composerParam;
                int intValue = ((Integer) changedFlags).intValue();
                columnScope.getClass();
                boolean needsRestart = (intValue & 17) != 16;
                int changedBit = intValue & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(changedBit, needsRestart)) {
                    // The input shows the current ScreenContext read from state. Edits flow back
                    // through StateUpdater tag 2, which is rebuilt only when f reports that state
                    // changed.
                    ScreenContext value = (ScreenContext) state.getValue();
                    boolean changedState = composerImpl.f(state);
                    Object stateUpdaterHolder = composerImpl.K();
                    if (changedState || stateUpdaterHolder == empty) {
                        stateUpdaterHolder = new StateUpdater(state, (byte) 2);
                        composerImpl.i0(stateUpdaterHolder);
                    }
                    Callback onValueChange = (Callback) stateUpdaterHolder;
                    int add_list_dialog_input_prompt = com.evberio.bc4.feature.todos.R.string.add_list_dialog_input_prompt;
                    // The modifier fills the full width, then gets a size packed from the size of
                    // the dimensions token read from ThemeTokens.localDimensions.
                    InputDialog.showInput(value, onValueChange, new ResourceText(add_list_dialog_input_prompt), onDismiss, dialogState,
                            androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.d(companion, 1.0F),
                                    FloatPacked.pack(((TypographyTokens) composerImpl.j(ThemeTokens.localDimensions)).size)),
                            composerImpl, 24576);
                    Unit unit = Unit.INSTANCE;
                    // The effect object is created only once, and runEffect is keyed on Unit,
                    // whose value never changes. It therefore keeps the dialogState it was first
                    // built with.
                    Object effectHolder = composerImpl.K();
                    if (effectHolder == empty) {
                        effectHolder = new DialogStateEffect(dialogState, (byte) 1);
                        composerImpl.i0(effectHolder);
                    }
                    MathUtils.runEffect(unit, (Action) effectHolder, composerImpl);
                    // In non-compact mode, a TabRowStyle bound to onConfirm sits between the title
                    // and details inputs. Compact mode skips it and later skips the checkbox row
                    // too.
                    if (!addConfig.isCompact()) {
                        composerImpl.X(-370311093);
                        ComposeUtilKt.TabRowStyle(onConfirm, null, null, null, null, false, ArgumentSpec.defaultArgument, composerImpl, 12582912, 126);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(-370121776);
                        composerImpl.p(false);
                    }
                    // The details input follows the same pattern as the title: it reads
                    // detailsState and writes back through StateUpdater tag 3.
                    String value1 = (String) detailsState.getValue();
                    boolean changedDetails = composerImpl.f(detailsState);
                    Object detailsHolder = composerImpl.K();
                    if (changedDetails || detailsHolder == empty) {
                        detailsHolder = new StateUpdater(detailsState, (byte) 3);
                        composerImpl.i0(detailsHolder);
                    }
                    Callback onDetailsChange = (Callback) detailsHolder;
                    int add_list_dialog_extra_details_prompt = com.evberio.bc4.feature.todos.R.string.add_list_dialog_extra_details_prompt;
                    ResourceText label = new ResourceText(add_list_dialog_extra_details_prompt);
                    // The details field is full width, and withLayoutModifier also receives
                    // zg4.Min.
                    Modifier2 modifier = AppHelpers.withLayoutModifier(
                            androidx.compose.foundation.layout.b.d(companion, 1.0F),
                            zg4.Min);
                    u74 icon = ComposeUtils.getNotes();
                    InputDialog.showDetails(value1, onDetailsChange, label, modifier, new IconPainter(icon), composerImpl, 3072);
                    // This branch emits a box node directly. b0 starts it, and S chooses between k
                    // with LayoutNode.g0 and l0. The setters then apply the measure policy, local
                    // map and key hash, then y77.r runs, then the modifier is set. That order and
                    // the closing p(true) then p(false) must stay matched.
                    if (!addConfig.isCompact()) {
                        composerImpl.X(-369718280);
                        ei0 contentAlignment = SignatureRenderer.contentAlignment;
                        ww7 measurePolicy = BoxLayout.rememberBoxMeasurePolicy(AlignmentDefaults.defaultValue, contentAlignment, composerImpl, 48);
                        // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)).
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        ww6 localMap = composerImpl.l();
                        Modifier2 materialized = ComposeSupport.materializeModifier(composerImpl, companion);
                        DefaultsHolder4.defaultValue.getClass();
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.k(LayoutNode.g0);
                        } else {
                            composerImpl.l0();
                        }
                        y77.s(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
                        y77.s(composerImpl, ComposeNodeSetters.SetCompositionLocalMap, localMap);
                        Integer integer = compositeKeyHash;
                        y77.s(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, integer);
                        y77.r(composerImpl);
                        y77.s(composerImpl, ComposeNodeSetters.SetModifier, materialized);
                        // The checkbox shows checkedState's Boolean and writes back through
                        // StateUpdater tag 4, which is rebuilt when f reports a change to
                        // checkedState.
                        boolean booleanValue = ((Boolean) checkedState.getValue()).booleanValue();
                        boolean changedChecked = composerImpl.f(checkedState);
                        Object checkedHolder = composerImpl.K();
                        if (changedChecked || checkedHolder == empty) {
                            checkedHolder = new StateUpdater(checkedState, (byte) 4);
                            composerImpl.i0(checkedHolder);
                        }
                        Callback onCheckedChange = (Callback) checkedHolder;
                        LocalKey themeKey = ThemeTokens.localTheme;
                        long primaryColor = ((AppColors) composerImpl.j(themeKey)).primary;
                        long onBackgroundColor = ((AppColors) composerImpl.j(themeKey)).onBackground;
                        long unspecifiedColor = ColorHolder.unspecifiedValue;
                        long fallbackColor = ColorValues.fallbackColor;
                        // defaults supplies the value for every colour slot that ends up on the
                        // marker below; the scheme comes from the ThemeColors local.
                        ResolvedColors defaults = ComposeHelper.resolveColors(((ThemeColors) composerImpl.j(qs5.a)).scheme);
                        long transparentColor = ColorValues.transparentColor;
                        // A value of 16 marks an unspecified color; those fall back to the resolved defaults.
                        long color0 = unspecifiedColor != 16 ? unspecifiedColor : defaults.defaultPrimary;
                        long color1 = transparentColor != 16 ? transparentColor : defaults.defaultSecondary;
                        // primaryCompare is 0 only when primaryColor equals 16. It is computed
                        // once and reused, so color2 and color7 both keep primaryColor unless it
                        // is the marker.
                        int primaryCompare = primaryColor < 16 ? -1 : (primaryColor == 16 ? 0 : 1);
                        long color2 = primaryCompare != 0 ? primaryColor : defaults.defaultTertiary;
                        long color3 = transparentColor != 16 ? transparentColor : defaults.defaultSurface;
                        int fallbackCompare;
                        // fallbackCompare works the same way for fallbackColor. It decides color4
                        // and color6 here, and the three later slots in the block below.
                        long color4 = (fallbackCompare = (fallbackColor < 16 ? -1 : (fallbackColor == 16 ? 0 : 1))) != 0
                                ? fallbackColor : defaults.defaultBackground;
                        // The same rule is written with == 16: transparentColor is kept unless it
                        // equals the marker, and the same applies to onBackgroundColor for color8.
                        long color5 = transparentColor == 16 ? defaults.defaultError : transparentColor;
                        long color6 = fallbackCompare != 0 ? fallbackColor : defaults.defaultOnSurface;
                        long color7 = primaryCompare != 0 ? primaryColor : defaults.defaultOnBackground;
                        long color8 = onBackgroundColor == 16 ? defaults.defaultOnError : onBackgroundColor;
                        long color10;
                        long color11;
                        // If fallbackColor is not the marker, it fills the 10th, 11th and 12th
                        // ResolvedColors arguments. If it is 16, fallbackColor itself is
                        // overwritten with defaultDisabled, and the 11th and 12th arguments become
                        // defaultDisabledContainer and defaultContainer.
                        if (fallbackCompare != 0) {
                            color10 = fallbackColor;
                            color11 = color10;
                        } else {
                            fallbackColor = defaults.defaultDisabled;
                            color10 = defaults.defaultDisabledContainer;
                            color11 = defaults.defaultContainer;
                        }
                        long color12 = unspecifiedColor == 16 ? defaults.defaultCard : unspecifiedColor;
                        // The checkbox gets the thirteen colours in the order built above, with
                        // null and false for the two arguments after the callback.
                        js3.b(booleanValue, onCheckedChange, null, false,
                                new ResolvedColors(color0, color1, color2, color3, color4, color5, color6, color7, color8,
                                        fallbackColor, color10, color11, color12),
                                composerImpl, 0, 44);
                        int add_list_dialog_hill_chart_button = com.evberio.bc4.feature.todos.R.string.add_list_dialog_hill_chart_button;
                        ComposeHelpers2.StyledText(new ResourceText(add_list_dialog_hill_chart_button), null, null, null, 0, 0, 0, 0, null, composerImpl, 0, 510);
                        // p(true) closes the node started at b0 and p(false) closes the group
                        // opened with X.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(-369018672);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ListConfig listConfig = (ListConfig) captured2;
                Action action = (Action) captured1;
                MessageFormatter messageFormatter = (MessageFormatter) captured4;
                Action action1 = (Action) captured5;
                List list = (List) captured6;
                Callback onOpen = (Callback) captured3;
                Callback onClose = (Callback) captured7;
                th1 columnScope = (th1) scope;
                jm1 composer = (jm1) composerParam;
                int intValue = ((Integer) changedFlags).intValue();
                columnScope.getClass();
                // Only when neither bit of mask 6 is set does f on the scope decide the value: 4
                // is ORed in if it reports a change, otherwise 2. Flags that already carry either
                // bit keep it.
                if ((intValue & 6) == 0) {
                    intValue |= ((do3) composer).f(columnScope) ? 4 : 2;
                }
                // (intValue & 19) != 18 is false only when bits 16 and 2 are set and bit 1 is
                // clear. For example, 18 gives false, while 0 becomes 2 above and then gives true.
                boolean needsRestart = (intValue & 19) != 18;
                int changedBit = intValue & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(changedBit, needsRestart)) {
                    // th1.a receives the column scope, a full-width modifier and 1.0F. The list
                    // rows come from ListItemsContent tag 0 over the captured List, with onOpen
                    // and onClose passed through.
                    LazyFactory.createLazyColumn(listConfig, action, th1.a(columnScope, androidx.compose.foundation.layout.b.d(companion, 1.0F), 1.0F), false, messageFormatter, null, action1, null, 0L, null, null, ComposableLambdaFactory.composableLambda(1327955264, new ListItemsContent(list, listConfig, onOpen, onClose, (byte) 0), composerImpl), composerImpl, 0, 1960);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CardListSource cardList = (CardListSource) captured1;
                Callback onOpen = (Callback) captured3;
                Callback onSelect = (Callback) captured2;
                e56 state = (e56) captured7;
                ComposeColorRep colorRep = (ComposeColorRep) captured4;
                Callback onRefresh = (Callback) captured5;
                om3 renderer = (om3) captured6;
                LazyItemContent item = (LazyItemContent) scope;
                jm1 composer = (jm1) composerParam;
                int intValue = ((Integer) changedFlags).intValue();
                item.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((do3) composer).f(item) ? 4 : 2;
                }
                boolean needsRestart = (intValue & 19) != 18;
                int changedBit = intValue & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(changedBit, needsRestart)) {
                    List list = cardList.getItems();
                    // The card counts as selected when its key equals the String in state,
                    // compared with equalsNullSafe, so both being null also counts as equal.
                    boolean isSelected = ComposeUtils.equalsNullSafe(cardList.getKey(), (String) state.getValue());
                    Modifier2 modifier = androidx.compose.foundation.layout.b.d(LazyItemContent.applyModifier(item, companion), 1.0F);
                    // SelectionHandler also captures state, but only changes to onOpen or onSelect
                    // trigger a rebuild.
                    boolean changedCallbacks = composerImpl.f(onOpen) | composerImpl.f(onSelect);
                    Object selectionHolder = composerImpl.K();
                    if (changedCallbacks || selectionHolder == empty) {
                        selectionHolder = new SelectionHandler(state, onOpen, onSelect);
                        composerImpl.i0(selectionHolder);
                    }
                    Callback onSelection = (Callback) selectionHolder;
                    // CapturingDispatchFunction tag 13 captures cardList and state and is rebuilt
                    // only when f reports that cardList changed.
                    boolean changedCard = composerImpl.f(cardList);
                    Object cardHolder = composerImpl.K();
                    if (changedCard || cardHolder == empty) {
                        cardHolder = new CapturingDispatchFunction(cardList, state, (byte) 13);
                        composerImpl.i0(cardHolder);
                    }
                    // The chip row is filled from cardList's items, and ItemContentLambda receives
                    // the card, colorRep, onRefresh, onOpen, renderer and onSelect.
                    ComposeUtils.FilterChips(list, onSelection, modifier, isSelected, (Callback) cardHolder,
                            ComposableLambdaFactory.composableLambda(241949500,
                                    new ItemContentLambda(cardList, colorRep, onRefresh, onOpen, renderer, onSelect), composerImpl),
                            composerImpl, 196608);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                kk1 content = (kk1) captured3;
                MessageFormatter messageFormatter = (MessageFormatter) captured2;
                ResourceText resource = (ResourceText) captured4;
                ListConfig listConfig = (ListConfig) captured5;
                kk1 trailing = (kk1) captured6;
                Action action = (Action) captured1;
                Action fallback = (Action) captured7;
                um0 boxScope = (um0) scope;
                jm1 composer = (jm1) composerParam;
                int intValue = ((Integer) changedFlags).intValue();
                boxScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((do3) composer).f(boxScope) ? 4 : 2;
                }
                boolean needsRestart = (intValue & 19) != 18;
                int changedBit = intValue & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(changedBit, needsRestart)) {
                    // The source is created through rememberLazyItemsSource with 0 and 3 as its
                    // extra arguments, and the content, the overlay lambda and visibleState all
                    // share it.
                    LazyItemsSource source = LazyItemsFactory.rememberLazyItemsSource(0, composerImpl, 3);
                    Object visibleHolder = composerImpl.K();
                    if (visibleHolder == empty) {
                        // visibleState is created once, wrapping a CaptureHolder tag 3 over the
                        // first source. Its Boolean value switches the overlay on and off.
                        visibleHolder = CacheHolders.createWrapper(new CaptureHolder(source, (byte) 3));
                        composerImpl.i0(visibleHolder);
                    }
                    ValueHolder4 visibleState = (ValueHolder4) visibleHolder;
                    Object scopeHolder = composerImpl.K();
                    if (scopeHolder == empty) {
                        // The coroutine scope is also stored only once and handed to the overlay
                        // lambda i45 together with source.
                        scopeHolder = MathUtils.rememberCoroutineScope(composerImpl);
                        composerImpl.i0(scopeHolder);
                    }
                    ew1 coroutineScope = (ew1) scopeHolder;
                    // content is drawn first and receives only the bits of mask 14 from the flags,
                    // so the overlay and footer are drawn after it in the same box.
                    content.f(boxScope, source, composerImpl, intValue & 14);
                    boolean booleanValue = ((Boolean) visibleState.getValue()).booleanValue();
                    // The enter transition uses a 200 tween and the exit transition a 130 tween;
                    // both go to createAnimatedVisibility, aligned to the start.
                    j03 enter = AnimationDefaultsKt.fadeInFloat(AnimationSpecs.tween(200, 6, null), 2);
                    y33 exit = AnimationDefaultsKt.fadeInFloatDefault(AnimationSpecs.tween(130, 6, null), 2);
                    HorizontalAlignment horizontalAlignment = SignatureRenderer.startAlignment;
                    LazyFactory.createAnimatedVisibility(booleanValue, boxScope.b(companion, horizontalAlignment), enter, exit, null,
                            ComposableLambdaFactory.composableLambda(-1594479261,
                                    new i45(listConfig, trailing, coroutineScope, source, (byte) 4),
                                    composerImpl),
                            composerImpl, 200064, 16);
                    // The footer text is messageFormatter when it is present, and otherwise
                    // resource.
                    MessageFormatter titleText = messageFormatter == null ? resource : messageFormatter;
                    LengthForm length = LengthForm.Short;
                    // action is kept only when both messageFormatter and action are non-null.
                    // Otherwise it becomes fallback if resource exists, or null if it does not.
                    // For example, with messageFormatter null, resource set and fallback F, the
                    // text is resource and the action is F.
                    if (messageFormatter == null || action == null) {
                        if (resource != null) {
                            action = fallback;
                        } else {
                            action = null;
                        }
                    }
                    // A null action is replaced by a DefaultValueSupplier tag 6, which is stored
                    // once. Both paths open a group with X, and the p(false) after the if/else
                    // closes it.
                    if (action == null) {
                        composerImpl.X(391763525);
                        Object defaultHolder = composerImpl.K();
                        if (defaultHolder == empty) {
                            defaultHolder = new DefaultValueSupplier((byte) 6);
                            composerImpl.i0(defaultHolder);
                        }
                        action = (Action) defaultHolder;
                    } else {
                        composerImpl.X(12633193);
                    }
                    composerImpl.p(false);
                    // The footer fills the width at the start alignment, and
                    // listConfig.contentPadding is passed as the last of the four padding values.
                    ComposeSupport.endPaddingInset(titleText, length, action,
                            hs3.C0(boxScope.b(androidx.compose.foundation.layout.b.d(companion, 1.0F), horizontalAlignment),
                                    0.0F, 0.0F, 0.0F, listConfig.contentPadding, 7),
                            composerImpl, 48, 0);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ListConfig listConfig = (ListConfig) captured2;
                Action action = (Action) captured1;
                MessageFormatter messageFormatter = (MessageFormatter) captured4;
                Action action1 = (Action) captured5;
                // Same as kind 2 except captured6 is an ItemSource, ListItemsContent gets tag 2
                // and the lambda key differs.
                ItemSource itemSource = (ItemSource) captured6;
                Callback onOpen = (Callback) captured3;
                Callback onClose = (Callback) captured7;
                th1 columnScope = (th1) scope;
                jm1 composer = (jm1) composerParam;
                int intValue = ((Integer) changedFlags).intValue();
                columnScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((do3) composer).f(columnScope) ? 4 : 2;
                }
                boolean needsRestart = (intValue & 19) != 18;
                int changedBit = intValue & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(changedBit, needsRestart)) {
                    LazyFactory.createLazyColumn(listConfig, action, th1.a(columnScope, androidx.compose.foundation.layout.b.d(companion, 1.0F), 1.0F), false, messageFormatter, null, action1, null, 0L, null, null,
                            ComposableLambdaFactory.composableLambda(1338802621, new ListItemsContent(itemSource, listConfig, onOpen, onClose, (byte) 2), composerImpl),
                            composerImpl, 0, 1960);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Handles kind 6 and every kind outside 0 to 5, reading the slots in the order the
                // kind 6 constructor filled them.
                ChecklistItem item = (ChecklistItem) captured1;
                ItemValueProvider valueProvider = (ItemValueProvider) captured2;
                Callback onCheck = (Callback) captured3;
                Callback onEdit = (Callback) captured4;
                Callback onDelete = (Callback) captured5;
                Callback onOpenItem = (Callback) captured6;
                om3 renderer = (om3) captured7;
                LazyItemContent lazyItem = (LazyItemContent) scope;
                jm1 composer = (jm1) composerParam;
                int intValue = ((Integer) changedFlags).intValue();
                lazyItem.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((do3) composer).f(lazyItem) ? 4 : 2;
                }
                boolean needsRestart = (intValue & 19) != 18;
                int changedBit = intValue & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(changedBit, needsRestart)) {
                    // The row is shown only when the item is not hidden and neither primaryItem
                    // nor secondaryItem is a ComposeExtensionHolder. For example, a visible item
                    // whose secondaryItem is one gives false.
                    boolean shouldShow = !item.hidden && !(item.primaryItem instanceof ComposeExtensionHolder) && !(item.secondaryItem instanceof ComposeExtensionHolder);
                    iu9 textLayout = valueProvider.getTextLayout();
                    Modifier2 modifier = LazyItemContent.applyModifier(lazyItem, companion);
                    // SwitchingFunction1 tag 5 captures shouldShow and valueProvider and is
                    // rebuilt when g reports that shouldShow changed.
                    boolean shouldShowChanged = composerImpl.g(shouldShow);
                    Object switchHolder = composerImpl.K();
                    if (shouldShowChanged || switchHolder == empty) {
                        switchHolder = new SwitchingFunction1(shouldShow, valueProvider, (byte) 5);
                        composerImpl.i0(switchHolder);
                    }
                    Callback onSelect = (Callback) switchHolder;
                    // ValueCapture tag 1 is built only while the slot is empty, so it keeps the
                    // valueProvider from the composition that first stored it.
                    Object valueCapture = composerImpl.K();
                    if (valueCapture == empty) {
                        valueCapture = new ValueCapture(valueProvider, (byte) 1);
                        composerImpl.i0(valueCapture);
                    }
                    // renderTaskCard gets the item, its four callbacks and renderer, plus the
                    // modifier, shouldShow, the text layout and the two remembered callbacks.
                    UiHelpers.renderTaskCard(item, onCheck, onEdit, onDelete, onOpenItem, renderer,
                            modifier, null, shouldShow, textLayout, onSelect, (Callback) valueCapture,
                            composerImpl, 0, 48, 128);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
