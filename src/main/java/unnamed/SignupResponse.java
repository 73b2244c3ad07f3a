/*
 * Holds an immutable, serializable signup response: a numeric id, a name, a product, two hrefs and
 * an Identity. Instances come from the serialization constructor, which rejects input that lacks
 * any of the six fields. equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import com.evberio.bc4.library.auth.model.Identity;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SignupResponse {
    public static final SerializerCompanionB Companion = new SerializerCompanionB();

    public final long id;

    public final Identity identity;

    public final String appHref;

    public final String href;

    public final String name;

    public final String product;

    /**
     * Deserialization constructor. seen is a bit mask of the fields present, and 63 sets the low six
     * bits, one per field. For example, seen = 61 lacks bit 1: 61 & 63 = 61, not 63, so it goes to
     * the missing-fields error.
     */
    public SignupResponse(int seen, long id, String name, String product, String href, String appHref, Identity identity) {
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SignupResponseSerializer.INSTANCE.getDescriptor());
            // The throw null lets Java treat this branch as ending, so the final fields below need
            // no assignment on the error path.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.product = product;
        this.href = href;
        this.appHref = appHref;
        this.identity = identity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupResponse)) {
            return false;
        }
        SignupResponse signupResponse = (SignupResponse) obj;
        // The id is compared as a primitive, and the other fields go through Intrinsics.areEqual,
        // so null fields compare equal to each other without throwing.
        if (this.id != signupResponse.id || !Intrinsics.areEqual(this.name, signupResponse.name) || !Intrinsics.areEqual(this.product, signupResponse.product) || !Intrinsics.areEqual(this.href, signupResponse.href) || !Intrinsics.areEqual(this.appHref, signupResponse.appHref) || !Intrinsics.areEqual(this.identity, signupResponse.identity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int m = Long.hashCode(this.id) * 31;
        int m2 = DataClassHelpers.hashWith(m, 31, this.name);
        int m3 = DataClassHelpers.hashWith(m2, 31, this.product);
        int m4 = DataClassHelpers.hashWith(m3, 31, this.href);
        // identity.hashCode() is called directly, so a null identity throws NullPointerException
        // here, although equals accepts it. Its hash is added last and is not multiplied.
        return this.identity.hashCode() + DataClassHelpers.hashWith(m4, 31, this.appHref);
    }

    @Override
    public String toString() {
        // Fields appear in the order id, name, product, href, appHref, identity, which is not the
        // order they are declared in.
        StringBuilder sb = ToStringBuilder.start(this.id, "SignupResponse(id=", ", name=", this.name);
        DataClassHelpers.appendPair(sb, ", product=", this.product, ", href=", this.href);
        return sb.append(", appHref=").append(this.appHref).append(", identity=").append(this.identity).append(")").toString();
    }
}
