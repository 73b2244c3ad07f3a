package unnamed;

/**
 * List header value. equals and hashCode must cover the same fields, so a new field has to be
 * added to both.
 */
public final class UiTodoListHeader extends TypeNamedKey {
    /**
     * Returned by keyValue and dereferenced in equals and hashCode, so a null headerId passes the
     * constructor but throws NullPointerException in either of those methods.
     */
    public final ValueWrapper headerId;
    public final ParentId parentId;
    public final Text title;
    public final Text description;
    public final String appUrl;
    public final String descriptionUrl;
    public final String editUrl;
    /**
     * Stored as given with no range check; equals compares it with Float.compare and hashCode
     * passes it to DataClassFormat.mixFloatHash.
     */
    public final float completedRatio;
    public final ListColor color;
    /**
     * Both counts are plain ints, compared with != in equals and folded with
     * IntHashHelpers.mixIntHash in hashCode.
     */
    public final int uncompletedCount;
    public final int commentsCount;
    public final String commentsAppUrl;
    public final HeaderContextMenu contextMenu;
    public final AddConfig addOrEditRequest;
    public final ClientVisibility clientVisibility;
    public final String editClientVisibilityUrl;

    public UiTodoListHeader(ValueWrapper headerId, ParentId parentId, Text title, Text description, String appUrl, String descriptionUrl, String editUrl, float completedRatio, ListColor color, int uncompletedCount, int commentsCount, String commentsAppUrl, HeaderContextMenu contextMenu, AddConfig addOrEditRequest, ClientVisibility clientVisibility, String editClientVisibilityUrl) {
        super();
        // parentId, appUrl and commentsAppUrl fail fast with NullPointerException before any field
        // is set. The other fields have no check here.
        parentId.getClass();
        appUrl.getClass();
        commentsAppUrl.getClass();
        // Assignment starts only after all three null checks have passed, so a rejected argument
        // means no object is built.
        this.headerId = headerId;
        this.parentId = parentId;
        this.title = title;
        this.description = description;
        this.appUrl = appUrl;
        this.descriptionUrl = descriptionUrl;
        this.editUrl = editUrl;
        this.completedRatio = completedRatio;
        this.color = color;
        this.uncompletedCount = uncompletedCount;
        this.commentsCount = commentsCount;
        this.commentsAppUrl = commentsAppUrl;
        this.contextMenu = contextMenu;
        this.addOrEditRequest = addOrEditRequest;
        this.clientVisibility = clientVisibility;
        this.editClientVisibilityUrl = editClientVisibilityUrl;
    }

    /**
     * headerId is the identity key for this header.
     */
    @Override // unnamed.TypeNamedKey
    public final ComposeExtension keyValue() {
        return this.headerId;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at the end without reading any field, so an object equals
        // itself even when its unchecked fields are null.
        if (this != o) {
            // instanceof is false for a null argument, so equals(null) returns false here before
            // any field is touched.
            if (!(o instanceof UiTodoListHeader))
                return false;
            UiTodoListHeader uiTodoListHeader = (UiTodoListHeader) o;
            // headerId, title, descriptionUrl, editUrl, color and addOrEditRequest are
            // dereferenced directly, so they must not be null.
            if (!this.headerId.equals(uiTodoListHeader.headerId))
                return false;
            // parentId and appUrl are non-null after construction, yet they go through the
            // null-safe helper just like the nullable fields.
            if (!ComposeUtils.equalsNullSafe(this.parentId, uiTodoListHeader.parentId))
                return false;
            if (!this.title.equals(uiTodoListHeader.title))
                return false;
            if (!ComposeUtils.equalsNullSafe(this.description, uiTodoListHeader.description))
                return false;
            if (!ComposeUtils.equalsNullSafe(this.appUrl, uiTodoListHeader.appUrl))
                return false;
            if (!this.descriptionUrl.equals(uiTodoListHeader.descriptionUrl))
                return false;
            if (!this.editUrl.equals(uiTodoListHeader.editUrl))
                return false;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. A plain ==
            // would reverse both cases.
            if (Float.compare(this.completedRatio, uiTodoListHeader.completedRatio) != 0)
                return false;
            if (!this.color.equals(uiTodoListHeader.color))
                return false;
            // Counts compare by value, so two headers differing only in uncompletedCount, for
            // example 3 against 4, are not equal.
            if (this.uncompletedCount != uiTodoListHeader.uncompletedCount)
                return false;
            if (this.commentsCount != uiTodoListHeader.commentsCount)
                return false;
            if (!ComposeUtils.equalsNullSafe(this.commentsAppUrl, uiTodoListHeader.commentsAppUrl))
                return false;
            // The last four checks are nested under the contextMenu match. Any mismatch among them
            // falls through to the false below.
            if (ComposeUtils.equalsNullSafe(this.contextMenu, uiTodoListHeader.contextMenu)) {
                if (!this.addOrEditRequest.equals(uiTodoListHeader.addOrEditRequest))
                    return false;
                // clientVisibility is compared by reference, not with equals.
                if (this.clientVisibility == uiTodoListHeader.clientVisibility
                        && ComposeUtils.equalsNullSafe(this.editClientVisibilityUrl, uiTodoListHeader.editClientVisibilityUrl))
                    return true;
            }
            // Reached when contextMenu, clientVisibility or editClientVisibilityUrl differ.
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. A null description, contextMenu,
     * clientVisibility or editClientVisibilityUrl contributes 0.
     */
    @Override
    public final int hashCode() {
        // Each step computes (accumulated + fieldHash) * 31. For example, a headerId hash of 2
        // gives 62, and a parentId hash of 1 then gives (1 + 62) * 31 = 1953 before title is mixed
        // in.
        int idHash = this.headerId.hashCode() * 31;
        // title is hashed through its text field, while equals compares the whole Text.
        int titleHash = DataClassHelpers.mixHash((this.parentId.hashCode() + idHash) * 31, 31, this.title.text);
        Text description = this.description;
        // A null description adds 0 before the multiply. The non-null case hashes description.text
        // rather than the whole Text, matching how title is handled.
        int urlsHash = DataClassHelpers.mixHash(DataClassHelpers.mixHash(DataClassHelpers.mixHash((titleHash + (description == null ? 0 : description.text.hashCode())) * 31, 31, this.appUrl), 31, this.descriptionUrl), 31, this.editUrl);
        int ratioHash = DataClassFormat.mixFloatHash(this.completedRatio, urlsHash, 31);
        // color is dereferenced directly, so it must not be null here, just as in equals.
        int colorHash = (this.color.hashCode() + ratioHash) * 31;
        int uncompletedHash = IntHashHelpers.mixIntHash(this.uncompletedCount, colorHash, 31);
        int commentsHash = DataClassHelpers.mixHash(IntHashHelpers.mixIntHash(this.commentsCount, uncompletedHash, 31), 31, this.commentsAppUrl);
        HeaderContextMenu contextMenu = this.contextMenu;
        // Only the menu items feed the hash, while equals compares the whole contextMenu.
        int menuHash = (commentsHash + (contextMenu == null ? 0 : contextMenu.items.hashCode())) * 31;
        // addOrEditRequest is likewise dereferenced without a null check.
        int requestHash = (this.addOrEditRequest.hashCode() + menuHash) * 31;
        ClientVisibility clientVisibility = this.clientVisibility;
        int visibilityHash = (requestHash + (clientVisibility == null ? 0 : clientVisibility.hashCode())) * 31;
        String str3 = this.editClientVisibilityUrl;
        // The last field is added without the trailing * 31. A null editClientVisibilityUrl leaves
        // visibilityHash unchanged.
        return visibilityHash + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // headerId is printed under the label "id".
        StringBuilder sb = new StringBuilder("UiTodoListHeader(id=");
        sb.append(this.headerId);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", appUrl=");
        DataClassHelpers.appendFields(sb, this.appUrl, ", descriptionUrl=", this.descriptionUrl, ", editUrl=");
        sb.append(this.editUrl);
        sb.append(", completedRatio=");
        // The float is appended with StringBuilder's float formatting, so NaN prints as "NaN" and
        // negative zero as "-0.0".
        sb.append(this.completedRatio);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", uncompletedCount=");
        sb.append(this.uncompletedCount);
        sb.append(", commentsCount=");
        sb.append(this.commentsCount);
        sb.append(", commentsAppUrl=");
        sb.append(this.commentsAppUrl);
        sb.append(", contextMenu=");
        sb.append(this.contextMenu);
        sb.append(", addOrEditRequest=");
        sb.append(this.addOrEditRequest);
        sb.append(", clientVisibility=");
        sb.append(this.clientVisibility);
        sb.append(", editClientVisibilityUrl=");
        sb.append(this.editClientVisibilityUrl);
        // The closing parenthesis matches the one opened after the class name in the first append.
        sb.append(")");
        return sb.toString();
    }
}
