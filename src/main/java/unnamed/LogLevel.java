/*
 * Four log severities whose levelInt rises with severity, from DEBUG at 0 to ERROR at 3.
 */
package unnamed;

public enum LogLevel {
    DEBUG(0),
    INFO(1),
    WARN(2),
    ERROR(3);

    int levelInt;

    LogLevel(int levelInt) {
        this.levelInt = levelInt;
    }
}
