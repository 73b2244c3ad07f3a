/*
 * Holds a URL and two callbacks and, depending on kind, runs one of four composable bodies when
 * invoked with a composer and its changed flags. Kind 0 wraps a sized AppHelpers.Frame around a
 * lambda of kind 2, created through ComposableLambdaFactory.rememberLambda. Kind 2 emits a column
 * with a title, an outlined text field bound to remembered text state, and a row of buttons. Kind
 * 1 forwards the same three values to ComposeUtils.sortByIndex, and any other kind forwards them
 * to SettingsComposables.FilterableList. Remembered values are read from the composer's slots in
 * call order, so the remember blocks must run in the same order on every composition.
 */
package unnamed;

import com.evberio.shared.library.lexxy.R;
import androidx.compose.ui.node.LayoutNode;


import kotlin.Unit;

public final class LinkEditDialogLambda implements om3 {
   /**
    * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls to
    * the default case.
    */
   public final byte kind;
   /**
    * May be null or empty; either one makes the kind 2 body treat the link as new rather than as
    * being edited.
    */
   public final String url;
   public final Callback onConfirm;
   public final Action onDismiss;

   public LinkEditDialogLambda(String url, Callback onConfirm, Action onDismiss, int flags, byte kind) {
      this.kind = kind;
      this.url = url;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            jm1 frameComposer = (jm1) composerArg;
            int frameFlags = (Integer) changedArg;
            // Example: flags 2 gives (2 & 3) == 2, so enabled is false and the low bit is 0; when
            // shouldCompose returns false, skipToEnd skips the rest of this group.
            boolean frameEnabled = (frameFlags & 3) != 2;
            ComposerBackend frameBackend = (ComposerBackend) frameComposer;
            if (frameBackend.shouldCompose(frameFlags & 1, frameEnabled)) {
               d06 frameModifier = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.u(ModifierCompanion.INSTANCE, 0.0F, 540.0F, 1), 0.9F);
               // The inner lambda gets kind 2 and the same url and callbacks, so the frame's
               // content is the dialog body of case 2.
               AppHelpers.Frame(frameModifier, null, null, 0.0F, ComposableLambdaFactory.rememberLambda(1204591973, new LinkEditDialogLambda(this.url, this.onConfirm, this.onDismiss, (byte) 2), frameBackend), frameBackend, 24582, 14);
            } else {
               frameBackend.skipToEnd();
            }
            break;
         }
         case 1: {
            jm1 restartComposer = (jm1) composerArg;
            ((Integer) changedArg).getClass();
            ComposeUtils.sortByIndex(this.url, this.onConfirm, this.onDismiss, restartComposer, SearchComposables.spreadBits(1));
            break;
         }
         case 2: {
            jm1 dialogComposer = (jm1) composerArg;
            int flags = (Integer) changedArg;
            boolean enabled = (flags & 3) != 2;
            int skipBit = flags & 1;
            ComposerBackend composer = (ComposerBackend) dialogComposer;
            if (!composer.shouldCompose(skipBit, enabled)) {
               composer.skipToEnd();
               return Unit.INSTANCE;
            }

            // The ButtonStyleSpec is read through readLocal from fc9.e here and again further
            // down, so a change to that local reaches every spacing, padding, gap and radius used
            // in this body.
            d06 columnModifier = androidx.compose.foundation.layout.b.v(androidx.compose.foundation.layout.b.d(hs3.y0(ClickDispatcherKt.clipTo(ModifierCompanion.INSTANCE, kw7.c(((ButtonStyleSpec) composer.readLocal(fc9.e)).spacing())), ((ButtonStyleSpec) composer.readLocal(fc9.e)).padding()), 1.0F), 3);
            MeasurePolicyHolder columnPolicy = SignatureRenderer.columnPolicy(AlignmentDefaults.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.keyHash);
            LocalsMap locals = composer.currentLocals();
            d06 materialized = ComposeUtils.materialize(composer, columnModifier);
            DefaultsHolder4.defaultValue.getClass();
            // startNode must come before createNode or useNode. On first insertion a new
            // LayoutNode.g0 node is created; on recomposition the existing node is reused, and the
            // setters below update it in place.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(LayoutNode.g0);
            } else {
               composer.useNode();
            }

            // The node gets the column's measure policy, the current locals and the compound key
            // hash before the materialized modifier is set.
            NodeUpdater.set(composer, NodeSetters.measurePolicy, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.locals, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(composer, NodeSetters.keyHash, boxedHash);
            NodeUpdater.update(composer);
            NodeUpdater.set(composer, NodeSetters.modifier, materialized);
            boolean urlChanged = composer.changed(this.url);
            Object cachedState = composer.rememberedValue();
            Tagged2 empty = ComposerEmpty.EMPTY;
            // The text state is recreated on first composition or when url changes, so a new url
            // resets the field to that text and drops any edits.
            if (urlChanged || cachedState == empty) {
               // A null url becomes an empty string. For example, url "abc" gives length 3 and a
               // packed selection of (3, 3).
               String initial = this.url == null ? "" : this.url;
               int length = initial.length();
               // selection starts collapsed at the end of the text
               cachedState = ViewHelpers2.createState(new ScreenContext(initial, 4, PackedRangeUtil.pack(length, length)));
               composer.updateRememberedValue(cachedState);
            }

            e56 textState = (e56) cachedState;
            boolean textStateChanged = composer.changed(textState);
            Object cachedInvalid = composer.rememberedValue();
            if (textStateChanged || cachedInvalid == empty) {
               // Rebuilt when textState is replaced; it reads textState, so it follows edits.
               cachedInvalid = CacheHolders.derivedOf(new StateAction(textState, (byte) 21));
               composer.updateRememberedValue(cachedInvalid);
            }

            ValueHolder4 invalid = (ValueHolder4) cachedInvalid;
            boolean isNew;
            // isNew is true for a null or empty url. It picks the create title and hides the
            // secondary button, and its negation is passed to both submit actions as editing.
            if (this.url != null && this.url.length() != 0) {
               isNew = false;
            } else {
               isNew = true;
            }

            boolean editing = !isNew;
            Object[] saveKeys = new Object[0];
            Object cachedSupplier = composer.rememberedValue();
            // No key is checked here, so the supplier is created once for this slot and then kept.
            if (cachedSupplier == empty) {
               cachedSupplier = new DefaultValueSupplier((byte) 3);
               composer.updateRememberedValue(cachedSupplier);
            }

            // rememberSaved gets no keys, so touchedState is built from the supplier on first
            // composition and then kept.
            e56 touchedState = (e56) PackedRangeUtil.rememberSaved(saveKeys, (Action) cachedSupplier, composer, 48);
            boolean invalidChanged = composer.changed(invalid);
            Object cachedError = composer.rememberedValue();
            if (invalidChanged || cachedError == empty) {
               // Built from touchedState and invalid, rebuilt when invalid is replaced, so it
               // updates as either of them changes.
               cachedError = CacheHolders.derivedOf(new DialogLambdas(touchedState, invalid, (byte) 27));
               composer.updateRememberedValue(cachedError);
            }

            ValueHolder4 showError = (ValueHolder4) cachedError;
            Object cachedFocus = composer.rememberedValue();
            // The handle is created once, and the same object is attached to the text field
            // modifier and held by the task launched below.
            if (cachedFocus == empty) {
               cachedFocus = new FocusHandle();
               composer.updateRememberedValue(cachedFocus);
            }

            FocusHandle focus = (FocusHandle) cachedFocus;
            Unit unit = Unit.INSTANCE;
            Object cachedTask = composer.rememberedValue();
            if (cachedTask == empty) {
               cachedTask = new FocusRequestTask(focus, null, (byte) 1);
               composer.updateRememberedValue(cachedTask);
            }

            // The key is always Unit, so MathUtils.launch receives an unchanged key on every
            // recomposition.
            MathUtils.launch(composer, (om3) cachedTask, unit);
            int titleRes;
            if (!isNew) {
               titleRes = R.string.lexxy_link_edit_title;
            } else {
               titleRes = R.string.lexxy_link_create_title;
            }

            ComposeHelpers2.StyledText(new TextResource(titleRes), null, null, ((TypeScale) composer.readLocal(fc9.d)).title(), 0, 0, 0, 0, null, composer, 0, 502);
            d06 fieldModifier = UriUtils.attachFocus(androidx.compose.foundation.layout.b.e(hs3.A0(ModifierCompanion.INSTANCE, 0.0F, ((ButtonStyleSpec) composer.readLocal(fc9.e)).gap(), 1), FloatPacked.roundedShape(((ButtonStyleSpec) composer.readLocal(fc9.e)).radius())), focus);
            ScreenContext fieldValue = (ScreenContext) textState.getValue();
            TextResource hint = new TextResource(R.string.lexxy_link_hint);
            TextResource error;
            // Error text is passed only while showError is true; otherwise the field receives
            // null.
            if ((Boolean) showError.getValue()) {
               error = new TextResource(R.string.lexxy_link_error);
            } else {
               error = null;
            }

            TypographySpec keyboard = new TypographySpec(5, 7, 112);
            // The submit callback is rebuilt when onConfirm, editing, textState, onDismiss or
            // touchedState changes. The non-short-circuit | makes every changed call run each
            // time.
            boolean submitChanged = composer.changed(this.onConfirm) | composer.changedFlag(editing) | composer.changed(textState);
            submitChanged |= composer.changed(this.onDismiss);
            submitChanged |= composer.changed(touchedState);
            Object cachedSubmit = composer.rememberedValue();
            if (submitChanged || cachedSubmit == empty) {
               cachedSubmit = new LinkSubmitCallback((byte) 1, this.onConfirm, this.onDismiss, invalid, textState, touchedState, editing);
               composer.updateRememberedValue(cachedSubmit);
            }

            Callback submit = (Callback) cachedSubmit;
            // The same submit callback fills all six arguments of EnterExitTransitions.
            EnterExitTransitions actions = new EnterExitTransitions(submit, submit, submit, submit, submit, submit);
            boolean valueChanged = composer.changed(textState);
            valueChanged |= composer.changed(touchedState);
            Object cachedChange = composer.rememberedValue();
            if (valueChanged || cachedChange == empty) {
               // The value-change callback captures textState and touchedState and is rebuilt when
               // either state object is replaced.
               cachedChange = new CapturingDispatchFunction(textState, touchedState, (byte) 19);
               composer.updateRememberedValue(cachedChange);
            }

            ComposeHelpers.buildOutlinedTextField(fieldValue, (Callback) cachedChange, hint, fieldModifier, error, null, null, null, null, null, null, null, null, false, true, keyboard, actions, 1, null, composer, 0, 12607488, 278496);
            float spacing = ((ButtonStyleSpec) composer.readLocal(fc9.e)).spacing();
            // Buttons are separated by the style spacing and aligned to the end of the row.
            SpacedArrangement arrangement = new SpacedArrangement(spacing, true, new TaggedDispatcherLibraryCases(Alignments.end, (byte) 1));
            d06 rowModifier = hs3.C0(androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F), 0.0F, ((ButtonStyleSpec) composer.readLocal(fc9.e)).gap(), 0.0F, 0.0F, 13);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, Alignments.centerVertically, composer, 0);
            int rowHash = Long.hashCode(composer.keyHash);
            LocalsMap rowLocals = composer.currentLocals();
            d06 rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(LayoutNode.g0);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, NodeSetters.measurePolicy, rowPolicy);
            NodeUpdater.set(composer, NodeSetters.locals, rowLocals);
            KeyHashSetter.apply(rowHash, composer, NodeSetters.keyHash, composer);
            NodeUpdater.set(composer, NodeSetters.modifier, rowMaterialized);
            // Each branch opens a group with its own key, so switching between an empty and a
            // non-empty url replaces the group rather than reusing slots from the other branch.
            if (!isNew) {
               composer.startGroup(716068863);
               boolean dismissChanged = composer.changed(this.onConfirm);
               dismissChanged |= composer.changed(this.onDismiss);
               Object cachedSecondary = composer.rememberedValue();
               if (dismissChanged || cachedSecondary == empty) {
                  cachedSecondary = new DialogLambdas((byte) 28, this.onConfirm, this.onDismiss);
                  composer.updateRememberedValue(cachedSecondary);
               }

               ComposeUtilKt.textButton((Action) cachedSecondary, null, null, null, null, null, false, ComposeUtilKt.notificationLambda, composer, 805306368, 510);
               composer.endGroup(false);
            } else {
               composer.startGroup(716368695);
               composer.endGroup(false);
            }

            // The confirm action is keyed on the same five inputs as the submit callback, so both
            // are rebuilt together.
            boolean confirmChanged = composer.changed(this.onConfirm);
            confirmChanged |= composer.changedFlag(editing);
            confirmChanged |= composer.changed(textState);
            confirmChanged |= composer.changed(this.onDismiss);
            confirmChanged |= composer.changed(touchedState);
            Object cachedConfirm = composer.rememberedValue();
            if (confirmChanged || cachedConfirm == empty) {
               cachedConfirm = new SubmitLinkAction(this.onConfirm, editing, this.onDismiss, invalid, textState, touchedState);
               composer.updateRememberedValue(cachedConfirm);
            }

            ComposeUtilKt.filledButton((Action) cachedConfirm, null, null, null, null, null, null, null, false, ComposeUtilKt.dialogLambda, composer, 805306368, 510);
            // The first endGroup(true) closes the row node and the second closes the column node
            // opened above.
            composer.endGroup(true);
            composer.endGroup(true);
            break;
         }
         default: {
            jm1 listComposer = (jm1) composerArg;
            ((Integer) changedArg).getClass();
            SettingsComposables.FilterableList(this.url, this.onConfirm, this.onDismiss, listComposer, SearchComposables.spreadBits(1));
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Assigns the same four fields as the five-argument constructor; case 0 uses it to build the
    * kind 2 body.
    */
   public LinkEditDialogLambda(String url, Callback onConfirm, Action onDismiss, byte kind) {
      this.kind = kind;
      this.url = url;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
   }
}
