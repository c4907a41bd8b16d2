/*
 * Declares the lookups and updates the OpenStack restore needs from the engine's repositories:
 * projects, clusters, flavors, VMs and their disks, nodes, passwords and allocated resources. It
 * also has calls that attach warnings to a restore job or send warning notifications.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.List;

public interface ImporterApiClient {

    Project getProjectByInternalId(String guid);

    /**
     * Looks the cluster up by its external identifier rather than the internal one the other
     * getters use.
     */
    HypervisorCluster getHvClusterByExternalId(String restoreClusterId);

    VmFlavor getVmFlavorByInternalId(String internalId);

    VirtualMachine getVmByInternalId(String internalId);

    VirtualMachineDisk getVmDisk(String internalId);

    /**
     * Adds the given text as a warning on the restore job named by its internal id.
     */
    void addWarningToRestoreJob(String restoreJobInternalId, String failedToRestoreFloatingIpConfiguration);

    void sendWarningNotification(String restoreJobId, String guid, SystemNotificationRequest.NotificationCodeEnum notificationCodeEnum);

    String getPassword(String authenticationDomainInternalId);

    void updateVmDisk(VirtualMachineDisk virtualMachineDisk);

    String getProxyVmExternalId();

    /**
     * Records the disk as an allocated resource of the given entity, creating or updating the
     * record.
     */
    void createOrUpdateAllocatedResources(String disk, NameGuidAndType entity);

    Node getNode(String guid);

    List<VirtualMachineDisk> getVmDisks(String guid);
}
