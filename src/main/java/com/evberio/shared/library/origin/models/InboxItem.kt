package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import links.ChatUrls
import util.TextUtils

/**
 * The adapter tracks the three fields that have defaults, so adding or removing a default changes
 * its mask values.
 */
@JsonClass(generateAdapter = true)
data class InboxItem(
  @Json(name = "id") val id: Long,
  @Json(name = "title") val title: String,
  @Json(name = "app_url") val appUrl: String,
  @Json(name = "external_url") val externalUrl: String? = null,
  @Json(name = "subscription_url") val subscriptionUrl: String?,
  @Json(name = "attachments_sample") val attachmentsSample: List<MediaAttachment> = listOf(),
  @Json(name = "bucket_name") val bucketName: String?,
  @Json(name = "content_excerpt") val contentExcerpt: String?,
  @Json(name = "creator") val creator: Person,
  @Json(name = "participants") val participants: List<Person> = listOf(),
  @Json(name = "read_at") val readAt: String?,
  @Json(name = "unread_count") val unreadCount: Int,
  @Json(name = "unread_at") val unreadAt: String?,
  @Json(name = "unread_url") val unreadUrl: String,
  @Json(name = "memory_url") val memoryUrl: String?,
  @Json(name = "updated_at") val updatedAt: String?,
  @Json(name = "subscribed") val subscribed: Boolean,
  @Json(name = "section") val section: String?,
  @Json(name = "type") val type: String,
) {

  /**
   * Returns `true` if an [InboxItem] belongs to a Chat, either by its section or by a Chat id
   * in its app URL, and isn't a mention.
   */
  val isChatLine: Boolean
    get() = (section == "chats" || TextUtils.firstGroup(appUrl, "/chats/([0-9]+)")?.toLongOrNull() != null) && !isMention

  /**
   * Returns `true` if an [InboxItem] represents new lines of Chat.
   */
  val isChatLines: Boolean
    get() = type.lowercase() == "chat::lines"

  /**
   * Returns `true` if an [InboxItem] represents a mention.
   */
  val isMention: Boolean
    get() = type.lowercase() == "mention"

  /**
   * Returns `true` if an [InboxItem] is in the pings section or has a matching app URL,
   * and isn't a mention.
   */
  val isPing: Boolean
    get() = (section == "pings" || ChatUrls.match(appUrl) != null) && !isMention

  /**
   * Mentions can start with the phrase "@mentioned you:".
   * This method replaces it with "@mentioned you" when present.
   */
  fun stripMentionPrefix(): InboxItem {
    // Items that are not mentions, or whose title lacks the prefix, return this same instance.
    // Otherwise a copy is returned.
    if (isMention) {
      val prefix = "@mentioned you:"
      val replacement = "@mentioned you"

      if (title.startsWith(prefix)) {
        val start: Int = title.indexOf(prefix)
        var cleanTitle = title

        // The title starts with the prefix, so start is 0. "@mentioned you: hi" becomes
        // "@mentioned you hi".
        if (start >= 0) {
          cleanTitle = title.replaceRange(start, start + prefix.length, replacement)
        }

        return this.copy(title = cleanTitle)
      }
    }

    return this
  }

  /**
   * Returns the plain-text excerpt, unless the item is Chat lines or the title already contains it.
   */
  fun getExcerptText(): String? {
    // An excerpt already inside the title is not repeated. An empty excerpt also returns null,
    // because every title contains "".
    if (!isChatLines && !title.contains(contentExcerpt ?: "") && contentExcerpt != null) {
      return TextUtils.normalize(TextUtils.stripTags(contentExcerpt))
    }
    return null
  }
}
