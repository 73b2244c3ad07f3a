/*
 * Packs twenty-one coroutine bodies into one class, chosen by caseIndex and fed through the same
 * three slots: target, extra and state. invoke(p1, p2) is the entry point. It calls create to
 * build a fresh SyncBlock with the same index and captured values, then immediately runs
 * invokeSuspend on that copy. invokeSuspend first rethrows any failure carried in result, then
 * casts the slots to the case's types and does the work. That work includes saving preferences as
 * JSON, removing an account, sizing views from insets, replying to bridge messages and launching
 * child tasks. Every cast is unchecked, so a slot of the wrong type ends in a ClassCastException.
 */
package unnamed

import java.lang.Integer
import java.lang.Math
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.evberio.bc4.feature.web.ui.WebFragment
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.downloads.DownloadsFragment
import com.bumptech.glide.Glide
import dev.hotwire.core.bridge.BridgeComponentJsonTypeConverter
import dev.hotwire.core.bridge.KotlinXJsonConverter
import dev.hotwire.core.bridge.Message
import dev.hotwire.core.config.Hotwire
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

// Bundles several coroutine bodies; caseIndex selects which one runs.
class SyncBlock : CoroutineBlock, TwoArgFunction {
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend to pick a branch. create
     * builds any index above 19 as 20, the default branch.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * The per-run input. For most cases create copies invoke's first argument here. Cases 0, 2, 7
     * and 15 instead keep the state captured by the original block (an Account, AppState, message
     * string or runner) and discard that argument.
     */
    @JvmField
    var state: Any? = null

    /**
     * The first captured value, whose type depends on caseIndex. For example, it is a
     * PreferenceStore in the preference-writing cases 1, 11, 14, 16 and 17.
     */
    @JvmField
    val target: Any?

    @JvmField
    val extra: Any?

    constructor(target: Any?, extra: Any?, completion: Completion?, caseIndex: Byte) : super(2, completion) {
        // This constructor leaves state null. create fills it from invoke's first argument right
        // after construction.
        this.caseIndex = caseIndex
        this.target = target
        this.extra = extra
    }

    constructor(state: Any?, target: Any?, extra: Any?, completion: Completion?, caseIndex: Byte) : super(2, completion) {
        // This constructor is used where state is captured up front, as in cases 0, 2, 7 and 15.
        this.caseIndex = caseIndex
        this.state = state
        this.target = target
        this.extra = extra
    }

    /**
     * Returns a new block instead of mutating this one, so each invoke call runs with its own
     * state while caseIndex, target and extra carry over. value is ignored for cases 0, 2, 7 and
     * 15.
     */
    override fun create(value: Any?, completion: Completion): Completion {
        val caseIndex = this.caseIndex
        val extra = this.extra
        val target = this.target
        when (caseIndex.toInt()) {
            0 -> return SyncBlock(state as Account, target as AccountsModel, extra as ArrayList<*>, completion, 0)
            1 -> {
                val block = SyncBlock(target as PreferenceStore, extra as ValuePair, completion, 1)
                block.state = value
                return block
            }
            2 -> return SyncBlock(state as AppState, target as Callback, extra as Activity, completion, 2)
            3 -> {
                val block = SyncBlock(target as DownloadsPresenter, extra as DownloadsFragment, completion, 3)
                block.state = value
                return block
            }
            4 -> {
                val block = SyncBlock(target as View, extra as WebFragment, completion, 4)
                block.state = value
                return block
            }
            5 -> {
                val block = SyncBlock(target as String, extra as String, completion, 5)
                block.state = value
                return block
            }
            6 -> {
                val block = SyncBlock(target as InsetsComponent, extra as Message, completion, 6)
                block.state = value
                return block
            }
            7 -> return SyncBlock(state as String?, target as Context, extra as Callback, completion, 7)
            8 -> {
                val block = SyncBlock(target as AttachmentsController, extra as ArrayList<*>, completion, 8)
                block.state = value
                return block
            }
            9 -> {
                val block = SyncBlock(target as MutableValueHolder, extra as MutableValueHolder, completion, 9)
                block.state = value
                return block
            }
            10 -> {
                val block = SyncBlock(target as SharedState, extra as StateSource, completion, 10)
                block.state = value
                return block
            }
            11 -> {
                val block = SyncBlock(target as PreferenceStore, extra as LinkedHashMap<*, *>, completion, 11)
                block.state = value
                return block
            }
            12 -> {
                val block = SyncBlock(target as PerformanceProbe, extra as Int, completion, 12)
                block.state = value
                return block
            }
            13 -> {
                val block = SyncBlock(target as ClosableHolder, extra as CancellationException, completion, 13)
                block.state = value
                return block
            }
            14 -> {
                val block = SyncBlock(target as PreferenceStore, extra as RecentPings, completion, 14)
                block.state = value
                return block
            }
            15 -> return SyncBlock(state as BackgroundRunner, target as JobInput, extra as JobCallback, completion, 15)
            16 -> {
                // extra is passed uncast here. Case 16 hands it straight to the DevStage
                // serializer.
                val block = SyncBlock(target as PreferenceStore, extra, completion, 16)
                block.state = value
                return block
            }
            17 -> {
                val block = SyncBlock(target as PreferenceStore, extra as String, completion, 17)
                block.state = value
                return block
            }
            18 -> {
                val block = SyncBlock(target as String?, extra as NotificationIcons, completion, 18)
                block.state = value
                return block
            }
            19 -> {
                val block = SyncBlock(target as DocumentController, extra as SharedState, completion, 19)
                block.state = value
                return block
            }
            else -> {
                // The index is written as 20 explicitly, so any caseIndex not matched above is
                // rebuilt as the default branch.
                val block = SyncBlock(target as DocumentState, extra as SharedState, completion, 20)
                block.state = value
                return block
            }
        }
    }

    /**
     * p1 is cast only to fit create's parameter. Cases 0, 2, 7 and 15 ignore it but still require
     * the cast to pass. Whatever invokeSuspend returns becomes invoke's result, such as Unit, a
     * Prefs, a launched job or a bitmap.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex.toInt()) {
            // p1 must still be a TaskScope here even though case 0 uses its captured Account
            // instead.
            0 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            1 -> return (create(p1 as MutablePrefs, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            2 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            3 -> return (create(p1 as Outcome, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            4 -> return (create(p1 as ScreenInsets, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            5 -> return (create(p1 as Prefs, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            6 -> return (create(p1 as ValuePair, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            7 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            8 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            9 -> return (create(p1 as String, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            10 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            11 -> return (create(p1 as MutablePrefs, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            12 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            13 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            14 -> return (create(p1 as MutablePrefs, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            15 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            16 -> return (create(p1 as MutablePrefs, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            17 -> return (create(p1 as MutablePrefs, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            18 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            19 -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
            else -> return (create(p1 as TaskScope, p2 as Completion) as SyncBlock).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch calls ResultChecks.throwOnFailure(result) before any side effect, so a failed
     * resume rethrows without running the body. Branches return Unit unless they produce a value,
     * as in cases 5, 10, 18 and the default.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseIndex = this.caseIndex
        when (caseIndex.toInt()) {
            0 -> {
                val account = state as Account
                // Case 0 removes the Account held in state from the repository, clears its cookies
                // and wipes its session preferences.
                ResultChecks.throwOnFailure(result)
                val repository = (target as AccountsModel).repository
                val currentAccount = repository.getCurrentAccount()
                // If the removed account is current, the code switches first to the first account
                // of getAccounts2() not contained in extra. For example, removing current account
                // 1 with accounts [1, 2, 3] and extra [1, 2] switches to 3. If nothing remains, no
                // switch happens.
                if (currentAccount != null && account.accountId == currentAccount.accountId) {
                    val replacement = CollectionUtils.firstOrNull(
                        CollectionUtils.minus(repository.getAccounts2(), extra as ArrayList<*>)
                    ) as Account?
                    if (replacement != null) {
                        repository.switchAccount(replacement.accountId, null)
                    }
                }
                val accountId = account.accountId
                val accounts: Iterable<*> = repository.getAccounts2()
                // Filtering is by accountId, so every entry with that id is dropped. The rest is
                // stored through the accountsState delegate at index 1.
                val remaining = ArrayList<Any?>()
                for (item in accounts) {
                    if ((item as Account).accountId != accountId) {
                        remaining.add(item)
                    }
                }
                repository.accountsState.setValue(AccountRepository.delegatedProperties[1], repository, remaining)
                // The cookie URL is the server url plus "/" and the id, so account 7 on server S
                // gives "S/7". flush writes the change out.
                val url = repository.getServer().url + "/" + accountId
                val cookieStore = repository.cookieManagerLazy.getValue() as CookieStore
                val cookieManager: CookieManager = cookieStore.cookieManager
                cookieManager.setCookie(url, "")
                cookieManager.flush()
                val sessionData = repository.getSessionData(accountId)
                // commit writes synchronously before sessionData.reset runs.
                val editor: SharedPreferences.Editor = sessionData.prefs().edit()
                editor.clear()
                editor.commit()
                sessionData.reset()
                return Unit
            }
            1 -> {
                val prefs = state as MutablePrefs
                ResultChecks.throwOnFailure(result)
                // Case 1 encodes the panel position pair as two ints through TupleSerializer. It
                // then stores the JSON text under this key in the prefs passed to invoke.
                val key = PrefKey("dev_tools_panel_position")
                val store = (target as PreferenceStore).store
                val position = extra as ValuePair
                val json = store.backing.json as JsonCodec
                val intSerializer = IntValueSerializer.INSTANCE
                val value = json.encodeToString(TupleSerializer(intSerializer, intSerializer, 1), position)
                prefs.setValue(key, value)
                return Unit
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                val status = (state as AppState).status
                // Case 2 reacts only to RecreateActivity or Logout. The callback runs before the
                // activity is recreated, and any other status does nothing.
                if (status == AppEvent.RecreateActivity || status == AppEvent.Logout) {
                    (target as Callback).invoke()
                    (extra as Activity).recreate()
                }
                return Unit
            }
            3 -> {
                val outcome = state as Outcome
                ResultChecks.throwOnFailure(result)
                // Case 3 treats a null throwable as success and shows nothing. A failure is logged
                // with the presenter's tag and shown as a snackbar.
                val throwable = outcome.value() as Throwable?
                if (throwable != null) {
                    val presenter = target as DownloadsPresenter
                    val fragment: Fragment = extra as DownloadsFragment
                    val level = LogLevel.E
                    val logger = Logging.logger
                    if (logger.isEnabled()) {
                        val tag = LogSupport.tagFor(presenter)
                        val entry = LogSupport.entryFor("Error", throwable)
                        logger.log(level, tag, entry.message, entry.throwable)
                    }
                    val view = fragment.view
                    val context = fragment.context
                    // If the fragment is detached, context is null and the snackbar gets a null
                    // message.
                    var message: String? = null
                    if (context != null) {
                        message = context.getString(R.string.generic_error)
                    }
                    Snackbars.show(view, message)
                }
                return Unit
            }
            4 -> {
                val insets = state as ScreenInsets
                ResultChecks.throwOnFailure(result)
                val view = target as View
                val fragment: Fragment = extra as WebFragment
                val layoutParams = view.layoutParams
                var outcome: Any? = null
                if (layoutParams != null) {
                    // Case 4 sets the height to max(0, round(bottom × density)). For example,
                    // bottom 24 at density 2.5 gives 60 px, and a negative product clamps to 0.
                    layoutParams.height = Integer.max(
                        0,
                        Numbers.roundToInt(insets.bottom * fragment.requireContext().resources.displayMetrics.density)
                    )
                    view.layoutParams = layoutParams
                    outcome = Unit
                } else {
                    // A view without layout params goes to Errors.throwNullCast and returns no
                    // value.
                    Errors.throwNullCast("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
                return outcome
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                // Case 5 returns a new Prefs that adds key to the saved-key set, starting from an
                // empty set when none is stored. It also stores path under PathKeys.keyFor(key). A
                // key already in the set is not duplicated.
                val prefs = state as Prefs
                val editor = prefs.toMutablePrefs()
                val key = target as String
                val path = extra as String
                val savedKeys = DownloadPaths.savedKeys
                val keys = prefs.read(savedKeys) as Set<*>?
                editor.setValue(savedKeys, SetUtils.plus(keys ?: EmptySetValue.INSTANCE, key))
                editor.setValue(PathKeys.keyFor(key), path)
                return editor.toPrefs()
            }
            6 -> {
                val pair = state as ValuePair
                ResultChecks.throwOnFailure(result)
                val insets = pair.first as ScreenInsets
                val isReversed = pair.second as Boolean
                val delegate = target as InsetsComponent
                val message = extra as Message
                val event = message.event
                val top = insets.top
                val right = insets.right
                val left = insets.left
                val fragment: Fragment = delegate.fragment
                // Layout direction 0 is left-to-right, so start is left and end is right. In
                // right-to-left they swap: left 10 and right 20 give start 20 and end 10.
                val start = if (fragment.requireContext().resources.configuration.layoutDirection == 0) left else right
                // Bottom is reported as 0 while the keyboard is visible or when the pair's flag is
                // true.
                val bottom = if (!insets.isKeyboardVisible && !isReversed) insets.bottom else 0
                val end = if (fragment.requireContext().resources.configuration.layoutDirection != 0) left else right
                val data = InsetsData(top, start, bottom, end)
                val jsonConverter = Hotwire.config.jsonConverter
                var outcome: Any? = null
                if (jsonConverter != null) {
                    val str: String
                    // The KotlinX converter encodes with its own Json, and any other
                    // BridgeComponentJsonTypeConverter uses toJson. Another converter type hits
                    // throwIllegalState, and a missing converter hits throwIllegalArgument. The
                    // reply keeps the message's event and swaps in the encoded data.
                    if (jsonConverter is KotlinXJsonConverter) {
                        val json = jsonConverter.json
                        str = json.encodeToString(InsetsData.Companion.serializer() as ValueSerializer, data)
                    } else {
                        if (jsonConverter !is BridgeComponentJsonTypeConverter) {
                            Errors.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                            return outcome
                        }
                        str = jsonConverter.toJson(data, InsetsData::class.java)
                    }
                    delegate.replyWith(message.replacing(event, str))
                    outcome = Unit
                } else {
                    Errors.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json")
                }
                return outcome
            }
            7 -> {
                ResultChecks.throwOnFailure(result)
                val message = state as String?
                if (message != null) {
                    // Case 7 shows the message as a long toast (duration 1) and then runs the
                    // callback. A null message skips both.
                    Toast.makeText(target as Context, message, 1).show()
                    (extra as Callback).invoke()
                }
                return Unit
            }
            8 -> {
                val scope = state as TaskScope
                ResultChecks.throwOnFailure(result)
                val controller = target as AttachmentsController
                val attachments = extra as ArrayList<*>
                // Case 8 posts the whole list first, then launches one SuspendTask per attachment
                // in the given scope, so the load event always precedes the per-item work.
                val list = AttachmentList(attachments)
                controller.events.post(AttachmentsLoaded(list))
                for (attachment in attachments as ArrayList<Attachment>) {
                    Launcher.launch(scope, null, null, SuspendTask(controller, attachment, null, 18), 3)
                }
                return Unit
            }
            9 -> {
                val url = state as String
                ResultChecks.throwOnFailure(result)
                // Case 9 reads both holders at run time, so the callback and metadata are their
                // current values, not those at capture.
                val callbackHolder: ValueHolder = target as MutableValueHolder
                (callbackHolder.getValue() as TwoArgFunction).invoke(
                    url,
                    (extra as MutableValueHolder).getValue() as WebPageMetadata
                )
                return Unit
            }
            10 -> {
                ResultChecks.throwOnFailure(result)
                val scope = state as TaskScope
                val start = LaunchMode.UNDISPATCHED
                val sharedState = target as SharedState
                val source = extra as StateSource
                // Case 10 launches two StateTask children over the same shared state and source
                // with UNDISPATCHED start, and returns the second job.
                Launcher.launch(scope, null, start, StateTask(sharedState, source, null, 1), 1)
                return Launcher.launch(scope, null, start, StateTask(sharedState, source, null, 2), 1)
            }
            11 -> {
                val prefs = state as MutablePrefs
                ResultChecks.throwOnFailure(result)
                val key = PrefKey("main_menu_toggles")
                val store = (target as PreferenceStore).store
                val toggles = extra as LinkedHashMap<*, *>
                val json = store.backing.json as JsonCodec
                val module = json.serializersModule
                // Case 11 builds the type Map<String, Boolean> from two invariant projections and
                // looks up its serializer in the codec's module. It then encodes the toggles map
                // as JSON under this key.
                val projections = arrayOfNulls<TypeProjection>(2)
                val stringClass = ReflectionBridge.kotlinClass(String::class.java)
                projections[0] = CommonUtils.invariant(stringClass)
                projections[1] = CommonUtils.invariant(ReflectionBridge.kotlinClass(java.lang.Boolean.TYPE))
                val factory = ReflectionBridge.factory
                val value = json.encodeToString(
                    SerializerLookup.serializer(
                        module,
                        factory.resolve(factory.typeOf(factory.classOf(Map::class.java), Arrays.asList(*projections), false))
                    ) as ValueSerializer,
                    toggles
                )
                prefs.setValue(key, value)
                return Unit
            }
            12 -> {
                ResultChecks.throwOnFailure(result)
                val scope = state as TaskScope
                val probe = target as PerformanceProbe
                val tag = probe.tag as String
                val mediaPerformanceClass: Number = extra as Int
                Log.v(tag, "Got mediaPerformanceClass $mediaPerformanceClass")
                // Case 12 uses the larger of the reported class and the configured minimum. For
                // example, reported 30 with minimum 31 gives 31, which is passed to the
                // PerformanceTask.
                val max = Math.max(mediaPerformanceClass.toInt(), (probe.config as PerformanceConfig).minimumClass)
                Launcher.launch(scope, null, null, PerformanceTask(probe, max, null, 3), 3)
                return Unit
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                val holder = target as ClosableHolder
                var closeResult: Any?
                try {
                    holder.resource.close()
                    closeResult = Unit
                } catch (e: Throwable) {
                    closeResult = FailureResult(e)
                }
                val cancellation = extra as CancellationException
                val error = ResultErrors.exceptionOrNull(closeResult)
                if (error != null) {
                    StdlibUtils.addSuppressed(cancellation, error)
                }
                return Unit
            }
            14 -> {
                val prefs = state as MutablePrefs
                ResultChecks.throwOnFailure(result)
                // Case 14 stores the RecentPings value as JSON under this key, replacing any
                // earlier value.
                val key = PrefKey("recent_pings")
                val store = (target as PreferenceStore).store
                val pings = extra as RecentPings
                val value = (store.backing.json as JsonCodec).encodeToString(
                    RecentPings.Companion.serializer() as ValueSerializer,
                    pings
                )
                prefs.setValue(key, value)
                return Unit
            }
            15 -> {
                ResultChecks.throwOnFailure(result)
                val runner: TaskRunner = state as BackgroundRunner
                val input = target as JobInput
                val callback = extra as JobCallback
                // Case 15 hands the input and callback to the runner as a QueuedJob and returns
                // without waiting for it.
                runner.execute(QueuedJob(input, runner, callback, 1))
                return Unit
            }
            16 -> {
                val prefs = state as MutablePrefs
                ResultChecks.throwOnFailure(result)
                val key = PrefKey("dev_tool_stage")
                val store = (target as PreferenceStore).store
                val stage = extra
                val value = (store.backing.json as JsonCodec).encodeToString(
                    DevStage.Companion.serializer() as ValueSerializer,
                    stage
                )
                prefs.setValue(key, value)
                return Unit
            }
            17 -> {
                val prefs = state as MutablePrefs
                ResultChecks.throwOnFailure(result)
                val key = PrefKey("dev_tool_local_url")
                val store = (target as PreferenceStore).store
                val localUrl = extra as String
                // Case 17 uses the string serializer, so the stored value is a quoted JSON string,
                // not the raw URL.
                val value = (store.backing.json as JsonCodec).encodeToString(StringValueSerializer.INSTANCE, localUrl)
                prefs.setValue(key, value)
                return Unit
            }
            18 -> {
                val scope = state as TaskScope
                ResultChecks.throwOnFailure(result)
                var bitmap: Any? = null
                // Case 18 returns null for a null URL without logging. Otherwise it loads the
                // avatar at the notification_avatar_size dimension for both sides with the avatar
                // transformation, and converts the drawable read from the future target into a
                // bitmap.
                if (target as String? != null) {
                    try {
                        val dimensionPixelSize = (extra as NotificationIcons).application.resources
                            .getDimensionPixelSize(R.dimen.notification_avatar_size)
                        val baseOptions: BaseImageOptions = ImageRequestOptions().overrideSize(dimensionPixelSize, dimensionPixelSize)
                        val options = baseOptions as ImageRequestOptions
                        val application: Application = (extra as NotificationIcons).application
                        Checks.notNull(
                            application,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                        )
                        val manager = Glide.get(application).requestManagerRetriever.get(application)
                        val builder = ((ImageRequestBuilder(manager.glide, manager, Drawable::class.java, manager.context)
                            .load(target as String).applyOptions(options)
                            .transform(AvatarTransformation(), true) as ImageRequestBuilder)
                            .diskCacheStrategy(CachePolicy.DEFAULT)) as ImageRequestBuilder
                        val futureTarget = ImageFutureTarget()
                        builder.into(futureTarget, futureTarget, builder, ImageExecutors.DIRECT)
                        val drawable = futureTarget.get()
                        bitmap = CommonUtils.toBitmap(drawable as Drawable)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown. Any other exception is logged, and the case
                        // returns null.
                        throw e
                    } catch (e: Exception) {
                        val level = LogLevel.E
                        val logger = Logging.logger
                        if (logger.isEnabled()) {
                            val tag = LogSupport.tagFor(scope)
                            val entry = LogSupport.entryFor("Error getting icon bitmap from URL", e)
                            logger.log(level, tag, entry.message, entry.throwable)
                        }
                    }
                }
                return bitmap
            }
            19 -> {
                ResultChecks.throwOnFailure(result)
                val scope = state as TaskScope
                val controller = target as DocumentController
                val document = controller.document
                val sharedState = extra as SharedState
                // Case 19 builds one DocumentFlow that the combine task and the observe task
                // share. The three children all start with UNDISPATCHED in the given scope.
                val flow = DocumentFlow(document, controller, 2)
                val start = LaunchMode.UNDISPATCHED
                Launcher.launch(scope, null, start, DocumentTask(document, sharedState, null, 0), 1)
                Launcher.launch(scope, null, start, CombineTask(controller, document, sharedState, flow, null, 20), 1)
                Launcher.launch(scope, null, start, ObserveTask(document, sharedState, flow, null, 15), 1)
                return Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                val scope = state as TaskScope
                val start = LaunchMode.UNDISPATCHED
                val document = target as DocumentState
                val sharedState = extra as SharedState
                Launcher.launch(scope, null, start, DocumentTask(document, sharedState, null, 1), 1)
                Launcher.launch(scope, null, start, DocumentTask(document, sharedState, null, 2), 1)
                // The default case launches three DocumentTask children over the same document and
                // shared state, and returns the job of the third.
                return Launcher.launch(scope, null, start, DocumentTask(sharedState, document, null), 1)
            }
        }
    }
}
