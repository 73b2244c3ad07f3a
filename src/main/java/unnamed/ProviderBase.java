package unnamed;

/** The base of FallbackProvider (one shared instance, no members of its own); no file names a member of it. */
public abstract class ProviderBase {
}
