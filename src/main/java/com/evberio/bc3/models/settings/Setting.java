/*
 * Per-account notification preferences; a new instance starts with notificationsState "on", all
 * three flags true and sound position zero.
 */
package com.evberio.bc3.models.settings;

public class Setting {

  /** Account Id*/
  public String accountId;

  /** Notifications **/
  public String notificationsState = "on";
  public boolean hideBadgeCounts = true;
  public boolean notificationsSoundsEnabled = true;
  public boolean notificationVibrateEnabled = true;
  public int notificationsSoundPosition = 0;

}
