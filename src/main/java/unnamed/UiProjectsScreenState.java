/*
 * Immutable screen state implementing UiState, made of ten final fields, a short constructor for
 * the initial state, and a static copy that rebuilds the object using a bitmask to choose which
 * values to keep. equals, hashCode and toString cover all ten fields, so two states built from
 * equal parts compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UiProjectsScreenState implements UiState {
    public final MessageFormatter title;
    public final MessageFormatter filterHint;
    public final List filterChoices;
    public final TabItem selectedFilter;
    public final List projects;
    public final boolean grouped;
    public final ResourceText emptyMessage;
    public final boolean loading;
    public final MessageHolder error;
    public final AppInsets appInsets;

    /**
     * Builds the initial state: an empty project list, not grouped, no empty message, loading set
     * to true, no error and a new AppInsets; the ResourceText arguments fill the MessageFormatter
     * fields.
     */
    public UiProjectsScreenState(ResourceText title, ResourceText filterHint, List filterChoices, TabItem selectedFilter) {
        this(title, filterHint, filterChoices, selectedFilter, CollectionsKt.emptyList(), false, null, true, null, new AppInsets());
    }

    public UiProjectsScreenState(MessageFormatter title, MessageFormatter filterHint, List filterChoices, TabItem selectedFilter, List projects, boolean grouped, ResourceText emptyMessage, boolean loading, MessageHolder error, AppInsets appInsets) {
        this.title = title;
        this.filterHint = filterHint;
        this.filterChoices = filterChoices;
        this.selectedFilter = selectedFilter;
        this.projects = projects;
        this.grouped = grouped;
        this.emptyMessage = emptyMessage;
        this.loading = loading;
        this.error = error;
        this.appInsets = appInsets;
    }

    /**
     * Each argument from selectedFilter to appInsets is used only when its mask bit is clear; a
     * set bit keeps the value from state instead. Bits 8, 16, 32, 64, 128, 0x100 and 0x200 map to
     * those seven fields in order, while title, filterHint and filterChoices are always taken from
     * state. For example, to change only loading to false, pass loading=false with mask 0x378,
     * which has every one of those bits set except 128.
     */
    public static UiProjectsScreenState copy(UiProjectsScreenState state, TabItem selectedFilter, ArrayList projects, boolean grouped, ResourceText emptyMessage, boolean loading, MessageHolder error, AppInsets appInsets, int mask) {
        TabItem newFilter = selectedFilter;
        if ((mask & 8) != 0) {
            newFilter = state.selectedFilter;
        }

        List newProjects = projects;
        if ((mask & 16) != 0) {
            newProjects = state.projects;
        }

        boolean newGrouped = grouped;
        if ((mask & 32) != 0) {
            newGrouped = state.grouped;
        }

        ResourceText newEmptyMessage = emptyMessage;
        if ((mask & 64) != 0) {
            newEmptyMessage = state.emptyMessage;
        }

        boolean newLoading = loading;
        if ((mask & 128) != 0) {
            newLoading = state.loading;
        }

        MessageHolder newError = error;
        if ((mask & 0x100) != 0) {
            newError = state.error;
        }

        AppInsets newInsets = appInsets;
        if ((mask & 0x200) != 0) {
            newInsets = state.appInsets;
        }

        // The constructor stores references directly, so the new object shares the list and other
        // field objects of state and of the arguments.
        return new UiProjectsScreenState(state.title, state.filterHint, state.filterChoices, newFilter, newProjects, newGrouped, newEmptyMessage, newLoading, newError, newInsets);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true before any field is compared.
        if (this == other) {
            return true;
        }
        // This also covers null, because instanceof is false for null.
        if (!(other instanceof UiProjectsScreenState)) {
            return false;
        }
        UiProjectsScreenState uiProjectsScreenState = (UiProjectsScreenState) other;
        // selectedFilter is compared by identity, not equals(); the other object fields use Intrinsics.areEqual.
        return Intrinsics.areEqual(this.title, uiProjectsScreenState.title) &&
                Intrinsics.areEqual(this.filterHint, uiProjectsScreenState.filterHint) &&
                Intrinsics.areEqual(this.filterChoices, uiProjectsScreenState.filterChoices) &&
                this.selectedFilter == uiProjectsScreenState.selectedFilter &&
                Intrinsics.areEqual(this.projects, uiProjectsScreenState.projects) &&
                this.grouped == uiProjectsScreenState.grouped &&
                Intrinsics.areEqual(this.emptyMessage, uiProjectsScreenState.emptyMessage) &&
                this.loading == uiProjectsScreenState.loading &&
                Intrinsics.areEqual(this.error, uiProjectsScreenState.error) &&
                Intrinsics.areEqual(this.appInsets, uiProjectsScreenState.appInsets);
    }

    @Override
    public final int hashCode() {
        // title, filterHint, selectedFilter and appInsets are dereferenced without a null check,
        // so a state with any of them null throws NullPointerException here; emptyMessage and
        // error are guarded.
        int result = title.hashCode() * 31;
        result = HashCodes.mixHash((filterHint.hashCode() + result) * 31, 31, filterChoices);
        result = HashCodes.mixBoolean(HashCodes.mixHash((selectedFilter.hashCode() + result) * 31, 31, projects), 31, grouped);
        ResourceText message = emptyMessage;
        // emptyMessage contributes only its id, hashed with Integer.hashCode, rather than its own
        // hashCode; a null emptyMessage contributes 0.
        result = HashCodes.mixBoolean((result + (message == null ? 0 : Integer.hashCode(message.id))) * 31, 31, loading);
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        return appInsets.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order.
        return "UiProjectsScreenState(" +
                "title=" + this.title +
                ", filterHint=" + this.filterHint +
                ", filterChoices=" + this.filterChoices +
                ", selectedFilter=" + this.selectedFilter +
                ", projects=" + this.projects +
                ", grouped=" + this.grouped +
                ", emptyMessage=" + this.emptyMessage +
                ", loading=" + this.loading +
                ", error=" + this.error +
                ", appInsets=" + this.appInsets +
                ')';
    }
}
