/*
 * Immutable screen state for a card table: the table, two menus with visibility flags, bookmark
 * and triage flags, insets, a loading flag and an optional error. Updates never mutate; each named
 * update calls copy$default with a mask that picks which fields take the passed values. The
 * constructor recomputes triageCollapsed on every copy. equals and hashCode cover the ten
 * constructor fields but not the derived triageCollapsed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CardTableScreenState implements UiState {
   public final CardTable cardTable;
   public final ColumnMenuModel columnMenu;
   public final ToolbarMenuModel toolbarMenu;
   public final boolean columnMenuVisible;
   public final boolean toolbarMenuVisible;
   public final boolean bookmarked;
   public final boolean triageExpanded;
   public final AppInsets appInsets;
   public final boolean loading;
   public final MessageHolder error;
   public final boolean triageCollapsed;

   public CardTableScreenState(CardTable cardTable, ColumnMenuModel columnMenu, ToolbarMenuModel toolbarMenu, boolean columnMenuVisible, boolean toolbarMenuVisible, boolean bookmarked, boolean triageExpanded, AppInsets appInsets, boolean loading, MessageHolder error) {
      super();
      this.cardTable = cardTable;
      this.columnMenu = columnMenu;
      this.toolbarMenu = toolbarMenu;
      this.columnMenuVisible = columnMenuVisible;
      this.toolbarMenuVisible = toolbarMenuVisible;
      this.bookmarked = bookmarked;
      this.triageExpanded = triageExpanded;
      this.appInsets = appInsets;
      this.loading = loading;
      this.error = error;
      // Derived from triageExpanded on every construction, including each copy, so the two always
      // agree.
      this.triageCollapsed = !triageExpanded;
   }

   // Each set bit in mask keeps the current value of the corresponding field.
   public static CardTableScreenState copy$default(CardTableScreenState state, CardTable cardTable, ColumnMenuModel columnMenu, ToolbarMenuModel toolbarMenu, boolean columnMenuVisible, boolean toolbarMenuVisible, boolean bookmarked, boolean triageExpanded, AppInsets appInsets, boolean loading, MessageHolder error, int mask) {
      // Bit values follow constructor parameter order, from 1 for cardTable to 0x200 for error, so
      // a mask of 1023 keeps everything and ignores all other arguments.
      CardTable newCardTable = (mask & 1) != 0 ? state.cardTable : cardTable;
      ColumnMenuModel newColumnMenu = (mask & 2) != 0 ? state.columnMenu : columnMenu;
      ToolbarMenuModel newToolbarMenu = (mask & 4) != 0 ? state.toolbarMenu : toolbarMenu;
      boolean newColumnMenuVisible = (mask & 8) != 0 ? state.columnMenuVisible : columnMenuVisible;
      boolean newToolbarMenuVisible = (mask & 0x10) != 0 ? state.toolbarMenuVisible : toolbarMenuVisible;
      boolean newBookmarked = (mask & 0x20) != 0 ? state.bookmarked : bookmarked;
      boolean newTriageExpanded = (mask & 0x40) != 0 ? state.triageExpanded : triageExpanded;
      AppInsets newAppInsets = (mask & 0x80) != 0 ? state.appInsets : appInsets;
      boolean newLoading = (mask & 0x100) != 0 ? state.loading : loading;
      MessageHolder newError = (mask & 0x200) != 0 ? state.error : error;
      return new CardTableScreenState(newCardTable, newColumnMenu, newToolbarMenu, newColumnMenuVisible, newToolbarMenuVisible, newBookmarked, newTriageExpanded, newAppInsets, newLoading, newError);
   }

   public CardTableScreenState hideColumnMenu() {
      // 1015 is 1023 minus 8, so only columnMenuVisible is replaced, by false.
      return copy$default(this, (CardTable)null, (ColumnMenuModel)null, (ToolbarMenuModel)null, false, false, false, false, (AppInsets)null, false, (MessageHolder)null, 1015);
   }

   public CardTableScreenState withLoadingAndError(MessageHolder error, boolean loading) {
      // 255 clears bits 0x100 and 0x200, so loading and error come from the arguments and the
      // other eight fields are kept.
      return copy$default(this, (CardTable)null, (ColumnMenuModel)null, (ToolbarMenuModel)null, false, false, false, false, (AppInsets)null, loading, error, 255);
   }

   public CardTableScreenState withAppInsets(AppInsets appInsets) {
      // 895 is 1023 minus 0x80, so only appInsets changes.
      return copy$default(this, (CardTable)null, (ColumnMenuModel)null, (ToolbarMenuModel)null, false, false, false, false, appInsets, false, (MessageHolder)null, 895);
   }

   public CardTableScreenState clearError() {
      // 511 clears only 0x200, so error becomes null and everything else is kept.
      return copy$default(this, (CardTable)null, (ColumnMenuModel)null, (ToolbarMenuModel)null, false, false, false, false, (AppInsets)null, false, (MessageHolder)null, 511);
   }

   public CardTableScreenState withBookmarkedLoaded(boolean bookmarked) {
      // 223 clears 0x20, 0x100 and 0x200: besides setting bookmarked, this resets loading to false
      // and error to null.
      return copy$default(this, (CardTable)null, (ColumnMenuModel)null, (ToolbarMenuModel)null, false, false, bookmarked, false, (AppInsets)null, false, (MessageHolder)null, 223);
   }

   public CardTableScreenState withToolbarMenuVisible(boolean visible) {
      // 1007 is 1023 minus 0x10, so only toolbarMenuVisible is replaced.
      return copy$default(this, (CardTable)null, (ColumnMenuModel)null, (ToolbarMenuModel)null, false, visible, false, false, (AppInsets)null, false, (MessageHolder)null, 1007);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CardTableScreenState) {
            CardTableScreenState state = (CardTableScreenState)other;
            // triageCollapsed is not compared because it always equals the negation of
            // triageExpanded, which is compared.
            if (Intrinsics.areEqual(this.cardTable, state.cardTable) && Intrinsics.areEqual(this.columnMenu, state.columnMenu)
                  && Intrinsics.areEqual(this.toolbarMenu, state.toolbarMenu) && this.columnMenuVisible == state.columnMenuVisible
                  && this.toolbarMenuVisible == state.toolbarMenuVisible && this.bookmarked == state.bookmarked
                  && this.triageExpanded == state.triageExpanded && this.appInsets.equals(state.appInsets)
                  && this.loading == state.loading && Intrinsics.areEqual(this.error, state.error)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Fields are folded in constructor order, multiplying by 31 at each step; a null cardTable,
      // columnMenu or error contributes 0.
      int result = (this.cardTable == null ? 0 : this.cardTable.hashCode()) * 31;
      result = (result + (this.columnMenu == null ? 0 : this.columnMenu.hashCode())) * 31;
      result = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean((this.toolbarMenu.hashCode() + result) * 31, 31, this.columnMenuVisible), 31, this.toolbarMenuVisible), 31, this.bookmarked), 31, this.triageExpanded);
      result = HashCodes.mixBoolean((this.appInsets.hashCode() + result) * 31, 31, this.loading);
      return result + (this.error != null ? this.error.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "UiCardTableScreenState(cardTable=" + this.cardTable + ", columnMenu=" + this.columnMenu + ", toolbarMenu=" + this.toolbarMenu
            + ", columnMenuVisible=" + this.columnMenuVisible + ", toolbarMenuVisible=" + this.toolbarMenuVisible + ", bookmarked=" + this.bookmarked + ", triageExpanded="
            + this.triageExpanded + ", appInsets=" + this.appInsets + ", loading=" + this.loading + ", error=" + this.error + ")";
   }
}
