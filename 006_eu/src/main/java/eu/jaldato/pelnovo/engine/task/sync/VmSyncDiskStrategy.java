/*
 * Brings the stored disks of one virtual machine in line with a remote disk map keyed by disk
 * uuid. The first pass creates remote disks that are missing locally and updates local disks whose
 * tracked fields differ. The second pass reloads the stored list and marks disks absent from the
 * remote map as not present instead of deleting them. Both passes group the stored list by VM guid
 * and disk uuid.
 */
package eu.jaldato.pelnovo.engine.task.sync;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.MapUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static java.lang.String.format;

public class VmSyncDiskStrategy {
    private static final Logger log = LogManager.getLogger(VmSyncDiskStrategy.class);
    /**
     * Resolved once when the class initializes, so the Registry must be ready before first use,
     * and every instance shares this repository.
     */
    private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();

    public void syncVmDiskLists(String vmGuid, Map<String, VirtualMachineDisk> disksRemote) {
        //sync VirtualMachineDisks
        List<VirtualMachineDisk> disksLocal = virtualMachineDiskRepository.list(vmGuid);
        Map<String, Map<String, VirtualMachineDisk>> disksLocalMap = mapDisksToVms(disksLocal);
        // get returns null when the VM has no stored disks; the pass then treats the local side as
        // empty, so every remote disk is created.
        mapVmDiskListsRemoteToLocal(disksRemote, disksLocalMap.get(vmGuid));
        //reload disk list after the changes made above
        disksLocal = virtualMachineDiskRepository.list(vmGuid);
        disksLocalMap = mapDisksToVms(disksLocal);
        mapVmDiskListsLocalToRemote(disksLocalMap.get(vmGuid), disksRemote);
    }

    /**
     * Groups disks as VM guid to (disk uuid to disk), both sorted; a repeated uuid under one VM
     * keeps the last disk listed.
     */
    private Map<String, Map<String, VirtualMachineDisk>> mapDisksToVms(List<VirtualMachineDisk> disksLocal) {
        Map<String, Map<String, VirtualMachineDisk>> disksMap = new TreeMap<>();
        for (VirtualMachineDisk vmd : disksLocal) {
            String vmGuid = vmd.getVirtualMachine().getGuid();
            Map<String, VirtualMachineDisk> vmDisks = disksMap.computeIfAbsent(vmGuid, k -> new TreeMap<>());
            vmDisks.put(vmd.getUuid(), vmd);
        }
        return disksMap;
    }

    /**
     * synchronize VM disks from disksRemote to disksLocal
     * - update matching disks
     * - create new disks
     */
    private void mapVmDiskListsRemoteToLocal(Map<String, VirtualMachineDisk> disksRemote, Map<String, VirtualMachineDisk> disksLocal) {
        if (disksLocal == null)
            disksLocal = Collections.emptyMap();
        if (disksRemote == null)
            disksRemote = Collections.emptyMap();
        log.debug("disks local: {}", MapUtil.mapToString(disksLocal));
        log.debug("disks remote: {}", MapUtil.mapToString(disksRemote));
        for (VirtualMachineDisk remoteDisk : disksRemote.values()) {
            VirtualMachineDisk localDisk = disksLocal.get(remoteDisk.getUuid());
            if (localDisk == null) {
                // A new disk is marked present only if it names a virtual machine; otherwise its
                // present flag is left as received.
                if (remoteDisk.getVirtualMachine() != null)
                    remoteDisk.setPresent(true);
                log.debug(format("New disk: %s", remoteDisk));
                virtualMachineDiskRepository.create(remoteDisk);
            } else  //update existing disk
                if (diskChanged(localDisk, remoteDisk)) {
                updateDisk(remoteDisk, localDisk);
            }
        }
    }
    private void updateDisk(VirtualMachineDisk remoteDisk, VirtualMachineDisk localDisk) {
        log.debug(format("Updating disk: %s -> %s", localDisk, remoteDisk));
        localDisk.setName(remoteDisk.getName());
        localDisk.setSize(remoteDisk.getSize());
        localDisk.setPresent(true);
        localDisk.setBootable(remoteDisk.isBootable());
        localDisk.setDevicePath(remoteDisk.getDevicePath());
        localDisk.setSlot(remoteDisk.getSlot());
        localDisk.setOriginalStorage(remoteDisk.getOriginalStorage());
        virtualMachineDiskRepository.update(localDisk);
    }

    /**
     * Because !local.isPresent() counts as a change, a disk once marked absent is restored by
     * updateDisk when it shows up remotely again. Storage is compared by name only, so two storage
     * objects with the same name count as unchanged. A null storage on one side against a named
     * storage on the other counts as changed.
     */
    private boolean diskChanged(VirtualMachineDisk local, VirtualMachineDisk remote) {
        boolean bootableChanged = !Objects.equals(local.isBootable(), remote.isBootable());
        boolean deviceChanged = !Objects.equals(local.getDevicePath(), remote.getDevicePath());
        boolean slotChanged = !Objects.equals(local.getSlot(), remote.getSlot());
        String localStorageName = local.getOriginalStorage() == null ? null : local.getOriginalStorage().getName();
        String remoteStorageName = remote.getOriginalStorage() == null ? null : remote.getOriginalStorage().getName();
        boolean originalStorageChanged = !Objects.equals(localStorageName, remoteStorageName);

        return !local.getName().equals(remote.getName())
                || local.getSize() != remote.getSize()
                || slotChanged
                || !local.isPresent()
                || bootableChanged
                || deviceChanged
                || originalStorageChanged;
    }

    /**
     * synchronize VM disks from disksLocal TO disksRemote
     * - mark absent disk as deleted (isPresent = false)
     */
    private void mapVmDiskListsLocalToRemote(Map<String, VirtualMachineDisk> disksLocal, Map<String, VirtualMachineDisk> disksRemote) {
        if (disksLocal == null)
            disksLocal = Collections.emptyMap();
        if (disksRemote == null)
            disksRemote = Collections.emptyMap();
        log.debug("disks local: {}", MapUtil.mapToString(disksLocal));
        log.debug("disks remote: {}", MapUtil.mapToString(disksRemote));
        for (VirtualMachineDisk diskL : disksLocal.values()) {
            // The remote map is looked up by disk uuid, so its keys must be disk uuids for matches
            // to be found. A stored disk with no match is kept but flagged as not present.
            VirtualMachineDisk diskR = disksRemote.get(diskL.getUuid());
            if (diskR == null) { // deleted disk
                log.debug(format("Disk %s not found on HV - marking as not present", diskL));
                diskL.setPresent(false);
                virtualMachineDiskRepository.update(diskL);
            }
        }
    }
}
