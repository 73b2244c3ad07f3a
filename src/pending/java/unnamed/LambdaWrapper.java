/*
 * Packs many small callbacks into one three-argument function: the type byte picks a branch, and
 * content holds the object that branch works on. The branches measure children against a minimum
 * height or an animated width, render composable UI pieces, apply selection changes to text
 * fields, release a lock, or notify a listener. Composable branches take the composer as the
 * second argument and change flags as the third, and they skip their group when the composer
 * declines to render. The two selection branches return a Boolean; the others return Unit or a
 * built object.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.foundation.text.selection.SelectionMode;
import androidx.compose.ui.node.LayoutNode;

import com.evberio.bc4.feature.navigation.R;

import kotlin.Unit;

public final class LambdaWrapper implements Renderable {
    /**
     * Fixed at construction. The values 0 to 16 each have their own branch, and any other value
     * falls to the menu-tile branch.
     */
    public final byte type;
    /**
     * Cast to a different type in each branch, so it must match the type byte or invoke throws
     * ClassCastException.
     */
    public final Object content;

    public LambdaWrapper(Object obj, byte b) {
        this.type = b;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte type = this.type;
        EmptyLinesMap emptyLines = EmptyLinesMap.INSTANCE;
        NodeFactory nodeFactory = LayoutNode.g0;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Object content = this.content;
        boolean handled;
        switch (type) {
            case 0: {
                MinHeightState heightState = (MinHeightState) content;
                MeasureContext scope = (MeasureContext) obj;
                Item item = (Item) obj2;
                PackedConstraints constraints = (PackedConstraints) obj3;
                // The minimum height is read from state on every measure, so a change to it takes
                // effect on the next measurement.
                float minHeight = ((DpValue) heightState.minHeight.getValue()).value;
                int pixels = scope.roundToPixels(minHeight);
                // A zero minimum leaves the maximum height unbounded; otherwise both height bounds
                // equal the rounded value, and width runs from 0 upward before being clipped by
                // the incoming constraints. For example, a minimum that rounds to 96 px makes both
                // height bounds 96.
                MeasuredChild child = item.measure(ConstraintsMath.constrain(constraints.value, ConstraintsMath.create(0, Integer.MAX_VALUE, pixels, DpValue.isEqual(minHeight, 0.0f) ? Integer.MAX_VALUE : pixels)));
                // The layout takes the child's own measured size and places it through a
                // PlaceChildBlock of kind 1.
                return scope.layoutResult(child.width, child.height, emptyLines, new PlaceChildBlock(child, (byte) 1));
            }
            case 1: {
                ErrorHandler errorHandler = (ErrorHandler) content;
                ProducerContext producer = (ProducerContext) obj;
                // Runs nothing yet; it wraps the third argument, the error handler and the
                // producer into a new lambda.
                return new ComposeContentLambda2(obj3, errorHandler, producer, (byte) 1);
            }
            case 2: {
                // Hands content and the third argument to an outside helper; the first two
                // arguments are ignored.
                io.sentry.config.a.c(null, content, (ElementContext) obj3);
                return Unit.INSTANCE;
            }
            case 3: {
                PrefixMapper prefixMapper = (PrefixMapper) content;
                // The first argument must be a Throwable; it is passed on to the prefix mapper.
                prefixMapper.invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
            case 4: {
                UiExpandedCardColumn column = (UiExpandedCardColumn) content;
                ActiveComposer composer = (ActiveComposer) obj2;
                int intValue = (Integer) obj3;
                // The composer decides from the low bit and from whether bits 0 and 4 together
                // differ from 16. For example, flags 16 pass (0, false) and flags 17 pass (1,
                // true); when the composer declines, the group is skipped.
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Shows the comment count in the theme's body text style.
                    ComposeHelpers2.StyledText(column.commentsCount, null, null, ((TextStyles) composer.current(ThemeTokens.textStyles)).body, 0, 0, 0, 0, null, composer, 0, 502);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MessageFormatter messageFormatter = (MessageFormatter) content;
                ActiveComposer composer = (ActiveComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Same render check as above; the formatter is shown with no style given.
                    ComposeHelpers2.StyledText(messageFormatter, null, null, null, 0, 0, 0, 0, null, composer, 0, 510);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                TextFieldNode node = (TextFieldNode) content;
                // Unless the offsets are already untransformed, they are first mapped back through
                // the node's offset mapping.
                int start = (Integer) obj;
                int end = (Integer) obj2;
                boolean untransformed = (Boolean) obj3;
                if (!untransformed) {
                    start = node.offsetMapping.toOriginal(start);
                    end = node.offsetMapping.toOriginal(end);
                }
                // A disabled node changes nothing and returns false.
                if (node.enabled) {
                    long selection = node.value.selection;
                    int emptyRange = SelectionRange.EMPTY;
                    // The packed selection keeps its start in the high 32 bits and its end in the
                    // low 32 bits. A range equal to it changes nothing and returns false.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        // Valid offsets run from 0 to the text length inclusive. For text "hello",
                        // end 5 is accepted and end 6 is not.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.value.annotatedText.text.length()) {
                            // A non-empty range given in transformed coordinates enters selection
                            // mode; a collapsed or untransformed range hides the toolbar and
                            // handles instead.
                            if (!untransformed && start != end) {
                                node.selectionController.enterSelectionMode(true);
                            } else {
                                SelectionController controller = node.selectionController;
                                controller.setToolbarVisible(false);
                                controller.setHandleState(HandleMode.None);
                            }
                            // Reports a new value with the same text and the packed range; this is
                            // the only path that returns true.
                            node.callbacks.onValueChange.invoke(new ScreenContext(node.value.annotatedText, PackedRangeUtil.pack(start, end), null));
                            handled = true;
                            break;
                        }
                        // Out-of-range offsets still hide the toolbar and handles, but return
                        // false.
                        SelectionController controller = node.selectionController;
                        controller.setToolbarVisible(false);
                        controller.setHandleState(HandleMode.None);
                    }
                }
                handled = false;
                break;
            }
            case 7: {
                IconSource icon = (IconSource) content;
                ActiveComposer composer = (ActiveComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Emits a full-size layout node that centres its child, driving the composer
                    // directly.
                    Modifier2 fillModifier = androidx.compose.foundation.layout.b.c(companion, 1.0f);
                    LayoutPolicy policy = BoxPolicies.create(SignatureRenderer.center, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 materialized = ComposeUtils.materialize(composer, fillModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    // While inserting, a new node is created from the factory; during
                    // recomposition the existing node is reused before its properties are set.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals and key hash are set before the flush, and the modifier is
                    // set after it; end(true) then closes the node.
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composer, NodeSetters.setKeyHash, keyHash);
                    NodeUpdater.flush(composer);
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    ((Dimensions) composer.current(ThemeTokens.dimensions)).getClass();
                    // Draws the icon with 12 horizontal padding and the theme's medium spacing
                    // around it.
                    IndicatorIcons.drawIcon(icon, null, PaddingModifiers.padding(InsetModifiers.symmetricPadding(companion, 12.0f, 0.0f, 2), ((SpacingTokens) composer.current(ThemeTokens.spacing)).medium), null, composer, 48, 248);
                    composer.end(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ColorSamplerState colorSamplerState = (ColorSamplerState) content;
                MeasureContext scope = (MeasureContext) obj;
                Item item = (Item) obj2;
                PackedConstraints constraints = (PackedConstraints) obj3;
                long packed = constraints.value;
                // The animated value is rounded and clamped into the incoming width bounds, and
                // the child is measured with that width as both minimum and maximum. For example,
                // 300 px against an incoming maximum of 250 gives 250.
                int width = ConstraintsMath.constrainWidth(scope.roundToPixels(((DpValue) colorSamplerState.currentValue()).value), packed);
                MeasuredChild child = item.measure(PackedConstraints.copy(constraints.value, width, width, 0, 0, 12));
                return scope.layoutResult(child.width, child.height, emptyLines, new PlaceChildBlock(child, (byte) 4));
            }
            case 9: {
                UiEmptyMessage uiEmptyMessage = (UiEmptyMessage) content;
                ActiveComposer composer = (ActiveComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // Shows the empty message at full width.
                    ComposableLambdaFactory.show(uiEmptyMessage.message, androidx.compose.foundation.layout.b.d(companion, 1.0f), composer, 48);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                EventSource eventSource = (EventSource) content;
                ActiveComposer composer = (ActiveComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    // content must actually be a BannerEvent; any other EventSource throws
                    // ClassCastException.
                    BannerEvent event = (BannerEvent) eventSource;
                    BannerComposables.MessageBanner(event.title, event.message, androidx.compose.foundation.layout.b.d(companion, 1.0f), composer, 384);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                UrlImageRepresentation urlImageRepresentation = (UrlImageRepresentation) content;
                ActiveComposer composer = (ActiveComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier2 fillWidth = androidx.compose.foundation.layout.b.d(companion, 1.0f);
                    ((Dimensions) composer.current(ThemeTokens.dimensions)).getClass();
                    // Renders the image at full width with 16 padding on every side and a further
                    // modifier of 80.
                    ScopeLauncher.render(urlImageRepresentation, null, androidx.compose.foundation.layout.b.e(InsetModifiers.allPadding(fillWidth, 16.0f), 80.0f), null, null, null, null, null, null, composer, 48, 504);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                SuspendLock lock = (SuspendLock) content;
                // The owner field is cleared before unlock is called with no owner; the clause
                // from the constructor is not kept.
                SuspendLock.OWNER.set(lock, null);
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            case 13: {
                ResourceText resourceText = (ResourceText) content;
                LazyItemContent itemContent = (LazyItemContent) obj;
                ActiveComposer composer = (ActiveComposer) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 hold no change state, the composer is asked whether the item
                // scope changed, and 4 (changed) or 2 (unchanged) is recorded. The check then
                // compares bits 0, 1 and 4 with 18; for example, flags 16 with an unchanged scope
                // become 18 and pass (0, false).
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(itemContent) ? 4 : 2;
                }
                if (composer.shouldRender(intValue & 1, (intValue & 0x13) != 18)) {
                    Modifier2 itemModifier = LazyItemContent.fillItem(itemContent);
                    LocalKey dimensionsKey = ThemeTokens.dimensions;
                    ((Dimensions) composer.current(dimensionsKey)).getClass();
                    ((Dimensions) composer.current(dimensionsKey)).getClass();
                    // Pads the item's fill modifier by 16 and 32 on its two axes before rendering
                    // the text.
                    MeasureValue.render(resourceText, InsetModifiers.axisPadding(itemModifier, 16.0f, 32.0f), composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CompletionListener listener = (CompletionListener) content;
                // Ignores all three arguments and only reports completion.
                listener.notifyCompleted();
                return Unit.INSTANCE;
            }
            case 15: {
                MediaViewModel mediaViewModel = (MediaViewModel) content;
                int start = (Integer) obj;
                int end = (Integer) obj2;
                boolean untransformed = (Boolean) obj3;
                TextEditState editState = mediaViewModel.textState;
                TextSnapshot snapshot;
                // The raw snapshot is used for untransformed offsets and the visual one otherwise,
                // so bounds and the current selection are checked in the same coordinates as the
                // offsets.
                if (untransformed) {
                    snapshot = editState.raw.snapshot();
                } else {
                    snapshot = editState.visualSnapshot();
                }
                long selection = snapshot.selection;
                // A disabled model or out-of-range offsets return false. Unlike the text-field
                // branch, a range equal to the current selection returns true without changing
                // anything.
                if (mediaViewModel.enabled && Math.min(start, end) >= 0 && Math.max(start, end) <= snapshot.text.length()) {
                    int emptyRange = SelectionRange.EMPTY;
                    if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                        handled = true;
                        break;
                    }
                    long range = PackedRangeUtil.pack(start, end);
                    // A non-empty transformed range switches to selection mode; any other range
                    // clears it.
                    if (!untransformed && start != end) {
                        mediaViewModel.selectionState.setMode(SelectionMode.Selection);
                    } else {
                        mediaViewModel.selectionState.setMode(SelectionMode.None);
                    }
                    TextEditState currentState = mediaViewModel.textState;
                    // The range is written back through the raw or visual path that matches the
                    // coordinates it arrived in.
                    if (untransformed) {
                        currentState.selectUntransformed(range);
                        handled = true;
                        break;
                    }
                    currentState.select(range);
                    handled = true;
                    break;
                }
                handled = false;
                break;
            }
            case 16: {
                SelectionController controller = (SelectionController) content;
                Modifier2 modifier2 = (Modifier2) obj;
                ActiveComposer composer = (ActiveComposer) obj2;
                // Remembers three values in a fixed order: an offset state starting at zero, an
                // action rebuilt when the controller instance changes, and a density action
                // rebuilt when the density changes. Each rememberedValue call reads the next slot
                // in this order, so the order must not change between compositions.
                composer.startGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer.current(UiLocals.density);
                Object remembered = composer.rememberedValue();
                Tagged2 empty = ComposerEmpty.EMPTY;
                if (remembered == empty) {
                    remembered = ViewHelpers2.createState(new PackedOffset(0L));
                    composer.updateRememberedValue(remembered);
                }
                MutableHolder offsetState = (MutableHolder) remembered;
                boolean controllerChanged = composer.changedInstance(controller);
                Object rememberedAction = composer.rememberedValue();
                if (controllerChanged || rememberedAction == empty) {
                    rememberedAction = new ActionRunnable(controller, offsetState, (byte) 3);
                    composer.updateRememberedValue(rememberedAction);
                }
                Action action = (Action) rememberedAction;
                boolean densityChanged = composer.changed(density);
                Object rememberedDensityAction = composer.rememberedValue();
                if (densityChanged || rememberedDensityAction == empty) {
                    rememberedDensityAction = new DensityAction(density, offsetState, (byte) 0);
                    composer.updateRememberedValue(rememberedDensityAction);
                }
                ValueAction valueAction = (ValueAction) rememberedDensityAction;
                // The returned modifier adds one element built from both actions, which share
                // offsetState.
                Modifier2 m = ComposeUtils.withElement(modifier2, new ComposableLambdaImpl2(action, valueAction, (byte) 13));
                composer.end(false);
                return m;
            }
            default: {
                // Renders a menu tile as a vertically centred row with 4 spacing, holding an
                // optional image, the title and a project count over the tile's background.
                MenuTile tile = (MenuTile) content;
                ActiveComposer composer = (ActiveComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldRender(intValue & 1, (intValue & 0x11) != 16)) {
                    VerticalAlign verticalAlign = SignatureRenderer.centerVertically;
                    LocalKey dimensionsKey = ThemeTokens.dimensions;
                    ((Dimensions) composer.current(dimensionsKey)).getClass();
                    SpacedArrangement arrangement = new SpacedArrangement(4.0f, false, new ArrangementAlign((byte) 24));
                    Modifier2 tileModifier = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.d(MimeTypeParser.applyTo(tile.background.resolve(composer), companion), 1.0f), SearchComposables.computeMaxWidth(composer), 0.0f, 2), 1.0f);
                    ((Dimensions) composer.current(dimensionsKey)).getClass();
                    Modifier2 paddedModifier = InsetModifiers.allPadding(tileModifier, 12.0f);
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, verticalAlign, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 materialized = ComposeUtils.materialize(composer, paddedModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composer, NodeSetters.setKeyHash, keyHash);
                    NodeUpdater.flush(composer);
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    // A tile without an image still opens and closes an empty group, so both
                    // branches occupy a group and the following content keeps its position.
                    if (tile.image != null) {
                        composer.startGroup(-1612203720);
                        UrlImageRepresentation urlImageRepresentation = tile.image;
                        ((Dimensions) composer.current(dimensionsKey)).getClass();
                        ScopeLauncher.render(urlImageRepresentation, null, androidx.compose.foundation.layout.b.o(companion, 32.0f), null, null, null, null, null, null, composer, 48, 504);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1611967314);
                        composer.end(false);
                    }
                    MessageFormatter title = tile.title;
                    LocalKey textStylesKey = ThemeTokens.textStyles;
                    ComposeHelpers2.StyledText(title, null, null, ((TextStyles) composer.current(textStylesKey)).title, 0, 0, 0, 2, null, composer, 12582912, 374);
                    // The count selects the plural quantity and is also the single format
                    // argument; for example, 3 both chooses the form and fills its placeholder.
                    int pluralsId = R.plurals.navigation_main_menu_tile_project_count;
                    Object[] formatArgs = new Object[1];
                    int projectCount = tile.projectCount;
                    formatArgs[0] = projectCount;
                    PluralsResourceTextRep pluralsResourceTextRep = new PluralsResourceTextRep(pluralsId, projectCount, ArrayConversions.toList(formatArgs));
                    TextStyleSpec bodyStyle = ((TextStyles) composer.current(textStylesKey)).body;
                    ComposeHelpers2.StyledText(pluralsResourceTextRep, PaddingModifiers.padding(companion, ((SpacingTokens) composer.current(ThemeTokens.spacing)).small), null, bodyStyle, 0, 0, 0, 2, null, composer, 12582912, 372);
                    composer.end(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
        // Only the two selection branches break out of the switch to reach this line; every other
        // branch returns inside its own case.
        return handled;
    }

    /**
     * Creates a type 2 wrapper; the function argument is not stored.
     */
    public LambdaWrapper(AbstractFunction abstractFunction, Object obj) {
        this.type = (byte) 2;
        this.content = obj;
    }

    /**
     * Creates a type 12 wrapper that holds only the lock.
     */
    public LambdaWrapper(SuspendLock lock, LockClause clause) {
        this.type = (byte) 12;
        this.content = lock;
    }
}
