/*
 * Packs several unrelated callbacks into one Function1 whose kind byte picks what invoke does with
 * its argument and four untyped captures. The callbacks lay out the up-next and upcoming queue
 * lists, pass on a captured Uri or decline on a boolean result, and set an accessibility custom
 * action. Others configure an OkHttp engine, build a bubble-up time-options sheet, query filtered
 * log entries, or apply toggle and value settings. Constructors either fix kind 1 or 2 or take it
 * as a parameter, and each case casts the captures back to the types its caller supplied. Kinds
 * other than 1, 2, 6, 8, 9, 15, 16 and 17 throw IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import android.net.Uri;


import com.evberio.bc4.feature.hey.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;

/**
 * One Function1 whose behaviour is picked by kind: each value from 0 to 17 selects its own body in
 * invoke, and any other value selects the default body. The four captures are untyped, and each
 * body casts them to the types that kind expects.
 */
public final class SwitchLambda implements Function1 {
    public final byte kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * Fixes kind 2; the Function1 argument lands in fourthCapture, while the two Function0 values
     * go to firstCapture and secondCapture.
     */
    public SwitchLambda(Function1 fourthCapture, Function0 firstCapture, Function0 secondCapture, MutableState thirdCapture) {
        this.kind = 2;
        this.fourthCapture = fourthCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * General form for kinds that capture a Function1 and a MutableState; the kind comes first and
     * the last two arguments are untyped.
     */
    public SwitchLambda(byte kind, Function1 fourthCapture, MutableState thirdCapture, Object firstCapture, Object secondCapture) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Fixes kind 1, keeping the queue in firstCapture, the primary mapper in fourthCapture and the
     * secondary mapper in secondCapture.
     */
    public SwitchLambda(UpNextQueue firstCapture, Function1 fourthCapture, Function1 secondCapture, MutableState thirdCapture) {
        this.kind = 1;
        this.firstCapture = firstCapture;
        this.fourthCapture = fourthCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Fully untyped form whose parameter order differs from the field order: the third argument is
     * stored in fourthCapture and the fourth in thirdCapture, so callers must match the casts that
     * invoke applies for their kind.
     */
    public SwitchLambda(Object firstCapture, Object secondCapture, Object fourthCapture, Object thirdCapture, byte kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
    }



    /**
     * Reads every capture into a local once and dispatches on kind; each branch returns Unit
     * except kind 9, which returns the new sheet state, and kind 15, which returns the list of log
     * entries. Anything thrown inside, checked or not, leaves through sneakyThrow as the same
     * object.
     */
    @Override
    public final Object invoke(Object argument) {
        try {
            Object result;
            byte kind = this.kind;
            BubbleSheetState sheetState = null;
            boolean closeByDefault = true;
            Object third = this.thirdCapture;
            Object fourth = this.fourthCapture;
            Object second = this.secondCapture;
            Object first = this.firstCapture;
            switch (kind) {
                case 1:
                    UpNextQueue upNextQueue = (UpNextQueue) first;
                    Function1 primaryMapper = (Function1) fourth;
                    Function1 secondaryMapper = (Function1) second;
                    MutableState itemState = (MutableState) third;
                    ComposeScope scope = (ComposeScope) argument;
                    // Acts as a null check on the scope before anything is added to it.
                    scope.getClass();
                    // Items are emitted in a fixed order: up-next header, then up-next items or an
                    // empty placeholder, then a spacer only when up-next has items, then the
                    // upcoming header and the upcoming items or placeholder; no spacer follows the
                    // upcoming section.
                    ComposeScope.stickyHeaderDefault(scope, "up_next_header", DpSizeFactory.upNextHeader, 2);
                    List upNext = upNextQueue.upNext;
                    List upcoming = upNextQueue.upcoming;
                    if (upNext.isEmpty()) {
                        ComposeScope.itemDefault(scope, "up_next_empty", null, DpSizeFactory.upNextEmpty, 2);
                    } else {
                        ItemKeyLambda upNextKeys = new ItemKeyLambda((byte) 24);
                        int upNextSize = upNext.size();
                        ItemFactory upNextFactory = new ItemFactory(upNextKeys, upNext, (byte) 5);
                        ListItemGetter upNextGetter = new ListItemGetter(upNext, (byte) 0);
                        // Both sections share the two mappers and the item state; only the list
                        // and the trailing bytes differ, 0 here and 1 for upcoming, alongside key
                        // byte 24 versus 25 and factory byte 5 versus 6.
                        QueueItemContent upNextContent = new QueueItemContent(upNext, primaryMapper, secondaryMapper, itemState, (byte) 0);
                        scope.items(upNextSize, upNextFactory, upNextGetter, new ComposableLambdaImpl(802480018, true, upNextContent));
                        ComposeScope.itemDefault(scope, "up_next_spacer", null, DpSizeFactory.upNextSpacer, 2);
                    }
                    UpcomingHeaderContent headerContent = new UpcomingHeaderContent(upNextQueue, primaryMapper, (byte) 0);
                    ComposeScope.stickyHeaderDefault(scope, "upcoming_header", new ComposableLambdaImpl(1022934041, true, headerContent), 2);
                    if (upcoming.isEmpty()) {
                        ComposeScope.itemDefault(scope, "upcoming_empty", null, DpSizeFactory.upcomingEmpty, 2);
                    } else {
                        ItemKeyLambda upcomingKeys = new ItemKeyLambda((byte) 25);
                        int upcomingSize = upcoming.size();
                        ItemFactory upcomingFactory = new ItemFactory(upcomingKeys, upcoming, (byte) 6);
                        ListItemGetter upcomingGetter = new ListItemGetter(upcoming, (byte) 1);
                        QueueItemContent upcomingContent = new QueueItemContent(upcoming, primaryMapper, secondaryMapper, itemState, (byte) 1);
                        scope.items(upcomingSize, upcomingFactory, upcomingGetter, new ComposableLambdaImpl(802480018, true, upcomingContent));
                    }
                    return Unit.INSTANCE;
                case 2:
                    Function1 onUrisPicked = (Function1) fourth;
                    Function0 onDeclined = (Function0) first;
                    Function0 onFinished = (Function0) second;
                    State uriState = (MutableState) third;
                    Boolean bool = (Boolean) argument;
                    // A true argument passes a list built from the captured Uri state to
                    // onUrisPicked, and false calls onDeclined; in both cases onFinished runs
                    // afterwards, exactly once.
                    if (bool.booleanValue()) {
                        onUrisPicked.invoke(CollectionUtils.listOfNotNull((Uri) uriState.getValue()));
                    } else {
                        onDeclined.invoke();
                    }
                    onFinished.invoke();
                    return Unit.INSTANCE;
                case 6:
                    String label = (String) first;
                    String toggledLabel = (String) second;
                    Boolean toggled = (Boolean) ((MutableState) third).getValue();
                    Function1 onAction = (Function1) fourth;
                    SemanticsReceiver semantics = (SemanticsReceiver) argument;
                    boolean booleanValue = toggled.booleanValue();
                    ActionInvoker actionInvoker = new ActionInvoker(onAction, (byte) 13);
                    ActionInvoker toggledInvoker = new ActionInvoker(onAction, (byte) 12);
                    // Exactly one custom action is exposed, chosen by the current toggle state:
                    // when toggled it carries toggledLabel and invoker kind 12, otherwise label
                    // and invoker kind 13, both wrapping the same onAction.
                    List actions = CollectionsKt.listOf(booleanValue ? new LabeledAction(toggledInvoker, toggledLabel) : new LabeledAction(actionInvoker, label));
                    Continuation[] properties = SemanticsKeys.properties;
                    AccessibilityKey accessibilityKey = AccessibilityKeys.customActions;
                    Continuation property = SemanticsKeys.properties[31];
                    accessibilityKey.getClass();
                    semantics.set(accessibilityKey, actions);
                    return Unit.INSTANCE;
                case 8:
                    OkHttpClient baseClient = (OkHttpClient) first;
                    Cache diskCache = (Cache) second;
                    RequestInterceptor requestInterceptor = (RequestInterceptor) fourth;
                    AuthInterceptor authInterceptor = (AuthInterceptor) third;
                    OkHttpConfig config = (OkHttpConfig) argument;
                    config.getClass();
                    // Starts from the base client so its existing settings carry over, then layers
                    // on the disk cache and interceptors before handing the built client to the
                    // engine config.
                    OkHttpClient.Builder builder = baseClient.newBuilder();
                    List interceptors = builder.interceptors();
                    builder.cache(diskCache);
                    // Fourteen days is converted to a Kotlin Duration, held as a long, and given
                    // to the interceptor registered on OkHttp's network chain, which runs only for
                    // requests that actually go to the network.
                    long maxAge = DurationKt.toDuration(14, DurationUnit.DAYS);
                    CacheMaxAgeInterceptor maxAgeInterceptor = new CacheMaxAgeInterceptor(maxAge);
                    builder.networkInterceptors().add(maxAgeInterceptor);
                    // The request interceptor is always added to the application chain ahead of
                    // the auth interceptor, which is added only when one was captured.
                    interceptors.add(requestInterceptor);
                    if (authInterceptor != null) {
                        interceptors.add(authInterceptor);
                    }
                    config.setPreconfigured(builder.build());
                    return Unit.INSTANCE;
                case 9:
                    BubbleScreen bubbleScreen = (BubbleScreen) first;
                    BubbleUpState bubbleUpState = (BubbleUpState) second;
                    BubbleUpItem bubbleUpItem = (BubbleUpItem) fourth;
                    BubbleSheetContext sheetContext = (BubbleSheetContext) third;
                    BubbleSheetState currentState = (BubbleSheetState) argument;
                    currentState.getClass();
                    ViewDelegate viewDelegate = bubbleScreen.viewDelegate;
                    bubbleUpState.getClass();
                    // Both flags feed buildTimeOptions: Scheduled gives true and true, Current
                    // gives true and false, while Unread and Read give false and true.
                    boolean bubbledOrScheduled = bubbleUpState == BubbleUpState.CurrentBubbleUp || bubbleUpState == BubbleUpState.ScheduledBubbleUp;
                    boolean notCurrent = bubbleUpState != BubbleUpState.CurrentBubbleUp;
                    int promptRes;
                    switch (bubbleUpState) {
                        case ScheduledBubbleUp:
                            promptRes = R.string.hey_bubble_up_sheet_prompt_scheduled;
                            break;
                        case CurrentBubbleUp:
                            promptRes = R.string.hey_bubble_up_sheet_prompt_bubbled_up;
                            break;
                        case Unread:
                            promptRes = R.string.hey_bubble_up_sheet_prompt_unread;
                            break;
                        case Read:
                            promptRes = R.string.hey_bubble_up_sheet_prompt_read;
                            break;
                        // Any other enum value goes to ThrowHelper.throwUnsupported instead of
                        // producing a sheet.
                        default:
                            ThrowHelper.throwUnsupported();
                            return sheetState;
                    }
                    // Returns a copy of the incoming state whose time-options slot holds a sheet
                    // built from the two flags, the prompt, the item id and url, plus the
                    // context's actions.
                    sheetState = BubbleSheetState.copy(currentState, null, false, null, null, new TimeOptionsSheet(viewDelegate.buildTimeOptions(bubbledOrScheduled, notCurrent, new ResourceText(promptRes), bubbleUpItem.itemId, bubbleUpItem.url), sheetContext.actions), null, null, null, 239);
                    return sheetState;
                case 15:
                    DelayedTaskRunner delayedTaskRunner = (DelayedTaskRunner) first;
                    LogLevel2 logLevel2 = (LogLevel2) second;
                    String query = (String) fourth;
                    String filterMode = (String) third;
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    connection.getClass();
                    // Placeholder 2 carries the query and is compared with the empty string, so an
                    // empty query returns every entry at or above the level whatever the mode.
                    // Otherwise filterMode must equal TagAndMessage, Tag or Message for its LIKE
                    // branch to apply, and any other mode matches nothing; for example mode Tag
                    // with query net keeps rows whose tag contains net.
                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM log_entries \n        WHERE (level >= ?) AND (\n            (? = '')\n            OR (? = 'TagAndMessage' AND (tag LIKE '%' || ? || '%' OR message LIKE '%' || ? || '%'))\n            OR (? = 'Tag' AND tag LIKE '%' || ? || '%')\n            OR (? = 'Message' AND message LIKE '%' || ? || '%')\n        )\n        ORDER BY timestamp ASC, id ASC\n        ");
                    try {
                        LogConverters converters = delayedTaskRunner.getConverters();
                        logLevel2.getClass();
                        // Placeholders are bound by 1-based position in SQL order: 1 gets the
                        // level, 3, 6 and 8 get the mode, and 2, 4, 5, 7 and 9 get the query.
                        statement.bindLong(1, logLevel2.getLogcatLevel());
                        statement.bindText(2, query);
                        statement.bindText(3, filterMode);
                        statement.bindText(4, query);
                        statement.bindText(5, query);
                        statement.bindText(6, filterMode);
                        statement.bindText(7, query);
                        statement.bindText(8, filterMode);
                        statement.bindText(9, query);
                        // Column positions are resolved by name once, before stepping, and the
                        // lookup throws if a column is absent from the result.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        int levelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                        int tagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
                        int messageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "message");
                        ArrayList logEntries = new ArrayList();
                        while (statement.step()) {
                            // Timestamps are read as epoch milliseconds and levels are narrowed to
                            // int before the converters map them to a level; rows arrive ordered
                            // by timestamp, then id.
                            logEntries.add(new LogEntry(statement.getLong(idColumn), Instant.ofEpochMilli(statement.getLong(timestampColumn)), converters.toLevel((int) statement.getLong(levelColumn)), statement.getText(tagColumn), statement.getText(messageColumn)));
                        }
                        return logEntries;
                    } finally {
                        // Closing in finally releases the statement whether the loop completes or
                        // a bind or read throws.
                        statement.close();
                    }
                case 16:
                    ToggleSettingHandler toggleHandler = (ToggleSettingHandler) first;
                    MutableState pendingState = (MutableState) second;
                    MutableState logoutState = (MutableState) third;
                    Function1 onApplied = (Function1) fourth;
                    Boolean enabled = (Boolean) argument;
                    enabled.getClass();
                    // The updater maps the new boolean to a holder. A pending outcome is stored
                    // and leaves the logout state untouched, a Logout policy moves the holder from
                    // pending to logout, and any other result is passed to onApplied and clears
                    // both states.
                    ValueStateHolder toggled16 = toggleHandler.updater.apply(enabled);
                    if (toggled16.getValue() instanceof PendingOutcome) {
                        pendingState.setValue(toggled16);
                    } else if (toggled16.getPolicy() == Policy.Logout) {
                        pendingState.setValue(null);
                        logoutState.setValue(toggled16);
                    } else {
                        onApplied.invoke(toggled16);
                        pendingState.setValue(null);
                        logoutState.setValue(null);
                    }
                    return Unit.INSTANCE;
                case 17:
                    ValueSettingHandler valueHandler = (ValueSettingHandler) first;
                    MutableState pendingValueState = (MutableState) second;
                    MutableState logoutValueState = (MutableState) third;
                    Function1 onValueApplied = (Function1) fourth;
                    argument.getClass();
                    // Same three-way handling as kind 16, but for an argument of any type, with
                    // the holder cast to StageSetting to read its value and policy.
                    ValueStateHolder updated = valueHandler.updater.apply(argument);
                    if (((StageSetting) updated).getValue() instanceof PendingOutcome) {
                        pendingValueState.setValue(updated);
                    } else if (((StageSetting) updated).getPolicy() == Policy.Logout) {
                        pendingValueState.setValue(null);
                        logoutValueState.setValue(updated);
                    } else {
                        onValueApplied.invoke(updated);
                        pendingValueState.setValue(null);
                        logoutValueState.setValue(null);
                    }
                    return Unit.INSTANCE;
                default:
                    // Reached for every kind without a branch above, including 0 and any value
                    // above 17.
                    throw new IllegalStateException("Unknown kind: " + kind);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable without a throws
        // clause; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
