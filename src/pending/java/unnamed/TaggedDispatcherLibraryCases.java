/*
 * Bundles many small callbacks into one final class. Each instance stores one target object and a
 * kind byte, and exposes itself through thirteen callback interfaces. Each interface method casts
 * the target to the one type it expects and forwards its arguments there. Only construct, run and
 * wrap read kind, to choose between target types, so a caller must pair each kind with a target of
 * the type that method casts to, or a ClassCastException follows. The fields are final and set
 * only in the constructor. The handleResult, onSuccess and onResult methods take kind and target
 * as parameters instead of reading the fields.
 */
package unnamed;

import com.evberio.shared.library.origin.R;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import com.evberio.shared.library.origin.feature.downloads.DownloadsFragment;
import com.evberio.shared.library.origin.feature.downloads.DownloadsWorker;
import com.evberio.shared.library.origin.views.richtext.AutocompletableEditText;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.HybridDecryptWrapper;
import com.google.crypto.tink.hybrid.HybridEncryptWrapper;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.keyderivation.internal.KeysetDeriverWrapper;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * Library cases of TaggedDispatcher, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never TaggedDispatcher with these kinds.
 */
final class TaggedDispatcherLibraryCases implements IntMeasurer, OnActionListener, ObjectConstructor, RequirementsWatcher.Listener, ValueProvider2, ProtoBasedConfigurationBuilder.WrapFunction, PrfBasedKeyDeriver.KeyFromRandomness, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, OnFailureListener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory {
    /**
     * Selects the case in the methods that branch on it. As a byte its values lie between -128 and
     * 127.
     */
    public final byte kind;
    /**
     * The object that every interface method casts and delegates to. Its required runtime type
     * depends on which method is called and, in construct, run and wrap, on kind.
     */
    public final Object target;

    /**
     * Takes target and kind in TaggedDispatcher's order; the interface methods below read them.
     */
    TaggedDispatcherLibraryCases(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Uses its own b and obj2 arguments rather than the fields. Only b equal to 0 acts: obj2 is
     * cast to e56, its getValue result is cast to Callback, and that callback is invoked with obj.
     * Any other b returns without effect.
     */
    public final void handleResult(byte b, Object obj2, Object obj) {
        switch (b) {
            case 0:
                ((Callback) ((e56) obj2).getValue()).invoke(obj);
                return;
        }
    }

    @Override // unnamed.IntMeasurer
    public final int measure(int i, LayoutDirection layoutDirection) {
        // Passes 0 as the first size and i as the second, with the layout direction, so start and
        // end alignment depend on direction.
        int i3 = ((HorizontalAligner) this.target).align(0, i, layoutDirection);
        return i3;
    }

    /**
     * Example: kind 4 with a Class target goes to ConstructorConstructor.e, while kind 0 with a
     * Constructor target goes to ConstructorConstructor.s. A mismatched pair fails at the cast.
     */
    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        byte b = this.kind;
        Object obj = this.target;
        // Kind 4 builds the instance from a Class. Any other kind treats target as a Constructor.
        return b != 4 ? ConstructorConstructor.s((Constructor) obj) : ConstructorConstructor.e((Class) obj);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The target factory is passed explicitly as the first argument of the static helper a,
        // followed by the definition.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver.KeyFromRandomness
    public final Key createKeyFromRandomness(Parameters parameters, InputStream inputStream, Integer num, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Passes all four arguments unchanged to the registry held in target. A
        // GeneralSecurityException from it propagates to the caller.
        return ((MutableKeyDerivationRegistry) this.target).createKeyFromRandomness(parameters, inputStream, num, secretKeyAccess);
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // The target must be an ExtractorsFactory. It goes with the player id to
        // ProgressiveMediaSource.Factory.a.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override // unnamed.ValueProvider2
    public final Object get() {
        com.bumptech.glide.a glide = (com.bumptech.glide.a) this.target;
        // Each call builds a new GlideWrapper around the same target, so callers never share one
        // wrapper instance.
        return new GlideWrapper(glide);
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public final void onCornerSizeChange(float f) {
        // The new corner size goes with the target button to MaterialButton.f.
        MaterialButton.f((MaterialButton) this.target, f);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // The tag field of the ValueHolder2 target, cast to String, becomes the first argument of
        // each n0.d call below.
        String str = (String) ((ValueHolder2) this.target).tag;
        // The result is discarded. On a null exc this throws NullPointerException before either
        // branch runs.
        exc.getClass();
        // Only ApiException and IllegalStateException are logged. Any other failure is dropped
        // without a trace.
        if (exc instanceof ApiException) {
            io.sentry.android.core.n0.d(str, "Error saving mediaPerformanceClass", exc);
        } else if (exc instanceof IllegalStateException) {
            io.sentry.android.core.n0.d(str, "Error saving mediaPerformanceClass", exc);
        }
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public final void onProgress(long j, long j2, long j3) {
        // All three long values go unchanged and in order to ProgressiveDownloader.a, along with
        // the downloader target.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // Forwards the watcher and the int state to DownloadManager.b, along with the target
        // manager.
        DownloadManager.b((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override // unnamed.OnActionListener
    public final boolean perform(View view, ActionArguments actionArguments) {
        // The ActionArguments are not passed on. Only the target handle view and the given view
        // reach BottomSheetDragHandleView.c, and its boolean is returned.
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            // Kind 21 draws through MaskableFrameLayout. Any other kind draws through
            // NavigationView.
            case 21:
                MaskableFrameLayout.b((MaskableFrameLayout) obj2, canvas);
                break;
            default:
                NavigationView.a((NavigationView) obj2, canvas);
                break;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        // Binary search over FLAC frames compares sample numbers, so a time in microseconds is
        // turned into the sample number at that time.
        long sampleNumber = flacStreamMetadata.getSampleNumber(j);
        return sampleNumber;
    }

    @Override // com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder.WrapFunction
    public final Object wrap(KeysetHandleInterface keysetHandleInterface, PrimitiveWrapper.PrimitiveFactory primitiveFactory) throws GeneralSecurityException {
        byte b = this.kind;
        // Example: kind 16 fails the first test and passes the second, so the target is cast to
        // HybridEncryptWrapper. Kind 15 takes the HybridDecryptWrapper branch, and kind 0 falls
        // through to KeysetDeriverWrapper.
        Object obj = this.target;
        // Kind 15 wraps with hybrid decrypt, 16 with hybrid encrypt, and any other kind with the
        // keyset deriver.
        return b != 15 ? b != 16 ? ((KeysetDeriverWrapper) obj).wrap(keysetHandleInterface, primitiveFactory) : ((HybridEncryptWrapper) obj).wrap(keysetHandleInterface, primitiveFactory) : ((HybridDecryptWrapper) obj).wrap(keysetHandleInterface, primitiveFactory);
    }

    /**
     * Returns true only when the view consumed all of the content. It returns false when
     * requestPermission throws or part of the content is left over. The switch has a single
     * default branch, so every value of b takes the same path. Bit 0 of i decides whether a
     * permission grant is requested first.
     */
    public final boolean onResult(byte b, Object obj, ContentInfoWrapper contentInfoWrapper, int i, Bundle bundle) {
        // z stays true and is the value returned on full consumption.
        boolean z = true;
        switch (b) {
            default:
                AppCompatEditText editText = (AppCompatEditText) obj;
                // Example: flags 3 have bit 0 set, so permission is requested and the extras are
                // rebuilt. Flags 2 skip this step and leave bundle exactly as the caller passed
                // it, possibly null.
                if ((i & 1) != 0) {
                    try {
                        ((InputContentInfo) ((ContentInfoWrapper) contentInfoWrapper.impl).impl).requestPermission();
                    } catch (Exception e) {
                        io.sentry.android.core.n0.j("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                        // A failed grant returns before any content is built, so nothing reaches
                        // the view.
                        return false;
                    }
                    InputContentInfo inputContentInfo = (InputContentInfo) ((ContentInfoWrapper) contentInfoWrapper.impl).impl;
                    // The extras are copied so the caller's bundle is not modified when the
                    // content info is added.
                    bundle = bundle == null ? new Bundle() : new Bundle(bundle);
                    // This keeps the InputContentInfo, and the grant it holds, attached to the
                    // content passed on.
                    bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
                }
                // The InputContentInfo is unwrapped through two impl levels. Its description and
                // content URI form a one-item ClipData.
                Object obj3 = ((ContentInfoWrapper) contentInfoWrapper.impl).impl;
                ClipData clipData = new ClipData(((InputContentInfo) obj3).getDescription(), new ClipData.Item(((InputContentInfo) obj3).getContentUri()));
                ContentBuilder builder;
                // API 31 and up builds the platform ContentInfo. Older versions use the legacy
                // builder. Source 2 is SOURCE_INPUT_METHOD in both.
                if (Build.VERSION.SDK_INT >= 31) {
                    builder = new PlatformContentBuilder(clipData, 2);
                } else {
                    // The legacy builder is filled by setting its clip and source fields directly
                    // rather than through constructor arguments.
                    LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
                    builder = legacyBuilder;
                    legacyBuilder.clip = clipData;
                    legacyBuilder.source = 2;
                }
                // The link URI and the extras are set on whichever builder was chosen. The extras
                // may still be null when bit 0 of i was clear and the caller passed null.
                builder.setLinkUri(((InputContentInfo) obj3).getLinkUri());
                builder.setExtras(bundle);
                // performReceiveContent returns the part not consumed. Null means everything was
                // taken, which reports true.
                return ViewContentHelper.performReceiveContent(editText, builder.build()) == null ? z : false;
        }
    }

    /**
     * Like handleResult, this takes kind and target as arguments. Only b equal to 9 acts: it
     * passes obj2, cast to CredentialCallback, and obj to the CredentialProviderPlayServicesImpl
     * helper. Every other b does nothing.
     */
    public final void onSuccess(byte b, Object obj2, Object obj) {
        switch (b) {
            case 9:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((CredentialCallback) obj2, obj);
                break;
        }
    }
}
