/*
 * Unchecked exception carrying the message built when a host's ESXi version is below a hardware
 * version's minimum.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.core.exception;

public class HardwareVersionValidationException extends RuntimeException {
    public HardwareVersionValidationException(String message) {
        super(message);
    }
}
