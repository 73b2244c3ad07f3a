/*
 * Runs one of many composable bodies for a Compose Function2 lambda, picking the body from the
 * caseIndex byte set at construction. The two captured fields supply the body's data, and invoke
 * receives the Composer and an Integer of changed flags. Most cases forward to another composable
 * with a fixed flag value. Cases 5, 13, 14 and 24 build layout nodes inline: each opens a node
 * with startReusable, creates or reuses it, sets its measure policy, local map, key hash and
 * modifier, emits children and closes it with endGroup(true). The fields are final, so an instance
 * holds no state between calls beyond what the Composer keeps.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

import com.evberio.bc4.feature.navigation.ui.MainMenuFragment;
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment;
import com.evberio.bc4.feature.search.ui.SearchFragment;
import com.evberio.bc4.feature.web.ui.chat.PingFragment;
import com.evberio.shared.library.origin.notifications.permission.NotificationPermissionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

// Several two-argument lambdas share this class; caseIndex selects which body runs.
public final class SwitchingLambda implements Function2 {
   /**
    * Values 0 to 28 select a case in invoke; any other value runs the default branch.
    */
   public final byte caseIndex;
   /**
    * Captured value that each case casts to its own type, such as a list, a fragment, an item or a
    * text.
    */
   public final Object first;
   /**
    * Second captured value, usually a Modifier2, an Action or a screen state, cast per case in the
    * same way.
    */
   public final Object second;

   /**
    * The int argument is ignored; both constructors set the same three fields.
    */
   public SwitchingLambda(Object first, Object second, int unused, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
   }

   /**
    * Same field setup as the four-argument constructor, without the ignored int.
    */
   public SwitchingLambda(Object first, Object second, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
   }

   /**
    * first and second are the captured values and arg1 and arg2 the call arguments. Each case
    * casts them to its own types, so a caseIndex that does not match the captured values fails
    * with ClassCastException.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // The field and the captured values are copied to locals once, and every case reads only
      // these copies.
      byte caseIndex = this.caseIndex;
      // These are read once for every call; only some cases use them.
      Tagged2 emptyMarker = ComposerEmpty.MARKER;
      HorizontalArrangement horizontalArrangement = Arrangements.horizontalDefault;
      VerticalArrangement verticalArrangement = Arrangements.verticalDefault;
      ModifierCompanion companion = Modifier.Companion;
      // Passed to createNode whenever a node-building case is inserting rather than reusing.
      RootLayoutNodeKey rootKey = LayoutNode.g0;
      boolean defaultFlag = false;
      Object second = this.second;
      Object first = this.first;
      // Only the labelled values have their own body; 0, 6 to 10, 16, 21, 25, 26, 28 and any other
      // value fall to the default branch, which expects a ShareTargetProjectsFragment as first.
      switch (caseIndex) {
         case 1: {
            ArrayList list = (ArrayList) first;
            Modifier2 modifier = (Modifier2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            // arg2 is only required to be a non-null Integer; its value is ignored and a fixed
            // flag is passed instead. The same holds for cases 2 to 4, 6, 15, 17 to 20, 22, 23, 27
            // and the default.
            ListComposables.renderList(list, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 2: {
            SectionItem item = (SectionItem) first;
            Modifier2 modifier = (Modifier2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            // Same forwarding shape as case 1: the captured pair and the composer go on unchanged,
            // with a fixed flag value in place of arg2.
            ComposeHelper.renderSection(item, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 3: {
            Avatar avatar = (Avatar) first;
            Modifier2 modifier = (Modifier2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            // Cases 3 and 4 pass 49 to updateChangedFlags where most forwarding cases pass 1; keep
            // each value as it stands when editing a case.
            ComposeHelper.renderAvatar(avatar, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
         }
         case 4: {
            PhotoItem photo = (PhotoItem) first;
            Modifier2 modifier = (Modifier2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            ComposeHelper.renderPhoto(photo, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
         }
         case 5: {
            ResourceText text = (ResourceText) first;
            ResourceText secondText = (ResourceText) second;
            Composer composer = (Composer) arg1;
            // Unboxing means a null arg2 throws NullPointerException here, before any composer
            // call.
            int intValue = (Integer) arg2;
            // Only the low two bits decide skipping: the body is skipped only when they equal 2
            // and shouldExecute agrees, and bit 0 is passed on separately as a force flag. The
            // same test recurs in cases 7, 8, 11 to 14, 24, 25 and 28.
            boolean shouldRun = (intValue & 3) != 2;
            Composer impl = (Composer) composer;
            // When shouldExecute returns false, the else branch calls skipToGroupEnd so the
            // composer keeps what it emitted last time.
            if (impl.shouldExecute(shouldRun, intValue & 1)) {
               int ic_tab_hey = com.evberio.shared.library.origin.R.drawable.ic_tab_hey;
               // The drawable id is wrapped as a resource for renderIcon rather than being loaded
               // here.
               DrawableResource icon = new DrawableResource(ic_tab_hey);
               LocalKey spacingKey = ThemeTokens.spacing;
               ((ThemeValue) impl.consume(spacingKey)).getClass();
               // The icon is emitted before the node below is opened, so it sits beside that node
               // rather than inside it.
               ObjectFactory.renderIcon(icon, null, androidx.compose.foundation.layout.b.o(companion, 32.0F), null, impl, 48, 248);
               ((ThemeValue) impl.consume(spacingKey)).getClass();
               // A new CornerShape and AlignmentLambda are built on each execution and passed with
               // Alignments.start to obtain this node's measure policy.
               MeasurePolicyHolder policy = MeasurePolicies.measure(new CornerShape(12.0F, true, new AlignmentLambda((byte) 23)), Alignments.start, impl, 0);
               // The composite key hash folds the 64-bit composition id into an int as high ^ low.
               // For example, an id of 0x1_0000_0002 gives 1 ^ 2 = 3.
               int hashCode = Long.hashCode(impl.compositionId);
               // The local map and the materialized modifier are read before startReusable, so
               // they reflect the composition at this point rather than inside the new node.
               LocalMap localMap = impl.currentCompositionLocalMap();
               Modifier2 modifier = ComposeUtils.materialize(impl, companion);
               DefaultsHolder4.defaultValue.getClass();
               // Nodes are reused when possible. A new node is created only while inserting;
               // otherwise the existing node at this position is taken.
               impl.startReusable();
               // On first composition inserting is true and a node is created; on recomposition
               // the node already in the slot is reused, so both paths must set the same
               // properties below.
               if (impl.inserting) {
                  impl.createNode(rootKey);
               } else {
                  impl.useNode();
               }
               // Keep this order: measure policy, local map and key hash are set before commit,
               // and the modifier is applied after it. The same order appears in cases 13, 14 and
               // 24.
               NodeUpdater.set(impl, ComposeNodeKeys.setMeasurePolicy, policy);
               NodeUpdater.set(impl, ComposeNodeKeys.setLocalMap, localMap);
               // Boxed because NodeUpdater.set takes an object value.
               Integer integer = hashCode;
               NodeUpdater.set(impl, ComposeNodeKeys.setCompositeKeyHash, integer);
               NodeUpdater.commit(impl);
               NodeUpdater.set(impl, ComposeNodeKeys.setModifier, modifier);
               LocalKey typographyKey = ThemeTokens.typography;
               // Both texts are emitted after the node's properties are set, so they become its
               // children; the title uses the title style and secondText the body style.
               StyledText.text(text, null, null, ((ThemeStyles) impl.consume(typographyKey)).title, 0, 0, 0, 0, null, impl, 0, 502);
               StyledText.text(secondText, null, null, ((ThemeStyles) impl.consume(typographyKey)).body, 0, 0, 0, 0, null, impl, 0, 502);
               // Closes the node opened at the startReusable above.
               impl.endGroup(true);
            } else {
               // The skip path emits no groups, so it needs no matching endGroup.
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 11: {
            // Case 11 only applies the captured content lambda to the captured shape, with flag 0,
            // after the same skip test.
            ContentLambda lambda = (ContentLambda) first;
            ShapeSpec shape = (ShapeSpec) second;
            Composer composer = (Composer) arg1;
            int intValue = (Integer) arg2;
            boolean shouldRun = (intValue & 3) != 2;
            Composer impl = (Composer) composer;
            if (impl.shouldExecute(shouldRun, intValue & 1)) {
               lambda.render(shape, impl, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 12: {
            ErrorHolder holder = (ErrorHolder) first;
            Action action = (Action) second;
            Composer composer = (Composer) arg1;
            int intValue = (Integer) arg2;
            boolean shouldRun = (intValue & 3) != 2;
            Composer impl = (Composer) composer;
            if (impl.shouldExecute(shouldRun, intValue & 1)) {
               // The indicator is emitted before the error check, so it appears in both paths and
               // keeps its position.
               UiHelpers.progressIndicator(androidx.compose.foundation.layout.b.o(companion, 48.0F), null, null, impl, 6, 14);
               // The progress indicator is always shown. An error message is added only when
               // holder.error is non-null, and each path gets its own group key.
               if (holder.error != null) {
                  // Distinct group keys let the composer tell the two branches apart when
                  // holder.error switches between null and non-null across recompositions.
                  impl.startReplaceableGroup(1324679877);
                  TextHelpers.errorMessage(holder.error.getMessage(), action, null, impl, 0);
                  impl.endReplaceGroup();
               } else {
                  // An empty group is still opened and closed so that each path leaves a group of
                  // its own.
                  impl.startReplaceableGroup(1324824027);
                  impl.endReplaceGroup();
               }
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            MessageFormatter formatter = (MessageFormatter) first;
            Action action = (Action) second;
            Composer composer = (Composer) arg1;
            int intValue = (Integer) arg2;
            boolean shouldRun = (intValue & 3) != 2;
            Composer impl = (Composer) composer;
            if (impl.shouldExecute(shouldRun, intValue & 1)) {
               // The outer node is a column built with the default vertical arrangement and start
               // alignment.
               MeasurePolicyHolder policy = MeasurePolicies.measure(verticalArrangement, Alignments.start, impl, 0);
               int hashCode = Long.hashCode(impl.compositionId);
               LocalMap localMap = impl.currentCompositionLocalMap();
               ModifierCompanion baseModifier = Modifier.Companion;
               Modifier2 modifier = ComposeUtils.materialize(impl, baseModifier);
               DefaultsHolder4.defaultValue.getClass();
               impl.startReusable();
               if (impl.inserting) {
                  impl.createNode(rootKey);
               } else {
                  impl.useNode();
               }
               // The setter keys are kept in locals because the nested row below reuses the same
               // four keys.
               ValueKey measurePolicySetter = ComposeNodeKeys.setMeasurePolicy;
               NodeUpdater.set(impl, measurePolicySetter, policy);
               ValueRef localMapSetter = ComposeNodeKeys.setLocalMap;
               NodeUpdater.set(impl, localMapSetter, localMap);
               Integer integer = hashCode;
               ValueKey keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;
               NodeUpdater.set(impl, keyHashSetter, integer);
               NodeUpdater.commit(impl);
               ValueRef modifierSetter = ComposeNodeKeys.setModifier;
               NodeUpdater.set(impl, modifierSetter, modifier);
               // The body style is read once and used for the formatter text.
               ResolvedTextStyle textStyle = ((ThemeStyles)impl.consume(ThemeTokens.typography)).body;
               LocalKey spacingKey = ThemeTokens.spacing;
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               // The spacing reads around here are discarded; the padding uses the literal values
               // 24, 12 and 16.
               StyledText.text(formatter, PaddingModifiers.padding(baseModifier, 24.0F, 24.0F, 24.0F, 0.0F, 8), null, textStyle, 0, 0, 0, 0, null, impl, 0, 500);
               // Fraction 1.0 makes the row fill the full width before its padding is added.
               Modifier2 fillWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0F);
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               Modifier2 paddedRow = PaddingModifiers.padding(fillWidth, 0.0F, 12.0F, 16.0F, 12.0F, 1);
               // The row centres its children vertically; it is opened inside the still-open
               // column, so it becomes the column's last child.
               RowMeasurePolicy rowPolicy = RowMeasurePolicies.measure(horizontalArrangement, Alignments.centerVertically, impl, 6);
               int rowHashCode = Long.hashCode(impl.compositionId);
               LocalMap rowLocalMap = impl.currentCompositionLocalMap();
               Modifier2 rowModifier = ComposeUtils.materialize(impl, paddedRow);
               // Second startReusable of this case; it must be matched by the second
               // endGroup(true) below.
               impl.startReusable();
               if (impl.inserting) {
                  impl.createNode(rootKey);
               } else {
                  impl.useNode();
               }
               NodeUpdater.set(impl, measurePolicySetter, rowPolicy);
               NodeUpdater.set(impl, localMapSetter, rowLocalMap);
               // The nested row sets its key hash through updateCompositeKeyHash instead of set
               // plus commit.
               CompositeKeys.updateCompositeKeyHash(rowHashCode, impl, keyHashSetter, impl);
               NodeUpdater.set(impl, modifierSetter, rowModifier);
               // The captured Action is the button's callback, and
               // ComposableLambdaFactory.buttonContent supplies what the button shows.
               ComposeUtilKt.button(action, null, null, null, false, ComposableLambdaFactory.buttonContent, impl, 12582912, 126);
               // Two node groups are open here, so endGroup(true) runs twice, first for the row
               // and then for the outer column.
               impl.endGroup(true);
               impl.endGroup(true);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 14: {
            // The item supplies the title, description, label and selected state; onClick is
            // captured into the remembered callback below.
            Item item = (Item) first;
            Function1 onClick = (Function1) second;
            Composer composer = (Composer) arg1;
            int intValue = (Integer) arg2;
            boolean shouldRun = (intValue & 3) != 2;
            Composer impl = (Composer) composer;
            if (impl.shouldExecute(shouldRun, intValue & 1)) {
               // Outer node: full width with 48 padding on every side, centred horizontally.
               Modifier2 fill = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               LocalKey spacingKey = ThemeTokens.spacing;
               ((ThemeValue) impl.consume(spacingKey)).getClass();
               Modifier2 outerModifier = PaddingModifiers.paddingAll(fill, 48.0F);
               HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
               ((ThemeValue) impl.consume(spacingKey)).getClass();
               // Built the same way as in case 5, but with centerHorizontally instead of start.
               MeasurePolicyHolder policy = MeasurePolicies.measure(new CornerShape(12.0F, true, new AlignmentLambda((byte) 23)), horizontalAlignment, impl, 48);
               int hashCode = Long.hashCode(impl.compositionId);
               LocalMap localMap = impl.currentCompositionLocalMap();
               Modifier2 outerMaterialized = ComposeUtils.materialize(impl, outerModifier);
               DefaultsHolder4.defaultValue.getClass();
               impl.startReusable();
               if (impl.inserting) {
                  impl.createNode(rootKey);
               } else {
                  impl.useNode();
               }
               // Setter keys are kept in locals so the inner column can set the same properties.
               ValueKey measurePolicySetter = ComposeNodeKeys.setMeasurePolicy;
               NodeUpdater.set(impl, measurePolicySetter, policy);
               ValueRef localMapSetter = ComposeNodeKeys.setLocalMap;
               NodeUpdater.set(impl, localMapSetter, localMap);
               Integer integer = hashCode;
               ValueKey keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;
               NodeUpdater.set(impl, keyHashSetter, integer);
               NodeUpdater.commit(impl);
               ValueRef modifierSetter = ComposeNodeKeys.setModifier;
               NodeUpdater.set(impl, modifierSetter, outerMaterialized);
               // Inner column, nested in the outer node, which holds the header and the title.
               Modifier2 columnFill = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               MeasurePolicyHolder columnPolicy = MeasurePolicies.measure(verticalArrangement, Alignments.start, impl, 0);
               int columnHashCode = Long.hashCode(impl.compositionId);
               LocalMap columnLocalMap = impl.currentCompositionLocalMap();
               Modifier2 columnModifier = ComposeUtils.materialize(impl, columnFill);
               impl.startReusable();
               if (impl.inserting) {
                  impl.createNode(rootKey);
               } else {
                  impl.useNode();
               }
               NodeUpdater.set(impl, measurePolicySetter, columnPolicy);
               NodeUpdater.set(impl, localMapSetter, columnLocalMap);
               // Like the nested row in case 13, the inner column sets its key hash through
               // updateCompositeKeyHash rather than set plus commit.
               CompositeKeys.updateCompositeKeyHash(columnHashCode, impl, keyHashSetter, impl);
               NodeUpdater.set(impl, modifierSetter, columnModifier);
               ((ThemeValue) impl.consume(spacingKey)).getClass();
               // The header gets 12 of padding on one side only and no other layout input.
               HeaderComposables.header(PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, 12.0F, 7), impl, 0);
               Modifier2 titleModifier = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               ComposableLambdaFactory.renderTitle(item.title, titleModifier, impl, 48, 0);
               // Closes only the inner column that holds the header and title; the description and
               // toggle below belong to the outer node.
               impl.endGroup(true);
               // The description is emitted after the inner column is closed, so it is a direct
               // child of the outer node.
               Modifier2 descriptionFill = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               ((ThemeValue) impl.consume(spacingKey)).getClass();
               Modifier2 descriptionModifier = PaddingModifiers.paddingSymmetric(descriptionFill, 0.0F, 16.0F, 1);
               ListComposables.renderDetail(item.description, descriptionModifier, 0, impl, 0, 4);
               Modifier2 toggleModifier = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               // The item's label is what is passed to the toggle row as its icon.
               ResourceText icon = item.label;
               // The toggle row receives both the selected state and its negation.
               boolean checked = item.selected;
               boolean notChecked = !checked;
               // Both inputs are checked with a non-short-circuit OR, so each comparison always
               // runs.
               boolean inputsChanged = impl.changedInstance(onClick) | impl.changedInstance(item);
               // The remembered slot holds the callback from the previous composition, or
               // emptyMarker on first composition.
               Object rememberedValue = impl.rememberedValue();
               // A new CallbackTask is made only on first composition or when onClick or item
               // changed; otherwise the same instance is reused, so the toggle row sees an
               // unchanged callback. Example: a recomposition with the same onClick and item keeps
               // the old task.
               if (inputsChanged || rememberedValue == emptyMarker) {
                  rememberedValue = new CallbackTask(onClick, item, (byte) 0);
                  impl.updateRememberedValue(rememberedValue);
               }
               // The cast holds because the slot only ever gets a CallbackTask here; any other
               // remembered object would throw ClassCastException.
               ComposableLambdaFactory.renderToggleRow(icon, checked, notChecked, (Action) rememberedValue, toggleModifier, impl, 24576);
               // Closes the outer node opened with outerModifier.
               impl.endGroup(true);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            // Case 15 forwards to the fragment's Content with the captured providers and flag 1.
            MainMenuFragment fragment = (MainMenuFragment) first;
            LocalProviders providers = (LocalProviders) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            int initialFlag = MainMenuFragment.initialFlag;
            fragment.Content(providers, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 17: {
            // Case 17 forwards to the fragment's Content with the captured permission state.
            NotificationPermissionFragment fragment = (NotificationPermissionFragment) first;
            PermissionState permissionState = (PermissionState) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            int flags = NotificationPermissionFragment.NO_FLAGS;
            fragment.Content(permissionState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 18: {
            Renderer renderer = (Renderer) first;
            ContentLambda lambda = (ContentLambda) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            // This case passes 7 to updateChangedFlags, unlike the flag of 1 used by most
            // forwarding cases.
            renderer.render(lambda, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return Unit.INSTANCE;
         }
         case 19: {
            // Case 19 takes a plain List, while case 1 casts first to ArrayList.
            List list = (List) first;
            Modifier2 modifier = (Modifier2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            ComposeHelper.renderItems(list, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 20: {
            // Case 20 forwards the switch state and modifier to ComposeHelper.renderSwitchState.
            SwitchState state = (SwitchState) first;
            Modifier2 modifier = (Modifier2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            ComposeHelper.renderSwitchState(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 22: {
            PingFragment fragment = (PingFragment) first;
            // Case 22 forwards the captured content state to the fragment's Content.
            ContentState contentState = (ContentState) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            PropertyRef[] bindingDelegates = PingFragment.bindingDelegates;
            fragment.Content(contentState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 23: {
            // Case 23 forwards the status and modifier to UiHelpers3.render with flag 1.
            StatusInfo status = (StatusInfo) first;
            Modifier2 modifier = (Modifier2) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            UiHelpers3.render(status, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 24: {
            // The captured string fills the placeholder of the reset-success body text below.
            String text = (String) first;
            Action action = (Action) second;
            Composer composer = (Composer) arg1;
            int intValue = (Integer) arg2;
            boolean shouldRun = (intValue & 3) != 2;
            // Held in a local here; the test itself matches the other skip checks.
            int forceFlag = intValue & 1;
            Composer impl = (Composer) composer;
            if (impl.shouldExecute(shouldRun, forceFlag)) {
               // Same column, row and button layout as case 13, with a resource title and a
               // formatted body in place of the formatter text.
               MeasurePolicyHolder policy = MeasurePolicies.measure(verticalArrangement, Alignments.start, impl, 0);
               int hashCode = Long.hashCode(impl.compositionId);
               LocalMap localMap = impl.currentCompositionLocalMap();
               Modifier2 columnModifier = ComposeUtils.materialize(impl, companion);
               DefaultsHolder4.defaultValue.getClass();
               impl.startReusable();
               if (impl.inserting) {
                  impl.createNode(rootKey);
               } else {
                  impl.useNode();
               }
               ValueKey measurePolicySetter = ComposeNodeKeys.setMeasurePolicy;
               NodeUpdater.set(impl, measurePolicySetter, policy);
               ValueRef localMapSetter = ComposeNodeKeys.setLocalMap;
               NodeUpdater.set(impl, localMapSetter, localMap);
               Integer integer = hashCode;
               ValueKey keyHashSetter = ComposeNodeKeys.setCompositeKeyHash;
               NodeUpdater.set(impl, keyHashSetter, integer);
               NodeUpdater.commit(impl);
               ValueRef modifierSetter = ComposeNodeKeys.setModifier;
               NodeUpdater.set(impl, modifierSetter, columnModifier);
               int login_password_reset_success_title = com.evberio.bc4.feature.login.R.string.login_password_reset_success_title;
               // The title is a fixed string resource; only the body depends on captured data.
               ResourceText title = new ResourceText(login_password_reset_success_title);
               LocalKey typographyKey = ThemeTokens.typography;
               ResolvedTextStyle headlineStyle = ((ThemeStyles)impl.consume(typographyKey)).headline;
               LocalKey spacingKey = ThemeTokens.spacing;
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               // The title uses the headline style with 24 of padding on every side.
               StyledText.text(title, PaddingModifiers.paddingAll(companion, 24.0F), null, headlineStyle, 0, 0, 0, 0, null, impl, 0, 500);
               int login_password_reset_success_text = com.evberio.bc4.feature.login.R.string.login_password_reset_success_text;
               Object[] args = {text};
               // The text captured as first becomes the only format argument of the reset-success
               // body.
               FormattedText body = new FormattedText(login_password_reset_success_text, ArrayArgs.listOf(args));
               ResolvedTextStyle bodyStyle = ((ThemeStyles)impl.consume(typographyKey)).body;
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               // The body uses the body style with symmetric padding.
               StyledText.text(body, PaddingModifiers.paddingSymmetric(companion, 24.0F, 0.0F, 2), null, bodyStyle, 0, 0, 0, 0, null, impl, 0, 500);
               Modifier2 fillWidth = androidx.compose.foundation.layout.b.d(companion, 1.0F);
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               ((ThemeValue)impl.consume(spacingKey)).getClass();
               // The button row gets the same width and padding as in case 13.
               Modifier2 paddedRow = PaddingModifiers.padding(fillWidth, 0.0F, 12.0F, 16.0F, 12.0F, 1);
               RowMeasurePolicy rowPolicy = RowMeasurePolicies.measure(horizontalArrangement, Alignments.centerVertically, impl, 6);
               int rowHashCode = Long.hashCode(impl.compositionId);
               LocalMap rowLocalMap = impl.currentCompositionLocalMap();
               Modifier2 rowModifier = ComposeUtils.materialize(impl, paddedRow);
               impl.startReusable();
               if (impl.inserting) {
                  impl.createNode(rootKey);
               } else {
                  impl.useNode();
               }
               NodeUpdater.set(impl, measurePolicySetter, rowPolicy);
               NodeUpdater.set(impl, localMapSetter, rowLocalMap);
               CompositeKeys.updateCompositeKeyHash(rowHashCode, impl, keyHashSetter, impl);
               NodeUpdater.set(impl, modifierSetter, rowModifier);
               // Here MathUtils.buttonContent supplies the button's content, where case 13 uses
               // ComposableLambdaFactory.buttonContent.
               ComposeUtilKt.button(action, null, null, null, false, MathUtils.buttonContent, impl, 12582912, 126);
               // The first endGroup(true) closes the button row and the second closes the column
               // opened above it.
               impl.endGroup(true);
               impl.endGroup(true);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 27: {
            // Case 27 calls the fragment's Render method, not Content, with the captured view
            // model state.
            SearchFragment fragment = (SearchFragment) first;
            ViewModelState viewModelState = (ViewModelState) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            int defaultIndex = SearchFragment.DEFAULT_INDEX;
            fragment.Render(viewModelState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         default: {
            // Every caseIndex without its own label lands here, so its captured values must be a
            // ShareTargetProjectsFragment and a UiProjectsScreenState, or the casts throw.
            ShareTargetProjectsFragment fragment = (ShareTargetProjectsFragment) first;
            UiProjectsScreenState state = (UiProjectsScreenState) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            int initialValue = ShareTargetProjectsFragment.initialValue;
            // Forwards to the fragment's Content with flag 1, like the other fragment cases.
            fragment.Content(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
      }
   }
}
