/*
 * Serializable pair of an IdentityValue and a signal account list. Decoding requires identity and
 * defaults signalAccounts to an empty list; equality and hashing use both fields.
 */
package unnamed;

import java.util.List;

@ib8
public final class Authorization {
   public static final SerializerProvider5 Companion = new SerializerProvider5();
   public final IdentityValue identity;
   public final List signalAccounts;
   public static final y05[] $childSerializers;

   static {
      // Slot 0 is null; slot 1 lazily builds the signalAccounts serializer in PUBLICATION mode.
      y05[] serializers = new y05[]{null, i61.J(ThreadSafetyMode.PUBLICATION, new SignalAccountsProvider((byte)1))};
      $childSerializers = serializers;
   }

   public Authorization(int seen0, IdentityValue identity, List signalAccounts) {
      // Bit 1 of seen0 marks identity as present. Without it x27.n is called, and if that returns,
      // throw null raises NullPointerException.
      if (1 != (seen0 & 1)) {
         x27.n(seen0, 1, AuthorizationSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.identity = identity;
         // Bit 2 marks signalAccounts; for example, seen0 = 1 keeps identity and stores the empty
         // list.
         if ((seen0 & 2) == 0) {
            List emptyAccounts = of1.emptyList();
            this.signalAccounts = emptyAccounts;
         } else {
            this.signalAccounts = signalAccounts;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Authorization)) {
         return false;
      } else {
         Authorization authorization = (Authorization)other;
         if (!eh4.A(this.identity, authorization.identity)) {
            return false;
         } else {
            return eh4.A(this.signalAccounts, authorization.signalAccounts);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.identity.hashCode() * 31;
      return result + this.signalAccounts.hashCode();
   }

   @Override
   public final String toString() {
      return "Authorization(identity=" + this.identity + ", signalAccounts=" + this.signalAccounts + ")";
   }
}
