/*
 * Mutable record needing a title and image resource; id and group default to 0, and both actions
 * default to null.
 */
package com.evberio.bc3.models

import com.evberio.bc3.models.bridge.BridgeAction

data class OverflowItem(
    var id: Int = 0,
    var title: String,
    var imageResId: Int,
    var group: Int = 0,
    var actionType: String? = null,
    var bridgeAction: BridgeAction? = null
)
