/*
 * Passes its name and manager arguments straight to FragmentRuntimeException, adding nothing.
 */
package unnamed

import androidx.fragment.app.n

class FragmentNavDestination(name: String, fragmentManager: n) : FragmentRuntimeException(name, fragmentManager)
