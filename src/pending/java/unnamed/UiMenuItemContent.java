/*
 * A two-argument render callback that draws one part of a menu item, selected by kind. Kind 0
 * draws the item's title as styled text with padding. Every other kind draws the item's icon with
 * padding. Both branches read the second argument as an int mask, ask the scope whether to render,
 * and otherwise call skipRender.
 */
package unnamed;

import kotlin.Unit;

public final class UiMenuItemContent implements BinaryFunction {
   public final byte kind;
   public final UiMenuItem menuItem;

   public UiMenuItemContent(UiMenuItem menuItem, byte kind) {
      this.kind = kind;
      this.menuItem = menuItem;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      boolean fallback = false;
      UiMenuItem menuItem = this.menuItem;
      switch(kind) {
      case 0: {
         RenderScope composer = (RenderScope)composerArg;
         int changed = (Integer)changedArg;
         // render is false only when the low two bits of changed equal 2. For example, changed 6
         // gives 6 & 3 = 2, so render is false, while changed 5 gives 1, so render is true. Bit 0
         // is passed to shouldRender separately.
         boolean render = (changed & 3) != 2 ? true : fallback;
         int skipBit = changed & 1;
         RenderScopeImpl scope = (RenderScopeImpl)composer;
         if (scope.shouldRender(skipBit, render)) {
            TextContent title = menuItem.title;
            ((AppTypography)scope.readLocal(ThemeLocals.localTypography)).getClass();
            StyledTexts.StyledText(title, PaddingModifiers.padding(BaseModifier.INSTANCE, 0.0F, 0.0F, 24.0F, 0.0F, 11), null, null, 0, 0, 0, 0, null, scope, 0, 508);
         } else {
            scope.skipRender();
         }

         return Unit.INSTANCE;
      }
      // Any kind other than 0, not just 1, takes the icon path.
      default: {
         RenderScope composer = (RenderScope)composerArg;
         int changed = (Integer)changedArg;
         boolean render = (changed & 3) != 2 ? true : fallback;
         int skipBit = changed & 1;
         RenderScopeImpl scope = (RenderScopeImpl)composer;
         if (scope.shouldRender(skipBit, render)) {
            IconContent icon = menuItem.icon;
            ((AppTypography)scope.readLocal(ThemeLocals.localTypography)).getClass();
            IconViews.IconView(icon, null, PaddingModifiers.padding(BaseModifier.INSTANCE, 4.0F, 0.0F, 0.0F, 0.0F, 14), null, scope, 48, 248);
         } else {
            scope.skipRender();
         }

         // Unit.INSTANCE is returned whether the branch rendered or skipped.
         return Unit.INSTANCE;
      }
      }
   }
}
