/*
 * An immutable value holding a login-instructions reason, a user name and whether an invitation
 * was sent. A second constructor takes a bit mask that picks defaults for the first two and always
 * sets the flag to false. Equals, hashCode and toString all cover the three fields.
 */
package unnamed;

public final class LoginInstructionsResult {
    public final LoginInstructionsReason content;
    public final String userName;
    public final boolean invitationSentSuccess;

    public LoginInstructionsResult(LoginInstructionsReason content, String userName, boolean invitationSentSuccess) {
        // getClass throws NullPointerException for a null argument, so neither field can be null,
        // and hashCode relies on that.
        content.getClass();
        userName.getClass();
        this.content = content;
        this.userName = userName;
        this.invitationSentSuccess = invitationSentSuccess;
    }

    // bit 1 of defaults selects the default content, bit 2 the default user name
    public LoginInstructionsResult(LoginInstructionsReason content, String userName, int defaults) {
        // Example: defaults 3 gives NoAccount and the default empty name whatever was passed.
        // Defaults 1 keeps userName but replaces content. Every path sets invitationSentSuccess to
        // false.
        this((defaults & 1) != 0 ? LoginInstructionsReason.NoAccount : content, (defaults & 2) != 0 ? "" : userName, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginInstructionsResult) {
                LoginInstructionsResult result = (LoginInstructionsResult) other;
                // content is compared by identity and userName by value, and the boolean must
                // match as well.
                if (this.content == result.content && java.util.Objects.equals(this.userName, result.userName) && this.invitationSentSuccess == result.invitationSentSuccess) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain: (h(content) * 31 + h(userName)) * 31 +
        // h(invitationSentSuccess).
        int combined = (this.content.hashCode() * 31 + this.userName.hashCode()) * 31;
        return Boolean.hashCode(this.invitationSentSuccess) + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoginInstructionsResult(content=").append(this.content).append(", userName=").append(this.userName)
                .append(", invitationSentSuccess=").append(this.invitationSentSuccess).append(")").toString();
    }
}
