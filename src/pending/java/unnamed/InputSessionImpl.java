/*
 * A concrete InputSession that only forwards the peer info and codec to its parent.
 */
package unnamed;

public final class InputSessionImpl extends InputSession {
  public InputSessionImpl(PeerInfo peerInfo, ProtocolCodec out) {
    super(peerInfo, out);
  }
}
