package unnamed;

import kotlinx.serialization.KSerializer;

/** The chat component's connect data: where the chat's uploads go (uploadURL), if anywhere. */
public final class ReceivedMessageData {
    public static final Companion Companion = new Companion();
    public final String uploadUrl;

    /** Bit 0 of mask marks uploadURL; a missing one is null. */
    public ReceivedMessageData(int mask, String uploadUrl) {
        this.uploadUrl = (mask & 1) == 0 ? null : uploadUrl;
    }

    public final String getPayload() {
        return this.uploadUrl;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ReceivedMessageData && java.util.Objects.equals(this.uploadUrl, ((ReceivedMessageData) other).uploadUrl));
    }

    @Override
    public final int hashCode() {
        return this.uploadUrl == null ? 0 : this.uploadUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectData(uploadURL=" + this.uploadUrl + ")";
    }

    public static final class Companion {
        public final KSerializer<ReceivedMessageData> serializer() {
            return ConnectDataSerializer.INSTANCE;
        }
    }
}
