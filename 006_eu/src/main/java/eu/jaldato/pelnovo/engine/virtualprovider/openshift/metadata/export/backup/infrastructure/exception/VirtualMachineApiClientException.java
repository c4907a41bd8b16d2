/*
 * Unchecked exception thrown by getResources when the requested virtual machine is not found.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.exception;

public class VirtualMachineApiClientException extends RuntimeException {

    public VirtualMachineApiClientException(final String message) {
        super(message);
    }
}
