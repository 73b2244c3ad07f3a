package com.evberio.shared.feature.devtools;

/**
 * String resource IDs for the devtools screens; as in each R class here, the fields are public
 * static non-final ints, so every use reads the current value.
 */
public final class R$string {
  public static int intro_dismiss = 2131952029;

  public static int intro_text = 2131952030;

  /**
   * The logs_* entries cover the log viewer; the three logs_search_target_* IDs are separate
   * strings for message, tag, and tag and message.
   */
  public static int logs_close = 2131952106;

  public static int logs_export_all = 2131952107;

  public static int logs_no_results = 2131952108;

  public static int logs_search_clear = 2131952109;

  public static int logs_search_placeholder = 2131952110;

  public static int logs_search_target_message = 2131952111;

  public static int logs_search_target_tag = 2131952112;

  public static int logs_search_target_tag_and_message = 2131952113;

  public static int logs_toggle_autoscroll = 2131952114;

  /**
   * The IDs are not consecutive across groups, for example 2131952114 jumps to 2131952447, so an
   * ID cannot be derived by offset from a neighbour.
   */
  public static int overview_switch_disabled = 2131952447;

  public static int overview_switch_enabled = 2131952448;

  /**
   * Each setting_*_dialog group (disable, local, logout) has its own dismiss and submit IDs, so
   * each dialog's buttons resolve to their own strings.
   */
  public static int setting_disable_dialog_dismiss = 2131952539;

  public static int setting_disable_dialog_submit = 2131952540;

  public static int setting_disable_dialog_text = 2131952541;

  public static int setting_local_dialog_dismiss = 2131952542;

  public static int setting_local_dialog_submit = 2131952543;

  public static int setting_local_dialog_title = 2131952544;

  public static int setting_local_ip_address_prompt = 2131952545;

  public static int setting_logout_dialog_dismiss = 2131952546;

  public static int setting_logout_dialog_submit = 2131952547;

  public static int setting_logout_dialog_text = 2131952548;

  public static int setting_options = 2131952549;

  public static int setting_show_minimized = 2131952550;

  public static int setting_show_overview = 2131952551;

  public static int settings_copy = 2131952556;

  public static int settings_current_location_label = 2131952557;

  public static int settings_disable = 2131952559;

  public static int settings_toggle = 2131952584;

  public static int settings_view_logs = 2131952585;
}
