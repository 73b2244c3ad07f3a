/*
 * Serializer tied to a base class, with an empty annotation list and a descriptor built lazily by
 * a SwitchTask; toString names the base class.
 */
package unnamed;

import java.util.List;

public final class PolymorphicSerializer extends AbstractSerializer {
    public final List annotations;
    public final LazyValue descriptor;
    public final TypeClassifier baseClass;

    public PolymorphicSerializer(TypeClassifier baseClass) {
        // A null base class fails here with NullPointerException.
        baseClass.getClass();
        this.baseClass = baseClass;
        this.annotations = CollectionUtils.emptyList();
        // The lazy value uses PUBLICATION mode and a kind-4 SwitchTask over this serializer.
        this.descriptor = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new SwitchTask(this, (byte) 4));
    }

    @Override
    public final TypeClassifier getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return (StructureDescriptor) this.descriptor.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
