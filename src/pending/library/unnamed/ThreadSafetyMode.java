/*
 * Three constants naming thread-safety modes, plus entries built from values().
 */
package unnamed;

public enum ThreadSafetyMode {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;

   private static final n03 $ENTRIES = new p03(values());
}
