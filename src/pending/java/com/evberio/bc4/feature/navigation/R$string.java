/*
 * Maps navigation names, mostly main-menu entries plus four tab entries, to int identifiers. Each
 * field is a public static int without final, so its value is not inlined into callers and is read
 * at run time. Names are sorted alphabetically, and within each run values rise by one per field,
 * so a field's place in the list fixes its offset from the run's first value.
 */
package com.evberio.bc4.feature.navigation;

public final class R$string {
    /**
     * navigation_divider takes 0x7f1302dc, the lowest value here, and the main-menu run starts one
     * above it at 0x7f1302dd.
     */
    public static int navigation_divider = 0x7f1302dc;
    /**
     * The seventy main-menu fields run from 0x7f1302dd to 0x7f130322, so activity plus 0x45 gives
     * the last one, view_archived_projects.
     */
    public static int navigation_main_menu_activity = 0x7f1302dd;
    public static int navigation_main_menu_adminland = 0x7f1302de;
    /**
     * The all_ entries, from all_check_ins at 0x7f1302df to all_projects at 0x7f1302e5, are seven
     * consecutive values.
     */
    public static int navigation_main_menu_all_check_ins = 0x7f1302df;
    public static int navigation_main_menu_all_comments = 0x7f1302e0;
    public static int navigation_main_menu_all_documents = 0x7f1302e1;
    public static int navigation_main_menu_all_files = 0x7f1302e2;
    public static int navigation_main_menu_all_forwarded_emails = 0x7f1302e3;
    public static int navigation_main_menu_all_messages = 0x7f1302e4;
    public static int navigation_main_menu_all_projects = 0x7f1302e5;
    public static int navigation_main_menu_assignments = 0x7f1302e6;
    public static int navigation_main_menu_bookmarks = 0x7f1302e7;
    public static int navigation_main_menu_boosts = 0x7f1302e8;
    public static int navigation_main_menu_calendar = 0x7f1302e9;
    public static int navigation_main_menu_current_account = 0x7f1302ea;
    public static int navigation_main_menu_drafts = 0x7f1302eb;
    public static int navigation_main_menu_empty_stack = 0x7f1302ec;
    public static int navigation_main_menu_events = 0x7f1302ed;
    public static int navigation_main_menu_everything = 0x7f1302ee;
    /**
     * The four filter entries share a prefix and so sit together at 0x7f1302ef through 0x7f1302f2.
     */
    public static int navigation_main_menu_filter_clear = 0x7f1302ef;
    public static int navigation_main_menu_filter_empty = 0x7f1302f0;
    public static int navigation_main_menu_filter_prompt = 0x7f1302f1;
    public static int navigation_main_menu_filter_search_action = 0x7f1302f2;
    public static int navigation_main_menu_hilltop_view = 0x7f1302f3;
    public static int navigation_main_menu_invite_people = 0x7f1302f4;
    public static int navigation_main_menu_lineup = 0x7f1302f5;
    public static int navigation_main_menu_make_new_project = 0x7f1302f6;
    public static int navigation_main_menu_mission_control = 0x7f1302f7;
    public static int navigation_main_menu_more_actions = 0x7f1302f8;
    /**
     * The my_ entries, my_activity at 0x7f1302f9 through my_stuff at 0x7f1302fe, are six adjacent
     * values.
     */
    public static int navigation_main_menu_my_activity = 0x7f1302f9;
    public static int navigation_main_menu_my_boosts = 0x7f1302fa;
    public static int navigation_main_menu_my_devices = 0x7f1302fb;
    public static int navigation_main_menu_my_drafts = 0x7f1302fc;
    public static int navigation_main_menu_my_profile = 0x7f1302fd;
    public static int navigation_main_menu_my_stuff = 0x7f1302fe;
    public static int navigation_main_menu_new_project = 0x7f1302ff;
    public static int navigation_main_menu_notes = 0x7f130300;
    public static int navigation_main_menu_notification_settings = 0x7f130301;
    public static int navigation_main_menu_open_notifications_settings = 0x7f130302;
    public static int navigation_main_menu_open_profile_menu = 0x7f130303;
    public static int navigation_main_menu_out_of_office = 0x7f130304;
    public static int navigation_main_menu_overdue_todos = 0x7f130305;
    public static int navigation_main_menu_people = 0x7f130306;
    public static int navigation_main_menu_pings_unreads = 0x7f130307;
    public static int navigation_main_menu_preferences = 0x7f130308;
    public static int navigation_main_menu_profile_password_2fa = 0x7f130309;
    /**
     * Both project_client subtitles, at 0x7f13030a and 0x7f13030b, precede projects at 0x7f13030c
     * because an underscore sorts before the letter s when names are compared character by
     * character.
     */
    public static int navigation_main_menu_project_client_subtitle = 0x7f13030a;
    public static int navigation_main_menu_project_client_with_description_subtitle = 0x7f13030b;
    public static int navigation_main_menu_projects = 0x7f13030c;
    /**
     * The three projects_empty entries follow at 0x7f13030d through 0x7f13030f.
     */
    public static int navigation_main_menu_projects_empty_button = 0x7f13030d;
    public static int navigation_main_menu_projects_empty_no_projects_text = 0x7f13030e;
    public static int navigation_main_menu_projects_empty_text = 0x7f13030f;
    public static int navigation_main_menu_recent_visits = 0x7f130310;
    public static int navigation_main_menu_reports = 0x7f130311;
    public static int navigation_main_menu_settings = 0x7f130312;
    public static int navigation_main_menu_settings_action = 0x7f130313;
    public static int navigation_main_menu_someones_activity = 0x7f130314;
    public static int navigation_main_menu_someones_assignments = 0x7f130315;
    /**
     * The stack dialog and stack show entries take 0x7f130316 through 0x7f130318.
     */
    public static int navigation_main_menu_stack_dialog_close = 0x7f130316;
    public static int navigation_main_menu_stack_show_activity = 0x7f130317;
    public static int navigation_main_menu_stack_show_mission_control = 0x7f130318;
    public static int navigation_main_menu_tasks = 0x7f130319;
    /**
     * tasks_added_completed, at 0x7f13031a, falls between tasks and templates, matching the name
     * order.
     */
    public static int navigation_main_menu_tasks_added_completed = 0x7f13031a;
    public static int navigation_main_menu_templates = 0x7f13031b;
    public static int navigation_main_menu_tile_all_access = 0x7f13031c;
    public static int navigation_main_menu_tile_client_with_description = 0x7f13031d;
    public static int navigation_main_menu_timesheets = 0x7f13031e;
    public static int navigation_main_menu_unassigned_work = 0x7f13031f;
    /**
     * unnamed_stack takes 0x7f130320, two below view_archived_projects, which holds the last
     * main-menu value at 0x7f130322.
     */
    public static int navigation_main_menu_unnamed_stack = 0x7f130320;
    public static int navigation_main_menu_upload_account_logo = 0x7f130321;
    public static int navigation_main_menu_view_archived_projects = 0x7f130322;
    /**
     * The four tab fields are consecutive, from 0x7f130324 for navigation_tab_hey to 0x7f130327
     * for navigation_tab_my_stuff.
     */
    public static int navigation_tab_hey = 0x7f130324;
    public static int navigation_tab_home = 0x7f130325;
    /**
     * home_long_press_action sorts directly after home, so it takes 0x7f130326, between home and
     * my_stuff.
     */
    public static int navigation_tab_home_long_press_action = 0x7f130326;
    public static int navigation_tab_my_stuff = 0x7f130327;
}
