/*
 * Holds one shared ClassTypeName for java.lang.Class.
 */
package unnamed;

public abstract class JavaTypes {
    public static final ClassTypeName classType = new ClassTypeName("java.lang.Class");
}
