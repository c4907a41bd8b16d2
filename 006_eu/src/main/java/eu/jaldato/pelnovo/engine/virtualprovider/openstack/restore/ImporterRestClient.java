/*
 * Implements ImporterApiClient by forwarding each call to one repository from the engine registry,
 * adding no caching or checks of its own. Lookups, updates and notifications all go through that
 * registry, so its results and exceptions reach callers unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.List;

public class ImporterRestClient implements ImporterApiClient {

    /**
     * The registry's repositories are fetched once, when this client is constructed, and reused
     * for every call except getProjectByInternalId.
     */
    private final RepositoryRegistry repository = Registry.repo();

    @Override
    public Project getProjectByInternalId(String guid) {
        // Asks the registry again on each call instead of using the stored field, so this lookup
        // sees the registry as it is at call time.
        return Registry.repo().project().get(guid);
    }

    @Override
    public HypervisorCluster getHvClusterByExternalId(String restoreClusterId) {
        // The external id is matched through getByUuid, so callers must pass the cluster's UUID.
        return repository.hypervisorCluster().getByUuid(restoreClusterId);
    }

    @Override
    public VmFlavor getVmFlavorByInternalId(String internalId) {
        return repository.vmFlavor().get(internalId);
    }

    @Override
    public VirtualMachine getVmByInternalId(String internalId) {
        return repository.virtualMachine().get(internalId);
    }

    @Override
    public VirtualMachineDisk getVmDisk(String internalId) {
        return repository.virtualMachineDisk().get(internalId);
    }

    @Override
    public void addWarningToRestoreJob(String restoreJobInternalId, String warning) {
        repository.restoreJob().addWarning(restoreJobInternalId, warning);
    }

    @Override
    public void sendWarningNotification(String restoreJobId, String guid, SystemNotificationRequest.NotificationCodeEnum notificationCodeEnum) {
        // Every notification sent here has level WARNING and notification code version 1. Only the
        // restore job, the node and the code vary per call.
        repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                .restoreJobGuid(restoreJobId)
                .nodeGuid(guid)
                .level(SystemNotificationRequest.LevelEnum.WARNING)
                .notificationCode(notificationCodeEnum)
                .notificationCodeVersion(1)
                .build());
    }

    @Override
    public String getPassword(String authenticationDomainInternalId) {
        return repository.authDomain().getPassword(authenticationDomainInternalId);
    }

    @Override
    public void updateVmDisk(VirtualMachineDisk virtualMachineDisk) {
        repository.virtualMachineDisk().update(virtualMachineDisk);
    }

    @Override
    public String getProxyVmExternalId() {
        // Reads the proxy VM's UUID from this node's own self info rather than looking up a node
        // by id.
        return repository.node().getSelfInfo().getProxyVmUuid();
    }

    @Override
    public void createOrUpdateAllocatedResources(String disk, NameGuidAndType entity) {
        repository.allocatedResource().createOrUpdate(disk, entity);
    }

    @Override
    public Node getNode(String guid) {
        return repository.node().get(guid);
    }

    @Override
    public List<VirtualMachineDisk> getVmDisks(String guid) {
        // Returns the disk list that the repository keys by the given guid.
        return repository.virtualMachineDisk().list(guid);
    }

}
