package com.evberio.shared.library.origin.models

/**
 * A type name that matches no known item type, kept as given; an absent type is "null".
 */
data class UnknownType(val name: String) : ItemType
