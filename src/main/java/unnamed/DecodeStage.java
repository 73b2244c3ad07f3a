/*
 * Ordered decode stages, declared from INITIALIZE through to FINISHED.
 */
package unnamed;

public enum DecodeStage {
    INITIALIZE,
    RESOURCE_CACHE,
    DATA_CACHE,
    SOURCE,
    ENCODE,
    FINISHED;

    DecodeStage() {
    }
}
