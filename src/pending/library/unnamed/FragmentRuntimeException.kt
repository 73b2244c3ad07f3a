/*
 * Abstract runtime exception that keeps its message and exposes an n value.
 */
package unnamed

import androidx.fragment.app.n

abstract class FragmentRuntimeException(message: String, val fragmentManager: n) :
    RuntimeException(message)
