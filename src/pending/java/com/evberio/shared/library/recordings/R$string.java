/*
 * Integer identifiers for the recording long-press hint and label strings.
 */
package com.evberio.shared.library.recordings;

public final class R$string {
  public static int recording_long_press_hint = 0x7f13036f;

  public static int recording_long_press_label = 0x7f130370;
}
