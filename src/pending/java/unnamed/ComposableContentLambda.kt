/*
 * Renders one of a fixed set of small composable bodies, chosen by the `kind` byte given at
 * construction, so a single class can stand in for many content lambdas. The composer and change
 * flags come in through `invoke`. Most bodies make one icon or text call through ObjectFactory or
 * TextViews. Two bodies build a vector icon on first use and keep it in a static cache for later
 * calls. The agenda body branches on widget state, and the last numbered body emits a whole column
 * layout node by hand.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.node.LayoutNode
import com.evberio.bc4.feature.todos.R
import com.evberio.shared.library.origin.R as OriginR
import com.evberio.bc4.feature.tasks.R as TasksR
import com.evberio.shared.library.seti.R as SetiR
import com.evberio.bc4.library.authui.R as AuthUiR
import com.evberio.bc4.feature.navigation.R as NavigationR
import com.evberio.bc4.feature.search.R as SearchR
import com.evberio.bc4.feature.hey.R as HeyR
import com.evberio.shared.library.lexxy.R as LexxyR

// One class for many small composable bodies; `kind` picks the body to run.
class ComposableContentLambda(@JvmField val kind: Byte) : BinaryFunction {
    /**
     * p1 must be the UiComposerImpl and p2 the Int change flags; a wrong type fails the cast
     * before anything is emitted. The result is Unit in every path except the null widget-state
     * path of kind 2, which returns null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposerImpl
        // changed is read as bit flags: for changed = 2, shouldCompose gets (0, false) because 2
        // and 3 equals 2; for changed = 1 it gets (1, true).
        val changed = p2 as Int
        // Nothing to recompose: skip the whole group.
        if (!composer.shouldCompose(changed and 1, (changed and 3) != 2)) {
            composer.skipGroup()
            return Unit
        }
        // Kinds 3, 4, 6 and 16 emit nothing but still return Unit; any byte not listed, including
        // negatives and 29 to 127, falls to the else body.
        when (kind) {
        0.toByte() -> {
            val icon = VectorIconSource(EditIcons.clearIcon())
            // The muted alpha is folded into the tint colour itself here, whereas kind 21 applies
            // the same alpha through a modifier and keeps the tint colour unchanged.
            val tintColor = ColorUtils.applyAlpha(
                (composer.consume(ThemeLocals.localColors) as ThemeColors).iconTint,
                (composer.consume(ThemeLocals.localAlphas) as AlphaValues).mutedAlpha
            )
            val tint = TintColor(tintColor)
            ObjectFactory.createIcon(icon, ResourceText(R.string.content_description_clear), null, tint, composer, 0, 244)
        }
        1.toByte() -> {
            WidgetViews.AutoClockDisplay(0, composer)
        }
        2.toByte() -> {
            // This group wraps only the read of the widget state and is closed before branching,
            // so the branch groups below are its siblings rather than its children.
            composer.startGroup(-534706435)
            val widgetState = composer.consume(WidgetLocals.localWidgetState)
            if (widgetState == null) {
                // A missing widget state is reported and invoke returns null at once, skipping the
                // end call and every branch below.
                NullChecks.reportNullCast("null cannot be cast to non-null type com.evberio.bc4.feature.widgets.model.AgendaWidgetState")
                return null
            }
            val agendaWidgetState = widgetState as AgendaWidgetState
            val state = agendaWidgetState.widgetState
            composer.end(false)
            // Each known state gets its own branch group with a distinct key, and each group is
            // closed right after its single call.
            if (state is AgendaLoading) {
                composer.startBranchGroup(-1413665356)
                WidgetViews.WidgetLoadingState(0, composer)
                composer.end(false)
            } else if (state is AgendaEmpty) {
                composer.startBranchGroup(-1413662639)
                WidgetViews.WidgetEmptyState(0, composer)
                composer.end(false)
            } else {
                // Any state object that is not loading, empty or loaded throws through
                // noBranchMatched instead of drawing nothing.
                if (state !is AgendaLoaded) {
                    throw ComposeErrors.noBranchMatched(composer, -1413667844, false)
                }
                composer.startBranchGroup(-1413660104)
                // Both the whole agenda state and the loaded item list are passed, so the content
                // can read fields beyond the items.
                WidgetViews.AgendaWidgetContent(agendaWidgetState, state.items, composer, 0)
                composer.end(false)
            }
        }
        3.toByte() -> {
            // Draws nothing.
        }
        4.toByte() -> {
            // Draws nothing.
        }
        5.toByte() -> {
            TextViews.StyledText(ResourceText(TasksR.string.tasks_see_all_assignments), null, null, null, 0, 0, 0, 0, null, composer, 0, 510)
        }
        6.toByte() -> {
            // Draws nothing.
        }
        7.toByte() -> {
            ObjectFactory.createIcon(
                VectorIconSource(CommentIcons.commentIcon()),
                ResourceText(com.evberio.shared.library.origin.R.string.card_table_comments),
                null, null, composer, 0, 252
            )
        }
        8.toByte() -> {
            ObjectFactory.createIcon(
                VectorIconSource(MenuIcons.menuIcon()),
                ResourceText(com.evberio.shared.library.origin.R.string.content_description_card_table_toolbar_menu),
                null, null, composer, 0, 252
            )
        }
        9.toByte() -> {
            TextViews.StyledText(ResourceText(com.evberio.shared.library.origin.R.string.card_table_rename_column), null, null, null, 0, 0, 0, 0, null, composer, 0, 510)
        }
        10.toByte() -> {
            ObjectFactory.createIcon(
                VectorIconSource(ArrowIcons.leftArrowIcon()),
                ResourceText(com.evberio.shared.library.origin.R.string.content_description_card_table_move_column_left),
                null, null, composer, 0, 252
            )
        }
        11.toByte() -> {
            // The arrow is built once and stored in ArrowForwardIconCache; any later call with the
            // cache set skips straight to creating the icon.
            var arrowForward = ArrowForwardIconCache.arrowForward
            if (arrowForward == null) {
                val builder = VectorIconBuilder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                val emptyPath = VectorDefaults.emptyPath
                val fill = SolidFill(ColorUtils.defaultColor)
                // The path traces the arrow: from (12,4) a relative step reaches (10.59,5.41),
                // then (16.17,11), across to (4,11), down to (4,13), right to (16.17,13), a
                // relative step to (10.59,18.59), then (12,20), and a step of (8,-8) to the tip at
                // (20,12) before closing back to (12,4).
                val path = PathBuilder(6.toByte())
                path.moveTo(12.0f, 4.0f)
                path.lineToRelative(-1.41f, 1.41f)
                path.lineTo(16.17f, 11.0f)
                path.horizontalLineTo(4.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(12.17f)
                path.lineToRelative(-5.58f, 5.59f)
                path.lineTo(12.0f, 20.0f)
                path.lineToRelative(8.0f, -8.0f)
                path.close()
                // The path nodes are added with the solid fill before build, and only the built
                // result is written to the cache.
                VectorIconBuilder.addPath(builder, path.nodes, fill)
                arrowForward = builder.build()
                ArrowForwardIconCache.arrowForward = arrowForward
            }
            ObjectFactory.createIcon(
                VectorIconSource(arrowForward),
                ResourceText(com.evberio.shared.library.origin.R.string.content_description_card_table_move_column_right),
                null, null, composer, 0, 252
            )
        }
        12.toByte() -> {
            ObjectFactory.createIcon(
                VectorIconSource(EditIcons.saveIcon()),
                ResourceText(com.evberio.shared.library.origin.R.string.button_save),
                null, null, composer, 0, 252
            )
        }
        13.toByte() -> {
            ObjectFactory.createIcon(
                VectorIconSource(CommonUi.closeIcon()),
                ResourceText(com.evberio.shared.library.origin.R.string.button_cancel),
                null, null, composer, 0, 252
            )
        }
        14.toByte() -> {
            ObjectFactory.createIcon(
                VectorIconSource(AddIcons.addIcon()),
                ResourceText(com.evberio.shared.library.origin.R.string.card_table_add_column),
                null, null, composer, 0, 252
            )
        }
        15.toByte() -> {
            // Uses the same build-once pattern as kind 11, with the outlined comment icon stored
            // in CommentIconCache.
            var outlinedComment = CommentIconCache.outlinedComment
            if (outlinedComment == null) {
                val builder = VectorIconBuilder("AutoMirrored.Outlined.Comment", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                val emptyPath = VectorDefaults.emptyPath
                val fill = SolidFill(ColorUtils.defaultColor)
                val path = PathBuilder(6.toByte())
                // Five closed subpaths follow: the outer bubble with its tail, a rectangle from
                // (4,4) to (20,16) with a cut corner, and three bars 12 wide and 2 tall starting
                // at y 6, 9 and 12.
                path.moveTo(21.99f, 4.0f)
                path.curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -1.99f, -2.0f)
                path.lineTo(4.0f, 2.0f)
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.verticalLineToRelative(12.0f)
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(14.0f)
                path.lineToRelative(4.0f, 4.0f)
                path.lineToRelative(-0.01f, -18.0f)
                path.close()
                path.moveTo(20.0f, 4.0f)
                path.verticalLineToRelative(13.17f)
                path.lineTo(18.83f, 16.0f)
                path.lineTo(4.0f, 16.0f)
                path.lineTo(4.0f, 4.0f)
                path.horizontalLineToRelative(16.0f)
                path.close()
                path.moveTo(6.0f, 12.0f)
                path.horizontalLineToRelative(12.0f)
                path.verticalLineToRelative(2.0f)
                path.lineTo(6.0f, 14.0f)
                path.close()
                path.moveTo(6.0f, 9.0f)
                path.horizontalLineToRelative(12.0f)
                path.verticalLineToRelative(2.0f)
                path.lineTo(6.0f, 11.0f)
                path.close()
                path.moveTo(6.0f, 6.0f)
                path.horizontalLineToRelative(12.0f)
                path.verticalLineToRelative(2.0f)
                path.lineTo(6.0f, 8.0f)
                path.close()
                VectorIconBuilder.addPath(builder, path.nodes, fill)
                outlinedComment = builder.build()
                CommentIconCache.outlinedComment = outlinedComment
            }
            ObjectFactory.createIcon(
                VectorIconSource(outlinedComment),
                ResourceText(R.string.content_description_comments),
                null, null, composer, 0, 252
            )
        }
        16.toByte() -> {
            // Draws nothing.
        }
        17.toByte() -> {
            TextViews.StyledText(ResourceText(SetiR.string.date_time_picker_cancel), null, null, null, 0, 0, 0, 0, null, composer, 0, 510)
        }
        18.toByte() -> {
            TextViews.StyledText(ResourceText(SetiR.string.date_time_picker_submit), null, null, null, 0, 0, 0, 0, null, composer, 0, 510)
        }
        19.toByte() -> {
            // Unlike the other plain text calls, this one passes 3 in the fifth argument and 494
            // as the final flags.
            TextViews.StyledText(ResourceText(AuthUiR.string.auth_help_button), null, null, null, 3, 0, 0, 0, null, composer, 0, 494)
        }
        20.toByte() -> {
            ObjectFactory.createIcon(
                VectorIconSource(CommonUi.closeIcon()),
                ResourceText(R.string.content_description_close),
                null, null, composer, 0, 252
            )
        }
        21.toByte() -> {
            // The muted alpha is applied through a modifier on an empty base, and the tint stays
            // at the plain icon tint colour.
            val modifier = CommonUi.withAlpha(
                EmptyModifier.instance,
                (composer.consume(ThemeLocals.localAlphas) as AlphaValues).mutedAlpha
            )
            val icon = VectorIconSource(EditIcons.clearIcon())
            val tint = TintColor((composer.consume(ThemeLocals.localColors) as ThemeColors).iconTint)
            ObjectFactory.createIcon(icon, ResourceText(R.string.content_description_clear), modifier, tint, composer, 0, 240)
        }
        22.toByte() -> {
            TextViews.StyledText(ResourceText(NavigationR.string.navigation_main_menu_projects_empty_button), null, null, null, 0, 0, 0, 0, null, composer, 0, 510)
        }
        23.toByte() -> {
            // No content description is given, and 48 is passed as the change flags instead of 0.
            ObjectFactory.createIcon(VectorIconSource(CommonUi.closeIcon()), null, null, null, composer, 48, 252)
        }
        24.toByte() -> {
            ObjectFactory.createIcon(
                VectorIconSource(SearchIcons.clearSearchIcon()),
                ResourceText(SearchR.string.search_input_clear),
                null, null, composer, 0, 252
            )
        }
        25.toByte() -> {
            TextViews.StyledText(ResourceText(com.evberio.bc4.feature.events.R.string.events_see_all), null, null, null, 0, 0, 0, 0, null, composer, 0, 510)
        }
        26.toByte() -> {
            // The label style is read from the typography local on every composition rather than
            // taken from defaults.
            TextViews.StyledText(
                ResourceText(R.string.hill_chart_update), null, null,
                (composer.consume(ThemeLocals.localTypography) as TextStyles).labelStyle,
                0, 0, 0, 0, null, composer, 0, 502
            )
        }
        27.toByte() -> {
            TextViews.StyledText(
                ResourceText(HeyR.string.hey_mark_all_read), null, null,
                (composer.consume(ThemeLocals.localTypography) as TextStyles).bodyStyle,
                0, 0, 0, 0, null, composer, 0, 502
            )
        }
        28.toByte() -> {
            // Builds a column by hand: a measure policy with 12-unit spacing, then the layout node
            // and its properties, then three children, then the node is closed.
            val modifierRoot = EmptyModifier.instance
            val bubbleIcon = DrawableIconSource(OriginR.drawable.ic_bubble_outline)
            val dimensionsLocal = ThemeLocals.localDimensions
            composer.consume(dimensionsLocal)
            composer.consume(dimensionsLocal)
            val measurePolicy = ColumnLayout.measurePolicy(
                SpacedArrangement(12.0f, true, ArrangementLambda(23.toByte())),
                Alignments.columnAlignment, composer, 0
            )
            // The key hash, current locals and materialized modifier are all read before the node
            // is started, so they are taken from the enclosing composition state.
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val modifier = ModifierMaterializer.materialize(composer, modifierRoot)
            // Opens the column's layout node and applies its properties.
            composer.startNode()
            // On first insertion a new node is created; on recomposition the node already in place
            // is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNode.g0)
            } else {
                composer.useNode()
            }
            // Properties are set in this order, and updateKeyHash runs only after the key hash has
            // been set.
            NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(composer, NodeSetters.setLocals, locals)
            NodeUpdater.set(composer, NodeSetters.setKeyHash, keyHash)
            NodeUpdater.updateKeyHash(composer)
            NodeUpdater.set(composer, NodeSetters.setModifier, modifier)
            // The icon, title and body are emitted between startNode and end(true), which makes
            // them the column's children.
            ObjectFactory.createIcon(
                bubbleIcon, null,
                androidx.compose.foundation.layout.b.o(modifierRoot, 32.0f),
                null, composer, 48, 248
            )
            val typographyLocal = ThemeLocals.localTypography
            // The title and body read the same typography local but take different styles from it.
            TextViews.StyledText(
                ResourceText(HeyR.string.bubble_ups_empty_title), null, null,
                (composer.consume(typographyLocal) as TextStyles).titleStyle,
                0, 0, 0, 0, null, composer, 0, 502
            )
            TextViews.StyledText(
                ResourceText(HeyR.string.bubble_ups_empty_description), null, null,
                (composer.consume(typographyLocal) as TextStyles).bodyStyle,
                0, 0, 0, 0, null, composer, 0, 502
            )
            // Passing true closes the layout node opened by startNode instead of a plain group.
            composer.end(true)
        }
        else -> {
            // Every kind without its own branch shows this link-removal text.
            TextViews.StyledText(ResourceText(LexxyR.string.lexxy_link_remove), null, null, null, 0, 0, 0, 0, null, composer, 0, 510)
        }
        }
        // Every branch except the null-state return of kind 2 reaches this Unit.
        return Unit
    }
}
