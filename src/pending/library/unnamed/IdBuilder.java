/*
 * Names things from a class name and a simple name. nameFor appends the index to the simple name,
 * so simpleName "item" with index 3 gives Key2.e("item3").
 */
package unnamed;

public abstract class IdBuilder {

    public final String simpleName;
    public final ClassTypeName className;

    public IdBuilder(ClassTypeName className, String key){
        this.className = className;
        this.simpleName = key;
    }

    public final Key2 nameFor(int index) {
        return Key2.e(simpleName + index);
    }

    @Override
    public final String toString() {
        // The builder starts with the class name followed by '.'; cl1.r receives it with the
        // simple name and 'N'.
        return cl1.r(new StringBuilder().append(className).append('.'), simpleName, 'N');
    }
}
