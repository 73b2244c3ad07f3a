/*
 * Holds kotlin.suspend as a shared fully qualified name constant.
 */
package unnamed;

public abstract class SuspendNames {

    public static final ClassTypeName suspendFqName = new ClassTypeName("kotlin.suspend");

    static {
        new ClassIdentifier(StandardPackages.kotlinPackage, Key2.identifier("suspend"));
    }
}
