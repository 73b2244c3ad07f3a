/*
 * Immutable entry of a card list. The constructor stores an id, sgid, kind, action list, section
 * and line limit, and builds a key from section and id once. The CardListSource getters return
 * these fields, and equals and hashCode use every field except the derived key.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class CardListItem implements CardListSource {
   public final long id;
   public final String sgid;
   public final CardListKind recording;
   public final ArrayList actions;
   public final ReadStatus section;
   public final byte contentMaxLines;
   /**
    * Only section and id go into the key, so two items that differ in sgid, kind, actions or line
    * limit but share those two have the same key.
    */
   public final String key;

   public CardListItem(long id, String sgid, CardListKind recording, ArrayList actions, ReadStatus section, int contentMaxLines) {
      this.id = id;
      this.sgid = sgid;
      this.recording = recording;
      this.actions = actions;
      this.section = section;
      // The cast keeps the low 8 bits: 100 stays 100, but 300 becomes 44 and 200 becomes -56.
      this.contentMaxLines = (byte) contentMaxLines;
      this.key = "recording_" + section + "_" + id;
   }

   @Override
   public final CardListKind getKind() {
      return this.recording;
   }

   @Override
   public final int getSize() {
      // Returns the stored byte widened to int, so the result always lies in -128..127.
      return this.contentMaxLines;
   }

   @Override
   public final List getItems() {
      return this.actions;
   }

   @Override
   public final ReadStatus getSection() {
      return this.section;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardListItem)) {
         return false;
      } else {
         CardListItem item = (CardListItem) other;
         // section is compared by reference and sgid with a null-safe check; recording and actions
         // call this item's own equals, so both must be non-null here.
         return this.id == item.id && Intrinsics.areEqual(this.sgid, item.sgid) && this.recording.equals(item.recording) && this.actions.equals(item.actions) && this.section == item.section && this.contentMaxLines == item.contentMaxLines;
      }
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public int hashCode() {
      // Uses the same fields as equals, in the same order, multiplying by 31 between them; a null
      // sgid adds 0.
      int result = Long.hashCode(this.id) * 31;
      result = (result + (this.sgid == null ? 0 : this.sgid.hashCode())) * 31;

      return (((this.recording.hashCode() + result) * 31 + this.actions.hashCode()) * 31 + this.section.hashCode()) * 31 + Integer.hashCode(this.contentMaxLines);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("Ping(id=");
      sb.append(this.id);
      sb.append(", sgid=");
      sb.append(this.sgid);
      sb.append(", recording=");
      sb.append(this.recording);
      sb.append(", actions=");
      sb.append(this.actions);
      sb.append(", section=");
      sb.append(this.section);
      sb.append(", contentMaxLines=");
      sb.append(this.contentMaxLines);
      sb.append(")");
      return sb.toString();
   }
}
