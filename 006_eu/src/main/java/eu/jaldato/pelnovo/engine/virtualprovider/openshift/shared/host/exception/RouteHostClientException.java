/*
 * Unchecked wrapper that keeps the underlying cause of a failed host-entry operation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.host.exception;

public class RouteHostClientException extends RuntimeException {
    public RouteHostClientException(Throwable cause) {
        super(cause);
    }
}
