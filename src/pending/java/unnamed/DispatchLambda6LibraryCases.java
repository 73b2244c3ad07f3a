/*
 * Implements a one-argument function whose behaviour is set by the kind byte: each invoke casts
 * its argument to the type that kind expects, then either returns a derived value or performs a
 * side effect and returns Unit. Kind 1 fills a keyframe spec, 5 turns a file into a canonical
 * path, 7 calls NodeHelpers.update on a node state with 0, and 8 releases a cleanup handle. Kind
 * 14 reads a focus state, and 16 passes the argument to each registered observer under a lock.
 * Kinds 25, 26, 28 and every other kind hand the argument to Hotwire static methods.
 */
package unnamed;

import androidx.compose.foundation.FocusableNode;
import android.content.Context;

import com.melvinia.beacon.model.FocusMode;

import dev.hotwire.core.bridge.BridgeComponentFactory;
import dev.hotwire.core.config.HotwireConfig;
import dev.hotwire.core.turbo.webview.HotwireWebView;
import dev.hotwire.navigation.fragments.HotwireWebFragmentDelegate;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

/**
 * Library cases of DispatchLambda6, kept out of the build (the served libraries hold them):
 * Compose's indeterminate spinner keyframes (1), node updates and cleanup handles (7, 8), a
 * focusable node's state (14) and the snapshot apply observers (16); DataStore's canonical file
 * path (5); Hotwire's config, bridge component factory, web fragment delegate and web view
 * callbacks (25, 26, 28, default).
 */
public final class DispatchLambda6LibraryCases implements Function1 {
   
    /**
     * Picks the branch of invoke. Any value without its own case, such as 0, falls to the default
     * branch, which expects a String.
     */
    public final byte kind;
    
    public DispatchLambda6LibraryCases(byte kind) {
        this.kind = kind;
    }

    /**
     * The argument is never read, so instances made here always run kind 14.
     */
    public DispatchLambda6LibraryCases(int ignored) {
        this.kind = 14;
    }
    

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 1: {
                KeyframesBuilder keyframes = (KeyframesBuilder) o;
                // On a null argument, getClass throws NullPointerException before any keyframe is
                // added. The same call guards the file and the path in kind 5.
                keyframes.getClass();
                int delay = SpinnerTimings.delayMillis;
                // Example: with delayMillis 200 and rotationMillis 1000, the spec lasts 1200 ms.
                // It holds value 0 from 0 ms to 200 ms, then reaches -1440 at 1200 ms.
                int total = keyframes.durationMillis = SpinnerTimings.rotationMillis + delay;

                Float zero = 0.0F;
                keyframes.addKeyframe(0, zero);
                keyframes.addKeyframe(delay, zero);
                keyframes.addKeyframe(total, -1440.0F);
                return Unit.INSTANCE;
            }
            case 5: {
                File file = (File) o;
                file.getClass();
                File canonicalFile;
                try {
                    // Canonicalising resolves relative segments and symbolic links, so two File
                    // objects naming the same file yield the same path.
                    canonicalFile = file.getCanonicalFile();
                } catch (IOException e) {
                    // The IOException leaves invoke unchanged even though invoke declares no
                    // checked exception. The throw keyword only tells the compiler that the case
                    // ends here.
                    throw sneakyThrow(e);
                }
                String canonicalPath = canonicalFile.getAbsolutePath();
                canonicalPath.getClass();

                return new CanonicalPath(canonicalPath);
            }
            case 7: {
                NodeState state = (NodeState) o;
                NodeHelpers.update(state, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                CleanupHandle handle = (CleanupHandle) o;
                handle.release();
                return Unit.INSTANCE;
            }
            case 14: {
                FocusableNode focusableNode = (FocusableNode) o;

                return focusableNode.focusState();
            }
            case 16: {
                // The lock is held across every callback, so other code taking the same lock waits
                // until all observers have run. The list size is read once, before the loop.
                synchronized (ObserverRegistry.lock) {
                    List list = ObserverRegistry.observers;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Callback) list.get(i)).invoke(o);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Context ctx = (Context) o;
                return HotwireConfig.a(ctx);
            }
            case 26: {
                BridgeComponentFactory factory = (BridgeComponentFactory) o;
                return HotwireConfig.b(factory);
            }
            case 28: {
                Boolean bool = (Boolean) o;
                return HotwireWebFragmentDelegate.f(bool);
            }
            default: {
                String str = (String) o;
                return HotwireWebView.b(str);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at runtime,
        // so the checked exception is thrown as it is.
        throw (T) thrown;
    }
}
