package unnamed

class UrlLoaderViewModel(
    private val mainActivityModel: UrlResolver,
    private val urlParser: UrlParser,
) : AccountSwitcherState() {
    private val _urlLoaderUiState: StateHolder =
        StateHolders.create().also { it.push(ReducerDefaults.instance) }

    /**
     * Resolves the given url and loads its post together with its replies.
     *
     */
    suspend fun loadFromUrl(url: String, postKind: PostKind): UrlLoaderResult? {
        // The url is resolved to its network form before any ids are parsed from it.
        val networkUrl = ApiServices.current().resolve(url).value
        return loadPostsForUrl(networkUrl, postKind)
    }

    private suspend fun loadPostsForUrl(url: String, postKind: PostKind): UrlLoaderResult? {
        // When the URL can't be parsed to find the post ID, bail quickly.
        val channelId = parseProjectId(url) ?: getUrlPath(url)?.let { listOfRegexGroups ->
            findFirstCaptureGroup(listOfRegexGroups, "/projects/([0-9]+)")
                ?.let { NumberParser.parseLong(it) }
        }

        val ghostId = parseObjectId(url)

        // if ids cann't be parsed throw error
        if (channelId == null || ghostId == null) {
            // Both ids are required. A missing id throws instead of returning null, so this
            // function never returns null.
            throw IllegalArgumentException("Cannot parse the URL data: $url")
        }

        // load the post data
        val dataForRequestedUrl = ApiServices.current().fetchValue(channelId, ghostId)

        // the kind of replies to load for the post
        val apiCallType = when (postKind) {
            PostKind.Comment -> {
                PostType.Comment
            }
            PostKind.Answer -> {
                PostType.Answer
            }
        }

        // replies of the post
        val dataCardResourceList =
            mainActivityModel.resolveUrl(url, apiCallType)

        // The post data comes first and its replies second.
        return ObjectPair(
            dataForRequestedUrl,
            dataCardResourceList
        )
    }
}
