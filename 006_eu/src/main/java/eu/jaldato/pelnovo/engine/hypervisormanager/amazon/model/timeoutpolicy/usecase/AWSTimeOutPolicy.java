/*
 * Read-only view of the per-operation AWS wait limits.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.model.timeoutpolicy.usecase;

public interface AWSTimeOutPolicy {

    long getSnapCreationTimeout();
    long getImageCreationTimeout();
    long getVolumeActionsTimeout();
    long getInstanceCreationTimeout();

}
