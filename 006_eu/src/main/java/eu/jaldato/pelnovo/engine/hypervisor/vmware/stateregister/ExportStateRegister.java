/*
 * Tracks the export of a virtual machine's disks one at a time, with a retry counter and a
 * connection-error flag shared with the caller's export loop. The static factories build the queue
 * in a fixed order: fetch backing info, keep the disks valid for backup, reconnect, validate
 * datastores, then wrap the list. getNextVirtualMachineDisk returns the same disk until
 * finishExportingDisk clears it, so a failed attempt retries that disk.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareResourceFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.GenericBackingInfoData;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareDiskNonDuplicateUuidComponents;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareServiceException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExportStateRegister implements StateRegister {

    private static final Logger log = LogManager.getLogger(ExportStateRegister.class);
    /**
     * The check in isRetryLimitExceeded is strictly greater, so retry counts 0 through 3 pass and
     * it turns true only at 4.
     */
    private static final int MAX_NUMBER_OF_RETRIES = 3;

    /**
     * This is the constructor's list itself, and disks are removed from it as they are taken.
     */
    private final List<VmwareDiskWithBackingInfo> virtualMachineDisksToBeExported;
    private int retryCount;
    /**
     * Null between disks, and non-null while a disk is in progress.
     */
    private VmwareDiskWithBackingInfo currentlyExportedDisk;

    private boolean connectionError;

    public ExportStateRegister(List<VmwareDiskWithBackingInfo> virtualMachineDisks) {
        this.virtualMachineDisksToBeExported = virtualMachineDisks;
        this.retryCount = 0;
        this.connectionError = false;
        this.currentlyExportedDisk = null;
    }

    /**
     * A disk that has been taken but not finished still counts as pending.
     */
    public boolean didExportedEveryDisk() {
        return virtualMachineDisksToBeExported.isEmpty() && currentlyExportedDisk == null;
    }

    public List<VmwareDiskWithBackingInfo> getAllVirtualMachineDisksToBeExported() {
        return virtualMachineDisksToBeExported;
    }

    /**
     * If the queue is empty and no disk is in progress, this throws VmwareServiceException, so
     * check didExportedEveryDisk first.
     */
    public VmwareDiskWithBackingInfo getNextVirtualMachineDisk() {
        if (currentlyExportedDisk != null) {
            return currentlyExportedDisk;
        }
        currentlyExportedDisk = virtualMachineDisksToBeExported.stream().findFirst()
                                                               .orElseThrow(() -> new VmwareServiceException("No disks left to be exported"));
        virtualMachineDisksToBeExported.remove(currentlyExportedDisk);
        return currentlyExportedDisk;
    }

    public void finishExportingDisk() {
        currentlyExportedDisk = null;
    }

    public boolean isRetryLimitExceeded() {
        return retryCount > MAX_NUMBER_OF_RETRIES;
    }

    @Override
    public void incrementRetryCount() {
        // Each retry clears the connection-error flag, so a flag from one attempt does not carry
        // into the next.
        retryCount++;
        connectionError = false;
    }

    @Override
    public void setConnectionError(boolean connectionError) {
        this.connectionError = connectionError;
    }

    /**
     * Incremental backups validate the stored device path and fetch backing info with fullBackup
     * false.
     */
    public static ExportStateRegister getExportStateRegisterForIncrementalBackup(VirtualMachine vm, VmwareResourceFetcher resourceFetcher) {
        LocalDevicePathProvider devicePathProvider = new LocalDevicePathProvider();
        return getExportStateRegister(vm, resourceFetcher, devicePathProvider, false);
    }

    /**
     * Full backups validate the disk path taken from the remote backing info.
     */
    public static ExportStateRegister getExportStateRegisterForFullBackup(VirtualMachine vm, VmwareResourceFetcher resourceFetcher) {
        RemoteDevicePathProvider devicePathProvider = new RemoteDevicePathProvider();
        return getExportStateRegister(vm, resourceFetcher, devicePathProvider, true);
    }

    private static ExportStateRegister getExportStateRegister(VirtualMachine vm, VmwareResourceFetcher resourceFetcher, DevicePathProvider devicePathToValidateProvider, boolean fullBackup) {
        // The disk list is built before the reconnect and validation, and a disk with no backing
        // info aborts the build here.
        List<VmwareDiskWithBackingInfo> vmDisks = getSupportedDisks(vm, fullBackup, resourceFetcher);
        resourceFetcher.reconnect();
        VmwareUtils.validateDataStoresForVirtualMachineDisks(resourceFetcher, vmDisks, devicePathToValidateProvider);
        return new ExportStateRegister(vmDisks);
    }

    private static List<VmwareDiskWithBackingInfo> getSupportedDisks(VirtualMachine vm, boolean fullBackup, VmwareResourceFetcher resourceFetcher) {
        // The keys are parsed uuids, which is why getSupportedDiskData parses the uuid before its
        // lookup.
        Map<String, GenericBackingInfoData> diskUuidToBackingInfo = resourceFetcher.fetchBackingInfo(VmwareUtils.getExternalReferenceToVm(vm), fullBackup);

        return Registry.repo().virtualMachineDisk().list(vm.getGuid()).stream()
                       .filter(VmwareUtils::isValidForBackup)
                       .map(disk -> getSupportedDiskData(disk, diskUuidToBackingInfo))
                       .flatMap(Optional::stream)
                       .collect(Collectors.toList());
    }

    private static Optional<VmwareDiskWithBackingInfo> getSupportedDiskData(VirtualMachineDisk disk, Map<String, GenericBackingInfoData> diskUuidToBackingInfo) {
        GenericBackingInfoData backingInfo = diskUuidToBackingInfo.get(VmwareDiskNonDuplicateUuidComponents.parseVmDiskUuid(disk.getUuid()));
        // A registry disk absent from the backing info fails the whole build instead of being
        // skipped.
        if (backingInfo == null) {
            throw new ExternalAPIException("There is no disk for this uuid: " + disk.getUuid());
        }
        if (!backingInfo.isValidForBackup()) {
            log.warn("Disk {} is not supported for backup, judging by its remote backing info. Skipping", disk);
            return Optional.empty();
        }
        return Optional.of(new VmwareDiskWithBackingInfo(disk, backingInfo));
    }

    public boolean isConnectionError() {
        return connectionError;
    }

}
