/*
 * Unchecked wrapper for I/O failures raised while host entries are added or removed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.core.exception;

public class RouteHostClientException extends RuntimeException {

    public RouteHostClientException(Throwable cause) {
        super(cause);
    }
}
