/*
 * A Parcelable saved state that carries an int-keyed SparseArray of Parcelables after the
 * superclass state. writeToParcel writes the count, an int array of keys and a Parcelable array of
 * values. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SavedState extends q {
    public static final Parcelable.Creator<SavedState> CREATOR = new tp8((byte)1);
    public SparseArray parcelables;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int count = parcel.readInt();
        int[] keys = new int[count];
        // readIntArray fills an array sized from the count read just before, which matches the
        // length that writeToParcel wrote.
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        // Even when a null map was written out as count 0, reading produces an empty SparseArray
        // rather than null.
        this.parcelables = new SparseArray(count);
        for(int i = 0; i < count; ++i) {
            this.parcelables.append(keys[i], values[i]);
        }
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        SparseArray sparseArray = this.parcelables;
        int i = 0;
        // A null parcelables map is written as count 0, followed by empty key and value arrays.
        int count = sparseArray == null ? 0 : sparseArray.size();
        parcel.writeInt(count);
        int[] keys = new int[count];
        Parcelable[] values = new Parcelable[count];
        while(i < count) {
            keys[i] = this.parcelables.keyAt(i);
            values[i] = (Parcelable)this.parcelables.valueAt(i);
            ++i;
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}
