/*
 * Applies chain-style constraints along one axis to the widgets this helper holds. Kind 0 works
 * horizontally with start and end, and any other kind works vertically with top and bottom. For
 * each entry in the inherited widget list, apply looks up the widget in the constraint set, resets
 * that axis, and ties each side to an anchor, a target or key 0, in that order of preference. A
 * bias other than 0.5 is copied last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChainLayout extends HelperWidget {
   public final byte kind;
   /**
    * This starts at 0 as a Java float, and 0 is not 0.5, so bias 0 is written to every widget
    * unless the field is changed first; only exactly 0.5 skips the write.
    */
   public float bias;

   public ChainLayout(ConstraintSet constraintSet, Constraints constraints, byte b) {
      super(constraintSet, constraints);
      this.kind = b;
   }

   @Override
   public final void apply() {
      byte b = this.kind;
      ConstraintSet constraintSet = this.layout;
      ArrayList list = this.widgets;
      switch (b) {
         case 0: {
            // This boxed Integer 0 is the fallback passed for a side that has neither an anchor
            // nor a target.
            Object key = 0;
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
               ConstraintWidget constraintWidget = constraintSet.getWidget(iterator.next());
               constraintWidget.resetHorizontal();
               // On the start side an anchor wins over a target. A target does not call
               // connectStart; it sets the START_TO_END chain style and stores the target
               // directly.
               Object anchor = this.startAnchor;
               if (anchor != null) {
                  constraintWidget.connectStart(anchor);
               } else {
                  anchor = this.startTarget;
                  if (anchor != null) {
                     constraintWidget.chainStyle = ChainStyle.START_TO_END;
                     constraintWidget.startTarget = anchor;
                  } else {
                     constraintWidget.connectStart(key);
                  }
               }
               // The end side reverses the start: here the anchor takes the chain-style path and
               // the target goes through connectEnd. If both sides take the chain path,
               // END_TO_START overwrites START_TO_END.
               anchor = this.endAnchor;
               if (anchor != null) {
                  constraintWidget.chainStyle = ChainStyle.END_TO_START;
                  constraintWidget.endTarget = anchor;
               } else {
                  anchor = this.endTarget;
                  if (anchor != null) {
                     constraintWidget.connectEnd(anchor);
                  } else {
                     constraintWidget.connectEnd(key);
                  }
               }
               // For example, bias 0.3 is written to horizontalBias, while 0.5 leaves the field as
               // the reset left it.
               float value = this.bias;
               if (value != 0.5F) {
                  constraintWidget.horizontalBias = value;
               }
            }
            break;
         }
         // Every kind other than 0, not only 1, lands in this vertical branch.
         default: {
            Object key = 0;
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
               ConstraintWidget constraintWidget = constraintSet.getWidget(iterator.next());
               constraintWidget.resetVertical();
               // The precedence matches the horizontal case, with top in place of start and bottom
               // in place of end. When both top and bottom take the chain path, BOTTOM_TO_TOP is
               // the style that remains.
               Object anchor = this.topAnchor;
               if (anchor != null) {
                  constraintWidget.connectTop(anchor);
               } else {
                  anchor = this.topTarget;
                  if (anchor != null) {
                     constraintWidget.chainStyle = ChainStyle.TOP_TO_BOTTOM;
                     constraintWidget.topTarget = anchor;
                  } else {
                     constraintWidget.connectTop(key);
                  }
               }
               anchor = this.bottomAnchor;
               if (anchor != null) {
                  constraintWidget.chainStyle = ChainStyle.BOTTOM_TO_TOP;
                  constraintWidget.bottomTarget = anchor;
               } else {
                  anchor = this.bottomTarget;
                  if (anchor != null) {
                     constraintWidget.connectBottom(anchor);
                  } else {
                     constraintWidget.connectBottom(key);
                  }
               }
               float value = this.bias;
               if (value != 0.5F) {
                  constraintWidget.verticalBias = value;
               }
            }
         }
      }
   }
}
