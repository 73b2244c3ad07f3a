/*
 * Holds drawable resource identifiers for the to-do feature's icons, passed to APIs that take a
 * drawable id such as ImageView.setImageResource.
 */
package com.evberio.bc4.feature.todos;

public final class R$drawable {
  public static int ic_add_group=0x7f08012c;

  public static int ic_add_list=0x7f08012d;

  public static int ic_chevron_right=0x7f080155;

  public static int ic_due=0x7f080162;

  public static int ic_hill_chart=0x7f080179;

  public static int ic_move=0x7f0801a4;

  public static int ic_recurrence=0x7f0801cb;

  public static int ic_ungroup=0x7f0801f1;
}
