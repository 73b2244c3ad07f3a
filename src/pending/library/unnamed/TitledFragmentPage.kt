/*
 * A FragmentTabBase that passes name and owner through unchanged.
 */
package unnamed

class TitledFragmentPage(name: String, owner: androidx.fragment.app.n) : FragmentTabBase(name, owner)
