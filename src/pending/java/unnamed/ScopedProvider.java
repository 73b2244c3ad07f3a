/*
 * Produces one value on demand, and the variant byte chooses which. Each case casts captured to
 * one component type. It then returns the object itself, asks the fragment for its activity, or
 * resolves a dependency such as AgendaRepository, UrlBuilder, NotificationManager, Context,
 * AssetResolver, AuthTracker or MediaFileChecker. A dependency is resolved either through the
 * captured object's getKoin() container or through the scope that ScopeLookup.scopeOf finds for a
 * fragment or activity, passed to KoinResolver.resolve. Nothing is stored between calls, so each
 * invoke repeats the lookup, and a variant with no case here throws IllegalArgumentException.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.evberio.bc4.feature.bookmarks.ui.BookmarksFragment;
import com.evberio.bc4.feature.hey.ui.BubbleUpsFragment;
import com.evberio.bc4.feature.web.ui.account.AccountInactiveFragment;
import com.evberio.bc4.feature.web.ui.composer.ComposerFragment;
import com.evberio.bc4.feature.widgets.agenda.AgendaWidgetConfigActivity;
import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker;
import com.evberio.shared.library.origin.base.BaseComposeFragment;
import com.evberio.shared.library.origin.base.BaseLegacyBottomSheetFragment;
import com.evberio.shared.library.origin.base.BaseLegacyFragment;
import com.evberio.shared.library.origin.feature.account.switcher.AccountSwitcherFragment;

import java.lang.reflect.Type;

/**
 * One class for many lazily computed values. The variant picks the case, and captured must have
 * the type that case casts to, or a ClassCastException follows. The library variants (0-2, 7, 8,
 * 16, 17, 23-25, 28 and above) stand in ScopedProviderLibraryCases.
 */
public final class ScopedProvider implements ThunkSupplier {
/**
 * Fixed at construction, so one instance always takes the same case on every invoke.
 */
public final byte variant;
/**
 * Not checked for null: variants 4, 14, 15 and 22 return a null captured as null, because casting
 * null succeeds.
 */
public final Object captured;

/**
 * The object comes first and the variant second, the reverse of the field order.
 */
public ScopedProvider(Object obj, byte variant) {
    this.variant = variant;
    this.captured = obj;
}

@Override
public final Object invoke() {
    byte b = this.variant;
    Object obj = this.captured;
    Type type = null;
    switch (b) {
        case 3: {
            // Throws if the fragment is not attached to an activity.
            final FragmentActivity activity = ((AccountInactiveFragment) obj).requireActivity();
            return activity;
        }

        case 4:
            // Variants 4, 14, 15, 22 and 23 return captured unchanged, only cast.
            return (AccountSwitcherFragment) obj;

        case 5:
            // Resolves AgendaRepository through the worker's Koin instance.
            return ((DependencyScope) ((AgendaUpdateWorker) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AgendaRepository.class), null, null);

        case 6: {
            // Resolves the same type as variant 5, but from the activity's scope.
            DependencyScope scope = ScopeLookup.scopeOf((AgendaWidgetConfigActivity) obj);
            return KoinResolver.resolve(ClassRegistry.factory, AgendaRepository.class, scope, null, null);
        }

        case 9: {
            // Variants 9, 10 and 11 resolve UrlBuilder the same way for three fragment base types.
            DependencyScope scope = ScopeLookup.scopeOf((BaseComposeFragment) obj);
            return KoinResolver.resolve(ClassRegistry.factory, UrlBuilder.class, scope, null, null);
        }

        // Same as variant 9, but the cast is to BaseLegacyBottomSheetFragment, so a fragment of
        // another base type fails here.
        case 10: {
            DependencyScope scope = ScopeLookup.scopeOf((BaseLegacyBottomSheetFragment) obj);
            return KoinResolver.resolve(ClassRegistry.factory, UrlBuilder.class, scope, null, null);
        }

        case 11: {
            DependencyScope scope = ScopeLookup.scopeOf((BaseLegacyFragment) obj);
            return KoinResolver.resolve(ClassRegistry.factory, UrlBuilder.class, scope, null, null);
        }

        // Resolves NotificationManager from the task's own Koin container, the same route as
        // variant 5.
        case 12:
            return ((DependencyScope) ((DeleteUnusedChannelsTask) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(NotificationManager.class), null, null);

        // Resolves the Android Context itself rather than a feature type.
        case 13:
            return ((DependencyScope) ((ContextAwareComponent) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(Context.class), null, null);

        case 14:
            return (BookmarksFragment) obj;

        case 15:
            return (BubbleUpsFragment) obj;

        // Variants 18, 19, 26 and 27 all resolve AssetResolver, each from a different component's
        // container.
        case 18:
            return ((DependencyScope) ((SuspendSessionCall) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AssetResolver.class), null, null);

        case 19:
            return ((DependencyScope) ((AssetResolverHost) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AssetResolver.class), null, null);

        // Resolves AuthTracker from the chat composer component's container.
        case 20:
            return ((DependencyScope) ((ChatComposerComponent) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AuthTracker.class), null, null);

        // Resolves MediaFileChecker from the uploads adapter's container.
        case 21:
            return ((DependencyScope) ((ChatUploadsAdapter) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(MediaFileChecker.class), null, null);

        case 22:
            return (ComposerFragment) obj;

        case 26:
            return ((DependencyScope) ((AssetResolverUser) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AssetResolver.class), null, null);

        case 27:
            return ((DependencyScope) ((DeeplinkRouter) obj).getKoin().c.g).get(ClassRegistry.factory.kotlinClassOf(AssetResolver.class), null, null);

    }
    // Reached by any variant with no case above, such as 0, and the message carries its number.
    throw new IllegalArgumentException("Unknown variant: " + b);
}
}
