package unnamed;

/** The base of EmptySingleton (one shared instance, no state of its own); no file names a member of it. */
public abstract class SingletonBase {
}
