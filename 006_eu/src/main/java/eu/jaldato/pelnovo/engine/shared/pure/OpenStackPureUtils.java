/*
 * Helpers for backing up and restoring volumes on Pure-backed OpenStack storage. They resolve the
 * array API client for a disk through its hypervisor storage's provider, derive array snapshot
 * names and byte sizes from OpenStack snapshots, and wrap exported files in BackupFile records.
 * exportIncremental copies a device's changed regions into a packed "<volume uuid>.inc" file in
 * the staging directory and stores the region list as JSON in a sibling ".inc.diff" file.
 * mergeFiles later finds that ".diff" file by appending ".diff" to the restored incremental path,
 * then replays the regions onto the restored full image. Snapshot names shaped "volume-<volume
 * id>-cinder.snapshot-<snapshot id>" tie each file back to the VM disk through the volume uuid.
 */
package eu.jaldato.pelnovo.engine.shared.pure;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.PureSettings;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.storage.block.VolumeSnapshot;

@Log4j2
public class OpenStackPureUtils {

    /**
     * Metadata key read first by getArraySnapshotName; a non-blank value wins over the name built
     * from the format below.
     */
    private static final String PURE_ARRAY_SNAPSHOT_NAME_METADATA_KEY = "array_snapshot_name";
    /**
     * Filled with the volume id, then the snapshot id; extractVolumeUuid takes the volume id back
     * out of names in this shape.
     */
    private static final String PURE_ARRAY_SNAPSHOT_NAME_FORMAT = "volume-%s-cinder.snapshot-%s";

    /**
     * The disk's volume type is used as the hypervisor storage uuid; a missing storage or provider
     * ends in ExternalAPIException before any settings are loaded.
     */
    public static OpenStackPureApi fetchPureApi(VirtualMachineDisk disk) {
        String storageProviderGuid = fetchPureStorageProviderGuid(disk.getVolumeType());
        PureSettings pureSettings = Registry.repo().storageProvider().getPureSettings(storageProviderGuid);
        return OpenStackPureApi.create(pureSettings);
    }

    /**
     * Throws instead of returning null, so callers always get a provider guid.
     */
    private static String fetchPureStorageProviderGuid(String targetStorageId) {
        HypervisorStorage hypervisorStorage = Registry.repo().hypervisorStorage().getByUuid(targetStorageId);
        if (hypervisorStorage == null)
            throw new ExternalAPIException("No storage with uuid %s found in database".formatted(targetStorageId));
        if (hypervisorStorage.getStorageProvider() == null)
            throw new ExternalAPIException("Storage Provider is not set for Hypervisor Storage: %s [%s]".formatted(hypervisorStorage.getName(), hypervisorStorage.getGuid()));
        return hypervisorStorage.getStorageProvider().getGuid();
    }
    
    /**
     * Each diff is an offset/length region on the device. For snapshot
     * "volume-abc-cinder.snapshot-s1" and staging directory D, the outputs are D/abc.inc and
     * D/abc.inc.diff. The result always holds the raw incremental record first and the diff record
     * second. IOException is rethrown as ExternalAPIException.
     */
    public static List<BackupFile> exportIncremental(List<PureDiff> diffs, String snapshotName, String devicePath, VirtualMachine vm, Task task) {
        try {
            Path destinationPath = Registry.fileSystem().getPath(new LegacyExportStagingPath(task, vm).path());
            Path incPath = pickIncPath(snapshotName, destinationPath);
            // The diff name must be the incremental file name plus ".diff", because mergeFiles
            // locates it by appending ".diff" to the restored incremental path.
            Path diffPath = incPath.resolveSibling(incPath.getFileName() + ".diff");
            Path device = FileUtil.createReadableFilePath(devicePath);
            // The incremental and the JSON come from the same list, because the merge locates each
            // region's bytes by summing lengths in list order.
            Path incFile = PureIncrementalHandler.writeIncrementalToFile(diffs, device, incPath);
            Path diffFile = writeDiffsToFile(diffs, diffPath);
            return List.of(toRawIncBackupFile(vm, snapshotName, incFile), toDiffBackupFile(vm, snapshotName, diffFile));
        } catch (IOException e) {
            throw new ExternalAPIException(e, "Failed to export Pure incremental data");
        }
    }

    /**
     * The disk uuid is passed in rather than parsed from the snapshot name. The disk is linked
     * only if the VM has one with that uuid. Files.size requires the file to already exist.
     */
    public static BackupFile toRawFullBackupFile(VirtualMachine vm, String diskUuid, Path path,
                                                 String snapshotName) throws IOException {
        BackupFile backupFile = new BackupFile();
        Registry.repo().virtualMachine().getAnyDiskForVm(vm.getGuid(), diskUuid).ifPresent(backupFile::setVmDisk);
        backupFile.setPath(path.toString());
        backupFile.setFormat(BackupFileFormat.RAW);
        backupFile.setSize(Files.size(path));
        backupFile.setMountable(true);
        backupFile.setUnderlyingStorageType(UnderlyingStorageType.PURE);
        backupFile.setOriginalStorageId(snapshotName);
        return backupFile;
    }

    private static BackupFile toRawIncBackupFile(VirtualMachine vm, String snapshotName, Path path) throws IOException {
        BackupFile backupFile = new BackupFile();
        assignVmDisk(backupFile, vm, snapshotName);
        backupFile.setPath(path.toString());
        backupFile.setFormat(BackupFileFormat.RAW_INC);
        backupFile.setSize(Files.size(path));
        backupFile.setMountable(true);
        backupFile.setUnderlyingStorageType(UnderlyingStorageType.PURE);
        backupFile.setOriginalStorageId(snapshotName);
        return backupFile;
    }

    /**
     * setMountable is not called here, unlike the two raw-file records.
     */
    private static BackupFile toDiffBackupFile(VirtualMachine vm, String snapshotName, Path path) throws IOException {
        BackupFile backupFile = new BackupFile();
        assignVmDisk(backupFile, vm, snapshotName);
        backupFile.setPath(path.toString());
        backupFile.setFormat(BackupFileFormat.CBT_PURE);
        backupFile.setSize(Files.size(path));
        backupFile.setUnderlyingStorageType(UnderlyingStorageType.PURE);
        backupFile.setOriginalStorageId(snapshotName);
        return backupFile;
    }

    /**
     * If the VM has no disk matching the uuid parsed from the snapshot name, vmDisk is left unset
     * rather than failing.
     */
    private static void assignVmDisk(BackupFile backupFile, VirtualMachine vm, String snapshotName) {
        String diskUuid = extractVolumeUuid(snapshotName);
        Registry.repo().virtualMachine().getAnyDiskForVm(vm.getGuid(), diskUuid).ifPresent(backupFile::setVmDisk);
    }

    /**
     * Worked case: "volume-abc-cinder.snapshot-s1" becomes "volume-abc-cinder", then "abc-cinder",
     * then "abc". Without "volume-" the result is empty. A missing ".snapshot-" or "-cinder"
     * leaves that part of the string untouched.
     */
    public static String extractVolumeUuid(String snapshotName) {
        String volumeName = StringUtils.substringBefore(snapshotName, ".snapshot-");
        String volumeUuid = StringUtils.substringAfter(volumeName, "volume-");
        return StringUtils.substringBeforeLast(volumeUuid, "-cinder");
    }

    /**
     * Parent directories are created first, and the list is written as a JSON array of
     * offset/length objects.
     */
    private static Path writeDiffsToFile(List<PureDiff> diffs, Path destinationPath) throws IOException {
        Files.createDirectories(destinationPath.getParent());
        Files.writeString(destinationPath, new ObjectMapper().writeValueAsString(diffs), StandardCharsets.UTF_8);
        return destinationPath;
    }

    /**
     * bff is the full file and bfi the incremental; restoredFiles maps each BackupFile guid to its
     * restored path. Nothing is merged when the incremental's disk is an image. Otherwise the full
     * file is modified in place.
     */
    public static void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        if (Registry.repo().virtualMachineDisk().get(bfi.getVmDisk().getGuid()).isImage())
            return;
        Path filePathFull = Registry.fileSystem().getPath(restoredFiles.get(bff.getGuid()));
        Path filePathInc = Registry.fileSystem().getPath(restoredFiles.get(bfi.getGuid()));
        // This relies on the restored incremental keeping the "<name>.diff" neighbour created by
        // exportIncremental.
        Path filePathCbt = Registry.fileSystem().getPath(filePathInc + ".diff");
        List<PureDiff> diffs = readDiffsFromFile(filePathCbt);
        PureIncrementalHandler.mergeIncremental(diffs, filePathFull, filePathInc);
    }

    /**
     * A null snapshot throws. Otherwise the array name comes from metadata when present and
     * non-blank, or else from the volume and snapshot ids, with a warning logged.
     */
    public static String getArraySnapshotName(VolumeSnapshot snapshot) {
        if (snapshot == null)
            throw new ExternalAPIException("Cannot resolve Pure snapshot name: OpenStack snapshot is missing");

        Map<String, String> metadata = snapshot.getMetaData();
        if (metadata != null) {
            String arraySnapshotName = metadata.get(PURE_ARRAY_SNAPSHOT_NAME_METADATA_KEY);
            if (StringUtils.isNotBlank(arraySnapshotName)) {
                return arraySnapshotName;
            }
        }

        String snapshotName = buildArraySnapshotName(snapshot.getVolumeId(), snapshot.getId());
        log.warn("Missing '{}' metadata for snapshot {}. Using '{}'.", PURE_ARRAY_SNAPSHOT_NAME_METADATA_KEY, snapshot.getId(), snapshotName);
        return snapshotName;
    }

    /**
     * Both ids must be non-blank; for example, volume "abc" and snapshot "s1" give
     * "volume-abc-cinder.snapshot-s1".
     */
    public static String buildArraySnapshotName(String volumeId, String snapshotId) {
        if (StringUtils.isBlank(volumeId))
            throw new ExternalAPIException("Cannot build Pure snapshot name. Missing OpenStack volume id. Snapshot id: " + snapshotId);
        if (StringUtils.isBlank(snapshotId))
            throw new ExternalAPIException("Cannot build Pure snapshot name. Missing OpenStack snapshot id. Volume id: " + volumeId);

        return PURE_ARRAY_SNAPSHOT_NAME_FORMAT.formatted(volumeId, snapshotId);
    }

    /**
     * OpenStack reports size in whole GiB; zero or negative sizes are rejected before conversion
     * with the binary gibibyte unit.
     */
    public static long getSnapshotSizeInBytes(VolumeSnapshot snapshot) {
        if (snapshot == null)
            throw new ExternalAPIException("Cannot resolve OpenStack snapshot size: snapshot is missing");

        int sizeInGiB = snapshot.getSize();
        if (sizeInGiB <= 0)
            throw new ExternalAPIException("Invalid OpenStack snapshot size: %s GiB. Snapshot id: %s"
                    .formatted(sizeInGiB, snapshot.getId()));

        return BinaryByteUnitCalculator.GIBIBYTE.toBytes(sizeInGiB);
    }

    private static String pickVolumeUuid(String snapshotName) {
        return extractVolumeUuid(snapshotName);
    }

    /**
     * The incremental file is named after the volume uuid, so two snapshots of one volume exported
     * to the same directory share this path.
     */
    private static Path pickIncPath(String snapshotName, Path destinationPath) {
        return destinationPath.resolve(pickVolumeUuid(snapshotName) + ".inc");
    }
    
    /**
     * Unknown JSON properties are ignored, so extra fields in the diff file do not fail the read.
     */
    private static List<PureDiff> readDiffsFromFile(Path diff) throws IOException {
        return new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .readValue(Files.newBufferedReader(diff), TypeFactory.defaultInstance()
                        .constructCollectionType(List.class, PureDiff.class));
    }

    private OpenStackPureUtils() {}
}
