/*
 * Stores the arguments for l64.a and passes them on, together with the composer, each time it is
 * invoked.
 */
package unnamed;

import kotlin.Unit;

public final class ServiceSettingsUpdater implements om3 {
   public final u74 $service;
   public final String $key;
   public final d06 $listener;
   public final long $delayMillis;
   public final int $$changed;
   public final byte $mode;

   public ServiceSettingsUpdater(u74 $service, String $key, d06 $listener, long $delayMillis, int $changed, int $mode) {
      this.$service = $service;
      this.$key = $key;
      this.$listener = $listener;
      this.$delayMillis = $delayMillis;
      this.$$changed = $changed;
      this.$mode = (byte)$mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      jm1 composer = (jm1)composerArg;
      ((Integer)changedArg).getClass();
      // The Integer argument is only null-checked; changed comes from the stored $$changed with
      // bit 1 set, passed through w57.u.
      int changed = w57.u(this.$$changed | 1);
      l64.a(this.$service, this.$key, this.$listener, this.$delayMillis, composer, changed, this.$mode);
      return Unit.INSTANCE;
   }
}
