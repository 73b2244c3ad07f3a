/*
 * Value key that pairs an ItemDetails request with a DialogMode. Equality, hash and string form
 * are all built from these two fields.
 */
package unnamed;

public final class TodoDialogKey implements DialogKey {
    public final ItemDetails request;
    public final DialogMode mode;

    public TodoDialogKey(ItemDetails request, DialogMode mode) {
        this.request = request;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            // Both fields must be non-null, because equals and hashCode call methods on them.
            // Request is compared with equals, mode by reference.
            return object instanceof TodoDialogKey &&
                    request.equals(((TodoDialogKey) object).request) &&
                    mode == ((TodoDialogKey) object).mode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a request hash of 2 and a mode hash of 5 give 2 * 31 + 5 = 67.
        return request.hashCode() * 31 + mode.hashCode();
    }

    @Override
    public final String toString() {
        return "TodoDialog(request=" + request + ", mode=" + mode + ")";
    }
}
