/*
 * Wraps a Ktor HttpClient in suspend calls for a to-do service. They read to-do sets, lists, pages
 * of to-dos and hill charts, and they create, update, group, move, trash and archive items. Most
 * methods build a "buckets/{project}/…" path with appendPathSegments, send the request model as
 * JSON and decode the reply into an Api model. Methods that take a url string send the request to
 * that address as given. The class keeps no state beyond the client, so calls need no particular
 * order.
 */
package unnamed

import com.evberio.bc4.feature.todos.model.ApiHillChart
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

class TodoApi(private val client: HttpClient) {

    /**
     * The expanded=true query parameter asks for the expanded form, which is decoded straight into
     * ApiTodoSet.
     */
    suspend fun getTodoSet(url: String): ApiTodoSet =
        client.get(url) { parameter("expanded", true) }
            .body()

    suspend fun updateTodo(
        request: ApiAddOrEditTodoRequest,
        todoId: UserProfile,
        projectId: BucketId,
    ): ApiTodo =
        client.put {
            url { appendPathSegments("buckets", projectId.value.toString(), "todos", "${todoId.value}.json") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    suspend fun createTodoList(
        request: ApiTodoSetOwner,
        todosetId: ParentId,
        projectId: BucketId,
    ): ApiTodoList =
        client.post {
            url { appendPathSegments("buckets", projectId.value.toString(), "todosets", todosetId.value.toString(), "todolists.json") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }
            .body()

    suspend fun updateTodoList(
        request: ApiTodoSetOwner,
        todolistId: ValueWrapper,
        projectId: BucketId,
    ): ApiTodoList =
        client.put {
            url { appendPathSegments("buckets", projectId.value.toString(), "todolists", "${todolistId.value}.json") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()

    suspend fun getExpandedTodoList(url: String): ApiTodoList =
        client.get(url) { parameter("expanded", true) }
            .body()

    /**
     * Fetches url, adds its decoded to-dos, then follows the Link header page by page until no
     * next URL is found. The size check runs before each fetch, so the list can go past the limit.
     * With pages of 300, the list holds 300 and then 600 before the loop stops, and take(limit)
     * cuts it to 500. A list of exactly 500 still fetches one more page.
     */
    suspend fun getAllPages(url: String): List<ApiTodo> {
        val limit = 500
        return buildList {
            var nextUrl: String? = url
            while (nextUrl != null && size <= limit) {
                val response = client.get(nextUrl)
                addAll(response.body<List<ApiTodo>>())
                // The next page's URL is the one enclosed in <...> in the Link header
                val link = response.headers[HttpHeaders.Link]
                nextUrl = if (link != null && link.contains("<") && link.contains(">")) {
                    // If the header holds several links, only the first bracketed URL is used,
                    // whatever its relation.
                    link.substringAfter("<").substringBefore(">")
                } else {
                    null
                }
            }
        }.take(limit)
    }

    suspend fun getHillChart(url: String): ApiHillChart = client.get(url).body()


    suspend fun createTodoListGroup(
        request: ApiGroupOwner,
        todolistId: ValueWrapper,
        projectId: BucketId,
    ) = client.post {
        url { appendPathSegments("buckets", projectId.value.toString(), "todolists", todolistId.value.toString(), "groups.json") }
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body<ApiTodoList>()

    suspend fun updateTodoListGroup(
        request: ApiGroupOwner,
        groupId: TodoIdentifier,
        todolistId: ValueWrapper,
        projectId: BucketId,
    ) = client.put {
        url {
            appendPathSegments(
                "buckets",
                projectId.value.toString(),
                "todolists",
                todolistId.value.toString(),
                "groups",
                "${groupId.value}.json"
            )
        }
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body<ApiTodoList>()

    suspend fun promoteGroup(
        projectId: BucketId,
        groupId: TodoIdentifier,
    ) {
        client.post {
            // With expectSuccess off, an error status from the promote call raises no exception
            // here. The response is never read, so the caller gets no result either way.
            expectSuccess = false
            url {
                appendPathSegments(
                    "buckets",
                    projectId.value.toString(),
                    "todolists",
                    "groups",
                    groupId.value.toString(),
                    "promote"
                )
            }
        }
    }

    suspend fun createTodo(
        request: ApiAddOrEditTodoRequest,
        parentId: ProfileUpdate,
        projectId: BucketId,
    ): ApiTodo {
        val type = when (parentId) {
            is ParentId -> "todosets"
            is ValueWrapper -> "todolists"
        }

        return client.post {
            url { appendPathSegments("buckets", projectId.value.toString(), type, parentId.value.toString(), "todos.json") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }
            .body()
    }

    /**
     * Sends an empty POST to the given URL and drops the response.
     */
    suspend fun fetchUrl(url: String) {
        client.post(url)
    }

    suspend fun updateTodoPosition(
        projectId: BucketId,
        todoId: UserProfile,
        position: ApiTodoPosition,
    ) {
        // The new position is sent as the JSON body, and the reply is not decoded.
        client.put {
            url { appendPathSegments("buckets", projectId.value.toString(), "todos", todoId.value.toString(), "position.json") }
            contentType(ContentType.Application.Json)
            setBody(position)
        }
    }

    suspend fun trashEntry(
        projectId: BucketId,
        id: UserProfile,
    ) {
        client.put {
            url { appendPathSegments("buckets", projectId.value.toString(), "recordings", id.value.toString(), "status", "trashed.json") }
        }
    }

    suspend fun trashRecording(
        projectId: BucketId,
        id: TodoNodeId,
    ) {
        client.put {
            url { appendPathSegments("buckets", projectId.value.toString(), "recordings", id.value.toString(), "status", "trashed.json") }
        }
    }


    suspend fun archiveRecording(
        projectId: BucketId,
        id: TodoNodeId,
    ) {
        client.put {
            // Follows the same status path as the trash calls, with "archived.json" as the last
            // segment.
            url {
                appendPathSegments(
                    "buckets",
                    projectId.value.toString(),
                    "recordings",
                    id.value.toString(),
                    "status",
                    "archived.json"
                )
            }
        }
    }

    suspend fun deleteResource(url: String) {
        // Sends a DELETE to the URL as given, and the response is not read.
        client.delete(url)
    }

    suspend fun putResource(url: String) {
        client.put(url)
    }

    suspend fun ungroupTodos(bucketId: BucketId, todolistId: ValueWrapper, groupId: TodoIdentifier) {
        client.delete {
            url {
                appendPathSegments("buckets", bucketId.value.toString(), "todolists", todolistId.value.toString(), "groups", groupId.value.toString())
                // The ungroup=true query parameter goes with the DELETE, and unlike the other
                // paths this one has no ".json" suffix.
                parameters.append("ungroup", "true")
            }
        }
    }
}
