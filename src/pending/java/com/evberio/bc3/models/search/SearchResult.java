/*
 * Gson model of one search hit that extends Recording with file, person, project, text and
 * completion fields. Besides its accessors, it derives display facts. contentExcerpt picks the
 * description or the content text depending on the type from Recording.getType, and the is*
 * methods classify the hit by which fields are present. The helpers only read fields: raw text
 * goes through HtmlUtils into new strings, and the stored values are left unchanged.
 */
package com.evberio.bc3.models.search;

import com.evberio.bc3.models.Person;
import com.evberio.bc3.models.Recording;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.models.projects.Project;
import com.evberio.bc3.util.HtmlUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchResult extends Recording {
    @SerializedName("app_download_url")
    private Url appDownloadUrl;
    /**
     * Boxed, so it stays null rather than 0 when byte_size is missing.
     */
    @SerializedName("byte_size")
    private Long byteSize;
    @SerializedName("completed")
    private boolean completed;
    @SerializedName("completed_ratio")
    private String completedRatio;
    @SerializedName("content")
    private String content;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("filename")
    private String fileName;
    @SerializedName("height")
    private String height;
    @SerializedName("person")
    private Person person;
    @SerializedName("plain_text_content")
    private String plainTextContent;
    @SerializedName("plain_text_description")
    private String plainTextDescription;
    @SerializedName("project")
    private Project project;
    @SerializedName("subject")
    private String subject;
    @SerializedName("summary")
    private String summary;
    @SerializedName("width")
    private String width;

    /**
     * Starts as an immutable empty list, so isAttachableFile can call isEmpty when the attachments
     * key is absent.
     */
    @SerializedName("attachments")
    private List<SearchAttachment> attachments = CollectionsKt.emptyList();

    /*************************
     * Computed helpers
     *************************/

    public final String contentExcerpt() {
        // Both excerpts are built before the type is checked. Each one falls back to "" when its
        // source field is null or either HtmlUtils step returns null.
        String todoExcerpt = "";

        if (plainTextDescription != null) {
            String stripped = HtmlUtils.stripHtml(plainTextDescription);
            String collapsed = stripped != null ? HtmlUtils.collapseWhitespace(stripped) : null;
            if (collapsed != null) {
                todoExcerpt = collapsed;
            }
        }

        String genericExcerpt = "";
        if (plainTextContent != null) {
            String stripped = HtmlUtils.stripHtml(plainTextContent);
            String collapsed = stripped != null ? HtmlUtils.collapseWhitespace(stripped) : null;
            if (collapsed != null) {
                genericExcerpt = collapsed;
            }
        }

        String type = getType();

        // To-dos show their description, everything else its content
        String fixedType = type != null ? HtmlUtils.normalizeType(type) : null;
        if (!"todo".equals(fixedType)) {
            return genericExcerpt;
        }

        return todoExcerpt;
    }

    /**
     * True only when there is no filename but at least one attachment. It relies on attachments
     * being non-null.
     */
    public final boolean isAttachableFile() {
        boolean hasFileId = fileName != null;
        return !hasFileId && !attachments.isEmpty();
    }

    public final boolean isPerson() {
        return person != null;
    }

    public final boolean isProject() {
        return project != null;
    }

    /**
     * Needs both filename and content_type. Because isAttachableFile needs fileName to be null, a
     * hit is never both attachable and standalone.
     */
    public final boolean isStandaloneFile() {
        boolean hasFileId = fileName != null;
        boolean hasContentType = contentType != null;
        return hasFileId && hasContentType;
    }

    /*************************
     * Accessors
     *************************/

    public final Url getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public final void setAppDownloadUrl(Url url) {
        appDownloadUrl = url;
    }

    public final List<SearchAttachment> getAttachments() {
        return attachments;
    }

    public final void setAttachments(List<SearchAttachment> list) {
        attachments = list;
    }

    public final Long getByteSize() {
        return byteSize;
    }

    public final void setByteSize(Long j) {
        byteSize = j;
    }

    public final boolean getCompleted() {
        return completed;
    }

    public final void setCompleted(boolean z) {
        completed = z;
    }

    public final String getCompletedRatio() {
        return completedRatio;
    }

    public final void setCompletedRatio(String str) {
        completedRatio = str;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String str) {
        content = str;
    }

    public final String getContentType() {
        return contentType;
    }

    public final void setContentType(String str) {
        contentType = str;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String str) {
        fileName = str;
    }

    public final String getHeight() {
        return height;
    }

    public final void setHeight(String str) {
        height = str;
    }

    public final Person getPerson() {
        return person;
    }

    public final void setPerson(Person person) {
        this.person = person;
    }

    public final String getPlainTextContent() {
        return plainTextContent;
    }

    public final void setPlainTextContent(String str) {
        plainTextContent = str;
    }

    public final Project getProject() {
        return project;
    }

    public final void setProject(Project project) {
        this.project = project;
    }

    public final String getSubject() {
        return subject;
    }

    public final void setSubject(String str) {
        subject = str;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setSummary(String str) {
        summary = str;
    }

    public final String getWidth() {
        return width;
    }

    public final void setWidth(String str) {
        width = str;
    }

    /**
     * Widens the inherited hashCode from int to long with sign extension, so the id is only as
     * distinct as that hashCode. For example, a hash of -5 gives -5L.
     */
    public final long stableId() {
        return hashCode();
    }
}
