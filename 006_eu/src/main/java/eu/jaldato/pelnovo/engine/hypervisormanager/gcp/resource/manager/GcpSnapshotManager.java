/*
 * Creates and removes Compute Engine disk snapshots for protected VMs through GcpClient's snapshot
 * API. createSnapshot lists the VM's disks from the registry repository and drops those that are
 * not eligible. It prepares one snapshot per remaining disk under one newly generated UUID, starts
 * them all with createSnapshotAsync and then checks each operation. removeSnapshot and
 * isSnapshotPresent find snapshots by listing those for a given UUID in a project.
 * createDiskSnapshot takes a single disk's snapshot under a name the caller chooses.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager;

import com.google.api.gax.longrunning.OperationFuture;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.Operation;
import com.google.cloud.compute.v1.Snapshot;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.SnapshotUrl;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.UuidUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GcpSnapshotManager {

    private static final Logger log = LogManager.getLogger(GcpSnapshotManager.class);
    private final GcpClient client;

    /**
     * Returns the generated UUID even when no disk qualifies, in which case no operation is
     * started.
     */
    public String createSnapshot(VirtualMachine virtualMachine, String projectId, String region) {
        log.debug("Creating disk snapshots for VM {}[{}]", virtualMachine.getName(), virtualMachine.getGuid());
        String snapshotUuid = UuidUtil.generateNewUuid();

        // Every snapshot definition is built before the first createSnapshotAsync call, so all are
        // prepared before any creation request is sent.
        List<Snapshot> snapshots = Registry.repo().virtualMachineDisk().list(virtualMachine.getGuid())
                .stream()
                .filter(this::diskIsValidForSnapshot)
                .map(disk -> prepareDiskSnapshot(virtualMachine, disk, snapshotUuid, projectId, region))
                .collect(Collectors.toList());

        // Create all snapshots first (without waiting for completion)
        List<OperationFuture<Operation, Operation>> operations = snapshots.stream()
                .map(snapshot -> client.snapshotApi().createSnapshotAsync(projectId, snapshot))
                .collect(Collectors.toList());

        // Now wait for all snapshots to complete
        operations.forEach(operation -> client.snapshotApi().assertOperationSuccessful(operation));

        // Returned only after the loop above has passed every operation through
        // assertOperationSuccessful.
        return snapshotUuid;
    }

    /**
     * A disk qualifies only if it is present, not excluded from backup and supported; all three
     * conditions must hold.
     */
    private boolean diskIsValidForSnapshot(VirtualMachineDisk virtualMachineDisk) {
        return virtualMachineDisk.isPresent() && !virtualMachineDisk.isExcludedFromBackup() && virtualMachineDisk.isSupported();
    }

    private Snapshot prepareDiskSnapshot(VirtualMachine virtualMachine, VirtualMachineDisk disk, String snapshotUuid, String projectId, String region) {
        // The disk name is cut so that the joined name is at most 63 characters. For example, if
        // the generated part were 20 characters, at most 42 disk-name characters are kept, and 42
        // + 1 hyphen + 20 = 63. A shorter disk name is kept whole.
        String generatedSbrSnapshotName = ProtectedEntityUtil.generateSbrSnapshotName();
        String snapshotName = String.format("%s-%s", StringUtils.left(disk.getName(), 62 - generatedSbrSnapshotName.length()), generatedSbrSnapshotName);
        // The source disk is addressed in the VM's project and zone. The snapshot URL takes only
        // projectId and no zone.
        DiskUrl diskUrl = prepareDiskUrl(virtualMachine, disk);
        SnapshotUrl snapshotUrl = new SnapshotUrl(projectId, snapshotName);

        log.debug("Creating snapshot {} for disk {} in storage location {}", snapshotUrl, diskUrl, region);
        // Every disk of one createSnapshot call is prepared with the same snapshotUuid, and region
        // is passed as the storage location.
        return client.snapshotApi().prepareSnapshot(snapshotUrl, snapshotUuid, diskUrl, region);
    }

    public Snapshot createDiskSnapshot(Disk disk, String snapshotName, String projectId, String region) {
        // Unlike createSnapshot, this uses the name exactly as given, with no suffix or
        // truncation, and passes no shared UUID.
        DiskUrl diskUrl = DiskUrl.of(disk.getSelfLink());
        SnapshotUrl snapshotUrl = new SnapshotUrl(projectId, snapshotName);

        log.debug("Creating snapshot {} for disk {} in storage location {}", snapshotUrl, diskUrl, region);
        return client.snapshotApi().createSnapshot(snapshotUrl, diskUrl, region);
    }

    private DiskUrl prepareDiskUrl(VirtualMachine virtualMachine, VirtualMachineDisk disk) {
        String project = GcpUtils.getProjectFromVm(virtualMachine);
        String zone = GcpUtils.getZoneFromVm(virtualMachine);
        return new DiskUrl(project, zone, disk.getName());
    }

    public void removeSnapshot(ProtectedEntitySnapshot protectedEntitySnapshot, String projectId) {
        // Deletes, one at a time, each snapshot the API lists for this UUID in the project. A
        // delete that returns false is only logged, so the remaining snapshots are still
        // attempted.
        log.debug("Removing snapshots with tag: {} in project {}", protectedEntitySnapshot.getUuid(), projectId);
        client.snapshotApi().listSnapshotsBySbrSnapshotUuid(projectId, protectedEntitySnapshot.getUuid())
                .forEach(this::removeSnapshot);
    }

    /**
     * Reports failure only in the log; callers get no result back.
     */
    public void removeSnapshot(Snapshot snapshot) {
        SnapshotUrl snapshotUrl = SnapshotUrl.of(snapshot.getSelfLink());
        log.debug("Removing snapshot {}", snapshotUrl);
        boolean isSuccessful = client.snapshotApi().deleteSnapshot(snapshotUrl);
        if (isSuccessful) {
            log.debug("Successfully removed snapshot {}", snapshotUrl);
        } else {
            log.warn("Error during deletion of snapshot {}", snapshotUrl);
        }
    }

    public boolean isSnapshotPresent(ProtectedEntitySnapshot snapshot, String projectId) {
        // True when at least one snapshot in the project is listed for the UUID, not necessarily
        // one for each disk.
        return !client.snapshotApi().listSnapshotsBySbrSnapshotUuid(projectId, snapshot.getUuid()).isEmpty();
    }

    public GcpSnapshotManager(GcpClient client) {
        this.client = client;
    }

}
