/*
 * Runs one of many composable bodies through a single two-argument invoke, picking the body from
 * the byte kind fixed at construction and reading two captured values whose types that kind
 * decides. Callers construct an instance with a kind and matching values, then call invoke,
 * usually with a composer and an Integer of changed flags. Simple kinds forward the captured
 * values and the composer to one callee with a fixed spreadBits flag. Others drive the composer
 * themselves: a skip check, remembered slots read in a fixed order, and node start and update
 * calls. Kinds 6, 7, 11, 12, 18 and 24 are delegated to ComposeLambdaCaseLibraryCases.
 */
package unnamed;

import com.evberio.shared.library.origin.R;
import androidx.compose.ui.node.LayoutNode;

import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment;
import com.evberio.bc4.feature.cardtable.ui.CardTableFragment;
import com.evberio.bc4.feature.projects.ui.DirectoryProjectsFragment;

import java.util.List;

import kotlin.Unit;

/**
 * One two-argument function whose behavior is picked by kind. The types of first and second depend
 * on kind, and each case casts them, so a kind paired with the wrong captured values fails with
 * ClassCastException at invoke, not at construction. Most cases take the composer as arg1 and an
 * Integer of changed flags as arg2; case 26 takes other arguments.
 */
public final class ComposeLambdaCase implements BinaryFunction {

    /**
     * Read once into a local at the start of invoke. It is final, so every call on an instance
     * takes the same branch.
     */
    public final byte kind;
    /**
     * Its runtime type must match the cast the chosen kind applies. Case 28 passes it on without a
     * cast, so any type is accepted there.
     */
    public final Object first;
    /**
     * Like first, this is cast only inside the branch for the chosen kind. A value of the wrong
     * type is not caught until invoke runs.
     */
    public final Object second;

    /**
     * Stores the values in the order given. Nothing checks here that they suit kind.
     */
    public ComposeLambdaCase(Object first, Object second, byte kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The flags argument is not stored, so this behaves exactly like the three-argument
     * constructor.
     */
    public ComposeLambdaCase(Object first, Object second, int flags, byte kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The order is swapped here: the content lambda becomes second and the other value becomes
     * first. Case 12 reads them that way, and case 11 builds its wrapper through this constructor.
     */
    public ComposeLambdaCase(ComposeContentLambda8 content, Object first, byte kind) {
        super();
        this.kind = kind;
        this.second = content;
        this.first = first;
    }

    /**
     * Reads the three fields into locals once, then runs exactly one branch. Where a branch
     * unboxes arg2 or calls getClass on it, a null arg2 throws NullPointerException and a
     * non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        // Node factory that createNode uses in the layout cases 10, 13 and 15. It is loaded on
        // every call, whichever case runs.
        RootLayoutNodeKey nodeFactory = LayoutNode.g0;
        // Starting modifier chain that cases 10, 13, 20, 22 and 25 extend. Case 15 names
        // ModifierCompanion.INSTANCE directly, which is the same object.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // When nextSlot returns this marker, the remember blocks below build and store a new
        // value.
        Tagged2 empty = ComposerEmpty.EMPTY;
        Object second = this.second;
        Object first = this.first;
        // Every branch assigns this, and the default branch makes the switch exhaustive, so result
        // is always set before the return.
        Object result;
        switch (kind) {
            // Captures a click thunk and a content lambda. The composer arrives as arg1.
            case 0 -> {
                ThunkSupplier onClick = (ThunkSupplier) first;
                ComposeContentLambda8 content = (ComposeContentLambda8) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                // arg2 is cast and null-checked on the line above, but its value is not forwarded.
                // The callee always receives spreadBits(391), whatever flags the caller passed.
                int flags = SearchComposables.spreadBits(391);
                // onClick and content are forwarded unchanged together with the composer.
                DpSizeFactory.content(onClick, content, composer, flags);
                result = Unit.INSTANCE;
            }
            case 1 -> {
                AgendaRow row = (AgendaRow) first;
                WidgetModifier rowModifier = (WidgetModifier) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                // Same pattern as case 0 but with spreadBits(1). Cases 2 to 5, 8, 14, 16, 18, 19,
                // 24 and 27 and the default case repeat it with other callees.
                int flags = SearchComposables.spreadBits(1);
                LogTagUtils.agendaRow(row, rowModifier, composer, flags);
                result = Unit.INSTANCE;
            }
            case 2 -> {
                // The header and its modifier come straight from the captured fields. The callee
                // does the rendering and any skipping.
                SectionHeaderItem header = (SectionHeaderItem) first;
                WidgetModifier headerModifier = (WidgetModifier) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int flags = SearchComposables.spreadBits(1);
                LogTagUtils.sectionHeader(header, headerModifier, composer, flags);
                result = Unit.INSTANCE;
            }
            case 3 -> {
                // The empty-state item and its modifier are forwarded in the same way as case 2.
                EmptyStateItem emptyState = (EmptyStateItem) first;
                WidgetModifier emptyModifier = (WidgetModifier) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int flags = SearchComposables.spreadBits(1);
                LogTagUtils.emptyState(emptyState, emptyModifier, composer, flags);
                result = Unit.INSTANCE;
            }
            case 4 -> {
                // The overdue summary takes the place of the row in the same forwarding pattern.
                AgendaOverdueSummary summary = (AgendaOverdueSummary) first;
                WidgetModifier summaryModifier = (WidgetModifier) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int flags = SearchComposables.spreadBits(1);
                LogTagUtils.overdueSummary(summary, summaryModifier, composer, flags);
                result = Unit.INSTANCE;
            }
            case 5 -> {
                AgendaWidgetState widgetState = (AgendaWidgetState) first;
                // The entries are cast to a raw List, so their element type is not checked here.
                List entries = (List) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int flags = SearchComposables.spreadBits(1);
                LogTagUtils.agendaWidget(widgetState, entries, composer, flags);
                result = Unit.INSTANCE;
            }
            case 8 -> {
                Chainable chain = (Chainable) first;
                // The content is any BinaryFunction, so it may be another ComposeLambdaCase, since
                // this class implements that interface.
                BinaryFunction content = (BinaryFunction) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int flags = SearchComposables.spreadBits(1);
                UriUtils.wrap(chain, content, composer, flags);
                result = Unit.INSTANCE;
            }
            case 9 -> {
                FallbackValue fallback = (FallbackValue) first;
                ComposeContentLambda8 content = (ComposeContentLambda8) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                // Unlike the similar cases, this one passes spreadBits(7).
                int flags = SearchComposables.spreadBits(7);
                // This calls an instance method on the captured fallback rather than a static
                // helper, so a null fallback throws NullPointerException here.
                fallback.content(content, composer, flags);
                result = Unit.INSTANCE;
            }
            case 10 -> {
                String label = (String) first;
                ComposeContentLambda8 content = (ComposeContentLambda8) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                // This skip check is shared by every case that drives the composer directly.
                // execute is false only when the low two bits equal exactly 2, and bit 0 is passed
                // on separately. Example: flags 2 give execute false and force 0; flags 3 give
                // true and 1; flags 0 give true and 0. When shouldRun returns false, the whole
                // group is skipped.
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                // The handle must really be a ComposerRuntime, or this cast throws. Every later
                // call in this branch uses the runtime.
                ComposerRuntime runtime = (ComposerRuntime) composer;
                // shouldRun gets both the force bit and the execute decision worked out above, and
                // it alone decides between running and skipping.
                if (runtime.shouldRun(forceFlag, execute)) {
                    // Remember block: the callback is rebuilt only when the label changed or the
                    // slot holds the empty marker, so an unchanged label reuses the stored
                    // instance. nextSlot takes no key, so these calls must run in the same order
                    // on every pass.
                    boolean labelChanged = runtime.changed(label);
                    Object semantics = runtime.nextSlot();
                    if (labelChanged || semantics == empty) {
                        semantics = new SuffixTransform(label, (byte) 1);
                        runtime.updateSlot(semantics);
                    }

                    // The remembered object is cast to Callback here, so a SuffixTransform built
                    // with kind 1 must implement Callback or this cast fails.
                    Chainable boxModifier = ModifierFactory.build(modifier, false, (Callback) semantics);
                    // The box uses a fixed alignment and false. Neither depends on the captured
                    // values.
                    LayoutPolicy policy = LayoutFactory.boxPolicy(SignatureRenderer.boxAlignment, false);
                    // The long compound key is folded to an int by XOR of its high and low halves.
                    int keyHash = Long.hashCode(runtime.compoundKey);
                    // The locals are captured before the modifier is materialized, and both are
                    // applied to the node after it is started.
                    LocalsMap locals = runtime.currentLocals();
                    // Resolves the box modifier against the runtime so the resolved chain, not the
                    // raw one, is given to the node setter.
                    Chainable materialized = ComposeModifiers.materialize(runtime, boxModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    // startNode comes first. The node is created when inserting and reused
                    // otherwise, and only then do the setters run against it.
                    runtime.startNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory);
                    } else {
                        runtime.useNode();
                    }

                    // The setters run in the same order as in cases 13 and 15: measure policy,
                    // locals, compound key hash, node update, then modifier.
                    ComposerSetters.update(runtime, NodeSetters.measurePolicy, policy);
                    ComposerSetters.update(runtime, NodeSetters.locals, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposerSetters.update(runtime, NodeSetters.compositeKey, boxedKeyHash);
                    ComposerSetters.updateNode(runtime);
                    ComposerSetters.update(runtime, NodeSetters.modifier, materialized);
                    // Case 10 hands its content to emitContent instead of invoking it directly as
                    // case 13 does.
                    FieldFormatter.emitContent(0, content, runtime, true);
                } else {
                    // Skipping bypasses every slot read and node call in the branch above, so the
                    // remember block does not run on this pass.
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 13 -> {
                ShapeSpec shape = (ShapeSpec) first;
                // Same skip check as case 10. The captured shape clips the row and the captured
                // lambda fills it.
                ComposeContentLambda8 content = (ComposeContentLambda8) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldRun(forceFlag, execute)) {
                    // The row is held to the padding minimums and then clipped to the shape. The
                    // 54 and the 6 passed further down are fixed literals, not taken from
                    // changedFlags.
                    Chainable rowModifier = ModifierExtensions.withShape(
                            androidx.compose.foundation.layout.b.a(modifier, PaddingDefaults.minWidth, PaddingDefaults.minHeight()),
                            shape);
                    VerticalAlign alignment = SignatureRenderer.rowAlignment;
                    // The row policy is built with the fixed row arrangement, the row alignment
                    // and the runtime. It does not depend on the captured values.
                    RowPolicy policy = MeasurePolicies.rowPolicy(AlignmentDefaults.rowArrangement, alignment, runtime, 54);
                    int keyHash = Long.hashCode(runtime.compoundKey);
                    LocalsMap locals = runtime.currentLocals();
                    // The shaped and padded chain is materialized against the runtime before the
                    // node starts, as in case 10.
                    Chainable materialized = ComposeModifiers.materialize(runtime, rowModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    runtime.startNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory);
                    } else {
                        runtime.useNode();
                    }

                    ComposerSetters.update(runtime, NodeSetters.measurePolicy, policy);
                    ComposerSetters.update(runtime, NodeSetters.locals, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposerSetters.update(runtime, NodeSetters.compositeKey, boxedKeyHash);
                    ComposerSetters.updateNode(runtime);
                    ComposerSetters.update(runtime, NodeSetters.modifier, materialized);
                    Integer contentFlags = 6;
                    // The content runs inside the started row node, with ModifierDefaults.SCOPE as
                    // its receiver.
                    content.invoke(ModifierDefaults.SCOPE, runtime, contentFlags);
                    // This pairs with startNode above; the content is invoked between the two.
                    runtime.endNode(true);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 14 -> {
                // Calls an instance method on the captured fragment, so a null fragment throws
                // NullPointerException.
                CardColumnFragment fragment = (CardColumnFragment) first;
                CardState cardState = (CardState) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int defaultValue = CardColumnFragment.DEFAULT_VALUE;
                int flags = SearchComposables.spreadBits(1);
                // The card state and composer are forwarded with the shared spreadBits(1) flag.
                fragment.renderContent(cardState, composer, flags);
                result = Unit.INSTANCE;
            }
            case 15 -> {
                // Both captured values are text sources, first shown as the title and second as
                // the subtitle beneath it.
                MessageFormatter title = (MessageFormatter) first;
                MessageFormatter subtitle = (MessageFormatter) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldRun(forceFlag, execute)) {
                    ((ProvidedTypography) runtime.consume(ThemeTokens.LOCAL_TYPOGRAPHY)).getClass();
                    // The column gets 16 as its first padding value. The title uses the primary
                    // style and color. The subtitle uses a copy of the secondary style with the
                    // emphasized font family.
                    Chainable columnModifier = ModifierExtensions.paddingOf(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The column policy uses the fixed column arrangement and alignment with flags
                    // 0.
                    ColumnPolicy policy = BoxLayouts.columnPolicy(AlignmentDefaults.columnArrangement, SignatureRenderer.columnAlignment, runtime, 0);
                    int keyHash = Long.hashCode(runtime.compoundKey);
                    LocalsMap locals = runtime.currentLocals();
                    Chainable materialized = ComposeModifiers.materialize(runtime, columnModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    runtime.startNode();
                    if (runtime.inserting) {
                        runtime.createNode(nodeFactory);
                    } else {
                        runtime.useNode();
                    }

                    ComposerSetters.update(runtime, NodeSetters.measurePolicy, policy);
                    ComposerSetters.update(runtime, NodeSetters.locals, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposerSetters.update(runtime, NodeSetters.compositeKey, boxedKeyHash);
                    ComposerSetters.updateNode(runtime);
                    ComposerSetters.update(runtime, NodeSetters.modifier, materialized);
                    LocalKey textStylesKey = ThemeTokens.LOCAL_TEXT_STYLES;
                    // Styles and colors come from composition locals on every pass, with no
                    // remembered state, so a theme change shows up on the next pass.
                    ResolvedTextStyle titleStyle = ((ProvidedTextStyle) runtime.consume(textStylesKey)).primaryStyle;
                    LocalKey colorsKey = ThemeTokens.LOCAL_COLORS;
                    long titleColor = ((AppColors) runtime.consume(colorsKey)).primaryText;
                    ComposeHelpers2.text(title, null, new ComposeColorRep(titleColor), titleStyle, 0, 0, 0, 1, null, runtime, 12582912, 370);
                    // The subtitle style is copied fresh on each pass from the secondary style. It
                    // is not stored in a slot.
                    ResolvedTextStyle subtitleStyle = ResolvedTextStyle.copy(((ProvidedTextStyle) runtime.consume(textStylesKey)).secondaryStyle,
                            0L, 0L, FontFamilyHolder.emphasized, null, 0L, 0L, 0L, null, 0, 16777211);
                    long subtitleColor = ((AppColors) runtime.consume(colorsKey)).secondaryText;
                    ComposeHelpers2.text(subtitle, null, new ComposeColorRep(subtitleColor), subtitleStyle, 0, 0, 0, 1, null, runtime, 12582912, 370);
                    // Closes the column node started above, after both text calls have emitted
                    // into it.
                    runtime.endNode(true);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 16 -> {
                CardTableFragment fragment = (CardTableFragment) first;
                CardTableScreenState screenState = (CardTableScreenState) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int defaultFlags = CardTableFragment.defaultFlags;
                int flags = SearchComposables.spreadBits(1);
                fragment.CardTableContent(screenState, composer, flags);
                result = Unit.INSTANCE;
            }
            case 17 -> {
                ColumnMenuState menuState = (ColumnMenuState) first;
                // The menu state and the column name are used only when shouldRun lets the body
                // run.
                MessageFormatter columnName = (MessageFormatter) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldRun(forceFlag, execute)) {
                    // The column name is the only format argument of the description resource.
                    int descriptionRes = R.string.content_description_card_table_column_menu;
                    Object[] formatArgs = new Object[]{columnName};
                    // The format argument array is turned into a list before it is stored with the
                    // resource id.
                    FormattedString description = new FormattedString(descriptionRes, ArrayHelpers.toList(formatArgs));
                    // The menu button receives the menu state and the built description. The null
                    // arguments leave those parameters unset.
                    ObjectFactory.menuButton(menuState, description, null, null, runtime, 0, 252);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 19 -> {
                // The list state and the item key are forwarded with the composer and the shared
                // flag.
                ListState listState = (ListState) first;
                ItemKey itemKey = (ItemKey) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int flags = SearchComposables.spreadBits(1);
                Lists.listItem(listState, itemKey, composer, flags);
                result = Unit.INSTANCE;
            }
            case 20 -> {
                // The label is the shown text and also the key that decides when the semantics
                // callback is rebuilt.
                String label = (String) first;
                ListState listState = (ListState) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldRun(forceFlag, execute)) {
                    boolean labelChanged = runtime.changed(label);
                    Object semantics = runtime.nextSlot();
                    if (labelChanged || semantics == empty) {
                        // Same remember block as case 10, but it builds SuffixTransform kind 7.
                        // The list's text state is passed through as is.
                        semantics = new SuffixTransform(label, (byte) 7);
                        runtime.updateSlot(semantics);
                    }

                    // The semantics callback feeds the modifier of the basic text, so a changed
                    // label updates both the text and its semantics on the same pass.
                    TextFieldContent.basicText(label, ModifierFactory.build(modifier, false, (Callback) semantics), listState.textState,
                            null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, runtime, 0, 0, 262136);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 21 -> {
                // This case has no remembered state. The body is just the skip check around one
                // icon call that gets the captured description.
                IconAsset icon = (IconAsset) first;
                String description = (String) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldRun(forceFlag, execute)) {
                    IconHelper.icon(icon, description, null, 0L, runtime, 0, 12);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 22 -> {
                // The item keys the onSelect slot. The list state is passed through to the row.
                KeyedItem item = (KeyedItem) first;
                ListState listState = (ListState) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldRun(forceFlag, execute)) {
                    // onSelect is keyed on the item, so a changed item rebuilds the callback. The
                    // row key is read from item.getKey() on every pass.
                    Chainable itemModifier = ModifierExtensions.withShape(modifier, Lists.ITEM_SHAPE);
                    // The key is read before changed(item), and both come from the same captured
                    // item.
                    int key = item.getKey();
                    boolean itemChanged = runtime.changed(item);
                    Object onSelect = runtime.nextSlot();
                    if (itemChanged || onSelect == empty) {
                        onSelect = new ItemKeyLambda(item, (byte) 0);
                        runtime.updateSlot(onSelect);
                    }

                    // onSelect is cast to Callback, so ItemKeyLambda must implement it. The row
                    // uses the shaped modifier and the list state.
                    Lists.listRow(itemModifier, key, (Callback) onSelect, listState, runtime, 6);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 23 -> {
                // The provider keys the remembered holder. The resource goes straight to the
                // renderer.
                TimedSourceProvider provider = (TimedSourceProvider) first;
                ClosableResource resource = (ClosableResource) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldRun(forceFlag, execute)) {
                    // When the provider changes, the holder is rebuilt, so it never keeps a
                    // reference to an old provider.
                    boolean providerChanged = runtime.changed(provider);
                    Object menuData = runtime.nextSlot();
                    if (providerChanged || menuData == empty) {
                        // The derived holder is built once per provider and stored. getValue is
                        // read on every pass, so the menu renders the holder's current value
                        // without the holder being rebuilt.
                        menuData = CacheHolders.derived(new ActionDispatcher(0, provider, TimedSourceProvider.class,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 22));
                        runtime.updateSlot(menuData);
                    }

                    // The slot must hold a ValueHolder4 whose value is ContextMenuData, or one of
                    // these casts throws.
                    ContextMenuData data = (ContextMenuData) ((ValueHolder4) menuData).getValue();
                    ContextMenuRenderer.render(resource, data, runtime, 0);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 25 -> {
                DevToolsState devTools = (DevToolsState) first;
                // Declared as ValueHolder4 but cast to MutableValueHolder, so a read-only holder
                // fails here even though only getValue is called.
                ValueHolder4 deviceStateHolder = (MutableValueHolder) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldRun(forceFlag, execute)) {
                    // Device state is read from its holder on each pass. The five callbacks below
                    // each live in their own slot in this fixed order. The first is keyed on
                    // devTools and the rest on receiver, which is always devTools, so every block
                    // is keyed on the same instance.
                    DeviceState deviceState = (DeviceState) deviceStateHolder.getValue();
                    // These blocks use changedInstance, not the changed calls used in the other
                    // cases.
                    boolean showChanged = runtime.changedInstance(devTools);
                    Object showPanel = runtime.nextSlot();
                    DevToolsState receiver;
                    // This test is the inverse of the other blocks: the stored value is kept only
                    // when devTools is unchanged and the slot is filled. Both paths set receiver.
                    if (!showChanged && showPanel != empty) {
                        receiver = devTools;
                    } else {
                        showPanel = new ReceiverDispatchFunction(1, receiver = devTools, DevToolsState.class, "onShowPanel",
                                "onShowPanel$dev_tools(Lcom/evberio/shared/feature/devtools/model/UiDevToolsState$Panel;)V",
                                0, (byte) 26);
                        runtime.updateSlot(showPanel);
                    }

                    // The slot value must be a ReferenceFunction and also a Callback. A
                    // ReceiverDispatchFunction built with arity 1 fills that role.
                    Callback onShowPanel = (Callback) (ReferenceFunction) showPanel;
                    boolean disableChanged = runtime.changedInstance(receiver);
                    Object disableDevMode = runtime.nextSlot();
                    if (disableChanged || disableDevMode == empty) {
                        disableDevMode = new ActionDispatcher(0, receiver, DevToolsState.class, "onDisableDevMode", "onDisableDevMode$dev_tools()V", 0,
                                (byte) 23);
                        runtime.updateSlot(disableDevMode);
                    }

                    ThunkSupplier onDisableDevMode = (ThunkSupplier) (ReferenceFunction) disableDevMode;
                    boolean introChanged = runtime.changedInstance(receiver);
                    Object introShown = runtime.nextSlot();
                    if (introChanged || introShown == empty) {
                        ActionDispatcher dispatcher = new ActionDispatcher(0, receiver, DevToolsState.class, "onNotifyIntroShown", "onNotifyIntroShown$dev_tools()V",
                                0, (byte) 24);
                        runtime.updateSlot(dispatcher);
                        introShown = dispatcher;
                    }

                    ThunkSupplier onIntroShown = (ThunkSupplier) (ReferenceFunction) introShown;
                    boolean recreatedChanged = runtime.changedInstance(receiver);
                    Object activityRecreated = runtime.nextSlot();
                    if (recreatedChanged || activityRecreated == empty) {
                        ActionDispatcher dispatcher = new ActionDispatcher(0, receiver, DevToolsState.class, "onNotifyActivityRecreated",
                                "onNotifyActivityRecreated$dev_tools()V", 0, (byte) 25);
                        runtime.updateSlot(dispatcher);
                        activityRecreated = dispatcher;
                    }

                    ThunkSupplier onActivityRecreated = (ThunkSupplier) (ReferenceFunction) activityRecreated;
                    boolean dragChanged = runtime.changedInstance(receiver);
                    Object panelDrag = runtime.nextSlot();
                    if (dragChanged || panelDrag == empty) {
                        // Arity 2 matches the two int parameters in the onPanelDrag descriptor,
                        // which lets the stored object be cast to BinaryFunction below.
                        DispatchLambda dragLambda = new DispatchLambda(2, receiver, DevToolsState.class, "onPanelDrag", "onPanelDrag$dev_tools(II)V", 0,
                                (byte) 16);
                        runtime.updateSlot(dragLambda);
                        panelDrag = dragLambda;
                    }

                    // The panel gets the current device state, the five remembered callbacks in
                    // slot order, and a modifier chained from the base.
                    AvatarLoader.devToolsPanel(deviceState, onShowPanel, onDisableDevMode, onIntroShown, onActivityRecreated,
                            (BinaryFunction) (ReferenceFunction) panelDrag,
                            ComposeModifiers.modifierOf(modifier).then(androidx.compose.foundation.layout.b.c), runtime, 0);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 26 -> {
                // This case uses no composer and no skip check. arg1 is a pointer change and arg2
                // a packed offset.
                ScrollBounds bounds = (ScrollBounds) first;
                ScrollPosition position = (ScrollPosition) second;
                Candidate change = (Candidate) arg1;
                PackedOffset delta = (PackedOffset) arg2;
                // The pointer change is consumed before the offset moves. Example: a current
                // offset of 100.0 and a low-half float of -30.4 give 69.6, which rounds to 70 and
                // is then clamped into bounds.
                change.getClass();
                change.consume();
                // The offset is read after consume, so the new value is built from the position as
                // it stands at that moment.
                float current = position.currentOffset();
                // the lower 32 bits of the packed offset hold the float bits of the second component
                position.updateOffset(RangeHelpers.coerceIn(
                        MathHelpers.roundToInt(Float.intBitsToFloat((int) (delta.packed & 0xffffffffL)) + current), bounds));
                result = Unit.INSTANCE;
            }
            case 27 -> {
                // Calls Content on the captured fragment with the screen state and the shared
                // flag, as case 16 does.
                DirectoryProjectsFragment fragment = (DirectoryProjectsFragment) first;
                UiProjectsScreenState screenState = (UiProjectsScreenState) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int initialValue = DirectoryProjectsFragment.initialValue;
                int flags = SearchComposables.spreadBits(1);
                fragment.Content(screenState, composer, flags);
                result = Unit.INSTANCE;
            }
            case 28 -> {
                // first is never cast here, so any object, null included, reaches the content
                // lambda as its receiver.
                ComposeContentLambda8 content = (ComposeContentLambda8) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                if (runtime.shouldRun(forceFlag, execute)) {
                    // Case 28 passes first straight through as the content receiver, with flags 0.
                    content.invoke(first, runtime, 0);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            // Library cases run in ComposeLambdaCaseLibraryCases.
            case 6, 7, 11, 12, 18, 24 -> result = new ComposeLambdaCaseLibraryCases().invoke(kind, first, second, null, arg1, arg2, null);
            default -> {
                // Any kind not matched above, including values past 28 and negative ones, lands
                // here. It must then carry an event and a modifier.
                UiEvent event = (UiEvent) first;
                Chainable eventModifier = (Chainable) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                int flags = SearchComposables.spreadBits(1);
                // The event and its modifier are forwarded with the composer and the shared flag.
                EventViews.eventRow(event, eventModifier, composer, flags);
                result = Unit.INSTANCE;
            }
        }

        // Unit.INSTANCE for every branch handled in this class. For the delegated kinds it is the
        // library result.
        return result;
    }
}
