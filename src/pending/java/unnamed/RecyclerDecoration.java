/*
 * Item decoration for a RecyclerView that runs in one of two modes, fixed by the constructor used.
 * Mode 0 is built from a Context. It reserves a bottom gap under each item whose next item has the
 * same view type, skipping items whose type equals headerHeight, and draws the default divider
 * drawable there; content holds the drawable and cache a reusable Rect. Mode 1 is built from a
 * HeaderListAdapter and draws a sticky header over the list: content holds the adapter, cache maps
 * adapter positions to inflated header views, and a data observer is registered on the adapter.
 * Any hook the current mode does not handle falls through to the superclass.
 */
package unnamed;

import com.evberio.shared.library.origin.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import kotlin.Unit;

public final class RecyclerDecoration extends ListItemDecoration {
    /**
     * 0 selects the divider behaviour and 1 the sticky-header behaviour; it is set once in the
     * constructor and never changes.
     */
    public final byte mode;
    /**
     * In mode 0 this is the view type that never gets a divider. In mode 1 it starts at 0 and
     * onDrawOver overwrites it with the measured height of the current header view.
     */
    public int headerHeight;
    /**
     * Its type depends on mode: a possibly null Drawable in mode 0, the HeaderListAdapter in mode
     * 1.
     */
    public final Object content;
    /**
     * Its type depends on mode: a Rect reused for bounds in mode 0, the position-to-header-view
     * map in mode 1.
     */
    public final Object cache;

    public RecyclerDecoration(Context context, int headerHeight) {
        this.mode = 0;
        int defaultDivider = R.drawable.default_divider;
        this.headerHeight = headerHeight;
        this.content = context.getDrawable(defaultDivider);
        this.cache =  new Rect();
    }

    public RecyclerDecoration(HeaderListAdapter adapter) {
        this.mode = 1;
        this.content = adapter;
        this.cache = new ItemList(0);
        // The observer receives this decoration, so the adapter holds a reference to it from
        // construction onward.
        adapter.registerAdapterDataObserver(new IndicatorDataObserver(this, (byte) 1));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
        int intValue = 0;
        int offset = 0;
        int byteValue = this.mode;
        switch (byteValue) {
            case 0:
                // Calling getClass throws on a null argument, so these calls act as null checks.
                rect.getClass();
                view.getClass();
                recyclerView.getClass();
                state.getClass();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    int adapterPosition = recyclerView.getChildAdapterPosition(view);
                    if (!(adapterPosition == -1)) {
                        int itemViewType = adapter.getItemViewType(adapterPosition);
                        // With no next item the comparison uses 0, so a last item of view type 0
                        // still gets a divider unless headerHeight is 0.
                        if (adapterPosition + 1 < adapter.getItemCount()) {
                            intValue = adapter.getItemViewType(adapterPosition + 1);
                        }
                        if (itemViewType != headerHeight && itemViewType == intValue) {
                            Drawable drawable = (Drawable) this.content;
                            if (drawable != null) {
                                offset = drawable.getIntrinsicHeight();
                            }
                        }
                        // Only the bottom inset is set. The other sides stay 0.
                        rect.set(0, 0, 0, offset);
                    }
                }
                return;
            default:
                super.getItemOffsets(rect, view, recyclerView, state);
                return;
        }
    }

    /**
     * Mode 0 walks the attached children in layout order and applies the same rule as
     * getItemOffsets. For each child that qualifies, it draws the divider across the full
     * RecyclerView width, with the divider's bottom edge on the child's decorated bottom shifted
     * by translationY.
     */
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        int byteValue = this.mode;
        switch (byteValue) {
            case 0:
                canvas.getClass();
                recyclerView.getClass();
                state.getClass();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    int i = 0;
                    while (true) {
                        if (i < recyclerView.getChildCount()) {
                            int i2 = i + 1;
                            View childAt = recyclerView.getChildAt(i);
                            if (childAt == null) {
                                throw new IndexOutOfBoundsException();
                            }
                            int adapterPosition = recyclerView.getChildAdapterPosition(childAt);
                            // A child without an adapter position ends the whole pass, so later
                            // children get no divider in this frame.
                            if (adapterPosition == -1) {
                                return;
                            }
                            int itemViewType = adapter.getItemViewType(adapterPosition);
                            if (adapterPosition + 1 < adapter.getItemCount()) {
                                // Here i briefly holds the next item's view type; the loop index
                                // was saved in i2 and is put back at the end of the iteration.
                                i = adapter.getItemViewType(adapterPosition + 1);
                            } else {
                                i = 0;
                            }
                            if (itemViewType != headerHeight && itemViewType == i) {
                                Drawable drawable = (Drawable) this.content;
                                if (drawable != null) {
                                    Rect rect = (Rect) this.cache;
                                    // The cached Rect is reused for every child and receives the
                                    // child's bounds including decorations and margins.
                                    recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                                    int width = recyclerView.getWidth();
                                    // Example: decorated bottom 200, translationY 5.0 and divider
                                    // height 2 give i3 = 205 and divider bounds from 203 to 205.
                                    int i3 = rect.bottom + Rounding.toNearestInt(childAt.getTranslationY());
                                    drawable.setBounds(new Rect(0, i3 - drawable.getIntrinsicHeight(), width, i3));
                                    drawable.draw(canvas);
                                }
                            }
                            i = i2;
                        } else {
                            return;
                        }
                    }
                }
                return;
            default:
                super.onDraw(canvas, recyclerView, state);
                return;
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        int childAdapterPosition;
        int byteValue = this.mode;
        switch (byteValue) {
            case 1:
                PositionMap headerCache = (ItemList) this.cache;
                ItemListAdapter adapter = (HeaderListAdapter) this.content;
                canvas.getClass();
                recyclerView.getClass();
                state.getClass();
                super.onDrawOver(canvas, recyclerView, state);
                View childAt = recyclerView.getChildAt(0);
                // Only the first attached child decides which header sticks; nothing is drawn when
                // there is no child or it has no adapter position.
                if (childAt != null && (childAdapterPosition = recyclerView.getChildAdapterPosition(childAt)) != -1) {
                    // Walk back from the first visible item to the closest header above it.
                    IntStepIterator it = new IntStepIterator(childAdapterPosition, ComposeHelpers.getProgressionLastElement(childAdapterPosition, 0, -1), -1);
                    Integer headerPosition = null;
                    while (it.hasMore) {
                        // Positions step downward with step -1, and getOrNull returns null for
                        // positions outside the item list. The first match is therefore the
                        // nearest header at or above the first visible item.
                        Integer num = (Integer) it.next();
                        ListItem item = (ListItem) CollectionUtils3.getOrNull(adapter.items, num.intValue());
                        if ((item != null ? item.data : null) instanceof HeaderItem) {
                            headerPosition = num;
                            break;
                        }
                    }
                    int position;
                    if (headerPosition != null) {
                        position = headerPosition;
                    } else {
                        position = -1;
                    }
                    // -1 means no header precedes the first visible item, so no sticky header is
                    // drawn.
                    if (position != -1) {
                        // Headers are cached per adapter position, so inflating and binding happen
                        // only on a cache miss; put stores the view again even on a hit.
                        View view = (View) headerCache.get(position);
                        if (view == null) {
                            // The adapter's view type is passed to inflate as a layout resource
                            // id, so header view types must be layout ids.
                            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(adapter.getItemViewType(position), recyclerView, false);
                            inflate.getClass();
                            TextView textView = (TextView) inflate.findViewById(R.id.header);
                            if (textView != null) {
                                // The cast to HeaderItem holds because the backward search only
                                // stops on a HeaderItem at this position.
                                textView.setText(((HeaderItem) ((ListItem) adapter.items.get(position)).data).title);
                            }
                            view = inflate;
                        }
                        headerCache.put(position, view);
                        // Width uses an EXACTLY spec of the RecyclerView width and height an
                        // UNSPECIFIED spec. Each is reduced by the horizontal or vertical padding
                        // and combined with the header's own layout params.
                        view.measure(ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824), recyclerView.getPaddingRight() + recyclerView.getPaddingLeft(), view.getLayoutParams().width), ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0), recyclerView.getPaddingBottom() + recyclerView.getPaddingTop(), view.getLayoutParams().height));
                        int measuredWidth = view.getMeasuredWidth();
                        // The measured header height is stored in headerHeight and is used below
                        // to predict where header rows end.
                        headerHeight = view.getMeasuredHeight();
                        Unit unit = Unit.INSTANCE;
                        view.layout(0, 0, measuredWidth, headerHeight);
                        // The header was laid out from 0, so bottom2 equals headerHeight.
                        int bottom2 = view.getBottom();
                        // Find the child that the sticky header currently overlaps.
                        View child = null;
                        int childCount = recyclerView.getChildCount();
                        // Looks for the first child whose top is at or above the header's bottom
                        // edge and whose adjusted bottom lies below it.
                        for (int i = 0; i < childCount; i++) {
                            View child2 = recyclerView.getChildAt(i);
                            int extra;
                            // position is an adapter position while i is a child index. When they
                            // differ and the child is a header row with its top below 0, its
                            // bottom is extended by the sticky height minus the row height.
                            // Example: sticky height 48 and a 40px row at top 30 turn bottom 70
                            // into 78.
                            if (position != i) {
                                ListItem item = (ListItem) CollectionUtils3.getOrNull(adapter.items, recyclerView.getChildAdapterPosition(child2));
                                if ((item != null ? item.data : null) instanceof HeaderItem) {
                                    extra = headerHeight - child2.getHeight();
                                } else {
                                    extra = 0;
                                }
                            } else {
                                extra = 0;
                            }
                            int childBottom;
                            if (child2.getTop() > 0) {
                                childBottom = child2.getBottom() + extra;
                            } else {
                                childBottom = child2.getBottom();
                            }
                            if (childBottom > bottom2 && child2.getTop() <= bottom2) {
                                child = child2;
                                break;
                            }
                        }
                        if (child != null) {
                            ListItem item = (ListItem) CollectionUtils3.getOrNull(adapter.items, recyclerView.getChildAdapterPosition(child));
                            if ((item != null ? item.data : null) instanceof HeaderItem) {
                                // The header moves up so its bottom meets the incoming header
                                // row's top. Example: row top 30 and header height 48 draw the
                                // header at -18, which gives a push-off effect.
                                float top = child.getTop() - view.getHeight();
                                int save = canvas.save();
                                canvas.translate(0.0f, top);
                                try {
                                    view.draw(canvas);
                                    // The finally block still restores the canvas before this
                                    // return leaves the method.
                                    return;
                                } finally {
                                    canvas.restoreToCount(save);
                                }
                            }
                        }
                        // With no incoming header row, the header is drawn untranslated at the
                        // canvas origin.
                        int save2 = canvas.save();
                        try {
                            view.draw(canvas);
                        } finally {
                            canvas.restoreToCount(save2);
                        }
                    }
                }
                return;
            default:
                super.onDrawOver(canvas, recyclerView, state);
                return;
        }
    }
}
