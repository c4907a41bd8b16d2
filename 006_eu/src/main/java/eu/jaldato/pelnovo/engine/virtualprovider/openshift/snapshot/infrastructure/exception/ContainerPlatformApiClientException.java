/*
 * Unchecked exception for failures in the container platform API client, built with a message and
 * optionally the underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.exception;

public class ContainerPlatformApiClientException extends RuntimeException {

    public ContainerPlatformApiClientException(String message) {
        super(message);
    }

    public ContainerPlatformApiClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
