/*
 * Parcelable key that wraps one int index. Equality, hashing and toString all depend on the index
 * alone. writeToParcel writes only that int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreator((byte) 5);
    public final int index;

    public DefaultLazyKey(int i) {
        this.index = i;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        // For example, two separate keys with index 3 are equal and share a hash.
        return this == obj ? true : !(obj instanceof DefaultLazyKey) ? false : this.index == ((DefaultLazyKey) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return StringFormatter.wrapValue(this.index, "DefaultLazyKey(index=", ")");
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }
}
