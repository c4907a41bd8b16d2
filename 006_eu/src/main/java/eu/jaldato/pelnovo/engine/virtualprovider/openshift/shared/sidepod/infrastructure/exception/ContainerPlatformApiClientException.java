/*
 * Unchecked exception for container platform client failures; it is built either from a plain
 * message or from a wrapped cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.exception;

public class ContainerPlatformApiClientException extends RuntimeException {

    public ContainerPlatformApiClientException(String message) {
        super(message);
    }

    public ContainerPlatformApiClientException(Throwable cause) {
        super(cause);
    }
}
