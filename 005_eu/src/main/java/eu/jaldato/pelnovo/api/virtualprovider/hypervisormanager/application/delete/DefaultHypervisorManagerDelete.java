/*
 * Deletes a hypervisor manager and what depends on it in one transaction, then announces the
 * deletion. The repository first locks the manager and returns a HypervisorManagerDeletion holding
 * cluster, storage and privilege instance guids. Later steps consume those lists in a fixed order,
 * and the same record is fired as the event.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.HypervisorManagerDeleteUseCase;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.Typed;
import jakarta.transaction.Transactional;

import lombok.RequiredArgsConstructor;

@ApplicationScoped
@RequiredArgsConstructor
@Typed(DefaultHypervisorManagerDelete.class)
public class DefaultHypervisorManagerDelete implements HypervisorManagerDeleteUseCase {

    private final FeatureToggleClient featureToggleClient;

    private final HypervisorManagerDeleteRepository deleteRepository;

    private final Event<HypervisorManagerDeletion> deletionEvent;

    @Override
    @Transactional
    public void delete(String hypervisorManagerGuid) {
        HypervisorManagerDeletion managerDeletion = deleteRepository.lockAndPrepareReferencesForDeletion(
                hypervisorManagerGuid);

        // Runs before any delete step, so if it throws, nothing has been removed in this call and
        // the transaction rolls back.
        deleteRepository.validateClustersNotAssignedToPolicy(managerDeletion.clusterGuids());
        deleteRepository.prepareVirtualMachinesForDetachment(hypervisorManagerGuid);
        // Hypervisors are detached here, before deleteClusters further down removes the clusters
        // themselves.
        deleteRepository.detachHypervisorsFromClusters(managerDeletion.clusterGuids());
        deleteRepository.deleteStorages(managerDeletion.storageGuids());
        boolean shouldRemoveSecurityGroups = featureToggleClient
                .isEnabled(GeneratedCacheFeatureToggleSource.SECURITY_GROUP_RESTORE);
        // Security groups are removed only while the SECURITY_GROUP_RESTORE toggle is on.
        // Otherwise they are left in place.
        if (shouldRemoveSecurityGroups) {
            deleteRepository.deleteSecurityGroups(hypervisorManagerGuid);
        }
        deleteRepository.deleteClusters(managerDeletion.clusterGuids());
        deleteRepository.deleteHypervisorManager(hypervisorManagerGuid);
        deleteRepository.deletePrivilegeContexts(managerDeletion.privilegeInstanceGuids());

        // Fired last and synchronously, so observers run inside the still-open transaction and see
        // every step above done.
        deletionEvent.fire(managerDeletion);
    }
}
