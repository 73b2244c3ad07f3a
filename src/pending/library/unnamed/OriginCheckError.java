/*
 * Three reasons an origin check can fail, in declaration order.
 */
package unnamed;

public enum OriginCheckError {
	Unparseable,
	InsecureScheme,
	UntrustedOrigin;

	private static final n03 $ENTRIES = new p03(values());
}
