// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.config

/** Published by PathConfiguration.loadState; each load (asset or remote) emits a new Loaded. */
sealed interface PathConfigurationLoadState {
    data object NotLoaded : PathConfigurationLoadState

    class Loaded(val location: PathConfiguration.Location) : PathConfigurationLoadState
}
