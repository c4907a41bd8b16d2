/*
 * Unchecked exception used by the VMware strategies; ImportStrategy throws it when a task file's
 * storage id matches no datastore.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy;

public class VmwareStrategyException extends RuntimeException {
    public VmwareStrategyException(String message) {
        super(message);
    }

    public VmwareStrategyException(String message, Throwable cause) {
        super(message, cause);
    }

    public VmwareStrategyException(Throwable cause) {
        super(cause);
    }
}
