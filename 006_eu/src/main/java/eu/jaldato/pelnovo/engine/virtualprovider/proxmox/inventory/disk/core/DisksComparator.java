/*
 * Reconciles the stored disk records of one VM with the disks reported by the hypervisor, writing
 * every change through the injected VmDiskApiClient. A first pass walks the remote disks and
 * matches each to a local record by uuid. Unmatched remote disks are created. A uuid match with a
 * different name retires the local record and creates a new one. Other changed matches are copied
 * onto the local record. A second pass walks the local records and marks as not present any that
 * have no remote uuid match or whose name differs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.inventory.disk.infrastructure.VmDiskApiClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;

class DisksComparator {
    /**
     * Sole sink for writes. Local disk objects are changed in place and then handed to it, so the
     * caller's list sees the new field values.
     */
    private final VmDiskApiClient diskService;
    private static final Logger LOGGER = LogManager.getLogger();


    /**
     * The two passes share the same local objects, so flags set in the first pass are visible in
     * the second. Records created in the first pass are not in localVmDisks, so the second pass
     * never sees them.
     */
    public void compareDisksAndUpdateLocal(List<VirtualMachineDisk> remoteDisksByExternalId, List<VirtualMachineDisk> localVmDisks) {
        mapVmDiskListsRemoteToLocal(remoteDisksByExternalId, localVmDisks);
        mapVmDiskListsLocalToRemote(localVmDisks, remoteDisksByExternalId);
    }

    private void mapVmDiskListsRemoteToLocal(List<VirtualMachineDisk> remoteDisks, List<VirtualMachineDisk> localDisks) {
        // A null list counts as empty. With a null remote list nothing is created here, but the
        // second pass then marks every local disk as not present.
        localDisks = ifNullSetAsEmpty(localDisks);
        remoteDisks = ifNullSetAsEmpty(remoteDisks);

        LOGGER.debug("disks local: {}", Arrays.toString(localDisks.toArray()));
        LOGGER.debug("disks remote: {}", Arrays.toString(remoteDisks.toArray()));
        for (VirtualMachineDisk remoteDisk : remoteDisks) {
            VirtualMachineDisk localDisk = findMatchingLocalDisk(localDisks, remoteDisk);

            if (localDisk == null) {
                diskService.createMissingVmDisk(remoteDisk);
            } else {
                // Example: local uuid "a" named "scsi0" and remote uuid "a" named "scsi1" end with
                // the local record saved as not present and the remote disk created as a new
                // record.
                if (!Objects.equals(localDisk.getName(), remoteDisk.getName())) {
                    LOGGER.debug("Vm disk local: {} and remote: {}  match their external ids but mismatch names so are treated as different disks", localDisk, remoteDisk);
                    localDisk.setPresent(false);
                    diskService.update(localDisk);
                    diskService.createMissingVmDisk(remoteDisk);
                } else if (diskChanged(localDisk, remoteDisk)) {
                    updateDisk(remoteDisk, localDisk);
                }
            }
        }
    }

    @Nullable
    private VirtualMachineDisk findMatchingLocalDisk(List<VirtualMachineDisk> localDisks, VirtualMachineDisk remoteDisk) {
        // The first local disk in list order with an equal uuid wins. Objects.equals makes two
        // null uuids match.
        return localDisks.stream().filter(local -> Objects.equals(local.getUuid(), remoteDisk.getUuid())).findFirst().orElse(null);
    }

    /**
     * True when any of name, size, slot, presence, bootable flag or device path differs. A local
     * disk that is not present always counts as changed, so a matching remote disk brings it back.
     */
    boolean diskChanged(VirtualMachineDisk local, VirtualMachineDisk remote) {
        boolean bootableChanged = !Objects.equals(local.isBootable(), remote.isBootable());
        boolean deviceChanged = !Objects.equals(local.getDevicePath(), remote.getDevicePath());
        boolean slotChanged = !Objects.equals(local.getSlot(), remote.getSlot());
        return !local.getName().equals(remote.getName()) ||
                local.getSize() != remote.getSize() ||
                slotChanged ||
                !local.isPresent() ||
                bootableChanged ||
                deviceChanged;
    }

    /**
     * Copies every compared field except the uuid, which already matches, and forces present to
     * true.
     */
    private void updateDisk(VirtualMachineDisk remoteDisk, VirtualMachineDisk localDisk) {
        LOGGER.debug("Updating disk: {} -> {}", localDisk, remoteDisk);
        localDisk.setName(remoteDisk.getName());
        localDisk.setSize(remoteDisk.getSize());
        localDisk.setPresent(true);
        localDisk.setBootable(remoteDisk.isBootable());
        localDisk.setDevicePath(remoteDisk.getDevicePath());
        localDisk.setSlot(remoteDisk.getSlot());
        diskService.update(localDisk);
    }

    private void mapVmDiskListsLocalToRemote(List<VirtualMachineDisk> localDisks, List<VirtualMachineDisk> remoteDisks) {
        localDisks = ifNullSetAsEmpty(localDisks);
        remoteDisks = ifNullSetAsEmpty(remoteDisks);

        LOGGER.debug("disks local: {}", Arrays.toString(localDisks.toArray()));
        LOGGER.debug("disks remote: {}", Arrays.toString(remoteDisks.toArray()));

        for (VirtualMachineDisk localDisk : localDisks) {
            VirtualMachineDisk diskR = remoteDisks.stream()
                    .filter(remote -> Objects.equals(localDisk.getUuid(), remote.getUuid()))
                    .findFirst().orElse(null);
            // A local disk is retired when no remote disk shares its uuid, or when one does but
            // under another name.
            if (diskR == null || diskNamesAreDifferent(localDisk, diskR)) {
                LOGGER.debug("Disk {} not found on HV - marking as not present", localDisk);
                localDisk.setPresent(false);
                diskService.update(localDisk);
            }
        }
    }

    private boolean diskNamesAreDifferent(VirtualMachineDisk diskL, VirtualMachineDisk diskR) {
        LOGGER.debug("Comparing local disk name: {} with remote disk name: {}", diskL.getName(), diskR.getName());
        return !Objects.equals(diskL.getName(), diskR.getName());
    }


    /**
     * Collections.emptyList is immutable, which is enough because callers only read these lists.
     */
    private List<VirtualMachineDisk> ifNullSetAsEmpty(List<VirtualMachineDisk> localDisks) {
        if (localDisks == null) {
            localDisks = Collections.emptyList();
        }
        return localDisks;
    }

    public DisksComparator(VmDiskApiClient diskService) {
        this.diskService = diskService;
    }
}
