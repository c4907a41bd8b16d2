/*
 * Moves OpenStack volumes from one project to another: it creates a transfer for each volume in
 * the source project, then accepts every transfer in the target project and waits after each
 * acceptance until the volume reports AVAILABLE. All calls go through one shared client registry
 * whose project scope is switched with scopeClientFrom, so each request acts in whichever project
 * was scoped last. If acceptance or the wait throws, volumes already accepted are removed in the
 * target project and volumes still pending are removed in the source project, and then the
 * exception is rethrown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.volume.transfer;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.VolumeRemoveWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.TimeoutPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type.VolumeStatusType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.DomainVolumeTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.ForceDeleteRouterProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.TimeoutSkipRouterProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase.OpenStackClientFactoryUseCase.ClientScope;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VolumeTransferrer {
    private static final Logger log = LogManager.getLogger(VolumeTransferrer.class);
    /**
     * Shared, re-scoped registry; connector() and apiFactory() act in the project most recently
     * passed to scopeClientFrom.
     */
    private final OpenstackClientRegistry clientRegistry;
    /**
     * Used only to build the waiter that blocks after each volume removal.
     */
    private final TimeoutPolicy timeoutPolicy;

    public List<DomainVolumeTransfer> transfer(ClientScope sourceScopeWithProject,
                                               ClientScope targetScopeWithProject,
                                               List<String> volumeUuidToTransfer) {
        log.debug("Transferring disk(s) {} from project {} to project {}",
                volumeUuidToTransfer, sourceScopeWithProject.getProjectName(), targetScopeWithProject.getProjectName());
        // Transfers must be created while scoped to the source project, which owns the volumes.
        clientRegistry.scopeClientFrom(sourceScopeWithProject);
        List<DomainVolumeTransfer> createdTransfers =
                volumeUuidToTransfer.stream()
                        .map(volumeUuid -> clientRegistry.connector().volume().createTransfer(volumeUuid))
                        .toList();
        // Starts as every volume id with a created transfer and shrinks as acceptances succeed;
        // duplicate ids collapse into one entry. For example, transfers for a and b give {a, b},
        // and after a is accepted it holds {b}.
        Set<String> notTransferredVolumes =
                createdTransfers.stream().map(DomainVolumeTransfer::volumeId).collect(Collectors.toSet());
        // Acceptance and the status checks in transferVolumes run in the target project, so the
        // scope switches before the try block.
        clientRegistry.scopeClientFrom(targetScopeWithProject);
        // Filled one transfer at a time so that, on failure, the catch block knows exactly which
        // volumes already reached the target.
        ArrayList<DomainVolumeTransfer> acceptedDomainTransfer = new ArrayList<>();
        try {
            transferVolumes(createdTransfers, notTransferredVolumes, acceptedDomainTransfer);
        } catch (Exception e) {
            log.error("Exception was thrown during volume transfer, please make sure " +
                    "user with access to node has right privileges", e);
            // The registry is still scoped to the target here, because transferVolumes never
            // re-scopes, so accepted volumes are removed there first.
            removeVolumes(sourceScopeWithProject,
                    targetScopeWithProject,
                    acceptedDomainTransfer.stream().map(DomainVolumeTransfer::volumeId).toList(),
                    notTransferredVolumes);
            // Rethrown after cleanup, so a normal return means every transfer was accepted and its
            // volume became available.
            throw e;
        }
        log.debug("Volumes {} are transferred to the project {}", acceptedDomainTransfer.stream().map(DomainVolumeTransfer::volumeId).toList(), targetScopeWithProject.getProjectName());
        return acceptedDomainTransfer;
    }

    private void transferVolumes(List<DomainVolumeTransfer> createdTransferData,
                                 Set<String> notAcceptedVolumes,
                                 List<DomainVolumeTransfer> acceptedDomainTransfer) {
        // Transfers are handled in creation order, and each volume must become available before
        // the next transfer is accepted.
        for (DomainVolumeTransfer transfer : createdTransferData) {
            clientRegistry.connector().volume().acceptTransfer(transfer);
            // A volume counts as accepted once acceptance returns. If acceptance throws, its id
            // stays in the not-accepted set; if only the wait throws, it is removed in the target
            // project.
            notAcceptedVolumes.remove(transfer.volumeId());
            acceptedDomainTransfer.add(transfer);
            // The predicate fetches the volume through the target-scoped client and is true only
            // when its status equals AVAILABLE.
            OpenStackUtil.waitUntilIsAvailable(transfer.volumeId(), id -> getStatus(id).equals(VolumeStatusType.AVAILABLE));
        }
    }

    private void removeVolumes(ClientScope sourceScopeWithProject,
                               ClientScope targetScopeWithProject,
                               List<String> transferredVolumes,
                               Set<String> notTransferredVolumes) {
        log.debug("Removing transferred volumes {} from project {}", transferredVolumes, targetScopeWithProject.getProjectName());
        // Runs with the target scope still active from the caller.
        removeVolumes(transferredVolumes);
        log.debug("Removing nor transferred volumes {} from project {}", notTransferredVolumes, sourceScopeWithProject.getProjectName());
        // Re-scopes so that pending volumes are removed in the project that still owns them; the
        // registry stays scoped to the source project afterwards.
        clientRegistry.scopeClientFrom(sourceScopeWithProject);
        removeVolumes(notTransferredVolumes);
    }

    private void removeVolumes(Collection<String> volumeUuids) {
        for (String volumeUuid : volumeUuids) {
            // A new waiter is built for each volume from the current scope's volume API, so it
            // watches the same project that receives the remove call.
            VolumeRemoveWaiter removeWaiter =
                    VolumeRemoveWaiter.of(clientRegistry.apiFactory().createVolumeApi(),
                            timeoutPolicy,
                            new ForceDeleteRouterProvider(),
                            new TimeoutSkipRouterProvider());
            clientRegistry.connector().volume().remove(volumeUuid);
            // Blocks on the id just removed before the loop moves to the next one, so removals
            // happen one after another.
            removeWaiter.wait(volumeUuid);
        }
    }

    private VolumeStatusType getStatus(String volumeId) {
        // Reads the status in whatever project the registry is scoped to at call time.
        return clientRegistry.connector().volume().get(volumeId).status();
    }

    public VolumeTransferrer(OpenstackClientRegistry clientRegistry, TimeoutPolicy timeoutPolicy) {
        this.clientRegistry = clientRegistry;
        this.timeoutPolicy = timeoutPolicy;
    }
}
