/*
 * A runtime-retained annotation with a single boolean, generateAdapter, which reflection can read
 * at run time.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface JsonClass {
    public boolean generateAdapter();
}
