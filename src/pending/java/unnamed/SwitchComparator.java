/*
 * Comparator whose rule is chosen by the variant byte given at construction: flags, nullable
 * natural order, slot order, colon-prefixed numbers, range spans, record indexes, lists of
 * nullable entries, a shared function, doubles or file timestamps. Each case casts both arguments
 * to the type its rule needs, so an instance must only see elements of that type. Any variant not
 * listed falls to the file timestamp rule.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class SwitchComparator implements Comparator {

    public final byte variant;

    public SwitchComparator(byte variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                FlaggedItem item = (FlaggedItem) obj;
                FlaggedItem otherItem = (FlaggedItem) obj2;
                // The second item's flag is passed first, so the flag order comes out reversed
                // relative to the first-argument-first calls in cases 6 and 10.
                return ComposeUtils.compareInts(otherItem.flag ? 1 : 0, item.flag ? 1 : 0);
            case 2:
                // nulls sort last
                if (obj == null) {
                    return obj2 == null ? 0 : 1;
                }
                return obj2 == null ? -1 : ((Comparable) obj).compareTo((Comparable) obj2);
            case 6:
                TaggedSlot taggedSlot = (TaggedSlot) obj;
                TaggedSlot taggedSlot2 = (TaggedSlot) obj2;
                return ComposeUtils.compareInts(taggedSlot.order, taggedSlot2.order);
            case 7:
                // Only the text before the first colon is parsed, so "3:b" against "10:a" gives 3
                // - 10 = -7, a numeric rather than textual order. A non-numeric prefix throws
                // NumberFormatException.
                return Integer.parseInt(((String) obj).split(":")[0]) - Integer.parseInt(((String) obj2).split(":")[0]);
            case 8:
                RangeBase range = (Range) obj;
                RangeBase otherRange = (Range) obj2;
                // Orders by span end - start, so a range 2..5 (span 3) against 0..10 (span 10)
                // gives -7 and the shorter range sorts first.
                return (range.end - range.start) - (otherRange.end - otherRange.start);
            case 10:
                Record record = (Record) obj;
                Record record2 = (Record) obj2;
                return ComposeUtils.compareInts(record.getIndex(), record2.getIndex());
            case 12:
                // compares the position of the first non-null entry, then the entries found there
                List list = (List) obj;
                List list2 = (List) obj2;
                list.getClass();
                Iterator it = list.iterator();
                int i2 = -1;
                while (true) {
                    if (!it.hasNext()) {
                        // Running out of entries resets the index to -1, so a list with no
                        // non-null entry reports -1 instead of its last position.
                        i2 = -1;
                        break;
                    }
                    i2++;
                    if (((SearchMatchMode) it.next()) != null) {
                        break;
                    }
                }
                list2.getClass();
                Iterator it2 = list2.iterator();
                int i3 = -1;
                while (true) {
                    if (it2.hasNext()) {
                        i3++;
                        if (((SearchMatchMode) it2.next()) != null) {
                            break;
                        }
                    } else {
                        i3 = -1;
                        break;
                    }
                }
                // For [null, x] against [y, null], the indexes 1 and 0 decide alone. Two indexes
                // of -1 give 0, and equal indexes of 0 or more fall to a null-aware compare of the
                // two entries.
                return i2 != i3 ? ComposeUtils.compareInts(i2, i3) : i2 < 0 ? 0 : AppHelpers.nullsFirstCompare((Comparable) list.get(i2), (Comparable) list2.get(i3));
            case 13:
                return ((Number) ComparisonFunctions.comparator.invoke(obj, obj2)).intValue();
            case 15:
                return ((Double) obj).compareTo((Double) obj2);
            default:
                // Long.compare orders by modification time, older files first, without the
                // overflow that subtracting two longs could hit.
                return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
        }
    }
}
