/*
 * XML resource ID in the logging package, opened through Android's resource APIs.
 */
package com.evberio.shared.library.logging;

public final class R$xml {
  public static int log_file_provider_paths = 2132148229;
}
