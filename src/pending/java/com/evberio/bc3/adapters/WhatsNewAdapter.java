/*
 * Shows "what's new" entries in two kinds of row. Entries whose item type is exactly "header" get
 * a title, a description and an image from the app assets loaded by Picasso. All other entries
 * show only their bullet text. setItems replaces the list and refreshes the view. getView never
 * reuses the view it is given and inflates a fresh row on every call, so a header layout is never
 * filled as a bullet row or the other way around.
 */
package com.evberio.bc3.adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evberio.bc3.Ids;
import com.evberio.bc3.R;
import com.evberio.bc3.models.WhatsNewItem;
import com.evberio.bc3.files.AssetReaderKt;
import com.evberio.bc3.files.ContextUtilsKt;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class WhatsNewAdapter extends BaseAdapter {
    private final Context context;
    private final String headerType;
    private ArrayList<WhatsNewItem> items;

    public WhatsNewAdapter(Context context) {
        super();

        this.context = context;
        // Compared with ignoreCase false, so "Header" is treated as a bullet row.
        this.headerType = "header";
        // Starts empty, so getCount returns 0 until setItems is called.
        this.items = new ArrayList<>();
    }

    public void setItems(ArrayList<WhatsNewItem> value) {
        this.items = value;
        // The adapter keeps the passed list itself. Changing that list later also changes what the
        // next redraw shows.
        this.notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return this.getWhatsNewItem(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WhatsNewItem item = this.getWhatsNewItem(i);
        View convertView;
        // StringsKt.equals accepts null, so an entry with no item type becomes a bullet row rather
        // than throwing.
        if (StringsKt.equals(item.getItem_type(), this.headerType, false)) {
            convertView = ContextUtilsKt.inflate(this.context, R.layout.whats_new_list_item_header, null);
            TextView titleView = (TextView)convertView.findViewById(Ids.ViewIds.whats_new_item_title);
            if (titleView != null) {
                titleView.setText(item.getTitle());
            }

            TextView descriptionView = (TextView)convertView.findViewById(Ids.ViewIds.whats_new_item_description);
            if (descriptionView != null) {
                descriptionView.setText(item.getDescription());
            }

            Picasso picasso = Picasso.with(this.context);
            AssetManager assets = this.context.getAssets();
            String image = item.getImage();
            // A header entry must carry an image name. A null image throws a NullPointerException
            // here.
            if (image == null) {
                Intrinsics.throwNpe();
            }

            // The image path is built from the "whats-new" asset folder and the entry's image
            // name. Picasso loads it into the row's image view.
            picasso.load(AssetReaderKt.getAssetUrl(assets, "whats-new", image)).into((ImageView)convertView.findViewById(Ids.ViewIds.whats_new_item_image));
        } else {
            convertView = ContextUtilsKt.inflate(this.context, R.layout.whats_new_list_item, null);
            TextView titleView = (TextView)convertView.findViewById(Ids.ViewIds.whats_new_item_title);
            if (titleView != null) {
                // Bullet rows show getBullet, not the title used by header rows.
                titleView.setText(item.getBullet());
            }
        }

        return convertView;
    }

    public WhatsNewItem getWhatsNewItem(int i) {
        return this.items.get(i);
    }
}
