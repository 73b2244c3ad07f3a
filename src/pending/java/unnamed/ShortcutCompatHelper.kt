/*
 * Emits Compose UI for a to-do list header and also offers two unrelated static helpers: one
 * escapes text and one reads Kotlin class metadata from a class's annotations.
 * ShortcutSheetContent puts a Widgets.action block in a box. When the header has a context menu,
 * it also remembers an open/closed state that drives ShortcutButton's dropdown. ShortcutRow lays
 * out a column with an optional visibility badge, then a row holding TintedIndicator, the title, a
 * count badge and a menu button, then an optional description. Each of the four composables folds
 * per-parameter change bits into a dirty mask, lets shouldExecute skip the body when no slot reads
 * changed, and registers a restart block that reruns it with the same arguments. Remembered values
 * come back in call order, so their sequence inside each branch must stay fixed.
 */
package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import java.lang.Class
import java.lang.Integer
import java.lang.Math
import java.lang.Thread
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Xml
import androidx.compose.ui.node.LayoutNode
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlSerializer

/**
 * The app's static members of an R8-merged facade: the to-do list header's composables
 * (ShortcutSheetContent with its context menu, ShortcutRow with its progress ring TintedIndicator,
 * ShortcutButton) and the support beacon's JavaScript string escaping. The library members
 * (androidx.sharetarget's saved share targets, kotlin-reflect's type helpers, Compose's text cursor
 * and Filled.Visibility icon, okio's UTF-8 checks, coroutines' runInterruptible) are in
 * ShortcutCompatHelperLibraryCases.
 */
object ShortcutCompatHelper {

    /**
     * Draws through CanvasComposables.canvas, using a remembered ArcPairDrawer built from both
     * colours and the fraction as the draw callback. Each parameter owns a 3-bit slot in dirty:
     * fraction has bits 1–3, trackColor bits 4–6, indicatorColor bits 7–9 and modifier bits 10–12.
     * A slot holds 2, 16, 128 or 1024 when its value is unchanged and twice that when it changed.
     */
    @JvmStatic
    fun TintedIndicator(
        fraction: Float,
        trackColor: Long,
        indicatorColor: Long,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1254640950)
        // The caller's changed bits are ORed in with the local comparisons, so a slot the caller
        // already filled keeps those bits as well.
        val dirty = changed or (if (composerImpl.changedFloat(fraction)) 4 else 2) or
            (if (composerImpl.changedLong(trackColor)) 32 else 16) or
            (if (composerImpl.changedLong(indicatorColor)) 256 else 128) or
            (if (composerImpl.changed(modifier)) 2048 else 1024)
        // Masking with 0x493 keeps bit 0 plus the low bit of each slot, and the result equals 1170
        // only when all four slots hold their unchanged value. For example, with changed = 0 and
        // nothing new, dirty is 1170 and the body may be skipped. A new fraction gives
        // 4|16|128|1024 = 1172, which masks to 1168, so the body runs.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // The drawer captures fraction and both colours, so it is rebuilt when any of those
            // three slots reads changed. A new modifier alone keeps the remembered drawer.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or
                (if ((dirty and 0x70) == 32) 1 else 0) or
                (if ((dirty and 0x380) == 256) 1 else 0)
            var drawer = composerImpl.rememberedValue()
            if (invalid != 0 || drawer === ComposerDefaults.empty) {
                val created = ArcPairDrawer(trackColor, indicatorColor, fraction)
                composerImpl.updateRememberedValue(created)
                drawer = created
            }
            // Shifting right by 9 moves the modifier slot from bits 10–12 down to bits 1–3, which
            // is the slot of canvas's first argument, the same modifier.
            CanvasComposables.canvas(modifier, drawer as UiCallback, composerImpl, (dirty shr 9) and 0xe)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a restart scope is returned, its block reruns TintedIndicator with the original
        // arguments and the incoming changed value, not dirty.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = IndicatorRestart(fraction, trackColor, indicatorColor, modifier, changed)
        }
    }

    /**
     * Emits a box holding a Widgets.action block whose content comes from HeaderLambda. If
     * header.contextMenu is non-null, it adds a second box, aligned with Alignments.menuAlignment
     * and padded by 16, that holds ShortcutButton. A remembered boolean state, starting false, is
     * the single source of menu visibility. StateToggle objects built from it serve as the
     * action's toggle and the dropdown's dismiss, and MenuActionLambda receives it too. The nine
     * parameters fill slots at bits 1–3 through 25–27 in declaration order.
     */
    @JvmStatic
    fun ShortcutSheetContent(
        header: UiTodoListHeader,
        palette: ColorPalette2,
        highlighted: Boolean,
        enabled: Boolean,
        onNavigateToNotes: UiCallback,
        onMenuPrimary: UiCallback,
        onMenuSecondary: UiCallback,
        onMenuTertiary: UiCallback,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-459796886)
        val dirty = changed or (if (composerImpl.changed(header)) 4 else 2) or
            (if (composerImpl.changed(palette)) 32 else 16) or
            (if (composerImpl.changedBoolean(highlighted)) 256 else 128) or
            (if (composerImpl.changedBoolean(enabled)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onNavigateToNotes)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onMenuPrimary)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onMenuSecondary)) 1048576 else 524288) or
            (if (composerImpl.changedInstance(onMenuTertiary)) 8388608 else 4194304) or
            (if (composerImpl.changed(modifier)) 67108864 else 33554432)
        // This is the same skip test as in TintedIndicator, widened to nine slots: 0x2492493 keeps
        // bit 0 plus each slot's low bit, and 38347922 is its value when all nine slots read
        // unchanged.
        if (composerImpl.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
            // rememberedValue returns stored values in the order they were written. menuOpen, the
            // toggle, dismiss and select must therefore keep this order; adding a remember ahead
            // of them would hand each call another call's value.
            var menuOpenValue = composerImpl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (menuOpenValue === empty) {
                menuOpenValue = SnapshotStates.mutableStateOf(false)
                composerImpl.updateRememberedValue(menuOpenValue)
            }
            val menuOpen = menuOpenValue as MutableValueState
            val boxAlignment = Alignments.boxAlignment
            val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
            // compoundKeyHash is a Long, and it is folded to an Int before being written through
            // setCompositeKeyHash.
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
            // On the first composition a new node is created with nodeConstructor; afterwards the
            // existing node is reused. The setters below then write the measure policy, locals,
            // key hash and modifier onto it. This outer box is closed by the end(true) after the
            // context-menu branch.
            composerImpl.startReusableNode()
            val inserting = composerImpl.inserting
            val nodeConstructor = LayoutNode.g0
            if (inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.set(composerImpl, setLocalMap, localMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            NodeUpdater.set(composerImpl, setKeyHash, keyHash)
            NodeUpdater.prepareReuse(composerImpl)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composerImpl, setModifier, materialized)
            // The open flag is read once per composition and passed to the action as its expanded
            // argument.
            val expanded = menuOpen.value as Boolean
            var toggle = composerImpl.rememberedValue()
            if (toggle === empty) {
                // The toggle is remembered once and never rebuilt, which is consistent only
                // because menuOpen is itself remembered and never replaced. This object and the
                // dismiss object below differ only in their byte argument, 24 versus 25.
                toggle = StateToggle(menuOpen, 24.toByte())
                composerImpl.updateRememberedValue(toggle)
            }
            // (dirty shr 9) and 0xe moves the enabled slot into bits 1–3 for the action's first
            // parameter, which is enabled. HeaderLambda captures header, highlighted and
            // onNavigateToNotes.
            Widgets.action(
                enabled,
                expanded,
                toggle as UiAction,
                null,
                ComposableLambdas.rememberLambda(
                    -1465853345,
                    HeaderLambda(header, highlighted, onNavigateToNotes, 3.toByte()),
                    composerImpl
                ),
                composerImpl,
                ((dirty shr 9) and 0xe) or 0x6180
            )
            // Two replace groups with different keys mark the with-menu and without-menu shapes.
            // Switching contextMenu between null and non-null therefore replaces the group's
            // content rather than matching old nodes against new ones.
            val contextMenu = header.contextMenu
            if (contextMenu == null) {
                composerImpl.startReplaceGroup(-1244593353)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1244593352)
                val root = EmptyModifier.instance
                val menuAlignment = Alignments.menuAlignment
                val aligned = BoxScopes.instance.align(root, menuAlignment)
                composerImpl.consume(LocalHolders.spacing)
                val padded = UiBuilders.padding(aligned, 16.0f)
                val menuBoxPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                val menuKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
                val menuLocalMap = composerImpl.currentLocalMap()
                val menuMaterialized = ModifierMaterializer.materialize(composerImpl, padded)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, menuBoxPolicy)
                NodeUpdater.set(composerImpl, setLocalMap, menuLocalMap)
                KeyHashUpdater.setKeyHash(menuKeyHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.set(composerImpl, setModifier, menuMaterialized)
                val menuExpanded = menuOpen.value as Boolean
                var dismiss = composerImpl.rememberedValue()
                if (dismiss === empty) {
                    dismiss = StateToggle(menuOpen, 25.toByte())
                    composerImpl.updateRememberedValue(dismiss)
                }
                val dismissAction = dismiss as UiAction
                // MenuActionLambda captures header, palette, onNavigateToNotes and the three menu
                // callbacks, so it is rebuilt when any of those six slots reads changed.
                // highlighted, enabled and modifier never force a rebuild. For example, a new
                // onMenuSecondary sets bit 20, so dirty and 0x380000 equals 1048576.
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or
                    (if ((dirty and 0xe000) == 16384) 1 else 0) or
                    (if ((dirty and 0x380000) == 1048576) 1 else 0) or
                    (if ((dirty and 0x1c00000) == 8388608) 1 else 0) or
                    (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0x70000) == 131072) 1 else 0)
                var select = composerImpl.rememberedValue()
                if (invalid != 0 || select === empty) {
                    val created = MenuActionLambda(
                        header,
                        onNavigateToNotes,
                        onMenuSecondary,
                        onMenuTertiary,
                        palette,
                        onMenuPrimary,
                        menuOpen
                    )
                    composerImpl.updateRememberedValue(created)
                    select = created
                }
                // The value 384 sets bits 7 and 8 of ShortcutButton's changed. That is the
                // onDismiss slot, which ShortcutButton never compares itself, so only these
                // caller-supplied bits describe it.
                ShortcutButton(contextMenu, menuExpanded, dismissAction, select as UiCallback, composerImpl, 384)
                // end(true) closes the menu box node and end(false) closes the replace group,
                // pairing with startReusableNode and startReplaceGroup in reverse order.
                composerImpl.end(true)
                composerImpl.end(false)
            }
            // Closes the outer box node opened before the action.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The restart block reruns ShortcutSheetContent with all nine original arguments and the
        // incoming changed value.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = SheetContentRestart(
                header,
                palette,
                highlighted,
                enabled,
                onNavigateToNotes,
                onMenuPrimary,
                onMenuSecondary,
                onMenuTertiary,
                modifier,
                changed
            )
        }
    }

    /**
     * Emits a column containing an optional client-visibility badge; a padded row with
     * TintedIndicator, a weighted inner row (title plus uncompleted-count badge) and an optional
     * menu button; and an optional clickable description. Slots are header at bits 1–3,
     * showMenuButton at 4–6, onClick at 7–9 and modifier at 10–12. Three HeaderClickLambda
     * actions, built from header and onClick with bytes 1, 2 and 3, back the badge, the menu
     * button and the description. Each is rebuilt when the header or onClick slot reads changed.
     */
    @JvmStatic
    fun ShortcutRow(
        header: UiTodoListHeader,
        showMenuButton: Boolean,
        onClick: UiCallback,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(758385290)
        val dirty = changed or (if (composerImpl.changed(header)) 4 else 2) or
            (if (composerImpl.changedBoolean(showMenuButton)) 32 else 16) or
            (if (composerImpl.changedInstance(onClick)) 256 else 128) or
            (if (composerImpl.changed(modifier)) 2048 else 1024)
        // Skips under the same four-slot test as TintedIndicator.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.columnArrangement,
                Alignments.columnAlignment,
                composerImpl,
                0
            )
            val keyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val localMap = composerImpl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
            composerImpl.startReusableNode()
            val inserting = composerImpl.inserting
            val nodeConstructor = LayoutNode.g0
            if (inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocalMap = NodeSetters.setLocalMap
            NodeUpdater.set(composerImpl, setLocalMap, localMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            NodeUpdater.set(composerImpl, setKeyHash, keyHash)
            NodeUpdater.prepareReuse(composerImpl)
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(composerImpl, setModifier, materialized)
            // These header fields are read once, and every branch below uses these local copies.
            val visibility = header.clientVisibility
            val uncompletedCount: Int = header.uncompletedCount
            val color = header.color
            val desc = header.description
            val empty = ComposerDefaults.empty

            // The badge appears only when clientVisibility is non-null. Its fourth argument is
            // true when the header has a selected item.
            if (visibility == null) {
                composerImpl.startReplaceGroup(1772075228)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1772075229)
                // Masks 0xe and 0x380 test the header and onClick slots, the only values
                // HeaderClickLambda captures, besides its fixed byte.
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var clickAction = composerImpl.rememberedValue()
                if (invalid != 0 || clickAction === empty) {
                    clickAction = HeaderClickLambda(header, onClick, 1.toByte())
                    composerImpl.updateRememberedValue(clickAction)
                }
                SharedHelpers.clientVisibilityBadge(
                    visibility,
                    clickAction as UiAction,
                    null,
                    header.selectedItem != null,
                    composerImpl,
                    0,
                    4
                )
                composerImpl.end(false)
            }
            val root = EmptyModifier.instance
            val minHeight = androidx.compose.foundation.layout.b.g(root, 40.0f, 0.0f, 2)
            ThemeAccess.dimensions(composerImpl)
            ThemeAccess.dimensions(composerImpl)
            // The last padding value is 0 when a description will follow and 8 otherwise; the
            // other three values are always 8.
            val rowModifier = UiBuilders.paddingEach(minHeight, 8.0f, 8.0f, 8.0f, if (desc != null) 0.0f else 8.0f)
            val rowAlignment = Alignments.rowAlignment
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, rowAlignment, composerImpl, 48)
            val rowKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val rowLocalMap = composerImpl.currentLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap)
            KeyHashUpdater.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl)
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized)
            // The track colour is the header colour blended with the theme's surface colour. The
            // indicator uses the unblended header colour.
            val trackColor = Color2.blend(color.resolve(composerImpl), ThemeAccess.colors(composerImpl).surface)
            val indicatorColor = color.resolve(composerImpl)
            val progress = header.progress
            ThemeAccess.dimensions(composerImpl)
            // TintedIndicator gets header.progress as its fraction and changed = 0, so its own
            // comparisons alone decide whether it skips.
            TintedIndicator(
                progress,
                trackColor,
                indicatorColor,
                androidx.compose.foundation.layout.b.o(UiBuilders.paddingSymmetric(root, 12.0f, 0.0f, 2), 24.0f),
                composerImpl,
                0
            )
            if (!(1.0f > 0.0)) {
                ErrorHelpers.invalidArgument("invalid weight; must be greater than zero")
            }
            val weight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            ThemeAccess.dimensions(composerImpl)
            val innerRowPolicy = RowPolicies.rowMeasurePolicy(
                SpacedArrangement(4.0f, true, AlignmentLambda(23.toByte())),
                rowAlignment,
                composerImpl,
                48
            )
            val innerKeyHash = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
            val innerLocalMap = composerImpl.currentLocalMap()
            val innerMaterialized = ModifierMaterializer.materialize(composerImpl, weight)
            // This inner row takes weight 1 inside the outer row and lays its children out with 4
            // spacing. The title inside it also takes weight 1.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, innerRowPolicy)
            NodeUpdater.set(composerImpl, setLocalMap, innerLocalMap)
            KeyHashUpdater.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl)
            NodeUpdater.set(composerImpl, setModifier, innerMaterialized)
            if (!(1.0f > 0.0)) {
                ErrorHelpers.invalidArgument("invalid weight; must be greater than zero")
            }
            val titleWeight = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false)
            Widgets.textBlock(
                header.title, titleWeight, null, ThemeAccess.typography(composerImpl).bodyStyle,
                0, 0, 0, 0, null, composerImpl, 0, 500
            )
            // The count badge appears only for a positive uncompletedCount, showing the number in
            // decimal; zero or a negative count shows nothing.
            if (uncompletedCount > 0) {
                composerImpl.startReplaceGroup(-2020563587)
                BadgeWidgets.badge(UiBuilders.textOf(uncompletedCount.toString()), null, composerImpl, 0)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-2020412710)
                composerImpl.end(false)
            }
            // Closes the inner weighted row. The end(true) after the menu-button groups closes the
            // outer row, and the end(true) after the description closes the column.
            composerImpl.end(true)
            // The menu button appears only when showMenuButton is true, and then uses its own
            // remembered HeaderClickLambda with byte 2.
            if (showMenuButton) {
                composerImpl.startReplaceGroup(-1591320545)
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var menuAction = composerImpl.rememberedValue()
                if (invalid != 0 || menuAction === empty) {
                    menuAction = HeaderClickLambda(header, onClick, 2.toByte())
                    composerImpl.updateRememberedValue(menuAction)
                }
                val action = menuAction as UiAction
                ThemeAccess.dimensions(composerImpl)
                MenuWidgets.menuButton(0, composerImpl, action, UiBuilders.paddingWithDefaults(root, 0.0f, 0.0f, 4.0f, 0.0f, 11))
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1591075490)
                composerImpl.end(false)
            }
            composerImpl.end(true)
            // The description block spans the full width and is clickable through a third
            // remembered action with byte 3. It is shown only when header.description is non-null,
            // which also set the row's last padding to 0.
            if (desc != null) {
                composerImpl.startReplaceGroup(1774470909)
                val fullWidth = androidx.compose.foundation.layout.b.d(root, 1.0f)
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
                var descriptionAction = composerImpl.rememberedValue()
                if (invalid != 0 || descriptionAction === empty) {
                    descriptionAction = HeaderClickLambda(header, onClick, 3.toByte())
                    composerImpl.updateRememberedValue(descriptionAction)
                }
                val clickable = androidx.compose.foundation.b.b(fullWidth, false, null, null, descriptionAction as UiAction, 15)
                ThemeAccess.dimensions(composerImpl)
                ThemeAccess.dimensions(composerImpl)
                ThemeAccess.dimensions(composerImpl)
                ThemeAccess.dimensions(composerImpl)
                ThemeAccess.dimensions(composerImpl)
                val descriptionModifier = UiBuilders.paddingWithDefaults(clickable, 56.0f, 0.0f, 16.0f, 8.0f, 2)
                Widgets.textBlock(
                    header.description,
                    descriptionModifier,
                    null,
                    ThemeAccess.typography(composerImpl).captionStyle,
                    0, 2, 0, 2, null, composerImpl,
                    12779520, 340
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1775162178)
                composerImpl.end(false)
            }
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The restart block reruns ShortcutRow with the original four arguments and the incoming
        // changed value.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = HeaderRowRestart(header, showMenuButton, onClick, modifier, changed, 7.toByte())
        }
    }

    /**
     * Shows menu.items in a dropdown whose visibility follows expanded, and hands dismissal and
     * selection to onDismiss and onSelect. Only menu, expanded and onSelect are compared here. The
     * onDismiss slot at bits 7–9 keeps whatever the caller put in changed.
     */
    @JvmStatic
    fun ShortcutButton(
        menu: ContextMenu,
        expanded: Boolean,
        onDismiss: UiAction,
        onSelect: UiCallback,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1844561668)
        val dirty = (if (composerImpl.changed(menu)) 4 else 2) or changed or
            (if (composerImpl.changedBoolean(expanded)) 32 else 16) or
            (if (composerImpl.changedInstance(onSelect)) 2048 else 1024)
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // dirty and 0x1ff0 clears bit 0 and the menu slot, keeping the expanded, onDismiss and
            // onSelect slots at the positions of dropdownMenu's second to fourth parameters.
            DropdownWidgets.dropdownMenu(menu.items, expanded, onDismiss, onSelect, 0L, composerImpl, dirty and 0x1ff0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.restartBlock = ShortcutButtonRestart(menu, expanded, onDismiss, onSelect, changed, 2.toByte())
        }
    }

    /**
     * Backslashes are doubled first, because later steps insert backslashes that must not be
     * doubled again. For example, it's becomes it\'s, whereas doubling last would give it\\'s.
     * Only backslash, single quote, newline, carriage return and tab are rewritten; every other
     * character, double quote included, passes through unchanged.
     */
    @JvmStatic
    fun escapeJavaString(str: String): String =
        TextReplacements.replaceLiteral(
            TextReplacements.replaceLiteral(
                TextReplacements.replaceLiteral(
                    TextReplacements.replaceLiteral(
                        TextReplacements.replaceLiteral(str, "\\", "\\\\"),
                        "'", "\\'"
                    ),
                    "\n", "\\n"
                ),
                "\r", "\\r"
            ),
            "\t", "\\t"
        )

    /**
     * Collects a class's metadata annotations into a MetadataBuilder and, once both a header kind
     * and a metadata version are found, wraps them in a KotlinClassMetadata. It returns null when
     * either is missing, for example when the class has no such annotations. It also returns null
     * when a compatible header of kind CLASS, FILE_FACADE or MULTIFILE_CLASS_PART carries no data.
     */
    @JvmStatic
    @JvmName("readClassMetadata")
    fun readClassMetadata(clazz: Class<*>): KotlinClassMetadata? {
        // Every builder field starts cleared. The visitors fill only what they find, and anything
        // absent stays null or zero.
        val builder = MetadataBuilder()
        builder.metadataVersion = null
        builder.extraString = null
        var compatible = 0
        builder.extraInt = 0
        builder.data = null
        builder.strings = null
        builder.incompatibleData = null
        builder.headerKind = null
        builder.serializedFields = null
        for (annotation in clazz.declaredAnnotations) {
            val annotationClass = SharedHelpers.javaClassOf(SharedHelpers.annotationClass(annotation))
            val classId = ClassUtils.lookupKind(annotationClass)
            var visitor: AnnotationVisitor? = null
            // The metadata annotation is read with visitor mode 0 and the synthetic-class
            // annotation with mode 1. Any other annotation is looked up in kindsByClassId, but
            // only while ignoreOldMetadata is off and headerKind is still null, so the first match
            // sets the kind and later matches are ignored.
            when (classId.fqName()) {
                KotlinKeys.metadataName -> visitor = AnnotationVisitor(builder, 0)
                KotlinKeys.syntheticClassName -> visitor = AnnotationVisitor(builder, 1)
                else -> {
                    if (!MetadataBuilder.ignoreOldMetadata && builder.headerKind == null) {
                        val kind = MetadataBuilder.kindsByClassId.get(classId) as KindType?
                        if (kind != null) {
                            builder.headerKind = kind
                            visitor = AnnotationVisitor(builder, 2)
                        }
                    }
                }
            }
            if (visitor != null) {
                // Only annotations that received a visitor have their values walked into the
                // builder.
                MetadataStringUtils.visitAnnotationValues(visitor, annotation, annotationClass)
            }
        }
        val header: MetadataHeader? = run {
            if (builder.headerKind != null && builder.metadataVersion != null) {
                var current = VersionRange.current
                // The 8 bit of extraInt marks the metadata version as strict.
                val strict = (builder.extraInt and 8) != 0
                val range = VersionRange(builder.metadataVersion, strict)
                // A strict version is checked against current alone. Otherwise the ceiling becomes
                // whichever of current and VersionRange.next is higher; for instance, with current
                // 2.1 and next 2.2 the ceiling rises to 2.2.
                val candidate = if (range.isStrict) current else VersionRange.next
                if (candidate.major > current.major ||
                    candidate.major >= current.major && candidate.minor > current.minor
                ) {
                    current = candidate
                }
                val minor = range.minor
                val major = range.major
                // Versions 1.0 and 0.x are treated as incompatible
                if ((major != 1 || minor != 0) && major != 0) {
                    // compatible is set to 1 when the version exceeds the ceiling and is then
                    // flipped by the xor, so it ends as 1 only for versions at or below the
                    // ceiling. For example, a strict 2.2 against current 2.1 ends at 0.
                    if (major > current.major || major >= current.major && minor > current.minor) {
                        compatible = 1
                    }
                    compatible = compatible xor 1
                }
                // An incompatible header keeps its bytes only in incompatibleData and still
                // produces a result. data is cleared so no caller reads it as usable.
                if (compatible == 0) {
                    builder.incompatibleData = builder.data
                    builder.data = null
                } else {
                    val kind = builder.headerKind
                    if ((kind == KindType.CLASS || kind == KindType.FILE_FACADE || kind == KindType.MULTIFILE_CLASS_PART) &&
                        builder.data == null
                    ) {
                        return@run null
                    }
                }
                val fields = builder.serializedFields
                // Serialized fields are verified only when the annotations supplied them.
                if (fields != null) MetadataArrays.verify(fields)
                MetadataHeader(
                    builder.headerKind,
                    range,
                    builder.data,
                    builder.incompatibleData,
                    builder.strings,
                    builder.extraString,
                    builder.extraInt
                )
            } else {
                null
            }
        }
        // A KotlinClassMetadata is created only from a header that passed every check above.
        return if (header == null) null else KotlinClassMetadata(clazz, header)
    }
}
