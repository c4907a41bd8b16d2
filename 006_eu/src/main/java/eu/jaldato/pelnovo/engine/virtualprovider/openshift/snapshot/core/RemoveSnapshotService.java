/*
 * Removes a backup snapshot from the cluster, either as one VM snapshot resource or as every
 * volume snapshot tagged with the same snapshot id, and then runs Ceph snapshot validation for the
 * machine. remove drives the flow: it stops early when the volume snapshot API is absent, loads
 * the machine record, picks a removal path and ends with validation. A volume snapshot whose plain
 * deletion fails is checked for other snapshot contents or claims that still point at it. When
 * there are none, the finalizers on both the snapshot and its content are cleared. Deletion
 * failures are reported through the probe.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.core;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.core.ValidateCephSnapshotsService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.ValidateCephSnapshotsCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase.ValidateCephSnapshotsUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.DefaultSnapshotProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.KubeVolumeSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.KubeVolumeSnapshotContent;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.SnapshotProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.VirtualMachineApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.VirtualMachineRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.RemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.usecase.RemoveSnapshotUseCase;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class RemoveSnapshotService implements RemoveSnapshotUseCase {

    /**
     * Supplies the machine record, whose project name serves as the namespace for every cluster
     * lookup below.
     */
    private final VirtualMachineApiClient virtualMachineApiClient;
    /**
     * Every read, delete and update of cluster objects in this class goes through this client.
     */
    private final ContainerPlatformApiClient containerPlatformApiClient;
    private final ValidateCephSnapshotsUseCase validateCephSnapshotsUseCase;
    /**
     * Receives log events for failed deletions and for the references that block forced cleanup.
     */
    private final SnapshotProbe probe;

    /**
     * Validation runs after both removal paths, so a caller sees the same final step whichever
     * kind of snapshot was found.
     */
    @Override
    public void remove(RemoveSnapshotCommand command) {
        // When the API is unsupported this returns before the machine is loaded, so no VM snapshot
        // is removed and no Ceph validation runs either.
        if (containerPlatformApiClient.volumeSnapshotsNotSupported()) {
            return;
        }
        VirtualMachine vm = virtualMachineApiClient.getVirtualMachine(command.getInternalId());
        // Only VIRTUAL_MACHINE resources that have a VM snapshot with this id take the first path.
        // For example, a VIRTUAL_MACHINE whose project lists no VM snapshot with id "s1" falls
        // through and has its volume snapshots tagged "s1" removed instead, as does any other
        // resource type.
        if (isVirtualMachine(vm) && vmSnapshotExists(vm, command.getSnapshotId())) {
            removeVmSnapshot(vm.getProjectName(), command.getSnapshotId());
        } else {
            removeVolumeSnapshots(vm.getProjectName(), command.getSnapshotId());
        }
        validateCephSnapshots(vm, command.getSnapshotId());
    }

    private boolean isVirtualMachine(VirtualMachine vm) {
        return vm.getVmResourceType() == VmResourceType.VIRTUAL_MACHINE;
    }

    /**
     * Lists every VM snapshot in the project on each call and matches on snapshot id, not on
     * resource name; removeVmSnapshot lists the project again afterwards.
     */
    private boolean vmSnapshotExists(VirtualMachine vm, String snapshotId) {
        return containerPlatformApiClient.getVmSnapshots(vm.getProjectName())
                .stream()
                .anyMatch(snapshot -> snapshotId.equals(snapshot.getId()));
    }

    /**
     * Deletes by resource name only the first VM snapshot whose id matches; when none matches
     * nothing is deleted and nothing is reported.
     */
    private void removeVmSnapshot(String namespace, String id) {
        containerPlatformApiClient.getVmSnapshots(namespace)
                .stream()
                .filter(snapshot -> id.equals(snapshot.getId()))
                .findFirst()
                .ifPresent(snapshot -> containerPlatformApiClient.deleteVmSnapshot(namespace, snapshot.getName()));
    }

    /**
     * Each volume snapshot in the namespace whose snapshot id matches is handled separately, so
     * this may delete zero, one or many objects, and one failure does not stop the rest.
     */
    private void removeVolumeSnapshots(String namespace, String snapshotId) {
        containerPlatformApiClient.getVolumeSnapshots(namespace)
                .stream()
                .filter(snapshot -> snapshotId.equals(snapshot.getSnapshotId()))
                .forEach(this::removeVolumeSnapshot);
    }

    private void removeVolumeSnapshot(KubeVolumeSnapshot snapshot) {
        // The client turns any exception into false, so a failed delete lands here and is logged
        // before the forced path is considered.
        if (!containerPlatformApiClient.deleteVolumeSnapshot(snapshot.getNamespace(), snapshot.getName())) {
            probe.failedRemovingVolumeSnapshot(snapshot.getNamespace(), snapshot.getName());
            // Finalizers are cleared only after the reference checks pass; otherwise the snapshot
            // is left as the failed delete left it.
            if (canForcefullyDeleteVolumeSnapshot(snapshot)) {
                removeVolumeSnapshotFinalizers(snapshot);
            }
        }
    }

    // Forced deletion is only safe when no other snapshot content or PVC still references the snapshot
    private boolean canForcefullyDeleteVolumeSnapshot(KubeVolumeSnapshot snapshot) {
        // The content check runs only when the snapshot is bound to a content. A blocking content
        // has the same snapshot id but a different name: with bound content "c1" and contents "c1"
        // and "c2" both carrying the id, "c2" remains and forced deletion is refused.
        if (snapshot.getContentName() != null) {
            List<KubeVolumeSnapshotContent> otherSnapshotContents = containerPlatformApiClient.getVolumeSnapshotContents()
                    .stream()
                    .filter(snapshotContent -> snapshot.getId().equals(snapshotContent.getSnapshotId()))
                    .filter(snapshotContent -> !snapshotContent.getName().equals(snapshot.getContentName()))
                    .toList();
            if (CollectionUtils.isNotEmpty(otherSnapshotContents)) {
                probe.failedRemovingVolumeSnapshotBecauseOfContents(snapshot.getName(), otherSnapshotContents);
                return false;
            }
        }
        // Claims created from this snapshot name it as their data source, so any such claim in the
        // snapshot's namespace blocks forced deletion.
        List<KubePersistentVolumeClaim> pvcs = containerPlatformApiClient.getPersistentVolumeClaims(snapshot.getNamespace())
                .stream()
                .filter(pvc -> "VolumeSnapshot".equals(pvc.getDataSourceKind()))
                .filter(pvc -> snapshot.getName().equals(pvc.getDataSourceName()))
                .toList();
        if (CollectionUtils.isNotEmpty(pvcs)) {
            probe.failedRemovingVolumeSnapshotBecauseOfPvcs(snapshot.getName(), pvcs);
            return false;
        }
        return true;
    }

    /**
     * In Kubernetes an object marked for deletion stays until its finalizers are cleared. The
     * snapshot is written back first, then its content, which is looked up by name and skipped
     * when the name is blank or the lookup returns null.
     */
    private void removeVolumeSnapshotFinalizers(KubeVolumeSnapshot snapshot) {
        snapshot.removeFinalizers();
        containerPlatformApiClient.updateVolumeSnapshot(snapshot);
        if (StringUtils.isNotBlank(snapshot.getContentName())) {
            KubeVolumeSnapshotContent content = containerPlatformApiClient.getVolumeSnapshotContent(snapshot.getContentName());
            if (content != null) {
                content.removeFinalizers();
                containerPlatformApiClient.updateVolumeSnapshotContent(content);
            }
        }
    }

    private void validateCephSnapshots(VirtualMachine vm, String snapshotId) {
        // The last argument is always false on this removal path.
        ValidateCephSnapshotsCommand command = ValidateCephSnapshotsCommand.of(
                vm.getProjectName(), vm.getName(), vm.getGuid(), vm.getVmResourceType(), snapshotId, false);
        validateCephSnapshotsUseCase.validate(command);
    }

    /**
     * Production wiring: one ResourceClient is shared by the cluster client and the Ceph
     * validation service, with the default REST machine client and the logging probe.
     */
    public static RemoveSnapshotService of(ResourceClient client) {
        VirtualMachineRestClient virtualMachineApiClient = VirtualMachineRestClient.of();
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        DefaultSnapshotProbe probe = DefaultSnapshotProbe.of();
        ValidateCephSnapshotsService validateCephSnapshotsUseCase = ValidateCephSnapshotsService.of(client);
        return new RemoveSnapshotService(virtualMachineApiClient, containerPlatformApiClient, validateCephSnapshotsUseCase, probe);
    }

    /**
     * Accepts each collaborator directly, so callers can supply their own implementations of the
     * four interfaces.
     */
    public static RemoveSnapshotService of(VirtualMachineApiClient virtualMachineApiClient,
                                           ContainerPlatformApiClient containerPlatformApiClient,
                                           ValidateCephSnapshotsUseCase validateCephSnapshotsUseCase,
                                           SnapshotProbe probe) {
        return new RemoveSnapshotService(virtualMachineApiClient, containerPlatformApiClient, validateCephSnapshotsUseCase, probe);
    }

    /**
     * Private, so instances are created only through the two factory methods above.
     */
    private RemoveSnapshotService(VirtualMachineApiClient virtualMachineApiClient,
                                  ContainerPlatformApiClient containerPlatformApiClient,
                                  ValidateCephSnapshotsUseCase validateCephSnapshotsUseCase,
                                  SnapshotProbe probe) {
        this.virtualMachineApiClient = virtualMachineApiClient;
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.validateCephSnapshotsUseCase = validateCephSnapshotsUseCase;
        this.probe = probe;
    }
}
