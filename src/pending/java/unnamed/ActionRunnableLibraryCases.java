/*
 * Each instance carries one deferred step as a kind byte plus untyped slots, and dispatches on
 * that byte when invoked, run or disposed. Each case casts the slots to the types it needs, so the
 * constructor arguments must match the kind. The top-level invoke returns different things per
 * kind: Unit, a scaled int, a packed Offset, a path string, a transformed text block or null. Case
 * 3 relies on the private finalCalculation helper to place a selection handle. The nested Runnable
 * and Disposable classes follow the same pattern with a single target slot.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.lifecycle.Lifecycle;
import androidx.work.ExistingWorkPolicy;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function2;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;
import android.webkit.ValueCallback;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import androidx.biometric.R;
import android.animation.ValueAnimator;
import android.os.Process;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.FingerprintDialogFragment;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.foundation.text.modifiers.SelectionController;
import android.view.ActionMode;
import androidx.compose.ui.window.PopupLayout;

/**
 * Library cases of ActionRunnable, kept out of the build. The top class holds the Function0 cases
 * (text classification and selection handles, text-field input transformations, scroll, attach and
 * lifecycle listeners, androidx.webkit and WorkManager's unique-work UPDATE); RunnableCases holds the
 * Runnable variant (AndroidX fragment, RecyclerView, DrawerLayout, biometric, ViewPager, Compose
 * view and OkHttp TaskRunner runnables) and DisposableCases the Compose DisposableEffect results.
 * The app never builds ActionRunnable with these kinds.
 */
public final class ActionRunnableLibraryCases implements Action {
    /**
     * Numbering is shared with ActionRunnable, which forwards its library kinds unchanged. A kind
     * with no case here runs the unique-work update in default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionRunnableLibraryCases(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 4 and stores range and holder in the two slots that case 4 reads.
     */
    public ActionRunnableLibraryCases(AnnotatedTextRenderer renderer, AnnotationRange range, ContextHolder holder) {
        this.kind = 4;
        this.first = range;
        this.second = holder;
    }

    /**
     * The result type depends on kind. Most cases return Unit; 1 returns an Integer, 3 an Offset,
     * 15 the OffsetMapper result, 16 a TextBlockValue or null, and 17 a String. A rejected work
     * update returns null.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                String text = classification.getText();

                // The request code is the text's hashCode, or 0 for null text. FLAG_UPDATE_CURRENT
                // makes a PendingIntent with the same code take the new intent's extras, and
                // FLAG_IMMUTABLE keeps senders from changing it.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                TextActions.startActivity(pendingIntent);

                return Unit.INSTANCE;
            }

            case 1: {
                ScrollController controller = (ScrollController) first;
                ScrollCounter counter = (ScrollCounter) second;

                controller.tracker.flush();
                // The multiplier is 1 only when the controller and the resolved Checker are both
                // enabled, otherwise 2.
                int multiplier = (controller.enabled && ((Checker) DpSizeFactory.resolve(controller, LocalKeys.checker)).isEnabled()) ? 1 : 2;
                int value = counter.value;
                // The counter flips sign on each call, and the value before the flip is returned
                // scaled. For example, value 3 with multiplier 2 returns 6 and leaves -3, and the
                // next call returns -6 and leaves 3.
                counter.value = (value * -1);

                return multiplier * value;
            }

            case 2: {
                TextFieldState state = (TextFieldState) first;
                MediaViewModel viewModel = (MediaViewModel) second;

                // The player handle is released only when the field state is not hidden and the
                // player is active.
                if (!state.hidden) {
                    PlayerHolder player = viewModel.player;
                    if (player.active) {
                        FocusTargetNode.release(player.handle);
                    }
                }

                return Unit.INSTANCE;
            }

            case 3: {
                SelectionHost host = (SelectionHost) first;
                // The drag distance is read once from the state as a packed long; finalCalculation
                // uses its upper 32 bits as a width limit.
                long dragDistance = ((DragOffset) ((MutableState) second).getValue()).packedValue;

                Offset offset = host.getDragPosition();
                // This fixed packed value is returned whenever no handle position can be found;
                // finalCalculation returns the same value.
                long resultOffset = 9205357640488583168L;

                if (offset != null) {
                    long position = offset.packedValue;
                    AnnotatedText text = host.getText();

                    // Without a drag position, or with null or empty text, the fallback value is
                    // returned.
                    if (text != null && text.text.length() != 0) {
                        SelectionPosition selPos = (SelectionPosition) host.selectionState.getValue();
                        // selType -1 stands for a null selection position and leads to the
                        // fallback. Mapped values 1 and 2 use the upper half of the packed
                        // selection range and 3 uses the lower half; any other value reaches
                        // Preconditions.unreachable.
                        int selType = selPos == null ? -1 : SelectionTypeSwitchMap.$SwitchMap$unnamed$SelectionPosition[selPos.ordinal()];

                        if (selType == -1) {

                        } else if (selType != 1 && selType != 2) {
                            if (selType != 3) {
                                Preconditions.unreachable();
                                return null;
                            }

                            long selectionRange = host.getSelection().range;
                            int offsetToUse = TextRange.stable;
                            // Only the low 32 bits are kept, so a range packed as (5 << 32) | 9
                            // yields index 9 here.
                            selectionRange &= 4294967295L;
                            int finalIndex = (int) selectionRange;

                            return finalCalculation(host, position, dragDistance, finalIndex);
                        } else {
                            long selectionRange = host.getSelection().range;
                            int offsetToUse = TextRange.stable;
                            // The low half is shifted out, so the same range (5 << 32) | 9 yields
                            // index 5 here.
                            selectionRange >>= 32;
                            int finalIndex = (int) selectionRange;

                            return finalCalculation(host, position, dragDistance, finalIndex);
                        }
                    }
                }

                // Fallback for default return
                return new Offset(resultOffset);
            }

            case 4: {
                AnnotationRange data = (AnnotationRange) first;
                ContextHolder holder = (ContextHolder) second;

                // Only the two link annotation types act; any other item is ignored and Unit is
                // returned.
                ActionTarget t = (ActionTarget) data.item;
                if (t instanceof UrlLinkAnnotation) {
                    // An IllegalArgumentException thrown anywhere in this block is swallowed, and
                    // the case still returns Unit.
                    try {
                        String url = ((UrlLinkAnnotation) t).url;
                        // getClass() makes a null holder fail with NullPointerException before any
                        // intent is built; neither catch below handles it.
                        holder.getClass();
                        try {
                            Context context = holder.context;
                            Uri uri = Uri.parse(url);
                            // The URL is opened with ACTION_VIEW through the holder's context.
                            // When no activity can handle it, the failure goes to
                            // Preconditions.failWithCause with a message naming the URL.
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Preconditions.failWithCause(StringConcat.concat("Can't open ", url, "."), e);
                        }
                    } catch (IllegalArgumentException ignored) {}
                } else if (t instanceof CallbackLinkAnnotation) {
                    ServiceHolder2 listener = ((CallbackLinkAnnotation) t).listener;
                    // A callback link with no listener does nothing.
                    if (listener != null) {
                        listener.action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }

            case 12: {
                CursorSetter setter = (CursorSetter) first;
                Action action = (Action) second;

                // The setter is cast to Cursor, so the object in first must be both types. Its
                // position is reset to 0 before the action runs.
                Cursor cursor = (Cursor) setter;
                cursor.setPosition(0);
                action.invoke();
                return Unit.INSTANCE;
            }

            case 15: {
                SearchState state = (SearchState) first;
                ActionHolder holder = (ActionHolder) second;

                TextBlock block = state.source.current();
                // The current source block is transformed with the holder and the state's wedge
                // affinity, and that result is returned as is.
                return OffsetMapper.transform(block, holder, state.wedgeAffinity());
            }

            case 16: {
                SearchState state = (SearchState) first;
                TitleEvent event = (TitleEvent) second;

                DerivedStateImpl derived = state.transformed;
                TextBlock block;
                // The case starts from the transformed block when a derived value exists and holds
                // one; otherwise it uses the source's current block.
                if (derived != null) {
                    TextBlockValue value = (TextBlockValue) derived.getValue();
                    block = value != null ? value.block : state.source.current();
                } else {
                    block = state.source.current();
                }

                SelectionWedgeAffinity wedge = state.wedgeAffinity();
                // Each replacement is recorded as the output start, the output start plus the
                // replaced length, and the new length. These records later move the selection and
                // composition.
                ListBuilder listBuilder = new ListBuilder((byte) 2);
                StringBuilder sb = new StringBuilder();
                boolean anyReplace = false;

                int i = 0;
                while (i < block.text.length()) {
                    // Iterating by code point reads a surrogate pair as one value, and i then
                    // advances by its char count of 2.
                    int codePoint = Character.codePointAt(block, i);
                    event.getClass();

                    int replacement;
                    // Line feed (10) becomes a space (32) and carriage return (13) becomes U+FEFF
                    // (65279); other code points are copied. For the text a, CR, LF, b, changes
                    // are recorded at positions 1 and 2, and the output stays four chars long.
                    if (codePoint == 10) {
                        replacement = 32;
                    } else if (codePoint == 13) {
                        replacement = 65279;
                    } else {
                        replacement = codePoint;
                    }

                    int originalLength = Character.charCount(codePoint);

                    if (replacement != codePoint) {
                        int newLength = Character.charCount(replacement);
                        listBuilder.recordChange(sb.length(), sb.length() + originalLength, newLength);
                        anyReplace = true;
                    }

                    sb.appendCodePoint(replacement);
                    i += originalLength;
                }

                String replaced = sb.toString();
                // With no replacement the original block is kept, so the identity check below
                // fails and null is returned to mean no transformation.
                CharSequence resultText = anyReplace ? replaced : block;

                if (resultText != block) {
                    // The selection and, when present, the composition are remapped through the
                    // recorded changes with the same wedge affinity.
                    long textRange1 = OffsetMapper.mapRange(block.selection, listBuilder, wedge);
                    TextRange range = block.composition;
                    TextRange newRange = null;

                    if (range != null) {
                        long textRange2 = OffsetMapper.mapRange(range.packedValue, listBuilder, wedge);
                        newRange = new TextRange(textRange2);
                    }

                    TextBlock newBlock = new TextBlock(resultText, textRange1, newRange, null, null, null, null, 120);
                    // The result carries both the new block and the change list that produced it.
                    return new TextBlockValue(newBlock, listBuilder);
                }

                return null;
            }

            case 17: {
                ArrayList list = (ArrayList) first;
                UrlHolder urlHolder = (UrlHolder) second;

                // An empty list returns an empty string without reading the URL.
                if (list.isEmpty()) return "";

                String urlString = urlHolder.url;
                int startIdx = StringsKt.indexOfChar(urlString, '/', urlHolder.protocol.name.length() + 3, 4);
                // A URL with no slash after the host gives an empty string.
                if (startIdx == -1) return "";

                int queryStart = StringsKt.indexOfAny(urlString, new char[]{'?', '#'}, startIdx, false);
                // The path ends before the first ? or #, or runs to the end when neither follows.
                return (queryStart == -1) ? urlString.substring(startIdx) : urlString.substring(startIdx, queryStart);
            }

            case 18: {
                AbstractComposeView view = (AbstractComposeView) first;
                AttachListener listener = (AttachListener) second;

                // Cases 18 and 19 only undo a registration: the listener or observer is removed
                // and Unit is returned.
                view.removeOnAttachStateChangeListener(listener);
                return Unit.INSTANCE;
            }

            case 19: {
                Lifecycle lifecycle = (Lifecycle) first;
                StateObserver observer = (StateObserver) second;

                lifecycle.removeObserver(observer);
                return Unit.INSTANCE;
            }

            case 20: {
                ConsentState state = (ConsentState) first;
                ValueCallback callback = (ValueCallback) second;

                // The handled flag makes the callback receive its null answer at most once; later
                // calls find it true and do nothing.
                if (!state.handled) {
                    callback.onReceiveValue(null);
                    state.handled = true;
                }
                return Unit.INSTANCE;
            }

            case 22: {
                WebViewProviderAdapter adapter = (WebViewProviderAdapter) first;
                MessageHandler handler = (MessageHandler) second;

                ((HandlerRegistry) adapter.delegate).register(handler);
                return Unit.INSTANCE;
            }

            default: {
                WorkEnvironment job = (WorkEnvironment) first;
                BaseWorkRequest work = (ConcreteWorkRequest) second;

                WorkSpecDao dao = job.database.w();
                // Unique work is looked up by the fixed name AgendaUpdateWorker. More than one id
                // under that name is a chain and is rejected.
                List list = dao.idsForName("AgendaUpdateWorker");

                if (list.size() > 1) {
                    TinkKeyFunctions.reject("Can't apply UPDATE policy to the chains of work.");
                    return null;
                }

                IdAndState current = (IdAndState) CollectionsKt.firstOrNull(list);
                // With no existing work, the request is enqueued as a new one-item chain under the
                // name with KEEP.
                if (current == null) {
                    List requests = ListBuildersKt.listOf(work);
                    ChainEnqueuer.enqueue(new WorkChain(job, "AgendaUpdateWorker", ExistingWorkPolicy.KEEP, requests, 0));
                    return Unit.INSTANCE;
                }

                String currentId = current.id;
                WorkSpecData spec1 = dao.getSpec(currentId);
                // An id matched by name but with no stored spec fails with a state error.
                if (spec1 == null) {
                    Preconditions.failState(StringConcat.concat("WorkSpec with ", currentId, ", that matches a name \"AgendaUpdateWorker\", wasn't found"));
                    return null;
                }

                // The existing work must be periodic; otherwise the update is rejected.
                if (!spec1.isPeriodic()) {
                    TinkKeyFunctions.reject("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                    return null;
                }

                // Cancelled work is deleted and the request is enqueued fresh, the same way as
                // when nothing exists.
                if (current.state == WorkState.CANCELLED) {
                    dao.delete(currentId);
                    List requests = ListBuildersKt.listOf(work);
                    ChainEnqueuer.enqueue(new WorkChain(job, "AgendaUpdateWorker", ExistingWorkPolicy.KEEP, requests, 0));
                    return Unit.INSTANCE;
                }

                // The new spec copies work.spec but keeps the existing id, so the update targets
                // the stored work rather than adding new work.
                WorkSpecData newSpec = WorkSpecData.copy(work.spec, current.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                WorkProcessor processor = job.processor;
                processor.getClass();
                WorkDatabase db = job.database;
                db.getClass();

                WorkConfiguration configuration = job.configuration;
                configuration.getClass();
                List list2 = job.schedulers;
                list2.getClass();
                Set set = work.tags;

                String newWorkName = newSpec.id;
                // The spec is read again by that id; a missing one fails with an argument error.
                WorkSpecData oldSpec = db.w().getSpec(newWorkName);

                if (oldSpec == null) {
                    Preconditions.failArgument(StringConcat.concat("Worker with ", newWorkName, " doesn't exist"));
                    return null;
                }

                // Finished work is left untouched and the case returns Unit.
                if (!oldSpec.state.isFinished()) {
                    // XOR is true when exactly one spec is periodic, so any change of worker type
                    // throws.
                    if (oldSpec.isPeriodic() ^ newSpec.isPeriodic()) {
                        String oldType = oldSpec.isPeriodic() ? "Periodic" : "OneTime";
                        String newType = newSpec.isPeriodic() ? "Periodic" : "OneTime";
                        throw new UnsupportedOperationException(
                                "Can't update " + oldType + " Worker to " + newType + " Worker. Update operation must preserve worker's type.");
                    }

                    boolean isRunning;
                    // Whether the work is running is read under the processor's lock.
                    synchronized (processor.lock) {
                        isRunning = processor.getWorker(newWorkName) != null;
                    }

                    // Work that is not running is cancelled in every scheduler before the update
                    // and scheduled again after it. Running work keeps its schedulers, and the
                    // update task is told which case applies.
                    if (!isRunning) {
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            ((WorkScheduler) iterator.next()).cancel(newWorkName);
                        }
                    }

                    SpecUpdateTask runnable = new SpecUpdateTask(db, newWorkName, oldSpec, newSpec, list2, set, isRunning, job);
                    // The update task is handed to the database, wrapped in a SwitchTask, before
                    // any rescheduling.
                    db.o(new SwitchTask(runnable, (byte) 13));

                    if (!isRunning) {
                        // Scheduling runs again only for work that was not running, matching the
                        // cancel above.
                        ScheduleHelper.schedule(configuration, db, list2);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Places a selection handle for text index finalPos. It maps the index through host.source,
     * clamps it into the text and finds its line, then clamps the pointer x between the line's
     * edges and returns that x with the line's vertical centre. Missing layout, layout result or
     * text, or a pointer too far from the line, gives the fallback value.
     */
    private final Offset finalCalculation(SelectionHost host, long position, long startDragDistance, int finalPos) {
        TextLayoutHolder layoutHolder = host.layout;
        if (layoutHolder != null) {
            TextLayoutResult result = layoutHolder.getLayoutResult();
            if (result != null) {
                TextLayoutHolder layout2 = host.layout;
                if (layout2 != null) {
                    AnnotatedText text = (AnnotatedText) layout2.current.value;
                    if (text != null) {
                        // The mapped offset is clamped to 0 through the length, so 12 in a 10-char
                        // text becomes 10 and -1 becomes 0.
                        int clamped = MathUtils.clampInt(host.source.mapOffset(finalPos), 0, text.text.length());

                        long packedPosition = result.convertPosition(position);
                        int x = (int)(packedPosition >> 32);
                        // The upper 32 bits of the converted position hold x as float bits.
                        float floatX = Float.intBitsToFloat(x);

                        TextLayoutState state = result.state;
                        Paragraphs paragraphs = state.paragraphs;
                        int paragraphIndex = paragraphs.lineForOffset(clamped);

                        float left = state.lineLeft(paragraphIndex);
                        float right = state.lineRight(paragraphIndex);

                        // min and max keep the clamp valid whichever line edge is larger.
                        float clampedX = MathUtils.clampFloat(floatX, Math.min(left, right), Math.max(left, right));

                        // With a non-zero drag distance, the pointer may lie at most half of that
                        // distance's upper 32 bits, read as an int, from the line. A half of 20
                        // with x 30 past the edge gives the fallback.
                        if (!DragOffset.isEqual(startDragDistance, 0L)) {
                            float distance = Math.abs(floatX - clampedX);
                            int halfWidth = (int)(startDragDistance >> 32) / 2;

                            if (distance > halfWidth) {
                                return new Offset(9205357640488583168L);
                            }
                        }

                        float top = paragraphs.lineTop(paragraphIndex);
                        float bottom = paragraphs.lineBottom(paragraphIndex);
                        // The handle sits at the line's vertical middle, so top 100 and bottom 140
                        // give 120.
                        float centerY = (bottom - top) / 2f + top;

                        int highResult = Float.floatToRawIntBits(clampedX);
                        int bottomResult = Float.floatToRawIntBits(centerY);

                        // x goes in the high 32 bits and y in the low 32. Masking the low int
                        // stops its sign bits from overwriting the high half.
                        long resultOffset = (((long) highResult) << 32) | (bottomResult & 4294967295L);
                        return new Offset(resultOffset);
                    }
                }
            }
        }

        return new Offset(9205357640488583168L);
    }

    /**
     * Runs one step for a single target chosen by kind. The ViewModelState constructor wraps its
     * target in a WeakReference, which case 4 reads through.
     */
    static final class RunnableCases implements Runnable {
        public final byte kind;
        public final Object target;

        public RunnableCases(Object obj, byte b) {
            this.kind = b;
            this.target = obj;
        }

        public RunnableCases(ViewModelState viewModelState) {
            this.kind = (byte) 4;
            this.target = new WeakReference<>(viewModelState);
        }

        @Override // java.lang.Runnable
        public final void run() {
            switch (this.kind) {
                case 0:
                    // Priority 10 is THREAD_PRIORITY_BACKGROUND. It is set on the running thread
                    // before the wrapped Runnable runs and is not restored afterwards.
                    Process.setThreadPriority(10);
                    ((Runnable) this.target).run();
                    return;
                case 1:
                    StateHolder3 stateHolder3 = (StateHolder3) this.target;
                    // Blocks on remove until a reference is enqueued and hands each one on; this
                    // branch returns only when the thread is interrupted, with the flag restored.
                    while (true) {
                        try {
                            Reference remove = ((ReferenceQueue) stateHolder3.referenceQueue).remove();
                            stateHolder3.onReferenceEnqueued((TrackedReference) remove);
                        } catch (InterruptedException unused) {
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                case 2:
                    AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
                    // Any other queued posting of this same runnable is removed before the stored
                    // event is handled.
                    androidComposeView.removeCallbacks(this);
                    MotionEvent motionEvent = androidComposeView.E0;
                    if (motionEvent != null) {
                        int actionMasked = motionEvent.getActionMasked();
                        // ACTION_UP (1) and ACTION_HOVER_EXIT (10) send nothing. Hover move (7)
                        // and hover enter (9) pass 7, scroll (8) passes 9, and any other action
                        // passes 2 along with the event.
                        if (actionMasked != 10 && actionMasked != 1) {
                            int eventType;
                            if (actionMasked != 7) {
                                if (actionMasked == 8) {
                                    eventType = 9;
                                } else if (actionMasked != 9) {
                                    eventType = 2;
                                } else {
                                    eventType = 7;
                                }
                            } else {
                                eventType = 7;
                            }
                            androidComposeView.G(motionEvent, eventType, androidComposeView.F0, false);
                        }
                        return;
                    }
                    return;
                case 3:
                    EdgeAutoScroller edgeAutoScroller = (EdgeAutoScroller) this.target;
                    ScrollableListView listTarget = edgeAutoScroller.target;
                    RampScroller scroller = edgeAutoScroller.scroller;
                    if (edgeAutoScroller.animating) {
                        // After a reset, the ramp clock restarts at the current time with no stop
                        // time set.
                        if (edgeAutoScroller.needsReset) {
                            edgeAutoScroller.needsReset = false;
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            scroller.startTime = currentAnimationTimeMillis;
                            scroller.stopTime = -1L;
                            scroller.deltaTime = currentAnimationTimeMillis;
                            scroller.stopValue = 0.5f;
                        }
                        // Scrolling goes on while no stop time is set or the ramp-down period
                        // after it has not yet passed. After that, animating is cleared and the
                        // loop ends.
                        if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.rampDownDuration) {
                            if (!edgeAutoScroller.shouldAnimate()) {
                                edgeAutoScroller.animating = false;
                                return;
                            }
                            // When requested, a single ACTION_CANCEL event (action 3) is sent to
                            // the list and then recycled.
                            if (edgeAutoScroller.needsCancel) {
                                edgeAutoScroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                listTarget.onTouchEvent(obtain);
                                obtain.recycle();
                            }
                            if (scroller.deltaTime != 0) {
                                long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                                float a = scroller.valueAt(currentAnimationTimeMillis2);
                                long j = currentAnimationTimeMillis2 - scroller.deltaTime;
                                scroller.deltaTime = currentAnimationTimeMillis2;
                                // The step is (4a - 4a²) times the elapsed milliseconds times
                                // velocity, cut to int. For example, a = 0.5, 20 ms and velocity
                                // 0.5 give 1 × 20 × 0.5 = 10.
                                int i2 = (int) (((a * 4.0f) + ((-4.0f) * a * a)) * ((float) j) * scroller.velocity);
                                edgeAutoScroller.listView.scrollListBy(i2);
                                WeakHashMap weakHashMap = ViewUtils.viewMap;
                                // Reposting on the next animation frame keeps the loop going until
                                // one of the returns above stops it.
                                listTarget.postOnAnimation(this);
                                return;
                            }
                            // A zero deltaTime means the ramp was never started; the error is
                            // reported and the runnable is not reposted.
                            Errors.report("Cannot compute scroll delta before calling start()");
                            return;
                        }
                        edgeAutoScroller.animating = false;
                        return;
                    }
                    return;
                case 4:
                    Reference reference = (WeakReference) this.target;
                    if (reference.get() != null) {
                        ((ViewModelState) reference.get()).getClass();
                        return;
                    }
                    return;
                case 5:
                    ((Carousel) this.target).H.setProgress(0.0f);
                    throw null;
                case 6:
                    DialogFragment dialogFragment = (DialogFragment) this.target;
                    // The dismiss listener is called directly with the fragment's dialog.
                    dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                    return;
                case 7:
                    DrawerDragCallback dragCallback = (DrawerDragCallback) this.target;
                    DrawerLayout drawerLayout = dragCallback.drawerLayout;
                    int width = dragCallback.dragHelper.edgeSize;
                    byte b2 = dragCallback.gravity;
                    // Gravity 3 is LEFT and 5 is RIGHT. A left drawer's target left edge is
                    // edgeSize minus its width, so edgeSize 20 and width 300 give -280; a right
                    // drawer's target is the layout width minus edgeSize.
                    boolean z = b2 == 3;
                    View view;
                    if (z) {
                        view = drawerLayout.e(3);
                        width += view != null ? -view.getWidth() : 0;
                    } else {
                        view = drawerLayout.e(5);
                        width = drawerLayout.getWidth() - width;
                    }
                    // The drawer is slid only while it is still short of that target: left of it
                    // on the left side, right of it on the right side.
                    if (view != null && ((z && view.getLeft() < width) || (!z && view.getLeft() > width))) {
                        if (drawerLayout.g(view) == 0) {
                            WeightedLayoutParams weightedLayoutParams = (WeightedLayoutParams) view.getLayoutParams();
                            dragCallback.dragHelper.slideViewTo(view, width, view.getTop());
                            weightedLayoutParams.isExpanded = true;
                            drawerLayout.invalidate();
                            View otherDrawer = drawerLayout.e(b2 == 3 ? 5 : 3);
                            if (otherDrawer != null) {
                                drawerLayout.c(otherDrawer, true);
                            }
                            if (!drawerLayout.I) {
                                long uptimeMillis2 = SystemClock.uptimeMillis();
                                MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                                int childCount = drawerLayout.getChildCount();
                                for (int i3 = 0; i3 < childCount; i3++) {
                                    drawerLayout.getChildAt(i3).dispatchTouchEvent(obtain2);
                                }
                                obtain2.recycle();
                                drawerLayout.I = true;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 8:
                    ScrollableListView scrollableListView = (ScrollableListView) this.target;
                    scrollableListView.pendingStateUpdate = null;
                    scrollableListView.drawableStateChanged();
                    return;
                case 9:
                    FastScroller fastScroller = (FastScroller) this.target;
                    ValueAnimator valueAnimator2 = fastScroller.z;
                    int i4 = fastScroller.A;
                    if (i4 == 1) {
                        valueAnimator2.cancel();
                    } else if (i4 != 2) {
                        return;
                    }
                    fastScroller.A = 3;
                    valueAnimator2.setFloatValues(((Float) valueAnimator2.getAnimatedValue()).floatValue(), 0.0f);
                    valueAnimator2.setDuration(500L);
                    valueAnimator2.start();
                    return;
                case 10:
                    FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.target;
                    Context context = fingerprintDialogFragment.getContext();
                    if (context == null) {
                        io.sentry.android.core.n0.i("FingerprintFragment", "Not resetting the dialog. Context is null.");
                        return;
                    }
                    fingerprintDialogFragment.d.setIntValue(1);
                    ViewModelState viewModelState = fingerprintDialogFragment.d;
                    String string = context.getString(R.string.fingerprint_dialog_touch_sensor);
                    MutableValue messageValue = viewModelState.helpMessage;
                    // helpMessage is created on first use, before the touch-sensor prompt is
                    // written into it.
                    if (messageValue == null) {
                        messageValue = new MutableValue();
                        viewModelState.helpMessage = messageValue;
                    }
                    ViewModelState.updateValue(messageValue, string);
                    return;
                case 11:
                    androidx.fragment.app.h controller = (androidx.fragment.app.h) this.target;
                    if (!controller.b.isEmpty()) {
                        controller.e();
                        return;
                    }
                    return;
                case 12:
                    ((androidx.fragment.app.x) this.target).z(true);
                    return;
                case 13:
                    ViewGroup listView = ((ListFragment) this.target).f;
                    listView.focusableViewAvailable(listView);
                    return;
                case 14:
                    ObservableValue observableValue = (ObservableValue) this.target;
                    Object pending;
                    // The pending value is taken and reset to NOT_SET in one locked step, so each
                    // posted value is delivered once. setValue then runs outside the lock.
                    synchronized (observableValue.lock) {
                        pending = observableValue.pendingValue;
                        observableValue.pendingValue = ObservableValue.NOT_SET;
                    }
                    observableValue.setValue(pending);
                    return;
                case 15:
                    ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                    return;
                case 16:
                    QueuedOperation operation = (QueuedOperation) this.target;
                    // The operation submits itself to its own executor.
                    operation.executor.execute(operation);
                    return;
                case 17:
                    ScrollView scrollView = (ScrollView) this.target;
                    // Scrolls to the bottom of the last child of the ScrollView's first child when
                    // that child is a ViewGroup. For example, children ending at 100, 250 and 400
                    // give smoothScrollTo(0, 400).
                    Iterator it = new ChildrenIterator(scrollView, (byte) 8);
                    Object first = null;
                    if (it.hasNext()) {
                        first = it.next();
                    }
                    ViewGroup group = null;
                    if (first instanceof ViewGroup) {
                        group = (ViewGroup) first;
                    }
                    if (group != null) {
                        View last = null;
                        if (group.getChildCount() > 0) {
                            View childAt = group.getChildAt(0);
                            if (childAt != null) {
                                last = childAt;
                                int i5 = 1;
                                // The loop leaves last at the final index; an empty group leaves
                                // last null and nothing scrolls.
                                while (i5 < group.getChildCount()) {
                                    View childAt2 = group.getChildAt(i5);
                                    if (childAt2 == null) {
                                        throw new IndexOutOfBoundsException();
                                    }
                                    i5++;
                                    last = childAt2;
                                }
                            } else {
                                throw new IndexOutOfBoundsException();
                            }
                        }
                        if (last != null) {
                            scrollView.smoothScrollTo(0, last.getBottom());
                            return;
                        }
                        return;
                    }
                    return;
                case 18:
                    ((StaggeredGridLayoutManager) this.target).d();
                    return;
                case 19: {
                    TaskRunner taskRunner = (TaskRunner) this.target;
                    QueuedTask task;
                    synchronized (taskRunner) {
                        taskRunner.g++;
                        task = taskRunner.b();
                    }
                    // When the first call to b returns null, the runnable ends before the thread
                    // is renamed.
                    if (task == null) {
                        return;
                    }
                    // The thread takes each task's name while the task runs, and the finally block
                    // restores the original name even when a task throws.
                    Thread currentThread = Thread.currentThread();
                    String name = currentThread.getName();
                    try {
                        while (true) {
                            QueuedTask current = task;
                            try {
                                currentThread.setName(current.name);
                                Logger logger = ((TaskRunner) this.target).b;
                                WorkQueue queue = current.queue;
                                queue.getClass();
                                // Timing and the start and finish lines are logged only when FINE
                                // is loggable; otherwise startNanos stays -1 and is not read.
                                boolean isLoggable = logger.isLoggable(Level.FINE);
                                long startNanos;
                                if (isLoggable) {
                                    startNanos = System.nanoTime();
                                    TaskLogging.log(logger, current, queue, "starting");
                                } else {
                                    startNanos = -1L;
                                }
                                long delay;
                                try {
                                    delay = current.runOnce();
                                } catch (Throwable th) {
                                    if (isLoggable) {
                                        TaskLogging.log(logger, current, queue, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                                    }
                                    throw th;
                                }
                                if (isLoggable) {
                                    TaskLogging.log(logger, current, queue, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                                }
                                TaskRunner taskRunner2 = (TaskRunner) this.target;
                                // After a run, a gets the task and its returned delay, and b is
                                // asked for the next task, in the same locked block. A null task
                                // ends the loop.
                                synchronized (taskRunner2) {
                                    taskRunner2.a(current, delay, true);
                                    task = taskRunner2.b();
                                }
                                if (task == null) {
                                    return;
                                }
                            } catch (Throwable th) {
                                TaskRunner taskRunner3 = (TaskRunner) this.target;
                                synchronized (taskRunner3) {
                                    taskRunner3.a(current, -1L, false);
                                    Unit unit = Unit.INSTANCE;
                                }
                                // A failed run is passed to a with -1 and false under the lock
                                // first. An InterruptedException then ends the loop with the
                                // interrupt flag set again, and any other throwable propagates.
                                if (!(th instanceof InterruptedException)) {
                                    throw th;
                                }
                                Thread.currentThread().interrupt();
                                return;
                            }
                        }
                    } finally {
                        currentThread.setName(name);
                    }
                }
                case 20:
                    ((Invokable) this.target).invoke();
                    return;
                case 21:
                    ((Toolbar) this.target).showOverflowMenu();
                    return;
                case 22:
                    ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                    PanelCallback panelCallback = menuHost.windowCallback;
                    Menu menu = menuHost.getMenu();
                    BatchingMenu batchingMenu = menu instanceof BatchingMenu ? (BatchingMenu) menu : null;
                    // Item-change dispatch is paused while the menu is cleared and rebuilt, and
                    // resumed in finally even if a callback throws.
                    if (batchingMenu != null) {
                        batchingMenu.stopDispatchingItemsChanged();
                    }
                    try {
                        menu.clear();
                        // If either panel callback returns false, the menu is cleared again,
                        // leaving it empty.
                        if (!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                        return;
                    } finally {
                        if (batchingMenu != null) {
                            batchingMenu.startDispatchingItemsChanged();
                        }
                    }
                case 23:
                    ((ScrollController) this.target).setState(0);
                    return;
                default:
                    ((ViewPager) this.target).setScrollState(0);
                    return;
            }
        }
    }

    /**
     * Releases what one effect set up, chosen by classId; values without a case fall to the
     * drag-state reset in default.
     */
    static final class DisposableCases implements Disposable {
        public final byte classId;
        public final Object target;

        public DisposableCases(Object target, byte classId) {
            this.classId = classId;
            this.target = target;
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            switch (this.classId) {
                case 0: {
                    Launcher launcher = ((LauncherHolder) this.target).launcher;
                    // A launcher that was never set raises an illegal-state error instead of being
                    // skipped.
                    if (launcher != null) {
                        launcher.unregister();
                    } else {
                        Preconditions.throwIllegalState("Launcher has not been initialized");
                    }
                    return;
                }
                case 1: {
                    ComposeDialog composeDialog = (ComposeDialog) this.target;
                    // Dialogs are dismissed before their composition is disposed; case 12 keeps
                    // the same order.
                    composeDialog.dismiss();
                    composeDialog.dialogLayout.disposeComposition();
                    return;
                }
                case 2: {
                    PopupLayout popupLayout = (PopupLayout) this.target;
                    popupLayout.disposeComposition();
                    // The view-tree lifecycle owner tag is cleared before removeViewImmediate
                    // takes the popup out of the window manager at once.
                    popupLayout.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, null);
                    popupLayout.windowManager.removeViewImmediate(popupLayout);
                    return;
                }
                case 3: {
                    ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                    SelectionController selectionController = actionModeHolder.controller;
                    PendingAction pendingAction = selectionController.pendingAction;
                    // A pending action is cancelled before the controller is cleared. The action
                    // mode is then finished and the reference dropped, so a later dispose finds
                    // null.
                    if (pendingAction != null) {
                        pendingAction.cancel();
                    }
                    selectionController.clear();
                    ActionMode actionMode = actionModeHolder.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    actionModeHolder.actionMode = null;
                    return;
                }
                case 4: {
                    Session session = (Session) ((LazyHolder) this.target).lazyValue.getValue();
                    // The session is closed only when the lazy value is non-null.
                    if (session != null) {
                        session.close();
                    }
                    return;
                }
                case 5: {
                    TextFieldState textFieldState = (TextFieldState) this.target;
                    TextFieldLayout textFieldLayout = textFieldState.layout.node;
                    if (textFieldLayout != null) {
                        PendingJob pendingResult = textFieldLayout.pendingResult;
                        // The pending result is cancelled and cleared so a second dispose skips
                        // it; the input session is dropped either way.
                        if (pendingResult != null) {
                            pendingResult.cancel(null);
                            textFieldLayout.pendingResult = null;
                        }
                    }
                    textFieldState.inputSession = null;
                    return;
                }
                case 6: {
                    CompletableResult deferred = ((CompletionHolder) this.target).deferred;
                    if (deferred != null) {
                        // A deferred that is present is completed with null.
                        deferred.complete(null);
                    }
                    return;
                }
                case 7:
                    ((SelectionState) this.target).clearSelection();
                    return;
                case 8:
                    ((ActionHolder) this.target).cancel = null;
                    return;
                case 9: {
                    ToolbarHolder toolbarHolder = (ToolbarHolder) this.target;
                    EditorSession editorSession = toolbarHolder.session;
                    if (editorSession != null) {
                        editorSession.closed = false;
                    }
                    toolbarHolder.session = null;
                    return;
                }
                case 10: {
                    ResetHolder resetHolder = (ResetHolder) this.target;
                    // pending and count are set before reset() is called.
                    resetHolder.pending = true;
                    resetHolder.count = 0;
                    resetHolder.reset();
                    return;
                }
                case 11: {
                    CancellableTask task = (CancellableTask) ((ValueHolder) this.target).value;
                    if (task != null) {
                        task.cancel(null);
                    }
                    return;
                }
                case 12: {
                    PopupDialog popupDialog = (PopupDialog) this.target;
                    popupDialog.dismiss();
                    popupDialog.dialogLayout.disposeComposition();
                    return;
                }
                default: {
                    DragState dragState = (DragState) this.target;
                    // The channel is invoked only when isAnimating goes from true to false;
                    // disposing while idle does nothing.
                    if ((Boolean) dragState.isAnimating.getValue()) {
                        dragState.isAnimating.setValue(Boolean.FALSE);
                        dragState.channel.invoke();
                    }
                    return;
                }
            }
        }
    }
}
