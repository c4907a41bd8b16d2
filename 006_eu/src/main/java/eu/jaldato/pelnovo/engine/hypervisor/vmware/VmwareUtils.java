/*
 * Static helpers that turn vSphere inventory objects into the engine's domain records and support
 * disk backup and restore. During inventory, VM config is filtered (templates, blank UUIDs,
 * unsupported disk backings) and turned into VM, disk, network and NIC records, with datastores
 * resolved through a caller-supplied lookup map. During backup, changed-block sets and disk
 * metadata are written to and read back from staging files, and an incremental file is written
 * into a raw image region by region. During restore, disk wrappers are built from task files,
 * their datastores are validated, and disks or HTTP uploads are prepared on the target VM.
 * Repository access goes through one handle obtained when the class is loaded.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.DiskChangeExtent;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskFlatVer1BackingInfo;
import com.vmware.vim25.VirtualDiskRawDiskMappingVer1BackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineSnapshotTree;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.diskfactory.DataStoreMoRefAndName;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.diskfactory.VirtualMachineDiskWrapper;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.diskfactory.VmDiskCreator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.http.HttpFilesUpload;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.GenericBackingInfoData;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.socket.VmwareDiskNonDuplicateUuidComponents;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister.DevicePathProvider;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister.VmwareDiskWithBackingInfo;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.stateregister.VmwareDiskWithDataStoreName;
import eu.jaldato.pelnovo.engine.hypervisormanager.vmware.VmwareHvmUtil;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.virtualmachine.core.VmToSynchronize;

import io.swagger.client.model.BackupRule;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.util.Strings;

/**
 * Holds only static members; the private constructor below keeps it from being instantiated.
 */
public class VmwareUtils {

    /**
     * Set once in the static initializer and shared by every method that reads or updates disks
     * and storages.
     */
    private static final RepositoryRegistry repository;
    /**
     * Used as the managed object type when a reference is rebuilt from a VM's stored external
     * reference.
     */
    private static final String VM = "VirtualMachine";
    public static final String VSAN_DATA_STORE_NAME = "vsanDatastore";
    public static final String DISK_MODE_PERSISTENT = "persistent";
    private static final Logger LOGGER = LogManager.getLogger();

    static {
        repository = Registry.repo();
    }

    private VmwareUtils() {
    }

    /**
     * The external reference stored here is the moRef value, which getExternalReferenceToVm later
     * pairs with the "VirtualMachine" type to address the same VM again. A null data center is
     * allowed and leaves that field null.
     */
    public static VirtualMachine createVMRecord(ConfigInfoFetcher configInfoFetcher, Hypervisor hypervisor, DataCenter dataCenter) {
        VirtualMachine vm = new VirtualMachine();
        vm.setUuid(configInfoFetcher.getConfig().getUuid());
        vm.setName(configInfoFetcher.getConfig().getName());
        vm.setHvType(HypervisorType.ESXI);
        vm.setHypervisor(hypervisor.getNameAndGuid());
        vm.setDataCenter(Optional.ofNullable(dataCenter).map(DataCenter::getNameAndGuid).orElse(null));
        vm.setExternalReference(configInfoFetcher.getMoRef().getValue());
        return vm;
    }

    /**
     * Returns empty, after a warning, when the backing data says the disk can't be backed up.
     * Otherwise the disk record carries the backing path, label, controller key and unit number as
     * strings, and the storage found through localGuidMap.
     */
    public static Optional<VirtualMachineDisk> createDiskRecord(VirtualDisk disk, VirtualMachine vm, VmwareResourceFetcher resourceFetcher, Map<String, NameAndGuid> localGuidMap) {
        VirtualMachineDisk vmDisk = new VirtualMachineDisk();
        GenericBackingInfoData backingInfo = GenericBackingInfoData.getFromDisk(disk, false);
        if (!backingInfo.isValidForBackup()) {
            LOGGER.warn("Skipping disk: {} - it is not valid for backup", backingInfo.getDiskPath());
            return Optional.empty();
        }
        vmDisk.setDevicePath(backingInfo.getDiskPath());
        vmDisk.setVirtualMachine(vm.getNameAndGuid());
        vmDisk.setUuid(backingInfo.getUuid());
        vmDisk.setName(disk.getDeviceInfo().getLabel());
        vmDisk.setControllerId(disk.getControllerKey().toString());
        vmDisk.setSlot(disk.getUnitNumber().toString());
        vmDisk.setOriginalStorage(createOriginalStorageFromVirtualDisk(backingInfo, resourceFetcher,vm.getHypervisor().getGuid(), localGuidMap));
        // Capacity in bytes is preferred; otherwise the KB value is scaled, so 10485760 KB becomes
        // 10737418240 bytes.
        if (disk.getCapacityInBytes() != null)
            vmDisk.setSize(disk.getCapacityInBytes());
        else
            vmDisk.setSize(disk.getCapacityInKB() * 1024);
        // The backing-info UUID set above is still on vmDisk when createFor reads it, and is then
        // replaced by the derived non-duplicate UUID, which becomes the map key in mapVmDisks.
        vmDisk.setUuid(VmwareDiskNonDuplicateUuidComponents.createFor(vmDisk, vm).toNonDuplicateDiskUuid());
        return Optional.of(vmDisk);
    }

    /**
     * The name between the brackets must equal "vsanDatastore" exactly, case included.
     */
    public static boolean isStoredOnVSanDataStore(String devicePath) {
        return getDataStoreNameFromPath(devicePath).equals(VSAN_DATA_STORE_NAME);
    }

    /**
     * Disks with flat version 1 or raw disk mapping version 1 backings are rejected; every other
     * backing type passes.
     */
    public static boolean validateDiskType(VirtualDisk virtualDisk) {
        return !(virtualDisk.getBacking() instanceof VirtualDiskFlatVer1BackingInfo)
                && !(virtualDisk.getBacking() instanceof VirtualDiskRawDiskMappingVer1BackingInfo);
    }

    public static Optional<VirtualMachine> createValidVMRecordForVmwareHypervisor(ConfigInfoFetcher configInfoFetcher, Hypervisor hypervisor, DataCenter dataCenter) {
        // Both wrappers go through createValidVmRecord, so the template check happens before the
        // record factory runs.
        return createValidVmRecord(configInfoFetcher, () -> createVMRecord(configInfoFetcher, hypervisor, dataCenter));
    }

    public static Optional<VirtualMachine> createValidVMRecordForVmwareHypervisorManager(ConfigInfoFetcher configInfoFetcher, HypervisorManager hvManager, Hypervisor hypervisor, DataCenter dataCenter, HypervisorCluster cluster, List<String> tagNamesForVm) {
        return createValidVmRecord(configInfoFetcher, () -> VmwareHvmUtil.createVmRecord(configInfoFetcher, hvManager, hypervisor, dataCenter, cluster, tagNamesForVm));
    }

    public static Optional<VirtualMachine> createValidVMRecordForVmwareHypervisorManager(VmToSynchronize vmToSync, List<String> tagNamesForVm){
        return createValidVmRecord(vmToSync.getVmConfigInfo(), () -> VmwareHvmUtil.createVmRecord(vmToSync, tagNamesForVm));
    }

    /**
     * Templates are rejected before the factory is called, so no record is built for them. The
     * UUID check uses isBlank, so null, empty and whitespace-only UUIDs are all skipped.
     */
    private static Optional<VirtualMachine> createValidVmRecord(VirtualMachineConfigInfo vmConfigInfo, Supplier<VirtualMachine> vmRecordFactory) {
        if (vmConfigInfo.isTemplate()) {
            LOGGER.warn("Skipping a template: {}", vmConfigInfo);
            return Optional.empty();
        }
        VirtualMachine vm = vmRecordFactory.get();
        if (Strings.isBlank(vm.getUuid())) {
            LOGGER.warn("Skipping a VM with no UUID or with empty UUID: {}", vmConfigInfo);
            return Optional.empty();
        }
        return Optional.of(vm);
    }

    /**
     * Same rules as the overload above, reading the config through the fetcher instead of taking
     * it directly.
     */
    private static Optional<VirtualMachine> createValidVmRecord(ConfigInfoFetcher configInfoFetcher, Supplier<VirtualMachine> vmRecordFactory) {
        if (configInfoFetcher.getConfig().isTemplate()) {
            LOGGER.warn("Skipping a template: {}", configInfoFetcher.getConfig());
            return Optional.empty();
        }
        VirtualMachine vm = vmRecordFactory.get();
        if (Strings.isBlank(vm.getUuid())) {
            LOGGER.warn("Skipping a VM with no UUID or with empty UUID: {}", configInfoFetcher.getConfig());
            return Optional.empty();
        }
        return Optional.of(vm);
    }

    /**
     * Keyed by VM UUID through Collectors.toMap, so two VMs with the same UUID make the collector
     * throw IllegalStateException.
     */
    public static Map<String, Map<String, VirtualMachineDisk>> getMapOfAllVmDisksToVmUuids(List<VirtualMachine> vms, VmwareResourceFetcher resourceFetcher, Map<String, NameAndGuid> localGuidMap) {
        return vms.stream().collect(Collectors.toMap(VirtualMachine::getUuid, vm -> mapVmDisks(vm, resourceFetcher,localGuidMap)));
    }

    /**
     * Reads the VM's live config through its rebuilt moRef and keeps only supported VirtualDisk
     * devices. Disks are keyed by their non-duplicate UUID. Any failure, including a duplicate-key
     * IllegalStateException from toMap, is rethrown wrapped in ExternalAPIException.
     */
    public static Map<String, VirtualMachineDisk> mapVmDisks(VirtualMachine vm, VmwareResourceFetcher resourceFetcher, Map<String, NameAndGuid> localGuidMap) {
        try {
            return getDevices(resourceFetcher.fetchVmConfigInfo(getExternalReferenceToVm(vm)))
                    .stream()
                    .filter(Objects::nonNull)
                    .filter((d -> d instanceof VirtualDisk))
                    .map(d -> (VirtualDisk) d)
                    .filter(VmwareUtils::validateDiskType)

                    .map(d -> createDiskRecord(d, vm, resourceFetcher, localGuidMap))

                    .flatMap(Optional::stream)
                    .collect(Collectors.toMap(VirtualMachineDisk::getUuid, d -> d));
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * A config with no hardware section yields an empty list, so callers can stream the result
     * without a null check.
     */
    public static List<VirtualDevice> getDevices(VirtualMachineConfigInfo configInfo) {
        if (configInfo.getHardware() == null) return Collections.emptyList();
        return configInfo.getHardware().getDevice();
    }

    /**
     * Depth-first, pre-order search with a case-insensitive name match; the first match wins, so a
     * parent is found before any of its children. An empty list returns empty.
     */
    protected static Optional<ManagedObjectReference> findSnapshotIfPresent(List<VirtualMachineSnapshotTree> snapTree, String findName) {
        Optional<ManagedObjectReference> snapmor = Optional.empty();
        for (VirtualMachineSnapshotTree node : snapTree) {
            if ((node.getName()).equalsIgnoreCase(findName)) {
                return Optional.of(node.getSnapshot());
            } else {
                // A hit anywhere in this node's subtree stops the loop over its siblings.
                snapmor = findSnapshotIfPresent(node.getChildSnapshotList(), findName);
                if (snapmor.isPresent()) {
                    break;
                }
            }
        }
        return snapmor;
    }

    /**
     * The file lands in the task's staging directory, and only spaces in the disk name are
     * replaced. For VM "web" and disk "Hard disk 1" the name is "web__Hard_disk_1-flat.vmdk".
     */
    public static String getFilePath(VirtualMachine protectedEntity, VirtualMachineDisk disk, Task task) {
        String origExt = "-flat.vmdk";
        String exportDir = new LegacyExportStagingPath(task, protectedEntity).path();
        String vmFileName = String.format("%s__%s%s", protectedEntity.getName(), disk.getName().replaceAll(" ", "_"), origExt);
        return Paths.get(exportDir, vmFileName).toString();
    }

    /**
     * The map is copied into a Properties object so that readMetaDataFromFile can load it back as
     * key/value pairs.
     */
    public static void saveMetaDataToFile(Map<String, String> mapOfMetaData, String filePath) {
        Properties properties = new Properties();
        properties.putAll(mapOfMetaData);
        // A write failure is logged and rethrown as ExternalAPIException.
        try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
            // With a null comment, store still writes a timestamp comment line, which load skips
            // on read.
            properties.store(fileOutputStream, null);
        } catch (IOException ex) {
            LOGGER.error("Error while writing meta data of disk on staging area");
            throw new ExternalAPIException(ex, "Error while writing meta data of disk on staging area");
        }

    }

    /**
     * Entries come back in stringPropertyNames order, not file order. A read failure is
     * logged and rethrown as ExternalAPIException.
     */
    public static Map<String, String> readMetaDataFromFile(String filePath) {
        LinkedHashMap<String, String> mapOfMetaData = new LinkedHashMap<>();
        Properties properties = new Properties();
        try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
            properties.load(fileInputStream);
        } catch (IOException ex) {
            LOGGER.error("Error while reading meta data of disk from backup destination");
            throw new ExternalAPIException(ex, "Error while reading meta data of disk from backup destination");
        }
        properties.stringPropertyNames().forEach(s -> {
            // Values are turned into strings with toString, so every entry comes back as a string.
            mapOfMetaData.put(s, properties.get(s).toString());
        });
        return mapOfMetaData;
    }

    /**
     * The change IDs are read from the given snapshot, and each disk stored for the entity is
     * updated. A disk whose UUID is missing from the fetched map is passed a null change id.
     */
    public static void setChangeIdForVmDisks(ManagedObjectReference snapMoRef, VmwareResourceFetcher resourceFetcher, ProtectedEntity virtualMachine, BackupRule backupRule) {
        Map<String, String> diskUuidToChangeId = resourceFetcher.fetchDiskUuidToChangeId(snapMoRef);
        repository.virtualMachineDisk().list(virtualMachine.getGuid()).forEach(d -> updateDiskWithChangeId(d, diskUuidToChangeId.get(d.getUuid()), backupRule));
    }

    /**
     * The change id is stored per backup rule, and the record is saved under that same rule.
     */
    public static void updateDiskWithChangeId(VirtualMachineDisk disk, String changeId, BackupRule backupRule) {
        disk.setCbtId(backupRule, changeId);
        repository.virtualMachineDisk().update(disk, backupRule);
    }

    /**
     * Integer division drops the remainder, so 1572864 bytes (1.5 MB) gives 1.
     */
    public static int getDiskSizeInMB(long diskSizeInBytes) {
        /* Bytes -> KB -> MB: divide by 1024 twice */
        long diskSizeInMB = diskSizeInBytes / 1024 / 1024;
        /* If result is to be more than max int, ArithmeticException will be thrown in next line */
        return Math.toIntExact(diskSizeInMB);
    }

    /**
     * Matching is by position (unit number and controller key), not by UUID, and the first match
     * in set iteration order is returned.
     */
    public static Optional<RestoredBackupFile> getRestoredBackupFileForDisk(Set<RestoredBackupFile> files, VirtualDisk remoteDisk) {
        return files.stream().filter(file -> isTheSameDisk(file, remoteDisk)).findFirst();
    }

    /**
     * The stored disk record is looked up once for each comparison; both its slot and its
     * controller id must equal the remote disk's values as strings.
     */
    private static boolean isTheSameDisk(RestoredBackupFile restoredFile, VirtualDisk remoteDisk) {
        return repository.virtualMachineDisk().get(restoredFile.getBackupFile().getVmDisk().getGuid()).getSlot().equals(remoteDisk.getUnitNumber().toString()) &&
                repository.virtualMachineDisk().get(restoredFile.getBackupFile().getVmDisk().getGuid()).getControllerId().equals(remoteDisk.getControllerKey().toString());
    }

    /**
     * The set is turned into a JSON string, and that string is written as one Java-serialized
     * object; readSectorsFromFile expects exactly this layout. Sets are written in their iteration
     * order, which mergeDisks relies on.
     */
    public static void saveSetOfSectorsToFile(Set<DiskChangeExtent> set, String filePath) {
        LOGGER.debug("Saving map of sectors for incremental");
        String setOfChangedBlocks = new Gson().toJson(set);
        try (ObjectOutputStream objectOut = new ObjectOutputStream(new FileOutputStream(filePath))) {
            objectOut.writeObject(setOfChangedBlocks);
        } catch (IOException ex) {
            throw new ExternalAPIException(ex, "File with map o sectors not found");
        }
        LOGGER.debug("Saving map of sectors for incremental success");
    }

    /**
     * Reads the format written by saveSetOfSectorsToFile: one Java-serialized String holding the
     * JSON array. On an I/O or class error it logs and throws ExternalAPIException,
     * like the save method. mergeDisks depends on this set's iteration order.
     */
    public static Set<DiskChangeExtent> readSectorsFromFile(String filePath) {
        try (ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(filePath))) {
            Object object = objectInputStream.readObject();
            String setOfSectorsInString = (String) object;
            Type type = new TypeToken<Set<DiskChangeExtent>>() {
            }.getType();
            return new Gson().fromJson(setOfSectorsInString, type);
        } catch (IOException | ClassNotFoundException ex) {
            LOGGER.error("File with sectors set not found: {}", filePath);
            throw new ExternalAPIException(ex, "File with sectors set not found");
        }
    }

    /**
     * Static synchronized, so only one merge runs at a time in this JVM across every file pair.
     * Each region's start is used directly as a byte offset into the raw file, and its length must
     * split into whole blocks, or calculateBlockSizeForRegion throws before anything is written
     * for that region.
     */
    public static synchronized void mergeDisks(String filePathForRaw, String filePathForInc, Set<DiskChangeExtent> sectorsToWrite) {
        LOGGER.debug("Merging {} with {}", filePathForInc, filePathForRaw);
        try (RandomAccessFile flat = RandomAccessFileUtil.createReadWriteRaf(filePathForRaw);
             RandomAccessFile inc = RandomAccessFileUtil.createReadOnlyRaf(filePathForInc)
        ) {
            // the incremental file holds the changed regions back to back, in the order of sectorsToWrite
            long incFileOffset = 0;
            for (DiskChangeExtent region : sectorsToWrite) {
                // Block size is chosen between 128 bytes (1024 >> 3) and 64 KiB, so each read and
                // write copies a whole number of equal blocks with no partial tail.
                int blockSize = calculateBlockSizeForRegion(region.getLength(), 1024 >> 3, 64 * 1024);
                // One buffer per region, reused for every block of that region.
                byte[] buffer = new byte[blockSize];
                long regionBytesRead = 0;
                // The raw file is positioned once per region; the writes that follow advance it,
                // so consecutive blocks land back to back.
                flat.seek(region.getStart() + regionBytesRead);
                while (regionBytesRead < region.getLength()) {
                    inc.seek(incFileOffset);
                    // readFully throws EOFException if the incremental file ends before the block
                    // is filled; that becomes the RuntimeException below.
                    inc.readFully(buffer);
                    flat.write(buffer);
                    regionBytesRead += blockSize;
                    incFileOffset += blockSize;
                }
            }
        } catch (IOException ex) {
            throw new RuntimeException("Error while merging disks", ex);
        }
    }

    /**
     * Starting from maxBlockSize, the size is halved until it divides the region size, trying
     * values down to minBlockSize. With bounds 128..65536, a region of 12288 bytes steps 65536,
     * 32768, 16384, 8192 and settles on 4096. A region of 0 bytes returns 65536 at once.
     */
    public static int calculateBlockSizeForRegion(long size, int minBlockSize, int maxBlockSize) {
        int blockSize = maxBlockSize;
        // When the loop stops on the bound rather than on a divisor, blockSize is half of
        // minBlockSize. A size of 192 ends at 64 and passes validation, but a size of 100 ends at
        // 64 and fails it.
        while (blockSize >= minBlockSize && size % blockSize != 0) {
            blockSize /= 2;
        }
        validateBlockSize(size, blockSize);
        LOGGER.debug("Region size = {} -> block size = {}", size, blockSize);
        return blockSize;
    }

    /**
     * Throws IllegalArgumentException after logging when the chosen block size still doesn't
     * divide the region size.
     */
    private static void validateBlockSize(long size, int blockSize) {
        if (size % blockSize != 0) {
            LOGGER.error("Region size is not valid (size = {})", size);
            throw new IllegalArgumentException(String.format("Region size is not valid (size = %d)", size));
        }
    }

    /**
     * Every file built here is marked mountable and linked to the disk by name and guid; the
     * format is left for the caller to set.
     */
    public static BackupFile prepareBackupFile(VirtualMachineDisk vmDisk, String downloadPath) {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(downloadPath);
        backupFile.setMountable(true);
        backupFile.setVmDisk(vmDisk.getNameAndGuid());
        return backupFile;
    }

    /**
     * An empty file is created at the path so that an excluded disk still has a backup file entry.
     * The record is returned with EXCLUDED_DISK format, and an IOException from file creation is
     * wrapped in ExternalAPIException.
     */
    public static BackupFile createExcludedBackupFile(VirtualMachineDisk vmDisk, String downloadPath) {
        try {
            LOGGER.debug("Trying to create file for excluded disk at {}", downloadPath);
            BackupFile backupFile = prepareBackupFile(vmDisk, downloadPath);
            backupFile.setFormat(BackupFileFormat.EXCLUDED_DISK);
            FileUtil.createEmptyFile(backupFile.getPath());
            LOGGER.info("Not exporting disk image as disk is excluded from backup");
            return backupFile;
        } catch (IOException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    public static HttpFilesUpload createHttpFilesUpload(Set<RestoredBackupFile> filesToUpload, String vmNameForRestore, String datastoreName, String datacenterPath, Connection connection, boolean generateUuidForVm, Task task, VmwareResourceFetcher resourceFetcher) {
        HttpFilesUpload upload = new HttpFilesUpload(connection, task, task.getHypervisor());
        upload.setFilesToUpload(filesToUpload);
        upload.setDatastoreName(datastoreName);
        upload.setDatacenterPath(datacenterPath);
        // The host is copied only when the task has a hypervisor.
        if (task.getHypervisor() != null)
            upload.setHost(task.getHypervisor().getHost());
        upload.setVmNameToRestore(vmNameForRestore);
        upload.setGenerateUuidForVm(generateUuidForVm);
        upload.setResourceFetcher(resourceFetcher);
        // Every setter runs before connect and init, so the upload has its files, datastore, names
        // and fetcher in place when these calls run.
        upload.connect();
        upload.init();
        return upload;
    }

    /**
     * Wrappers are built first, grouped by datastore name, and checked by the validator. Only
     * after that is the creator connected and asked to create the disks on the VM.
     */
    public static void createNewVmDiskBeforeDataTransfer(String vmNameForRestore, VmwareResourceFetcher resourceFetcher, Connection connection, ManagedObjectReference vmMoRef, List<TaskFiles> taskFiles, String datastoreName) {
        List<VirtualMachineDiskWrapper> virtualMachineDiskWrappers = createDiskWrappers(resourceFetcher, taskFiles, datastoreName);
        Map<String, List<VirtualMachineDisk>> dataStoreNameToVmDisks = getDatastoreNameToVmDiskForImportList(virtualMachineDiskWrappers);
        VmwareVirtualMachineDiskDataStoreValidator validator =
                new VmwareVirtualMachineDiskDataStoreValidator(
                        "Disks %s can't be restored to inaccessible data stores: %s",
                        resourceFetcher,
                        dataStoreNameToVmDisks
                );
        validator.validate();
        VmDiskCreator creator = new VmDiskCreator();
        creator.setVirtualMachineDiskWrappers(virtualMachineDiskWrappers);
        creator.setVmName(vmNameForRestore);
        creator.setVmMoRef(vmMoRef);
        creator.setConnection(connection);
        creator.connect();
        creator.createDiskOnVm();
    }

    /**
     * Task files are filtered, turned into wrappers, and passed through distinct, which uses the
     * wrapper's equals to drop repeated entries.
     */
    private static List<VirtualMachineDiskWrapper> createDiskWrappers(VmwareResourceFetcher resourceFetcher, List<TaskFiles> taskFiles, String datastoreName) {
        return taskFiles.stream()
                .filter(VmwareUtils::isValidTaskFileForDiskCreation)
                .map(tf -> getVirtualMachineDiskWrapper(resourceFetcher, datastoreName, tf))
                .distinct()
                .collect(Collectors.toList());
    }

    private static boolean isValidTaskFileForDiskCreation(TaskFiles taskFile) {
        // A file qualifies only when it names an original disk, isn't excluded from restore, and
        // has no ".cbt" in its path.
        return taskFile.getOriginalDiskGuid() != null && !taskFile.isExcludedFromRestore() && !taskFile.getPath().contains(".cbt");
    }

    private static VirtualMachineDiskWrapper getVirtualMachineDiskWrapper(VmwareResourceFetcher resourceFetcher, String datastoreName, TaskFiles tf) {
        // A null datastore name means each file's own stored storage decides the datastore. A
        // non-null name sends every disk to that one datastore as an instant-restore disk.
        if(datastoreName == null)
            return createDiskWrapper(tf, resourceFetcher);
        return createInstantRestoreDiskWrapper(tf, resourceFetcher, datastoreName);
    }

    private static VirtualMachineDiskWrapper createDiskWrapper(TaskFiles taskFiles, VmwareResourceFetcher resourceFetcher) {
        // requireNonNull throws NullPointerException when no hypervisor storage matches the file's
        // storage id. The task file's own allocation format and disk name are kept.
        String datastoreName = Objects.requireNonNull(repository.hypervisorStorage().getByUuid(taskFiles.getStorageId())).getName();
        ManagedObjectReference datastore = resourceFetcher.fetchDataStoreByName(datastoreName);
        VirtualMachineDisk virtualMachineDisk = repository.virtualMachineDisk().get(taskFiles.getOriginalDiskGuid());
        String diskName = taskFiles.getDiskName();
        return new VirtualMachineDiskWrapper(
                virtualMachineDisk,
                taskFiles.getDiskAllocationFormat(),
                diskName,
                new DataStoreMoRefAndName(datastore, datastoreName));
    }

    /**
     * Instant-restore disks are always thin and reuse the original disk's stored name instead of
     * the task file's.
     */
    private static VirtualMachineDiskWrapper createInstantRestoreDiskWrapper(TaskFiles taskFiles, VmwareResourceFetcher resourceFetcher, String datastoreName) {
        ManagedObjectReference datastore = resourceFetcher.fetchDataStoreByName(datastoreName);
        VirtualMachineDisk virtualMachineDisk = repository.virtualMachineDisk().get(taskFiles.getOriginalDiskGuid());
        String diskName = virtualMachineDisk.getName();
        return new VirtualMachineDiskWrapper(
                virtualMachineDisk,
                DiskAllocationFormat.THIN,
                diskName,
                new DataStoreMoRefAndName(datastore, datastoreName));
    }

    /**
     * A fresh reference is built on each call from the value saved by createVMRecord.
     */
    public static ManagedObjectReference getExternalReferenceToVm(VirtualMachine vm) {
        ManagedObjectReference vmMoRef = new ManagedObjectReference();
        vmMoRef.setValue(vm.getExternalReference());
        vmMoRef.setType(VM);
        return vmMoRef;
    }

    public static Network toNetwork(String hostName, String switchName, String portName, Hypervisor hypervisor, HypervisorManager hypervisorManager) {
        // The network name is the text after "PortGroup-", so "Key-PortGroup-VM Network" gives "VM
        // Network".
        String networkName = portName.substring(portName.indexOf("PortGroup-") + "PortGroup-".length());
        Network network = new Network();
        // Whichever of hypervisor and manager is present is recorded; if both are null, neither is
        // set.
        if (hypervisor != null && hypervisorManager != null) {
            network.setHypervisor(hypervisor.getNameAndGuid());
            network.setHypervisorManager(hypervisorManager.getNameAndGuid());
        } else if (hypervisor != null) {
            network.setHypervisor(hypervisor.getNameAndGuid());
        } else if (hypervisorManager != null) {
            network.setHypervisorManager(hypervisorManager.getNameAndGuid());
        }
        // The UUID joins host, switch and network name, as in "esx1:vSwitch0:VM Network".
        network.setUuid(hostName + ":" + switchName + ":" + networkName);
        network.setName(networkName);
        network.setPresent(true);
        return network;
    }

    /**
     * The network is matched by comparing each network's name with the device's summary text; no
     * match throws ExternalAPIException. isNetworkValid runs the same match without throwing.
     */
    public static NetworkInterfaceCardInventoryRequest toInvNic(VirtualEthernetCard device, String vmUuid, List<Network> networks) {
        Network network = networks.stream().filter(n -> n.getName().equals(device.getDeviceInfo().getSummary())).findFirst()
                .orElseThrow(() -> new ExternalAPIException("Couldn't find network: " + device.getDeviceInfo().getSummary()));
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        // The NIC UUID combines MAC address, unit number and VM UUID with underscores.
        String uuid = String.format("%s_%s_%s", device.getMacAddress(), device.getUnitNumber(), vmUuid);

        invNic.setNicUuid(uuid);
        invNic.setNicName(device.getDeviceInfo().getLabel());
        invNic.setVirtualMachineUuid(vmUuid);
        invNic.setNetworkUuid(network.getUuid());

        return invNic;
    }

    /**
     * Returns false and logs a warning instead of throwing, so callers can skip a NIC before
     * calling toInvNic.
     */
    public static boolean isNetworkValid(VirtualEthernetCard device, String vmUuid, List<Network> networks) {
        boolean valid = networks.stream().anyMatch(n -> n.getName().equals(device.getDeviceInfo().getSummary()));
        if (!valid)
            LOGGER.warn("No network found for {} interface. (vmUuid: {})", device.getDeviceInfo().getLabel(), vmUuid);
        return valid;
    }

    /**
     * Returns the text between the first '[' and the first ']'; "[myStorage] 65-victim/a.vmdk"
     * gives "myStorage". A path with no ']' makes substring throw StringIndexOutOfBoundsException.
     */
    public static String getDataStoreNameFromPath(String path) {
        return path.substring(path.indexOf('[') + 1, path.indexOf(']'));
    }

    /**
     * Creates destination file path from path of the backing disk.
     * <p>
     * Example of source file path:
     * <p>
     * [myStorage] 65-victim/name_vmx-01.vmdk
     * <p>
     * Destination file path for vm name "65-victim":
     * <p>
     * /65-victim/name_vmx-01-flat.vmdk
     * <p>
     * The source file name (after the last '/') gets '-flat' inserted before its extension
     * and is placed in the directory named after the vm.
     *
     * @param backingDiskPath path of the backing disk (source file path)
     * @param vmName          name of the vm used as destination directory
     * @return destination file path
     */
    public static String createInstantRestoreDestinationPath(String backingDiskPath, String vmName) {
        String backingFileName = backingDiskPath.substring(backingDiskPath.lastIndexOf("/") + 1);
        // The split is on the last dot, so "name.v1.vmdk" becomes "name.v1-flat.vmdk".
        int extensionSeparatorIndex = backingFileName.lastIndexOf(".");
        String newFileName = backingFileName.substring(0, extensionSeparatorIndex);
        String extension = backingFileName.substring(extensionSeparatorIndex + 1);
        return String.format("/%s/%s-flat.%s", vmName, newFileName, extension);
    }

    /**
     * The provider decides which path of each disk is checked, and its datastore name is parsed
     * from that path. Excluded disks are left out before validation.
     */
    public static void validateDataStoresForVirtualMachineDisks(VmwareResourceFetcher resourceFetcher, List<VmwareDiskWithBackingInfo> vmDisks, DevicePathProvider devicePathToValidateProvider) {
        Map<String, List<VirtualMachineDisk>> dataStoreNameToVmDisks = getDatastoreNameToNonExcludedVmDiskForExportList(vmDisks, devicePathToValidateProvider);
        VmwareVirtualMachineDiskDataStoreValidator validator =
                new VmwareVirtualMachineDiskDataStoreValidator(
                        "Disks %s are stored on inaccessible data stores: %s",
                        resourceFetcher,
                        dataStoreNameToVmDisks
                );
        validator.validate();
    }

    /**
     * Groups the included disks by the datastore name parsed from each provider path, keeping the
     * disks of each datastore in input order.
     */
    private static Map<String, List<VirtualMachineDisk>> getDatastoreNameToNonExcludedVmDiskForExportList(List<VmwareDiskWithBackingInfo> vmDisks, DevicePathProvider devicePathToValidateProvider) {
        return vmDisks.stream()
                .filter(disk -> !disk.getVirtualMachineDisk().isExcludedFromBackup())
                .map(disk -> new VmwareDiskWithDataStoreName(disk.getVirtualMachineDisk(), getDataStoreNameFromPath(devicePathToValidateProvider.getDevicePath(disk))))
                .collect(Collectors.groupingBy(
                        VmwareDiskWithDataStoreName::getDataStoreName,
                        Collectors.mapping(
                                VmwareDiskWithDataStoreName::getVirtualMachineDisk
                                , Collectors.toList())
                ));
    }

    /**
     * Groups disks by the datastore chosen for each wrapper, which gives the restore validator the
     * same map shape it gets for export.
     */
    private static Map<String, List<VirtualMachineDisk>> getDatastoreNameToVmDiskForImportList(List<VirtualMachineDiskWrapper> virtualMachineDiskWrappers) {
        return virtualMachineDiskWrappers.stream()
                .collect(Collectors.groupingBy(
                        wrapper -> wrapper.getDataStoreMoRefAndName().getDataStoreName(),
                        Collectors.mapping(
                                VirtualMachineDiskWrapper::getVirtualMachineDisk
                                , Collectors.toList())
                ));
    }


    /**
     * Depends only on whether the disk is marked present.
     */
    public static boolean isValidForBackup(VirtualMachineDisk disk) {
        return disk.isPresent();
    }

    /**
     * Builds a lookup key from the hypervisor guid and the datastore name, so guid "H1" and
     * datastore "ds01" give "H1-ds01". With no summary or no name, the key is the bare guid. The
     * result is null when the map has no such key.
     */
    public static NameAndGuid createOriginalStorageFromVirtualDisk(GenericBackingInfoData backingInfo, VmwareResourceFetcher resourceFetcher,String hypervisorGuid, Map<String, NameAndGuid> localGuidMap) {
        ManagedObjectReference moRef = new ManagedObjectReference();
        moRef.setType(backingInfo.getDatastoreType());
        moRef.setValue(backingInfo.getDatastoreValue());
        DatastoreSummary summary = resourceFetcher.fetchDatastoreSummary(moRef);
        StringBuilder uuid = new StringBuilder(hypervisorGuid);
        if (Objects.nonNull(summary) && Objects.nonNull(summary.getName())) {
            uuid.append("-").append(summary.getName());
        }

        return localGuidMap.get(uuid.toString());
    }

}
