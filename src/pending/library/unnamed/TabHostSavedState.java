/*
 * Saved view state for a tab host that carries the current tab name through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class TabHostSavedState extends View.BaseSavedState {
	/**
	 * Android looks up this public static CREATOR to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<TabHostSavedState> CREATOR = new ParcelCreator((byte) 9);
	public String currentTab;

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("FragmentTabHost.SavedState{");
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		sb.append(" curTab=");
		return StringConcat.appendTwo(sb, this.currentTab, "}");
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		// The string goes after the superclass data, so the reading side must read it in that same
		// order.
		parcel.writeString(this.currentTab);
	}

	public TabHostSavedState(Parcel parcel) {
		super(parcel);
	}

	public TabHostSavedState(Parcelable parcelable) {
		super(parcelable);
	}
}
