package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a search asks for: the typed query, the recording type, project and person to narrow it to
 * (a null project or person means all), whether chats are left out, the order of the results and
 * how far back they go.
 */
public final class FilterState {
    public final String query;
    public final RecordingTypeUiModel recordingType;
    public final ProjectFilter project;
    public final PersonFilter person;
    public final boolean excludeChat;
    public final MatchMode matchMode;
    public final TimeRange date;

    public FilterState(String query, RecordingTypeUiModel recordingType, ProjectFilter project, PersonFilter person, boolean excludeChat, MatchMode matchMode, TimeRange date) {
        query.getClass();
        recordingType.getClass();
        matchMode.getClass();
        date.getClass();
        this.query = query;
        this.recordingType = recordingType;
        this.project = project;
        this.person = person;
        this.excludeChat = excludeChat;
        this.matchMode = matchMode;
        this.date = date;
    }

    /**
     * A copy of state with the given values, except that each set bit of mask (bit 0 the query, in
     * field order up to bit 6 the date) keeps state's own value.
     */
    public static FilterState copy$default(FilterState state, String query, RecordingTypeUiModel recordingType, ProjectFilter project, PersonFilter person, boolean excludeChat, MatchMode matchMode, TimeRange date, int mask) {
        return new FilterState(
                (mask & 1) != 0 ? state.query : query,
                (mask & 2) != 0 ? state.recordingType : recordingType,
                (mask & 4) != 0 ? state.project : project,
                (mask & 8) != 0 ? state.person : person,
                (mask & 16) != 0 ? state.excludeChat : excludeChat,
                (mask & 32) != 0 ? state.matchMode : matchMode,
                (mask & 64) != 0 ? state.date : date);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterState)) {
            return false;
        }
        FilterState that = (FilterState) other;
        return this.query.equals(that.query) && this.recordingType.equals(that.recordingType)
                && Intrinsics.areEqual(this.project, that.project) && Intrinsics.areEqual(this.person, that.person)
                && this.excludeChat == that.excludeChat && this.matchMode == that.matchMode && this.date == that.date;
    }

    @Override
    public final int hashCode() {
        int result = this.query.hashCode() * 31 + this.recordingType.hashCode();
        result = result * 31 + (this.project == null ? 0 : this.project.hashCode());
        result = result * 31 + (this.person == null ? 0 : this.person.hashCode());
        result = result * 31 + Boolean.hashCode(this.excludeChat);
        result = result * 31 + this.matchMode.hashCode();
        return result * 31 + this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "FilterState(query=" + this.query + ", recordingType=" + this.recordingType + ", project=" + this.project
                + ", person=" + this.person + ", excludeChat=" + this.excludeChat + ", matchMode=" + this.matchMode
                + ", date=" + this.date + ")";
    }
}
