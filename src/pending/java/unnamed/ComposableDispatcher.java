/*
 * Routes one callable type to many composable call sites. Each constructor stores a kind byte and
 * three untyped slots, and invoke(composer, changed) switches on the kind. It casts the slots back
 * to the types that kind needs, then either forwards them to a composable function or emits a
 * layout node inline through the composer. A caller must pair a kind with slot values of matching
 * types, or the casts throw ClassCastException. Kinds 7, 10, 12 and 18 go to
 * ComposableDispatcherLibraryCases, and any kind with no case of its own runs the default banner
 * branch.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.LifecycleOwner;
import com.evberio.shared.library.lexxy.R;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

import com.evberio.bc4.app.main.MainActivity;

import java.util.List;

import kotlin.Unit;

// Holds three captured values and, selected by its kind, runs the matching composable body.
public final class ComposableDispatcher implements BinaryFunction {
   /**
    * Kind selector that invoke switches on; it is final, so one instance always runs the same
    * branch.
    */
   public final byte field;
   /**
    * First slot; its type depends on the kind, for example a lifecycle owner for kind 0 and a list
    * of accounts for kind 1.
    */
   public final Object _defVarDir;
   /**
    * Second slot, typed per kind like the first, often a state holder or mapper.
    */
   public final Object _defVarSet;
   /**
    * Third slot; for most kinds it holds the callback or content lambda of the target composable.
    */
   public final Object _defVarOuter;

   /**
    * Puts the thunk in the third slot and the modifier in the first, the layout that kinds 13, 24
    * and 27 read: callback from _defVarOuter, modifier from _defVarDir, extra value from
    * _defVarSet.
    */
   public ComposableDispatcher(ThunkSupplier thunk, Chainable modifier, Object defSet, int defBits, byte dir) {
      this.field = dir;
      this._defVarOuter = thunk;
      this._defVarDir = modifier;
      this._defVarSet = defSet;
   }

   /**
    * Fixes the kind to 22 and lays out the slots as case 22 reads them: login state first, focus
    * state second, login callback third.
    */
   public ComposableDispatcher(LoginButtonState item, ThunkSupplier thunk, MutableState state) {
      this.field = 22;
      this._defVarDir = item;
      this._defVarOuter = thunk;
      this._defVarSet = state;
   }

   /**
    * Puts the modifier in the second slot and the thunk in the third, the layout read by kinds 17
    * and 28 and by the default branch.
    */
   public ComposableDispatcher(Object outer, ThunkSupplier thunk, Chainable modifier, int defBits, byte dir) {
      this.field = dir;
      this._defVarDir = outer;
      this._defVarOuter = thunk;
      this._defVarSet = modifier;
   }

   /**
    * The lambda goes to the third slot and innerComposition to the second, so content lambdas end
    * up where branches such as 8 and 15 read them.
    */
   public ComposableDispatcher(Object outer, Object innerComposition, Object lambda, byte dir) {
      this.field = dir;
      this._defVarDir = outer;
      this._defVarSet = innerComposition;
      this._defVarOuter = lambda;
   }

   /**
    * Same slot order as the previous constructor; only the kind and the three values are stored.
    */
   public ComposableDispatcher(Object outer, Object ui, Object slots, int defBits, byte dir) {
      this.field = dir;
      this._defVarDir = outer;
      this._defVarSet = ui;
      this._defVarOuter = slots;
   }

   /**
    * Fixes the kind to 23: holder first, UI state second, retry callback third, as case 23 casts
    * them.
    */
   public ComposableDispatcher(ThunkSupplier thunk, StateFlowHolder2 holder, MutableState state) {
      this.field = 23;
      this._defVarOuter = thunk;
      this._defVarDir = holder;
      this._defVarSet = state;
   }

   /**
    * Takes the composer as first and the boxed changed flags as second, and returns Unit.INSTANCE
    * from every inline branch. Values that several branches share are read once before the switch.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      ColumnScopeImpl defaultInstance = ColumnScopeImpl.INSTANCE;
      // Sentinel the composer returns for a slot that has never been filled; each remember step
      // below compares against it by identity, so the value is built the first time.
      EmptyMarker empty = ComposerDefaults.EMPTY;
      VerticalArrangement top = AlignmentDefaults.TOP;
      // Factory passed to createNode whenever an inline branch inserts a new layout node.
      NodeFactory nodeFactory = LayoutNode.g0;
      // Read only by case 23, where it stands for the result of a failed skip test.
      boolean falseValue = false;
      switch (this.field) {
         case 0: {
            LifecycleOwner lifecycleOwner = (LifecycleOwner)this._defVarDir;
            Mapper stateFlow = (Mapper)this._defVarSet;
            ThunkSupplier retryCallback = (ThunkSupplier)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            // Plain forwarding branch. The incoming Integer is unboxed, so a null second argument
            // throws NullPointerException here, and the callee gets fresh flags from
            // SearchComposables.spreadBits instead of the caller's value.
            integer.intValue();
            LifecycleScreens.LifecycleContent(lifecycleOwner, stateFlow, retryCallback, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 1: {
            List accounts = (List)this._defVarDir;
            Mapper selectedAccountId = (Mapper)this._defVarSet;
            ThunkSupplier onAccountSelect = (ThunkSupplier)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            // Same forwarding pattern as kind 0: the account list, the selected-id mapper and the
            // selection callback go to AccountList in that order.
            integer.intValue();
            AppHelpers.AccountList(accounts, selectedAccountId, onAccountSelect, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 2: {
            IntegrationItem saleIntegration = (IntegrationItem)this._defVarDir;
            Mapper isLoadingIntegrations = (Mapper)this._defVarSet;
            Chainable onIntegrationClick = (Chainable)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            // Forwards like kind 1 but with a different constant through spreadBits; the constant
            // is passed on unchanged.
            integer.intValue();
            AppHelpers.AccountMenuItem(saleIntegration, isLoadingIntegrations, onIntegrationClick, composer, SearchComposables.spreadBits(385));
            return Unit.INSTANCE;
         }
         case 3: {
            Color3 threadId = (Color3)this._defVarDir;
            Mapper botActionsState = (Mapper)this._defVarSet;
            Chainable onStepExecuted = (Chainable)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            // Forwards the three slots to BotActionStep in slot order: first, second, third.
            integer.intValue();
            BotActionViews.BotActionStep(threadId, botActionsState, onStepExecuted, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 4: {
            Chainable modifier = (Chainable)this._defVarDir;
            MutableState textFieldState = (MutableState)this._defVarSet;
            ComposeContentLambda8 customSend = (ComposeContentLambda8)this._defVarOuter;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            // Skip test shared by the inline branches. With changed = 2, (2 & 3) == 2 makes the
            // first argument false and changed & 1 is 0, so the composer may skip the body via
            // skipToGroupEnd. With changed = 3 the first argument is true and the body runs.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               // Remember step: no input is compared, so the StateCallback is built only while the
               // slot holds the sentinel. Later recompositions reuse that same instance for as
               // long as this group lives.
               Object value = composer.rememberedValue();
               if (value == empty) {
                  value = new StateCallback(textFieldState, (byte) 6);
                  composer.updateRememberedValue(value);
               }

               // The remembered callback is attached as a focus-change handler on top of the
               // caller's modifier, so focus events reach textFieldState.
               Chainable inputModifier = LazyFactory.onFocusChanged(modifier, (Mapper)value);
               // Box measure policy anchored at the top-start alignment; the second argument is
               // passed as true.
               MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(SignatureRenderer.TOP_START, true);
               // The long compound key hash is folded to an int with Long.hashCode, because the
               // key-hash setter below takes an Integer.
               int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues compositionLocalMap = composer.currentCompositionLocalMap();
               // The modifier is materialized against this composer before it is stored on the
               // node, so composed modifier elements are resolved in this composition.
               Chainable materialized = CertificateChainCleaner.materializeModifier(composer, inputModifier);
               // Reusable-node sequence: on first insertion createNode builds a node from
               // nodeFactory, and on recomposition useNode adopts the existing one. Calling
               // neither would leave the composer's node tree out of step with its slots.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // Node properties are set in a fixed order: measure policy, composition locals, key
               // hash, applyKeyHash, then modifier. The other inline branches repeat the same
               // order.
               NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
               NodeUpdater.set(composer, NodeSetters.SET_LOCALS, compositionLocalMap);
               NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(currentCompositeKeyHash));
               NodeUpdater.applyKeyHash(composer);
               NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
               // Runs the customSend content inside the box node that was just set up.
               ComposeHelpers.emitContent(0, customSend, composer, true);
               return Unit.INSTANCE;
            }
         }
         case 5: {
            ValueTransform actionsState = (ValueTransform)this._defVarDir;
            VoiceState voiceState = (VoiceState)this._defVarSet;
            ComposeContentLambda8 innerContent = (ComposeContentLambda8)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Forwards the actions state, voice state and inner content to ActionsBar with a
            // constant flags value.
            InputViews.ActionsBar(actionsState, voiceState, innerContent, composer, SearchComposables.spreadBits(385));
            return Unit.INSTANCE;
         }
         case 6: {
            ConversationItem conversationItem = (ConversationItem)this._defVarDir;
            Mapper matchQuery = (Mapper)this._defVarSet;
            Chainable onClick = (Chainable)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Forwards the conversation item, match-query mapper and click handler to
            // ConversationRow.
            ConversationViews.ConversationRow(conversationItem, matchQuery, onClick, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 8: {
            Chainable modifier = (Chainable)this._defVarDir;
            WindowInfo windowInfo = (WindowInfo)this._defVarSet;
            ComposeContentLambda8 content = (ComposeContentLambda8)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Forwards the modifier, window info and content to ProvideWindowInfo.
            ComposeKeys.ProvideWindowInfo(modifier, windowInfo, content, composer, SearchComposables.spreadBits(385));
            return Unit.INSTANCE;
         }
         case 9: {
            UserWithSource userWithSource = (UserWithSource)this._defVarDir;
            Text onClick = (Text)this._defVarSet;
            Chainable onClear = (Chainable)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Forwards to UserChip; the second slot is cast to Text, so only a Text value works
            // there.
            TextBlocks.UserChip(userWithSource, onClick, onClear, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 11: {
            Chainable modifier = (Chainable)this._defVarDir;
            ComposeContentLambda8 fileTypeIcon = (ComposeContentLambda8)this._defVarSet;
            ComposeContentLambda8 content = (ComposeContentLambda8)this._defVarOuter;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               // Wraps the caller's modifier in four nested layout calls with the literal
               // arguments shown. The result goes to Frame instead of onto a node emitted here.
               Chainable bodyModifier = androidx.compose.foundation.layout.b.v(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.u(modifier, 0.0F, 480.0F, 1), 0.9F), 0.8F), 3);
               // Frame gets a content lambda registered through rememberLambda under a fixed key,
               // pairing the icon lambda with the main content. The trailing int arguments go to
               // Frame as literals.
               AppHelpers.Frame(bodyModifier, null, null, 0.0F, ComposeKeys.rememberLambda(805590267, new PairedContentLambda(fileTypeIcon, content, (byte) 0), composer), composer, 24576, 14);
               return Unit.INSTANCE;
            }
         }
         case 13: {
            ThunkSupplier onToggle = (ThunkSupplier)this._defVarOuter;
            Chainable modifier = (Chainable)this._defVarDir;
            ComposeContentLambda8 content = (ComposeContentLambda8)this._defVarSet;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Unlike kind 0, the callback comes from the third slot and is passed first, with the
            // modifier from the first slot second.
            MathUtils.ClickableContainer(onToggle, modifier, content, composer, SearchComposables.spreadBits(385));
            return Unit.INSTANCE;
         }
         case 14: {
            ArgumentSpec onCheckedChange = (ArgumentSpec)this._defVarDir;
            Mapper checked = (Mapper)this._defVarSet;
            Chainable label = (Chainable)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Forwards the change handler, checked mapper and label to SwitchRow in slot order.
            SwitchViews.SwitchRow(onCheckedChange, checked, label, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 15: {
            BottomSheetState sheetState = (BottomSheetState)this._defVarDir;
            Chainable onDismissRequest = (Chainable)this._defVarSet;
            ComposeContentLambda8 sheetContent = (ComposeContentLambda8)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Forwards the sheet state, dismiss handler and sheet content to BottomSheet.
            CommonUtils.BottomSheet(sheetState, onDismissRequest, sheetContent, composer, SearchComposables.spreadBits(385));
            return Unit.INSTANCE;
         }
         case 16: {
            Colors2 modifier = (Colors2)this._defVarDir;
            Colors2 fileName = (Colors2)this._defVarSet;
            Chainable onCancel = (Chainable)this._defVarOuter;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Both leading slots are cast to Colors2, so a kind-16 instance needs Colors2 values
            // in the first and second slots.
            ComposeUtils.MessageBanner(modifier, fileName, onCancel, composer, SearchComposables.spreadBits(385));
            return Unit.INSTANCE;
         }
         case 17: {
            PluralsResourceTextRep text = (PluralsResourceTextRep)this._defVarDir;
            ThunkSupplier onClick = (ThunkSupplier)this._defVarOuter;
            Chainable modifier = (Chainable)this._defVarSet;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // The click thunk comes from the third slot, but ClickableRow takes it as its second
            // argument.
            ComposeUtils.ClickableRow(text, onClick, modifier, composer, SearchComposables.spreadBits(385));
            return Unit.INSTANCE;
         }
         case 19: {
            CodeBlockState attachments = (CodeBlockState)this._defVarDir;
            Mapper context = (Mapper)this._defVarSet;
            ThunkSupplier onAttachmentsChange = (ThunkSupplier)this._defVarOuter;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               LocalKey localKey = ChipsKt.outlinedButtonStyle;
               // Spacing comes from a composition local read through consume; the same key is
               // consumed again below for the title padding, so every step uses the current value.
               float spacing = ((Spacing)composer.consume(localKey)).regular();
               ModifierCompanion containerModifier = ModifierCompanion.INSTANCE;
               // Column modifier: symmetric padding taken from the regular spacing value, then a
               // further layout call with 1.0F.
               Chainable fillModifier = androidx.compose.foundation.layout.b.d(CoroutineLauncher.paddingSymmetric(containerModifier, 0.0F, spacing, 1), 1.0F);
               // Column measure policy with top vertical arrangement and start horizontal
               // alignment.
               MeasurePolicyHolder measurePolicy = ColumnLayout.columnMeasurePolicy(top, SignatureRenderer.START, composer, 0);
               int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues compositionLocalMap = composer.currentCompositionLocalMap();
               Chainable materialized = CertificateChainCleaner.materializeModifier(composer, fillModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
               NodeUpdater.set(composer, NodeSetters.SET_LOCALS, compositionLocalMap);
               NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(currentCompositeKeyHash));
               NodeUpdater.applyKeyHash(composer);
               NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
               // The title text is built from a string resource id wrapped in Colors2 and styled
               // with the title style from the typography local.
               int lexxy_code_language_title = R.string.lexxy_code_language_title;
               Colors2 text = new Colors2(lexxy_code_language_title);
               TextStyle titleStyle = ((Typography)composer.consume(ChipsKt.largeButtonStyle)).title();
               // Title padding uses the regular spacing for two sides and the large spacing for a
               // third; the trailing ints are literals passed to ResourceText.
               TextViews.ResourceText(text, CoroutineLauncher.paddingSides(containerModifier, ((Spacing)composer.consume(localKey)).regular(), 0.0F, ((Spacing)composer.consume(localKey)).regular(), ((Spacing)composer.consume(localKey)).large(), 2), null, titleStyle, 0, 0, 0, 0, null, composer, 0, 500);
               // Bitwise OR instead of || makes all three changed calls run on every composition.
               // Each one consumes a composer slot, so skipping any of them would shift the slots
               // read after it.
               boolean changedInputs = composer.changedInstance(attachments) | composer.changed(context) | composer.changed(onAttachmentsChange);
               Object value = composer.rememberedValue();
               // The StatefulLambda is rebuilt when any of the three inputs changed or the slot is
               // still empty; otherwise the stored instance is reused.
               if (changedInputs || value == empty) {
                  value = new StatefulLambda(attachments, context, onAttachmentsChange, (byte) 22);
                  composer.updateRememberedValue(value);
               }

               // OptionPicker gets only the remembered lambda as a mapper; every other argument is
               // null, false or a literal.
               InputViews.OptionPicker(null, null, null, null, null, null, false, null, (Mapper)value, composer, 0, 511);
               // Closes the column node opened above, so the title and picker are its children.
               composer.endGroup(true);
               return Unit.INSTANCE;
            }
         }
         case 20: {
            ComposeContentLambda8 contentColor = (ComposeContentLambda8)this._defVarDir;
            Shape border = (Shape)this._defVarSet;
            ComposeContentLambda8 content = (ComposeContentLambda8)this._defVarOuter;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
               RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
               // Leading content runs inside one of two replace groups with distinct keys. The
               // composer can then tell the present and absent cases apart when contentColor
               // switches between null and non-null.
               if (contentColor != null) {
                  composer.startReplaceGroup(-1896105055);
                  contentColor.invoke(rowScope, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1896058927);
                  composer.endGroup(false);
               }

               // Column weighted with 1.0F and fill true inside the row scope, so it takes the
               // remaining row width.
               Chainable modifier = rowScope.weight(modifierCompanion, 1.0F, true);
               // Start padding comes from the border insets only when there is no leading content;
               // with leading content present it is 0.0F. End padding always comes from the
               // insets, with layoutDirection deciding which edge counts as start and end.
               float startPadding = contentColor == null ? CoroutineLauncher.startPadding(border, layoutDirection) : 0.0F;
               float endPadding = CoroutineLauncher.endPadding(border, layoutDirection);
               // Top and bottom padding are read straight from the border's top and bottom fields.
               Chainable paddedModifier = CoroutineLauncher.paddingEdges(modifier, startPadding, border.top, endPadding, border.bottom);
               MeasurePolicyHolder measurePolicy = ColumnLayout.columnMeasurePolicy(top, SignatureRenderer.START, composer, 0);
               int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues compositionLocalMap = composer.currentCompositionLocalMap();
               Chainable materialized = CertificateChainCleaner.materializeModifier(composer, paddedModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
               NodeUpdater.set(composer, NodeSetters.SET_LOCALS, compositionLocalMap);
               NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(currentCompositeKeyHash));
               NodeUpdater.applyKeyHash(composer);
               NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
               // The main content runs in column scope with flags 6.
               content.invoke(defaultInstance, composer, 6);
               // Closes the column node; the empty replace group that follows keeps a fixed group
               // at this position on every composition.
               composer.endGroup(true);
               composer.startReplaceGroup(-1895396271);
               composer.endGroup(false);
               return Unit.INSTANCE;
            }
         }
         case 21: {
            Chainable modifier = (Chainable)this._defVarDir;
            MessageFormatter formatter = (MessageFormatter)this._defVarSet;
            ThunkSupplier sendMessageTap = (ThunkSupplier)this._defVarOuter;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               ((ThemeDimensions)composer.consume(ThemeTokens.localDimensions)).getClass();
               // Frame gets the caller's modifier padded by 24.0F and a remembered lambda
               // combining the formatter and send callback.
               AppHelpers.Frame(CoroutineLauncher.paddingAll(modifier, 24.0F), null, null, 0.0F, ComposeKeys.rememberLambda(-846231027, new SwitchingLambda(formatter, sendMessageTap, (byte) 13), composer), composer, 24576, 14);
               return Unit.INSTANCE;
            }
         }
         case 22: {
            LoginButtonState lastFocusElement = (LoginButtonState)this._defVarDir;
            ThunkSupplier onLoginRequested = (ThunkSupplier)this._defVarOuter;
            MutableState passwordFocusRequested = (MutableState)this._defVarSet;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               ModifierCompanion companion = ModifierCompanion.INSTANCE;
               // The outer column uses a layout call with 1.0F on the base modifier, then 48.0F
               // padding on all sides.
               Chainable columnModifier = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               LocalKey dimensionsKey = ThemeTokens.localDimensions;
               ((ThemeDimensions)composer.consume(dimensionsKey)).getClass();
               Chainable paddedModifier = CoroutineLauncher.paddingAll(columnModifier, 48.0F);
               HorizontalAlignment alignment = SignatureRenderer.CENTER_HORIZONTALLY;
               ((ThemeDimensions)composer.consume(dimensionsKey)).getClass();
               // Children are centered horizontally, with a spaced arrangement of 12.0F between
               // them.
               MeasurePolicyHolder measurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 23)), alignment, composer, 48);
               int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues compositionLocalMap = composer.currentCompositionLocalMap();
               Chainable materialized = CertificateChainCleaner.materializeModifier(composer, paddedModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // The setters are kept in locals because both the outer column and the nested
               // header column use them.
               NodeSetter measurePolicySetter = NodeSetters.SET_MEASURE_POLICY;
               NodeUpdater.set(composer, measurePolicySetter, measurePolicy);
               NodeValueSetter localsSetter = NodeSetters.SET_LOCALS;
               NodeUpdater.set(composer, localsSetter, compositionLocalMap);
               NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
               NodeUpdater.set(composer, keyHashSetter, Integer.valueOf(currentCompositeKeyHash));
               NodeUpdater.applyKeyHash(composer);
               NodeValueSetter modifierSetter = NodeSetters.SET_MODIFIER;
               NodeUpdater.set(composer, modifierSetter, materialized);
               // Nested header column with top arrangement; its node is opened and filled the same
               // way as the outer one.
               Chainable headerModifier = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               MeasurePolicyHolder headerPolicy = ColumnLayout.columnMeasurePolicy(top, SignatureRenderer.START, composer, 0);
               int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues headerLocals = composer.currentCompositionLocalMap();
               Chainable headerMaterialized = CertificateChainCleaner.materializeModifier(composer, headerModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, measurePolicySetter, headerPolicy);
               NodeUpdater.set(composer, localsSetter, headerLocals);
               // Sets the header's key hash through ComposeHelpers.setKeyHash instead of the
               // set-then-applyKeyHash pair used for the outer node.
               ComposeHelpers.setKeyHash(headerKeyHash, composer, keyHashSetter, composer);
               NodeUpdater.set(composer, modifierSetter, headerMaterialized);
               ((ThemeDimensions)composer.consume(dimensionsKey)).getClass();
               // Header image with 12.0F padding from the ComposeHelpers call, followed by the
               // title text from a string resource.
               HeaderViews.HeaderImage(CoroutineLauncher.paddingSides(companion, 0.0F, 0.0F, 0.0F, 12.0F, 7), composer, 0);
               int login_password_title = com.evberio.bc4.feature.login.R.string.login_password_title;
               ComposeKeys.TitleText(new Colors2(login_password_title), null, composer, 0, 2);
               // Closes only the header column; the body text and button below become children of
               // the outer column.
               composer.endGroup(true);
               Chainable textModifier = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               ((ThemeDimensions)composer.consume(dimensionsKey)).getClass();
               Chainable paddedText = CoroutineLauncher.paddingSymmetric(textModifier, 0.0F, 16.0F, 1);
               int login_google_text = com.evberio.bc4.feature.login.R.string.login_google_text;
               TextBlocks.BodyText(new Colors2(login_google_text), paddedText, 3, composer, 0, 0);
               Chainable buttonModifier = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               int login_google_sign_in = com.evberio.bc4.feature.login.R.string.login_google_sign_in;
               Colors2 buttonText = new Colors2(login_google_sign_in);
               boolean loading = lastFocusElement.loading;
               // The button is disabled exactly while loading, e.g. loading = true gives enabled =
               // false.
               boolean enabled = !loading;
               // The LoginClickLambda is rebuilt only when onLoginRequested changes or the slot is
               // empty; passwordFocusRequested is captured when it is built.
               boolean changedCallback = composer.changed(onLoginRequested);
               Object value = composer.rememberedValue();
               if (changedCallback || value == empty) {
                  value = new LoginClickLambda(onLoginRequested, passwordFocusRequested, (byte) 2);
                  composer.updateRememberedValue(value);
               }

               ButtonViews.LoadingButton(buttonText, loading, enabled, (ThunkSupplier)value, buttonModifier, composer, 24576);
               // Closes the outer column node opened at the start of this branch.
               composer.endGroup(true);
               return Unit.INSTANCE;
            }
         }
         case 23: {
            ThunkSupplier retryCallback = (ThunkSupplier)this._defVarOuter;
            StateFlowHolder2 holder = (StateFlowHolder2)this._defVarDir;
            ValueHolder4 uiState = (MutableState)this._defVarSet;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            // The same skip test as the other inline branches, written with the falseValue local.
            boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
            if (!composer.shouldExecute(shouldRun, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               // Each getValue call reads the UI state during composition, so a change to that
               // state makes this branch recompose.
               LogFilterRow minLogLevel = ((GwHolder)uiState.getValue()).minLogLevel;
               List availableLevels = ((GwHolder)uiState.getValue()).availableLevels;
               boolean isExporting = ((GwHolder)uiState.getValue()).isExporting;
               // Each of the three function references is remembered in its own slot and rebuilt
               // only when the holder instance changes. The slots are read in the same order on
               // every composition.
               boolean changedForLevel = composer.changedInstance(holder);
               Object minLogLevelValue = composer.rememberedValue();
               if (changedForLevel || minLogLevelValue == empty) {
                  // A bound reference to the holder's onMinLogLevelChange taking one argument; the
                  // descriptor string names its parameter type.
                  minLogLevelValue = new ReceiverDispatchFunction2(1, holder, StateFlowHolder2.class, "onMinLogLevelChange", "onMinLogLevelChange(Lcom/evberio/shared/feature/devtools/model/UiLogsState$LogLevel;)V", 0, (byte) 15);
                  composer.updateRememberedValue(minLogLevelValue);
               }

               Mapper onMinLogLevelChange = (Mapper)(FunctionReferenceBase)minLogLevelValue;
               boolean changedForSearch = composer.changedInstance(holder);
               Object searchValue = composer.rememberedValue();
               if (changedForSearch || searchValue == empty) {
                  // A two-argument reference to onSearchChange, typed as a BinaryFunction below.
                  searchValue = new TwoArgFunctionReference(2, holder, StateFlowHolder2.class, "onSearchChange", "onSearchChange(Ljava/lang/String;Lcom/evberio/shared/feature/devtools/model/UiLogsState$SearchTarget;)V", 0, (byte) 27);
                  composer.updateRememberedValue(searchValue);
               }

               BinaryFunction onSearchChange = (BinaryFunction)(FunctionReferenceBase)searchValue;
               boolean changedForExport = composer.changedInstance(holder);
               Object exportValue = composer.rememberedValue();
               if (changedForExport || exportValue == empty) {
                  // A zero-argument reference to onExportAll, passed as a thunk.
                  exportValue = new CallbackInvoker2(0, holder, StateFlowHolder2.class, "onExportAll", "onExportAll()V", 0, (byte) 22);
                  composer.updateRememberedValue(exportValue);
               }

               // LogsContent gets the three state values, the retry callback, the three references
               // and a static modifier field from the layout library.
               LogsScreenComponents.LogsContent(minLogLevel, availableLevels, isExporting, retryCallback, onMinLogLevelChange, onSearchChange, (ThunkSupplier)(FunctionReferenceBase)exportValue, androidx.compose.foundation.layout.b.c, composer, 12582912);
               return Unit.INSTANCE;
            }
         }
         case 24: {
            ThunkSupplier retryCallback = (ThunkSupplier)this._defVarOuter;
            Chainable modifier = (Chainable)this._defVarDir;
            StateFlowHolder2 holder = (StateFlowHolder2)this._defVarSet;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Forwards the retry callback, modifier and holder to LogsScreen.
            LogsScreenComponents.LogsScreen(retryCallback, modifier, holder, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 25: {
            MainActivity owner = (MainActivity)this._defVarDir;
            NavHostDestination directions = (NavHostDestination)this._defVarSet;
            TabStateFactory factory = (TabStateFactory)this._defVarOuter;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            int stable = MainActivity.$stable;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               // Home and startup view-model flows are collected into state, so new emissions
               // recompose this branch.
               MutableState homeScreenState = ComposeUtilsKt.collectAsStateNow(owner.getViewModel2().homeState, composer);
               MutableState startupState = ComposeUtilsKt.collectAsStateNow(((StartupViewModel)owner.startupState.getValue()).state, composer);
               // Selected-tab and factory states are remembered against the lifecycle; directions
               // is a second argument only for the tab state.
               MutableState launchState = ComposeUtilsKt.rememberLifecycleState(owner.getNavigationTabManager().selectedTab, directions, composer, 0);
               MutableState navigationTab = ComposeUtilsKt.rememberLifecycleState(factory, null, composer, 48);
               // The content lambda captures the activity and all four states, and ThemeWrapper
               // renders it through rememberLambda under a fixed key.
               ComposeContentLambda7 content = new ComposeContentLambda7(owner, homeScreenState, startupState, launchState, navigationTab);
               ThemeTokens.ThemeWrapper(null, ComposeKeys.rememberLambda(838676562, content, composer), composer, 48, 1);
               return Unit.INSTANCE;
            }
         }
         case 26: {
            Chainable modifier = (Chainable)this._defVarDir;
            ScrollSignalFlow scrollSignalFlow = (ScrollSignalFlow)this._defVarSet;
            ComposeContentLambda8 content = (ComposeContentLambda8)this._defVarOuter;
            ComposerImpl composer = (ComposerImpl)first;
            int changed = (Integer)second;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
               return Unit.INSTANCE;
            } else {
               // Vertical padding of 8.0F, then a maximum intrinsic height, then vertical
               // scrolling tied to scrollSignalFlow, in that order on the modifier chain.
               Chainable scrollModifier = CoroutineLauncher.paddingSymmetric(modifier, 0.0F, 8.0F, 1);
               scrollModifier = AppHelpers.intrinsicHeight(scrollModifier, IntrinsicSizeMode.Max);
               Chainable bodyModifier = CertificateChainCleaner.verticalScroll(scrollModifier, scrollSignalFlow, true);
               MeasurePolicyHolder measurePolicy = ColumnLayout.columnMeasurePolicy(top, SignatureRenderer.START, composer, 0);
               int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues compositionLocalMap = composer.currentCompositionLocalMap();
               Chainable materialized = CertificateChainCleaner.materializeModifier(composer, bodyModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
               NodeUpdater.set(composer, NodeSetters.SET_LOCALS, compositionLocalMap);
               NodeUpdater.set(composer, NodeSetters.SET_KEY_HASH, Integer.valueOf(currentCompositeKeyHash));
               NodeUpdater.applyKeyHash(composer);
               NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
               // Content runs in column scope with flags 6, and endGroup(true) then closes the
               // column node.
               content.invoke(defaultInstance, composer, 6);
               composer.endGroup(true);
               return Unit.INSTANCE;
            }
         }
         case 27: {
            ThunkSupplier onComplete = (ThunkSupplier)this._defVarOuter;
            Chainable modifier = (Chainable)this._defVarDir;
            ScreenFactory factory = (ScreenFactory)this._defVarSet;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // The completion thunk from the third slot goes first, followed by the modifier and
            // the screen factory.
            ComposeUtils.ViewModelScreen(onComplete, modifier, factory, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 28: {
            MessageInfo message = (MessageInfo)this._defVarDir;
            ThunkSupplier onRetry = (ThunkSupplier)this._defVarOuter;
            Chainable modifier = (Chainable)this._defVarSet;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            // Forwards the message, retry thunk and modifier to RetryMessage.
            StatusViews.RetryMessage(message, onRetry, modifier, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         // Library kinds run in ComposableDispatcherLibraryCases.
         case 7: case 10: case 12: case 18:
            // A new ComposableDispatcherLibraryCases is built on each call with the same three
            // slots in the same order, and gets the kind plus the composer arguments, with null
            // for its remaining parameters.
            return new ComposableDispatcherLibraryCases(this._defVarDir, this._defVarSet, this._defVarOuter).invoke(this.field, first, second, null, null, null, null);
         // Any kind not listed above, including values past 28, lands here and is treated as a
         // ping banner, so its slots must hold a PingItem, a thunk and a modifier.
         default: {
            PingItem ping = (PingItem)this._defVarDir;
            ThunkSupplier onOpenSettings = (ThunkSupplier)this._defVarOuter;
            Chainable modifier = (Chainable)this._defVarSet;
            Composer composer = (Composer)first;
            Integer integer = (Integer)second;
            integer.intValue();
            StatusViews.PingBanner(ping, onOpenSettings, modifier, composer, SearchComposables.spreadBits(9));
            return Unit.INSTANCE;
         }
      }
   }
}
