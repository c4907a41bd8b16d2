/*
 * Moves a list of volumes from a source project to a target project in two phases: it creates a
 * transfer for each volume while the client registry is scoped to the source, then rescopes to the
 * target and accepts each transfer, waiting until the volume reports AVAILABLE. The registry's
 * project scope is shared state, so every connector call acts in whichever project
 * `scopeClientFrom` set last. If acceptance fails, volumes already accepted are removed in the
 * target project and the rest are removed in the source project, and then the exception is
 * rethrown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.transfer;

import eu.jaldato.pelnovo.engine.shared.registry.io.ThreadOps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.VolumeStatusType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.VolumeRemoveWaiter;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VolumeTransferrer {

    private static final Logger log = LogManager.getLogger(VolumeTransferrer.class);

    private final ToggleClient toggleClient;
    /**
     * Every connector and API-factory call in this class goes through this registry, so its
     * current scope decides the project. After a successful transfer it stays scoped to the
     * target; after a failed one it stays scoped to the source.
     */
    private final OpenstackClientRegistry clientRegistry;
    private final TimeoutPolicy timeoutPolicy;
    private final ResourceWaiter resourceWaiter;

    public VolumeTransferrer(OpenstackClientRegistry clientRegistry,
                             TimeoutPolicy timeoutPolicy,
                             ThreadOps threadOps,
                             ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
        this.clientRegistry = clientRegistry;
        this.timeoutPolicy = timeoutPolicy;
        // The waiter is built here from `threadOps`, which is used for nothing else.
        this.resourceWaiter = new ResourceWaiter(threadOps);
    }


    /**
     * Returns the accepted transfers in input order. Example: for [a, b, c], if the wait for b
     * fails, b has already been accepted, so a and b are removed in the target and c is removed in
     * the source.
     */
    public List<DomainVolumeTransfer> transfer(OpenStackSdkClientFactoryUseCase.ClientScope sourceScopeWithProject,
                                               OpenStackSdkClientFactoryUseCase.ClientScope targetScopeWithProject,
                                               List<String> volumeUuidToTransfer) {
        log.debug("Transferring disk(s) {} from project {} to project {}",
                  volumeUuidToTransfer, sourceScopeWithProject.getProjectName(), targetScopeWithProject.getProjectName());
        // Transfers must be created in the project that currently owns the volumes.
        clientRegistry.scopeClientFrom(sourceScopeWithProject);
        // `toList` is eager, so every transfer exists before any is accepted. A failure here
        // happens before the try block and propagates with no cleanup.
        var createdTransfers = volumeUuidToTransfer
                .stream()
                .map(volumeUuid -> clientRegistry.connector().volume().createTransfer(volumeUuid))
                .toList();
        // Starts as every volume with a created transfer and shrinks as each is accepted. Whatever
        // remains still lives in the source project. Duplicate UUIDs collapse into one entry here.
        var notTransferredVolumes = createdTransfers.stream().map(DomainVolumeTransfer::volumeId)
                .collect(Collectors.toSet());
        // Acceptance and the status polling must run as the target project.
        clientRegistry.scopeClientFrom(targetScopeWithProject);
        // Filled inside `transferVolumes` so that the catch block can see how far acceptance got.
        var acceptedDomainTransfer = new ArrayList<DomainVolumeTransfer>();
        try {
            transferVolumes(createdTransfers, notTransferredVolumes, acceptedDomainTransfer);
        } catch (Exception e) {
            log.error("Exception was thrown during volume transfer, please make sure user with access to node has right privileges", e);
            removeVolumes(sourceScopeWithProject, targetScopeWithProject, acceptedDomainTransfer.stream().map(DomainVolumeTransfer::volumeId).toList(), notTransferredVolumes);
            // If cleanup itself throws, that exception propagates instead of `e`.
            throw e;
        }
        log.debug("Volumes {} are transferred to the project {}", acceptedDomainTransfer.stream().map(DomainVolumeTransfer::volumeId).toList(),
                                                                  targetScopeWithProject.getProjectName());
        return acceptedDomainTransfer;
    }

    /**
     * Works sequentially: each volume must reach AVAILABLE before the next transfer is accepted.
     * Both collections are mutated in place for the caller.
     */
    private void transferVolumes(final List<DomainVolumeTransfer> createdTransferData,
                                 Set<String> notAcceptedVolumes,
                                 List<DomainVolumeTransfer> acceptedDomainTransfer) {
        for (var transfer : createdTransferData) {
            clientRegistry.connector().volume().acceptTransfer(transfer);
            // Once accepted, the volume belongs to the target project, so if the wait below fails
            // it is removed there, not in the source project.
            notAcceptedVolumes.remove(transfer.volumeId());
            acceptedDomainTransfer.add(transfer);
            // it can take time to have this resource created
            resourceWaiter.waitForStatus(transfer.volumeId(), id -> getStatus(id).equals(VolumeStatusType.AVAILABLE));
        }
    }

    /**
     * Removes in the target first, relying on the registry still being scoped there from
     * `transfer`, and only then rescopes to the source for the remaining volumes.
     */
    private void removeVolumes(OpenStackSdkClientFactoryUseCase.ClientScope sourceScopeWithProject,
                               OpenStackSdkClientFactoryUseCase.ClientScope targetScopeWithProject,
                               List<String> transferredVolumes,
                               Set<String> notTransferredVolumes) {
        log.debug("Removing transferred volumes {} from project {}", transferredVolumes, targetScopeWithProject.getProjectName());
        removeVolumes(transferredVolumes);
        log.debug("Removing nor transferred volumes {} from project {}", notTransferredVolumes, sourceScopeWithProject.getProjectName());
        clientRegistry.scopeClientFrom(sourceScopeWithProject);
        removeVolumes(notTransferredVolumes);
    }

    /**
     * Acts in the registry's current project. Each waiter is created from the currently scoped API
     * factory, so it polls the same project the removal targets, and volumes are removed one at a
     * time.
     */
    private void removeVolumes(Collection<String> volumeUuids) {
        for (var volumeUuid : volumeUuids) {
            OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
            VolumeRemoveWaiter removeWaiter = apiFactory.createVolumeRemoveWaiter(apiFactory.createVolumeApi(), timeoutPolicy);
            clientRegistry.connector().volume().remove(volumeUuid);
            // it can take time to have this resource removed
            removeWaiter.wait(volumeUuid);
        }
    }

    /**
     * Reads the status in the current scope, which is the target project during acceptance.
     */
    private VolumeStatusType getStatus(String volumeId) {
        return clientRegistry.connector().volume().get(volumeId).status();
    }
}
