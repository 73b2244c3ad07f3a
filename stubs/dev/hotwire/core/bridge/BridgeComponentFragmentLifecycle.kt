// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

/** Components with this interface hear when their destination's fragment view is created and destroyed. */
interface BridgeComponentFragmentLifecycle {
    fun onViewCreated() {}

    fun onDestroyView() {}
}
