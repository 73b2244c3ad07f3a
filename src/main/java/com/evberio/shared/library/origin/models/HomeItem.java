package com.evberio.shared.library.origin.models;

/**
 * One entry of the home screen's "items" list. No caller reads an entry's fields, so none are
 * mapped; Moshi skips the entry's keys.
 */
public final class HomeItem {
}
