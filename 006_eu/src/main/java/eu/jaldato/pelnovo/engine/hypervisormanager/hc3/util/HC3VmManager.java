/*
 * Runs VM-level work against the HC3 REST API for backup and restore: it checks a VM before taking
 * a snapshot, creates and updates VMs, and rebuilds disks from snapshots. Snapshot, disk and
 * task-wait work is handed to the injected managers, while disk records, notifications and backup
 * warnings go through the registry taken at construction. Each VM create or update call runs under
 * a Failsafe retry policy and inside the shared HC3RestApi lock, and waits for the returned task
 * tag to finish before the lock is released. The disk-building methods return maps from old to new
 * disk uuids, and updateBootableDevices uses such a map to rewrite the boot order.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.HC3RestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainCreateOptions;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3CreateVmRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses.HC3Response;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class HC3VmManager {
    private final VirtualMachineDiskRepository virtualMachineDiskRepository;
    private final RepositoryRegistry repository;
    /**
     * Label given to snapshots taken for backups; the temporary snapshots in attachDisksToVm and
     * reattachAllDisks pass null instead.
     */
    private static final String SNAPSHOT_LABEL = "pelnoVo";

    private final HC3RestApi api;
    private final HC3ProgressManager progressManager;
    private final HC3DiskManager diskManager;
    private final HC3SnapshotManager snapshotManager;

    public HC3VmManager(HC3RestApi api,
                        HC3ProgressManager progressManager,
                        HC3DiskManager diskManager,
                        HC3SnapshotManager snapshotManager) {
        this.api = api;
        this.progressManager = progressManager;
        this.diskManager = diskManager;
        this.snapshotManager = snapshotManager;
        // The repositories come from the static Registry when the object is built, so the Registry
        // must be ready before this constructor runs.
        this.repository = Registry.repo();
        this.virtualMachineDiskRepository = repository.virtualMachineDisk();
    }

    /**
     * Validation runs first, so if any supported disk has snapshotting disabled or zero capacity,
     * an HC3HvmException is thrown and no snapshot is taken.
     */
    public String createSnapshotWithValidation(VirtualMachine vm, Backup backup){
        validateVmState(vm.getUuid(), backup);
        return snapshotManager.createSnapshot(vm.getUuid(), SNAPSHOT_LABEL);
    }

    /**
     * Validation has already rejected supported disks with snapshotting disabled, so the flip step
     * mainly sets the flag on disks excluded from backup. The finally block reverts every flipped
     * device even when snapshot creation fails.
     */
    public String createSnapshotWithExcluding(VirtualMachine vm, Backup backup){
        validateVmState(vm.getUuid(), backup);
        // The list is passed in to be filled, so the finally block can see and revert whatever was
        // flipped before a later step threw.
        List<VirDomainBlockDevice> modifiedDisks = new ArrayList<>();
        try {
            setDisableSnapshottingForBlockDevices(vm, modifiedDisks);
            return snapshotManager.createSnapshot(vm.getUuid(), SNAPSHOT_LABEL);
        } finally {
            restoreDisableSnapshottingForBlockDevices(modifiedDisks);
        }
    }

    /**
     * The API returns an array. Only the first element is used, an empty array becomes
     * HC3HvmException, and an IOException is wrapped as ExternalAPIException.
     */
    public VirDomain retrieveVm(String vmUuid) {
        try {
            VirDomain[] virDomains = api.retrieveVm(vmUuid);
            if(virDomains.length == 0) {
                throw new HC3HvmException("No VM with uuid (" + vmUuid + ") was found");
            }
            return virDomains[0];
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Changes the given VirDomain in place, setting its name and removing its supported disks. The
     * new VM therefore starts with only unsupported devices, and its disks must be created
     * separately.
     */
    public String createVm(String restoredVmName, VirDomain virDomain) {
        virDomain.setName(restoredVmName);
        // Only unsupported block devices are kept in the create request
        virDomain.setBlockDevs(Arrays.stream(virDomain.getBlockDevs()).filter(HC3DiskManager::isDiskNotSupported).toArray(VirDomainBlockDevice[]::new));
        HC3CreateVmRequest request = new HC3CreateVmRequest();
        request.setOptions(new VirDomainCreateOptions());
        request.setDom(virDomain);

        // The retry covers both the create call and the wait on its task tag. Holding the lock
        // through the wait keeps other locked HC3 calls from interleaving with the running task.
        return Failsafe.with(HC3Util.getRetryPolicy("Creating VM")).get(() -> {
            synchronized (HC3RestApi.getLOCK()) {
                HC3Response response = api.createVm(request);
                progressManager.waitForOperationToEnd("Creating VM (" + response.getCreatedUUID() + ")", response.getTaskTag());
                return response.getCreatedUUID();
            }
        });
    }

    /**
     * Fetches the VM again on each call and keeps only the devices HC3DiskManager treats as
     * supported disks.
     */
    public List<VirDomainBlockDevice> listVmDisks(String vmUuid) {
        return Arrays.stream(retrieveVm(vmUuid).getBlockDevs())
                .filter(HC3DiskManager::isDiskSupported).collect(Collectors.toList());
    }

    /**
     * Works from the given VirDomain as it stands, not a fresh fetch. Devices are deleted one at a
     * time and unsupported devices are left attached.
     */
    public void removeAllVmDisks(VirDomain vm) {
        for(VirDomainBlockDevice device : vm.getBlockDevs()) {
            if(HC3DiskManager.isDiskSupported(device)) {
                diskManager.deleteDisk(device.getUuid());
            }
        }
    }

    /**
     * For each supported device in the snapshot's domain, a new disk is built from that device's
     * snapshot and attached to the VM the device belonged to. The result maps old device uuid to
     * new disk uuid. If a device has no snapshot uuid, the method throws, and disks created before
     * that point stay in place.
     */
    public Map<String, String> addVmDisksFromSnapshot(VirDomainSnapshot snapshot) {
        Map<String, String> changedDiskUuids = new HashMap<>();
        List<String> deviceSnapshotUuids = HC3Util.getVSDUuidsFromSnapshot(snapshot);
        for(VirDomainBlockDevice device : snapshot.getDomain().getBlockDevs()) {
            if(HC3DiskManager.isDiskSupported(device)) {
                if(!deviceSnapshotUuids.contains(device.getUuid())) {
                    throw new HC3HvmException("Could not find snapshot of device: " + device.getUuid());
                }
                String newDiskUuid = diskManager.createDiskFromSnapshot(snapshot.getUuid(),
                        device.getUuid(),
                        device.getVirDomainUUID(),
                        device);
                changedDiskUuids.put(device.getUuid(), newDiskUuid);
            }
        }
        return changedDiskUuids;
    }

    /**
     * Sends a small update holding only the name, memory, vCPU count and boot devices. Boot uuids
     * found in changedUuids are swapped and the others are kept. For example, boot order [A, B]
     * with map {A→A2} becomes [A2, B].
     */
    public void updateBootableDevices(VirDomain virDomain, Map<String, String> changedUuids) {
        VirDomain request = new VirDomain();
        request.setName(virDomain.getName());
        request.setMem(virDomain.getMem());
        request.setNumVCPU(virDomain.getNumVCPU());
        request.setBootDevices(Arrays.stream(virDomain.getBootDevices())
                .map(uuid -> changedUuids.getOrDefault(uuid, uuid))
                .toArray(String[]::new));

        String operation = "Updating VM (" + virDomain.getUuid() + ")";
        Failsafe.with(HC3Util.getRetryPolicy(operation)).run(() -> {
            synchronized (HC3RestApi.getLOCK()) {
                HC3Response response = api.updateVm(virDomain.getUuid(), request);
                progressManager.waitForOperationToEnd(operation, response.getTaskTag());
            }
        });
    }

    /**
     * Takes an unlabelled snapshot of the source VM and builds one disk in the target VM for each
     * block device. A device whose uuid matches an imported disk is copied from the snapshot using
     * that disk's proxy-VM uuid; any other device gets an empty disk built from its description.
     * The snapshot is deleted in finally, even if creation fails.
     */
    public Map<String, String> attachDisksToVm(String sourceVm, String targetVm, List<HC3ImportedVmDisk> importedVmDisks,
                                               List<VirDomainBlockDevice> blockDevices) {
        String snapshotUuid = snapshotManager.createSnapshot(sourceVm, null);
        Map<String, String> changedUuids = new HashMap<>();
        Map<String, HC3ImportedVmDisk> uuidToImportedVmDiskMap =
                importedVmDisks.stream().collect(Collectors.toMap(HC3ImportedVmDisk::getUuid, Function.identity()));
        try {
            for(VirDomainBlockDevice blockDevice : blockDevices) {
                String createdDiskUuid;
                if(uuidToImportedVmDiskMap.containsKey(blockDevice.getUuid())) {
                    HC3ImportedVmDisk importedVmDisk = uuidToImportedVmDiskMap.get(blockDevice.getUuid());
                    createdDiskUuid = diskManager.createDiskFromSnapshot(snapshotUuid,
                            importedVmDisk.getUuidForProxyVm(),
                            targetVm,
                            blockDevice);
                } else {
                    createdDiskUuid = diskManager.createEmptyDisk(targetVm, blockDevice);
                }
                changedUuids.put(blockDevice.getUuid(), createdDiskUuid);
            }
        } finally {
            snapshotManager.deleteSnapshot(snapshotUuid);
        }
        return changedUuids;
    }

    /**
     * Copies settings such as name, description, OS, memory, CPU, network devices, tags and
     * machine type, but not block or boot devices. The VM updated is the one whose uuid the
     * snapshot domain carries.
     */
    public void updateVmFromSnapshot(VirDomain vmSnapshot) {
        VirDomain request = new VirDomain();
        request.setName(vmSnapshot.getName());
        request.setDescription(vmSnapshot.getDescription());
        request.setOperatingSystem(vmSnapshot.getOperatingSystem());
        request.setMem(vmSnapshot.getMem());
        request.setNumVCPU(vmSnapshot.getNumVCPU());
        request.setNetDevs(vmSnapshot.getNetDevs());
        request.setTags(vmSnapshot.getTags());
        request.setMachineType(vmSnapshot.getMachineType());
        request.setCpuType(vmSnapshot.getCpuType());

        String operation = "Updating VM (" + vmSnapshot.getUuid() + ")";
        Failsafe.with(HC3Util.getRetryPolicy(operation)).run(() -> {
            synchronized (HC3RestApi.getLOCK()) {
                HC3Response response = api.updateVm(vmSnapshot.getUuid(), request);
                progressManager.waitForOperationToEnd(operation, response.getTaskTag());
            }
        });
    }
    
    /**
     * Replaces each disk in diskOrder with a copy from a fresh snapshot, so the copies are
     * attached in list order. Each copy is created before its original is deleted.
     */
    public void reattachAllDisks(String vmUuid, List<String> diskOrder) {
        VirDomain vm = retrieveVm(vmUuid);
        Map<String, String> changedDiskUuids = new HashMap<>();
        String snapshotUuid = snapshotManager.createSnapshot(vmUuid, null);
        // The map is built from the VM as it was before any change. A uuid in diskOrder that is
        // not on the VM looks up to null here.
        Map<String, VirDomainBlockDevice> uuidToBlockDevice = HC3Util.getUuidToVirDomainBlockDevice(vm);
        try {
            for(String diskUuid : diskOrder) {
                String createdDiskUuid = diskManager.createDiskFromSnapshot(snapshotUuid, diskUuid, vmUuid,
                        uuidToBlockDevice.get(diskUuid));
                diskManager.deleteDisk(diskUuid);
                changedDiskUuids.put(diskUuid, createdDiskUuid);
            }
        } finally {
            snapshotManager.deleteSnapshot(snapshotUuid);
        }
        // Runs after the snapshot is deleted, using the VM fetched at the start, so name, memory
        // and vCPU are resent unchanged. Only the boot uuids are swapped.
        updateBootableDevices(vm, changedDiskUuids);
    }

    /**
     * Compares the disk records marked present in the repository with the supported devices on the
     * VM, checking both directions. Records missing on the VM are reported first. For example,
     * records {A, B} against devices {B, C} throw for A, and C is never reached.
     */
    public void validateVmDisksSync(VirtualMachine vm) {
        VirDomain virDomain = retrieveVm(vm.getUuid());

        List<String> vmDisks = virtualMachineDiskRepository.list(vm.getGuid()).stream()
                .filter(VirtualMachineDisk::isPresent)
                .map(VirtualMachineDisk::getUuid)
                .toList();

        List<String> devices = Arrays.stream(virDomain.getBlockDevs())
                .filter(HC3DiskManager::isDiskSupported)
                .map(VirDomainBlockDevice::getUuid)
                .toList();

        List<String> absentDevices = vmDisks.stream().filter(disk -> !devices.contains(disk)).collect(Collectors.toList());
        if(!absentDevices.isEmpty()){
            throw new HC3HvmException("Disks with uuids (" + StringUtils.join(absentDevices, ",") + ") were not found on VM");
        }

        // Runs only when every recorded disk exists, and catches supported devices on the VM that
        // have no present record.
        List<String> absentDisks = devices.stream().filter(device -> !vmDisks.contains(device)).collect(Collectors.toList());
        if(!absentDisks.isEmpty()){
            throw new HC3HvmException("Not synchronised disks with uuids (" + StringUtils.join(absentDisks, ",") + ") were found on VM");
        }
    }

    // Flips the snapshotting flag of devices whose flag differs from the disk's backup exclusion setting
    private void setDisableSnapshottingForBlockDevices(VirtualMachine vm, List<VirDomainBlockDevice> blockDevicesToModify){
        List<VirtualMachineDisk> allDisks = virtualMachineDiskRepository.list(vm.getGuid());
        // Collectors.toMap throws IllegalStateException on duplicate device uuids. Disks with no
        // matching device are skipped by the next filter.
        Map<String, VirDomainBlockDevice> uuidToBlockDevice = Arrays.stream(retrieveVm(vm.getUuid()).getBlockDevs())
                .collect(Collectors.toMap(VirDomainBlockDevice::getUuid, Function.identity()));

        blockDevicesToModify.addAll(allDisks.stream()
                .filter(disk -> uuidToBlockDevice.containsKey(disk.getUuid()))
                .filter(disk -> !uuidToBlockDevice.get(disk.getUuid()).getDisableSnapshotting().equals(disk.isExcludedFromBackup()))
                .map(disk -> uuidToBlockDevice.get(disk.getUuid()))
                .toList()
        );
        // Flips the flag on the same objects held in the list, so the restore step can flip them
        // back before sending the update.
        blockDevicesToModify.forEach(device -> device.setDisableSnapshotting(!device.getDisableSnapshotting()));
        diskManager.updateDisks(blockDevicesToModify);
    }

    private void restoreDisableSnapshottingForBlockDevices(List<VirDomainBlockDevice> blockDevicesToModify){
        // Flipping again gives back each device's value from before the snapshot. This depends on
        // the list holding exactly the objects flipped earlier.
        blockDevicesToModify.forEach(device -> device.setDisableSnapshotting(!device.getDisableSnapshotting()));
        diskManager.updateDisks(blockDevicesToModify);
    }

    private void validateVmState(String vmUuid, Backup backup) {
        VirDomain vm = retrieveVm(vmUuid);
        // The snapshotting check runs first, so a VM that fails both checks reports only the
        // disabled-snapshotting disks.
        validateDiskSnapshottingFlags(vm, backup);
        validateDisksWithZeroCapacity(vm, backup);
    }

    private void validateDisksWithZeroCapacity(VirDomain vm, Backup backup){
        List<String> disksWithZeroCapacity = getDisksWithZeroCapacity(vm);
        if(!disksWithZeroCapacity.isEmpty()) {
            String warning = "Snapshot cannot be created because the following disks have 0 capacity: " + StringUtils.join(disksWithZeroCapacity, ", ");
            // The notification and backup warning are sent only when a backup is given. The
            // exception is thrown either way.
            if (backup != null) {
                repository.systemNotification().sendNotification(
                        BackupSystemNotificationBuilder
                                .builder()
                                .backupGuid(backup.getGuid())
                                .level(SystemNotificationRequest.LevelEnum.CRITICAL)
                                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SNAPSHOT_IMPOSSIBLE_NO_CAPACITY)
                                .notificationCodeVersion(1)
                                .messageParameters(Map.of("disks", StringUtils.join(disksWithZeroCapacity, ", ")))
                                .build());
                repository.backup().addWarning(backup.getGuid(), warning);
            }
            throw new HC3HvmException(warning);
        }
    }

    /**
     * Devices with a null capacity are not counted as zero.
     */
    private List<String> getDisksWithZeroCapacity(VirDomain vm){
        return Arrays.stream(vm.getBlockDevs())
                .filter(HC3DiskManager::isDiskSupported)
                .filter(device -> device.getCapacity() != null && device.getCapacity() == 0)
                .map(VirDomainBlockDevice::getUuid)
                .collect(Collectors.toList());
    }

    private void validateDiskSnapshottingFlags(VirDomain vm, Backup backup){
        List<String> disksWithDisabledSnapshotting = getDisksWithDisabledSnapshotting(vm);
        if(!disksWithDisabledSnapshotting.isEmpty()) {
            String warning = "Snapshot cannot be created because the following disks have disabled snapshotting: " + StringUtils.join(disksWithDisabledSnapshotting, ", ");
            // With a null backup, as in the no-backup callers, only the exception signals the
            // problem.
            if (backup != null) {
                repository.systemNotification()
                        .sendNotification(
                                BackupSystemNotificationBuilder
                                        .builder()
                                        .backupGuid(backup.getGuid())
                                        .level(SystemNotificationRequest.LevelEnum.CRITICAL)
                                        .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SNAPSHOT_IMPOSSIBLE_DISABLED_SNAPSHOTTING)
                                        .notificationCodeVersion(1)
                                        .messageParameters(Map.of("disks", StringUtils.join(disksWithDisabledSnapshotting, ", ")))
                                        .build());
                repository.backup().addWarning(backup.getGuid(), warning);
            }
            throw new HC3HvmException(warning);
        }

    }

    /**
     * Only supported disks are checked, so an unsupported device with snapshotting disabled never
     * blocks a snapshot.
     */
    private List<String> getDisksWithDisabledSnapshotting(VirDomain vm){
        return Arrays.stream(vm.getBlockDevs())
                .filter(HC3DiskManager::isDiskSupported)
                .filter(VirDomainBlockDevice::getDisableSnapshotting)
                .map(VirDomainBlockDevice::getUuid)
                .collect(Collectors.toList());
    }
}
