/*
 * Creates, reads and deletes Compute Engine disks through GcpClient's disk API, and tells
 * ResourceNameGenerator whether a disk name is still free. Both copy methods start from an
 * existing disk's settings via prepareEmptyDiskBuilder, which puts in the new name and type and
 * strips every source link. The snapshot copy then sets a snapshot source, while the empty copy
 * leaves the disk blank. createTemporaryDiskFromSnapshot looks up the snapshot and the disk it
 * came from, and then feeds both into the snapshot copy path.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.manager;

import com.google.api.gax.rpc.NotFoundException;
import com.google.cloud.compute.v1.Disk;
import com.google.cloud.compute.v1.Snapshot;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.GcpException;
import eu.jaldato.pelnovo.engine.exception.errorcode.GcpErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.GcpUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.GcpClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskTypeUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.DiskUrl;
import eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.SnapshotUrl;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GcpDiskManager implements ResourceNameFinder<DiskUrl> {

    private static final Logger log = LogManager.getLogger(GcpDiskManager.class);
    private final GcpClient client;


    /**
     * Finds this VM disk's snapshot for the given protected snapshot and throws GcpException
     * RESOURCE_NOT_FOUND when that lookup is empty. It then reads the disk the snapshot was taken
     * from, so the copy inherits that disk's settings. The new disk takes the snapshot's own name
     * but is placed in the given projectId and zone.
     */
    public Disk createTemporaryDiskFromSnapshot(VirtualMachineDisk vmDisk, ProtectedEntitySnapshot snapshot, String projectId, String zone, String diskType) {
        Snapshot diskSnapshot = client.snapshotApi().getDiskSnapshot(projectId, vmDisk.getUuid(), snapshot.getUuid()).orElseThrow(() -> new GcpException(GcpErrorCode.RESOURCE_NOT_FOUND));
        Disk originalDisk = client.diskApi().getDisk(DiskUrl.of(diskSnapshot.getSourceDisk()));
        DiskUrl newDiskUrl = new DiskUrl(projectId, zone, diskSnapshot.getName());
        return createDiskCopyFromSnapshot(originalDisk, diskSnapshot, newDiskUrl, diskType);
    }

    public Disk createDiskCopyFromSnapshot(Disk originalDisk, Snapshot snapshot, DiskUrl newDiskUrl, String diskType) {
        // The snapshot's self-link is parsed into a SnapshotUrl, so the source is set in
        // SnapshotUrl's value form rather than as the raw link.
        Disk snapshotDiskCopy = prepareEmptyDiskBuilder(originalDisk, newDiskUrl, diskType)
                .setSourceSnapshot(SnapshotUrl.of(snapshot.getSelfLink()).getValue())
                .build();
        SnapshotUrl snapshotUrl = SnapshotUrl.of(snapshot.getSelfLink());
        log.debug("Creating disk {} from snapshot {}", newDiskUrl, snapshotUrl);
        // Project and zone come from newDiskUrl, not from the original disk, so the copy can be
        // created in a different location.
        return client.diskApi().createDisk(newDiskUrl.getProject(), newDiskUrl.getZone(), snapshotDiskCopy);
    }

    public Disk createEmptyDiskCopy(Disk originalDisk, DiskUrl newDiskUrl, String diskType) {
        Disk emptyDiskCopy = prepareEmptyDiskBuilder(originalDisk, newDiskUrl, diskType).build();
        log.debug("Creating empty disk {}", newDiskUrl);
        return client.diskApi().createDisk(newDiskUrl.getProject(), newDiskUrl.getZone(), emptyDiskCopy);
    }

    /**
     * Copies every setting of the original disk and overrides only the name and type. The source
     * disk, image, snapshot and storage object, the replica zones and the resource policies are
     * cleared, so the builder carries no origin of its own. A caller that wants a source must add
     * it afterwards.
     */
    private Disk.Builder prepareEmptyDiskBuilder(Disk originalDisk, DiskUrl newDiskUrl, String diskType) {
        DiskTypeUrl newDiskTypeUrl = getNewDiskTypeUrl(newDiskUrl, originalDisk, diskType);
        return originalDisk.toBuilder()
                .setName(newDiskUrl.getName())
                .setType(newDiskTypeUrl.getValue())
                .clearSourceDisk()
                .clearSourceImage()
                .clearSourceSnapshot()
                .clearReplicaZones()
                .clearResourcePolicies()
                .clearSourceStorageObject();
    }

    /**
     * A requested type of local-ssd is replaced, with a warning, by the original disk's type as
     * extracted by GcpUtils.getFieldValue. Any other value is used as given. The type URL is built
     * in the new disk's project and zone, which is where the disk is created.
     */
    private DiskTypeUrl getNewDiskTypeUrl(DiskUrl newDiskUrl, Disk originalDisk, String diskType) {
        String newDiskType = diskType;
        if (newDiskType.equals("local-ssd")) {
            newDiskType = GcpUtils.getFieldValue(originalDisk.getType());
            log.warn("Unsupported disk type local-ssd. Changing to original disk type {}", newDiskType);
        }
        return new DiskTypeUrl(newDiskUrl.getProject(), newDiskUrl.getZone(), newDiskType);
    }

    public boolean deleteDisk(Disk disk) {
        // Resolves the disk's self-link, so deletion goes through the same URL-based overload.
        DiskUrl diskUrl = DiskUrl.of(disk.getSelfLink());
        return deleteDisk(diskUrl);
    }

    public boolean deleteDisk(DiskUrl diskUrl) {
        log.debug("Deleting disk {}", diskUrl);
        // Returns the API's boolean unchanged and adds only logging.
        return client.diskApi().deleteDisk(diskUrl);
    }

    public Disk getDisk(VirtualMachine virtualMachine, VirtualMachineDisk vmDisk) {
        // Project and zone are derived from the VM, so the disk is looked up by name in the VM's
        // own location.
        String project = GcpUtils.getProjectFromVm(virtualMachine);
        String zone = GcpUtils.getZoneFromVm(virtualMachine);
        return client.diskApi().getDisk(project, zone, vmDisk.getName());
    }

    @Override
    public boolean isResourceNameAvailable(DiskUrl diskUrl) {
        // A successful lookup means the name is taken, and a NotFoundException means it is free.
        // Any other exception reaches the caller.
        try {
            client.diskApi().getDisk(diskUrl);
            return false;
        } catch (NotFoundException e) {
            return true;
        }
    }

    @Override
    public boolean isGeneratedResourceNameAvailable(DiskUrl originalResourceUrl, String generatedName) {
        // Keeps the original URL's project and zone and swaps only the name, so each candidate is
        // checked where the copy would be created.
        return isResourceNameAvailable(new DiskUrl(originalResourceUrl.getProject(), originalResourceUrl.getZone(), generatedName));
    }

    public GcpDiskManager(GcpClient client) {
        this.client = client;
    }

}
