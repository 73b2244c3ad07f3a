/*
 * Holds one shared SUSPEND_FUNCTION id built from ju8.f and the name SuspendFunction.
 */
package unnamed;

public final class SuspendFunctionClassId extends IdBuilder {
	public static final SuspendFunctionClassId SUSPEND_FUNCTION = new SuspendFunctionClassId(ju8.f, "SuspendFunction");

	public SuspendFunctionClassId(ClassTypeName classTypeName, String str) {
		super(classTypeName, str);
	}
}
