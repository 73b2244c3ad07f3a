/*
 * Reads Kotlin class metadata. When the d1 data array is non-empty, it is parsed together with d2
 * into a name resolver and a class proto, and a ClassMetadataBuilder is registered for that proto.
 * The builder is told whether the metadata version mv is older than 1.4.0.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.Objects;

import kotlin.Metadata;

public final class MetadataProcessor extends KotlinMetadataBase {
   public MetadataProcessor(Metadata metadata) {
      String[] data = metadata.d1();
      // An empty d1 is treated as absent, so nothing is parsed or registered.
      if (data.length == 0) {
         data = null;
      }
      if (data != null) {
         ObjectPair pair = JvmMetadataReader.read(data, metadata.d2());
         jo4 nameResolver = (jo4)pair.first;
         ClassProto classProto = (ClassProto)pair.second;
         // The io4 comparison gives a negative result when mv is older than 1.4.0.
         boolean isBefore14 = new io4(metadata.mv()).a(new io4(1, 4, 0)) < 0;
         // getClass() calls act as null checks on the parsed parts.
         classProto.getClass();
         nameResolver.getClass();
         PathBuilder.register(
            classProto,
            new ClassMetadataBuilder(nameResolver, new ContainerSource(Objects.requireNonNull(classProto.typeTable)), ProtoSources.DEFAULT, isBefore14, null, 48)
         );
      }

      new io4(metadata.mv());
      metadata.xi();
   }

   public MetadataProcessor() {
   }
}
