/*
 * Resolves host names to address lists through lookup, and system holds a shared default resolver.
 * resolveRequest wraps a request in a ResolutionTask bound to the shared task runner and this
 * resolver.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.List;

public interface Dns {

    public static final SystemHostResolver system = new SystemHostResolver();

    /**
     * An implementation reports a name it cannot resolve by throwing UnknownHostException.
     */
    List lookup(String hostname) throws UnknownHostException;

    default ResolutionTask resolveRequest(DnsRequest request) {
        return new ResolutionTask(TaskRunner.sharedRunner, this, request);
    }
}
