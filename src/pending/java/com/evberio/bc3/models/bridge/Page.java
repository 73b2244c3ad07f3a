/*
 * Holds the page description sent by the bridge, with its bucket, titles, account name, rich-text
 * flag and list of actions. primaryActions() filters that list down to the create actions to show.
 */
package com.evberio.bc3.models.bridge;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Page {
    @SerializedName("bucketName") public String bucketName;
    @SerializedName("bucketUrl") public String bucketUrl;
    @SerializedName("title") public String title;
    @SerializedName("actions") public List<BridgeAction> actions;
    @SerializedName("chatSupportsRichText") public boolean chatSupportsRichText;
    @SerializedName("toolTitle") public String toolTitle;
    @SerializedName("recordingType") public String recordingType;
    @SerializedName("recordingTitle") public String recordingTitle;
    @SerializedName("accountName") public String accountName;


    /**
     * Expects actions to be non-null and skips null entries. Each kept action is a create action
     * that shouldExclude() leaves in, and gets its menuId set in place. The returned list keeps
     * the original order and shares its objects with actions. For example, [an "edit" type, null,
     * a "new" bookmark] gives one action with menuId 997.
     */
    public List<BridgeAction> primaryActions() {
        List<BridgeAction> newActions = new ArrayList<>();
        for (BridgeAction action : actions) {
            if (action == null) {
                continue;
            }
            if (action.isCreateAction() && !action.shouldExclude()) {
                action.initDefaultMenuId();
                newActions.add(action);
            }
        }

        return newActions;
    }
}
