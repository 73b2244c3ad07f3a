/*
 * Emits composable content: text inside a Box laid out with a CENTER measure policy, whose color
 * animates toward a value picked from TextColors by the pressed, hovered and focused flags fixed
 * at construction. Kind 0 picks from the color fields; any other kind picks from the tint fields
 * and builds its box modifier with a different helper. Both branches follow the same sequence:
 * check the changed flags, then create or reuse a layout node, set its measure policy, local map,
 * key hash and modifier, remember a semantics block, animate the chosen color, emit Text and close
 * the node.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

public final class StyledTextContent implements BinaryFunction {
   public final byte kind;
   public final String text;
   public final TextColors colors;
   public final boolean focused;
   public final boolean pressed;
   public final boolean hovered;

   public StyledTextContent(String text, TextColors colors, boolean focused, boolean pressed, boolean hovered, byte kind) {
      this.kind = kind;
      this.text = text;
      this.colors = colors;
      this.focused = focused;
      this.pressed = pressed;
      this.hovered = hovered;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      EmptyMarker empty = RememberDefaults.EMPTY;
      NodeFactory nodeFactory = LayoutNode.g0;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      boolean hovered = this.hovered;
      boolean pressed = this.pressed;
      boolean focused = this.focused;
      TextColors colors = this.colors;
      switch (kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // True unless the low two bits are exactly binary 10; for example, changed = 2 gives
         // false and changed = 0 or 3 gives true. When impl.N returns false for these inputs,
         // skipToGroupEnd runs instead of the body.
         boolean shouldRun = (changed & 3) != 2;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.N(forced, shouldRun)) {
            Modifier2 sized = androidx.compose.foundation.layout.b.k(modifier, 40.0F, 40.0F);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(SignatureRenderer.CENTER, false);
            int keyHash = Long.hashCode(impl.T);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposeUtils.materialize(impl, sized);
            impl.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused,
            // and the setters below update it in both cases.
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, NodeSetters.MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(impl, NodeSetters.LOCAL_MAP, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(impl, NodeSetters.KEY_HASH, boxedKeyHash);
            NodeUpdater.updateNode(impl);
            NodeUpdater.set(impl, NodeSetters.MODIFIER, materialized);
            // The semantics block is created once and then reused: rememberedValue returns the
            // EMPTY marker only while nothing has been stored at this slot.
            Object semanticsBlock = impl.rememberedValue();
            if (semanticsBlock == empty) {
               semanticsBlock = new SemanticsLambda((byte) 19);
               impl.updateRememberedValue(semanticsBlock);
            }

            Modifier2 textModifier = SemanticsModifiers.semantics(modifier, (UnaryFunction) semanticsBlock);
            // Pressed takes priority: with hover it gives pressedHoveredColor, without hover
            // pressedColor. Otherwise focused and hovered gives focusedHoveredColor, and hovered
            // alone gives hoveredColor. Anything else keeps defaultColor, so focused=true with
            // hovered=false still shows defaultColor.
            long color = colors.defaultColor;
            choose: {
               if (pressed) {
                  if (hovered) {
                     color = colors.pressedHoveredColor;
                     break choose;
                  }
                  if (!hovered) {
                     color = colors.pressedColor;
                     break choose;
                  }
               }
               if (focused && hovered) {
                  color = colors.focusedHoveredColor;
               } else if (hovered) {
                  color = colors.hoveredColor;
               }
            }

            impl.X(-969442410);
            // animateColorAsState keeps its state across recompositions, so a new target color is
            // animated toward rather than applied at once; the current value is read on the next
            // line.
            AnimatedState animated = ColorAnimation.animateColorAsState(color, DpSizeFactory.rememberAnimationSpec(3, impl), impl, 0, 12);
            impl.end(false);
            long animatedColor = ((ColorValue) animated.getValue()).value;
            TextAlignment alignment = new TextAlignment(3);
            TextFunctions.Text(this.text, textModifier, animatedColor, null, 0L, 0L, alignment, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 261112);
            // end(true) pairs with startReusableNode above and closes the emitted node.
            impl.end(true);
         } else {
            // When the body is skipped, nothing is emitted and the earlier output stays as it was.
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int forced = changed & 1;
         ComposerImpl impl = (ComposerImpl) composer;
         if (impl.N(forced, shouldRun)) {
            Modifier2 sized = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(SignatureRenderer.CENTER, false);
            int keyHash = Long.hashCode(impl.T);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposeUtils.materialize(impl, sized);
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(nodeFactory);
            } else {
               impl.useNode();
            }

            NodeUpdater.set(impl, NodeSetters.MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(impl, NodeSetters.LOCAL_MAP, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(impl, NodeSetters.KEY_HASH, boxedKeyHash);
            NodeUpdater.updateNode(impl);
            NodeUpdater.set(impl, NodeSetters.MODIFIER, materialized);
            Object semanticsBlock = impl.rememberedValue();
            if (semanticsBlock == empty) {
               // Same pattern as kind 0, but it stores a semantics block built with kind 20
               // instead of 19.
               semanticsBlock = new SemanticsLambda((byte) 20);
               impl.updateRememberedValue(semanticsBlock);
            }

            Modifier2 textModifier = SemanticsModifiers.semantics(modifier, (UnaryFunction) semanticsBlock);
            long tint;
            // Same priority as kind 0, applied to the tint fields. Pressed picks
            // pressedHoveredTint or pressedTint by hover. Otherwise focused with hovered gives
            // focusedHoveredTint, hovered alone gives hoveredTint, and anything else gives
            // defaultTint.
            if (pressed) {
               if (hovered) {
                  tint = colors.pressedHoveredTint;
               } else if (!hovered) {
                  tint = colors.pressedTint;
               } else {
                  tint = focused && hovered ? colors.focusedHoveredTint : hovered ? colors.hoveredTint : colors.defaultTint;
               }
            } else {
               tint = focused && hovered ? colors.focusedHoveredTint : hovered ? colors.hoveredTint : colors.defaultTint;
            }

            // Unlike kind 0, this animation call is not wrapped in the extra X/end(false) pair.
            long animatedTint = ((ColorValue) ColorAnimation.animateColorAsState(tint, DpSizeFactory.rememberAnimationSpec(3, impl), impl, 0, 12).getValue()).value;
            TextAlignment alignment = new TextAlignment(3);
            TextFunctions.Text(this.text, textModifier, animatedTint, null, 0L, 0L, alignment, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 261112);
            impl.end(true);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
