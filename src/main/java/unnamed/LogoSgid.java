/*
 * Holds a single sgid string as a serializable value whose equality, hash and text form depend
 * only on that string. The mask constructor checks the presence bit against LogoSgidSerializer's
 * descriptor before it stores anything.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LogoSgid {
   public static final LogoSgidCompanion Companion = new LogoSgidCompanion();
   public final String sgid;

   public LogoSgid(String sgid) {
      this.sgid = sgid;
   }

   /**
    * Bit 0 of mask marks sgid as present. Because sgid is required, a clear bit throws
    * MissingFieldException.
    */
   public LogoSgid(int mask, String sgid) {
      if(1 != (mask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 1, LogoSgidSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.sgid = sgid;
   }

   @Override
   public boolean equals(Object other) {
      // A null sgid equals only another null sgid; otherwise String.equals decides the result.
      if(this == other) {
         return true;
      } else if(!(other instanceof LogoSgid)) {
         return false;
      } else {
         LogoSgid that = (LogoSgid)other;
         boolean same;
         if(this.sgid == null) {
            if(that.sgid == null) {
               same = true;
            } else {
               same = false;
            }
         } else {
            same = this.sgid.equals(that.sgid);
         }

         return same;
      }
   }

   @Override
   public int hashCode() {
      return this.sgid.hashCode();
   }

   @Override
   public String toString() {
      return "LogoSgid(sgid=" + this.sgid + ")";
   }
}
