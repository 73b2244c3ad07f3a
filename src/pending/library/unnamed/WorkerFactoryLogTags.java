/*
 * Holds one shared log tag, computed by Logs.tagFor when the class loads.
 */
package unnamed;

public abstract class WorkerFactoryLogTags {
    public static final String tag = Logs.tagFor("WorkerFactory");
}
