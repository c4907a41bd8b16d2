/*
 * Unchecked exception for container platform API client failures, carrying only a message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.infrastructure.exception;

public class ContainerPlatformApiClientException extends RuntimeException {

    public ContainerPlatformApiClientException(String message) {
        super(message);
    }
}
