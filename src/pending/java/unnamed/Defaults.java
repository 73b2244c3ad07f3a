/*
 * Exposes the default SignatureRenderer as a shared constant.
 */
package unnamed;

public interface Defaults {
    public static final SignatureRenderer defaultInstance = SignatureRenderer.DEFAULT;
}
