package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SignupRequest2 {
    public static final SignupRequest2Companion Companion = new SignupRequest2Companion();
    public final String companyName;

    public SignupRequest2(String companyName) {
        companyName.getClass();
        this.companyName = companyName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupRequest2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyName, ((SignupRequest2) obj).companyName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.companyName.hashCode();
    }

    public final String toString() {
        // The printed name is SignupRequest, not the class name.
        return StringConcat.concat3("SignupRequest(companyName=", this.companyName, ")");
    }

    /**
     * Deserialization constructor. Bit 0 of seen marks companyName as present; otherwise the
     * missing-field error is raised. The trailing throw ends the branch without assigning
     * companyName. Unlike the other constructor, companyName is not null-checked here.
     */
    public SignupRequest2(int seen, String companyName) {
        if (1 == (seen & 1)) {
            this.companyName = companyName;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SignupRequest2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
