/*
 * Declares three constants whose ordinals follow declaration order, 0 to 2.
 */
package unnamed;

public enum BitLengthMode {

    CONTROL,

    NEW_ALL_CASES,

    NEW_TAGS_LENGTHS_UNSIGNED_ONLY,
}
