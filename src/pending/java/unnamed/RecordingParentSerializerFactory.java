package unnamed;

/**
 * Passes a new RecordingParentMapper to the LoginErrorMapper2 base. It adds no behaviour of its
 * own.
 */
public final class RecordingParentSerializerFactory extends LoginErrorMapper2 {
    public RecordingParentSerializerFactory() {
        super(new RecordingParentMapper());
    }
}
