/*
 * Wraps a signature string; equality, hashing and text form all come from that string, so
 * instances with equal strings behave alike as map keys.
 */
package unnamed;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MemberSignature && this.signature.equals(((MemberSignature) other).signature)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.signature.hashCode();
    }

    public final String toString() {
        // Produces MemberSignature(signature=...) with a closing parenthesis appended.
        return StringBuilders.appendAndBuild(new StringBuilder("MemberSignature(signature="), this.signature, ')');
    }
}
