/*
 * Maps each string resource of the search feature to an integer identifier that Android APIs such
 * as Context.getString turn into localized text. As in the other generated classes, the fields are
 * plain static ints rather than constants, so they cannot appear in switch case labels or in
 * annotations that need compile-time values. Two fields carry the same string only if they hold
 * the same value.
 */
package com.evberio.bc4.feature.search;

public final class R$string {
  public static int search_all_results=0x7f13037a;

  public static int search_empty_text=0x7f13037b;

  public static int search_empty_title=0x7f13037c;

  public static int search_filter_all_people=0x7f13037d;

  public static int search_filter_all_projects=0x7f13037e;

  public static int search_filter_all_recording_types=0x7f13037f;

  public static int search_filter_chats_excluded=0x7f130380;

  public static int search_filter_chats_included=0x7f130381;

  public static int search_filter_clear=0x7f130382;

  public static int search_filter_no_results=0x7f130383;

  public static int search_filter_search_people=0x7f130384;

  public static int search_filter_search_projects=0x7f130385;

  public static int search_filter_since_forever=0x7f130386;

  public static int search_filter_since_last_year=0x7f130387;

  public static int search_filter_sort_best_match=0x7f130388;

  public static int search_filter_sort_recency=0x7f130389;

  public static int search_input_clear=0x7f13038a;

  public static int search_input_hint=0x7f13038b;

  public static int search_item_bucket_timestamp_template=0x7f13038c;

  public static int search_item_chat_title=0x7f13038d;

  public static int search_item_person_client=0x7f13038e;

  public static int search_item_person_deceased=0x7f13038f;

  public static int search_item_person_me=0x7f130390;

  public static int search_item_person_out_of_office=0x7f130391;

  public static int search_item_project_hq=0x7f130392;

  public static int search_item_project_team=0x7f130393;

  /**
   * The no_results pair and the empty pair hold different identifiers, so changing one resource
   * leaves the other's text as it was.
   */
  public static int search_no_results_text=0x7f130395;

  public static int search_no_results_title=0x7f130396;
}
