/*
 * Contract exposing a paired SettingsSource as primary and SessionHandle as secondary.
 */
package unnamed;

public interface PairProvider {

    SessionHandle getSecondary();

    SettingsSource getPrimary();
}
