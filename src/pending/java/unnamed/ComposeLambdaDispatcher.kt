/*
 * Runs one of several fixed behaviours for a two-argument call, chosen by the byte caseId and
 * working on the single captured value cast to the type that case expects. Most cases treat p1 as
 * the composer and p2 as Int change flags, then either emit UI (text, icons, column layout nodes)
 * or skip to the group end. Cases 7, 22 and 25 only forward their arguments to a drag state, a
 * callback or a consumer. Cases 9, 10 and 11 keep callbacks in the composer's remembered slots so
 * recompositions reuse them. Apart from that, calls share state only through the composer and the
 * captured object.
 */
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

    /**
     * The arity argument is dropped, so two instances that differ only in arity behave the same;
     * only captured and caseId are stored.
     */
    constructor(captured: Any?, arity: Int, caseId: Byte) : this(captured, caseId)

    /**
     * Every matched case returns Unit. Each case casts captured, p1 and p2 without checks, so a
     * captured value of the wrong type for its caseId, or a null or non-Int p2 in a flags-reading
     * case, throws at the cast before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The Byte is widened with its sign kept, so a caseId such as 2, 4 or 5 falls through to
        // the else branch and throws.
        when (caseId.toInt()) {
            0 -> {
                // Case 0 renders a switch row: the title text, then an icon and description that
                // both follow the enabled flag.
                val switch = captured as SwitchState
                val composable = p1 as ComposableImpl
                // Worked example: flags 6 gives 6 and 3 = 2, so the first argument is false and
                // bit 0 is 0. Flags 3 gives 3 ≠ 2, so it is true and bit 0 is 1. The same test
                // guards every flags-reading case except 27.
                val flags = p2 as Int
                // Bit 0 of flags, and whether the two low bits differ from 2, decide whether the
                // body runs. Otherwise skipToGroupEnd leaves the group's previous content in
                // place.
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val title = switch.title
                    val on = switch.enabled
                    // The typography comes from ThemeTokens.localDimensions and is cast to
                    // AppTypography; a provided value of another type throws here.
                    val bodyStyle = (composable.consume(ThemeTokens.localDimensions) as AppTypography).bodyStyle
                    AppText.Text(title, WeightModifier(1.0f, true), null, bodyStyle, 0, 0, 0, 1, null, composable, 12582912, 372)
                    // The icon and the description string are chosen from the same enabled value,
                    // so they always agree. For example, true picks enabledIcon with
                    // overview_switch_enabled.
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
                // Case 1 shows the ping screen's content only while its UI state holds a screen.
                val ping = captured as PingFragment
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // collectAsState reads the view model's uiState flow through the composer. The
                    // value is cast to PingUiState on each composition, so emitting another type
                    // throws.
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
                    // A single end closes whichever of the two replace groups was opened above.
                    composable.end(false)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Case 3 draws the item's text in the theme's primary text colour taken from
                // AppTheme.localColors.
                val item = captured as AnnotatedTextItem
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val text = item.text
                    val primary = (composable.consume(AppTheme.localColors) as ColorPalette).primaryText
                    AppText.Text(text, null, TextColor(primary), null, 0, 0, 0, 1, null, composable, 12582912, 378)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val item = captured as PlainTextItem
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Case 6 reads no composition locals and passes the item's text with no colour
                    // or style of its own.
                    AppText.Text(item.text, null, null, null, 0, 0, 0, 0, null, composable, 0, 510)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Unlike the composer cases, this one has no flags check and runs its body on
                // every call.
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
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The empty root modifier is kept for the subtitle's alpha modifier, while the
                    // column node itself uses the weight modifier.
                    val modifier = ModifierRoot.empty
                    val weight = WeightModifier(1.0f, true)
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composable, 0)
                    // The compound key hash and the current composition local map are captured
                    // before the node opens and are then written onto it by the setters below.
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
                    // The modifier is set last, after applyKeyHash, on the node that createNode or
                    // useNode just made current.
                    NodeUpdater.set(composable, NodeSetters.setModifier, materialized)
                    val title = row.title
                    val typographyLocal = ThemeTokens.localDimensions
                    AppText.Text(title, null, null, (composable.consume(typographyLocal) as AppTypography).titleStyle, 0, 0, 0, 2, null, composable, 12582912, 374)
                    if (row.subtitle != null) {
                        // Distinct keys for the subtitle and no-subtitle branches keep the group
                        // structure apart when subtitle switches between null and set.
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
                    // The trailing icon uses no description, unlike the switch icon in case 0.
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
                // Case 9 shows the share-target screen with a callback that stays stable across
                // recompositions for the same fragment.
                val fragment = captured as ShareTargetProjectsFragment
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // changedInstance compares this fragment with the one recorded at the same
                    // slot in the previous composition.
                    val changed = composable.changedInstance(fragment)
                    var callback = composable.rememberedValue()
                    // The callback is rebuilt only when the fragment instance changed or nothing
                    // was remembered yet. Otherwise the remembered object is passed on unchanged.
                    if (changed || callback === ComposerSentinels.empty) {
                        // The new callback is built around the same fragment and stored at once,
                        // so the next composition finds it in the slot.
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
                // The fragment is held as HotwireFragment but must be a SignupMarketingFragment,
                // and its navigator supplies the back action.
                val fragment: HotwireFragment = captured as SignupMarketingFragment
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                // The empty sentinel is read once and compared against both remembered slots
                // below.
                val empty = ComposerSentinels.empty
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val changed = composable.changedInstance(fragment)
                    var onPrimary = composable.rememberedValue()
                    // A new bound reference is made only for a new fragment instance or an empty
                    // slot.
                    if (changed || onPrimary === empty) {
                        // The bound reference calls routeSignupOrganization on this fragment when
                        // the screen's primary action runs.
                        val reference = BoundFunctionReference(0, fragment, SignupMarketingFragment::class.java, "routeSignupOrganization",
                                "routeSignupOrganization()V", 0, 6.toByte())
                        composable.updateRememberedValue(reference)
                        onPrimary = reference
                    }
                    val navigator: Navigator = fragment.navigator
                    // The navigator is checked on its own, so a new navigator with the same
                    // fragment rebuilds only onBack and keeps onPrimary.
                    val navigatorChanged = composable.changedInstance(navigator)
                    // rememberedValue reads slots in call order, so onPrimary must keep being read
                    // before onBack on every composition.
                    var onBack = composable.rememberedValue()
                    if (navigatorChanged || onBack === empty) {
                        // onBack is bound to the navigator's pop, so the back action pops through
                        // whatever navigator the fragment held at this composition.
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
                // Case 11 works like case 10 but remembers only the primary action, bound to
                // routeMainScreen.
                val fragment = captured as SignupWelcomeFragment
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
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
                    // This Content takes the composer second and the callback third, an order
                    // unlike the other Screen and Content calls here.
                    SignupWelcomeScreen.Content(0, composable, onPrimary as Lambda0, null)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val item = captured as LabelItem
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Only the item's content text is passed; every other argument of
                    // MaterialText.Text is given as a zero, null or false value.
                    MaterialText.Text(item.content.text, null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composable, 0, 0, 262142)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                // Case 20 builds a padded column with a formatted title and, if present, a detail
                // line in a bolder secondary style.
                val header = captured as SectionHeader
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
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
                    // Only the title goes through TextFormatting.format; the detail is shown as
                    // stored.
                    val displayTitle = TextFormatting.format(title)
                    val typographyLocal = AppTheme.localTypography
                    val titleStyle = (composable.consume(typographyLocal) as ThemeTypography).titleStyle
                    val colorsLocal = AppTheme.localColors
                    val primary = (composable.consume(colorsLocal) as ColorPalette).primaryText
                    AppText.Text(displayTitle, null, TextColor(primary), titleStyle, 0, 0, 0, 1, null, composable, 12582912, 370)
                    if (detail != null) {
                        composable.startReplaceGroup(-812624356)
                        // The detail style is a copy of the theme's detailStyle with
                        // FontWeights.emphasis applied.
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
                // Case 21 draws the item's icon with its own description and passes no other
                // options.
                val iconItem = captured as IconItem
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
                    IconComposables.ComposeIconImage(iconItem.icon, iconItem.description, null, null, composable, 0, 252)
                } else {
                    composable.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                // Case 22 wraps the two arguments into one ItemSelectionEvent for the callback.
                // Whatever the callback returns is dropped, and Unit is returned.
                val callback = captured as Lambda1
                val selection = p1 as SelectionItem
                val detail = p2 as SelectionDetail
                callback.invoke(ItemSelectionEvent(selection, detail))
                return Unit
            }
            23 -> {
                // Case 23 builds a column holding a padded label and, when a hint is present, the
                // hint in the secondary colour.
                val row = captured as LabeledRow
                val composable = p1 as ComposableImpl
                val flags = p2 as Int
                if (composable.shouldExecute((flags and 3) != 2, flags and 1)) {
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
                    // The null branch opens and closes an empty group under its own key, so both
                    // branches leave the group structure balanced.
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
            25 -> {
                // Case 25 passes only p1 to the consumer; p2 is ignored.
                val consumer = captured as ValueConsumer
                consumer.invoke(p1)
                return Unit
            }
            27 -> {
                // Case 27 ignores p2 and skips the flags check, so SlotContent.Render is always
                // called with flags from ChangedFlags.update and decides about skipping itself.
                val slot = captured as ContentSlot
                val composable = p1 as ComposableImpl
                SlotContent.Render(slot, composable, ChangedFlags.update(49))
                return Unit
            }
            // The other kinds are library lambdas, kept in ComposeLambdaDispatcherLibraryCases; the
            // app never builds this class with them.
            else -> throw IllegalStateException("Library case $caseId")
        }
    }
}
