/*
 * Extends three parent interfaces and adds getters for a return type and type parameters, plus
 * several short-named queries.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface fy0 extends v52, y52, az8 {
    h15 B();

    boolean N();

    List U();

    fy0 a();

    SettingsSource getReturnType();

    List getTypeParameters();

    Collection k();

    Object m(yf2 v);

    List v();

    h15 y();
}
