/*
 * Measures its single child at an exact size computed by the LayoutState's controller and
 * publishes the first and last baselines as alignment lines. The constructor delegates to a node
 * built from state.node and writes the non-measure inputs into controller.inputs. Each measure
 * then writes fresh measure inputs, computes a layout result from both sets of inputs and measures
 * the child with fixed constraints. measure raises an illegal-state error if controller.inputs
 * holds null, so that write in the constructor has to happen first. updateInputs only forwards a
 * HostView into state.host.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class AlignedLayoutNode extends AggregatingModifierNode implements DrawNode, Disposable, DispatchableItem {
   public LayoutState state;
   public boolean fitToContent;
   public final DelegateNode measureDelegate;
   public LinkedHashMap alignmentLines;

   /**
    * Example: fitToContent true puts the flags (true, false) into NonMeasureInputs; the last flag
    * is true only when clipping.mode is 4.
    */
   public AlignedLayoutNode(LayoutState state, UrlSpec imageUrl, GradientSpec imageGradient, boolean fitToContent, TypographySpec clipping) {
      this.state = state;
      this.fitToContent = fitToContent;
      DelegateNode child = new DelegateNode(this.state.node);
      this.delegate(child);
      this.measureDelegate = child;
      LayoutState current = this.state;
      current.getClass();
      boolean fit = this.fitToContent;
      MeasureController controller = current.controller;
      NonMeasureInputs inputs = new NonMeasureInputs(imageUrl, imageGradient, fit, !fit, clipping.mode == 4);
      controller.inputs.setValue(inputs);
   }

   @Override
   public final void updateInputs(HostView host) {
      this.state.host.setValue(host);
   }

   @Override
   public final FloatRect measure(MeasureContext scope, Item measurable, long constraints) {
      LayoutState current = this.state;
      gy4 layoutDirection = scope.getLayoutDirection();
      FontLoader fontLoader = (FontLoader) DpSizeFactory.currentValueOf(this, Locals.fontLoader);
      MeasureController controller = current.controller;
      MeasureInputs measureInputs = new MeasureInputs(scope, layoutDirection, fontLoader, constraints);
      controller.measureInputs.setValue(measureInputs);
      NonMeasureInputs inputs = (NonMeasureInputs) controller.inputs.getValue();
      if (inputs != null) {
         LayoutResult result = controller.compute(inputs, measureInputs);
         // size is packed: width in the high 32 bits, height in the low 32 bits
         int width = (int) (result.size >> 32);
         int height = (int) (result.size & 4294967295L);
         // Min and max are equal on both axes, so the child is forced to exactly the computed
         // size.
         PlacedItem placed = measurable.measure(ComposeUtils3.fixed(width, width, height, height));
         LayoutState target = this.state;
         float offset;
         if (this.fitToContent) {
            offset = scope.toDp(Rounding.ceilToInt(result.textLayout.lineBottom(0)));
         } else {
            offset = 0.0F;
         }

         target.lineOffset.setValue(new DpValue(offset));
         LinkedHashMap lines = this.alignmentLines;
         // The map is created once with room for two entries and reused across measures; put
         // overwrites both baselines each time.
         if (lines == null) {
            lines = new LinkedHashMap(2);
         }

         // Baselines are rounded to the nearest integer; for example, 12.6 becomes 13.
         lines.put(Baselines.FIRST, Math.round(result.firstBaseline));
         lines.put(Baselines.LAST, Math.round(result.lastBaseline));
         this.alignmentLines = lines;
         return scope.layout(width, height, lines, new PlaceAction(placed, (byte) 16));
      } else {
         Errors.illegalState("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
         Unreachable.fail();
         return null;
      }
   }
}
