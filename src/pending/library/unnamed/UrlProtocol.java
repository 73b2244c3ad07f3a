/*
 * Named URL scheme with a default port, restricted to lower-case names and compared by name and
 * port. Five standard protocols are built at class load and indexed by name in BY_NAME.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class UrlProtocol implements Serializable {
   /**
    * Declared before the static block, so it is already set when the block stores it at index 0.
    */
   public static final UrlProtocol HTTP = new UrlProtocol("http", 80);
   public static final LinkedHashMap BY_NAME;
   public final String name;
   public final short defaultPort;

   static {
      UrlProtocol[] protocols = new UrlProtocol[5];
      UrlProtocol https = new UrlProtocol("https", 443);
      UrlProtocol ws = new UrlProtocol("ws", 80);
      UrlProtocol wss = new UrlProtocol("wss", 443);
      UrlProtocol socks = new UrlProtocol("socks", 1080);
      protocols[0] = HTTP;
      protocols[1] = https;
      protocols[2] = ws;
      protocols[3] = wss;
      protocols[4] = socks;
      Iterable iterable = ListsHelper.listOf(protocols);
      int capacity = MapsHelper.mapCapacity(IterablesHelper.collectionSizeOrDefault(iterable, 10));
      // Capacity is never below 16, whatever mapCapacity computes for the five entries.
      LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      // Insertion order is kept, so iteration yields http, https, ws, wss, socks; a repeated name
      // would overwrite the earlier entry.
      for (Object protocol : iterable) {
         map.put(((UrlProtocol) protocol).name, protocol);
      }
      BY_NAME = map;
   }

   public UrlProtocol(String name, int defaultPort) {
      this.name = name;
      // Narrowed to short: ports up to 32767 keep their value, larger ones turn negative, e.g.
      // 65535 becomes -1.
      this.defaultPort = (short)defaultPort;
      for (int i = 0; i < name.length(); i++) {
         char ch = name.charAt(i);
         // Rejects any character whose lower-case form differs, e.g. "HTTP"; digits and symbols
         // pass.
         if (Character.toLowerCase(ch) != ch) {
            ThrowHelper.throwIllegalArgument("All characters should be lower case");
            throw null;
         }
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UrlProtocol) {
            UrlProtocol protocol = (UrlProtocol)other;
            if (this.name.equals(protocol.name) && this.defaultPort == protocol.defaultPort) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int result = this.name.hashCode();
      result = result * 31 + Integer.hashCode(this.defaultPort);
      return result;
   }

   @Override
   public String toString() {
      return StringBuilders.appendIntAndClose(new StringBuilder("URLProtocol(name=").append(this.name).append(", defaultPort="), this.defaultPort, ')');
   }
}
