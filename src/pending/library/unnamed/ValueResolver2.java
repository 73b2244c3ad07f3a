/*
 * Contract for looking up, matching and resolving entries by string key.
 */
package unnamed;

import java.util.Map;

public interface ValueResolver2 {
Map entries();

Object lookup(String key);

boolean matches(Object value);

RegisteredEntry resolve(ThunkSupplier supplier, String key);
}
