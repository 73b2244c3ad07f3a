/*
 * Runs one of several fixed actions on a stored target, picked by a kind byte given at
 * construction, and returns the result as an Object. Each branch casts target to the type its kind
 * expects, so a target of another type ends in a ClassCastException. A branch returns Unit,
 * Boolean.TRUE, a value it builds, or null. Kinds without a branch return null. Every Throwable
 * leaving a branch, checked ones included, is passed on unwrapped through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.ui.node.LayoutModifierNodeCoordinator;
import com.melvinia.beacon.ui.R;
import android.app.RemoteAction;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.LayoutNode;
import androidx.work.Worker;

import beacon.bottomsheet.BeaconBottomSheetFragment;
import com.evberio.bc4.app.main.start.StartActivity;
import com.evberio.bc4.feature.web.ui.composer.ThreadPreviewFragment;

import java.io.InputStream;
import java.math.BigInteger;
import java.util.List;

import kotlin.Unit;

/**
 * Library cases of ActionRunner, kept out of the build: Compose UI internals (subcompose layout
 * state, text and context-menu nodes, toggle, vector painter, density), the SVG decoder of coil-svg,
 * OkHttp's TaskRunner, WorkManager's Worker.doWork and a 96-bit number conversion. The app never
 * builds ActionRunner with these kinds.
 */
public final class ActionRunnerLibraryCases implements ThunkSupplier {
    /**
     * Selects the branch in invoke. Kinds 1 to 9, 12, 13, 14, 16 and 17 have a branch; any other
     * value, such as 0, 10 or 15, makes invoke return null.
     */
    public final byte kind;
    /**
     * The object acted on; invoke casts it to the type its kind needs, and that cast is the only
     * check that the two match.
     */
    public final Object target;

    public ActionRunnerLibraryCases(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Dispatches on kind once per call and caches nothing between calls, so each call repeats the
     * action on the target's current state.
     */
    @Override
    public final Object invoke() {
        // Checked exceptions (e.g. from SVG parsing or closing the source) are rethrown unchecked.
        try {
            switch (this.kind) {
                case 1:
                    // Kind 1 acts only when the root node's child count differs from
                    // knownChildCount: it flags every occupied entry of nodeStates as invalidated,
                    // then requests work on the root node.
                    LayoutModifierNodeCoordinator coordinator = ((SubcomposeStateHolder) this.target).state();
                    LayoutNode layoutNode = coordinator.root;
                    int childCount = ((MutableVector) ((ViewWrapper) layoutNode.r()).inner).size;
                    if (coordinator.knownChildCount != childCount) {
                        NodeStateMap nodeStates = coordinator.nodeStates;
                        Object[] values = nodeStates.values;
                        long[] metadata = nodeStates.metadata;
                        // metadata is read as 8-byte words, one byte per slot, and lastGroup is
                        // the index of the last word scanned; with fewer than two words the scan
                        // is skipped entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A group whose word produces exactly the mask under this test is
                                // passed over without visiting its slots.
                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Every group before the last gets 8 slots and the last gets
                                    // 7: with lastGroup 3, group 0 gives ~(-3) = 2, which shifts
                                    // to 0, so 8; group 3 gives ~0 = -1, which shifts to 1, so 7.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot byte below 128 marks an occupied entry; slot 3 of
                                        // group 2 maps to values index (2 << 3) + 3 = 19.
                                        if ((255 & word) < 128) {
                                            ((ViewState) values[(group << 3) + slot]).invalidated = true;
                                        }
                                        word >>= 8;
                                    }
                                    // A group handled with seven slots is the last one, so the
                                    // scan ends here.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The root node gets r0 when o is set and t0 when it is not, both with
                        // false and 7; r0 is skipped when x() returns true, and t0 when A()
                        // returns true.
                        if (layoutNode.o != null) {
                            if (!layoutNode.x()) {
                                LayoutNode.r0(layoutNode, false, 7);
                            }
                        } else if (!layoutNode.A()) {
                            LayoutNode.t0(layoutNode, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    // Kind 2 parses an SVG from the task's source, sizes it, draws it into a new
                    // bitmap and returns that bitmap wrapped as a BitmapDrawable.
                    SvgDecodeTask svgTask = (SvgDecodeTask) this.target;
                    DecodeSource decodeSource = svgTask.source;
                    GenericSourceValidator options = svgTask.options;
                    // The opened source is closed on both paths: by the close after a successful
                    // parse, or by closeFinally with the parse error before that error is
                    // rethrown.
                    ByteSource input = decodeSource.openSource();
                    SvgDocument document;
                    try {
                        InputStream readStream = input.inputStream();
                        document = new SvgParser().parse(readStream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(input, e);
                        }
                    }
                    input.close();
                    SvgRootElement root = document.root;
                    // A document without a root cannot be sized or drawn; the return after raise
                    // only matters if raise comes back.
                    if (root == null) {
                        ErrorHelper.raise("SVG document is empty");
                        return null;
                    }
                    MutableRect viewBox = root.viewBox;
                    RectF rectF = viewBox == null ? null : new RectF(viewBox.left, viewBox.top, viewBox.right(), viewBox.bottom());
                    float svgWidth;
                    float svgHeight;
                    // When both exist, the viewBox size is used instead of the document's own
                    // size.
                    if (rectF != null) {
                        svgWidth = rectF.width();
                        svgHeight = rectF.height();
                    } else {
                        if (document.root == null) {
                            ErrorHelper.raise("SVG document is empty");
                            return null;
                        }
                        svgWidth = document.documentSize().width;
                        if (document.root == null) {
                            ErrorHelper.raise("SVG document is empty");
                            return null;
                        }
                        svgHeight = document.documentSize().height;
                    }
                    ScaleMode scaleMode = options.scale;
                    TargetSize targetSize = options.size;
                    // For ORIGINAL the target is the SVG's own size, with 512 replacing any side
                    // that is not positive, so a 0 by 300 SVG gets 512 by 300; otherwise
                    // resolveDimension gives each side from the scale mode.
                    ObjectPair objectPair = ComposeUtils.equalsNullSafe(targetSize, TargetSize.ORIGINAL) ? new ObjectPair(Float.valueOf(svgWidth > 0.0f ? svgWidth : 512.0f), Float.valueOf(svgHeight > 0.0f ? svgHeight : 512.0f)) : new ObjectPair(LazyFactory.resolveDimension(targetSize.width, scaleMode), LazyFactory.resolveDimension(targetSize.height, scaleMode));
                    float targetWidth = ((Number) objectPair.first).floatValue();
                    float targetHeight = ((Number) objectPair.second).floatValue();
                    int bitmapWidth;
                    int bitmapHeight;
                    // Keeps the aspect ratio: an SVG of 100 by 50 with target 400 by 400 gives
                    // ratios 4 and 8, so FILL uses 8 for 800 by 400 and FIT uses 4 for 400 by 200;
                    // the int cast drops fractions.
                    if (svgWidth > 0.0f && svgHeight > 0.0f) {
                        float widthRatio = targetWidth / svgWidth;
                        float heightRatio = targetHeight / svgHeight;
                        float multiplier;
                        switch (options.scale) {
                            case FILL:
                                multiplier = Math.max(widthRatio, heightRatio);
                                break;
                            case FIT:
                                multiplier = Math.min(widthRatio, heightRatio);
                                break;
                            default:
                                // Only FILL and FIT are scaled here; any other scale mode goes to
                                // noBranchMatched.
                                ErrorHelper.noBranchMatched();
                                return null;
                        }
                        bitmapWidth = (int) (multiplier * svgWidth);
                        bitmapHeight = (int) (multiplier * svgHeight);
                    } else {
                        bitmapWidth = StringFormatter.roundToInt(targetWidth);
                        bitmapHeight = StringFormatter.roundToInt(targetHeight);
                    }
                    // An SVG sized only by width and height is given a viewBox of that size, so
                    // the root has a viewBox whenever a positive size was known before width and
                    // height are replaced below.
                    if (rectF == null && svgWidth > 0.0f && svgHeight > 0.0f) {
                        SvgRootElement boxedRoot = document.root;
                        if (boxedRoot == null) {
                            ErrorHelper.raise("SVG document is empty");
                            return null;
                        }
                        boxedRoot.viewBox = new MutableRect(0.0f, 0.0f, svgWidth, svgHeight);
                    }
                    SvgSizedElement widthRoot = document.root;
                    if (widthRoot == null) {
                        ErrorHelper.raise("SVG document is empty");
                        return null;
                    }
                    // Width and height become 100 percent so the root spans the whole viewport
                    // passed to the renderer.
                    widthRoot.width = SvgParser.parseLength("100%");
                    SvgSizedElement heightRoot = document.root;
                    if (heightRoot == null) {
                        ErrorHelper.raise("SVG document is empty");
                        return null;
                    }
                    heightRoot.height = SvgParser.parseLength("100%");
                    Bitmap.Config config = options.config;
                    // A Canvas can draw only into a mutable bitmap, and a HARDWARE bitmap is not
                    // mutable, so HARDWARE and a missing config both fall back to ARGB_8888.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config == null || config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : config);
                    // The drawing path runs only when the extras hold nothing under "coil#css".
                    if (options.extras.entries.get("coil#css") == null) {
                        Canvas canvas = new Canvas(bitmapCreateBitmap);
                        SnapshotObserver renderOptions = new SnapshotObserver((byte) 14);
                        // The viewport matches the canvas, and the canvas matches the bitmap size
                        // chosen above.
                        renderOptions.viewPort = new MutableRect(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
                        new SvgRenderer(canvas).renderDocument(document, renderOptions);
                        return new DrawableCacheKey(new BitmapDrawable(options.context.getResources(), bitmapCreateBitmap), true);
                    }
                    MultiFactory.throwClassCast();
                    return null;
                case 3:
                    // Kinds 3 and 9 run the same steps on two node types: drop cachedState,
                    // invalidate semantics, then measurement, then drawing, and return TRUE.
                    SimpleTextNode simpleTextNode = (SimpleTextNode) this.target;
                    simpleTextNode.cachedState = null;
                    NodeActions.invalidateSemantics(simpleTextNode);
                    CertificateChainCleaner.invalidateMeasurement(simpleTextNode);
                    ComposeUtils3.invalidateDraw(simpleTextNode);
                    return Boolean.TRUE;
                case 4:
                    NodeActions.sendPendingIntent(((RemoteAction) this.target).getActionIntent());
                    return Unit.INSTANCE;
                case 5:
                    ContextMenuNode menuNode = (ContextMenuNode) this.target;
                    // A detached menu node yields TextContextMenuData.EMPTY instead of collected
                    // data.
                    return menuNode.attached ? NodeLookup.collectMenuData(menuNode) : TextContextMenuData.EMPTY;
                case 6:
                    OffsetProviderNode offsetNode = (OffsetProviderNode) this.target;
                    // The offset is computed from the node's origin, extent and alignment, using
                    // the density currently held in densityState, and the packed result is wrapped
                    // in Offset.
                    long packedOffset = CoroutineUtils2.computeOffset(offsetNode.origin, offsetNode.extent, offsetNode.alignment, ((DensityValue) offsetNode.densityState.getValue()).value);
                    return new Offset(packedOffset);
                case 7:
                    // Each call builds a new BaseInputConnection on the holder's view, with
                    // fullEditor set to false.
                    return new BaseInputConnection(((ViewHolderNode) this.target).view, false);
                case 8:
                    long packed = ((Density3) this.target).packedValue();
                    return new PackedIntPair(packed);
                case 9:
                    RichTextNode richTextNode = (RichTextNode) this.target;
                    richTextNode.cachedState = null;
                    NodeActions.invalidateSemantics(richTextNode);
                    CertificateChainCleaner.invalidateMeasurement(richTextNode);
                    ComposeUtils3.invalidateDraw(richTextNode);
                    return Boolean.TRUE;
                case 12:
                    ToggleNode toggleNode = (ToggleNode) this.target;
                    // The callback receives the opposite of checked; checked itself is not changed
                    // here.
                    toggleNode.onToggle.invoke(Boolean.valueOf(!toggleNode.checked));
                    return Unit.INSTANCE;
                case 13:
                    ((VectorPainter) this.target).f.setValue(Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 14:
                    WideNumber wideNumber = (WideNumber) this.target;
                    // Joins three parts into one number: high shifted left by 64, mid shifted left
                    // by 32, and low; high 1, mid 0 and low 2 give 2^64 + 2.
                    return BigInteger.valueOf(wideNumber.high).shiftLeft(32).or(BigInteger.valueOf(wideNumber.mid)).shiftLeft(32).or(BigInteger.valueOf(wideNumber.low));
                case 16:
                    TaskRunner.run((PendingTask) this.target);
                    return Unit.INSTANCE;
                case 17:
                    return ((Worker) this.target).c();
                default:
                    // Kinds without a branch fall through to null.
                    return null;
            }
        } catch (Throwable thrown) {
            // The original Throwable is passed on rather than a wrapper, so callers see the same
            // exception type the branch threw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so any
     * Throwable is thrown unchanged; the return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
