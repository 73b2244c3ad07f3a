package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public final class ParsedHttpUrl {
    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final int port;
    public final ArrayList pathSegments;
    public final ArrayList queryNamesAndValues;
    public final String fragment;
    public final String url;

    public ParsedHttpUrl(
            String scheme,
            String username,
            String password,
            String host,
            int port,
            ArrayList pathSegments,
            ArrayList queryNamesAndValues,
            String fragment,
            String url) {
        this.scheme = scheme;
        this.username = username;
        this.password = password;
        this.host = host;
        this.port = port;
        this.pathSegments = pathSegments;
        this.queryNamesAndValues = queryNamesAndValues;
        this.fragment = fragment;
        this.url = url;
    }

    public final String extractPassword() {
        if (this.password.length() == 0) {
            return "";
        }
        // Skip past "://".
        int start = this.scheme.length() + 3;
        String url = this.url;
        int colon = StringBlankUtils.indexOf(url, ':', start, 4);
        int at = StringBlankUtils.indexOf(url, '@', 0, 6);
        return url.substring(colon + 1, at);
    }

    public final String encodedPath() {
        int start = this.scheme.length() + 3;
        String url = this.url;
        int pathStart = StringBlankUtils.indexOf(url, '/', start, 4);
        int pathEnd = UrlDelimiters.findEnd(pathStart, url.length(), url, "");
        return url.substring(pathStart, pathEnd);
    }

    public final java.util.ArrayList splitPathSegments() {
        int start = this.scheme.length() + 3;
        String url = this.url;
        int pos = StringBlankUtils.indexOf(url, '/', start, 4);
        int end = UrlDelimiters.findEnd(pos, url.length(), url, "");
        java.util.ArrayList segments = new java.util.ArrayList();
        while (pos < end) {
            int nextPos = pos + 1;
            int segEnd = UrlDelimiters.findDelimiter(url, '/', nextPos, end);
            String seg = url.substring(nextPos, segEnd);
            segments.add(seg);
            pos = segEnd;
        }
        return segments;
    }

    public final String encodedQuery() {
        List queryNames = this.queryNamesAndValues;
        if (queryNames == null) {
            return null;
        }
        String url = this.url;
        int qStart = StringBlankUtils.indexOf(url, '?', 0, 6);
        int qEnd = UrlDelimiters.findDelimiter(url, '#', qStart + 1, url.length());
        return url.substring(qStart + 1, qEnd);
    }

    public final String encodedUsername() {
        if (this.username.length() == 0) {
            return "";
        }
        int start = this.scheme.length() + 3;
        String url = this.url;
        int segEnd = UrlDelimiters.findEnd(start, url.length(), url, "");
        return url.substring(start, segEnd);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ParsedHttpUrl && ((ParsedHttpUrl) obj).url.equals(this.url);
    }

    public final boolean isHttps() {
        return ComposeUtils.equalsNullSafe(this.scheme, "https");
    }

    public final String redact() {
        UrlBuilder result = null;
        try {
            UrlBuilder parser = new UrlBuilder();
            parser.parse(this, "");
            result = parser;
        } catch (IllegalArgumentException ignored) {
        }
        result.username = DpSizeFactory.encode("", 0, 0, "", 123);
        result.password = DpSizeFactory.encode("", 0, 0, "", 123);
        ParsedHttpUrl built = result.build();
        return built.url;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }

    public final URI toUri() {
        UrlBuilder builder = new UrlBuilder();
        String scheme = this.scheme;
        builder.scheme = scheme;
        String encodedUser = encodedUsername();
        builder.username = encodedUser;
        String pwd = extractPassword();
        builder.password = pwd;
        String host = this.host;
        builder.host = host;

        int defaultPort;
        if (scheme.equals("http")) {
            defaultPort = 80;
        } else {
            if (scheme.equals("https")) {
                defaultPort = 443;
            } else {
                defaultPort = -1;
            }
        }
        int port = this.port;
        builder.port = port != defaultPort ? port : -1;

        List pathTarget = builder.pathSegments;
        pathTarget.clear();
        java.util.ArrayList segments = splitPathSegments();
        pathTarget.addAll(segments);

        ArrayList namesAndValues = null;
        String query = encodedQuery();
        if (query != null) {
            String encoded = DpSizeFactory.encode(query, 0, 0, "", 83);
            namesAndValues = UrlBuilder.parseQueryNames(encoded);
        }
        builder.queryNamesAndValues = namesAndValues;

        String fragment = null;
        if (this.fragment != null) {
            String url = this.url;
            int hash = StringBlankUtils.indexOf(url, '#', 0, 6);
            fragment = url.substring(hash + 1);
        }
        builder.fragment = fragment;

        String hostStr = builder.host;
        String cleanedHost = null;
        if (hostStr != null) {
            java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("");
            pattern.getClass();
            java.util.regex.Matcher matcher = pattern.matcher(hostStr);
            cleanedHost = matcher.replaceAll("");
            cleanedHost.getClass();
        }
        builder.host = cleanedHost;

        int pathCount = pathTarget.size();
        for (int i = 0; i < pathCount; i++) {
            String segment = (String) pathTarget.get(i);
            segment = DpSizeFactory.encode(segment, 0, 0, "", 99);
            pathTarget.set(i, segment);
        }

        List qNames = builder.queryNamesAndValues;
        if (qNames != null) {
            int qCount = qNames.size();
            for (int i = 0; i < qCount; i++) {
                String value = (String) qNames.get(i);
                if (value != null) {
                    value = DpSizeFactory.encode(value, 0, 0, "\\^`{|}", 67);
                }
                qNames.set(i, value);
            }
        }

        String fragStr = builder.fragment;
        if (fragStr != null) {
            fragStr = DpSizeFactory.encode(fragStr, 0, 0, "", 35);
        }
        builder.fragment = fragStr;

        String asString = builder.toString();
        try {
            return new URI(asString);
        } catch (URISyntaxException first) {
            try {
                // Strip control and whitespace characters, then retry.
                java.util.regex.Pattern pattern =
                        java.util.regex.Pattern.compile("[\\u0000-\\u001F\\u007F-\\u009F\\p{javaWhitespace}]");
                pattern.getClass();
                String cleaned = pattern.matcher(asString).replaceAll("");
                cleaned.getClass();
                URI retry = URI.create(cleaned);
                retry.getClass();
                return retry;
            } catch (Exception e2) {
                ThrowHelper.throwRuntime(first);
                return null;
            }
        }
    }
}
