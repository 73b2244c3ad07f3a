/*
 * Pairs a key with a ThunkSupplier callback; equals and hashCode use only the key, so two
 * instances with equal keys are equal whatever their callbacks, and a null key makes hashCode
 * throw.
 */
package unnamed;

public final class KeyedCallback {
    public final ThunkSupplier callback;
    public final Object key;

    public KeyedCallback(Object key, ThunkSupplier callback) {
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(obj != null && (KeyedCallback.class == obj.getClass())) {
            return this.key.equals(((KeyedCallback)obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

}
