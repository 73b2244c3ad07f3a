/*
 * Holds a single fragment reference, fixed once at construction.
 */
package unnamed;

public final class FragmentHolder {

    public final io.sentry.android.fragment.d fragment;

    public FragmentHolder(io.sentry.android.fragment.d fragment) {
        this.fragment = fragment;
    }
}
