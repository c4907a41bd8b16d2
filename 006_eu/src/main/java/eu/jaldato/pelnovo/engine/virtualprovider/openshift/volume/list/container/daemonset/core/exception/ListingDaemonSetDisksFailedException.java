/*
 * Unchecked exception that carries only a message string, passed straight to RuntimeException with
 * no cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.core.exception;

public class ListingDaemonSetDisksFailedException extends RuntimeException {
    public ListingDaemonSetDisksFailedException(String message) {
        super(message);
    }
}
