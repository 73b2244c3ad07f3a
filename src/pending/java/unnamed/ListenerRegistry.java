/*
 * Holds a version number and three lists that start empty. Construction rejects a null str and
 * walks every descriptor from DefaultsRegistry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerRegistry {
	public int version;
	public final ArrayList first;
	public final ArrayList second;
	public final ArrayList third;

	public ListenerRegistry(int version, String str) {
		super();
		// getClass() throws NullPointerException when str is null, so it acts as a non-null check;
		// the string itself is not stored.
		str.getClass();
		this.version = version;
		this.first = new ArrayList(0);
		this.second = new ArrayList(0);
		this.third = new ArrayList(0);
		Defaults2.DEFAULT.getClass();
		// The loop only null-checks each descriptor and records nothing.
		Iterator descriptors = DefaultsRegistry.getAll().iterator();
		while (descriptors.hasNext()) {
			Defaults2 descriptor = (Defaults2) descriptors.next();
			descriptor.getClass();
		}
	}
}
