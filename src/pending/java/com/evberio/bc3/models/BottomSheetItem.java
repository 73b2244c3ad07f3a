/*
 * Plain holder pairing a title with an int image resource id, both public and mutable.
 */
package com.evberio.bc3.models;

public class BottomSheetItem {
    public String title;
    public int imageResId;

    public BottomSheetItem(String title, int imageResId) {
        this.title = title;
        this.imageResId = imageResId;
    }
}
