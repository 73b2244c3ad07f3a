/*
 * Maps names in the bubble-up, hey, inbox and pings groups to int identifiers. Each field is
 * public, static and not final, so it is not a compile-time constant: uses read its current value
 * at run time, and an assignment anywhere would be seen by every reader. Values ascend in the same
 * order as the alphabetically sorted names.
 */
package com.evberio.bc4.feature.hey;

public final class R$string {
    /**
     * The four bubble_ups entries take consecutive values 0x7f13005b through 0x7f13005e.
     */
    public static int bubble_ups_empty_description = 0x7f13005b;
    public static int bubble_ups_empty_title = 0x7f13005c;
    public static int bubble_ups_scheduled_title = 0x7f13005d;
    public static int bubble_ups_title = 0x7f13005e;
    /**
     * The hey group jumps to 0x7f130165 and rises one step per field to 0x7f130173, fifteen
     * entries in all.
     */
    public static int hey_bubble_up_accessibility = 0x7f130165;
    public static int hey_bubble_up_sheet_prompt_bubbled_up = 0x7f130166;
    public static int hey_bubble_up_sheet_prompt_read = 0x7f130167;
    public static int hey_bubble_up_sheet_prompt_scheduled = 0x7f130168;
    public static int hey_bubble_up_sheet_prompt_unread = 0x7f130169;
    public static int hey_empty_unreads_emoji = 0x7f13016a;
    public static int hey_empty_unreads_message = 0x7f13016b;
    public static int hey_mark_all_read = 0x7f13016c;
    public static int hey_reads_header = 0x7f13016d;
    public static int hey_recent_pings_all = 0x7f13016e;
    public static int hey_recent_pings_new = 0x7f13016f;
    public static int hey_recent_pings_ping_title_template = 0x7f130170;
    public static int hey_recently_bubbled_up_header = 0x7f130171;
    public static int hey_scheduled_bubble_up_badge_date_template = 0x7f130172;
    public static int hey_unreads_header = 0x7f130173;
    /**
     * Inbox entries continue from 0x7f130191 to 0x7f13019b, eleven consecutive values.
     */
    public static int inbox_action_bubble_pop = 0x7f130191;
    public static int inbox_action_bubble_up = 0x7f130192;
    public static int inbox_action_mark_read = 0x7f130193;
    public static int inbox_action_mark_unread = 0x7f130194;
    public static int inbox_action_stop_notifying = 0x7f130195;
    public static int inbox_action_stop_notifying_confirmation = 0x7f130196;
    public static int inbox_creator_bucket_timestamp_template = 0x7f130197;
    public static int inbox_creator_timestamp_template = 0x7f130198;
    public static int inbox_excerpt_author_byline_template = 0x7f130199;
    public static int inbox_excerpt_self_byline_template = 0x7f13019a;
    public static int inbox_ping_bottom_caption_template = 0x7f13019b;
    /**
     * The six pings entries span 0x7f13034f to 0x7f130354, and none of these values repeats one
     * used by the other string classes in the sibling feature packages.
     */
    public static int pings_empty_description = 0x7f13034f;
    public static int pings_empty_item_title = 0x7f130350;
    public static int pings_empty_title = 0x7f130351;
    public static int pings_reads_header = 0x7f130352;
    public static int pings_title = 0x7f130353;
    public static int pings_unreads_header = 0x7f130354;
}
