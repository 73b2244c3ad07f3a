/*
 * Unchecked exception for a script error message that can tell whether the message is one of three
 * known "is not defined" errors.
 */
package com.evberio.bc3.exceptions;

import com.evberio.bc3.util.HtmlUtils;

public final class JavascriptException extends RuntimeException {
    private final String message;

    public JavascriptException(String message) {
        super(message);
        this.message = message;
    }

    public final boolean isUnexpectedError() {
        String[] unexpectedErrors = {"BC is not defined", "NativeApp is not defined", "window.nativeBridge is not defined"};
        // True unless HtmlUtils.matchesAny matches the message against one of the three strings.
        return !HtmlUtils.matchesAny(getMessage(), unexpectedErrors);
    }

    @Override
    public String getMessage() {
        return message;
    }
}
