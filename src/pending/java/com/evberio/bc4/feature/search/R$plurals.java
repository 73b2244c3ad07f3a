/*
 * Holds one plural resource identifier, resolved with Resources.getQuantityString, which picks a
 * wording form from the count that is passed in.
 */
package com.evberio.bc4.feature.search;

public final class R$plurals {
  public static int search_item_folder_content=0x7f11000a;
}
