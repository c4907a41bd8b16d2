package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.exception;

/**
 * Unchecked, so callers of the API client need not declare it.
 */
public class ContainerPlatformApiClientException extends RuntimeException {

    public ContainerPlatformApiClientException(String message) {
        super(message);
    }
}
