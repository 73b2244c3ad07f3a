/*
 * Decodes a JSON object as a flat sequence of alternating keys and values. Each key becomes two
 * positions, so a map with n keys spans 2n positions. advance moves cursor through them,
 * elementName maps a position back to its key, and lookup gives the key at even positions and its
 * value at odd ones. Callers must call advance before lookup so that cursor has a valid parity.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import java.util.List;

public final class KeyValueIterator extends ObjectTreeDecoder {
   public int cursor;
   public final List<String> keys;
   public final int size;

   public KeyValueIterator(AbstractJsonFormat json, JsonMapElement value, StructureDescriptor descriptor) {
      super(json, value, descriptor, null, 24);
      this.keys = CollectionUtils.toList((Iterable)value.content.keySet());
      // Two positions per key: 3 keys give a size of 6.
      this.size = this.keys.size() * 2;
      // Starts before the first position so that the first advance returns 0.
      this.cursor = -1;
   }

   @Override
   public final String elementName(StructureDescriptor descriptor, int index) {
      // Positions 2k and 2k+1 share key k; position 5 maps to key 2.
      int keyIndex = index / 2;
      return (String)this.keys.get(keyIndex);
   }

   /**
    * Deliberately does nothing, so the cursor is never rewound.
    */
   @Override
   public final void reset(StructureDescriptor descriptor) {
   }

   // Even positions yield the key itself, odd positions the value stored under it
   @Override
   public final JsonElement lookup(String tag) {
      return this.cursor % 2 == 0 ? JsonValues.primitiveOf(tag) : (JsonElement)MapUtils.getValue(tag, this.objectValue);
   }

   @Override
   public final int advance(StructureDescriptor descriptor) {
      int current = this.cursor;
      // Returns 0 to size-1 in turn and then -1; an empty object gives size 0, so the first call
      // already returns -1.
      if (current < this.size - 1) {
         this.cursor = current + 1;
         return current + 1;
      } else {
         return -1;
      }
   }
}
