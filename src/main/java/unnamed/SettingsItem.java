package unnamed;

/**
 * A row of a settings page (switch, link, ...).
 */
public interface SettingsItem {
}
