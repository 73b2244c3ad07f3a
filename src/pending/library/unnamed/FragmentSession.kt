/*
 * Passes its tag and type unchanged to BaseFragmentSession and adds nothing else.
 */
package unnamed

import androidx.fragment.app.n

class FragmentSession(tag: String, type: n) : BaseFragmentSession(tag, type)
