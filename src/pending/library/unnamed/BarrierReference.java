/*
 * Barrier builder that stores a direction and a margin. On apply, it writes a numeric side and the
 * margin into a BarrierHelper that is created on first need.
 */
package unnamed;

public final class BarrierReference extends nw3 {
   public int barrierMargin;
   public BarrierDirection barrierDirection;
   public BarrierHelper barrierHelper;

   public BarrierReference(ConstraintContainer container) {
      super(container, WidgetType.BARRIER);
   }

   @Override
   public void apply() {
      this.ensureHelper();
      int side = 3;
      // RIGHT and END give 1, TOP gives 2, BOTTOM keeps 3, and every other direction gives 0. A
      // null direction makes the switch throw NullPointerException.
      switch (this.barrierDirection) {
         case RIGHT:
         case END:
            side = 1;
            break;
         case TOP:
            side = 2;
            break;
         case BOTTOM:
            break;
         default:
            side = 0;
            break;
      }

      BarrierHelper helper = this.barrierHelper;
      helper.side = side;
      helper.margin = this.barrierMargin;
   }

   /**
    * Both setters return this so that calls can be chained; l first converts the float margin with
    * DimensionConverter.
    */
   @Override
   public WidgetBuilder k(int margin) {
      this.barrierMargin = margin;
      return this;
   }

   @Override
   public WidgetBuilder l(Float margin) {
      this.barrierMargin = DimensionConverter.toInt(margin);
      return this;
   }

   @Override
   public ChildNodeContainer ensureHelper() {
      BarrierHelper helper = this.barrierHelper;
      if (helper == null) {
         helper = new BarrierHelper();
         this.barrierHelper = helper;
      }

      return helper;
   }
}
