/*
 * Descriptor whose map of all value arguments is computed lazily by a LazyValue built on the
 * storage manager from the components. getAllValueArguments reads it through StorageUtils.getValue
 * together with the KProperty made in the static block.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import java.util.Map;

public final class AllValueArgumentsDescriptor extends LazyScope {

    static {
        PropertyReference1Impl propertyreference1impl = new PropertyReference1Impl(AllValueArgumentsDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0);
        // delegatedProperties[0] is set at class load, before any instance exists, so
        // getAllValueArguments can always index it.
        KProperty akproperty[] = {ClassRegistry.FACTORY.mutableProperty1(propertyreference1impl)};
        delegatedProperties = akproperty;
    }

    public final LazyValue allValueArgumentsLazy;
    public static final KProperty delegatedProperties[];


    public AllValueArgumentsDescriptor(ContainingDeclaration containingdeclaration, StateHolder3 stateholder3) {
        super(stateholder3, containingdeclaration, TypeUtils.EMPTY);
        StorageManager storagemanager = ((ComponentContext)stateholder3.components).storageManager;
        // The computation receives this, so it can read the descriptor when the map is first
        // requested.
        ValueComputation valuecomputation = new ValueComputation(this, (byte) 29);
        allValueArgumentsLazy = new LazyValue(storagemanager, valuecomputation);
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map) StorageUtils.getValue(allValueArgumentsLazy, delegatedProperties[0]);
    }
}
