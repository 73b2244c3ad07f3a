/*
 * Looks up packages and members by class type name, lists members and supertypes, compares with
 * another descriptor, and accepts a ModuleNotifier visitor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface Descriptor extends DescriptorNode {
    PackageView findPackage(ClassTypeName classTypeName);

    Collection findMembers(ClassTypeName classTypeName, Mapper mapper);

    MemberSet getMembers();

    List getSupertypes();

    boolean isSameAs(Descriptor obj);

    Object accept(ModuleNotifier visitor);
}
