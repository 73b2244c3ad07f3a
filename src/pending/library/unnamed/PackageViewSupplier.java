/*
 * Supplies one piece of a package view, chosen by the kind byte, from the owner's module and fully
 * qualified name. Kinds 0 and 1 check the module is valid, load its lazy package fragments and
 * return the fragments for the name: kind 0 through collectPackageFragments into a new list, kind
 * 1 through PackageFragmentUtils. Any other kind builds the package's member scope, or the shared
 * empty scope when the owner's allowed flag is true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PackageViewSupplier implements ThunkSupplier {
    public final byte kind;
    public final PackageOwner owner;

    public PackageViewSupplier(PackageOwner packageOwner, byte kind) {
        this.kind = kind;
        this.owner = packageOwner;
    }

    @Override // unnamed.ThunkSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ModuleDescriptor moduleDescriptor = owner.module;
                // Validity is checked before packagesLazy is read, so an invalid module fails
                // before any fragment loading starts.
                moduleDescriptor.assertValid();
                PackageFragments fragments = (PackageFragments) moduleDescriptor.packagesLazy.getValue();
                ClassTypeName fqName = owner.fqName;
                ArrayList collected = new ArrayList<>();
                fragments.collectPackageFragments(fqName, collected);
                return collected;
            case 1:
                ModuleDescriptor moduleDescriptor2 = owner.module;
                moduleDescriptor2.assertValid();
                PackageFragments packageFragments = (PackageFragments) moduleDescriptor2.packagesLazy.getValue();
                return PackageFragmentUtils.getPackageFragments(packageFragments, owner.fqName);
            default:
                PackageOwner packageOwner = owner;
                // The flag is read from PROPERTIES[1] and the fragment list from PROPERTIES[0];
                // swapping those indexes would read the wrong delegate.
                if (((Boolean) DelegatesKt.getValue(packageOwner.allowed, PackageOwner.PROPERTIES[1])).booleanValue()) {
                    return EmptyScopes.EMPTY;
                } else {
                    Iterable iterable = (List) DelegatesKt.getValue(packageOwner.packageList, PackageOwner.PROPERTIES[0]);
                    ClassTypeName fqName2 = packageOwner.fqName;
                    // Capacity comes from the iterable's size when known, otherwise 10.
                    ArrayList list2 = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                    for (PackageFragment fragment : (Iterable<PackageFragment>) iterable) {
                        list2.add(fragment.getMemberScope());
                    }
                    // The PackageFragmentSource for the module and name is appended after every
                    // fragment's member scope, so it comes last in the combined scope list.
                    List scopes = ListUtils.plus(list2, new PackageFragmentSource(packageOwner.module, fqName2));
                    ModuleDescriptor moduleDescriptor3 = packageOwner.module;
                    // The name is only a label; for name a.b in module m it reads "package view
                    // scope for a.b in m".
                    return ScopeFactory.create("package view scope for " + fqName2 + " in " + moduleDescriptor3.getName(), scopes);
                }
        }
    }
}
