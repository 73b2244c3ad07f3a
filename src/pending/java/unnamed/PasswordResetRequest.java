/*
 * Serializable request holding an email address and a client id, both required. The plain
 * constructor rejects nulls, and the decoding constructor instead checks that both fields were
 * seen.
 */
package unnamed;

@ib8
public final class PasswordResetRequest {
   public static final SerializerProvider4 Companion = new SerializerProvider4();
   public final String emailAddress;
   public final String clientId;

   public PasswordResetRequest(String emailAddress, String clientId) {
      // Either null argument throws NullPointerException before any field is set.
      emailAddress.getClass();
      clientId.getClass();
      this.emailAddress = emailAddress;
      this.clientId = clientId;
   }

   public PasswordResetRequest(int seen0, String emailAddress, String clientId) {
      // Mask 3 needs bits 1 and 2 both set; seen0 = 1 or 2 goes to x27.n, then throw null.
      if (3 != (seen0 & 3)) {
         x27.n(seen0, 3, PasswordResetRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.emailAddress = emailAddress;
         this.clientId = clientId;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasswordResetRequest)) {
         return false;
      } else {
         PasswordResetRequest request = (PasswordResetRequest)other;
         if (!eh4.A(this.emailAddress, request.emailAddress)) {
            return false;
         } else {
            return eh4.A(this.clientId, request.clientId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The result is 31 times the emailAddress hash plus the clientId hash, so swapping the two
      // values usually changes the hash.
      int result = this.emailAddress.hashCode() * 31;
      return result + this.clientId.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.concat5("AuthPasswordReset(emailAddress=", this.emailAddress, ", clientId=", this.clientId, ")");
   }
}
