/*
 * Supplies a value for a fragment on demand, chosen by a kind byte. Kind 0 resolves a
 * DownloadsUiState from the class registry within the fragment's service scope, and any other kind
 * returns the fragment itself.
 */
package unnamed;

import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment;

public final class CardColumnInvoker implements ThunkSupplier {
  public final byte kind;
  public final CardColumnFragment fragment;

  public CardColumnInvoker(CardColumnFragment fragment, byte kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Object downloadsUiState;
    byte b = kind;
    CardColumnFragment fragment = this.fragment;
    switch (b) {
      case 0: {
        ServiceContext serviceContext = ComposeHelper.scopeOf(fragment);
        downloadsUiState = SharedHelpers.resolve(ClassRegistry.INSTANCE, DownloadsUiState.class, serviceContext, null, null);
        break;
      }

      // Every kind except 0, such as 1 or -1, lands here.
      default: {
        downloadsUiState = fragment;
        break;
      }
    }
    return downloadsUiState;
  }
}
