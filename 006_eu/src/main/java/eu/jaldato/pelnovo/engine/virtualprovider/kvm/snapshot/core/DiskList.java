/*
 * Holds a VM's disks, built by matching each hypervisor disk to its internal record. It offers
 * filters that each return a new DiskList by disk kind or exclusion. It also builds the
 * LVM-support query and the change-owner command from the held disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core.exception.KvmSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.ChangeDisksOwnerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.CheckIfDisksSupportLvmQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.VmOwner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

class DiskList {

    /**
     * Shared instance returned whenever a null list is wrapped.
     */
    public static final DiskList EMPTY = new DiskList(Collections.emptyList());

    private List<Disk> disks;

    public List<Disk> listAll() {
        return disks;
    }

    public boolean isEmpty() {
        return disks.isEmpty();
    }

    /**
     * Filters leave this list unchanged and return a new instance over an unmodifiable list.
     */
    public DiskList filterNonExcluded() {
        return of(disks.stream()
                .filter(it -> !it.isExcludedFromBackup())
                .toList());
    }

    /**
     * Narrower than filterLvm: keeps only BLOCK_QEMU_RAW, leaving PHY and PHY_RAW disks out.
     */
    public DiskList filterBlockQemuRawDriver() {
        return of(disks.stream()
                .filter(it -> DiskDriver.BLOCK_QEMU_RAW.equals(it.getDriver()))
                .toList());
    }

    public DiskList filterLvm() {
        return of(disks.stream()
                .filter(Disk::isLvm)
                .toList());
    }

    public DiskList filterQCow2() {
        return of(disks.stream()
                .filter(Disk::isQCow2)
                .toList());
    }

    public DiskList filterCeph() {
        return of(disks.stream()
                .filter(Disk::isCeph)
                .toList());
    }

    /**
     * Each driver is converted by constant name into the infrastructure driver enum.
     */
    public CheckIfDisksSupportLvmQuery checkIfDisksSupportLvmQuery() {
        return CheckIfDisksSupportLvmQuery.of(disks.stream()
                .map(disk -> CheckIfDisksSupportLvmQuery.Disk.of(
                        disk.getPath(),
                        disk.getSourceName(),
                        KvmVmDisk.Driver.getByName(disk.getDriver().name())
                ))
                .toList());
    }

    /**
     * Disks with a null path are dropped, so the command may name fewer paths than there are
     * disks.
     */
    public ChangeDisksOwnerCommand changeDisksOwnerToQemuCommand(VmOwner vmOwner) {
        List<String> paths = disks.stream().map(Disk::getPath).filter(Objects::nonNull).toList();
        return ChangeDisksOwnerCommand.of(paths, vmOwner);
    }

    public static DiskList of(List<Disk> disks) {
        return disks == null ? EMPTY : new DiskList(disks);
    }

    /**
     * Internal disks are keyed by UUID, and each hypervisor disk is found by
     * "<vmExternalId>-<target>"; for example VM "vm7" with target "vda" looks up "vm7-vda".
     */
    public static DiskList of(String vmExternalId, KvmVmDiskList kvmVmDiskList, List<VirtualMachineDisk> internalDiskList) {
        // Collectors.toMap throws IllegalStateException if two internal disks share a UUID.
        Map<String, VirtualMachineDisk> vmDiskExternalIdToVmDiskMap = internalDiskList.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
        // Fails early with a clear message when there are hypervisor disks but nothing to match
        // them to. With both lists empty it returns an empty DiskList.
        if (vmDiskExternalIdToVmDiskMap.isEmpty() && kvmVmDiskList.isNotEmpty()) {
            throw new KvmSnapshotException("Internal disk list is empty");
        }
        // Keeps hypervisor order; the first unmatched disk aborts the whole build.
        List<Disk> disks = kvmVmDiskList.listAll().stream().map(disk -> toDisk(vmExternalId, disk, vmDiskExternalIdToVmDiskMap)).toList();
        return of(disks);
    }

    private static Disk toDisk(String vmExternalId, KvmVmDisk kvmVmDisk, Map<String, VirtualMachineDisk> externalIdToVirtualMachineDiskMap) {
        String diskExternalId = getDiskExternalId(vmExternalId, kvmVmDisk);
        VirtualMachineDisk vmDisk = externalIdToVirtualMachineDiskMap.get(diskExternalId);
        // A missing match throws rather than skipping, so every disk in the result has an internal
        // record.
        if (vmDisk == null) {
            throw new KvmSnapshotException(String.format("Could not find internal disk for disk external ID (%s)", diskExternalId));
        }
        return Disk.of(vmDisk, kvmVmDisk);
    }

    private static String getDiskExternalId(String vmExternalId, KvmVmDisk kvmVmDisk) {
        return String.format("%s-%s", vmExternalId, kvmVmDisk.getTarget());
    }

    private DiskList(List<Disk> disks) {
        this.disks = disks;
    }

}
