/*
 * Marker interface that extends SettingsBase and declares nothing of its own.
 */
package unnamed;

public interface SettingsMarker extends SettingsBase {
}
