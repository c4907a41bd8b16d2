/*
 * Unchecked exception carrying a caller-supplied message for a failed disk listing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.exception;

public class ListingDisksFailedException extends RuntimeException {
    public ListingDisksFailedException(String message) {
        super(message);
    }
}
