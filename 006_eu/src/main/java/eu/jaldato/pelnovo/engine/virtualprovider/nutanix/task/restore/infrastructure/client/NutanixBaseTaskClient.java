/*
 * Declares the Nutanix calls that a restore task relies on. They cover reading and waiting on task
 * status, deleting a volume group, reading a virtual machine, attaching and detaching an iSCSI
 * client on a volume group, and looking up a cluster's data service IP.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.response.NutanixVirtualMachineResponse;

public interface NutanixBaseTaskClient {
    NutanixTaskStatusResponse getTaskStatus(String taskId);
    /**
     * Unlike getTaskStatus, callers pass the status to wait for, a timeoutAt value and the
     * NutanixApiErrorCode tied to this wait.
     */
    NutanixTaskStatusResponse waitForStatus(
            String taskId,
            String expectedStatus,
            long timeoutAt,
            NutanixApiErrorCode error
    );

    NutanixTaskResponse deleteVolumeGroup(String volumeGroupId);

    NutanixVirtualMachineResponse getVirtualMachine(String vmId);

    NutanixTaskResponse attachIscsiClient(String volumeGroupId, String resolvedIscsiClientIdForHost);

    NutanixTaskResponse detachIscsiClient(String volumeGroupId, String iscsiClientId);

    String getDataServiceIp(String clusterId);
}
