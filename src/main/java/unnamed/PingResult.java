/*
 * Holds one ping as the server sends it, decoded through CircleSerializer. The deserialization
 * constructor uses a presence mask to put defaults in place of missing optional elements. It also
 * builds peopleCacheKeys from people when the payload lacks them. equals and hashCode cover all
 * fifteen fields, while toString shows only five of them.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A ping (circle) as the server sends it (CircleSerializer decodes it): its people, title, excerpt
 * and unread state.
 */
@Serializable
public final class PingResult {
    /**
     * serializer() returns CircleSerializer.instance, the same serializer whose descriptor names
     * the fields in a missing-field error.
     */
    public static final Companion Companion = new Companion();
    /** Serializers of people (4) and peopleCacheKeys (14), created once when first needed. */
    public static final Lazy[] lazyChildSerializers = new Lazy[]{null, null, null, null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(PersonDetailsSerializer.INSTANCE)),
        null, null, null, null, null, null, null, null, null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};

    public final long id;
    public final String appUrl;
    public final String editTitleUrl;
    public final PersonDetails person;
    public final List<PersonDetails> people;
    public final boolean named;
    public final String imageUrl;
    public final String avatarUrl;
    public final String status;
    public final String textExcerpt;
    public final String title;
    public final int unreadCount;
    public final String unreadUrl;
    public final Instant updatedAt;
    /**
     * When the constructor derives this list, entry i is the cache key of people's entry i.
     */
    public final List<String> peopleCacheKeys;

    /**
     * Deserialization constructor. Bit i of mask marks element i as read; id (0), app_url (1),
     * avatar_url (7) and title (10) are required. A missing optional element takes its default;
     * missing peopleCacheKeys are the cache keys of people.
     */
    public PingResult(int mask, long id, String appUrl, String editTitleUrl, PersonDetails person, List<PersonDetails> people,
                      boolean named, String imageUrl, String avatarUrl, String status, String textExcerpt, String title,
                      int unreadCount, String unreadUrl, Instant updatedAt, List<String> peopleCacheKeys) {
        // 1155 is 1 + 2 + 128 + 1024, the bits of elements 0, 1, 7 and 10. A mask without any of
        // them throws MissingFieldException naming the absent elements. For example, mask 3 lacks
        // avatar_url and title.
        if (1155 != (mask & 1155)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1155, CircleSerializer.instance.getDescriptor());
        }
        this.id = id;
        this.appUrl = appUrl;
        // Each optional element tests its own bit, 1 << index; editTitleUrl is index 2, so 4. When
        // the bit is clear the passed argument is ignored and the default is used.
        this.editTitleUrl = (mask & 4) == 0 ? null : editTitleUrl;
        this.person = (mask & 8) == 0 ? null : person;
        this.people = (mask & 16) == 0 ? CollectionsKt.emptyList() : people;
        // named is true only when bit 5 is set and the decoded value is true, so an absent element
        // means false.
        this.named = (mask & 32) != 0 && named;
        this.imageUrl = (mask & 64) == 0 ? null : imageUrl;
        this.avatarUrl = avatarUrl;
        this.status = (mask & 256) == 0 ? null : status;
        this.textExcerpt = (mask & 512) == 0 ? null : textExcerpt;
        this.title = title;
        // unreadCount is index 11 (2048); when it is absent the count is 0, not whatever int was
        // passed.
        this.unreadCount = (mask & 2048) == 0 ? 0 : unreadCount;
        this.unreadUrl = (mask & 4096) == 0 ? null : unreadUrl;
        this.updatedAt = (mask & 8192) == 0 ? null : updatedAt;
        // With bit 14 (16384) clear, keys are rebuilt in people's order, each the avatar URL or
        // else the id as text; a person with id 7 and no avatar gives "7". No people, or absent
        // people, gives an empty list.
        if ((mask & 16384) == 0) {
            List<String> keys = new ArrayList<>(this.people.size());
            for (PersonDetails p : this.people) {
                keys.add(p.getCacheKey());
            }
            this.peopleCacheKeys = keys;
        } else {
            this.peopleCacheKeys = peopleCacheKeys;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PingResult)) {
            return false;
        }
        PingResult that = (PingResult) other;
        return id == that.id && named == that.named && unreadCount == that.unreadCount
            && Objects.equals(appUrl, that.appUrl) && Objects.equals(editTitleUrl, that.editTitleUrl)
            && Objects.equals(person, that.person) && Objects.equals(people, that.people)
            && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(avatarUrl, that.avatarUrl)
            && Objects.equals(status, that.status) && Objects.equals(textExcerpt, that.textExcerpt)
            && Objects.equals(title, that.title) && Objects.equals(unreadUrl, that.unreadUrl)
            && Objects.equals(updatedAt, that.updatedAt) && Objects.equals(peopleCacheKeys, that.peopleCacheKeys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, appUrl, editTitleUrl, person, people, named, imageUrl, avatarUrl, status, textExcerpt,
            title, unreadCount, unreadUrl, updatedAt, peopleCacheKeys);
    }

    /**
     * Leaves out the URLs other than appUrl, the excerpt, status and peopleCacheKeys.
     */
    @Override
    public String toString() {
        return "PingResult(id=" + id + ", appUrl=" + appUrl + ", title=" + title + ", people=" + people
            + ", unreadCount=" + unreadCount + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CircleSerializer.instance;
        }
    }
}
