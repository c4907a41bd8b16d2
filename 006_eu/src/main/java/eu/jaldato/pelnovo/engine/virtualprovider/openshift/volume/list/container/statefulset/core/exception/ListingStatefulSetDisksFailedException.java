/*
 * Unchecked exception that carries only a message, so callers need not declare or catch it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.core.exception;

public class ListingStatefulSetDisksFailedException extends RuntimeException {

    public ListingStatefulSetDisksFailedException(String message) {
        super(message);
    }
}
