/*
 * Message builder that holds field values plus a bitField recording which fields are set.
 * buildPartial copies every value and the six presence bits into a new VersionRequirement, and
 * build also requires it to be initialized. mergeFrom with a message copies only the fields set in
 * the other message and appends its unknown fields. mergeFrom with an input parses a whole message
 * and merges it; on a parse failure it first merges any unfinished message the exception carries,
 * then rethrows.
 */
package unnamed;

public final class VersionRequirementBuilder extends MessageLiteBuilder implements MessageView {
    /**
     * Presence bits: 1 version, 2 versionFull, 4 level, 8 errorCode, 0x10 message, 0x20
     * versionKind.
     */
    public int bitField;
    public int version;
    public int versionFull;
    public RequirementLevel level;
    public int errorCode;
    public int message;
    public VersionKind versionKind;

    @Override
    public final BaseMessage build() {
        VersionRequirement result = buildPartial();
        if (!result.isInitialized()) {
            // Missing required data fails here rather than producing a partial message.
            throw new UninitializedException();
        }
        return result;
    }

    @Override
    public final MessageLiteBuilder mergeFrom(CodedInput input, ExtensionRegistry registry) {
        try {
            VersionRequirement partial = null;
            VersionRequirement parsed;
            try {
                parsed = new VersionRequirement(input);
            } catch (Throwable e) {
                // keep whatever was read before the failure
                if (e instanceof InvalidDataException) {
                    // Only InvalidDataException carries a partially read message.
                    partial = (VersionRequirement) ((InvalidDataException) e).unfinishedMessage;
                }
                if (partial != null) {
                    mergeFrom(partial);
                }
                // The caller still sees the failure, though the builder keeps whatever was merged.
                throw e;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable e) {
            // sneakyThrow lets checked exceptions escape unchanged without a throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final MessageLiteBuilder mergeFrom(LiteMessage other) {
        mergeFrom((VersionRequirement) other);
        return this;
    }

    @Override
    public final Object clone() {
        VersionRequirementBuilder builder = new VersionRequirementBuilder();
        // Defaults are set before merging, and only fields with set bits are copied; a source with
        // level WARNING but bit 4 clear clones with level ERROR.
        builder.level = RequirementLevel.ERROR;
        builder.versionKind = VersionKind.LANGUAGE_VERSION;
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public final VersionRequirement buildPartial() {
        VersionRequirement result = new VersionRequirement(this);
        int from = this.bitField;
        // Copies each of the six known bits from the builder and drops any others; for example,
        // bitField 0x45 becomes 0x05.
        int to = 1;
        if ((from & 1) != 1) {
            to = 0;
        }
        // Values are copied whether or not their presence bit is set.
        result.version = version;
        if ((from & 2) == 2) {
            to |= 2;
        }
        result.versionFull = versionFull;
        if ((from & 4) == 4) {
            to |= 4;
        }
        result.level = level;
        if ((from & 8) == 8) {
            to |= 8;
        }
        result.errorCode = this.errorCode;
        if ((from & 0x10) == 16) {
            to |= 0x10;
        }
        result.message = message;
        int bits = (from & 0x20) == 32 ? to | 0x20 : to;
        result.versionKind = versionKind;
        result.bitField = bits;
        return result;
    }

    public final void mergeFrom(VersionRequirement other) {
        // Merging the default instance is a no-op, checked by identity.
        if (other == VersionRequirement.defaultInstance) {
            return;
        }
        int otherBits = other.bitField;
        if ((otherBits & 1) == 1) {
            int version = other.version;
            this.bitField |= 1;
            this.version = version;
        }
        if ((otherBits & 2) == 2) {
            int versionFull = other.versionFull;
            this.bitField |= 2;
            this.versionFull = versionFull;
        }
        if ((otherBits & 4) == 4) {
            RequirementLevel level = other.level;
            // getClass forces a NullPointerException on a null level before any state changes.
            level.getClass();
            this.bitField |= 4;
            this.level = level;
        }
        int otherBits2 = other.bitField;
        if ((otherBits2 & 8) == 8) {
            int errorCode = other.errorCode;
            this.bitField |= 8;
            this.errorCode = errorCode;
        }
        if ((otherBits2 & 0x10) == 16) {
            int message = other.message;
            this.bitField |= 0x10;
            this.message = message;
        }
        if ((otherBits2 & 0x20) == 32) {
            VersionKind versionKind = other.versionKind;
            versionKind.getClass();
            this.bitField |= 0x20;
            this.versionKind = versionKind;
        }
        // Unknown fields from other are appended after the builder's own.
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
