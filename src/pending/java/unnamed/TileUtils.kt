/*
 * Builds navigation menu content from project and shortcut data: project tiles with cleaned
 * subtitles and content, sections of shortcut items, and rows of tiles padded to equal width. It
 * also filters menu lists by query and finds entries by key. The functions keep no state between
 * calls, and buildSection delegates its items to buildTileItems.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import com.evberio.bc4.feature.navigation.R
import java.util.ArrayList

object TileUtils {
    val caseInsensitiveOrder = SelectorComparator(SortKeys(12), 0)

    fun addIfNotNull(list: MutableList<in MenuElement>, d: MenuElement?) {
        if (d != null) list.add(d)
    }

    /**
     * An empty query returns the same list that was passed in. Any other query, including one of
     * only whitespace, goes through StringSuffixUtils.search with the callbacks.
     */
    fun filterByQuery(list: List<*>, str: String, vararg list2: Callback): List<*> {
        if (str.length == 0) {
            return list
        }
        return StringSuffixUtils.search(list, str, *list2)
    }

    /**
     * Walks the list lazily, expanding, mapping and filtering it twice, and returns the first
     * MenuEntry whose key equals str, or null when none matches. Because the sequence is lazy,
     * elements after the match are never processed.
     */
    fun findByKey(str: String, list: List<*>): MenuEntry? {
        return SequenceOps.map(
            SequenceOps.flatMap(
                list.asSequence(),
                TileSelectors.expand
            ),
            TileMappers(20)
        ).let { sequence ->
            FilterSequence(
                sequence,
                true,
                TileSelectors.isEntry
            )
        }.let { sequence2 ->
            FilterSequence(
                SequenceOps.map(sequence2, TileMappers(21)),
                true,
                TileSelectors.isVisible
            )
        }.firstOrNull { (it as MenuEntry).key == str } as MenuEntry?
    }

    /**
     * The description counts only when z is true and it is non-blank. With a client name, the
     * result is a resource text taking either client and description or the client alone. Without
     * one, it is plain description text or null. Example: client "North", description "Plan" and z
     * false give the client-only subtitle with "North".
     */
    fun buildSubtitle(fa: ProjectItem, z: Boolean): MessageFormatter? {
        var e = fa.description
        if (e == null || !z || Strings.isBlank(e)) {
            e = null
        }
        val f = fa.clientName
        return if (f != null) {
            if (e != null) {
                ResourceText(
                    R.string.navigation_main_menu_project_client_with_description_subtitle,
                    ArrayUtils.toList(
                        arrayOf<Any>(
                            f,
                            e
                        )
                    )
                )
            } else {
                ResourceText(
                    R.string.navigation_main_menu_project_client_subtitle,
                    ArrayUtils.toList(arrayOf<Any>(f))
                )
            }
        } else {
            e?.let { Text(it) }
        }
    }

    /**
     * An empty list gives null rather than an empty section. Otherwise str is used both for the
     * item keys and for the section itself.
     */
    fun buildSection(list: List<ShortcutItem>, fm: SectionHeader, str: String): MenuSection? {
        val list2 = if (list.isEmpty()) null else list
        return if (list2 != null) {
            MenuSection(
                fm,
                buildTileItems(str, list2),
                str,
                false,
                false,
                56
            )
        } else {
            null
        }
    }

    /**
     * Maps a project to a tile. The client name and description are cleaned and trimmed, and blank
     * results are dropped before the subtitle is built.
     */
    fun buildTile(fa: ProjectItem): ProjectTile {
        val s =
            StringFormatter.concat(
                fa.id,
                "project_"
            )
        val tf = CoroutineLauncher.toText(fa.name)
        val fl =
            TileColor(
                (fa.color ?: TagColor.White)
            )
        val f = fa.clientName
        // Example: a client name of "  " trims to an empty string, which is blank, so it becomes
        // null.
        val str = if (f == null) null else Strings.trim(TextCleaner.clean(f)).toString().takeUnless { Strings.isBlank(it) }
        val e = fa.description
        val str3 = if (e == null) null else Strings.trim(TextCleaner.clean(e)).toString().takeUnless { Strings.isBlank(it) }
        // When both parts are present, the result is the client-with-description resource. When
        // only one is present, it is plain Text of that part, and when neither is present, it is
        // null.
        val kb: MessageFormatter? =
            str?.let { s2 ->
                str3?.let { str4 ->
                    ResourceText(
                        R.string.navigation_main_menu_tile_client_with_description,
                        ArrayUtils.toList(
                            arrayOf<Any>(
                                s2,
                                str4
                            )
                        )
                    )
                } ?: Text(s2)
            } ?: str3?.let { str5 -> Text(str5) }
        // Any content type other than people, count or none throws NoWhenBranchMatchedException.
        // For people content, avatars cover every person, while the label lists only the non-null
        // names and is null when no name is present.
        val kb2: TileContent = when (val i = fa.content) {
            is PeopleContent -> {
                val avatars = i.people.map { AvatarFactory.create(it.avatarUrl) }
                val names = i.people.mapNotNull { it.name }
                val label = if (names.isEmpty()) null else Text(names.joinToString(", "))
                PeopleTileContent(avatars, label)
            }
            is CountContent -> CountTileContent(
                i.count
            )
            is NoContent -> EmptyTileContent
            else -> throw NoWhenBranchMatchedException()
        }
        return ProjectTile(
            s,
            fa.id,
            tf,
            fl,
            kb,
            kb2,
            fa.bookmarked,
            fa.url,
            RouteLink(
                fa.route
            )
        )
    }

    /**
     * Up to five items go one per row, and more than five go two per row. A short last row is
     * padded with EmptyRowItem. Example: 7 items give width 2 and four rows, the last holding one
     * item plus one EmptyRowItem. An empty list gives no rows.
     */
    fun chunkIntoRows(arrayList: ArrayList<RowItem>): ArrayList<TileRow> {
        val i = if (arrayList.size <= 5) 1 else 2
        return arrayList.chunked(i).let { list2 ->
            val arrayList2 =
                ArrayList<TileRow>(
                    list2.size
                )
            for (list3 in list2) {
                val i1 = i - list3.size
                val padding = ArrayList<RowItem>(i1)
                for (i2 in 0 until i1) {
                    padding.add(EmptyRowItem)
                }
                val list5 = list3 + padding
                // Only real items with non-null keys add to the row key, so padding is left out.
                // The key starts with "tile_row_" and joins its parts with "+".
                val keys = ArrayList<String>()
                for (item in list3) {
                    val itemKey = item.key
                    if (itemKey != null) {
                        keys.add(itemKey)
                    }
                }
                val key = keys.joinToString(
                    "+",
                    "tile_row_",
                    transform = TileMappers(19)
                )
                arrayList2.add(TileRow(list5, key))
            }
            arrayList2
        }
    }

    /**
     * Each shortcut becomes a MenuItem with a tinted resource icon and a route link. Its key is
     * built from str, the title and the route, so shortcuts with the same title and route in one
     * section share a key.
     */
    fun buildTileItems(str: String, list: List<ShortcutItem>): ArrayList<MenuItem> {
        val arrayList =
            ArrayList<MenuItem>(
                list.size
            )
        for (item in list) {
            arrayList.add(
                MenuItem(
                    CoroutineLauncher.toText(item.title),
                    null,
                    IconSpec(
                        ResourceIcon(item.iconRes),
                        ColorMapper.toTint(item.color)
                    ),
                    RouteLink(item.route),
                    StringConcat.join(
                        str,
                        "_",
                        item.title,
                        "_",
                        item.route
                    )
                )
            )
        }
        return arrayList
    }
}
