/*
 * Holds an optional item list and a count that addThousand raises by 1000 per call; toString
 * writes each item followed by a space, then passes the count and brackets to
 * TextUtils.appendAndBuild.
 */
package unnamed;

import android.text.TextUtils;
import java.util.ArrayList;

public final class WeightedItemList {
    public ArrayList items;
    public int count;

	public WeightedItemList() {
		this.items = null;
		this.count = 0;
	}

	/**
	 * From the constructor's 0, two calls leave count at 2000.
	 */
	public final void addThousand() {
		this.count += 1000;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		// items starts as null until a list is assigned.
		if (this.items != null) {
			for (WeightedItem n : (ArrayList<WeightedItem>) this.items) {
				sb.append((Object) n);
				sb.append(' ');
			}
		}
		return TextUtils.appendAndBuild(sb.append('['), this.count, ']');
	}
}
