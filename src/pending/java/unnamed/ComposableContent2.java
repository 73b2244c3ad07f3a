package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class ComposableContent2 implements qm3 {
   public final ArrayList $items;
   public final am3 $onItemClick;
   public final yl3 $contentSlot;
   public final long $spacing;

   public ComposableContent2(ArrayList items, am3 onItemClick, yl3 contentSlot, long spacing) {
      this.$items = items;
      this.$onItemClick = onItemClick;
      this.$contentSlot = contentSlot;
      this.$spacing = spacing;
   }

   @Override
   public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      m25 itemScope = (m25)scopeArg;
      int index = ((Number)indexArg).intValue();
      jm1 composer = (jm1)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // If the caller left the scope bits (mask 6) unset, the composer compares the scope and sets
      // 4 on a change or 2 otherwise; the index bits (mask 48) get 32 or 16 in the same way.
      if ((changed & 6) == 0) {
         dirty = (((do3)composer).f(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((do3)composer).d(index) ? 32 : 16;
      }

      // shouldRun is false only when dirty & 147 equals 146. With changed 0, the same scope and a
      // new index, dirty is 2|32 = 34, which masks to 2, so the row is drawn.
      boolean shouldRun = (dirty & 147) != 146;
      int forceFlag = dirty & 1;
      do3 composerImpl = (do3)composer;
      if (composerImpl.N(forceFlag, shouldRun)) {
         ListItem2 item = (ListItem2)this.$items.get(index);
         composerImpl.X(-736509047);
         am3 onItemClick = this.$onItemClick;
         boolean invalid = composerImpl.f(onItemClick);
         yl3 contentSlot = this.$contentSlot;
         invalid |= composerImpl.f(contentSlot);
         Object remembered = composerImpl.K();
         // The callback is rebuilt only when a captured value changed or the slot holds the im1.a
         // sentinel; otherwise the remembered instance is reused.
         if (invalid || remembered == im1.a) {
            remembered = new CallbackLambda(onItemClick, contentSlot, (byte)26);
            composerImpl.i0(remembered);
         }

         am3 callback = (am3)remembered;
         d06 fullWidth = androidx.compose.foundation.layout.b.d(jc2.g(itemScope), 1.0F);
         composerImpl.j(ec9.c);
         d06 padded = hs3.C0(fullWidth, 24.0F, 0.0F, 0.0F, 0.0F, 14);
         TodoUiUtils.userAvatarRow(item, callback, this.$spacing, padded, composerImpl, 0);
         composerImpl.p(false);
      } else {
         composerImpl.Q();
      }

      return Unit.INSTANCE;
   }
}
