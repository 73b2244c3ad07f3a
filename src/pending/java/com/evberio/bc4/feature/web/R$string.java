/*
 * Maps the web feature's string resources to integer identifiers resolved with Context.getString.
 * They cover error messages for HTTP status families, offline and connection failures, posting
 * errors, chat status, menu labels and the microphone permission prompt.
 */
package com.evberio.bc4.feature.web;

public final class R$string {
  public static int chat_offline=0x7f13009e;

  public static int composer_post_error=0x7f1300be;

  public static int composer_post_error_network=0x7f1300bf;

  public static int error_contact_support=0x7f1300f8;

  public static int error_generic=0x7f1300f9;

  /**
   * Each error_http_ id covers one status case or family, with other_client_error and
   * other_server_error left for statuses that have no id of their own.
   */
  public static int error_http_forbidden=0x7f1300fa;

  public static int error_http_internal_server_error=0x7f1300fb;

  public static int error_http_not_found=0x7f1300fc;

  public static int error_http_other_client_error=0x7f1300fd;

  public static int error_http_other_server_error=0x7f1300fe;

  public static int error_http_service_unavailable=0x7f1300ff;

  public static int error_http_too_many_requests=0x7f130100;

  public static int error_http_unauthorized=0x7f130101;

  public static int error_offline_description=0x7f130106;

  public static int error_offline_title=0x7f130107;

  public static int error_system_status=0x7f130108;

  public static int error_title=0x7f13010a;

  public static int error_title_not_found=0x7f13010b;

  public static int error_web_ssl=0x7f13010c;

  public static int error_web_view_connection=0x7f13010d;

  public static int menu_overflow=0x7f13027e;

  /**
   * Holds the same value, 0x7f130285, as menu_share in the to-do feature's R$string, so either
   * field loads one shared string.
   */
  public static int menu_share=0x7f130285;

  /**
   * The three microphone_permission_ ids form the title, message and action text of one prompt
   * that points the user to settings.
   */
  public static int microphone_permission_open_settings=0x7f13028a;

  public static int microphone_permission_settings_message=0x7f13028b;

  public static int microphone_permission_settings_title=0x7f13028c;
}
