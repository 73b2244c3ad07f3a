package unnamed;

/**
 * An AccountSwitcherState subtype that adds no state or behavior of its own.
 */
public final class ExtensionPlaceholder extends AccountSwitcherState {}
