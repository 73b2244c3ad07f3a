package domain

/**
 * An item that can be picked from a list.
 */
interface Selectable
