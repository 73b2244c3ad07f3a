/*
 * Routes one call to one of many behaviours, chosen by a byte kind fixed at construction, with
 * target as the receiver and the invoke argument as the input. Kinds from 0x00 to 0x1c each have a
 * branch. Some run UI actions on fragments, chips and dialogs. Others build values such as
 * formatted text or a ping header, set up Koin, or read log rows from a database connection.
 * Library kinds are handed to LambdaDispatcher2LibraryCases with the same target and kind. Kind
 * 0x18 goes through registerModules, which fills a Koin Module with root-scope singleton and
 * factory definitions. Target and kind never change, so calls share no mutable state.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.ui.util.fastRoundToInt
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.app.main.MainApplication
import com.evberio.bc4.feature.hey.ui.InboxFragment
import com.evberio.bc4.feature.navigation.ui.MainMenuFragment
import com.evberio.bc4.feature.notes.ui.NotesWebFragment
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment
import com.bumptech.glide.Glide
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.chip.Chip
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.messaging.FirebaseMessaging
import dev.hotwire.core.turbo.webview.WebViewInfo
import java.time.Clock
import java.time.Instant
import kotlin.math.abs
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/**
 * A single callback whose behaviour is chosen by kind. Each branch casts target and p1 to the
 * types it needs, so pairing a kind with the wrong target throws ClassCastException. Any kind not
 * listed below falls through to the log-entry query in the else branch. Kind 0x0e is the
 * application's Koin start declaration and 0x18 fills the app's main Koin module. The library
 * cases (coroutines, Compose text input and lazy layouts, koin-android's Context declaration,
 * kotlinx-serialization descriptors) are kept in LambdaDispatcher2LibraryCases.
 */
class LambdaDispatcher2(
    val target: Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * extra is accepted but not stored; only target and kind reach the primary constructor.
     */
    constructor(target: Any?, extra: Any?, kind: Byte) : this(target, kind)

    /**
     * composer is not stored. Kind 26 (0x1a) is the branch that casts target to PingComposerState.
     */
    constructor(composer: PingComposerModel, state: PingComposerState) : this(state, 26)

    /**
     * Branches that only act return Unit. The rest return what they built: the target, a Boolean,
     * FormattedText, a disposer, a PingUiState or a list of log entries.
     */
    override fun invoke(p1: Any?): Any? {
        // Copying target into a local val lets each bare `p as T` statement smart-cast p for the
        // rest of its branch.
        val p = target
        // The literals are converted with toByte because kind is a Byte, and an Int literal would
        // never equal it.
        return when (kind) {
            // Casts run before navigation, so a non-String p1 throws ClassCastException and
            // nothing is routed.
            0x02.toByte() -> {
                p as InboxFragment
                p1 as String
                p.navigator.route(p1)
                // Unit is returned explicitly, so the branch result never depends on what route
                // returns.
                Unit
            }

            // Returns the target itself; p1 is ignored.
            0x09.toByte() -> p
            // A null target accepts every item.
            0x0c.toByte() -> if (p != null) (p as ItemFilter).accept(p1) else true
            // p1 may be any List, but its first element must be a Uri or null. Any other first
            // element fails at the Uri? cast.
            0x0d.toByte() -> {
                p as LogoUploadFragment
                p1 as List<*>

                // Entries are written at D severity and tagged with the tag LogTags derives from
                // the fragment.
                val severity = LogSeverity.D
                val logWriter = AppLog.writer
                // The enabled check comes first, so the message holding the whole list is only
                // built when it will be written.
                if (logWriter.isEnabled()) {
                    logWriter.write(severity, LogTags.tagOf(p), "File picked: $p1", null)
                }

                // Only the first picked file is uploaded. An empty list logs and does nothing
                // else.
                val uri = p1.firstOrNull() as Uri?
                if (uri != null) {
                    // The view model is read once, so the launched coroutine uploads through the
                    // same instance the fragment held at this moment.
                    val viewModel = p.viewModel
                    // The upload runs in viewModelScope, so it is cancelled when that view model
                    // is cleared, not when the fragment goes away.
                    viewModel.viewModelScope.launch {
                        viewModel.uploadLogo(uri)
                    }
                }
                Unit
            }

            0x0e.toByte() -> {
                // The application itself is handed to androidContext as the Android Context for
                // the container.
                p as MainApplication
                p1 as KoinApplication
                // Messages below INFO do not reach the logger.
                p1.androidLogger(Level.INFO)
                // The Context module is loaded before properties are read, because the properties
                // step resolves Context from the root scope.
                p1.androidContext(p)
                p1.androidFileProperties()
                // Application modules load last, after the Context binding and any asset
                // properties are in place.
                p1.modules(appModules)
                Unit
            }

            0x0f.toByte() -> {
                p as MainMenuFragment
                p1 as MainMenuEvent
                // Each event type maps to one action. An event that matches none of these types
                // does nothing, and Unit is still returned.
                when (val event = p1) {
                    is NavigateEvent -> {
                        // The URL goes through the same navigator.route call that kind 0x02 uses.
                        p.navigator.route(event.url)
                    }

                    is DismissEvent -> {
                        // The store is whatever featureModuleNavigator holds at call time. If that
                        // value is not a MenuNotificationStore, this throws ClassCastException.
                        val value = p.featureModuleNavigator.value as MenuNotificationStore
                        value.dismiss(event.featureId, null)
                    }

                    is BadgeEvent -> {
                        // A new BadgeUpdater is built for every badge event; none is kept between
                        // calls.
                        BadgeUpdater(p, true).updateBadgeCount(event.count)
                    }

                    is ErrorEvent -> {
                        // The error text goes straight to the menu view model; nothing is shown
                        // here directly.
                        p.mainMenuViewModel().showError(event.message)
                    }

                    is UpdateItemEvent -> {
                        val viewModel = p.mainMenuViewModel()
                        // Fields are read now so the coroutine uses this event's values.
                        val itemId = event.itemId
                        val itemName = event.itemName
                        val isChecked = event.isChecked
                        viewModel.viewModelScope.launch {
                            viewModel.updateItem(itemId, itemName, isChecked)
                        }
                    }
                }
                // Unit is the result whichever event type was handled.
                Unit
            }

            // The result wraps the sanitized text, not the raw p1, paired with the TextFormat
            // taken from target.
            0x11.toByte() -> {
                p as TextFormat
                p1 as String
                FormattedText(TextSanitizer.sanitize(p1), p)
            }

            // Target must be an AppDialog; p1 is ignored.
            0x12.toByte() -> {
                p as AppDialog
                // The dialog is shown at once; the returned disposer carries the dialog for later
                // cleanup.
                p.show()
                EffectDisposer(p, 12)
            }

            0x14.toByte() -> {
                p as Chip
                // A null drawable removes the chip icon.
                p.chipIcon = p1 as Drawable?
                Unit
            }

            0x15.toByte() -> {
                (p as SelectionHandler).handle(p1 as SelectionEvent)
                // Always reports the event as handled.
                true
            }

            0x16.toByte() -> {
                p as NotesWebFragment
                // p1 must be a boxed Int. The handler is read from customActionStack.value at call
                // time, so whichever handler is current receives the action.
                p1 as Int

                // p1 is an ordinal; a value outside CustomAction.entries throws
                // IndexOutOfBoundsException.
                val customAction = CustomAction.entries[p1]
                (p.customActionStack.value as CustomActionHandler).handle(customAction)
                Unit
            }

            // This returns from invoke directly with registerModules' result, which is Unit.
            0x18.toByte() -> return registerModules(p1)
            0x19.toByte() -> {
                p as WheelPickerScroller
                // p1 is a pixel distance. A negative value gives a negative offset, which moves
                // the index back rather than forward.
                val listHeightPx = p1 as Float
                val state = p.state
                // Rows to move are listHeightPx / itemHeight, rounded. A zero item height gives 0,
                // which avoids dividing by zero. For example, 240f / 48 moves 5 rows before
                // clamping.
                val offset = MathUtils.roundToInt(
                    if (state.itemHeight() != 0) {
                        listHeightPx / state.itemHeight()
                    } else {
                        0f
                    }
                )
                // The target index is clamped into range before it is published.
                val footerIndex = state.clampIndex(state.currentIndex() + offset)

                // Only the clamped index is written to selectedIndex; the raw sum is never
                // published.
                state.selectedIndex.update(footerIndex)
                Unit
            }

            0x1a.toByte() -> {
                // p1 is only type-checked here; none of its fields are read, and a fresh
                // PingUiState is returned.
                p as PingComposerState
                p1 as PingUiState
                // Only the group's id decides between group mode and contact mode below; the name
                // and avatar are read by separate currentGroup() calls.
                val groupId = p.currentGroup()?.id
                // contacts is read once, so the card list, name and reply context all use the same
                // list.
                val contacts = p.contacts

                // A current group is shown as one card. Otherwise each contact is shown, and a
                // missing cardId becomes "".
                val group =
                    if (groupId != null) {
                        listOf(ContactCardId(groupId))
                    } else {
                        contacts.map { ContactCardId(it.cardId ?: "") }
                    }
                val avatars =
                    if (groupId != null) {
                        // The group avatar key is "ping-group-" followed by the id; for example,
                        // id 42 gives "ping-group-42".
                        val currentGroup = p.currentGroup()
                        listOf(
                            if (currentGroup != null) AvatarImage.forKey("ping-group-" + currentGroup.id) else null
                        )
                    } else {
                        // In contact mode, avatars come from avatarImages as a whole and are not
                        // derived from contacts here.
                        p.avatarImages
                    }
                val groupName = p.currentGroup()?.name
                // For example, group "Design" with 3 contacts gives "Design • 3 people". With no
                // group, 1 contact gives "Ping with <name>", none gives "Ping", and 5 give "Ping
                // with 5 people".
                val name =
                    if (groupName != null) {
                        // A group with one contact or none shows only its name, for example just
                        // "Design".
                        if (contacts.size > 1) {
                            "$groupName • ${contacts.size} people"
                        } else {
                            groupName
                        }
                    } else {
                        if (contacts.isEmpty()) {
                            "Ping"
                        } else if (contacts.size == 1) {
                            "Ping with " + contacts.first().displayName()
                        } else {
                            "Ping with ${contacts.size} people"
                        }
                    }

                val conversationId = p.conversationId
                // An existing conversation id wins. Otherwise the first contact starts a
                // one-on-one, and with no contacts this stays null.
                val replyContext: ReplyContext? =
                    if (conversationId != null) {
                        ExistingPingConversation(conversationId)
                    } else {
                        // A one-on-one conversation is keyed by the contact's id, not by the
                        // cardId used for the cards above.
                        contacts.firstOrNull()?.let { OneOnOneConversation(it.id) }
                    }

                // The header pairs the card ids, avatars, title and reply context computed above.
                val chatReply = PingHeader(group, avatars, name, replyContext)

                PingUiState(chatReply)
            }

            // Library kinds run in LambdaDispatcher2LibraryCases.
            0x00.toByte(), 0x01.toByte(), 0x03.toByte(), 0x04.toByte(), 0x05.toByte(), 0x06.toByte(), 0x07.toByte(), 0x08.toByte(),
            0x0a.toByte(), 0x0b.toByte(), 0x10.toByte(), 0x13.toByte(), 0x17.toByte(), 0x1b.toByte(), 0x1c.toByte() -> LambdaDispatcher2LibraryCases(target, kind).invoke(p1)

            else -> {
                // This is reached only for kinds 0x1d and up or negative bytes, since every value
                // from 0x00 to 0x1c has its own branch.
                p as LogEntryQueries
                p1 as DbConnection

                // Rows come oldest first. When timestamps are equal, the lower id comes first, so
                // the order is fixed for a given table.
                val timeParams =
                    p1.prepare("SELECT * FROM log_entries ORDER BY timestamp ASC, id ASC")
                try {
                    // Column positions are resolved by name once, before stepping. A missing
                    // column throws here, and the finally block still closes the statement.
                    val index_eventId = StatementUtils.columnIndexOrThrow(timeParams, "id")
                    val index_timestamp = StatementUtils.columnIndexOrThrow(timeParams, "timestamp")
                    val index_level = StatementUtils.columnIndexOrThrow(timeParams, "level")
                    val index_tag = StatementUtils.columnIndexOrThrow(timeParams, "tag")
                    val index_message = StatementUtils.columnIndexOrThrow(timeParams, "message")
                    val result = ArrayList<LogEntry2>()
                    // step advances one row and returns false once no rows remain, ending the
                    // loop.
                    while (timeParams.step()) {
                        val id = timeParams.getLong(index_eventId)
                        // Timestamps are stored as epoch milliseconds and become an Instant with
                        // millisecond precision.
                        val timestampMillis = timeParams.getLong(index_timestamp)
                        val converters = p.converters
                        val timestamp = Instant.ofEpochMilli(timestampMillis)
                        val newItem =
                            LogEntry2(
                                id = id,
                                timestamp = timestamp,
                                level = converters.toSeverity(timeParams.getLong(index_level).toInt()),
                                tag = timeParams.getText(index_tag),
                                message = timeParams.getText(index_message),
                            )
                        result.add(newItem)
                    }
                    // The list keeps the query's order. An empty table gives an empty list rather
                    // than null.
                    result
                } finally {
                    // The statement is closed even when a column lookup or a row read throws.
                    timeParams.close()
                }
            }
        }
    }

    // Declares the application's singletons and factories.
    @OptIn(KoinInternalApi::class)
    private fun registerModules(p1: Any?): Any {
        // Definitions in this module use the root scope. target supplies the scope type given to
        // ModuleScopedRepository.
        val scopeType = target as KClass<*>
        // p1 must be the Koin Module being declared; target must be a KClass, or the cast above
        // throws.
        val module = p1 as Module
        // Every definition below uses this same root qualifier, so all of them resolve from the
        // root scope rather than from a child scope.
        val root = SharedHelpers.rootScopeQualifier()
        // Singleton entries resolve to one shared instance; the Factory entries further down build
        // a new instance on each resolution.
        val singletonKind = Kind.Singleton
        // In each definition, the null qualifier and empty secondary-type list mean it is found
        // only by its exact class. Every class appears once in this method, so no entry collides
        // with another in the module.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, AppEnvironment::class, null, CoreDefinitions(4), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, Clock::class, null, ModuleFactory(17), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, SettingsStore::class, null, ModuleFactory(28), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, PreferenceStore::class, null, CoreDefinitions(10), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, AccountStore::class, null, CoreDefinitions(21), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, AuthInterceptor::class, null, ObjectFactory3(3), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, AccountSessionManager::class, null, ObjectFactory3(15), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, OAuthCredentials::class, null, ObjectFactory3(20), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, AppPreferences::class, null, ObjectFactory3(21), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, UrlBuilder::class, null, ObjectFactory3(22), singletonKind, emptyList())))
        // This singleton is registered through SharedHelpers so its factory is returned and can be
        // given its options on the next line.
        val sessionMonitorFactory = SharedHelpers.registerSingle(
            BeanDefinition(root, UserSessionMonitor::class, null, ViewModelDefinitions(20), singletonKind, emptyList()), module
        )
        // Passing null adds no options, so the monitor stays as it was registered just above.
        KoinDefinition(module, sessionMonitorFactory).onOptions(null)
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, NetworkMonitor::class, null, CoreDefinitions(14), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, Glide::class, null, CoreDefinitions(25), singletonKind, emptyList())))
        // This client is held under imageLoaderHttpClientQualifier. A lookup of OkHttpClient
        // without that qualifier does not find it.
        module.indexPrimaryType(
            SingleInstanceFactory(
                BeanDefinition(root, OkHttpClient::class, imageLoaderHttpClientQualifier, ObjectFactory3(6), singletonKind, emptyList())
            )
        )

        // Factory entries build a new instance on each lookup, and nothing is retained between
        // lookups.
        val factoryKind = Kind.Factory
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, TwoFactorErrorHandler::class, null, ObjectFactory3(17), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, KoinServiceLocator::class, null, ObjectFactory3(27), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, BookmarkRepository::class, null, ExtraDefinitions(4), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DraftRepository::class, null, ExtraDefinitions(5), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, SyncHelper::class, null, ModuleFactory(14), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, CookieManagerHolder::class, null, ModuleFactory(15), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, MediaFileChecker::class, null, ModuleFactory(16), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, UploadFileManager::class, null, ModuleFactory(18), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ImageViewerLauncher::class, null, ModuleFactory(19), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, Dispatcher::class, null, ModuleFactory(20), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ListHolder::class, null, ModuleFactory(21), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, SyncManager::class, null, ModuleFactory(22), factoryKind, emptyList())))
        // WebViewInfo comes from the Hotwire library but is registered like the app's own types,
        // as a per-lookup factory.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, WebViewInfo::class, null, ModuleFactory(23), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, Telemetry::class, null, ModuleFactory(24), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, AppUpdateChecker::class, null, ModuleFactory(25), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ReviewRequester::class, null, ModuleFactory(26), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ReviewManager::class, null, ModuleFactory(27), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DownloadsUiState::class, null, ModuleFactory(29), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, CalendarRepository::class, null, CoreDefinitions(0), factoryKind, emptyList())))
        // Singleton and factory entries are mixed from here on; the kind passed on each line
        // decides whether an instance is shared.
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, WebViewConfigurator::class, null, CoreDefinitions(1), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, FirebaseMessaging::class, null, CoreDefinitions(2), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, GoogleApiAvailability::class, null, CoreDefinitions(3), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, NotificationManager::class, null, CoreDefinitions(5), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, NotificationChannelRegistry::class, null, CoreDefinitions(6), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, NotificationBuilder::class, null, CoreDefinitions(7), singletonKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, AppLaunchTracker::class, null, CoreDefinitions(8), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, AppLinkHandler::class, null, CoreDefinitions(9), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, AppShortcutManager::class, null, CoreDefinitions(11), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, PingRepository::class, null, CoreDefinitions(12), factoryKind, emptyList())))
        // This is the only definition whose builder captures a value from the dispatcher: the
        // scope type taken from target.
        module.indexPrimaryType(
            FactoryInstanceFactory(BeanDefinition(root, ModuleScopedRepository::class, null, ConfiguredDefinitions(scopeType, 1), factoryKind, emptyList()))
        )
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, NotificationPresenter::class, null, CoreDefinitions(13), singletonKind, emptyList())))
        module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(root, NotificationSettingsStore::class, null, CoreDefinitions(15), singletonKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, AvatarLoader::class, null, CoreDefinitions(16), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, LinkPreviewLoader::class, null, CoreDefinitions(17), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, LogoUploadViewModel::class, null, CoreDefinitions(18), factoryKind, emptyList())))
        // From here on some factories are kept in a variable and passed to onOptions right after
        // registration. That call needs the same factory object that was registered.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, LogoCropViewModel::class, null, CoreDefinitions(19), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, PeopleViewModel::class, null, CoreDefinitions(20), factoryKind, emptyList())))
        val navigationFactory =
            FactoryInstanceFactory(BeanDefinition(root, NavigationViewModel::class, null, ViewModelDefinitions(11), factoryKind, emptyList()))
        // The factory is indexed first, then wrapped in KoinDefinition with the same module and
        // factory object.
        module.indexPrimaryType(navigationFactory)
        KoinDefinition(module, navigationFactory).onOptions(null)
        val pingFactory =
            FactoryInstanceFactory(BeanDefinition(root, PingViewModel::class, null, ViewModelDefinitions(12), factoryKind, emptyList()))
        module.indexPrimaryType(pingFactory)
        KoinDefinition(module, pingFactory).onOptions(null)
        val projectsFactory =
            FactoryInstanceFactory(BeanDefinition(root, ProjectsViewModel::class, null, ViewModelDefinitions(13), factoryKind, emptyList()))
        module.indexPrimaryType(projectsFactory)
        KoinDefinition(module, projectsFactory).onOptions(null)
        val chatFactory =
            FactoryInstanceFactory(BeanDefinition(root, ChatViewModel::class, null, ViewModelDefinitions(14), factoryKind, emptyList()))
        module.indexPrimaryType(chatFactory)
        KoinDefinition(module, chatFactory).onOptions(null)
        val commentsFactory =
            FactoryInstanceFactory(BeanDefinition(root, CommentsViewModel::class, null, ViewModelDefinitions(21), factoryKind, emptyList()))
        module.indexPrimaryType(commentsFactory)
        KoinDefinition(module, commentsFactory).onOptions(null)
        val composerFactory =
            FactoryInstanceFactory(BeanDefinition(root, ComposerViewModel::class, null, ViewModelDefinitions(15), factoryKind, emptyList()))
        module.indexPrimaryType(composerFactory)
        KoinDefinition(module, composerFactory).onOptions(null)
        // This view model is registered without a kept factory, so it gets no onOptions call,
        // unlike its neighbours.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, NotificationsViewModel::class, null, CoreDefinitions(22), factoryKind, emptyList())))
        val fileFactory =
            FactoryInstanceFactory(BeanDefinition(root, FileViewModel::class, null, ViewModelDefinitions(16), factoryKind, emptyList()))
        module.indexPrimaryType(fileFactory)
        KoinDefinition(module, fileFactory).onOptions(null)
        val notesFactory =
            FactoryInstanceFactory(BeanDefinition(root, NotesViewModel::class, null, ViewModelDefinitions(17), factoryKind, emptyList()))
        module.indexPrimaryType(notesFactory)
        KoinDefinition(module, notesFactory).onOptions(null)
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DraftsViewModel::class, null, CoreDefinitions(23), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DraftEditorViewModel::class, null, CoreDefinitions(24), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DocumentsViewModel::class, null, CoreDefinitions(26), factoryKind, emptyList())))
        val documentEditorFactory =
            FactoryInstanceFactory(BeanDefinition(root, DocumentEditorViewModel::class, null, ViewModelDefinitions(18), factoryKind, emptyList()))
        module.indexPrimaryType(documentEditorFactory)
        KoinDefinition(module, documentEditorFactory).onOptions(null)
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, AccountsViewModel::class, null, CoreDefinitions(27), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, SearchViewModel::class, null, CoreDefinitions(28), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, BookmarksViewModel::class, null, CoreDefinitions(29), factoryKind, emptyList())))
        // Like the rest of this run, these entries are factories, so each lookup builds a new
        // instance.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, LazyProperties::class, null, ObjectFactory3(0), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ViewModelState::class, null, ObjectFactory3(1), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ShareRecentsViewModel::class, null, ObjectFactory3(2), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ProjectsLoader::class, null, ObjectFactory3(4), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, RecentToolsStore::class, null, ObjectFactory3(5), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, UrlResolver::class, null, ObjectFactory3(7), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, UriFileCacheResolver::class, null, ObjectFactory3(8), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, FileStore::class, null, ObjectFactory3(9), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ConfigPair::class, null, ObjectFactory3(10), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ApiClient::class, null, ObjectFactory3(11), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, AccountSyncerWrapper::class, null, ObjectFactory3(12), factoryKind, emptyList())))
        // SettingsStore is the singleton registered above (ModuleFactory(28), built with the
        // application); a second registration under the same key would replace it.
        val menuStateFactory =
            FactoryInstanceFactory(BeanDefinition(root, MainMenuStateViewModel::class, null, ViewModelDefinitions(19), factoryKind, emptyList()))
        // The menu state view model follows the same register-then-options pattern as the other
        // view models above.
        module.indexPrimaryType(menuStateFactory)
        KoinDefinition(module, menuStateFactory).onOptions(null)
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DeeplinkViewModel::class, null, ObjectFactory3(14), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ViewIntentHandler::class, null, ObjectFactory3(16), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, ShareTargetIntentHandler::class, null, ObjectFactory3(18), factoryKind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(root, DeeplinkHandler::class, null, ObjectFactory3(19), factoryKind, emptyList())))
        // Unit is the value that invoke returns for kind 0x18.
        return Unit
    }
}
