/*
 * Unchecked exception carrying only a message, for failures while creating configuration entry
 * readers.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.exception;

public class VmwareConfigEntryReaderFactoryException extends RuntimeException {
    public VmwareConfigEntryReaderFactoryException(String msg) {
        super(msg);
    }
}
