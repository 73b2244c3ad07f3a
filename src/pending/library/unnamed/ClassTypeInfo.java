/*
 * Type descriptor for a plain class: b() returns the class itself as its Type, and the annotations
 * come from of1.emptyList() at construction.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

public final class ClassTypeInfo extends go7 {
	public final List annotations;
  public final Class rawType;

  public ClassTypeInfo(Class type) {
		this.rawType = type;
    this.annotations = of1.emptyList();
	}

    @Override
    public final Type b() {
        return this.rawType;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }
}
