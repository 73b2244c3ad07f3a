/*
 * Four size modes; ordinals follow declaration order, from FIXED at 0 to MATCH_PARENT at 3.
 */
package unnamed;

public enum LayoutSize {
   FIXED,
   WRAP_CONTENT,
   MATCH_CONSTRAINT,
   MATCH_PARENT;
}
