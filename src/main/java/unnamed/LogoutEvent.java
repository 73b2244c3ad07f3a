/*
 * A "logout" bridge message aimed at the beacon playback target; equality, hashing and text form
 * all come only from its parameter map.
 */
package unnamed;

import java.util.Map;

public final class LogoutEvent extends BridgeMessage {
	public final Map params;
	
	public LogoutEvent(Map params) {
		super("logout", PlaybackTarget.BEACON, params);
		this.params = params;
	}
	
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			return (obj instanceof LogoutEvent) && this.params.equals(((LogoutEvent) obj).params);
		}
		return true;
	}
	
	public final int hashCode() {
		return this.params.hashCode();
	}
	
	public final String toString() {
		return "Logout(params=" + this.params + ")";
	}
}
