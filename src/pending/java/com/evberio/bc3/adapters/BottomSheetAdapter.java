/*
 * Feeds a RecyclerView with bottom-sheet rows, each an icon and a title. Items arrive through
 * setItems, which refreshes the whole list. Clicks report the row position to an optional
 * listener. The untyped onCreateViewHolder and onBindViewHolder overrides delegate to typed
 * methods that work with BottomSheetViewHolder.
 */
package com.evberio.bc3.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evberio.bc3.R;
import com.evberio.bc3.models.BottomSheetItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BottomSheetItem> items;
    private OnItemClickListener listener;

    public BottomSheetAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<BottomSheetItem> items) {
        this.items = items;
        // Rebinds every row, which also refreshes the positions captured by the click listeners.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public BottomSheetViewHolder onCreateItemViewHolder(ViewGroup parent, int i) {
        View rootView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.bottom_sheet_list_item, parent, false);
        return new BottomSheetViewHolder(rootView);
    }

    public void onBindItemViewHolder(BottomSheetViewHolder viewHolder, final int position) {
        BottomSheetItem item = items.get(position);
        viewHolder.title.setText(item.title);
        // Picasso loads the item's image resource id into the icon view.
        Picasso.with(context).load(item.imageResId).into(viewHolder.icon);
        // A new listener is set on each bind and captures the position at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before setListener is called, or after it is set to null, are
                // ignored.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setItems is called, items is null. Reporting zero rows means binding never reads
        // the null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return onCreateItemViewHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds only because onCreateViewHolder creates nothing but
        // BottomSheetViewHolder.
        onBindItemViewHolder((BottomSheetViewHolder) viewHolder, i);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up the icon and title views once per row so that binding does not search the view tree
     * again.
     */
    public static class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public BottomSheetViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.bottom_sheet_item_icon);
            title = (TextView) itemView.findViewById(R.id.bottom_sheet_item_title);
        }
    }
}
