/*
 * Provides common retry hooks: flag a connection error and count another attempt.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister;

public interface StateRegister {
    void setConnectionError(boolean connectionError);

    void incrementRetryCount();
}
