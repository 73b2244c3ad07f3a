/*
 * Immutable value holding search parameters: a required query, sort and time range, three optional
 * ids and a chat-exclusion flag. It has value-based equality, hashing and a readable string form,
 * and equals and hashCode use the same seven fields so equal inputs hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchInput {
    public final String query;
    public final String recordingTypeId;
    public final String personId;
    public final String projectId;
    public final boolean excludeChat;
    public final MatchMode sort;
    public final TimeRange since;

    public SearchInput(String query, String recordingTypeId, String personId, String projectId,
            boolean excludeChat, MatchMode sort, TimeRange since) {
        // getClass() throws NullPointerException on null, so query, sort and since must be
        // non-null; the three id fields may be null.
        query.getClass();
        sort.getClass();
        since.getClass();
        this.query = query;
        this.recordingTypeId = recordingTypeId;
        this.personId = personId;
        this.projectId = projectId;
        this.excludeChat = excludeChat;
        this.sort = sort;
        this.since = since;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchInput)) return false;

        SearchInput that = (SearchInput) other;
        if (!Intrinsics.areEqual(query, that.query)) return false;
        if (!Intrinsics.areEqual(recordingTypeId, that.recordingTypeId)) return false;
        if (!Intrinsics.areEqual(personId, that.personId)) return false;
        if (!Intrinsics.areEqual(projectId, that.projectId)) return false;
        if (excludeChat != that.excludeChat) return false;
        // sort and since are compared by identity, not by equals().
        if (sort != that.sort) return false;
        if (since != that.since) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // query is hashed without a null check because the constructor rejects null, while null
        // ids add 0; for example, a query hash of 97 with a null recordingTypeId gives 97*31+0 =
        // 3007.
        int result = query.hashCode();
        int hash = recordingTypeId != null ? recordingTypeId.hashCode() : 0;
        result = result * 31 + hash;

        String idCheck = personId;
        int personHash = idCheck != null ? idCheck.hashCode() : 0;
        result = result * 31 + personHash;

        String projectCheck = projectId;
        int projectHash = projectCheck != null ? projectCheck.hashCode() : 0;
        result = result * 31 + projectHash;

        result = StringFormatter.combineBoolean(result * 31, 31, excludeChat);
        result = (result + sort.hashCode()) * 31;

        return result + since.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelpers.begin("SearchInput(query=", query, ", recordingTypeId=", recordingTypeId, ", personId=");
        StringConcat.appendFour(sb, personId, ", projectId=", projectId, ", excludeChat=");
        sb.append(excludeChat).append(", sort=").append(sort).append(", since=").append(since).append(")");
        return sb.toString();
    }
}
