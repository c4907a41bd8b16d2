/*
 * Creates, checks and removes GCP snapshots of a VM in the VM's own project, and can revert a VM
 * to one of them. Each call loads the VM and its project from the repository registry to find the
 * GCP project id. A revert reads the current instance, restores each protected persistent disk
 * from its per-disk snapshot into a newly named disk, then creates the instance again with those
 * disks attached. If a later step fails, the disks created so far are deleted on a best-effort
 * basis and the failure is rethrown as a GcpException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.snapshotstrategy;

import com.google.cloud.compute.v1.AttachedDisk;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.Instance;
import com.google.cloud.compute.v1.Snapshot;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.importstrategy.InstanceImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpDiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpInstanceManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.GcpSnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager.ResourceNameGenerator;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

// Manages snapshots in the VM's own project. Reverting restores the protected disks from their snapshots
// as new disks and creates the instance again with them attached.
@Log4j2
class SnapshotManagementStrategy implements SnapshotStrategy {

    /**
     * Taken from the global Registry in the constructor rather than passed in like the other
     * collaborators.
     */
    private final RepositoryRegistry repository;
    private final GcpClient client;
    private final GcpSnapshotManager snapshotManager;
    private final GcpDiskManager diskManager;
    private final GcpInstanceManager instanceManager;
    private final InstanceImporter instanceImporter;
    private final ResourceNameGenerator<DiskUrl> diskNameGenerator;

    /**
     * Package-private, so instances come from SnapshotStrategyFactory, which builds the importer
     * and disk name generator.
     */
    SnapshotManagementStrategy(GcpClient client, GcpSnapshotManager snapshotManager,
                                      GcpDiskManager diskManager, GcpInstanceManager instanceManager,
                                      InstanceImporter instanceImporter,
                                      ResourceNameGenerator<DiskUrl> diskNameGenerator) {
        this.client = client;
        this.snapshotManager = snapshotManager;
        this.diskManager = diskManager;
        this.instanceManager = instanceManager;
        this.instanceImporter = instanceImporter;
        this.diskNameGenerator = diskNameGenerator;
        this.repository = Registry.repo();
    }

    @Override
    public String createSnapshot(VirtualMachine vm) {
        // The project's uuid is used as the GCP project id, and the data center's name is passed
        // as the location for the snapshot.
        Project project = repository.project().get(vm.getProject().getGuid());
        return snapshotManager.createSnapshot(vm, project.getUuid(), vm.getDataCenter().getName());
    }

    @Override
    public void removeSnapshot(ProtectedEntitySnapshot snapshot) {
        // The snapshot only refers to its protected entity, so the VM and then its project are
        // loaded to get the GCP project id.
        VirtualMachine vm = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
        Project project = repository.project().get(vm.getProject().getGuid());
        snapshotManager.removeSnapshot(snapshot, project.getUuid());
    }

    @Override
    public void revertSnapshot(ProtectedEntitySnapshot snapshot) {
        // Disks are restored before the instance is created. If restoring fails,
        // importDisksFromSnapshot has already removed its own disks, so the catch below only
        // covers failures in createInstance.
        VirtualMachine virtualMachine = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
        Instance instance = instanceManager.getInstance(virtualMachine);
        List<AttachedDisk> importedDisks = importDisksFromSnapshot(snapshot, virtualMachine, instance);

        try {
            instanceImporter.createInstance(instance, importedDisks, true);
        } catch (Exception e) {
            cleanUpOnFailure(importedDisks);
            throw new GcpException(GcpErrorCode.INSTANCE_IMPORT_ERROR, e);
        }
    }

    private List<AttachedDisk> importDisksFromSnapshot(ProtectedEntitySnapshot snapshot, VirtualMachine virtualMachine, Instance instance) {
        Project project = repository.project().get(virtualMachine.getProject().getGuid());
        // Get only protected disks
        List<VirtualMachineDisk> vmDisks = repository.virtualMachineDisk().list(virtualMachine.getGuid()).stream()
                .filter(VirtualMachineDisk::isSupported)
                .filter(VirtualMachineDisk::isPresent)
                .filter(Predicate.not(VirtualMachineDisk::isExcludedFromBackup))
                .collect(Collectors.toList());

        // Keyed by the source URL of each PERSISTENT attached disk, so every restored disk can
        // reuse its original attachment entry. Collectors.toMap throws IllegalStateException if
        // two entries share a source.
        Map<DiskUrl, AttachedDisk> originalDiskUrlToAttachedDisk = instance.getDisksList().stream()
                .filter(attachedDisk -> "PERSISTENT".equals(attachedDisk.getType()))
                .collect(Collectors.toMap(ad -> DiskUrl.of(ad.getSource()), Function.identity()));

        // Grows one disk at a time, so a failure part-way deletes only the disks already created.
        // For example, if the third of three disks fails, the first two are deleted.
        ArrayList<AttachedDisk> importedDisks = new ArrayList<>();
        try {
            for (VirtualMachineDisk vmDisk : vmDisks) {
                Disk disk = diskManager.getDisk(virtualMachine, vmDisk);
                AttachedDisk attachedDiskFromSnapshot = createAttachedDiskFromSnapshot(virtualMachine, disk, project,
                        snapshot, originalDiskUrlToAttachedDisk);
                importedDisks.add(attachedDiskFromSnapshot);
            }
        } catch (Exception e) {
            cleanUpOnFailure(importedDisks);
            throw new GcpException(GcpErrorCode.DISK_IMPORT_ERROR, e);
        }
        return importedDisks;
    }

    private AttachedDisk createAttachedDiskFromSnapshot(VirtualMachine virtualMachine, Disk originalDisk,
               Project project, ProtectedEntitySnapshot snapshot, Map<DiskUrl, AttachedDisk> originalDiskUrlToAttachedDisk) {
        String projectId = project.getUuid();
        // The zone is the VM's hypervisor cluster name, and the new disk is placed in the same
        // project and zone as the original.
        String zone = virtualMachine.getHvCluster().getName();
        // Starts from the original disk's name and returns a name that is not yet in use, so the
        // original disk is never overwritten.
        String newDiskName = diskNameGenerator.findAvailableResourceName(new DiskUrl(projectId, zone, originalDisk.getName()));

        DiskUrl newDiskUrl = new DiskUrl(projectId, zone, newDiskName);

        Snapshot diskSnapshot = fetchDiskSnapshot(originalDisk, snapshot, projectId);
        // Looked up by the original disk's self link, which matches the source URLs used as keys
        // in the map.
        AttachedDisk attachedDisk = originalDiskUrlToAttachedDisk.get(DiskUrl.of(originalDisk.getSelfLink()));
        String newDiskType = GcpUtils.getFieldValue(originalDisk.getType());

        Disk newDisk = diskManager.createDiskCopyFromSnapshot(originalDisk, diskSnapshot, newDiskUrl, newDiskType);
        return instanceImporter.prepareAttachedDisk(attachedDisk, newDisk);
    }

    private Snapshot fetchDiskSnapshot(Disk originalDisk, ProtectedEntitySnapshot snapshot, String projectId) {
        // Finds the per-disk snapshot by project, the disk's numeric id as a string, and the
        // snapshot uuid. An empty result raises DISK_SNAPSHOT_NOT_FOUND naming both the snapshot
        // uuid and the disk.
        return client.snapshotApi().getDiskSnapshot(projectId, String.valueOf(originalDisk.getId()), snapshot.getUuid())
                    .orElseThrow(() -> new GcpException(GcpErrorCode.DISK_SNAPSHOT_NOT_FOUND,
                            String.format("Missing snapshot %s for disk %s", snapshot.getUuid(),
                                    GcpUtils.getFieldValue(originalDisk.getSelfLink()))));
    }

    /**
     * Each failed delete is logged and skipped, so the remaining disks are still tried and the
     * caller's exception is the one that propagates. With an empty list, only the warning is
     * logged.
     */
    private void cleanUpOnFailure(List<AttachedDisk> importedDisks) {
        log.warn("Deleting restored disks after import failure");
        for (AttachedDisk importedDisk : importedDisks) {
            DiskUrl diskUrl = DiskUrl.of(importedDisk.getSource());
            try {
                diskManager.deleteDisk(diskUrl);
            } catch (Exception e) {
                log.warn("Failed to delete disk {} after failed import", diskUrl, e);
            }
        }
    }

    @Override
    public boolean isSnapshotPresent(ProtectedEntitySnapshot snapshot) {
        // Resolves the GCP project the same way as removeSnapshot before asking the snapshot
        // manager.
        VirtualMachine vm = repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
        Project project = repository.project().get(vm.getProject().getGuid());
        return snapshotManager.isSnapshotPresent(snapshot, project.getUuid());
    }

}
