/*
 * Runs one of many small deferred actions, chosen by kind, that each read their inputs from first
 * and second. Most kinds fetch a fragment's view model. They take a view-model store from the
 * owner producer held in second, choose creation extras, and pass both, with the fragment's scope,
 * to ViewModelResolver.resolve. Kind 1 registers a keyed factory whose producer wraps this same
 * instance, which ties it to the lookup in kind 2. The other kinds build a registry entry, remove
 * a preference listener, pass a held value to an optional action, or, in the else branch, get an
 * image loading client from the root Koin scope; kind values with no branch of their own, such as
 * 5 and 17 through 21, land there too.
 */
package unnamed

import java.lang.Class
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.evberio.bc4.feature.bookmarks.ui.BookmarksFragment
import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment
import com.evberio.bc4.feature.cardtable.ui.CardTableFragment
import com.evberio.bc4.feature.events.ui.EventsFragment
import com.evberio.bc4.feature.hey.ui.BubbleUpsFragment
import com.evberio.bc4.feature.projects.ui.DirectoryProjectsFragment
import com.evberio.bc4.feature.todos.ui.BaseTodoContainerFragment
import com.evberio.bc4.feature.web.ui.account.AccountInactiveFragment
import com.evberio.bc4.feature.web.ui.chat.CampfireFragment
import com.evberio.bc4.feature.web.ui.composer.ComposerFragment
import com.evberio.shared.library.origin.feature.account.enforced2fa.Enforced2faFragment
import com.evberio.shared.library.origin.feature.account.switcher.AccountSwitcherFragment
import com.evberio.shared.library.origin.feature.downloads.DownloadsFragment
import com.evberio.shared.library.origin.helpers.GlideModule
import java.util.ArrayList
import java.util.Collections
import java.util.Objects
import kotlin.Unit

// Bundles several small lambda bodies; kind selects which one invoke() runs: mostly the fragments'
// Koin view-model lookups (account inactive and switcher, to-dos, bookmarks, bubble-ups, chat,
// card table and column, composer, projects, downloads, enforced 2FA, events). The library cases
// (kotlin-reflect's annotation text, qualifier merging, reflected functions, runtime types,
// loaded members and member substitution) are kept in ViewModelProducerLibraryCases.
class ViewModelProducer(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Action {
    /**
     * The secondary constructor swaps its first two arguments, so value lands in first and source
     * in second. Kinds 0 and 1 read them back in that order.
     */
    constructor(source: ProducerSource, value: Any?, kind: Byte) : this(value, source, kind)

    /**
     * Each branch casts first and second to the types its kind expects, so a kind paired with the
     * wrong payload throws ClassCastException here, not at construction. Kinds outside 0..28 fall
     * through to fetching the image loading client from Koin's root scope, with second as the
     * parameters.
     */
    override fun invoke(): Any? =
        when (kind.toInt()) {
            // Kind 0 pairs the registry held in second with the definition held in first. When
            // built through the secondary constructor, these are the source and the value.
            0 -> RegistryEntry(second as Registry, first as Definition)
            1 -> {
                val qualifier = ScopeQualifier.DEFAULT
                // The registry's own scope becomes the registration scope, so the factory is bound
                // where that registry lives.
                val scope = (second as Registry).scope()
                // The list passed to register is Java's shared immutable empty list.
                val list = Collections.EMPTY_LIST
                // The factory's producer is built from this same instance, tagged with kind 2.
                val producer = OwnerProducer(this, 2.toByte())
                // requireNonNull throws NullPointerException at once if the key is null, before
                // register is called. The registration uses the default qualifier, that scope and
                // that empty list, and passes false as the last argument.
                val key = Definition.KEY
                CoreFunctions.register(KeyedFactory(Objects.requireNonNull(key), producer), qualifier, scope, list, false)
            }
            2 -> {
                val fragment = first as AccountInactiveFragment
                val viewModelProducer = second as OwnerProducer
                // The producer is invoked on every call, so the store owner is found when invoke()
                // runs, not when this instance is built.
                val storeOwner = viewModelProducer() as StoreOwner
                val viewModelStore = storeOwner.getViewModelStore()
                // The extras follow the owner. If the producer returns a ComponentActivity, the
                // activity's default extras are used. Any other owner falls back to the fragment's
                // extras. Kind 24 makes the same choice.
                val extras =
                    if (storeOwner is ComponentActivity) {
                        storeOwner.getDefaultViewModelCreationExtras()
                    } else {
                        fragment.getDefaultViewModelCreationExtras()
                    }
                ViewModelResolver.resolve(SharedActivityViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            // Kind 3 removes second as a listener from first's shared preferences. The value of
            // this branch is then Unit.
            3 ->
                (first as PreferencesHolder)
                    .preferences()
                    .unregisterOnSharedPreferenceChangeListener(second as PreferenceListener)
            4 -> {
                val fragment = first as AccountSwitcherFragment
                val viewModelProducer = second as OwnerProducer
                // The producer's target is cast back to this fragment type, so a target of another
                // type throws. The creation extras still come from first. Kinds 7, 9, 16, 22 and
                // 26 follow the same steps.
                val viewModelStore = (viewModelProducer.target as AccountSwitcherFragment).getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(AccountSwitcherViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            6 -> {
                val fragment = first as BaseTodoContainerFragment
                val viewModelOwner = second as TodoOwnerProducer
                // Here the producer's target is used without a cast, unlike kind 4. A wrong type
                // can therefore only fail at the casts of first and second.
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(TodoContainerViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            7 -> {
                val fragment = first as BookmarksFragment
                val viewModelProducer = second as OwnerProducer
                val viewModelStore = (viewModelProducer.target as BookmarksFragment).getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(BookmarksViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            8 -> {
                // Kinds 8, 10, 15 and 27 accept any Fragment in first and read the store from a
                // FragmentOwnerProducer's target. Kinds 10 and 27 resolve the same PageViewModel
                // class.
                val fragment = first as Fragment
                val viewModelOwner = second as FragmentOwnerProducer
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(DetailViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            9 -> {
                val fragment = first as BubbleUpsFragment
                val viewModelProducer = second as OwnerProducer
                val viewModelStore = (viewModelProducer.target as BubbleUpsFragment).getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(BubbleUpsViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            10 -> {
                val fragment = first as Fragment
                val viewModelOwner = second as FragmentOwnerProducer
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(PageViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            11 -> {
                // Kinds 11, 12, 14, 23 and 25 follow these same steps, each with its own producer
                // type and view model class.
                val fragment = first as CampfireFragment
                val viewModelOwner = second as CampfireOwnerProducer
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(CampfireViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            12 -> {
                val fragment = first as CardColumnFragment
                val viewModelOwner = second as CardColumnOwnerProducer
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(CardColumnViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            13 -> {
                (first as UnaryAction?)?.invoke((second as ValueHolder).value)
                Unit
            }
            14 -> {
                val fragment = first as CardTableFragment
                val viewModelOwner = second as CardTableOwnerProducer
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(CardTableViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            15 -> {
                val fragment = first as Fragment
                val viewModelOwner = second as FragmentOwnerProducer
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(ListViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            16 -> {
                val fragment = first as ComposerFragment
                val viewModelProducer = second as OwnerProducer
                val viewModelStore = (viewModelProducer.target as ComposerFragment).getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(ComposerViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            // Kinds 22 and 26 take the target from a FragmentHolderProducer instead of an
            // OwnerProducer, but cast it back to the fragment type as kind 4 does.
            22 -> {
                val fragment = first as DirectoryProjectsFragment
                val viewModelProducer = second as FragmentHolderProducer
                val viewModelStore = (viewModelProducer.target as DirectoryProjectsFragment).getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(DirectoryProjectsViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            23 -> {
                val fragment = first as DownloadsFragment
                val viewModelOwner = second as DownloadsOwnerProducer
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(DownloadsViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            24 -> {
                val fragment = first as Enforced2faFragment
                // Kind 24 invokes the producer to get the owner, as kind 2 does. Kind 25 uses the
                // same producer type's target field directly and always takes the fragment's
                // extras.
                val storeOwner = (second as Enforced2faOwnerProducer).invoke() as StoreOwner
                val viewModelStore = storeOwner.getViewModelStore()
                val extras =
                    if (storeOwner is ComponentActivity) {
                        storeOwner.getDefaultViewModelCreationExtras()
                    } else {
                        fragment.getDefaultViewModelCreationExtras()
                    }
                // This resolves the same view model class as kind 2, each time through whatever
                // store the owner supplies.
                ViewModelResolver.resolve(SharedActivityViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            25 -> {
                val fragment = first as Enforced2faFragment
                val viewModelOwner = second as Enforced2faOwnerProducer
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(Enforced2faViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            26 -> {
                val fragment = first as EventsFragment
                val viewModelProducer = second as FragmentHolderProducer
                val viewModelStore = (viewModelProducer.target as EventsFragment).getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(EventsViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            27 -> {
                val fragment = first as Fragment
                val viewModelOwner = second as FragmentOwnerProducer
                val viewModelStore = viewModelOwner.target.getViewModelStore()
                val extras = fragment.getDefaultViewModelCreationExtras()
                ViewModelResolver.resolve(PageViewModel::class, viewModelStore, extras, ScopeLookup.scopeOf(fragment), null)
            }
            else ->
                ((first as GlideModule).getKoin().scopes.root as DiScope)
                    .get(ImageLoadingClient::class, null, second as ParameterSet)
        }
}
