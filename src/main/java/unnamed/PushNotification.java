/*
 * Immutable Parcelable value holding the contents of a push notification plus a cachedHash
 * computed once in the constructor. equals, hashCode and toString cover the eleven constructor
 * fields and leave cachedHash out, while writeToParcel writes those same fields in a fixed order
 * that any reader must follow. cachedHash depends on the type: Ping notifications key it on an id
 * parsed from url, all others on the full hashCode.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import links.ChatUrls;

public final /* data */ class PushNotification implements Parcelable {
    
    // Parcelable representation of a push notification.

    public static final Parcelable.Creator<PushNotification> CREATOR = new ParcelCreator((byte) 27);

    public final PushKind type;
    public final String title;
    public final String body;
    public final String url;
    public final long accountId;
    public final String channelId;
    public final int priority;
    public final String person;
    public final String imageUrl;
    public final String unreadUrl;
    public final String replyUrl;
    /**
     * Not part of equality, hashing or the parcel; a Ping whose url is null or yields no id from
     * ChatUrls.match gets 0.
     */
    public final int cachedHash;

    public PushNotification(PushKind type, String title, String body, String url,
                             long accountId, String channelId, int priority,
                             String person, String imageUrl, String unreadUrl,
                             String replyUrl) {
        // Only type, title, body and channelId are checked and throw when null; url, person,
        // imageUrl, unreadUrl and replyUrl may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.type = type;
        this.title = title;
        this.body = body;
        this.url = url;
        this.accountId = accountId;
        this.channelId = channelId;
        this.priority = priority;
        this.person = person;
        this.imageUrl = imageUrl;
        this.unreadUrl = unreadUrl;
        this.replyUrl = replyUrl;

        // For Ping notifications cachedHash is the hash of the id parsed from the url,
        // otherwise it is the hash code of the whole notification.
        final int cachedHash;
        switch (type) {
            case Ping:
                // A null url skips matching entirely.
                Long circleId = url != null ? ChatUrls.match(url) : null;
                // Long.hashCode XORs the high and low halves, so id 5 gives 5; two Ping
                // notifications with the same parsed id share a cachedHash even when other fields
                // differ.
                cachedHash = circleId != null ? circleId.hashCode() : 0;
                break;
            default:
                // Must stay after every field assignment above, since hashCode reads them; run
                // earlier it would see nulls and zeros.
                cachedHash = this.hashCode();
                break;
        }
        this.cachedHash = cachedHash;
    }

    /**
     * Compares every field except cachedHash, which is derived from the others; nullable strings
     * go through Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PushNotification)) return false;
        PushNotification rhs = (PushNotification) other;
        return type != rhs.type ? false :
                !Intrinsics.areEqual(title, rhs.title) ? false :
                        !Intrinsics.areEqual(body, rhs.body) ? false :
                                !Intrinsics.areEqual(url, rhs.url) ? false :
                                        accountId != rhs.accountId ? false :
                                                !Intrinsics.areEqual(channelId, rhs.channelId) ? false :
                                                        priority != rhs.priority ? false :
                                                                !Intrinsics.areEqual(person, rhs.person) ? false :
                                                                        !Intrinsics.areEqual(imageUrl, rhs.imageUrl) ? false :
                                                                                !Intrinsics.areEqual(unreadUrl, rhs.unreadUrl) ? false :
                                                                                        !Intrinsics.areEqual(replyUrl, rhs.replyUrl) ? false :
                                                                                                true;
    }

    @Override
    public int hashCode() {
        // Combines the same eleven fields equals compares, in declaration order with multiplier
        // 31, adding 0 for each null nullable string, so equal notifications hash equally.
        int h = StringConcat.hashString(StringConcat.hashString(type.hashCode() * 31, 31, title), 31, body);
        h = StringUtils.addLongHash((h + (url == null ? 0 : url.hashCode())) * 31, accountId, 31);
        h = StringConcat.hashString(h, 31, channelId);
        h = StringFormatter.combine(priority, h, 31);
        h = (h + (person == null ? 0 : person.hashCode())) * 31;
        h = (h + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        h = (h + (unreadUrl == null ? 0 : unreadUrl.hashCode())) * 31;
        return h + (replyUrl == null ? 0 : replyUrl.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PushNotification(type=").append(type);
        sb.append(", title=").append(title);
        sb.append(", body=").append(body);
        sb.append(", url=").append(url);
        sb.append(", accountId=").append(accountId);
        sb.append(", channelId=").append(channelId);
        sb.append(", priority=").append(priority);
        sb.append(", person=").append(person);
        sb.append(", imageUrl=").append(imageUrl);
        sb.append(", unreadUrl=").append(unreadUrl);
        sb.append(", replyUrl=").append(replyUrl);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The type writes itself first, so reading must start with the type before title.
        type.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(body);
        // writeString accepts null, so the nullable fields need no presence flag.
        dest.writeString(url);
        dest.writeLong(accountId);
        dest.writeString(channelId);
        dest.writeInt(priority);
        dest.writeString(person);
        dest.writeString(imageUrl);
        dest.writeString(unreadUrl);
        dest.writeString(replyUrl);
    }
}
