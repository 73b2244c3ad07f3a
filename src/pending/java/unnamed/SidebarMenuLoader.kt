/*
 * Builds the sidebar menu model from recent visits, projects, stacks, people and section lists,
 * then emits it through owner. A query that is non-blank after trimming switches to search: the
 * display mode is forced to List, recents are no longer capped at five, people and section lists
 * are filtered instead of left empty, and every section is expanded with its header hidden.
 * Outside search the mode comes from owner's preferences, and expansion comes from
 * sectionVisibility, where a missing key means expanded. Sections are appended in a fixed order
 * (main, recents, projects, people, my stuff, reports, everything, settings) through addIfNotNull,
 * so sections built as null are skipped. The finished list and the filtered inputs go to
 * AccountSettingsMapper.
 */
package unnamed

import androidx.compose.material3.DisplayMode
import com.evberio.bc4.feature.navigation.R
import com.evberio.shared.library.origin.R as OriginR

class SidebarMenuLoader(private val owner: BaseStateViewModel) {
    suspend fun load(
        recentVisits: List<RecentVisit>,
        projects: List<ProjectItem>,
        content: SidebarContent,
        showAll: Boolean,
        people: List<PersonDetails>,
        pinned: List<PinnedItemDetails>,
        sectionVisibility: Map<String, Boolean>,
        baseUrl: UrlBuilder,
        sections: SidebarSections,
        query: String,
        callbacks: SidebarCallbacks,
        state: SidebarState
    ) {
        // Trimming first means a whitespace-only query such as "  " becomes "" and does not count
        // as a search.
        val trimmedQuery = query.trim()
        val isSearching = trimmedQuery.isNotEmpty()
        // Searching always uses List mode, so the Tiles branches below only run without a query;
        // otherwise the mode is read from the SectionsData held in owner's sections preference.
        val mode = if (isSearching) DisplayMode.List else (owner.preferences.sectionsState.value as SectionsData).sectionsMode

        // Visits are matched on title, subtitle and host name; without a query only the first five
        // are kept, so eight visits become five.
        val filteredRecents = TileUtils.filterByQuery(
            recentVisits,
            trimmedQuery,
            { listOf(it.title, it.subtitle, it.hostName) }
        ).take(if (isSearching) Int.MAX_VALUE else 5)

        // content.items mixes StackSection and ProjectItem entries; stackedIds gathers the id of
        // every project inside any stack so List mode can leave them out of the loose list.
        val allProjects = content.items
        val stackProjects = allProjects.filterIsInstance<StackSection>()
        val directProjects = allProjects.filterIsInstance<ProjectItem>()
        val stackedIds = stackProjects.flatMap { items -> items.items.map { it.id } }.toSet()

        // List mode starts from the separate projects list minus stacked ids, Tiles mode from the
        // top-level ProjectItems in content; either list is then matched on project name or url.
        val unstackedProjects = when (mode) {
            DisplayMode.List -> projects.filter { it.id !in stackedIds }
            DisplayMode.Tiles -> directProjects
        }.let { TileUtils.filterByQuery(it, trimmedQuery, { proj -> proj.name }, { proj -> proj.url }) }

        // Produces one StackSectionData per stack that still has projects, keeping the stacks'
        // order from content.
        val stacks = stackProjects.mapNotNull { stackItem ->
            // While searching, a stack that matches by itself keeps all its projects; otherwise only its matching projects remain
            val filteredProjects = if (isSearching && TileUtils.filterByQuery(listOf(stackItem), trimmedQuery, { it.title }).isEmpty()) {
                TileUtils.filterByQuery(stackItem.items, trimmedQuery, { proj -> proj.name }, { proj -> proj.url })
            } else {
                stackItem.items
            }

            // Stacks with no projects left are dropped, whether the filter emptied them or they
            // held none to begin with.
            if (filteredProjects.isEmpty()) return@mapNotNull null

            // A blank title falls back to the unnamed-stack resource string.
            val stackName = if (stackItem.title.isBlank()) ResourceText(R.string.navigation_main_menu_unnamed_stack) else Text(stackItem.title)
            // This key matches the stackKey used for stack tiles in Tiles mode and is also the
            // sectionVisibility lookup key.
            val stackKey = "stack_section_${stackItem.id}"
            // While searching, a stack is always expanded; otherwise its saved flag is used, and a
            // missing entry counts as expanded.
            val sectionVisible = isSearching || (sectionVisibility[stackKey] ?: true)
            StackSectionData(
                name = stackName,
                projects = filteredProjects.map { proj ->
                    ListItemData(
                        title = proj.name.toText(),
                        subtitle = TileUtils.buildSubtitle(proj, isSearching),
                        trailingIcon = if (proj.starred) IconWithColor(Modifier2(OriginR.drawable.ic_menu_starred), TagColor.Yellow.toRecordingColorRep())
                        else IconWithColor(Modifier2(OriginR.drawable.ic_menu_project), TagColor.Default.toRecordingColorRep()),
                        action = LinkAction(proj.url),
                        key = "project_${proj.id}"
                    )
                },
                key = stackKey,
                color = stackItem.color?.let { RecordingColorRep(it) },
                isExpanded = sectionVisible,
                showHeader = !isSearching
            )
        }

        // Filter People and Sidebar Sections
        val filteredPeople =
            if (isSearching) TileUtils.filterByQuery(people, trimmedQuery, { person -> listOf(person.name, person.title) }) else emptyList()
        // Outside search these four lists are passed empty, so their sections depend on a query.
        val filteredMyStuff =
            if (isSearching) TileUtils.filterByQuery(sections.myStuffItems, trimmedQuery, { it.title }) else emptyList()
        val filteredReports =
            if (isSearching) TileUtils.filterByQuery(sections.reportItems, trimmedQuery, { it.title }) else emptyList()
        val filteredEverything =
            if (isSearching) TileUtils.filterByQuery(sections.everythingItems, trimmedQuery, { it.title }) else emptyList()
        val filteredSettings =
            if (isSearching) TileUtils.filterByQuery(sections.settingsItems, trimmedQuery, { it.title }) else emptyList()

        // conditionalItem is added only when showAll is set, and newProjectItem only while
        // searching; each still has to match the query.
        val outstanding = mutableListOf<SectionItem>()
        sections.conditionalItem?.let { if (showAll) outstanding.addAll(TileUtils.filterByQuery(listOf(it), trimmedQuery, { it.title })) }
        sections.newProjectItem?.let { if (isSearching) outstanding.addAll(TileUtils.filterByQuery(listOf(it), trimmedQuery, { it.title })) }
        val filteredOutstanding = outstanding.toList()

        val items = mutableListOf<MainMenuItem>()

        // The main section comes first, is not filtered by the query and is skipped when mainItems
        // is empty.
        TileUtils.addIfNotNull(
            items,
            sections.mainItems.takeIf { it.isNotEmpty() }?.let {
                MainSectionData(
                    TileUtils.buildTileItems("main_section", it)
                )
            }
        )

        // --- Recents Section ---
        val recentsVisible = isSearching || (sectionVisibility["recent_visits_section"] ?: true)
        // These are the URL paths of starred projects, both top-level and inside stacks; paths
        // that resolve to null are dropped. A recent visit whose id has one of these paths gets
        // the yellow star icon instead of its type icon.
        val pinnedVisitUrls =
            (allProjects.filterIsInstance<ProjectItem>() + stackProjects.flatMap { it.items })
                .filter { it.starred }.mapNotNull { it.url.getUrlPath() }.toSet()
        // The visit id serves as the link target and as part of the row key.
        val recentItems = filteredRecents.map { visit ->
            val urlPath = visit.id.getUrlPath()
            ListItemData(
                title = visit.title.toText(),
                subtitle = visit.subtitle.toTextOrNull(),
                trailingIcon = if (pinnedVisitUrls.contains(urlPath)) IconWithColor(
                    Modifier2(OriginR.drawable.ic_menu_starred),
                    TagColor.Yellow.toRecordingColorRep()
                ) else {
                    val icon = visit.type.getTypeIcon()
                    IconWithColor(icon.imageRes, icon.tint.toRecordingColorRep())
                },
                action = LinkAction(visit.id),
                key = "recent_visit_" + visit.id
            )
        }.distinctBy { it.key }
        // distinctBy keeps the first row per key, and it runs after take(5), so a repeated visit
        // id among the five leaves four rows.
        TileUtils.addIfNotNull(
            items,
            if (recentItems.isEmpty()) null else SidebarSectionData(
                header = SectionHeader(ResourceText(R.string.navigation_main_menu_recent_visits), RecentVisitsAction),
                items = recentItems,
                sectionKey = "recent_visits_section",
                isVisible = recentsVisible,
                showHeader = !isSearching
            )
        )

        // --- Projects Section ---
        val projectsKey = "projects_section"
        val projectsVisible = isSearching || (sectionVisibility[projectsKey] ?: true)
        // This is the target of the projects section's "see all" link.
        val baseProjectsUrl = "${baseUrl.baseUrl()}/projects/directory"

        // List mode counts as empty when filtering left no stacks and no loose projects; Tiles
        // mode only when content has no items at all.
        val showUnifiedTiles = when (mode) {
            DisplayMode.List -> stacks.isEmpty() && unstackedProjects.isEmpty()
            DisplayMode.Tiles -> allProjects.isEmpty()
        }

        // The placeholder content appears only outside search: it starts with NewProjectItem when
        // newProjectItem exists, otherwise NoProjectItem, and in List mode the outstanding tiles
        // follow. During search an empty result goes to the else branch and ends up as an empty
        // list.
        val projectContent = if (showUnifiedTiles && !isSearching) {
            val unifiedItems = mutableListOf<Any>(
                sections.newProjectItem?.let { NewProjectItem(it.url) } ?: NoProjectItem()
            )
            if (mode == DisplayMode.List) {
                unifiedItems.addAll(TileUtils.buildTileItems(projectsKey, filteredOutstanding))
            }
            unifiedItems.toList()
        } else {
            when (mode) {
                DisplayMode.List -> {
                    // Outside search starred projects come first, and filter keeps the original
                    // order within each group, so [A, B*, C, D*] becomes [B*, D*, A, C].
                    val sortedUnstackedProjects = if (isSearching) {
                        unstackedProjects
                    } else {
                        (unstackedProjects.filter { it.starred } + unstackedProjects.filterNot { it.starred })
                    }

                    val items = sortedUnstackedProjects.map { proj ->
                        ListItemData(
                            title = proj.name.toText(),
                            subtitle = TileUtils.buildSubtitle(proj, true),
                            trailingIcon = if (proj.starred) IconWithColor(Modifier2(OriginR.drawable.ic_menu_starred), TagColor.Yellow.toRecordingColorRep())
                            else IconWithColor(Modifier2(OriginR.drawable.ic_menu_project), TagColor.Default.toRecordingColorRep()),
                            action = LinkAction(proj.url),
                            key = "project_${proj.id}"
                        )
                    }
                    // Rows are ordered as stacks first, then loose projects, then outstanding
                    // tiles.
                    stacks + items + TileUtils.buildTileItems(projectsKey, filteredOutstanding)
                }

                // Because Tiles mode only occurs outside search, allProjects is used unfiltered
                // and in content order, grouped into rows by chunkIntoRows.
                DisplayMode.Tiles -> TileUtils.chunkIntoRows(allProjects.map { proj ->
                    when (proj) {
                        is StackSection -> {
                            val stackKey = "stack_section_${proj.id}"
                            // When the collection is empty, both urlId and projectsUrl are null.
                            val projectIds = proj.collection
                            StackSectionItemData(
                                id = stackKey,
                                title = (proj.title.takeIf { it.isNotBlank() }?.toText()
                                    ?: ResourceText(R.string.navigation_main_menu_unnamed_stack)),
                                tint = StackColor(proj.color ?: TagColor.White),
                                imageUrl = proj.imageUrl.toAnnotatedStringOrNull(),
                                size = proj.items.size,
                                previews = TileUtils.chunkIntoRows(proj.items.map { TileUtils.buildTile(it) }),
                                action = StackKeyItem(stackKey),
                                urlId = if (projectIds.isNotEmpty()) proj.url else null,
                                projectsUrl = if (projectIds.isNotEmpty()) {
                                    "${baseUrl.baseUrl()}" + "/reports/progress?filter=projects&" + projectIds.joinToString(
                                        "&",
                                        transform = "ids[]=projects-"::plus
                                    )
                                } else null
                            )
                        }

                        is ProjectItem -> TileUtils.buildTile(proj)
                    }
                })
            }
        }

        // An empty projectContent, which is possible only in the List-mode else branch during
        // search, drops the whole projects section including its see-all link.
        TileUtils.addIfNotNull(
            items,
            if (projectContent.isEmpty()) null else {
                SidebarSectionData(
                    header = SectionHeader(ResourceText(R.string.navigation_main_menu_projects), ProjectsAction),
                    items = projectContent,
                    sectionKey = projectsKey,
                    isVisible = projectsVisible,
                    showHeader = !isSearching,
                    seeAll = SeeAllAction(ResourceText(R.string.navigation_main_menu_all_projects), LinkAction(baseProjectsUrl))
                )
            }
        )

        // People rows exist only during search, because filteredPeople is empty otherwise; each
        // row opens the person's profile by id.
        TileUtils.addIfNotNull(items, if (filteredPeople.isEmpty()) null else SidebarSectionData(
            header = SectionHeader(ResourceText(R.string.navigation_main_menu_people), PeopleAction),
            items = filteredPeople.map { person ->
                ListItemData(
                    title = person.name.toText(),
                    subtitle = null,
                    trailingIcon = AvatarIcon(person.avatarUrl.toAnnotatedStringOrNull(), person.subtitle()),
                    action = ShowProfile(person.id),
                    key = "person_" + person.id
                )
            },
            sectionKey = "people_section"
        ))

        // The remaining four sections are built by buildSection from their filtered lists, each
        // under its own fixed key.
        TileUtils.addIfNotNull(items,
            TileUtils.buildSection(filteredMyStuff, SectionHeader(ResourceText(R.string.navigation_main_menu_my_stuff), MyStuffAction), "my_stuff_section"))

        TileUtils.addIfNotNull(items,
            TileUtils.buildSection(filteredReports, SectionHeader(ResourceText(R.string.navigation_main_menu_reports), ReportsAction), "reports_section"))

        TileUtils.addIfNotNull(items,
            TileUtils.buildSection(filteredEverything, SectionHeader(ResourceText(R.string.navigation_main_menu_everything), EverythingAction), "everything_section"))

        TileUtils.addIfNotNull(items,
            TileUtils.buildSection(filteredSettings, SectionHeader(ResourceText(R.string.navigation_main_menu_settings), SettingsAction), "settings_section"))

        // The emitted model carries both the assembled items, copied out of the mutable list, and
        // every filtered input list, so any consumer sees the same search-filtered data.
        owner.emit(
            AccountSettingsMapper(
                baseUrl,
                sections,
                owner,
                pinned,
                isSearching,
                filteredRecents,
                unstackedProjects,
                stacks,
                filteredPeople,
                filteredMyStuff,
                filteredReports,
                filteredEverything,
                filteredSettings,
                filteredOutstanding,
                items.toList(),
                callbacks,
                state
            )
        )
    }
}
