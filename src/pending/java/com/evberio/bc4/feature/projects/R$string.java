/*
 * Maps each string resource of the projects feature to an integer identifier, one static field per
 * string. Code passes a field to Android APIs such as Context.getString to load the localized
 * text. The fields are not final, so javac cannot inline them as constants and they cannot be used
 * as switch case labels.
 */
package com.evberio.bc4.feature.projects;

public final class R$string {
  public static int projects_directory_title=0x7f130362;

  public static int projects_empty_alphabetical=0x7f130363;

  public static int projects_empty_inactive=0x7f130364;

  public static int projects_empty_search=0x7f130365;

  public static int projects_empty_starred=0x7f130366;

  public static int projects_filter_alphabetical=0x7f130367;

  public static int projects_filter_clear=0x7f130368;

  public static int projects_filter_hint=0x7f130369;

  public static int projects_filter_inactive=0x7f13036a;

  public static int projects_filter_starred=0x7f13036b;

  public static int projects_share_target_title=0x7f13036c;
}
