/*
 * Holds the one state value carried by a recording-state change and ties it to its
 * kotlinx.serialization serializer, which Companion.serializer() returns. The mask constructor
 * refuses data in which state was never set.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The lexxy editor's voice-recording-state-change data: the recording's new state. */
public final class VoiceRecordingStateChangeData {
    public static final Companion Companion = new Companion();
    public final VoiceRecordingState state;

    /** Bit 0 of mask marks state, which is required. */
    public VoiceRecordingStateChangeData(int mask, VoiceRecordingState state) {
        // Bit 0 of mask records that state was read: mask 1 stores it, while mask 0 throws
        // MissingFieldException naming state as missing.
        if ((mask & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, VoiceRecordingStateChangeDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        // state is compared with ==, by reference, not with equals.
        return this == other || (other instanceof VoiceRecordingStateChangeData && this.state == ((VoiceRecordingStateChangeData) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "VoiceRecordingStateChangeData(state=" + this.state + ")";
    }

    public static final class Companion {
        public final KSerializer<VoiceRecordingStateChangeData> serializer() {
            return VoiceRecordingStateChangeDataSerializer.INSTANCE;
        }
    }
}
