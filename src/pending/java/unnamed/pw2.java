/*
 * Static helper whose a() returns the Set<int[]> produced by lq4.z().
 */
package unnamed;

import java.util.Set;

public abstract class pw2 {

	public static Set<int[]> a() {
		return lq4.z();
	}

}
