/*
 * A two-argument function whose kind picks between aligning a size and building a
 * NotificationPresenter. Kind 0 treats source as a PositionAligner, aligns the packed size from a
 * at offset 0 in direction b, and wraps the result in an OffsetHolder. Any other kind resolves a
 * NotificationManager and NotificationPrefs from the ServiceContext. It passes them, with source
 * as the TypeClassifier, to the presenter.
 */
package unnamed;

import android.app.NotificationManager;

public final class ProviderFactory2 implements BinaryFunction {
  public final Object source;
  public final byte kind;
  
  public ProviderFactory2(Object source, byte kind) {
    this.kind = kind;
    this.source = source;
  }
  
  @Override
  public Object invoke(Object a, Object b) {
    byte dexity = kind;
    var requests = source;
    switch (dexity) {
      case 0:
        {
          return new OffsetHolder(((PositionAligner) requests).align(0L, ((SizeHolder) a).packed,
                                    (DirectionMode) b));
        }
      default:
        {
          // Both arguments are null-checked before anything is resolved from the service.
          var service = (ServiceContext) a;
          service.getClass();
          var host = (ParameterList) b;
          host.getClass();
          ClassFactory registry;
          return new NotificationPresenter(
            ArgumentSpec.contextOf(service),
            (NotificationManager) service.resolve(
              (registry = ClassRegistry.factory).classOf(NotificationManager.class), null, null),
            (NotificationPrefs) service.resolve(registry.classOf(NotificationPrefs.class), null, null),
            (TypeClassifier) requests);
        }
    }
  }
}
