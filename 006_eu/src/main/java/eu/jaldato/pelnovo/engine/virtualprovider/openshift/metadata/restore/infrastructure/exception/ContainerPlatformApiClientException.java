/*
 * Unchecked exception for platform API failures, such as a missing or failed restore.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure.exception;

public class ContainerPlatformApiClientException extends RuntimeException {
    public ContainerPlatformApiClientException(String message) {
        super(message);
    }
}
