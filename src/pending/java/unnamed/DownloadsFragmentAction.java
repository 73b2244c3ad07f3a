/*
 * Parameterless action whose caseId decides the result: case 0 resolves the downloads view model
 * from the fragment's scope, and any other value returns the fragment itself.
 */
package unnamed;

import com.evberio.shared.library.origin.feature.downloads.DownloadsFragment;

public final class DownloadsFragmentAction implements Action {
  public final byte caseId;
  public final DownloadsFragment fragment;

  public DownloadsFragmentAction(DownloadsFragment fragment, byte caseId) {
    this.caseId = caseId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0:
        ServiceContext serviceContext = ComposeHelper.getScope(this.fragment);
        ClassRegistry registry = ClassRegistry.INSTANCE;
        // Each call resolves again through the registry; this action caches nothing.
        return ScopeResolver.resolve(registry, DownloadsViewModel.class, serviceContext, null, null);
      default:
        return this.fragment;
    }
  }
}
