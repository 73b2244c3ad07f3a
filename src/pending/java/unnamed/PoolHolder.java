/*
 * Holds two shared instances, created once when the class is initialized.
 */
package unnamed;

public abstract class PoolHolder {

    public static final BeaconPreferences primaryPool = new BeaconPreferences((byte)2);
    public static final ResultCache secondaryPool = new ResultCache((byte)8);

}
