/*
 * Two folds, chosen by the kind byte, each taking an accumulator and one Target element per step.
 * Kind 12 counts Marker elements by returning the incoming Integer, raised by one when the element
 * is a Marker. Kind 13 sorts each element into one of two modifier chains held by an
 * ExtractedSizeAndCornerModifiers, building a new holder on every step rather than changing the
 * old one. Any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import dev.hotwire.core.turbo.webview.WebViewInfo;
import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import android.net.ConnectivityManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.File;
import java.time.Clock;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Library cases of ModuleFactory, kept out of the build (Glance holds them): its modifier folds,
 * counting one modifier type (12) and splitting a chain into size-and-corner modifiers and the
 * rest (13).
 */
public final class ModuleFactoryLibraryCases implements Function2 {
    /**
     * Set once at construction and read only by invoke; only 12 and 13 have a branch.
     */
    public final byte kind;

    public ModuleFactoryLibraryCases(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 12:
                // The accumulator must be a non-null Integer, since unboxing null throws
                // NullPointerException. Example: accumulator 2 with a Marker element returns 3;
                // with any other Target it returns 2.
                int count = (Integer) obj;
                if ((Target) obj2 instanceof Marker) {
                    count++;
                }
                return count;
            case 13:
                ExtractedSizeAndCornerModifiers extractedSizeAndCornerModifiers = (ExtractedSizeAndCornerModifiers) obj;
                Target target = (Target) obj2;
                // Gradient, DependencyHolder, CornerRadiusModifier and Spacing elements are
                // appended with andThen to the size-and-corner chain, and every other element to
                // the other chain, so each chain keeps its elements in the order the fold met
                // them.
                return ((target instanceof Gradient) || (target instanceof DependencyHolder) || (target instanceof CornerRadiusModifier) || (target instanceof Spacing)) ? new ExtractedSizeAndCornerModifiers(extractedSizeAndCornerModifiers.sizeAndCornerModifiers.andThen(target), extractedSizeAndCornerModifiers.nonSizeOrCornerModifiers) : new ExtractedSizeAndCornerModifiers(extractedSizeAndCornerModifiers.sizeAndCornerModifiers, extractedSizeAndCornerModifiers.nonSizeOrCornerModifiers.andThen(target));
            default:
                throw new IllegalStateException("Unknown kind: " + this.kind);
        }
    }
}
