/*
 * Holds the decoded form connect data; FormComponentConnectDataSerializer builds it through the
 * mask constructor, and the Companion hands out that serializer. Equality and hashing cover both
 * buttons, with a null cancelButton hashing as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The form component's connect data: the submit button (required) and the cancel button.
 */
public final class FormComponentConnectData {
    public static final Companion Companion = new Companion();
    public final ButtonData submitButton;
    public final ButtonData cancelButton;

    /** Bit 0 of mask marks submitButton (required), bit 1 cancelButton. */
    public FormComponentConnectData(int mask, ButtonData submitButton, ButtonData cancelButton) {
        // A missing submitButton ends decoding with kotlinx's MissingFieldException, reported
        // against this class's descriptor.
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, FormComponentConnectDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.submitButton = submitButton;
        // An absent cancel button is stored as null whatever value was passed; for example, mask 1
        // gives a null cancelButton.
        this.cancelButton = (mask & 2) == 0 ? null : cancelButton;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FormComponentConnectData
                && Intrinsics.areEqual(this.submitButton, ((FormComponentConnectData) other).submitButton)
                && Intrinsics.areEqual(this.cancelButton, ((FormComponentConnectData) other).cancelButton));
    }

    @Override
    public final int hashCode() {
        return this.submitButton.hashCode() * 31 + (this.cancelButton == null ? 0 : this.cancelButton.hashCode());
    }

    @Override
    public final String toString() {
        return "ConnectData(submitButton=" + this.submitButton + ", cancelButton=" + this.cancelButton + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared singleton serializer, not a new instance.
         */
        public final KSerializer<FormComponentConnectData> serializer() {
            return FormComponentConnectDataSerializer.INSTANCE;
        }
    }
}
