/*
 * A screen fragment that forwards its name and owner unchanged to BaseScreen.
 */
package unnamed

class ScreenFragment(screenName: String, owner: androidx.fragment.app.n) : BaseScreen(screenName, owner)
