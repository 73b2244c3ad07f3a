/*
 * Immutable card-list entry that holds an id, sgid, kind, list of actions, section and line limit,
 * and serves them through the CardListSource getters. Equality and hashing cover all six
 * constructor values, while the key is derived from id and section alone.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class GenericAction implements CardListSource {
    public final long id;
    public final String sgid;
    public final CardListKind recording;
    public final ArrayList actions;
    public final ReadStatus section;
    /**
     * Stored as a byte and returned widened by getSize. The int passed in is narrowed, so 200
     * becomes -56.
     */
    public final byte contentMaxLines;
    public final String key;

    public GenericAction(
            long id,
            String sgid,
            CardListKind recording,
            ArrayList actions,
            ReadStatus section,
            int contentMaxLines
    ) {
        this.id = id;
        this.sgid = sgid;
        this.recording = recording;
        this.actions = actions;
        this.section = section;
        this.contentMaxLines = (byte) contentMaxLines;
        // Uses section's string form and id, e.g. section X and id 42 give "recording_X_42".
        // Instances that differ only in sgid, recording, actions or contentMaxLines share a key.
        this.key = "recording_" + section + "_" + id;
    }

    @Override
    public CardListKind getKind() {
        return recording;
    }

    /**
     * Returns the constructor's ArrayList itself, so later changes to that list show up here.
     */
    @Override
    public List getItems() {
        return actions;
    }

    @Override
    public ReadStatus getSection() {
        return section;
    }

    @Override
    public int getSize() {
        return contentMaxLines;
    }

    @Override
    public String getKey() {
        return key;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GenericAction that = (GenericAction) o;
        // sgid may be null on either side. recording and actions are called directly, so they must
        // be non-null. section is compared by reference with ==.
        return id == that.id && 
                Intrinsics.areEqual(sgid, that.sgid) && 
                recording.equals(that.recording) && 
                actions.equals(that.actions) && 
                section == that.section && 
                contentMaxLines == that.contentMaxLines;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the way Long.hashCode does. It then mixes in the other
        // fields with factor 31, in the same order that equals checks them.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (sgid == null ? 0 : sgid.hashCode());
        result = 31 * result + recording.hashCode();
        result = 31 * result + actions.hashCode();
        result = 31 * result + section.hashCode();
        result = 31 * result + contentMaxLines;
        return result;
    }

    @Override
    public String toString() {
        return "Generic("
                + "id=" + id + ", sgid=" + sgid
                + ", recording=" + recording
                + ", actions=" + actions
                + ", section=" + section
                + ", contentMaxLines=" + contentMaxLines
                + ")";
    }
}
