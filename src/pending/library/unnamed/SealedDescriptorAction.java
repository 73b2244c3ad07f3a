/*
 * Mapper that fills a descriptor StructureBuilder for a sealed serializer, with the layout chosen
 * by kind. Kind 0 adds a "type" string element and a "value" element whose nested descriptor is
 * filled by a kind-1 instance of this class, then copies the serializer's class annotations onto
 * the builder. Any other kind adds one element per entry of serialNameToSerializer, named by its
 * serial name and described by that serializer's descriptor.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class SealedDescriptorAction
implements Mapper {
    public final byte kind;
    public final SealedSerializer serializer;

    public SealedDescriptorAction(SealedSerializer sealedSerializer, byte kind) {
        this.kind = kind;
        this.serializer = sealedSerializer;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        SealedSerializer sealedSerializer = this.serializer;
        StructureBuilder builder = (StructureBuilder)object;
        switch (kind) {
            case 0: {
                StructureBuilder.addElement(builder, "type", StringSerialDescriptors.descriptor);
                // For a base class whose simple name is Shape, the nested name is
                // kotlinx.serialization.Sealed<Shape>.
                String serialName = "kotlinx.serialization.Sealed<" + sealedSerializer.baseClass.simpleName() + ">";
                StructureDescriptor[] structureDescriptorArray = new StructureDescriptor[0];
                SealedDescriptorAction elementsAction = new SealedDescriptorAction(sealedSerializer, (byte)1);
                StructureBuilder.addElement(builder, "value", UiHelpers2.buildDescriptor(serialName, SurfaceStyles.sealedKind, structureDescriptorArray, elementsAction));
                List annotations = sealedSerializer.classAnnotations;
                builder.annotations = annotations;
                return Unit.INSTANCE;
            }
            default: {
                // Elements are added in the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>)sealedSerializer.serialNameToSerializer.entrySet()) {
                    StructureBuilder.addElement(builder, (String)entry.getKey(), ((TypeSerializer)entry.getValue()).getDescriptor());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
