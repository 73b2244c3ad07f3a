/*
 * A listener that receives onTick calls carrying a time in milliseconds.
 */
package unnamed;

public interface TickListener extends ListenerBase {
    public abstract void onTick(long timeMillis);
}
