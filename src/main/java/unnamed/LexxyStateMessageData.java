/*
 * Immutable holder for a state message: a map of per-attribute states plus an optional link,
 * highlight and heading tag, with value equality, hashing and a readable string form. The bitmask
 * constructor fills any absent field with a default. childSerializers offers a lazily built
 * serializer for the attributes map in slot 0, while the slots for the other three fields stay
 * null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.Map;

public final class LexxyStateMessageData {
   public static final LexxyStateMessageDataCompanion Companion = new LexxyStateMessageDataCompanion();
   /**
    * Slots follow field order. PUBLICATION mode may let concurrent first readers build the map
    * serializer more than once, but they all end up using one returned instance.
    */
   public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, AttributeState.Companion.serializer())), null, null, null};
   public final Map attributes;
   public final LexxyLinkInfo link;
   public final LexxyHighlightInfo highlight;
   public final String headingTag;

   /**
    * Bits of seen0 mark which fields were present: 1 attributes, 2 link, 4 highlight, 8
    * headingTag. No field is required. A missing attributes gets an empty map, and the others
    * become null.
    */
   public LexxyStateMessageData(int seen0, Map attributes, LexxyLinkInfo link, LexxyHighlightInfo highlight, String headingTag) {
      super();
      // Example: seen0 = 5 sets bits 1 and 4, so attributes and highlight come from the arguments,
      // while link and headingTag stay null even if non-null arguments were passed.
      if ((seen0 & 1) == 0) {
         this.attributes = MapsKt.emptyMap();
      } else {
         this.attributes = attributes;
      }

      if ((seen0 & 2) == 0) {
         this.link = null;
      } else {
         this.link = link;
      }

      if ((seen0 & 4) == 0) {
         this.highlight = null;
      } else {
         this.highlight = highlight;
      }

      if ((seen0 & 8) == 0) {
         this.headingTag = null;
      } else {
         this.headingTag = headingTag;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof LexxyStateMessageData) {
            LexxyStateMessageData data = (LexxyStateMessageData) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nested
            // values compare by content.
            if (!Intrinsics.areEqual(this.attributes, data.attributes)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.link, data.link)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.highlight, data.highlight)) {
               return false;
            }

            // Breaking out of the labelled block means the tags match (both null, or equal
            // strings); falling out of it returns false.
            sameHeadingTag: {
               String otherHeadingTag = data.headingTag;
               if (this.headingTag == null) {
                  if (otherHeadingTag == null) {
                     break sameHeadingTag;
                  }
               } else if (otherHeadingTag != null && this.headingTag.equals(otherHeadingTag)) {
                  break sameHeadingTag;
               }

               return false;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields fold in with multiplier 31 in the same order as equals. A null link, highlight or
      // headingTag adds 0, and the link contributes through its value field.
      int result = this.attributes.hashCode();
      LexxyLinkInfo link = this.link;
      result = result * 31 + (link == null ? 0 : link.value.hashCode());
      LexxyHighlightInfo highlight = this.highlight;
      result = result * 31 + (highlight == null ? 0 : highlight.hashCode());
      String headingTag = this.headingTag;
      result = result * 31 + (headingTag == null ? 0 : headingTag.hashCode());
      return result;
   }

   @Override
   public String toString() {
      String headingTag = this.headingTag;
      // A non-null tag is printed through HeadingTagFormatter; a null one prints as the text null.
      String formattedTag = headingTag == null ? "null" : HeadingTagFormatter.format(headingTag);
      return "LexxyStateMessageData(attributes=" + this.attributes + ", link=" + this.link + ", highlight=" + this.highlight + ", headingTag=" + formattedTag + ")";
   }
}
