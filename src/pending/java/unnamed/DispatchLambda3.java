/*
 * Holds the arguments of one of nine composable calls so the call can be replayed later as a
 * two-argument function. Each constructor fills the six generic slots and a selector. invoke
 * switches on the selector, casts the slots back to the types that call needs, and passes them on
 * with the composer it receives and the stored changedBits run through
 * SearchComposables.spreadBits. Each argument's slot follows the order the matching case reads,
 * not the parameter order, so a constructor and its case must be changed together.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda3 implements BinaryFunction {
   /**
    * Picks the call invoke makes. Values 0 to 8 name specific cases, and any other value falls to
    * the footer branch. The constructors for 2, 3, 5 and 6 fix it, and the other two take it from
    * the caller.
    */
   public final byte selector;
   public final Object arg0;
   public final Object arg1;
   public final Object arg4;
   public final Object arg2;
   public final Object arg3;
   public final Object arg5;
   /**
    * Bit flags handed on through spreadBits. invoke uses this stored value, not the second
    * argument it is given.
    */
   public final int changedBits;

   /**
    * Selector 6: the Action goes to arg5 and the Chainable to arg4, matching how case 6 reads them
    * back.
    */
   public DispatchLambda3(Modifier2 arg0, Colors2 arg1, StyleHolder arg2, BorderStyle arg3, Action arg5, Chainable arg4, int changedBits) {
      super();
      this.selector = 6;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg5 = arg5;
      this.arg4 = arg4;
      this.changedBits = changedBits;
   }

   /**
    * Selector 2: the callback is kept in arg4 and the three actions in arg5, arg2 and arg3, which
    * case 2 passes in that order.
    */
   public DispatchLambda3(UiBubbleUpState arg0, RequestCoalescer arg1, Callback arg4, Action arg5, Action arg2, Action arg3, int changedBits) {
      super();
      this.selector = 2;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.changedBits = changedBits;
   }

   /**
    * Selector 3: arg4 holds the first callback, arg2 and arg3 the second and third, and arg5 the
    * Chainable.
    */
   public DispatchLambda3(ItemState arg0, ItemAppearance arg1, Callback arg4, Callback arg2, Callback arg3, Chainable arg5, int changedBits) {
      super();
      this.selector = 3;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg4 = arg4;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg5 = arg5;
      this.changedBits = changedBits;
   }

   /**
    * The caller chooses the selector. This layout, with arg4 as the callback and arg3 as the
    * lambda, matches what cases 1 and 7 read; there arg3 is cast to Callback or BinaryFunction
    * respectively.
    */
   public DispatchLambda3(Object arg0, RenderContext arg1, LayoutSpec arg2, Callback arg4, LambdaBase arg3, Chainable arg5, int changedBits, byte selector) {
      super();
      this.selector = selector;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg4 = arg4;
      this.arg3 = arg3;
      this.arg5 = arg5;
      this.changedBits = changedBits;
   }

   /**
    * The caller chooses the selector, and each argument lands in the slot of the same position,
    * var1 in arg0 through var6 in arg5. This is the layout that cases 0, 4 and 8 and the default
    * branch read.
    */
   public DispatchLambda3(Object var1, Object var2, Object var3, Object var4, Object var5, LambdaBase var6, int var7, byte var8) {
      super();
      this.selector = var8;
      this.arg0 = var1;
      this.arg1 = var2;
      this.arg2 = var3;
      this.arg3 = var4;
      this.arg4 = var5;
      this.arg5 = var6;
      this.changedBits = var7;
   }

   /**
    * Selector 5: the content lambda goes to arg1 and the label to arg0, the reverse of the
    * parameter order. arg4 and arg5 keep no specific type and are passed through as they are.
    */
   public DispatchLambda3(ComposeContentLambda8 arg1, String arg0, Boolean arg2, ContextMenuColors arg3, Object arg4, Object arg5, int changedBits) {
      super();
      this.selector = 5;
      this.arg1 = arg1;
      this.arg0 = arg0;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.changedBits = changedBits;
   }

   // Re-invokes the composable picked by selector with the stored arguments.
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Every branch returns Unit.INSTANCE. A non-null slot holding the wrong type for its case
      // fails with ClassCastException at its cast, before the call is made.
      switch (this.selector) {
         case 0:
            String first = (String)this.arg0;
            String second = (String)this.arg1;
            String third = (String)this.arg2;
            String fourth = (String)this.arg3;
            Callback callback = (Callback)this.arg4;
            Action action = (Action)this.arg5;
            // The low bit is set before spreading, so changedBits 6 is passed as spreadBits(7).
            AppHelpers.Notice(first, second, third, fourth, callback, action, (Composer)composer, SearchComposables.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
         case 1:
            SectionState sectionState = (SectionState)this.arg0;
            RenderContext sectionContext = (RenderContext)this.arg1;
            LayoutSpec sectionLayout = (LayoutSpec)this.arg2;
            // Case 1 reads arg4 as the first callback and arg3 as the second, the slots the
            // constructor taking a RenderContext and LayoutSpec fills.
            Callback firstCallback = (Callback)this.arg4;
            Callback secondCallback = (Callback)this.arg3;
            Chainable sectionChain = (Chainable)this.arg5;
            CommonUtils.showDialogContent(sectionState, sectionContext, sectionLayout, firstCallback, secondCallback, sectionChain, (Composer)composer, SearchComposables.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
         case 2:
            UiBubbleUpState bubbleState = (UiBubbleUpState)this.arg0;
            RequestCoalescer coalescer = (RequestCoalescer)this.arg1;
            Callback rowCallback = (Callback)this.arg4;
            Action firstAction = (Action)this.arg5;
            Action secondAction = (Action)this.arg2;
            Action thirdAction = (Action)this.arg3;
            RowRenderer.renderRow(bubbleState, coalescer, rowCallback, firstAction, secondAction, thirdAction, (Composer)composer, SearchComposables.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
         case 3:
            ItemState itemState = (ItemState)this.arg0;
            ItemAppearance appearance = (ItemAppearance)this.arg1;
            Callback switchCallback = (Callback)this.arg4;
            Callback secondSwitchCallback = (Callback)this.arg2;
            Callback thirdSwitchCallback = (Callback)this.arg3;
            Chainable switchChain = (Chainable)this.arg5;
            ComposeUtils.SwitchRow(itemState, appearance, switchCallback, secondSwitchCallback, thirdSwitchCallback, switchChain, (Composer)composer, SearchComposables.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
         case 4:
            var argumentChain = (Chainable)this.arg0;
            Colors colors = (Colors)this.arg1;
            ListState listState = (ListState)this.arg2;
            ShapeSpec shape = (ShapeSpec)this.arg3;
            Elevation elevation = (Elevation)this.arg4;
            ComposeContentLambda8 content = (ComposeContentLambda8)this.arg5;
            ArgumentSpec.render(argumentChain, colors, listState, shape, elevation, content, (Composer)composer, SearchComposables.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
         case 5:
            var menuContent = (ComposeContentLambda8)this.arg1;
            String label = (String)this.arg0;
            Boolean flag = (Boolean)this.arg2;
            ContextMenuColors menuColors = (ContextMenuColors)this.arg3;
            Composer menuComposer = (Composer)composer;
            int bits = this.changedBits;
            // Unlike the other cases, the low bit is set after spreading, so bit 0 of the passed
            // value is set whatever spreadBits returns.
            int updatedBits = SearchComposables.spreadBits(bits) | 1;
            // arg4 and arg5 are handed on without a cast.
            menuContent.render(label, flag, menuColors, this.arg4, this.arg5, menuComposer, updatedBits);
            return Unit.INSTANCE;
         case 6:
            Modifier2 modifier = (Modifier2)this.arg0;
            Colors2 contentColors = (Colors2)this.arg1;
            StyleHolder style = (StyleHolder)this.arg2;
            BorderStyle border = (BorderStyle)this.arg3;
            Action contentAction = (Action)this.arg5;
            Chainable contentChain = (Chainable)this.arg4;
            ComposeHelper.renderContent(modifier, contentColors, style, border, contentAction, contentChain, (Composer)composer, SearchComposables.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
         case 7:
            ViewportState viewportState = (ViewportState)this.arg0;
            RenderContext viewportContext = (RenderContext)this.arg1;
            LayoutSpec viewportLayout = (LayoutSpec)this.arg2;
            Callback viewportCallback = (Callback)this.arg4;
            // Case 7 reads arg3 as the content function, the slot the constructor taking a
            // LambdaBase fills.
            BinaryFunction viewportContent = (BinaryFunction)this.arg3;
            Chainable viewportChain = (Chainable)this.arg5;
            ContentRenderer.render(viewportState, viewportContext, viewportLayout, viewportCallback, viewportContent, viewportChain, (Composer)composer, SearchComposables.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
         case 8:
            Chainable panelChain = (Chainable)this.arg0;
            Color2 panelColor = (Color2)this.arg1;
            MeasurePolicy2 measurePolicy = (MeasurePolicy2)this.arg2;
            ComposeContentLambda8 firstContent = (ComposeContentLambda8)this.arg3;
            ComposeContentLambda8 secondContent = (ComposeContentLambda8)this.arg4;
            ComposeContentLambda8 thirdContent = (ComposeContentLambda8)this.arg5;
            ScreenRenderer.drawPanel(panelChain, panelColor, measurePolicy, firstContent, secondContent, thirdContent, (Composer)composer, SearchComposables.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
         // Reached for selector 9 and above and for negative values, which only the two
         // selector-taking constructors can produce.
         default:
            ItemHolder holder = (ItemHolder)this.arg0;
            ComposeColorRep firstColor = (ComposeColorRep)this.arg1;
            ComposeColorRep secondColor = (ComposeColorRep)this.arg2;
            Colors2 footerColors = (Colors2)this.arg3;
            Chainable footerChain = (Chainable)this.arg4;
            Action footerAction = (Action)this.arg5;
            ScreenRenderer.drawFooter(holder, firstColor, secondColor, footerColors, footerChain, footerAction, (Composer)composer, SearchComposables.spreadBits(this.changedBits | 1));
            return Unit.INSTANCE;
      }
   }
}
