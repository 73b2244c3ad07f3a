package unnamed

import android.view.ContextMenu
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

abstract class ShortcutCompatHelper {
    abstract fun convert(state: CheckerState, type: TypeMarkerRef): SimpleMarkerRef

    companion object {
        @JvmField
        var visibilityIconCache: ImageVector? = null

        @JvmStatic
        fun mergeIfNotEmpty(
            type: SimpleKotlinType,
            other: SimpleKotlinType
        ): SimpleKotlinType = if (TypeFlags.isErrorType(type)) {
            type
        } else {
            MergedKotlinType(type, other)
        }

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
            // Each parameter owns a three-bit slot starting at bit 1. The values 2, 16, 128 and
            // 1024 mean that argument compared equal; 4, 32, 256 and 2048 mean it changed. The
            // caller's bits in changed are or-ed in as well.
            val dirty = changed or (if (composerImpl.changedFloat(fraction)) 4 else 2) or
                (if (composerImpl.changedLong(trackColor)) 32 else 16) or
                (if (composerImpl.changedLong(indicatorColor)) 256 else 128) or
                (if (composerImpl.changed(modifier)) 2048 else 1024)
            // 0x493 keeps bit 0 plus the low bit of each slot. 1170 (0x492) means all four slots
            // are unchanged and bit 0 is clear, which is the only case where the body may be
            // skipped.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // A slot that masks to exactly its changed value (4, 32 or 256) rebuilds the
                // drawer. The modifier is not included because it goes straight to canvas.
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or
                    (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0x380) == 256) 1 else 0)
                var drawer = composerImpl.rememberedValue()
                if (invalid != 0 || drawer === ComposerDefaults.empty) {
                    val created = ArcPairDrawer(trackColor, indicatorColor, fraction)
                    composerImpl.updateRememberedValue(created)
                    drawer = created
                }
                // Shifting right by 9 moves the modifier slot (bits 10-12) down to bits 1-3, which
                // is canvas's first slot.
                CanvasComposables.canvas(modifier, drawer as UiCallback, composerImpl, (dirty shr 9) and 0xe)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart keeps the caller's changed rather than dirty, so the comparisons run
                // again on restart.
                scope.restartBlock = IndicatorRestart(fraction, trackColor, indicatorColor, modifier, changed)
            }
        }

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
            // There are nine slots, from header (bits 1-3) up to modifier (bits 25-27).
            val dirty = changed or (if (composerImpl.changed(header)) 4 else 2) or
                (if (composerImpl.changed(palette)) 32 else 16) or
                (if (composerImpl.changedBoolean(highlighted)) 256 else 128) or
                (if (composerImpl.changedBoolean(enabled)) 2048 else 1024) or
                (if (composerImpl.changedInstance(onNavigateToNotes)) 16384 else 8192) or
                (if (composerImpl.changedInstance(onMenuPrimary)) 131072 else 65536) or
                (if (composerImpl.changedInstance(onMenuSecondary)) 1048576 else 524288) or
                (if (composerImpl.changedInstance(onMenuTertiary)) 8388608 else 4194304) or
                (if (composerImpl.changed(modifier)) 67108864 else 33554432)
            // 0x2492493 and 38347922 (0x2492492) apply the same all-unchanged test across nine
            // slots.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                // Remembered values are read in a fixed order: menu state, toggle, then dismiss
                // and select inside the menu branch. Inserting or reordering a remember call
                // shifts which stored value each read receives.
                var menuOpenValue = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (menuOpenValue === empty) {
                    menuOpenValue = SnapshotStates.mutableStateOf(false)
                    composerImpl.updateRememberedValue(menuOpenValue)
                }
                val menuOpen = menuOpenValue as MutableValueState
                val boxAlignment = Alignments.boxAlignment
                val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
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
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composerImpl, setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdater.set(composerImpl, setKeyHash, keyHash)
                NodeUpdater.prepareReuse(composerImpl)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composerImpl, setModifier, materialized)
                val expanded = menuOpen.value as Boolean
                var toggle = composerImpl.rememberedValue()
                if (toggle === empty) {
                    toggle = StateToggle(menuOpen, 24.toByte())
                    composerImpl.updateRememberedValue(toggle)
                }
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
                val contextMenu = header.contextMenu
                if (contextMenu == null) {
                    // The two branches use different group keys. Switching contextMenu between
                    // null and non-null therefore replaces the group instead of reusing its slots.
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
                    // select is rebuilt when header, onNavigateToNotes, onMenuSecondary,
                    // onMenuTertiary, palette or onMenuPrimary changed. highlighted and enabled
                    // are not captured by it.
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
                    // 384 (0x180) fills ShortcutButton's onDismiss slot, which ShortcutButton
                    // never compares itself. Its bit 128 supplies that slot's share of the 1170
                    // pattern.
                    ShortcutButton(contextMenu, menuExpanded, dismissAction, select as UiCallback, composerImpl, 384)
                    // end(true) closes the menu box node and end(false) closes its replace group.
                    // The end(true) after this closes the outer box node.
                    composerImpl.end(true)
                    composerImpl.end(false)
                }
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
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
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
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
                val visibility = header.clientVisibility
                val uncompletedCount: Int = header.uncompletedCount
                val color = header.color
                val desc = header.description
                val empty = ComposerDefaults.empty

                // Each branch has its own group key, so the badge's slots are dropped when
                // clientVisibility becomes null.
                if (visibility == null) {
                    composerImpl.startReplaceGroup(1772075228)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1772075229)
                    // The click lambda depends only on header (0xe) and onClick (0x380).
                    // showMenuButton and modifier changes reuse it.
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
                // Bottom padding is 8 only when no description line follows the row.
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
                // The track is the header colour blended with the theme surface colour. The
                // indicator uses the header colour unchanged.
                val trackColor = Color2.blend(color.resolve(composerImpl), ThemeAccess.colors(composerImpl).surface)
                val indicatorColor = color.resolve(composerImpl)
                val progress = header.progress
                ThemeAccess.dimensions(composerImpl)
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
                // The count badge shows only for positive counts. Zero shows nothing.
                if (uncompletedCount > 0) {
                    composerImpl.startReplaceGroup(-2020563587)
                    BadgeWidgets.badge(UiBuilders.textOf(uncompletedCount.toString()), null, composerImpl, 0)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(-2020412710)
                    composerImpl.end(false)
                }
                // This closes the inner weighted row. The next end(true) closes the outer row and
                // the last one closes the column.
                composerImpl.end(true)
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
                if (desc != null) {
                    composerImpl.startReplaceGroup(1774470909)
                    val fullWidth = androidx.compose.foundation.layout.b.d(root, 1.0f)
                    // Like the other header lambdas, this is rebuilt only when header or onClick
                    // changed.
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
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = HeaderRowRestart(header, showMenuButton, onClick, modifier, changed, 7.toByte())
            }
        }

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
            // onDismiss is not compared here, so its slot bits come only from changed. Without the
            // caller's bit 128, the 0x493 test never equals 1170 and the body always runs.
            val dirty = (if (composerImpl.changed(menu)) 4 else 2) or changed or
                (if (composerImpl.changedBoolean(expanded)) 32 else 16) or
                (if (composerImpl.changedInstance(onSelect)) 2048 else 1024)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // 0x1ff0 passes the expanded, onDismiss and onSelect slots (bits 4-12) through in
                // place. It drops the menu slot and bit 0.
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
         * Backslashes are doubled first so the backslashes added by later replacements are not
         * doubled again. For example, a'b followed by a tab becomes a\'b\t. Double quotes are left
         * as they are.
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

        @JvmStatic
        @JvmName("readClassMetadata")
        fun readClassMetadata(clazz: Class<*>): KotlinClassMetadata? {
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
                when (classId.fqName()) {
                    KotlinKeys.metadataName -> visitor = AnnotationVisitor(builder, 0)
                    KotlinKeys.syntheticClassName -> visitor = AnnotationVisitor(builder, 1)
                    else -> {
                        // Only the first annotation found in kindsByClassId sets the kind. None do
                        // while ignoreOldMetadata is set.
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
                    MetadataStringUtils.visitAnnotationValues(visitor, annotation, annotationClass)
                }
            }
            val header: MetadataHeader? = run {
                // Without both a header kind and a version, the result is null.
                if (builder.headerKind != null && builder.metadataVersion != null) {
                    var current = VersionRange.current
                    // Bit 8 of extraInt marks the metadata version as strict.
                    val strict = (builder.extraInt and 8) != 0
                    val range = VersionRange(builder.metadataVersion, strict)
                    // The bound is the larger of current and the candidate. A strict version is
                    // never checked against more than current.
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
                        // With a bound of 1.9, version 2.0 sets compatible to 1 and the xor below
                        // turns it into 0. Version 1.8 leaves it at 0 and the xor makes it 1. So
                        // compatible ends as 1 only for versions at or below the bound.
                        if (major > current.major || major >= current.major && minor > current.minor) {
                            compatible = 1
                        }
                        compatible = compatible xor 1
                    }
                    if (compatible == 0) {
                        // Incompatible payloads are moved to incompatibleData, so data is null for
                        // callers.
                        builder.incompatibleData = builder.data
                        builder.data = null
                    } else {
                        val kind = builder.headerKind
                        // For these kinds, compatible metadata without a data array produces no
                        // header at all.
                        if ((kind == KindType.CLASS || kind == KindType.FILE_FACADE || kind == KindType.MULTIFILE_CLASS_PART) &&
                            builder.data == null
                        ) {
                            return@run null
                        }
                    }
                    val fields = builder.serializedFields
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
            return if (header == null) null else KotlinClassMetadata(clazz, header)
        }

        /**
         * text must be one parenthesised group whose outer parenthesis closes only at the last
         * character. The trimmed inside is then compared with expected. "( a, b )" matches "a, b".
         * "(a)(b)" fails because depth returns to 0 at index 2. "((a)" fails with depth 1 at the
         * end. Exact equality is accepted first, so "a" matches "a" without parentheses.
         */
        @JvmStatic
        fun matchesParameterList(text: String, expected: String?): Boolean {
            if (text == expected) return true
            if (text.length == 0) return false

            var index = 0
            var depth = 0
            var position = 0

            while (index < text.length) {
                val charAt = text[index]
                val nextPosition = position + 1
                if (position == 0 && charAt != '(') return false
                if (charAt != '(') {
                    if (charAt == ')') {
                        depth--
                        if (depth == 0 && position != text.length - 1) return false
                    }
                } else {
                    depth++
                }
                index++
                position = nextPosition
            }

            return if (depth == 0)
                ComposeUtils.equalsNullSafe(
                    Strings.trim(text.substring(1, text.length - 1)).toString(), expected
                )
            else
                false
        }

        @JvmStatic
        fun formatCollectionBlock(collection: Collection<*>): String {
            if (!collection.isEmpty()) {
                val sb = StringBuilder()
                val contents = collection.joinToString(",\n", "\n", "\n")
                sb.append(StringIndents.indentLines(contents, "    "))
                sb.append("},")
                return sb.toString()
            }
            return " }"
        }

        @JvmStatic
        fun formatCollectionInline(collection: Collection<*>): String {
            val sb = StringBuilder()
            val contents = collection.joinToString(",")
            sb.append(StringIndents.indentLines(contents, "    "))
            sb.append(StringIndents.indentLines(" }", "    "))
            return sb.toString()
        }

        @JvmStatic
        fun getAndroidAttribute(parser: XmlPullParser, name: String): String? {
            // This falls back to an attribute with no namespace. writeShortcutTarget writes every
            // attribute with a null namespace, so saved files are read through this fallback.
            val value = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name)
            return if (value == null) parser.getAttributeValue(null, name) else value
        }

        @JvmStatic
        fun getCursorX(layout: WrappedText, offset: Int): Float {
            // Negative offsets and empty text give 0.
            if (offset >= 0) {
                val input = layout.input
                val paragraphs = layout.paragraphs
                if (input.text.content.length != 0) {
                    // The line is clamped to both the last laid-out line and maxLines - 1, so an
                    // offset in text cut off by maxLines maps to the last visible line. An offset
                    // past that line's end returns 0.
                    val lineIndex = Math.min(
                        paragraphs.lineForOffset(offset),
                        Math.min(paragraphs.lineCount - 1, paragraphs.maxLines - 1)
                    )
                    if (offset <= paragraphs.lineEnd(lineIndex, false)) {
                        paragraphs.requireLineIndex(lineIndex)
                        val entries = paragraphs.entries
                        val entry = entries.get(ParagraphSearch.indexForLine(lineIndex, entries)) as ParagraphEntry
                        val paragraph = entry.paragraph
                        val localLine = lineIndex - entry.startLine
                        // This returns the left edge of the line, not the horizontal position of
                        // the offset itself.
                        return paragraph.layout.lineLeft(localLine)
                    }
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun getVisibilityIcon(): ImageVector {
            val cached = visibilityIconCache
            if (cached != null) {
                return cached
            }

            val iconBuilder = ImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultNodes = VectorPaths.emptyNodes
            val fill = MotionSpec(Color2.defaultFill)
            val builder = PathBuilder(6.toByte())
            // On the 24 by 24 viewport this draws an eye outline from (12, 4.5) spanning x 1 to 23
            // and y 4.5 to 19.5. Inside it are a ring of radius 5 around (12, 12) and a circle of
            // radius 3 around the same centre.
            builder.moveTo(12.0f, 4.5f)
            builder.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
            builder.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
            builder.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
            builder.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
            builder.close()
            builder.moveTo(12.0f, 17.0f)
            builder.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
            builder.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
            builder.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
            builder.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
            builder.close()
            builder.moveTo(12.0f, 9.0f)
            builder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            builder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            builder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f)
            builder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            builder.close()
            ImageVectorBuilder.addPath(iconBuilder, builder.nodes, fill)
            val v = iconBuilder.build()
            visibilityIconCache = v
            return v
        }

        @JvmStatic
        fun incompleteState(first: Int, second: Int): Int {
            // As signed bytes, -12 is 0xF4 and -65 is 0xBF. A lead above 0xF4, or a follower
            // outside 0x80..0xBF, makes the prefix malformed.
            if (first > -12 || second > -65) return -1
            // The xor of the sign-extended values clears the upper bits. For example, first 0xE2
            // (-30) and second 0x82 (-126) give 0x7DE2.
            return first xor (second shl 8)
        }

        @JvmStatic
        fun incompleteStateAt(bytes: ByteArray, index: Int, end: Int): Int {
            // index points just past the lead byte, so remaining counts the bytes after it.
            // validateUtf8 only calls this with 0, 1 or 2 such bytes.
            val b = bytes[index - 1]
            val remaining = end - index
            if (remaining == 0) {
                return if (b > -12) -1 else b.toInt()
            }
            if (remaining != 1) {
                if (remaining == 2) {
                    val b2 = bytes[index]
                    val b3 = bytes[index + 1]
                    return if (b > -12 || b2 > -65 || b3 > -65) -1 else b.toInt() xor (b2.toInt() shl 8) xor (b3.toInt() shl 16)
                }
                Failures.unreachable()
                return 0
            }
            return incompleteState(b.toInt(), bytes[index].toInt())
        }

        @JvmStatic
        @JvmName("indexOfByte")
        fun indexOfByte(buffer: ByteBuffer2, value: Byte, from: Int, to: Int): Int {
            // from must lie in [0, size) and to in [from, size]. An empty buffer therefore always
            // fails this first check, even for from = to = 0.
            if (from < 0 || from >= buffer.size()) {
                Preconditions.reportOutOfRange(from.toString())
                return 0
            }
            if (from > to || to > buffer.size()) {
                Preconditions.reportOutOfRange(to.toString())
                return 0
            }
            val offset = buffer.offset
            val data: ByteArray = buffer.data
            // The search covers [from, to), and positions are relative to the buffer start. offset
            // only shifts into data. -1 means the byte is absent.
            for (position in from until to) {
                if (data[offset + position] == value) return position
            }
            return -1
        }

        @JvmStatic
        @JvmName("isEmpty")
        fun isEmpty(buffer: ByteBuffer2): Boolean {
            return buffer.size() == 0
        }

        @JvmStatic
        fun formatCollectionWithComma(collection: Collection<*>): String {
            val sb = StringBuilder()
            val contents = collection.joinToString(",")
            sb.append(StringIndents.indentLines(contents, "    "))
            sb.append(StringIndents.indentLines("},", "    "))
            return sb.toString()
        }

        @JvmStatic
        fun loadShortcutTargets(context: Context, file: File): ItemList {
            val targets = ItemList(0)
            // Any exception deletes the file and logs it. This includes a missing file
            // (FileInputStream throws before exists() is checked), a bad rank and an XML error.
            // Targets parsed before the failure stay in the returned list.
            try {
                io.sentry.config.a.e(FileInputStream(file), file).use { stream ->
                    if (file.exists()) {
                        val parser = Xml.newPullParser()
                        parser.setInput(stream, "UTF_8")
                        while (true) {
                            val next = parser.next()
                            if (next == XmlPullParser.END_DOCUMENT) break
                            if (next == XmlPullParser.START_TAG && parser.name == "target") {
                                val target = parseShortcutTarget(parser, context)
                                if (target != null) {
                                    // Targets are stored under their shortcut id.
                                    targets.put(target.info.id, target)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                file.delete()
                io.sentry.android.core.n0.d(
                    "ShortcutInfoCompatSaver",
                    "Failed to load saved values from file " + file.absolutePath + ". Old state removed, new added",
                    e
                )
            }
            return targets
        }

        @JvmStatic
        fun resolveType(type: AbstractKotlinType): AbstractKotlinType {
            return NullabilityHelpers.definitelyNotNull(type, false)
                ?: resolveIntersection(type)
                ?: type.withNullability(false)
        }

        @JvmStatic
        fun resolveIntersection(type: AbstractKotlinType): SimpleKotlinType? {
            val typeConstructor = type.typeConstructor()
            val tgVar: IntersectionTypeConstructor? =
                if (typeConstructor is IntersectionTypeConstructor) typeConstructor else null
            if (tgVar != null) {
                val supertypes = tgVar.supertypes
                val modified = ArrayList<KotlinTypeRef>(CollectionUtils2.collectionSizeOrDefault(supertypes, 10))
                var differs = false
                for (supertype in supertypes) {
                    var current: KotlinTypeRef = supertype
                    if (StringBlankUtils.shouldReplace(current)) {
                        current = resolveType(current.unwrap())
                        differs = true
                    }
                    modified.add(current)
                }
                val tgVar2 = if (!differs) null else {
                    var alternative = tgVar.alternative
                    // The alternative is rewritten only when at least one supertype differed.
                    if (alternative != null && StringBlankUtils.shouldReplace(alternative)) {
                        alternative = resolveType(alternative.unwrap())
                    }
                    modified.isEmpty()
                    // LinkedHashSet keeps supertype order and merges supertypes that became equal
                    // after replacement.
                    val newTypes = LinkedHashSet(modified)
                    newTypes.hashCode()
                    IntersectionTypeConstructor(newTypes).also { it.alternative = alternative }
                }
                if (tgVar2 != null) {
                    return tgVar2.createType()
                }
            }
            return null
        }

        @JvmStatic
        @JvmName("parseShortcutTarget")
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseShortcutTarget(parser: XmlPullParser, context: Context): ShortcutTarget? {
            if (parser.name == "target") {
                val id = getAndroidAttribute(parser, "id")
                val shortLabel = getAndroidAttribute(parser, "short_label")
                // A target missing id or short_label returns null without reading its children.
                // The caller's loop then walks past them, because none are named target.
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(shortLabel)) return null

                // rank is required. A missing or non-numeric value makes Integer.parseInt throw
                // NumberFormatException, which loadShortcutTargets answers by deleting the file.
                val rank = Integer.parseInt(getAndroidAttribute(parser, "rank"))
                val longLabel = getAndroidAttribute(parser, "long_label")
                val disabledMessage = getAndroidAttribute(parser, "disabled_message")
                val componentName = getAndroidAttribute(parser, "component")
                val component = if (TextUtils.isEmpty(componentName)) null else ComponentName.unflattenFromString(componentName!!)
                val iconResourceName = getAndroidAttribute(parser, "icon_resource_name")
                val iconBitmapPath = getAndroidAttribute(parser, "icon_bitmap_path")

                val intents = ArrayList<Intent>()
                val categories = HashSet<String>()

                // Children are read up to the matching end tag, so the caller's loop resumes after
                // this target.
                while (true) {
                    val next = parser.next()
                    if (next == XmlPullParser.END_DOCUMENT) break
                    if (next == XmlPullParser.START_TAG) {
                        when (parser.name) {
                            "intent" -> {
                                val action = getAndroidAttribute(parser, "action")
                                val targetPackage = getAndroidAttribute(parser, "targetPackage")
                                val targetClass = getAndroidAttribute(parser, "targetClass")
                                // An intent without an action is dropped. The class name is set
                                // only when both package and class are present.
                                val intent = action?.let {
                                    Intent(it).apply {
                                        if (!TextUtils.isEmpty(targetPackage) && !TextUtils.isEmpty(targetClass)) {
                                            setClassName(targetPackage!!, targetClass!!)
                                        }
                                    }
                                }
                                if (intent != null) intents.add(intent)
                            }
                            "categories" -> {
                                val category = getAndroidAttribute(parser, "name")
                                if (!TextUtils.isEmpty(category)) {
                                    categories.add(category!!)
                                }
                            }
                        }
                    } else if (next == XmlPullParser.END_TAG && parser.name == "target") {
                        break
                    }
                }

                val builder = ShortcutInfoBuilder()
                builder.context = context
                builder.id = id
                builder.shortLabel = shortLabel
                builder.rank = rank

                if (!TextUtils.isEmpty(longLabel)) builder.longLabel = longLabel
                if (!TextUtils.isEmpty(disabledMessage)) builder.disabledMessage = disabledMessage

                if (component != null) builder.component = component

                if (intents.isNotEmpty()) builder.intents = intents.toTypedArray()

                if (categories.isNotEmpty()) {
                    val categorySet = CategorySet(0)
                    categorySet.addAll(categories)
                    builder.categories = categorySet
                }

                // A target with no intents never reaches the return of ShortcutTarget; it goes to
                // illegalState instead.
                if (!TextUtils.isEmpty(builder.shortLabel)) {
                    val builtIntents = builder.intents
                    if (builtIntents != null && builtIntents.size != 0) {
                        return ShortcutTarget(builder, iconResourceName, iconBitmapPath)
                    }
                    Failures.illegalState("Shortcut must have an intent")
                    return null
                }
                Failures.illegalState("Shortcut must have a non-empty label")
                return null
            }
            return null
        }

        /**
         * Scans [bytes] between [start] and [end] as UTF-8: returns 0 when well formed,
         * -1 when malformed, or an encoded state for a trailing incomplete sequence.
         */
        @JvmStatic
        @JvmName("validateUtf8")
        fun validateUtf8(bytes: ByteArray, start: Int, end: Int): Int {
            var index = start
            while (index < end) {
                // ASCII bytes are non-negative as signed bytes, so they skip the multi-byte
                // checks.
                if (bytes[index] >= 0) {
                    index++
                    continue
                }
                while (index < end) {
                    val next = index + 1
                    val lead = bytes[index]
                    if (lead < 0) {
                        if (lead < -32) {
                            // A two-byte lead with nothing after it is returned as the lead's own
                            // negative value. incompleteStateAt returns the same value when no
                            // byte follows a lead.
                            if (next >= end) return lead.toInt()
                            // Leads from 0x80 to 0xC1 (below -62) are stray continuation bytes or
                            // overlong two-byte forms, so they fall through to -1.
                            if (lead >= -62) {
                                index += 2
                                if (bytes[next] <= -65) continue
                            }
                        } else if (lead < -16) {
                            // Fewer than three bytes are left, so the partial sequence is encoded
                            // as a state instead of being judged malformed.
                            if (next >= end - 1) return incompleteStateAt(bytes, next, end)
                            val third = index + 2
                            val second = bytes[next]
                            // For lead 0xE0 (-32) the second byte must be at least 0xA0 (-96),
                            // which rejects overlong forms. For 0xED (-19) it must stay below
                            // 0xA0, which rejects UTF-16 surrogate code points.
                            if (second <= -65 && (lead.toInt() != -32 || second >= -96) &&
                                (lead.toInt() != -19 || second < -96)
                            ) {
                                index += 3
                                if (bytes[third] <= -65) continue
                            }
                        } else {
                            if (next >= end - 2) return incompleteStateAt(bytes, next, end)
                            val third = index + 2
                            var second = bytes[next].toInt()
                            if (second <= -65) {
                                second += 112
                                // Lead and second byte are checked together here. second + 112
                                // falls in -16..47, and lead shl 28 adds (lead and 15) shl 28. For
                                // 0xF0 the sum must not be negative, so the second byte must be at
                                // least 0x90. For 0xF4 it adds 2^30, so the second byte must stay
                                // below 0x90. Leads above 0xF4 move the shifted result away from
                                // zero and are rejected.
                                if ((second + (lead.toInt() shl 28)) shr 30 == 0) {
                                    val fourth = index + 3
                                    if (bytes[third] <= -65) {
                                        index += 4
                                        if (bytes[fourth] <= -65) continue
                                    }
                                }
                            }
                        }
                        return -1
                    }
                    index = next
                }
                return 0
            }
            return 0
        }

        @JvmStatic
        fun runBlockingInterruptible(block: SuspendBlock): Any? {
            // Thread.interrupted() clears the calling thread's interrupt status, and its result is
            // discarded. An interrupt raised before this call does not carry into the blocking
            // run.
            Thread.interrupted()
            val action = DispatchingSuspendAction(5.toByte(), null, block)
            return CoroutineLauncher.launchBlocking(Dispatchers2.defaultContext, action)
        }

        @JvmStatic
        @JvmName("loadProperties")
        fun loadProperties(observer: SnapshotObserver, properties: Properties) {
            val scope = observer.scope as HostingScope
            val logger = scope.logger
            val message = "load ${properties.size} properties"
            logger.log(KoinLevel.DEBUG, message)
            for ((key, value) in properties.entries) {
                // String-keyed entries with a value go into observer.values, and
                // ConcurrentHashMap.put overwrites existing keys. Every other entry is logged and
                // skipped, with a message about the key even when the value is what failed.
                if (key is String && value != null) {
                    (observer.values as ConcurrentHashMap<String, Any>).put(key, value)
                } else {
                    val ignoreLogger = scope.logger
                    val ignoreMessage = "ignore property with non-string key '$key'"
                    ignoreLogger.log(KoinLevel.DEBUG, ignoreMessage)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeOptionalAttribute(serializer: XmlSerializer, name: String, value: String?) {
            // Null and empty values write nothing, so the reader sees them as absent and gets
            // null.
            if (TextUtils.isEmpty(value)) return
            serializer.attribute(null, name, value)
        }

        @JvmStatic
        @JvmName("writeShortcutTarget")
        fun writeShortcutTarget(serializer: XmlSerializer, target: ShortcutTarget) {
            serializer.startTag(null, "target")
            val info = target.info
            val iconBitmapPath = target.iconBitmapPath
            val iconResourceName = target.iconResourceName

            writeOptionalAttribute(serializer, "id", info.id)
            writeOptionalAttribute(serializer, "short_label", info.shortLabel.toString())
            // rank is always written, since an integer string is never empty, and the reader
            // requires it.
            writeOptionalAttribute(serializer, "rank", Integer.toString(info.rank))
            if (!TextUtils.isEmpty(info.longLabel)) writeOptionalAttribute(serializer, "long_label", info.longLabel.toString())
            if (!TextUtils.isEmpty(info.disabledMessage)) writeOptionalAttribute(serializer, "disabled_message", info.disabledMessage.toString())
            info.component?.let { writeOptionalAttribute(serializer, "component", it.flattenToString()) }
            if (!TextUtils.isEmpty(iconResourceName)) writeOptionalAttribute(serializer, "icon_resource_name", iconResourceName)
            if (!TextUtils.isEmpty(iconBitmapPath)) writeOptionalAttribute(serializer, "icon_bitmap_path", iconBitmapPath)

            val intents = info.intents
            for (intent in Arrays.copyOf(intents, intents.size)) {
                serializer.startTag(null, "intent")
                // Only the action and component of each intent are written. An intent with a null
                // or empty action is written with no action attribute and is dropped when read
                // back.
                writeOptionalAttribute(serializer, "action", intent.action)
                if (intent.component != null) {
                    writeOptionalAttribute(serializer, "targetPackage", intent.component!!.packageName)
                    writeOptionalAttribute(serializer, "targetClass", intent.component!!.className)
                }
                serializer.endTag(null, "intent")
            }
            // One categories element is written per category, the shape parseShortcutTarget reads.
            for (category in info.categories as Set<String>) {
                if (!TextUtils.isEmpty(category)) {
                    serializer.startTag(null, "categories")
                    writeOptionalAttribute(serializer, "name", category)
                    serializer.endTag(null, "categories")
                }
            }
            serializer.endTag(null, "target")
        }
    }
}
