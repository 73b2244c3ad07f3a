package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of the fragment's current view, made by [bind] on first use and dropped when the
 * view is destroyed. Reading it while the fragment has no view throws.
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind)

private class FragmentViewBindingDelegate<T : Any>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return bind(fragment.requireView()).also { binding = it }
    }
}
