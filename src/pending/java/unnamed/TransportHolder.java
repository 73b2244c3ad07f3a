/*
 * Picks a Transport from a type byte: 1 gives a FetchPolicyHandler and any other value a
 * ChannelRegistry.
 */
package unnamed;

public final class TransportHolder {
   public final Transport transport;
   public final byte type;

   public TransportHolder(byte type) {
      this.type = type;
      switch(this.type) {
      case 1:
         this.transport = new FetchPolicyHandler();
         return;
      default:
         this.transport = new ChannelRegistry();
      }
   }
}
