/*
 * Resolves a URL, or an object and a visibility mode, into a list of MessageInfo through
 * fetchAllPeople. The Boolean it passes comes from the recording's visibleToClients flag, or is
 * fixed for pings and hidden objects. Any URL part that cannot be parsed throws
 * IllegalArgumentException with the URL in the message.
 */
package unnamed

class UrlResolver : ServiceResolver() {

    suspend fun resolveUrl(url: String, target: UrlTarget): List<MessageInfo> =
        when (target) {
            UrlTarget.Campfire -> resolveChatUrl(url)
            UrlTarget.Comment, UrlTarget.Answer, UrlTarget.TodoList -> resolveRecordingUrl(url)
            UrlTarget.Ping -> {
                val pingId = UiHelpers3.parseCircleId(url)
                    ?: throw IllegalArgumentException("Cannot parse ping ID from URL: $url")
                // A ping passes the parsed circle id and always passes true, without fetching any
                // recording.
                resolveService().fetchAllPeople(pingId, true)
            }
        }

    suspend fun checkVisible(excludeId: Long, objectId: Long, visibility: VisibilityMode): List<MessageInfo> {
        val selected =
            when (visibility) {
                // objectId is passed as the bucket id and excludeId as the recording id. Hidden
                // mode returns false without making a request.
                VisibilityMode.BucketVisibility -> fetchValue(objectId, excludeId)
                VisibilityMode.Hidden -> false
            }
        return resolveService().fetchAllPeople(objectId, selected)
    }

    suspend fun resolveChatUrl(url: String): List<MessageInfo> {
        // The path fallback reads the digits after /projects/. For example, path
        // /projects/42/chats/7 gives bucket 42 and chat 7. toLongOrNull turns an overflowing
        // number into null, which leads to the exception.
        val bucketId =
            UiHelpers3.parseBucketId(url)
                ?: UiHelpers3.parseUrlPath(url)?.let { path ->
                    FileNameSanitizer.findFirstCaptureGroup(path, "/projects/([0-9]+)")?.toLongOrNull()
                }
                ?: throw IllegalArgumentException("Cannot parse bucket or project ID from URL: $url")

        val chatId =
            UiHelpers3.parseUrlPath(url)?.let { path ->
                FileNameSanitizer.findFirstCaptureGroup(path, "/chats/([0-9]+)")?.toLongOrNull()
            }
                ?: throw IllegalArgumentException("Cannot parse campfire ID from URL: $url")

        val selected = fetchValue(bucketId, chatId)
        return resolveService().fetchAllPeople(bucketId, selected)
    }

    suspend fun resolveRecordingUrl(url: String): List<MessageInfo> {
        val bucketId =
            UiHelpers3.parseBucketId(url)
                ?: UiHelpers3.parseUrlPath(url)?.let { path ->
                    FileNameSanitizer.findFirstCaptureGroup(path, "/projects/([0-9]+)")?.toLongOrNull()
                }
                ?: throw IllegalArgumentException("Cannot parse bucket or project ID from URL: $url")

        val recordingId =
            UiHelpers3.parseRecordingId(url)
                ?: throw IllegalArgumentException("Cannot parse recording ID from URL: $url")

        val selected = fetchValue(bucketId, recordingId)
        return resolveService().fetchAllPeople(bucketId, selected)
    }

    /**
     * Each call makes one getRecording request and returns only its visibleToClients flag.
     */
    suspend fun fetchValue(bucketId: Long, recordingId: Long): Boolean {
        val resolvedService = resolveService()
        val recording = resolvedService.getRecording(bucketId, recordingId)
        return recording.visibleToClients
    }
}
