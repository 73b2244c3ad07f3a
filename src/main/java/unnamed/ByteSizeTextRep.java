/*
 * Formats a byte count as localized text inside a composition: counts below 1024 go to the byte
 * resource as the long itself, and larger counts are divided by 1024, 1024², 1024³ or 1024⁴ and
 * passed as a double to the KB, MB, GB or TB resource. Every branch opens and closes its own
 * replaceable group inside one outer group, so the composer sees balanced start and end calls on
 * each path. Instances compare and hash by byteSize alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.evberio.shared.library.seti.R;


public final class ByteSizeTextRep implements MessageFormatter {
   /**
    * Raw count in bytes; a negative value falls into the byte branch because it is below 1024.
    */
   public final long byteSize;

   public ByteSizeTextRep(long byteSize) {
      this.byteSize = byteSize;
   }

   // Picks the unit by magnitude and the number of decimals by the scaled value.
   @Override
   public final String formatMessage(int $changed, Composer $composer) {
      Composer composer = $composer;
      // Outer group, closed only after whichever branch ran has closed its own nested groups.
      composer.startReplaceableGroup(-933434686);
      long byteSize = this.byteSize;
      String text;
      // Example: 512 formats through byte_size_b with 512 itself, with no division.
      if (byteSize < 1024L) {
         composer.startReplaceableGroup(617433232);
         text = StringResources_androidKt.stringResource(R.string.byte_size_b, new Object[]{byteSize}, composer, 0);
         composer.endReplaceableGroup();
      } else if (byteSize < 1048576L) {
         composer.startReplaceableGroup(1960640432);
         // Example: 1536 gives 1.5 and selects byte_size_kb_2; 20,000 gives about 19.53 and
         // selects kb_1; 500,000 gives about 488.28 and selects kb_0.
         double size = byteSize / 1024.0;
         // Each tier splits the scaled value into under 10, 10 to under 100, and 100 up to just
         // under 1024.
         if (size >= 0.0 && size < 10.0) {
            composer.startReplaceableGroup(617437935);
            text = StringResources_androidKt.stringResource(R.string.byte_size_kb_2, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         } else if (size >= 10.0 && size < 100.0) {
            composer.startReplaceableGroup(617440399);
            text = StringResources_androidKt.stringResource(R.string.byte_size_kb_1, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(617442511);
            text = StringResources_androidKt.stringResource(R.string.byte_size_kb_0, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         }
         composer.endReplaceableGroup();
      } else if (byteSize < 1073741824L) {
         composer.startReplaceableGroup(1960937040);
         // Example: 5,242,880 bytes is exactly 5.0 here and selects byte_size_mb_2.
         double size = byteSize / 1048576.0;
         if (size >= 0.0 && size < 10.0) {
            composer.startReplaceableGroup(617447503);
            text = StringResources_androidKt.stringResource(R.string.byte_size_mb_2, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         } else if (size >= 10.0 && size < 100.0) {
            composer.startReplaceableGroup(617449967);
            text = StringResources_androidKt.stringResource(R.string.byte_size_mb_1, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(617452079);
            text = StringResources_androidKt.stringResource(R.string.byte_size_mb_0, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         }
         composer.endReplaceableGroup();
      } else if (byteSize < 1099511627776L) {
         composer.startReplaceableGroup(1961233648);
         double size = byteSize / 1.073741824E9;
         if (size >= 0.0 && size < 10.0) {
            composer.startReplaceableGroup(617457071);
            text = StringResources_androidKt.stringResource(R.string.byte_size_gb_2, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         } else if (size >= 10.0 && size < 100.0) {
            composer.startReplaceableGroup(617459535);
            text = StringResources_androidKt.stringResource(R.string.byte_size_gb_1, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(617461647);
            text = StringResources_androidKt.stringResource(R.string.byte_size_gb_0, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         }
         composer.endReplaceableGroup();
      } else {
         composer.startReplaceableGroup(1961521328);
         // TB is the last unit: any count from 1024⁴ up, including Long.MAX_VALUE at about
         // 8,388,608 TB, ends here, and anything of 100 TB or more uses byte_size_tb_0.
         double size = byteSize / 1.099511627776E12;
         if (size >= 0.0 && size < 10.0) {
            composer.startReplaceableGroup(617466351);
            text = StringResources_androidKt.stringResource(R.string.byte_size_tb_2, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         } else if (size >= 10.0 && size < 100.0) {
            composer.startReplaceableGroup(617468815);
            text = StringResources_androidKt.stringResource(R.string.byte_size_tb_1, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(617470927);
            text = StringResources_androidKt.stringResource(R.string.byte_size_tb_0, new Object[]{size}, composer, 0);
            composer.endReplaceableGroup();
         }
         composer.endReplaceableGroup();
      }
      // Every path reaches this line, so the outer group is closed whichever branch ran.
      composer.endReplaceableGroup();
      return text;
   }

   @Override
   public boolean equals(Object other) {
      // Equality and hash depend only on byteSize, so two instances for the same count are
      // interchangeable as keys.
      if (!(other instanceof ByteSizeTextRep)) {
         return false;
      } else {
         ByteSizeTextRep rep = (ByteSizeTextRep)other;
         return this.byteSize == rep.byteSize;
      }
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.byteSize);
   }

   @Override
   public String toString() {
      return StringFormatter.concat(this.byteSize, "ByteSizeTextRep(byteSize=", ")");
   }
}
