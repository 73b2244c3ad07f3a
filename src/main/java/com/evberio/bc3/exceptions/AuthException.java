/*
 * Checked exception that carries only a message string.
 */
package com.evberio.bc3.exceptions;

public final class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
