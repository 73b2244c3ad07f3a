package com.evberio.shared.library.model

/**
 * An item that carries the time it last changed, as the JSON gives it.
 */
interface HasUpdatedAt {
    val updatedAt: String
}
