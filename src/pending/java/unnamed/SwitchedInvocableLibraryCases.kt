/*
 * Runs a no-argument call on the stored target, chosen by the kind byte. Each branch casts the
 * target to the type it expects and returns that branch's value, and an unmatched kind yields
 * Unit. Kinds 0x00 and 0x03 create a value once and reuse it. Kind 0x00 keeps a fragment's Koin
 * scope in the registry map under the fragment's scope id, and kind 0x03 caches a preferences
 * store in a static field under a shared lock. The other branches build an SQLite open helper from
 * a config, fetch the input method manager, wrap a view in an input connection, drain node queues
 * or forward to static helpers.
 */
package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.FragmentActivity
import com.evberio.bc4.app.main.MainApplication
import com.evberio.bc4.feature.hey.ui.InboxFragment
import com.evberio.bc4.feature.login.ui.LoginAuthorizationFragment
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment
import dev.hotwire.navigation.fragments.HotwireFragment
import dev.hotwire.navigation.fragments.HotwireWebBottomSheetFragment
import dev.hotwire.navigation.fragments.HotwireWebFragment
import java.io.File
import java.io.IOException
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import org.koin.androidx.scope.ScopeFragment

/**
 * Library cases of SwitchedInvocable, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SwitchedInvocable with these kinds.
 */
internal class SwitchedInvocableLibraryCases(@JvmField val target: Any, @JvmField val kind: Byte) {
    /**
     * Each branch's last expression is the result, and branches that run only for their effect
     * yield Unit. The early returns in kind 0x00 make invoke give null instead when no Koin
     * instance can be reached.
     */
    fun invoke(): Any? {
        return when (kind) {
            0x00.toByte() -> {
                // Creates the fragment's scope on first use and links it to the activity scope.
                val fragment = target as ScopeFragment
                // The Koin instance comes from the fragment when it is a KoinOwner, else from the
                // global holder. With neither, Errors.illegalState is called, and if that returns,
                // invoke returns null without a scope.
                val koin = if (fragment is KoinOwner) fragment.koin else {
                    KoinHolder.koin ?: run {
                        Errors.illegalState("KoinApplication has not been started")
                        return null
                    }
                }
                // This id is the same one later passed to createScope, so a repeat call finds the
                // scope in the registry map and skips creation and the registration of the
                // listener and observer.
                val id = ScopeIds.idFor(fragment)
                @Suppress("UNCHECKED_CAST")
                var scope = (koin.scopeRegistry.scopes as ConcurrentHashMap<String, Any>)[id] as ScopeHandle?
                if (scope == null) {
                    val qualifier = Qualifiers.default
                    val creator = if (fragment is KoinOwner) fragment.koin else {
                        KoinHolder.koin ?: run {
                            Errors.illegalState("KoinApplication has not been started")
                            return null
                        }
                    }
                    // The type qualifier is built from the fragment's runtime class, and the
                    // fragment itself is passed as the scope's source.
                    scope = creator.createScope(
                        ScopeIds.idFor(fragment),
                        TypeQualifier(ClassRegistry.factory.classOf(fragment.javaClass)),
                        fragment,
                        qualifier,
                    )
                    // The listener and the lifecycle observer are attached only on the creating
                    // call, so repeat calls never add a second pair to the same scope.
                    scope.callbacks.add(ScopeListener())
                    fragment.lifecycle.addObserver(StartObserver(scope, 0.toByte()))
                }
                val activity: FragmentActivity? = fragment.activity
                // Linking runs on every call, not only the first. When the activity is a
                // KoinScopeOwner, its scope becomes the parent; otherwise only a debug message is
                // logged and the scope stays unlinked.
                val parent = (activity as? KoinScopeOwner)?.scope
                val parentLog = if (parent == null) {
                    "Fragment '$fragment' can't be linked to parent activity scope. No Parent Activity Scope found."
                } else {
                    "Link to parent activity scope: '${parent.id}'"
                }
                scope.koin.logger.log(LogLevel.DEBUG, parentLog)
                if (parent != null) {
                    scope.linkTo(parent)
                }
                scope
            }

            0x02.toByte() -> run {
                val cfg = target as DatabaseConfig
                val name = cfg.name
                // With a non-null name and noBackup set, the database gets an absolute path inside
                // the no-backup files directory. A named database without noBackup passes the bare
                // name, and a null name also takes the else branch and passes null.
                val helper: SQLiteOpenHelper = if (name != null && cfg.noBackup) {
                    DatabaseOpenHelper(
                        cfg.context,
                        File(cfg.context.noBackupFilesDir!!, name).absolutePath,
                        DatabaseCallback(22.toByte()),
                        cfg.errorHandler,
                        cfg.inMemory,
                    )
                } else {
                    DatabaseOpenHelper(
                        cfg.context,
                        cfg.name,
                        DatabaseCallback(22.toByte()),
                        cfg.errorHandler,
                        cfg.inMemory,
                    )
                }
                // The write-ahead logging setting is applied to the new helper before it is
                // returned, so the caller receives a helper that is already configured.
                helper.setWriteAheadLoggingEnabled(cfg.walEnabled)
                helper
            }

            0x03.toByte() -> run {
                val ref = target as WidgetUpdateTask

                // The shared lock makes the check and the creation one step, so concurrent callers
                // all get the single store kept in WidgetUpdateTask.instance.
                synchronized(WidgetUpdateTask.lock) {
                    var store = WidgetUpdateTask.instance
                    if (store == null) {
                        val dataStoreFile =
                            FileUtils.getDataStoreFile(ref.context, "GlanceAppWidgetManager")

                        // An existing GlanceAppWidgetManager data store file is deleted only on
                        // the path where no store is cached yet, so later calls never delete it
                        // again.
                        if (dataStoreFile.exists()) {
                            dataStoreFile.delete()
                        }
                        // The store is obtained through the property delegate with the first entry
                        // of WidgetManagerProperties.keys and cached before the lock is released.
                        store = WidgetUpdateTask.storeDelegate.getValue(
                            ref.context,
                            WidgetManagerProperties.keys[0],
                        ) as PreferencesStore
                        WidgetUpdateTask.instance = store
                    }
                    store
                }
            }

            0x04.toByte() -> {
                val frag = target as HotwireWebBottomSheetFragment
                HotwireWebBottomSheetFragment.j(frag)
            }

            0x05.toByte() -> {
                val frag = target as HotwireWebFragment
                HotwireWebFragment.k(frag)
            }

            0x06.toByte() -> {
                val connection = target as Connection
                try {
                    // An IOException from the write closes the connection with PROTOCOL_ERROR as
                    // both codes and the exception as the cause, and the branch still returns
                    // Unit.
                    connection.writer.write(2, 0, false)
                } catch (e: IOException) {
                    connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                }
                Unit
            }

            0x09.toByte() -> {
                val inputHost = target as ShareIntentBuilder
                val view = inputHost.view as View
                // Kinds 0x09 and 0x0A both resolve the service through the host view's context.
                // The casts throw if the view is not a View or the service is not an
                // InputMethodManager.
                val result = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                val manager = result as InputMethodManager
                manager
            }

            0x0A.toByte() -> {
                val inputHost = target as StylusFragmentHost
                val view = inputHost.view as View
                val result = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                val manager = result as InputMethodManager
                manager
            }

            0x0D.toByte() -> {
                val classRef = (target as TypeWrapper).classRef
                // A class reference that is not a JavaDeclarationOwner gives null rather than an
                // error.
                val owner = classRef as? JavaDeclarationOwner
                owner?.findJavaDeclaration()
            }

            0x0E.toByte() -> {
                val chain = target as LayoutNode
                LayoutNode.d(chain)
            }

            0x0F.toByte() -> run {
                val state = target as ViewState
                // The selection is released only while pendingSort holds false, and a null
                // selection is skipped. The value must be a Boolean, or the cast throws.
                if (!(state.pendingSort.value as Boolean)) {
                    state.selection?.release()
                }
                Unit
            }

            0x12.toByte() -> {
                val view = (target as EditorInputHost).view
                // The false argument is BaseInputConnection's fullEditor flag, so the connection
                // does not treat the view as a full text editor.
                BaseInputConnection(view, false)
            }

            0x13.toByte() -> {
                val managed = (target as ScopeHolder).entry.store as ValuesStore

                // Entry happens only while not composing. A second entry after hasEntered is set
                // reaches Checks.fail, and hasEntered is set only after begin() returns.
                if (!managed.isComposing) {
                    if (managed.hasEntered) {
                        Checks.fail(
                            "ManagedValuesStore tried to enter composition twice." +
                                " Did you attempt to install the same store multiple " +
                                "times or into two compositions?",
                        )
                    }
                    managed.begin()
                    managed.hasEntered = true
                }
                Unit
            }

            0x19.toByte() -> {
                val traverser = target as NodeChainTraverser
                traverser.scheduled = false

                val enqueued = HashSet<CallbackNode>()

                traverser.measureQueue?.let { queue ->
                    val content = queue.content
                    // Measure-queue entry i is paired with slot i of semanticsQueue, which is
                    // created the first time it is needed. Only attached head nodes are visited,
                    // and both queues are cleared after the loop so their entries run once per
                    // pass.
                    for (i in 0 until queue.size) {
                        val layoutNode = content[i] as LayoutNode
                        val queue2 = traverser.semanticsQueue ?: NodeList().also { traverser.semanticsQueue = it }
                        val spec = queue2.getOrCreate(i) as Spec
                        val head = layoutNode.W.g as ModifierNode
                        if (head.isAttached) {
                            NodeChainTraverser.visitSubtreeIf(head, spec)
                        }
                    }
                    queue.clear()
                    traverser.semanticsQueue?.clear()
                }

                traverser.drawQueue?.let { queue ->
                    val content = queue.content
                    // The draw queue is drained the same way. Entry i is paired with slot i of
                    // layoutQueue, only attached callback nodes are visited, and both lists are
                    // cleared afterwards.
                    for (i in 0 until queue.size) {
                        val node = content[i] as CallbackNode
                        val queue2 = traverser.layoutQueue ?: NodeList().also { traverser.layoutQueue = it }
                        val spec = queue2.getOrCreate(i) as Spec
                        if (node.isAttached) {
                            NodeChainTraverser.visitSubtreeIf(node, spec)
                        }
                    }
                    queue.clear()
                    traverser.layoutQueue?.clear()
                }

                for (node in enqueued) {
                    node.dispatchCallback()
                }

                Unit
            }

            0x1C.toByte() -> {
                // The target is cast twice, so it must be both a ProviderSource and a
                // ScopeProvider, and the result of resolve is returned.
                val provider = (target as ProviderSource) as ScopeProvider
                provider.resolve()
            }

            else -> {}
        }
    }
}
