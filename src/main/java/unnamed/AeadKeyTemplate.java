/*
 * Enum of key templates whose only constant is AES256_GCM.
 */
package unnamed;

public enum AeadKeyTemplate {
    AES256_GCM;

    private AeadKeyTemplate() {
    }
}
