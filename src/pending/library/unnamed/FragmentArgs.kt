/*
 * Passes a label and a fragment manager straight to FragmentTabBase and adds nothing.
 */
package unnamed

import androidx.fragment.app.n

internal class FragmentArgs(
    label: String,
    fragmentManager: n
) : FragmentTabBase(
    label, fragmentManager
)
