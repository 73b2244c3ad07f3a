package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.http.appendPathSegments

class SearchClient(val client: HttpClient) {

    /**
     * Suspend function which returns a paginated list of people
     * @return list of all people
     */
    suspend fun getAllPages(): List<PersonDetails> {
        val maxPeople = 100000
        var next: String? = "people.json"
        val items = mutableListOf<PersonDetails>()
        // The cap is checked before each request, so the list can pass 100000 by up to one page;
        // take() trims it back. At 99990 items and 50 per page, the final list holds 100000.
        while(next != null && items.size <= maxPeople) {
            val response = client.get(next)
            items += response.body<List<PersonDetails>>()
            val link = response.headers["Link"]
            // The next URL is the first <...> in the Link header, whatever its rel. A missing
            // header or missing brackets ends the loop.
            next = if (link != null && link.contains("<") && link.contains(">")) {
                link.substringAfter("<").substringBefore(">")
            } else {
                null
            }
        }
        return items.take(maxPeople)
    }

    /**
     * Suspend function which returns a paginated list of active projects.
     * @return list of all active projects
     */
    suspend fun getProjectsDirectory(status: ProjectStatus = ProjectStatus.Active): List<ProjectSummary> {
        val maxProjects = 100000
        val path = when(status) {
            ProjectStatus.Active -> "projects/directory.json?view=active"
            ProjectStatus.Inactive -> "projects/directory.json?view=inactive"
            ProjectStatus.Admissible -> "projects/directory.json?view=admissible"
        }

        var next: String? = path
        val projects = mutableListOf<ProjectSummary>()
        // This cap counts projects collected, not pages fetched.
        while (next != null && projects.size <= maxProjects) {
            val response = client.get(next)
            projects += response.body<List<ProjectSummary>>()
            val link = response.headers["Link"]
            next = if (link != null && link.contains("<") && link.contains(">")) {
                link.substringAfter("<").substringBefore(">")
            } else {
                null
            }
        }
        return projects.take(maxProjects)
    }

    /**
     * Stars (bookmarks) a project through its bookmark URL, or takes the star away.
     */
    suspend fun setStarred(bookmarkUrl: String, starred: Boolean) {
        if (starred) client.put(bookmarkUrl) else client.delete(bookmarkUrl)
    }

    /**
     * Suspend function which returns a list of recording types
     * @return the available recording types
     */
    suspend fun getRecordingTypes(): RecordingTypes {
        val response = client.get {
            url.appendPathSegments("searches", "metadata.json")
        }
        return response.body()
    }

    /**
     * Suspend function that runs a search
     * @return list of search results
     */
    suspend fun search(
        query: String,
        type: String?,
        creatorId: String?,
        bucketId: String?,
        excludeChat: Boolean,
        matchMode: MatchMode,
        timeRange: TimeRange
    ): List<SearchResult> {
        val response = client.get {
            url {
                // The query arrives URL-encoded already; the filters are sent only when set.
                appendPathSegments("search.json")
                encodedParameters.append("q", query)
                if (type != null) parameters.append("type", type)
                if (creatorId != null) parameters.append("creator_id", creatorId)
                if (bucketId != null) parameters.append("bucket_id", bucketId)
                if (excludeChat) parameters.append("exclude_chat", "true")
                parameters.append("sort", matchMode.sortValue())
                parameters.append("since", timeRange.sinceValue())
            }
        }

        return response.body()
    }
}
