/*
 * Gson model of search metadata: five default label strings and two lists of SearchMetadataPair
 * for file and recording search types, each with a plain getter and setter and no validation.
 */
package com.evberio.bc3.models.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchMetadata {
    /**
     * None of the label fields has an initializer, so each stays null when its key is missing from
     * the JSON.
     */
    @SerializedName("default_bucket_label")
    private String defaultBucketLabel;
    @SerializedName("default_circle_label")
    private String defaultCircleLabel;
    @SerializedName("default_creator_label")
    private String defaultCreatorLabel;
    @SerializedName("default_file_type_label")
    private String defaultFileTypeLabel;
    @SerializedName("default_type_label")
    private String defaultTypeLabel;

    /**
     * Starts as Kotlin's immutable empty list, so getFileTypes returns a non-null list when
     * file_search_types is absent. Adding to that list throws UnsupportedOperationException, so
     * callers change it by passing a new list to setFileTypes.
     */
    @SerializedName("file_search_types")
    private List<SearchMetadataPair> fileTypes = CollectionsKt.emptyList();
    /**
     * Same empty-list default as fileTypes, applied when recording_search_types is absent.
     */
    @SerializedName("recording_search_types")
    private List<SearchMetadataPair> recordingTypes = CollectionsKt.emptyList();

    public final String getDefaultBucketLabel() {
        return defaultBucketLabel;
    }

    public final void setDefaultBucketLabel(String defaultBucketLabel) {
        this.defaultBucketLabel = defaultBucketLabel;
    }

    public final String getDefaultCircleLabel() {
        return defaultCircleLabel;
    }

    public final void setDefaultCircleLabel(String defaultCircleLabel) {
        this.defaultCircleLabel = defaultCircleLabel;
    }

    public final String getDefaultCreatorLabel() {
        return defaultCreatorLabel;
    }

    public final void setDefaultCreatorLabel(String defaultCreatorLabel) {
        this.defaultCreatorLabel = defaultCreatorLabel;
    }

    public final String getDefaultFileTypeLabel() {
        return defaultFileTypeLabel;
    }

    public final void setDefaultFileTypeLabel(String defaultFileTypeLabel) {
        this.defaultFileTypeLabel = defaultFileTypeLabel;
    }

    public final String getDefaultTypeLabel() {
        return defaultTypeLabel;
    }

    public final void setDefaultTypeLabel(String defaultTypeLabel) {
        this.defaultTypeLabel = defaultTypeLabel;
    }

    public final List<SearchMetadataPair> getFileTypes() {
        return fileTypes;
    }

    /**
     * Stores the given reference as is, null included, and does not copy it.
     */
    public final void setFileTypes(List<SearchMetadataPair> list) {
        fileTypes = list;
    }

    public final List<SearchMetadataPair> getRecordingTypes() {
        return recordingTypes;
    }

    /**
     * Stores the given reference without copying it; a null here replaces the empty-list default.
     */
    public final void setRecordingTypes(List<SearchMetadataPair> list) {
        recordingTypes = list;
    }
}
