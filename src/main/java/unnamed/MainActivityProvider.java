/*
 * A value object wrapping a Kotlin KClass, with equality, hash code and text all taken from that
 * class reference.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.KClass;

public final class MainActivityProvider {
    public final KClass kClass;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MainActivityProvider)) {
            return false;
        } else {
            MainActivityProvider that = (MainActivityProvider)other;
            return Objects.equals(this.kClass, that.kClass);
        }
    }

    @Override
    public final int hashCode() {
        return this.kClass.hashCode();
    }

    @Override
    public final String toString() {
        return "MainActivityProvider(kClass=" + this.kClass + ")";
    }

    public MainActivityProvider(KClass kClass) {
        // Calling getClass on a null argument throws NullPointerException, so kClass is never null
        // and hashCode can call it directly.
        kClass.getClass();
        this.kClass = kClass;
    }

}
