/*
 * Maps the tasks feature's strings, covering action labels, section headings and their empty-state
 * messages, to resource identifiers resolved with Context.getString.
 */
package com.evberio.bc4.feature.tasks;

public final class R$string {
  public static int tasks_action_move_to_up_next=0x7f13041c;

  public static int tasks_action_remove_from_up_next=0x7f13041d;

  public static int tasks_caption_template=0x7f13041e;

  public static int tasks_see_all_assignments=0x7f13041f;

  public static int tasks_up_next=0x7f130420;

  public static int tasks_up_next_empty=0x7f130421;

  public static int tasks_upcoming=0x7f130422;

  public static int tasks_upcoming_empty=0x7f130423;
}
