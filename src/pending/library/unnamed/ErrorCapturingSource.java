/*
 * Wraps a byte source in one of three ways, picked by the constructor. Variant 0 stores any
 * exception thrown by read in state, variant 2 stores read IOExceptions in the holder's
 * thrownException, and variant 1 closes the record's resource on close before the delegate. In
 * every variant read failures still reach the caller.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCapturingSource extends DelegatingSource {
    public final byte variant;
    public Object state;

    public ErrorCapturingSource(ByteSource source) {
        super(source);
        this.variant = 0;
    }

    public ErrorCapturingSource(ByteSource source, ParsedRecord record) {
        super(source);
        this.variant = 1;
        this.state = record;
    }

    public ErrorCapturingSource(SourceErrorHolder holder, BufferedByteSource source) {
        super(source);
        this.variant = 2;
        this.state = holder;
    }

    @Override
    public final void close() {
        switch(this.variant) {
            case 1: {
                ((ParsedRecord)this.state).resource.close();
                super.close();
                return;
            }
            default: {
                super.close();
            }
        }
    }

    @Override
    public final long read(BufferSource buffer, long byteCount) {
        try {
            switch(this.variant) {
                case 0: {
                    try {
                        return super.read(buffer, byteCount);
                    }
                    catch(Exception exception) {
                        // The latest failure overwrites state; a later successful read does not
                        // clear it.
                        this.state = exception;
                        throw exception;
                    }
                }
                case 2: {
                    try {
                        // Lets the catch clause name IOException although read declares none
                        if(false) {
                            throw (IOException) null;
                        }
                        return super.read(buffer, byteCount);
                    }
                    catch(IOException exception) {
                        ((SourceErrorHolder)this.state).thrownException = exception;
                        throw exception;
                    }
                }
                default: {
                    return super.read(buffer, byteCount);
                }
            }
        }
        catch(Throwable throwable) {
            // Caught throwables leave as the same object, so callers catch exactly the exception
            // that was recorded, with its checked type intact.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
