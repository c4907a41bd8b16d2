/*
 * Unchecked exception carrying only a message; code that throws it needs no throws clause, and
 * callers need not catch it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.core.exception;

public class ListingDeploymentConfigDisksFailedException extends RuntimeException {
    public ListingDeploymentConfigDisksFailedException(String message) {
        super(message);
    }
}
