/*
 * Unchecked exception that wraps a lower-level cause; it takes no message of its own.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.exception;

public class ContainerPlatformApiClientException extends RuntimeException {
    public ContainerPlatformApiClientException(Throwable cause) {
        super(cause);
    }
}
