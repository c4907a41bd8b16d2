/*
 * Exposes a recovery point's external ID and a disk recovery point's external ID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request;

public interface RecoveryPointReference {

    String getRecoveryPointExtId();

    String getDiskRecoveryPointExtId();

}
