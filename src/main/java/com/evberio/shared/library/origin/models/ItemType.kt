package com.evberio.shared.library.origin.models

/**
 * The kind of item a JSON "type" names.
 */
interface ItemType
