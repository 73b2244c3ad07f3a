package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.ScatterSetWrapper
import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.window.PopupLayout
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment
import com.evberio.bc4.feature.signup.ui.SignupMarketingFragment
import com.evberio.bc4.feature.signup.ui.SignupWelcomeFragment
import com.evberio.bc4.feature.web.ui.chat.PingFragment
import com.evberio.shared.feature.devtools.R
import dev.hotwire.navigation.fragments.HotwireFragment
import dev.hotwire.navigation.navigator.Navigator

/**
 * Two-argument lambda whose behaviour is selected by [caseId]; [captured] holds the lambda's captured value.
 */
class ComposeLambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val caseId: Byte
) : Lambda2 {

    constructor(captured: Any?, arity: Int, caseId: Byte) : this(captured, caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val switch = captured as SwitchState
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                // Bit 0 of flags, and whether the two low bits differ from 2, decide whether the
                // body runs. Otherwise skipToGroupEnd leaves the group's previous content in
                // place.
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val title = switch.title
                    val on = switch.enabled
                    val bodyStyle = (composable.consume(ThemeTokens.localTypography) as AppTypography).bodyStyle
                    AppText.Text(title, WeightModifier(1.0f, true), null, bodyStyle, 0, 0, 0, 1, null, composable, 12582912, 372)
                    val icon = if (on) EnabledIconFactory.enabledIcon() else DisabledIconFactory.disabledIcon()
                    val stateIcon = IconSource(icon)
                    val descId = if (on) R.string.overview_switch_enabled else R.string.overview_switch_disabled
                    IconComposables.ComposeIconImage(stateIcon, ResourceText(descId), null, null, composable, 0, 252)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val ping = captured as PingFragment
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val uiState = FlowStates.collectAsState((ping.viewModel.value as PingViewModel).uiState, composable).value as PingUiState
                    val screen = uiState.screen
                    // Both branches open and close a replace group under their own key. This keeps
                    // the groups balanced and lets a switch between null and non-null replace the
                    // content.
                    if (screen == null) {
                        composable.startReplaceGroup(-1936851275)
                    } else {
                        composable.startReplaceGroup(-1936851274)
                        ping.Content(screen, composable, 0)
                    }
                    composable.end(false)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val popup = captured as PopupLayout
                val composable = p1 as Composable
                popup.a(ChangedFlags.update(1), composable)
                return Unit
            }
            3 -> {
                val item = captured as AnnotatedTextItem
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val text = item.text
                    val primary = (composable.consume(AppTheme.localColors) as ColorPalette).primaryText
                    AppText.Text(text, null, TextColor(primary), null, 0, 0, 0, 1, null, composable, 12582912, 378)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val recomposer = captured as SnapshotRecomposer
                val changed = p1 as Set<Any?>
                var continuation: ResumableContinuation? = null
                synchronized(recomposer.stateLock) {
                    // Changes are recorded only once the phase is at least Idle. Before that they
                    // are dropped and nothing is resumed.
                    if ((recomposer.currentState.value as RecomposerPhase) >= RecomposerPhase.Idle) {
                        val pending = recomposer.pendingChanges
                        if (changed is ScatterSetWrapper) {
                            val scatterSet = changed.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // Metadata needs at least two longs before any group is scanned. With
                            // 3 longs, lastGroup is 1 and groups 0 and 1 are visited.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // Skip groups in which no slot holds an element
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                        // Every group before the last reads all 8 slots. For the
                                        // last group, group - lastGroup is 0, 0.inv() is -1 and -1
                                        // ushr 31 is 1, so only 7 slots are read.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A slot is read as an element only when its metadata
                                            // byte has its high bit clear. Each step shifts the
                                            // next slot's byte into the low 8 bits.
                                            if ((slots and 0xffL) < 128L) {
                                                // Elements are laid out 8 per group, so group 2,
                                                // slot 3 reads elements[19].
                                                val element = elements[(group shl 3) + slot]
                                                // An ObservedState is queued only when isReadIn(1)
                                                // holds, and any other element is always queued. The
                                                // plain-set branch below applies the same rule.
                                                if (element !is ObservedState || element.isReadIn(1)) {
                                                    pending.add(element)
                                                }
                                            }
                                            slots = slots shr 8
                                        }
                                        // A group shorter than 8 slots only occurs at lastGroup,
                                        // so the scan ends after it.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is ObservedState && !element.isReadIn(1)) {
                                    continue
                                }
                                pending.add(element)
                            }
                        }
                        // The continuation is taken in the same locked block that adds the pending
                        // changes, so it pairs with exactly those changes.
                        continuation = recomposer.takeAwaitingContinuation() as ResumableContinuation?
                    }
                }
                // It is resumed after stateLock is released, so code run on resume does not run
                // while the lock is held.
                continuation?.resumeWith(Result.success(Unit))
                return Unit
            }
            5 -> {
                val guard = captured as FlowCollectorGuard
                var count = p1 as Int
                val element = p2 as ContextElement
                val key = element.key
                val collectElement = guard.collectContext.get(key)
                // The job element is checked by ancestry instead of identity, so an emission from
                // a scope coroutine under the collector's job still passes.
                if (key === JobKeyHolder.key) {
                    val collectJob = collectElement as CoroutineJob?
                    var job: CoroutineJob? = element as CoroutineJob
                    var emissionParent: CoroutineJob? = null
                    // Walk up through scope coroutines until the collector's job or another job is reached
                    while (job != null) {
                        // The walk ends at the collector's job, or at any job that is not a
                        // ScopedCoroutine, and that job becomes the emission parent.
                        if (job === collectJob || job !is ScopedCoroutine) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = UnsafeAccess.unsafe.getObjectVolatile(job, JobOffsets.parentHandleOffset) as ParentHandle?
                        if (parentHandle != null) {
                            job = parentHandle.parent
                            continue
                        }
                        // Without a parent handle the walk ends with emissionParent still null.
                        job = null
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The job adds to the count only when the collect context also holds a job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatched element. The few increments from the
                    // remaining elements still leave the result negative.
                    count = Int.MIN_VALUE
                } else {
                    // Each identical element adds one, so fully matching contexts yield their
                    // element count.
                    count++
                }
                return count
            }
            6 -> {
                val item = captured as PlainTextItem
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    AppText.Text(item.text, null, null, null, 0, 0, 0, 0, null, composable, 0, 510)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val dragState = captured as DragState
                val change = p1 as PointerChange
                val dragAmount = p2 as DragOffset
                change.consume()
                // Only the latest drag amount is kept, because each call overwrites lastDelta. The
                // change is consumed first on every call.
                dragState.lastDelta = dragAmount.packedValue
                return Unit
            }
            8 -> {
                val row = captured as TitledRow
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val modifier = ModifierRoot.empty
                    val weight = WeightModifier(1.0f, true)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composable, 0)
                    val keyHash = composable.compoundKeyHash.hashCode()
                    val localMap = composable.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composable, weight)
                    val factory = LayoutNode.g0
                    // The node group must be open before the setters run. createNode runs only
                    // while inserting, and useNode takes the existing node on recomposition.
                    composable.startReusableNode()
                    if (composable.inserting) {
                        composable.createNode(factory)
                    } else {
                        composable.useNode()
                    }
                    NodeUpdater.set(composable, NodeSetters.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composable, NodeSetters.setLocalMap, localMap)
                    NodeUpdater.set(composable, NodeSetters.setKeyHash, keyHash)
                    NodeUpdater.applyKeyHash(composable)
                    NodeUpdater.set(composable, NodeSetters.setModifier, materialized)
                    val title = row.title
                    val typographyLocal = ThemeTokens.localTypography
                    AppText.Text(title, null, null, (composable.consume(typographyLocal) as AppTypography).titleStyle, 0, 0, 0, 2, null, composable, 12582912, 374)
                    if (row.subtitle != null) {
                        composable.startReplaceGroup(-1727659169)
                        val subtitle = row.subtitle
                        val bodyStyle = (composable.consume(typographyLocal) as AppTypography).bodyStyle
                        composable.consume(ThemeTokens.localMetrics)
                        // The subtitle is drawn at 0.6 alpha over the plain modifier.
                        AppText.Text(subtitle, AlphaModifiers.alpha(modifier, 0.6f), null, bodyStyle, 0, 0, 0, 2, null, composable, 12582912, 372)
                        composable.end(false)
                    } else {
                        composable.startReplaceGroup(-1727348084)
                        composable.end(false)
                    }
                    // This closes the column node, so everything emitted since startReusableNode
                    // is a child of the column.
                    composable.end(true)
                    val trailing = TrailingIconFactory.trailingIcon()
                    // The icon is emitted after the column is closed, so it sits beside the column
                    // rather than inside it.
                    IconComposables.ComposeIconImage(IconSource(trailing), null, null, null, composable, 48, 252)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val fragment = captured as ShareTargetProjectsFragment
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val changed = composable.changedInstance(fragment)
                    var callback = composable.rememberedValue()
                    // The callback is rebuilt only when the fragment instance changed or nothing
                    // was remembered yet. Otherwise the remembered object is passed on unchanged.
                    if (changed || callback === ComposerSentinels.empty) {
                        callback = NoArgLambdaDispatcher(fragment, 26.toByte())
                        composable.updateRememberedValue(callback)
                    }
                    ShareTargetContent.Screen(null, null, null, callback as Lambda0, composable, 0, 7)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val fragment: HotwireFragment = captured as SignupMarketingFragment
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                val empty = ComposerSentinels.empty
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val changed = composable.changedInstance(fragment)
                    var onPrimary = composable.rememberedValue()
                    // A new bound reference is made only for a new fragment instance or an empty
                    // slot.
                    if (changed || onPrimary === empty) {
                        val reference = BoundFunctionReference(0, fragment, SignupMarketingFragment::class.java, "routeSignupOrganization",
                                "routeSignupOrganization()V", 0, 6.toByte())
                        composable.updateRememberedValue(reference)
                        onPrimary = reference
                    }
                    val navigator: Navigator = fragment.navigator
                    val navigatorChanged = composable.changedInstance(navigator)
                    // rememberedValue reads slots in call order, so onPrimary must keep being read
                    // before onBack on every composition.
                    var onBack = composable.rememberedValue()
                    if (navigatorChanged || onBack === empty) {
                        onBack = BoundFunctionReference(0, navigator, Navigator::class.java, "pop", "pop()V", 0, 7.toByte())
                        composable.updateRememberedValue(onBack)
                    }
                    SignupMarketingScreen.Content(onPrimary as Lambda0, onBack as Lambda0, null, composable, 0)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val fragment = captured as SignupWelcomeFragment
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val changed = composable.changedInstance(fragment)
                    var onPrimary = composable.rememberedValue()
                    // A new bound reference is made only for a new fragment instance or an empty
                    // slot.
                    if (changed || onPrimary === ComposerSentinels.empty) {
                        val reference = BoundFunctionReference(0, fragment, SignupWelcomeFragment::class.java, "routeMainScreen", "routeMainScreen()V",
                                0, 12.toByte())
                        composable.updateRememberedValue(reference)
                        onPrimary = reference
                    }
                    SignupWelcomeScreen.Content(0, composable, onPrimary as Lambda0, null)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val observer = captured as ReadObservation
                val changed = p1 as Set<Any?>
                var channel: SignalChannel? = null
                synchronized(observer.lock) {
                    val readSet = observer.readSet
                    // Without a readSet, only the single recorded read is checked against the
                    // changed set.
                    if (readSet == null) {
                        if (changed.contains(observer.singleRead)) {
                            channel = observer.invalidations
                        }
                    } else {
                        val elements = readSet.elements
                        val metadata = readSet.metadata
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            scan@ while (true) {
                                var slots = metadata[group]
                                // Skip groups in which no slot holds an element
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                    // This uses the same slot count as the scan above: 8 per group
                                    // and 7 in the last group.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((slots and 0xffL) < 128L && changed.contains(elements[(group shl 3) + slot])) {
                                            channel = observer.invalidations
                                            // The first changed element found is enough. The whole
                                            // scan stops and a single signal is sent.
                                            break@scan
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
                // The signal is sent after the lock is released. trySend never suspends, so a
                // channel that cannot take the value drops the signal.
                channel?.trySend(Unit)
                return Unit
            }
            13 -> {
                val item = captured as LabelItem
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    MaterialText.Text(item.content.text, null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composable, 0, 0, 262142)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val observer = captured as ChangeObserver
                val changed = p1 as Set<*>
                val pending = observer.pendingChanges
                retry@ while (true) {
                    val old = pending.get()
                    val updated: Collection<*>
                    // Pending holds null, a single Set, or a List of Sets. A first change is
                    // stored as the set itself.
                    if (old == null) {
                        updated = changed
                    } else if (old is Set<*>) {
                        // A second change turns the single set into a two-element list.
                        updated = listOf(old, changed)
                    } else {
                        // Any other pending value is reported, and the lambda then returns null
                        // instead of Unit.
                        if (old !is List<*>) {
                            ErrorReporter.report("Unexpected notification")
                            UnreachableSignal.raise()
                            return null
                        }
                        // Appending builds a new list and leaves the previous list, which other
                        // threads may have read, unchanged.
                        updated = old + listOf(changed)
                    }
                    // Start over when another thread replaced the pending value first
                    while (!pending.compareAndSet(old, updated)) {
                        // compareAndSet is retried while pending still holds old. Only a different
                        // value forces updated to be rebuilt.
                        if (pending.get() !== old) {
                            continue@retry
                        }
                    }
                    // A task is handed to the scheduler only when claimScheduling returns true.
                    if (observer.claimScheduling()) {
                        observer.scheduler.invoke(NoArgLambdaDispatcher(observer, 29.toByte()))
                    }
                    return Unit
                }
            }
            15 -> {
                val holder = captured as Store
                val key = p1 as String
                val value = p2 as List<*>
                holder.putAllValues(key, value)
                return Unit
            }
            16 -> {
                val delimiters = captured as CharArray
                val input = p1 as CharSequence
                val startIndex = p2 as Int
                val index = input.indexOfAny(delimiters, startIndex, false)
                // A match is reported as its index with length 1, since each delimiter is a single
                // char. No match gives null, and the search is case-sensitive.
                return if (index >= 0) Pair(index, 1) else null
            }
            17 -> {
                val classification = captured as TextClassification
                val composable = p1 as ComposableImpl
                composable.startReplaceGroup(950061013)
                val label: CharSequence? = classification.label
                val text = label.toString()
                composable.end(false)
                return text
            }
            18 -> {
                val action = captured as RemoteAction
                val composable = p1 as ComposableImpl
                composable.startReplaceGroup(-1376593684)
                val title = action.title.toString()
                composable.end(false)
                return title
            }
            19 -> {
                val host = captured as ComposeContentHost
                val composable = p1 as Composable
                host.Content(ChangedFlags.update(1), composable)
                return Unit
            }
            20 -> {
                val header = captured as SectionHeader
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val modifier = ModifierRoot.empty
                    composable.consume(AppTheme.localSpacing)
                    val padded = PaddingDefaults.padding(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composable, 0)
                    val keyHash = composable.compoundKeyHash.hashCode()
                    val localMap = composable.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composable, padded)
                    val factory = LayoutNode.g0
                    composable.startReusableNode()
                    if (composable.inserting) {
                        composable.createNode(factory)
                    } else {
                        composable.useNode()
                    }
                    NodeUpdater.set(composable, NodeSetters.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composable, NodeSetters.setLocalMap, localMap)
                    NodeUpdater.set(composable, NodeSetters.setKeyHash, keyHash)
                    NodeUpdater.applyKeyHash(composable)
                    NodeUpdater.set(composable, NodeSetters.setModifier, materialized)
                    val title = header.title
                    val detail = header.detail
                    val displayTitle = TextFormatting.format(title)
                    val typographyLocal = AppTheme.localTypography
                    val titleStyle = (composable.consume(typographyLocal) as ThemeTypography).titleStyle
                    val colorsLocal = AppTheme.localColors
                    val primary = (composable.consume(colorsLocal) as ColorPalette).primaryText
                    AppText.Text(displayTitle, null, TextColor(primary), titleStyle, 0, 0, 0, 1, null, composable, 12582912, 370)
                    if (detail != null) {
                        composable.startReplaceGroup(-812624356)
                        val detailStyle = AppTextStyle.copyWith((composable.consume(typographyLocal) as ThemeTypography).detailStyle,
                                0L, 0L, FontWeights.emphasis, null, 0L, 0L, 0L, null, 0, 16777211)
                        val secondary = (composable.consume(colorsLocal) as ColorPalette).secondaryText
                        AppText.Text(detail, null, TextColor(secondary), detailStyle, 0, 0, 0, 1, null, composable, 12582912, 370)
                        composable.end(false)
                    } else {
                        composable.startReplaceGroup(-812302700)
                        composable.end(false)
                    }
                    // This closes the padded column, so the title and the optional detail are its
                    // children.
                    composable.end(true)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val iconItem = captured as IconItem
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    IconComposables.ComposeIconImage(iconItem.icon, iconItem.description, null, null, composable, 0, 252)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val callback = captured as Lambda1
                val selection = p1 as SelectionItem
                val detail = p2 as SelectionDetail
                callback.invoke(ItemSelectionEvent(selection, detail))
                return Unit
            }
            23 -> {
                val row = captured as LabeledRow
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val modifier = ModifierRoot.empty
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composable, 0)
                    val keyHash = composable.compoundKeyHash.hashCode()
                    val localMap = composable.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composable, modifier)
                    val factory = LayoutNode.g0
                    composable.startReusableNode()
                    if (composable.inserting) {
                        composable.createNode(factory)
                    } else {
                        composable.useNode()
                    }
                    NodeUpdater.set(composable, NodeSetters.setMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composable, NodeSetters.setLocalMap, localMap)
                    NodeUpdater.set(composable, NodeSetters.setKeyHash, keyHash)
                    NodeUpdater.applyKeyHash(composable)
                    NodeUpdater.set(composable, NodeSetters.setModifier, materialized)
                    val label = row.label
                    composable.consume(AppTheme.localSpacing)
                    AppText.Text(label, PaddingDefaults.padding(modifier, 0.0f, 0.0f, 24.0f, 0.0f, 11), null, null, 0, 0, 0, 0, null, composable, 0, 508)
                    val hint = row.hint
                    if (hint == null) {
                        composable.startReplaceGroup(-1338206951)
                        composable.end(false)
                    } else {
                        composable.startReplaceGroup(-1338206950)
                        val subtitleStyle = (composable.consume(AppTheme.localTypography) as ThemeTypography).subtitleStyle
                        val secondary = (composable.consume(AppTheme.localColors) as ColorPalette).secondaryText
                        AppText.Text(hint, null, TextColor(secondary), subtitleStyle, 0, 0, 0, 0, null, composable, 0, 498)
                        composable.end(false)
                    }
                    // This closes the column, so the label and the optional hint are its children.
                    composable.end(true)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val request = captured as RequestBuilder
                val name = p1 as String
                val values = p2 as List<*>
                // The values are added to the request's headers under the given name.
                request.headers.putAllValues(name, values)
                return Unit
            }
            25 -> {
                val consumer = captured as ValueConsumer
                consumer.invoke(p1)
                return Unit
            }
            26 -> {
                val feature = captured as HeaderFilterAction
                val name = p1 as String
                val values = p2 as List<*>
                // Content-Length and Content-Type produce no call here.
                when (name) {
                    "Content-Length", "Content-Type" -> {}
                    else -> {
                        // These headers are sent once per value instead of as a joined list
                        if (HttpHeaderRules.repeatedHeaders.contains(name)) {
                            for (value in values) {
                                // Each value is passed in its own call and must be a String.
                                feature.invoke(name, value as String)
                            }
                        } else {
                            // Cookie values are joined with "; " and all others with ",". For
                            // example, Cookie with ["a=1", "b=2"] gives "a=1; b=2".
                            val separator = if (name == "Cookie") "; " else ","
                            feature.invoke(name, values.joinToString(separator))
                        }
                    }
                }
                return Unit
            }
            27 -> {
                val slot = captured as ContentSlot
                val composable = p1 as Composable
                SlotContent.Render(slot, composable, ChangedFlags.update(49))
                return Unit
            }
            28 -> {
                val horizontal = captured as HorizontalAlign
                val size = p1 as PackedSize
                val direction = p2 as LayoutDirectionKind
                // Width is stored in the upper 32 bits of the packed size and offset
                val x = horizontal.align(0, (size.packedValue shr 32).toInt(), direction).toLong() shl 32
                return PackedOffset(x)
            }
            else -> {
                val vertical = captured as VerticalAlign
                val size = p1 as PackedSize
                // Height is stored in the lower 32 bits of the packed size and offset
                val y = vertical.align(0, (size.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL
                return PackedOffset(y)
            }
        }
    }
}
