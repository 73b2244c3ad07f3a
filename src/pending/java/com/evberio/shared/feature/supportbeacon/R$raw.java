/*
 * Raw resource ID in the supportbeacon package, opened through Android's raw resource APIs.
 */
package com.evberio.shared.feature.supportbeacon;

public final class R$raw {
  public static int support_beacon_keep = 2131886082;
}
