/*
 * Maps the to-do feature's string resources to integer identifiers that Context.getString resolves
 * into localized text. They cover group and list dialogs, hill chart labels, menu entries, the
 * person picker and content descriptions. The fields are not final, so they cannot serve as switch
 * case labels, and code should refer to the fields rather than their numeric values.
 */
package com.evberio.bc4.feature.todos;

public final class R$string {
  /**
   * The add_group_ and add_list_ dialogs each have their own title, prompt and confirm ids, kept
   * apart from the edit_ dialogs below.
   */
  public static int add_group_dialog_choose_color=0x7f130023;

  public static int add_group_dialog_confirm_button=0x7f130024;

  public static int add_group_dialog_input_prompt=0x7f130025;

  public static int add_group_dialog_title=0x7f130026;

  public static int add_list_dialog_confirm_button=0x7f130027;

  public static int add_list_dialog_extra_details_prompt=0x7f130028;

  public static int add_list_dialog_hill_chart_button=0x7f130029;

  public static int add_list_dialog_input_prompt=0x7f13002a;

  public static int add_list_dialog_template_button=0x7f13002b;

  public static int add_list_dialog_title=0x7f13002c;

  public static int add_todo_inline_prompt=0x7f13002d;

  public static int add_todo_more_options_content_description=0x7f13002e;

  /**
   * The content_description_ ids are spoken descriptions for icon-only controls, not visible text.
   */
  public static int content_description_clear=0x7f1300ca;

  public static int content_description_close=0x7f1300cb;

  public static int content_description_comments=0x7f1300cc;

  public static int content_description_more_options=0x7f1300d0;

  public static int edit_group_dialog_confirm_button=0x7f1300f1;

  public static int edit_group_dialog_title=0x7f1300f2;

  public static int edit_list_dialog_confirm_button=0x7f1300f3;

  public static int edit_list_dialog_title=0x7f1300f4;

  /**
   * The hill_chart_ ids cover the chart's description, its labels and the status text around an
   * update.
   */
  public static int hill_chart_content_description=0x7f130175;

  public static int hill_chart_figuring_out=0x7f130176;

  public static int hill_chart_last=0x7f130177;

  public static int hill_chart_making_happen=0x7f130178;

  public static int hill_chart_on=0x7f130179;

  public static int hill_chart_stale_warning=0x7f13017a;

  public static int hill_chart_update=0x7f13017b;

  public static int hill_chart_updated=0x7f13017c;

  /**
   * Every menu_ id here names one menu entry label; the values run in name order but skip some
   * numbers.
   */
  public static int menu_add_group=0x7f13026c;

  public static int menu_archive=0x7f13026e;

  public static int menu_archive_entire_group=0x7f13026f;

  public static int menu_assign=0x7f130270;

  public static int menu_collapse_all=0x7f130273;

  public static int menu_copy=0x7f130274;

  public static int menu_delete=0x7f130275;

  public static int menu_delete_entire_group=0x7f130276;

  public static int menu_edit=0x7f130277;

  public static int menu_expand_all=0x7f130278;

  public static int menu_get_public_link=0x7f130279;

  public static int menu_move=0x7f13027a;

  public static int menu_new_group=0x7f13027b;

  public static int menu_new_list_from_group=0x7f13027c;

  public static int menu_schedule=0x7f130281;

  public static int menu_see_archived=0x7f130282;

  public static int menu_send_to_someone=0x7f130283;

  public static int menu_setup_hill_chart=0x7f130284;

  /**
   * Holds the same value, 0x7f130285, as menu_share in the web feature's R$string, so both fields
   * resolve to one shared string.
   */
  public static int menu_share=0x7f130285;

  public static int menu_show_completed_lists=0x7f130286;

  public static int menu_trash=0x7f130287;

  public static int menu_ungroup_todos=0x7f130288;

  public static int menu_view_change_log=0x7f130289;

  /**
   * The person_picker_ ids label every part of the picker, from its title and search hint to its
   * confirm, close and remove actions.
   */
  public static int person_picker_clear_search=0x7f130346;

  public static int person_picker_close=0x7f130347;

  public static int person_picker_confirm=0x7f130348;

  public static int person_picker_no_results=0x7f130349;

  public static int person_picker_remove_person=0x7f13034a;

  public static int person_picker_search_hint=0x7f13034b;

  public static int person_picker_title=0x7f13034c;

  public static int todo_list_toolbar_menu_new_list=0x7f130427;

  public static int todo_step_count=0x7f130428;
}
