/*
 * Runs one deferred task chosen by taskType over up to three objects captured at construction:
 * computing a bring-into-view rectangle, cleaning certificate chains, draining pending hit
 * requests before measuring a layout node, recomposing under swapped composer state, calling the
 * web view helper, unregistering a network callback, building a lazy list item provider and
 * attaching cached node entries. The constructors place their arguments into different fields, so
 * the constructor used must put each object in the field its case reads.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutNode;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import dev.hotwire.core.turbo.webview.HotwireWebView;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Library cases of DispatchCallable, kept out of the build: Compose bring-into-view, hit testing,
 * composer and lazy-item internals, OkHttp's certificate pinner, Hotwire's web view and WorkManager's
 * network callback, which the served libraries run themselves.
 */
final class DispatchCallableLibraryCases implements ThunkSupplier {
    /**
     * Picks the case in invoke; 7, 9, 10, 11, 14, 15, 16, 19 and 23 are handled.
     */
    public final byte taskType;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores uiState in arg3, mapper in arg1 and the state in arg2.
     */
    DispatchCallableLibraryCases(UiState uiState, Mapper mapper, MutableState mutableState, byte taskType) {
        this.taskType = taskType;
        this.arg3 = uiState;
        this.arg1 = mapper;
        this.arg2 = mutableState;
    }

    /**
     * Stores its second parameter in arg3 and its third in arg2, crossing them against the
     * parameter order.
     */
    DispatchCallableLibraryCases(Object arg1, Object arg2, Object arg3, byte taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    /**
     * Uses the same field placement as the four-argument constructor; arg4 is not kept.
     */
    DispatchCallableLibraryCases(Object arg1, Object arg2, Object arg3, Object arg4, byte taskType) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    /**
     * Keeps parameter order, each argument going to the field of the same name; the boolean only
     * gives this constructor a distinct signature.
     */
    DispatchCallableLibraryCases(byte taskType, Object arg1, Object arg2, Object arg3, boolean dummy) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Always builds task 15 and places web view, URL and callback in arg2, arg3 and arg1, the
     * fields case 15 reads.
     */
    DispatchCallableLibraryCases(WebView webView, String url, Mapper jsCallback) {
        this.taskType = 15;
        this.arg2 = webView;
        this.arg3 = url;
        this.arg1 = jsCallback;
    }

    @Override
    public final Object invoke() {
        byte taskType = this.taskType;
        Absent absent = Absent.INSTANCE;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        switch (taskType) {
            case 7:
                // Case 7: when a target rectangle exists, it is translated by the node's
                // calculated offset, checked against an unplaced node first.
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) arg1;
                FloatRect computeTarget = BringIntoViewNode.computeTarget(bringIntoViewNode, (HostView) arg3, (TaskDispatcher) arg2);
                if (computeTarget != null) {
                    LayoutNode layoutNode = bringIntoViewNode.layoutNode;
                    // A placedAt of -1 triggers only a warning; the translation still runs.
                    if (LongUtils.equalsLong(layoutNode.placedAt, -1L)) {
                        Log.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with 0x8000000080000000 flips the top bit of each packed 32-bit half of
                    // the offset before the translation.
                    return computeTarget.translateByPacked(layoutNode.calculateOffset(computeTarget, layoutNode.getSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 9:
                // Case 9: the chain is cleaned for the hostname only when the pinner has a
                // cleaner; each certificate is then cast to X509Certificate, so a non-X.509 entry
                // throws ClassCastException.
                CertificatePinner certificatePinner = (CertificatePinner) arg1;
                List list = (List) arg2;
                String hostname = (String) arg3;
                CertificateChainCleaner certificateChainCleaner = certificatePinner.cleaner;
                if (certificateChainCleaner != null) {
                    list = certificateChainCleaner.clean(hostname, list);
                }
                // Capacity is the list's size, or 10 when that size cannot be known.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                for (Certificate certificate : (List<Certificate>) list) {
                    certificate.getClass();
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            case 10:
                // Case 10: unlike case 9 this needs a cleaner; a null cleaner fails at getClass
                // before the chain is read.
                CertificatePinner certificatePinner2 = (CertificatePinner) arg1;
                CertificateHolder certificateHolder = (CertificateHolder) arg3;
                HostnameHolder hostnameHolder = (HostnameHolder) arg2;
                CertificateChainCleaner certificateChainCleaner2 = certificatePinner2.cleaner;
                certificateChainCleaner2.getClass();
                List chain = certificateHolder.chain();
                return certificateChainCleaner2.clean(hostnameHolder.address.hostname, chain);
            case 11:
                // Case 11: resumes queued hit requests from the newest end while each one's
                // rectangle is absent or intersects the node, stops at the first outside
                // rectangle, clears the pending flag if the pending rectangle now intersects, then
                // measures the node into the placement holder.
                LayoutNode layoutNode2 = (LayoutNode) arg1;
                PlacementHolder placementHolder = (PlacementHolder) arg3;
                MeasureScope measureScope = (MeasureScope) arg2;
                RequestQueue requestQueue = layoutNode2.hits;
                while (requestQueue.requests.size != 0) {
                    MutableNodeVector mutableNodeVector = requestQueue.requests;
                    if (mutableNodeVector.size != 0) {
                        FloatRect floatRect = (FloatRect) ((PendingHit) mutableNodeVector.content[mutableNodeVector.size - 1]).provider.invoke();
                        // True only for a non-null rectangle that misses the node: that request
                        // stays queued and draining ends.
                        if ((floatRect == null || LayoutNode.intersectsRect(layoutNode2, floatRect, 0L, 0L, 3)) ^ true) {
                            break;
                        }
                        MutableNodeVector mutableNodeVector2 = requestQueue.requests;
                        ((PendingHit) mutableNodeVector2.removeAt(mutableNodeVector2.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                    } else {
                        // Reached only if the vector is empty despite the loop's size check.
                        TypedCodecDispatcher.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                }
                if (layoutNode2.isPending) {
                    FloatRect floatRect2 = (FloatRect) layoutNode2.pendingProvider.invoke();
                    if (floatRect2 != null && LayoutNode.intersectsRect(layoutNode2, floatRect2, 0L, 0L, 3)) {
                        layoutNode2.isPending = false;
                    }
                }
                placementHolder.measured = layoutNode2.measureAt(measureScope, 0L);
                return Unit.INSTANCE;
            case 14:
                // Case 14: recomposes with the given marker and anchor, with the int buffer and
                // key cache cleared and reading turned off; the nested finally blocks put every
                // saved value back, even if recompose throws.
                ComposerImpl composerImpl = (ComposerImpl) arg1;
                Marker marker = (Marker) arg3;
                Anchor anchor = (Anchor) arg2;
                ComposerState composerState = composerImpl.composerState;
                Marker marker2 = composerState.marker;
                try {
                    composerState.marker = marker;
                    Anchor anchor2 = composerImpl.currentAnchor;
                    int[] savedInts = composerImpl.intBuffer;
                    IntKeyCache intKeyCache = composerImpl.keyCache;
                    composerImpl.intBuffer = null;
                    composerImpl.keyCache = null;
                    try {
                        composerImpl.currentAnchor = anchor;
                        boolean wasReading = composerState.reading;
                        try {
                            composerState.reading = false;
                            composerImpl.recompose(null, null);
                        } finally {
                            composerState.reading = wasReading;
                        }
                    } finally {
                        composerImpl.currentAnchor = anchor2;
                        composerImpl.intBuffer = savedInts;
                        composerImpl.keyCache = intKeyCache;
                    }
                } finally {
                    composerState.marker = marker2;
                }
                return Unit.INSTANCE;
            case 15:
                // Case 15 passes the fields filled by the dedicated constructor to the web view
                // helper.
                return HotwireWebView.d((WebView) arg2, (String) arg3, (Mapper) arg1);
            case 16:
                // Case 16: the callback is unregistered, with a log line, only when the holder's
                // flag is set; otherwise nothing happens.
                BooleanHolder booleanHolder = (BooleanHolder) arg1;
                ConnectivityManager connectivityManager = (ConnectivityManager) arg3;
                NetworkCallback networkCallback = (NetworkCallback) arg2;
                if (booleanHolder.value) {
                    Logging.getInstance().log(LogTag.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;
            case 19:
                // Case 19: reads the derived state's scope once and uses it for both the provider
                // and its key mapper, together with the render state's current keys.
                DerivedStateImpl derivedStateImpl = (DerivedStateImpl) arg1;
                RenderContext renderContext = (RenderContext) arg3;
                LazyItemContent lazyItemContent = (LazyItemContent) arg2;
                ComposeScope composeScope = (ComposeScope) derivedStateImpl.getValue();
                return new LazyListItemProvider2(renderContext, composeScope, lazyItemContent, new LazyKeyMapper((MatchResult) renderContext.state.keys.getValue(), composeScope));
            case 23:
                // Case 23: the node map is created on first use and one entry per transformer key
                // on first lookup; the entry is then passed with the transformer to the callback.
                BinaryFunction binaryFunction2 = (BinaryFunction) arg1;
                ValueHolder valueHolder = (ValueHolder) arg3;
                HalfSizeTransformer halfSizeTransformer = (HalfSizeTransformer) arg2;
                NodeHolder nodeHolder = (NodeHolder) valueHolder.value;
                NodeMap nodeMap = nodeHolder.cache;
                if (nodeMap == null) {
                    // loads HashCommon before the first map is built
                    long[] emptyMetadata = HashCommon.emptyMetadata;
                    nodeMap = new NodeMap();
                    nodeHolder.cache = nodeMap;
                }
                Object cached = nodeMap.get(halfSizeTransformer);
                if (cached == null) {
                    cached = new NodeEntry(nodeHolder);
                    nodeMap.put(halfSizeTransformer, cached);
                }
                NodeEntry nodeEntry = (NodeEntry) cached;
                // Reset on every run, including for an entry that was already cached.
                nodeEntry.attached = false;
                binaryFunction2.invoke(nodeEntry, halfSizeTransformer);
                return Unit.INSTANCE;
            default:
                // Task types without a case return the Absent instance rather than null.
                return absent;
        }
    }
}
