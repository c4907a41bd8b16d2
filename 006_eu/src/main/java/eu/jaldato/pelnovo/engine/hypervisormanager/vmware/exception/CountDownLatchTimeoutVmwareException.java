/*
 * Unchecked exception that carries only a message, so callers need not declare or catch it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.vmware.exception;

public class CountDownLatchTimeoutVmwareException extends RuntimeException {

    public CountDownLatchTimeoutVmwareException(String message) {
        super(message);
    }

}
