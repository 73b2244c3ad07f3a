// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.destinations

/** The path property "uri" that routes a location to the annotated fragment destination. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class HotwireDestinationDeepLink(val uri: String)
