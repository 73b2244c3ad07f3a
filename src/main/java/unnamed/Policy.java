package unnamed;

/**
 * What changing a developer setting requires: Logout asks the user to confirm a logout first.
 */
public enum Policy {
    Logout
}
