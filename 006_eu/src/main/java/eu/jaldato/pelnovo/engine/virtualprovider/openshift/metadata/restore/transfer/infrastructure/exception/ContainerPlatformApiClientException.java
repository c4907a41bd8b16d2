/*
 * Unchecked exception built from a message alone, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.exception;

public class ContainerPlatformApiClientException extends RuntimeException {

    public ContainerPlatformApiClientException(String message) {
        super(message);
    }
}
