package unnamed

import com.evberio.bc4.feature.cardtable.R
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * A loaded card table: its triage column and its ordinary columns with the cards loaded so far, its
 * Not now and Done columns without their cards, its wormholes, and whether its clients see it (null
 * when the project has no clients).
 */
data class CardTable(
    val id: Long,
    val title: String,
    val projectName: String,
    val triage: CardColumn?,
    val notNow: CollapsedColumn?,
    val done: CollapsedColumn?,
    val columns: List<CardColumn>,
    val wormholes: List<Label>,
    val url: String,
    val bucketId: Long,
    val bookmarkUrl: String,
    val clientVisibility: AccessLevel?,
)

/** A column with the cards loaded so far, and the cards of its on-hold section when it has one. */
data class CardColumn(
    val normalList: CardList,
    val onHoldList: CardList?,
    val title: String,
    val color: TagColor,
    val cardsCount: Int,
    val commentsCount: Int,
    val description: String?,
    val subscribers: List<PersonDetails>,
    val url: String,
    val type: ColumnType,
    val bucketId: Long,
    val projectName: String,
    val cardTableId: Long,
    val cardTableName: String,
    val appUrl: String,
    val bookmarkUrl: String,
) {
    val id: Long get() = normalList.id
    val cards: List<Card> get() = normalList.cards
    val onHoldCards: List<Card> get() = onHoldList?.cards ?: emptyList()
    val allCardsLoaded: Boolean get() = cards.size >= cardsCount
}

/** A column shown without its cards (Not now, Done). */
data class CollapsedColumn(
    val id: Long,
    val title: String,
    val cardsCount: Int,
    val color: TagColor,
    val commentsCount: Int,
    val description: String?,
    val subscribers: List<PersonDetails>,
    val url: String,
    val type: ColumnType,
    val bucketId: Long,
    val projectName: String,
    val cardTableId: Long,
    val cardTableName: String,
    val appUrl: String,
    val bookmarkUrl: String,
)

/** A wormhole of a card table: [enabled] when it leads somewhere (else it is only set up). */
data class Label(val name: String, val id: Long, val enabled: Boolean)

/** The cards of a column or of its on-hold section ([id] is that column's or section's). */
data class CardList(val id: Long, val cards: List<Card>)

/** A card of a column: [url] opens it; its steps, [completedSteps] of [totalSteps], are done. */
data class Card(
    @JvmField val id: Long,
    val title: String,
    val url: String,
    val creator: PersonDetails,
    val createdAt: ZonedDateTime,
    val assignees: List<PersonDetails>,
    val commentsCount: Int,
    val dueOn: LocalDate?,
    val completedSteps: Int,
    val totalSteps: Int,
)

/** The column whose menu is open (at [position] among the columns, counted from 1), with what its menu offers. */
data class ColumnMenuModel(
    val column: CardColumn,
    val position: Int,
    val subscribed: Boolean,
    val canMoveLeft: Boolean,
    val canMoveRight: Boolean,
)

/** A card dropped into a column, at a position counted from 1. */
data class UiDroppedCard(val cardId: Long, val columnId: Long, val position: Int)

/** The entries of the card table's toolbar menu (a column's own screen offers Share, Refresh and ArchivedCards). */
enum class CardTableMenuItem(val title: Int) {
    Refresh(R.string.menu_refresh),
    Share(R.string.menu_share),
    AddColumn(R.string.card_table_add_column),
    AddWormhole(R.string.menu_add_wormhole),
    EditWormholes(R.string.card_table_edit_wormholes),
    ArchivedColumns(R.string.card_table_view_archived_columns),
    ArchivedCards(R.string.card_table_view_archived_cards),
}

/** The colours a column can be given, in the order the column menu lists them. */
val CARD_TABLE_COLUMN_COLORS: List<TagColor> = listOf(
    TagColor.White, TagColor.Yellow, TagColor.Orange, TagColor.Red, TagColor.Pink,
    TagColor.Purple, TagColor.Blue, TagColor.Green, TagColor.Brown,
)

/** The name of a column colour. */
fun TagColor.columnColorTitle(): Int? = when (this) {
    TagColor.White -> R.string.card_table_column_color_white
    TagColor.Yellow -> R.string.card_table_column_color_yellow
    TagColor.Orange -> R.string.card_table_column_color_orange
    TagColor.Red -> R.string.card_table_column_color_red
    TagColor.Pink -> R.string.card_table_column_color_pink
    TagColor.Purple -> R.string.card_table_column_color_purple
    TagColor.Blue -> R.string.card_table_column_color_blue
    TagColor.Green -> R.string.card_table_column_color_green
    TagColor.Brown -> R.string.card_table_column_color_brown
    else -> null
}

/** The palette colour of a column colour. */
fun AppColors.columnColor(color: TagColor?): Long = when (color) {
    TagColor.Gray -> recordingGray
    TagColor.Yellow -> recordingYellow
    TagColor.Orange -> recordingOrange
    TagColor.Red -> recordingRed
    TagColor.Pink -> recordingPink
    TagColor.Purple -> recordingPurple
    TagColor.Violet -> recordingViolet
    TagColor.Blue -> recordingBlue
    TagColor.Aqua -> recordingAqua
    TagColor.Green -> recordingGreen
    TagColor.Brown -> recordingBrown
    TagColor.Lime -> recordingLime
    else -> recordingWhite
}

/** The card table page of a table. */
fun UrlBuilder.cardTableUrl(bucketId: Long, id: Long): String = baseUrl() + "/buckets/$bucketId/card_tables/$id"

/** The settings page of a card table. */
fun UrlBuilder.cardTableSettingsUrl(bucketId: Long, id: Long): String = baseUrl() + "/buckets/$bucketId/card_tables/$id/edit"

/** The page of any recording of a project. */
fun UrlBuilder.recordUrl(bucketId: String, id: String): String = baseUrl() + "/buckets/$bucketId/recordings/$id"
