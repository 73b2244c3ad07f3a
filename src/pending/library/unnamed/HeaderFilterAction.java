package unnamed;

import kotlin.Unit;

public final class HeaderFilterAction implements BinaryFunction {
    public final boolean skipContentLength;
    public final TodoDetailController headers;

    public HeaderFilterAction(boolean skipContentLength, TodoDetailController headers) {
        this.skipContentLength = skipContentLength;
        this.headers = headers;
    }

    @Override
    public final Object invoke(Object name, Object value) {
        String headerName = (String) name;
        String headerValue = (String) value;
        // getClass rejects a null name or value with NullPointerException before anything is
        // appended.
        headerName.getClass();
        headerValue.getClass();
        if (this.skipContentLength) {
            // The match is exact and case-sensitive, so a header named "content-length" is still
            // appended.
            if (headerName.equals("Content-Length")) {
                return Unit.INSTANCE;
            }
        }
        this.headers.appendHeader(headerName, headerValue);
        return Unit.INSTANCE;
    }
}
