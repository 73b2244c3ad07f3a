/*
 * Checked exception that carries only a message and is visible only inside this package.
 */
package unnamed;

class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
