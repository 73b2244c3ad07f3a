/*
 * Flag that is true only when the system property io.ktor.internal.disable.sfg equals "true".
 */
package unnamed;

public abstract class SfgSettings {
  public static final boolean disableSfg = ComposeUtils.equalsNullSafe(
    System.getProperty("io.ktor.internal.disable.sfg"),
    "true"
  );
}
