/*
 * Gson model of one attachment. JSON keys map onto fields through SerializedName, and plain
 * getters and setters expose them. Identity is the file URI alone, so equals and hashCode depend
 * only on that field. A LiveData flag sits beside the fields and stays outside the JSON.
 */
package com.evberio.bc3.models;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Attachment {

    @SerializedName("attachable_sgid")
    private String attachableSgid;
    @SerializedName("captionable")
    private boolean captionable;
    @SerializedName("description")
    private String description;
    @SerializedName("extension")
    private String extension;
    @SerializedName("file_uri")
    private String fileUri;
    /**
     * Integer rather than int, so a missing groupId stays null instead of reading as 0.
     */
    @SerializedName("groupId")
    private Integer groupId;
    @SerializedName("jobTag")
    private String jobTag;
    @SerializedName("name")
    private String name;
    /**
     * Transient, so Gson neither writes nor reads it. Each instance starts with its own fresh
     * LiveData, and setFinished replaces the whole holder rather than its value.
     */
    private transient MutableLiveData<Boolean> isFinished = new MutableLiveData<>();

    public final String getAttachableSgid() {
        return attachableSgid;
    }

    public final boolean getCaptionable() {
        return captionable;
    }

    public final String getDescription() {
        return description;
    }

    public final String getExtension() {
        return extension;
    }

    public final String getFileUri() {
        return fileUri;
    }

    public final Integer getGroupId() {
        return groupId;
    }

    public final String getJobTag() {
        return jobTag;
    }

    public final String getName() {
        return name;
    }

    public final MutableLiveData<Boolean> isFinished() {
        return isFinished;
    }

    public final void setAttachableSgid(String attachableSgid) {
        this.attachableSgid = attachableSgid;
    }

    public final void setCaptionable(boolean captionable) {
        this.captionable = captionable;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setExtension(String extension) {
        this.extension = extension;
    }

    public final void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public final void setFinished(MutableLiveData<Boolean> finished) {
        isFinished = finished;
    }

    public final void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public final void setJobTag(String jobTag) {
        this.jobTag = jobTag;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another Attachment whose fileUri matches, with null matching null; the
        // other fields play no part.
        return this == obj || (Intrinsics.areEqual(obj != null ? obj.getClass() : null, Attachment.class) && (obj instanceof Attachment) && Intrinsics.areEqual(fileUri, ((Attachment) obj).fileUri));
    }

    @Override
    public int hashCode() {
        String fileUri = this.fileUri;
        // fileUri must be set before hashing, for example before adding to a HashSet, because
        // checkNotNull throws a NullPointerException when it is null.
        Intrinsics.checkNotNull(fileUri);
        return fileUri.hashCode();
    }
}
