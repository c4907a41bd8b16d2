/*
 * Unchecked exception that carries only a message, so methods can throw it without declaring it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.core.exception;

public class ListingVirtualMachineDisksFailedException extends RuntimeException {

    public ListingVirtualMachineDisksFailedException(String message) {
        super(message);
    }
}
