/*
 * Passes its tag and issuer unchanged to TargetBase and adds no members.
 */
package unnamed

class FragmentTarget(tag: String, issuer: androidx.fragment.app.n) :
    TargetBase(tag, issuer)
