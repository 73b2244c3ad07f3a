/*
 * Gson model for a single composer option.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class Composer {
    /**
     * Defaults to true, so JSON without this key keeps rich text on.
     */
    @SerializedName("use_rich_text")
    private boolean useRichText = true;

    public final boolean getUseRichText() {
        return useRichText;
    }

    public final void setUseRichText(boolean useRichText) {
        this.useRichText = useRichText;
    }
}
