package unnamed;

import android.database.Cursor;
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

/**
 * Runs one of several small actions chosen by kind. first and second hold that action's two
 * inputs, and each case casts them to the types it expects, so a mismatched pair fails with
 * ClassCastException only when invoke runs.
 */
public final class ActionRunnable implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds kind 4. The renderer argument is not stored.
     */
    public ActionRunnable(AnnotatedTextRenderer renderer, AnnotationRange range, ContextHolder holder) {
        this.kind = 4;
        this.first = range;
        this.second = holder;
    }

    @Override
    public final Object invoke() {
        // Most cases return Unit. Case 1 returns a number, case 3 an Offset, cases 15 and 16 a
        // transformed text value or null, and case 17 a string.
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                String text = classification.getText();

                // The request code is the text's hash, so different texts get separate
                // PendingIntents and the same text reuses and updates one. A null text uses 0.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                TextActions.startActivity(pendingIntent);

                return Unit.INSTANCE;
            }

            case 1: {
                ScrollController controller = (ScrollController) first;
                ScrollCounter counter = (ScrollCounter) second;

                controller.tracker.flush();
                // The value is doubled unless both the controller and the checker are enabled. The
                // counter is negated on every call, so successive results alternate in sign. For
                // example, value 3 while disabled returns 6 and leaves -3.
                int multiplier = (controller.enabled && ((Checker) DpSizeFactory.resolve(controller, LocalKeys.checker)).isEnabled()) ? 1 : 2;
                int value = counter.value;
                counter.value = (value * -1);

                return multiplier * value;
            }

            case 2: {
                TextFieldState state = (TextFieldState) first;
                MediaViewModel viewModel = (MediaViewModel) second;

                // The player handle is released only when the field is shown and the player is
                // active.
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
                // Only the high 32 bits of this packed value are used later, halved, as the
                // allowed horizontal drift.
                long dragDistance = ((DragOffset) ((MutableState) second).getValue()).packedValue;

                Offset offset = host.getDragPosition();
                // Returned when there is no drag position, no text, or no selection type.
                long resultOffset = 9205357640488583168L;

                if (offset != null) {
                    long position = offset.packedValue;
                    AnnotatedText text = host.getText();

                    if (text != null && text.text.length() != 0) {
                        SelectionPosition selPos = (SelectionPosition) host.selectionState.getValue();
                        // -1 stands for no selection position. The switch map yields 1, 2 or 3 for
                        // known positions.
                        int selType = selPos == null ? -1 : SelectionTypeSwitchMap.$SwitchMap$unnamed$SelectionPosition[selPos.ordinal()];

                        if (selType == -1) {

                        } else if (selType != 1 && selType != 2) {
                            if (selType != 3) {
                                // Any mapped value other than 1, 2 or 3 is treated as impossible.
                                Preconditions.unreachable();
                                return null;
                            }

                            long selectionRange = host.getSelection().range;
                            int offsetToUse = TextRange.stable;
                            // Type 3 anchors on the low 32 bits of the packed selection range.
                            selectionRange &= 4294967295L;
                            int finalIndex = (int) selectionRange;

                            return finalCalculation(host, position, dragDistance, finalIndex);
                        } else {
                            long selectionRange = host.getSelection().range;
                            int offsetToUse = TextRange.stable;
                            // Types 1 and 2 anchor on the high 32 bits of the packed selection
                            // range.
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

                ActionTarget t = (ActionTarget) data.item;
                // A URL link opens through a VIEW intent. A missing activity is reported through
                // failWithCause, and an IllegalArgumentException raised during the attempt is
                // swallowed.
                if (t instanceof UrlLinkAnnotation) {
                    try {
                        String url = ((UrlLinkAnnotation) t).url;
                        // Throws NullPointerException for a null holder before any parsing
                        // happens.
                        holder.getClass();
                        try {
                            Context context = holder.context;
                            Uri uri = Uri.parse(url);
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

            case 5: {
                ((Callback) first).invoke(((ImageItem) second).value);
                return Unit.INSTANCE;
            }

            case 6: {
                ChecklistItem item = (ChecklistItem) first;
                Callback callback = (Callback) second;

                // The value is delivered only when the item's state is not a FlagsHolder.
                if (!(item.state instanceof FlagsHolder)) {
                    callback.invoke(item.value);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                ChecklistState state = (ChecklistState) first;
                Action action = (Action) second;

                if (state.enabled) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                Function2 function = (Function2) first;
                ItemDetails details = (ItemDetails) second;
                function.invoke(details.first, details.second);
                return Unit.INSTANCE;
            }

            case 9: {
                ChecklistState state = (ChecklistState) first;
                MutableState mutableState = (MutableState) second;

                if (!state.active) {
                    mutableState.setValue(false);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                ChecklistState state = (ChecklistState) first;
                Callback callback = (Callback) second;

                String s = state.text;
                if (s != null) {
                    callback.invoke(s);
                }
                return Unit.INSTANCE;
            }

            case 11: {
                Callback callback = (Callback) first;
                UiCompletedTodosFooter footer = (UiCompletedTodosFooter) second;

                callback.invoke(footer.value);
                return Unit.INSTANCE;
            }

            case 12: {
                CursorSetter setter = (CursorSetter) first;
                Action action = (Action) second;

                Cursor cursor = (Cursor) setter;
                // The cursor is reset to 0 before the action runs, so the action sees the reset
                // position.
                cursor.setPosition(0);
                action.invoke();
                return Unit.INSTANCE;
            }

            case 13: {
                Callback callback = (Callback) first;
                Tagged2 data = (Tagged2) second;

                callback.invoke((long) data.value);
                return Unit.INSTANCE;
            }

            case 14: {
                Callback callback = (Callback) first;
                ViewModelProducer producer = (ViewModelProducer) second;

                callback.invoke(producer.value);
                return Unit.INSTANCE;
            }

            case 15: {
                SearchState state = (SearchState) first;
                ActionHolder holder = (ActionHolder) second;

                TextBlock block = state.source.current();
                return OffsetMapper.transform(block, holder, state.wedgeAffinity());
            }

            case 16: {
                SearchState state = (SearchState) first;
                TitleEvent event = (TitleEvent) second;

                // A transformed block, when present, takes precedence over the source's current
                // block.
                DerivedStateImpl derived = state.transformed;
                TextBlock block;
                if (derived != null) {
                    TextBlockValue value = (TextBlockValue) derived.getValue();
                    block = value != null ? value.block : state.source.current();
                } else {
                    block = state.source.current();
                }

                SelectionWedgeAffinity wedge = state.wedgeAffinity();
                ListBuilder listBuilder = new ListBuilder((byte) 2);
                StringBuilder sb = new StringBuilder();
                boolean anyReplace = false;

                int i = 0;
                // The loop walks by code point, so a surrogate pair is read as one unit and i
                // advances by its original char count.
                while (i < block.text.length()) {
                    int codePoint = Character.codePointAt(block, i);
                    event.getClass();

                    int replacement;
                    // Line feeds become spaces and carriage returns become code point 65279. Each
                    // replacement is recorded with its output position, that position plus the
                    // original length, and the new length, so offsets can be remapped later.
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
                // If nothing was replaced, the original block is kept and the identity check below
                // returns null. For example, "a\nb" becomes "a b" with one change recorded at
                // 1..2.
                CharSequence resultText = anyReplace ? replaced : block;

                if (resultText != block) {
                    // Selection and composition are remapped through the recorded changes using
                    // the same wedge affinity.
                    long textRange1 = OffsetMapper.mapRange(block.selection, listBuilder, wedge);
                    TextRange range = block.composition;
                    TextRange newRange = null;

                    if (range != null) {
                        long textRange2 = OffsetMapper.mapRange(range.packedValue, listBuilder, wedge);
                        newRange = new TextRange(textRange2);
                    }

                    TextBlock newBlock = new TextBlock(resultText, textRange1, newRange, null, null, null, null, 120);
                    return new TextBlockValue(newBlock, listBuilder);
                }

                return null;
            }

            case 17: {
                ArrayList list = (ArrayList) first;
                UrlHolder urlHolder = (UrlHolder) second;

                // An empty list yields an empty string without looking at the URL.
                if (list.isEmpty()) return "";

                String urlString = urlHolder.url;
                int startIdx = StringsKt.indexOfChar(urlString, '/', urlHolder.protocol.name.length() + 3, 4);
                // A URL with no path yields an empty string.
                if (startIdx == -1) return "";

                int queryStart = StringsKt.indexOfAny(urlString, new char[]{'?', '#'}, startIdx, false);
                // The query and fragment are cut off. If neither is present, the rest of the URL
                // is returned.
                return (queryStart == -1) ? urlString.substring(startIdx) : urlString.substring(startIdx, queryStart);
            }

            case 18: {
                AbstractComposeView view = (AbstractComposeView) first;
                AttachListener listener = (AttachListener) second;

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

                // Null is delivered at most once, and the handled flag blocks later calls.
                if (!state.handled) {
                    callback.onReceiveValue(null);
                    state.handled = true;
                }
                return Unit.INSTANCE;
            }

            case 21: {
                Callback callback = (Callback) first;
                IndexItem item = (IndexItem) second;

                callback.invoke(new IndexWrapper2(item.value));
                return Unit.INSTANCE;
            }

            case 22: {
                WebViewProviderAdapter adapter = (WebViewProviderAdapter) first;
                MessageHandler handler = (MessageHandler) second;

                ((HandlerRegistry) adapter.delegate).register(handler);
                return Unit.INSTANCE;
            }

            // Replaces the unique work named "AgendaUpdateWorker" with the given request,
            // following the rules of the UPDATE policy.
            default: {
                WorkEnvironment job = (WorkEnvironment) first;
                BaseWorkRequest work = (ConcreteWorkRequest) second;

                WorkSpecDao dao = job.database.w();
                List list = dao.idsForName("AgendaUpdateWorker");

                // More than one id under the name means a chain, which cannot be updated.
                if (list.size() > 1) {
                    TinkKeyFunctions.reject("Can't apply UPDATE policy to the chains of work.");
                    return null;
                }

                IdAndState current = (IdAndState) CollectionsKt.firstOrNull(list);
                // If nothing is stored under the name, the request is enqueued as new work with
                // KEEP.
                if (current == null) {
                    List requests = ListBuildersKt.listOf(work);
                    ChainEnqueuer.enqueue(new WorkChain(job, "AgendaUpdateWorker", ExistingWorkPolicy.KEEP, requests, 0));
                    return Unit.INSTANCE;
                }

                String currentId = current.id;
                WorkSpecData spec1 = dao.getSpec(currentId);
                // An id that is listed but has no spec is inconsistent and fails.
                if (spec1 == null) {
                    Preconditions.failState(StringConcat.concat("WorkSpec with ", currentId, ", that matches a name \"AgendaUpdateWorker\", wasn't found"));
                    return null;
                }

                // Existing work that is not periodic is rejected, because the update must keep the
                // worker's type.
                if (!spec1.isPeriodic()) {
                    TinkKeyFunctions.reject("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                    return null;
                }

                // Cancelled work is deleted and the request is enqueued fresh instead of being
                // updated.
                if (current.state == WorkState.CANCELLED) {
                    dao.delete(currentId);
                    List requests = ListBuildersKt.listOf(work);
                    ChainEnqueuer.enqueue(new WorkChain(job, "AgendaUpdateWorker", ExistingWorkPolicy.KEEP, requests, 0));
                    return Unit.INSTANCE;
                }

                // The new spec takes the existing id, so it replaces the stored spec in place.
                WorkSpecData newSpec = WorkSpecData.copy(work.spec, current.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                WorkProcessor processor = job.processor;
                // These getClass calls act as null checks.
                processor.getClass();
                WorkDatabase db = job.database;
                db.getClass();

                WorkConfiguration configuration = job.configuration;
                configuration.getClass();
                List list2 = job.schedulers;
                list2.getClass();
                Set set = work.tags;

                String newWorkName = newSpec.id;
                WorkSpecData oldSpec = db.w().getSpec(newWorkName);

                if (oldSpec == null) {
                    Preconditions.failArgument(StringConcat.concat("Worker with ", newWorkName, " doesn't exist"));
                    return null;
                }

                // Finished work is left untouched. Work that is still pending may not switch
                // between periodic and one-time.
                if (!oldSpec.state.isFinished()) {
                    if (oldSpec.isPeriodic() ^ newSpec.isPeriodic()) {
                        String oldType = oldSpec.isPeriodic() ? "Periodic" : "OneTime";
                        String newType = newSpec.isPeriodic() ? "Periodic" : "OneTime";
                        throw new UnsupportedOperationException(
                                "Can't update " + oldType + " Worker to " + newType + " Worker. Update operation must preserve worker's type.");
                    }

                    boolean isRunning;
                    // The running check is made under the processor's lock.
                    synchronized (processor.lock) {
                        isRunning = processor.getWorker(newWorkName) != null;
                    }

                    // Work that is not running is cancelled in every scheduler before the update
                    // and scheduled again after it.
                    if (!isRunning) {
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            ((WorkScheduler) iterator.next()).cancel(newWorkName);
                        }
                    }

                    SpecUpdateTask runnable = new SpecUpdateTask(db, newWorkName, oldSpec, newSpec, list2, set, isRunning, job);
                    db.o(new SwitchTask(runnable, (byte) 13));

                    if (!isRunning) {
                        ScheduleHelper.schedule(configuration, db, list2);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Places the drag position on the line that holds finalPos. x is clamped to that line's
     * horizontal extent and y is set to the line's vertical centre. The default offset is returned
     * when the layout or text is missing, or when a non-zero drag distance is exceeded by more
     * than half.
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
                        // finalPos is mapped through the source, then clamped to 0..text length.
                        int clamped = MathUtils.clampInt(host.source.mapOffset(finalPos), 0, text.text.length());

                        long packedPosition = result.convertPosition(position);
                        // The high 32 bits hold x as float bits.
                        int x = (int)(packedPosition >> 32);
                        float floatX = Float.intBitsToFloat(x);

                        TextLayoutState state = result.state;
                        Paragraphs paragraphs = state.paragraphs;
                        int paragraphIndex = paragraphs.lineForOffset(clamped);

                        float left = state.lineLeft(paragraphIndex);
                        float right = state.lineRight(paragraphIndex);

                        // Left and right may come in either order, so both are sorted before
                        // clamping.
                        float clampedX = MathUtils.clampFloat(floatX, Math.min(left, right), Math.max(left, right));

                        if (!DragOffset.isEqual(startDragDistance, 0L)) {
                            float distance = Math.abs(floatX - clampedX);
                            // This is integer division: a high part of 41 gives 20.
                            int halfWidth = (int)(startDragDistance >> 32) / 2;

                            if (distance > halfWidth) {
                                return new Offset(9205357640488583168L);
                            }
                        }

                        float top = paragraphs.lineTop(paragraphIndex);
                        float bottom = paragraphs.lineBottom(paragraphIndex);
                        // For example, top 10 and bottom 30 give 20.
                        float centerY = (bottom - top) / 2f + top;

                        int highResult = Float.floatToRawIntBits(clampedX);
                        int bottomResult = Float.floatToRawIntBits(centerY);

                        // x is placed in the high 32 bits and y in the low 32 bits. The mask keeps
                        // a negative y's sign bits from overwriting x.
                        long resultOffset = (((long) highResult) << 32) | (bottomResult & 4294967295L);
                        return new Offset(resultOffset);
                    }
                }
            }
        }

        return new Offset(9205357640488583168L);
    }
}
