package com.evberio.shared.library.bubbleup;

/**
 * String resource IDs for the bubble-up feature; each package has its own R$string, so same-named
 * classes elsewhere do not clash with this one.
 */
public final class R$string {
  public static int bubble_up_confirmation_bubbled = 2131951689;

  public static int bubble_up_confirmation_popped = 2131951690;

  public static int bubble_up_confirmation_scheduled = 2131951691;

  public static int bubble_up_confirmation_scheduled_on = 2131951692;

  public static int bubble_up_detail_template = 2131951693;

  /**
   * The scheduling choices (later today, next week, next weekend, now, pick a date, this weekend,
   * tomorrow) each have their own ID.
   */
  public static int bubble_up_later_today = 2131951694;

  public static int bubble_up_next_week = 2131951695;

  public static int bubble_up_next_weekend = 2131951696;

  public static int bubble_up_now = 2131951697;

  public static int bubble_up_pick_a_date = 2131951698;

  public static int bubble_up_pop = 2131951699;

  public static int bubble_up_pop_detail = 2131951700;

  public static int bubble_up_prompt = 2131951701;

  public static int bubble_up_prompt_reschedule = 2131951702;

  public static int bubble_up_reschedule = 2131951703;

  public static int bubble_up_this_weekend = 2131951704;

  public static int bubble_up_tomorrow = 2131951705;

  public static int bubble_up_update_failed = 2131951706;

  /**
   * Menu labels come as two IDs, menu_bubble_up and menu_bubbled_up, one per state.
   */
  public static int menu_bubble_up = 2131952241;

  public static int menu_bubbled_up = 2131952242;
}
