/*
 * Carries sign-in credentials: a required username, an optional password, an optional googleToken,
 * and a timestamp in whole seconds. The first constructor always stamps the current time. The mask
 * constructor, used when decoding, keeps a decoded timestamp and uses the current time only when
 * none was present. Equality and hashing cover all four fields.
 */
package unnamed;

@ib8
public final class AuthCredentials {
   public static final AuthCredentialsCompanion Companion = new AuthCredentialsCompanion();
   public final String username;
   public final String password;
   public final String googleToken;
   public final String timestamp;

   // Bits 2 and 4 of the mask leave password and googleToken unset.
   public AuthCredentials(String username, String password, String googleToken, int mask) {
      Companion.getClass();
      // Dividing milliseconds by 1000 truncates to whole seconds. For example, 12345678 ms gives
      // "12345".
      String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
      // A null username fails here with NullPointerException.
      username.getClass();
      timestamp.getClass();
      // With mask 6, both password and googleToken become null, whatever values were passed.
      String givenPassword = (mask & 2) != 0 ? null : password;
      String givenToken = (mask & 4) != 0 ? null : googleToken;
      this.username = username;
      this.password = givenPassword;
      this.googleToken = givenToken;
      this.timestamp = timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthCredentials)) {
         return false;
      } else {
         AuthCredentials credentials = (AuthCredentials) other;
         if (!eh4.A(this.username, credentials.username)) {
            return false;
         } else if (!eh4.A(this.password, credentials.password)) {
            return false;
         } else if (!eh4.A(this.googleToken, credentials.googleToken)) {
            return false;
         } else {
            return eh4.A(this.timestamp, credentials.timestamp);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier chain over username, password, googleToken and timestamp, in that
      // order, with null optional fields counted as 0.
      int hash = this.username.hashCode() * 31;
      String password = this.password;
      int passwordHash;
      if (password == null) {
         passwordHash = 0;
      } else {
         passwordHash = password.hashCode();
      }

      hash = (hash + passwordHash) * 31;
      String googleToken = this.googleToken;
      int tokenHash = 0;
      if (googleToken != null) {
         tokenHash = googleToken.hashCode();
      }

      // If all four hashes were 1, the result would be ((1*31+1)*31+1)*31+1 = 30784.
      return this.timestamp.hashCode() + (hash + tokenHash) * 31;
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(
         StringConcat.builderOf("AuthCredentials(username=", this.username, ", password=", this.password, ", googleToken="),
         this.googleToken, ", timestamp=", this.timestamp, ")"
      );
   }

   // Used by the generated serializer; the mask flags which fields were present.
   public AuthCredentials(int mask, String username, String password, String googleToken, String timestamp) {
      // Bit 1 marks username, the only required field. A mask of 0 or 2 reports it as missing.
      if (1 != (mask & 1)) {
         SerializationErrors.throwMissingFields(mask, 1, AuthCredentialsSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.username = username;
         // Bits 2, 4 and 8 flag password, googleToken and timestamp. A clear bit gives null, or
         // the current time in the case of the timestamp.
         if ((mask & 2) == 0) {
            this.password = null;
         } else {
            this.password = password;
         }

         if ((mask & 4) == 0) {
            this.googleToken = null;
         } else {
            this.googleToken = googleToken;
         }

         if ((mask & 8) == 0) {
            Companion.getClass();
            // This uses the same seconds calculation as the other constructor, so a missing
            // timestamp becomes the decode time.
            this.timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
         } else {
            this.timestamp = timestamp;
         }
      }
   }
}
