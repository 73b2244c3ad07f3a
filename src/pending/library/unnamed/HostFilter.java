package unnamed;

public final class HostFilter {
    // Matches names that start or end with a dot or end in a decimal or hexadecimal number
    public static final yo7 IP_PATTERN = new yo7(
            "(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
    public final String host;
    public final jv0 config;

    /**
     * Stores host and config as given; host is not checked against IP_PATTERN here.
     */
    public HostFilter(jv0 config, String host) {
        this.host = host;
        this.config = config;
    }
}
