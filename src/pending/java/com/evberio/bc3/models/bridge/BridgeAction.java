/*
 * Describes one action offered by the bridge JSON and turns its actionType into native UI choices.
 * icon() picks an overflow-menu drawable, and defaultMenuId() picks a fixed menu id for the few
 * actions shown through native controls. isCreateAction() and shouldExclude() let Page decide
 * which actions to keep. initDefaultMenuId() must run before menuId is read, as
 * Page.primaryActions does.
 */
package com.evberio.bc3.models.bridge;

import com.evberio.bc3.R;
import com.evberio.bc3.models.Url;
import com.google.gson.annotations.SerializedName;

public class BridgeAction {
    // These are the "actionType" values known by the native client.
    // They are not the same as "type" from json. They indicate a standard UI
    // reserved for certain actions like "archive", "delete", etc
    public static final String ACTION_UNKNOWN = "";
    /**
     * Some action strings equal type or method strings ("delete", "edit", "add"). This does not
     * matter, because each constant is compared only against its own field.
     */
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_EDIT = "edit";
    public static final String ACTION_BOOKMARK = "bookmark";
    public static final String ACTION_UNBOOKMARK = "unbookmark";
    public static final String ACTION_FOLLOW = "follow";
    public static final String ACTION_UNFOLLOW = "unfollow";
    public static final String ACTION_PEOPLE = "people";
    public static final String ACTION_NOTIFY = "notify";
    public static final String ACTION_DELETE_DRAFT = "delete-draft";
    public static final String ACTION_PUBLISH_DRAFT = "publish-draft";
    public static final String ACTION_MOVE = "move";
    public static final String ACTION_COPY = "copy";
    public static final String ACTION_INSERT = "insert";
    public static final String ACTION_ARCHIVE = "archive";
    public static final String ACTION_ADD = "add";
    public static final String ACTION_RENAME = "rename";

    public static final String ACTION_ARCHIVED = "archived";
    public static final String ACTION_RESTORE_ARCHIVED = "restore-archived";

    public static final String ACTION_DELETED = "deleted";
    public static final String ACTION_RESTORE_DELETED = "restore-deleted";

    public static final String ACTION_NOTIFY_CLIENT = "notify-client";
    public static final String ACTION_NOTIFY_EVERY = "notify-every";
    public static final String ACTION_EMAIL= "email";
    public static final String ACTION_TOOLS = "tools";
    public static final String ACTION_CLIENT = "client";
    public static final String ACTION_WEBHOOKS = "webhooks";

    public static final String ACTION_SUBSCRIBE = "subscribe";
    public static final String ACTION_UNSUBSCRIBE = "unsubscribe";

    public static final String ACTION_LINK = "link";

    // These are the "type" values coming from the bridge JSON
    public static final String TYPE_UNKNOWN = "";
    public static final String TYPE_NEW = "new";
    public static final String TYPE_EDIT = "edit";
    public static final String TYPE_ADD = "add";
    public static final String TYPE_FORM = "form";
    public static final String TYPE_MENU_ITEM = "menu-item";

    public static final String METHOD_DELETE = "delete";
    public static final String METHOD_GET = "get";
    public static final String METHOD_POST = "post";
    public static final String METHOD_PUT = "put";

    // Indicates an in-line bridge action which will be shown via a native menu,
    // not a native form for the new action to be submitted by the bridge.
    // See "usesNativeControls".
    // -1 means that we don't anticipate using the native controls
    public int menuId;

    // These are derived from the bridge
    public int order;
    /**
     * Gson fills the fields below from the keys named in each annotation; a key absent from the
     * JSON leaves the field null or false.
     */
    @SerializedName("primary") public boolean primary;
    @SerializedName("title") public String title;
    @SerializedName("type") public String type;
    @SerializedName("method") public String method;
    @SerializedName("url") public Url url;
    @SerializedName("actionType") public String actionType;
    @SerializedName("identifier") public String identifier;

    /**
     * Returns true only when type is "new" or "add", the same strings as TYPE_NEW and TYPE_ADD; a
     * null type gives false.
     */
    public boolean isCreateAction() {
        return "new".equals(type) || "add".equals(type);
    }

    /**
     * Maps actionType to an overflow-menu drawable and falls back to overflow_default for any
     * string without a case. For example, "rename" gives overflow_edit, and "follow" gives
     * overflow_default because follow and unfollow have no case here.
     */
    public int icon() {
        int menuIcon = R.drawable.overflow_default;

        // A switch on a null String throws NullPointerException, so a null actionType is first
        // replaced by the empty string. This writes the field itself, which can change a later
        // defaultMenuId() result: with the title "Upload files", a null actionType gives -1 but ""
        // gives 995.
        if (actionType == null) {
            actionType = "";
        }

        switch (actionType) {
            case ACTION_BOOKMARK:
                menuIcon = R.drawable.overflow_add_bookmark;
                break;
            case ACTION_UNBOOKMARK:
                menuIcon = R.drawable.overflow_bookmarked;
                break;
            case ACTION_DELETE:
                menuIcon = R.drawable.overflow_trash;
                break;
            case ACTION_EDIT:
                menuIcon = R.drawable.overflow_edit;
                break;
            // Several actions share a drawable: people and notify, delete and delete-draft, edit
            // and rename, email and subscribe, and each archived or deleted view with its restore
            // action.
            case ACTION_PEOPLE:
                menuIcon = R.drawable.overflow_change_people;
                break;
            case ACTION_NOTIFY:
                menuIcon = R.drawable.overflow_change_people;
                break;
            case ACTION_DELETE_DRAFT:
                menuIcon = R.drawable.overflow_trash;
                break;
            case ACTION_PUBLISH_DRAFT:
                menuIcon = R.drawable.overflow_publish;
                break;
            case ACTION_MOVE:
                menuIcon = R.drawable.overflow_move;
                break;
            case ACTION_COPY:
                menuIcon = R.drawable.overflow_copy;
                break;
            case ACTION_INSERT:
                menuIcon = R.drawable.overflow_insert;
                break;
            case ACTION_ARCHIVE:
                menuIcon = R.drawable.overflow_archive;
                break;
            case ACTION_ADD:
                menuIcon = R.drawable.overflow_add;
                break;
            case ACTION_RENAME:
                menuIcon = R.drawable.overflow_edit;
                break;
            case ACTION_ARCHIVED:
                menuIcon = R.drawable.overflow_show_archived;
                break;
            case ACTION_RESTORE_ARCHIVED:
                menuIcon = R.drawable.overflow_show_archived;
                break;
            case ACTION_DELETED:
                menuIcon = R.drawable.overflow_show_trashed;
                break;
            case ACTION_RESTORE_DELETED:
                menuIcon = R.drawable.overflow_show_trashed;
                break;
            case ACTION_NOTIFY_CLIENT:
                menuIcon = R.drawable.overflow_send_a_copy;
                break;
            case ACTION_NOTIFY_EVERY:
                menuIcon = R.drawable.overflow_send_to_me_every;
                break;
            case ACTION_EMAIL:
                menuIcon = R.drawable.overflow_followers;
                break;
            case ACTION_TOOLS:
                menuIcon = R.drawable.overflow_pick_tools;
                break;
            case ACTION_CLIENT:
                menuIcon = R.drawable.overflow_clientside;
                break;
            case ACTION_WEBHOOKS:
                menuIcon = R.drawable.overflow_webhooks;
                break;
            case ACTION_SUBSCRIBE:
                menuIcon = R.drawable.overflow_followers;
                break;
            case ACTION_UNSUBSCRIBE:
                menuIcon = R.drawable.overflow_followers_off;
                break;
            case ACTION_LINK:
                menuIcon = R.drawable.overflow_link;
                break;
            case ACTION_UNKNOWN:
                menuIcon = R.drawable.overflow_default;
                break;
        }

        return menuIcon;
    }

    /**
     * Every path returns false, whether actionType is null or any string, so Page.primaryActions
     * drops no create action through this check.
     */
    public boolean shouldExclude() {
        if (actionType == null) {
            return false;
        }
        switch (actionType) {
            default:
                return false;
        }
    }

    /**
     * True when defaultMenuId() finds a fixed id. It reads actionType and title directly and
     * ignores the stored menuId field.
     */
    public boolean usesNativeControls() {
        return defaultMenuId() > -1;
    }

    /**
     * Stores the computed id in menuId. A freshly built action holds 0 there until this runs,
     * which is not the -1 that means no native controls.
     */
    public void initDefaultMenuId() {
        menuId = defaultMenuId();
    }

    /**
     * Returns 997 for bookmark and unbookmark and 996 for follow and unfollow. For any other
     * non-null actionType it returns 995 when the title is exactly "Upload files", and otherwise
     * -1.
     */
    private int defaultMenuId() {
        int menuId = -1;
        // A null actionType returns -1 before the title check, so an upload action needs a
        // non-null actionType, even "", to get 995.
        if (actionType == null) {
            return menuId;
        }
        switch (actionType) {
            case ACTION_BOOKMARK:
            case ACTION_UNBOOKMARK:
                menuId = 997;
                break;
            case ACTION_FOLLOW:
            case ACTION_UNFOLLOW:
                menuId = 996;
                break;
            default:
                // The upload action is recognised by its title
                if ("Upload files".equals(title)) {
                    menuId = 995;
                }
                break;
        }

        return menuId;
    }
}
