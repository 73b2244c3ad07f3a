package unnamed;

/**
 * The value that the web fragments' default lambdas (DefaultValueProvider kinds 23 and 24) build.
 * The first commit names only its no-argument constructor; no other member is read.
 */
public final class DefaultRequestSpec {
}
