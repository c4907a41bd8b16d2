package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.core.exception;

/**
 * Throw when process of listing deployment disks failed
 */
public class ListingDeploymentDisksFailedException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; it carries only a message.
     */
    public ListingDeploymentDisksFailedException(String message) {
        super(message);
    }
}
