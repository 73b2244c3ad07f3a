package unnamed;

@Serializable2
public final class SignupResponse {
    public static final SignupResponseCompanion Companion = new SignupResponseCompanion();

    public final long id;

    public final IdentityValue identity;

    public final String appHref;

    public final String href;

    public final String name;

    public final String product;

    /**
     * Deserialization constructor. i is a bit mask of the fields present, and 63 sets the low six
     * bits, one per field. For example, i = 61 lacks bit 1: 61 & 63 = 61, not 63, so it goes to
     * the missing-fields error.
     */
    public SignupResponse(int i, long j, String str, String str2, String str3, String str4, IdentityValue identityValue) {
        if (63 != (i & 63)) {
            SerializationErrors.throwMissingFields(i, 63, SignupResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = j;
        this.name = str;
        this.product = str2;
        this.href = str3;
        this.appHref = str4;
        this.identity = identityValue;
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
        // Equality covers all six fields, with null-safe comparison for everything but id.
        if (this.id != signupResponse.id || !ComposeUtils.equalsNullSafe(this.name, signupResponse.name) || !ComposeUtils.equalsNullSafe(this.product, signupResponse.product) || !ComposeUtils.equalsNullSafe(this.href, signupResponse.href) || !ComposeUtils.equalsNullSafe(this.appHref, signupResponse.appHref) || !ComposeUtils.equalsNullSafe(this.identity, signupResponse.identity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. identity is read directly, so
        // it must be non-null here, while equals accepts null.
        int m = Long.hashCode(this.id) * 31;
        int m2 = DataClassHelpers.hashWith(m, 31, this.name);
        int m3 = DataClassHelpers.hashWith(m2, 31, this.product);
        int m4 = DataClassHelpers.hashWith(m3, 31, this.href);
        return this.identity.hashCode() + DataClassHelpers.hashWith(m4, 31, this.appHref);
    }

    @Override
    public String toString() {
        StringBuilder sb = Util.builderWithLong(this.id, "SignupResponse(id=", ", name=", this.name);
        DataClassHelpers.appendPair(sb, ", product=", this.product, ", href=", this.href);
        return sb.append(", appHref=").append(this.appHref).append(", identity=").append(this.identity).append(")").toString();
    }
}
