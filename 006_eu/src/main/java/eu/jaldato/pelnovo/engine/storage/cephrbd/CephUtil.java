/*
 * Static helpers for Ceph RBD backups: they build per-provider paths for keyrings and ceph.conf,
 * turn exported volumes into BackupFile records, and test for snapshots. exportIncremental writes
 * an increment file from the diffs and an NBD device, saves the diff list as JSON beside it, and
 * describes both through toRawIncBackupFile and toDiffBackupFile. mergeFiles is the restore side:
 * it reads that JSON back with readFromFile and merges the increment into the full image, or falls
 * back to a qcow2 merge. VM disks are linked to records through assignVmDisk and the
 * CephVmDiskAssignStrategy classes.
 */
package eu.jaldato.pelnovo.engine.storage.cephrbd;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.domain.storageprovidersettings.CephSettings;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtDiskConfig;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.LibvirtVM;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.ceph.CephIncrementalHandler;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.StorageProviderFactory;
import eu.jaldato.pelnovo.engine.storage.cephapifetcher.configuration.NewCephApiFetcherRouter;
import eu.jaldato.pelnovo.engine.storage.cephrbd.api.dto.CephVmDiskAssignStrategyFactory;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephUtil {
    private static final Logger log = LogManager.getLogger(CephUtil.class);
    /**
     * Repository handle taken once when the class loads and shared by every method.
     */
    private static final RepositoryRegistry repository = Registry.repo();
    /**
     * Length of a canonical hyphenated UUID string; extractVolumeUuid keeps this many trailing
     * characters.
     */
    private static final int UUID_LENGTH = 36;
    /**
     * Appended to a restored incremental's path in mergeFiles to locate its diff list.
     */
    private static final String DIFF_EXTENSION = ".diff";


    /**
     * Keyring and config sit side by side in one folder per provider GUID under the temp folder,
     * e.g. <tmp>/<guid>/ceph.client.admin.keyring for user admin.
     */
    public static String createKeyringPath(String storageProviderGuid, String user) {
        return String.format("%s/%s/ceph.client.%s.keyring", NewNodePathRouter.createProd().createTmpFolderPath(), storageProviderGuid, user);
    }

    public static String createConfigPath(String storageProviderGuid) {
        return String.format("%s/%s/ceph.conf", NewNodePathRouter.createProd().createTmpFolderPath(), storageProviderGuid);
    }

    @SneakyThrows
    public static List<CephDiff> readFromFile(File diff) {
        // Unknown JSON properties are ignored so diff files with extra fields still load;
        // IOExceptions escape unchecked through @SneakyThrows.
        ObjectMapper mapper = new ObjectMapper()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        return mapper.readValue(diff, TypeFactory.defaultInstance().constructCollectionType(List.class, CephDiff.class));
    }

    public static BackupFile toRawOrMetaFullBackupFile(VirtualMachine vm, String path, String volumeName, BackupFileFormat format, Task task){
        // Starts from the strategy-based disk link; the repository match below replaces it when
        // one is found.
        BackupFile backupFile = assignVmDisk(vm, volumeName, task);

        // Drops the snapshot suffix, e.g. pool/disk1@snap1 becomes pool/disk1; a name without @ is
        // kept whole.
        String volumeNameWithoutSnapshotUuid = StringUtils.substringBeforeLast(volumeName, "@");

        if (HypervisorManagerType.OPENSTACK.equals(vm.getHvmType())) {
            // OpenStack volumes are named "volume-<uuid>"
            String volumeUuid = StringUtils.substringAfter(volumeNameWithoutSnapshotUuid, "volume-");

            // The first disk whose UUID equals the part after volume-, ignoring case, wins; with
            // no match the earlier link stays.
            repository.virtualMachineDisk().list(vm.getGuid())
                    .stream()
                    .filter(disk -> disk.getUuid().equalsIgnoreCase(volumeUuid))
                    .findFirst()
                    .map(VirtualMachineDisk::getNameAndGuid)
                    .ifPresent(backupFile::setVmDisk);
        } else {
            // Other platforms compare the pool/image name without snapshot to the disk name,
            // ignoring case.
            repository.virtualMachineDisk().list(vm.getGuid())
                    .stream()
                    .filter(disk -> disk.getName().equalsIgnoreCase(volumeNameWithoutSnapshotUuid))
                    .findFirst()
                    .map(VirtualMachineDisk::getNameAndGuid)
                    .ifPresent(backupFile::setVmDisk);
        }

        backupFile.setFormat(format);
        backupFile.setPath(path);
        // FileUtils.sizeOf needs the file at path to exist, so the export must already be written.
        backupFile.setSize(FileUtils.sizeOf(new File(path)));
        backupFile.setMountable(true);
        backupFile.setUnderlyingStorageType(UnderlyingStorageType.CEPH);

        return backupFile;
    }

    /**
     * Variant without a VM: no disk link and no underlying storage type are set.
     */
    public static BackupFile toRawOrMetaFullBackupFile(String path, BackupFileFormat format){
        BackupFile backupFile = new BackupFile();
        backupFile.setFormat(format);
        backupFile.setPath(path);
        backupFile.setSize(FileUtils.sizeOf(new File(path)));
        backupFile.setMountable(true);
        return backupFile;
    }


    @SneakyThrows
    public static List<BackupFile> exportIncremental(List<CephDiff> diffs, String volumeName, String nbdDevice, ProtectedEntity pe, Task task) {
        // Both output files go into the task's staging folder for this entity, named from the
        // volume by pickPath and pickDiffPath.
        String destinationPath = new LegacyExportStagingPath(task, pe).path();
        String fixedDestinationPath = pickPath(volumeName, pe, destinationPath);

        // Fails here, before anything is written, when the NBD device is not readable.
        File nbdPath = FileUtil.fetchReadableFileOrThrow(nbdDevice);

        File incFile = CephIncrementalHandler.writeIncrementalToFile(diffs, nbdPath, fixedDestinationPath);

        Path incFilePath = incFile.toPath();
        // The diff list is saved as <name>.inc.diff, the same name mergeFiles rebuilds by
        // appending .diff to the restored incremental path.
        Path diffFilePath = writeDiffsToFile(diffs, pickDiffPath(volumeName, pe, destinationPath));

        // Data file first, diff file second; both get the same disk link and pool id.
        return List.of(
                toRawIncBackupFile(pe, volumeName, incFilePath, task),
                toDiffBackupFile(pe, volumeName, diffFilePath, task));
    }

    /**
     * Same naming as pickPath with a .inc.diff suffix, so the data and diff files pair up.
     */
    private static String pickDiffPath(String volumeName, ProtectedEntity pe, String destinationPath) {
        if (pe instanceof VirtualMachine
                && HypervisorManagerType.OPENSTACK.equals(((VirtualMachine) pe).getHvmType())) {
            return destinationPath + File.separator + extractVolumeUuid(volumeName) + ".inc.diff";
        } else {
            return destinationPath + File.separator + StringUtils.replace(StringUtils.substringAfter(volumeName, "/"), "@", "#") + ".inc.diff";
        }
    }

    /**
     * OpenStack VMs name the file after the volume UUID; others use the part after the first slash
     * with @ turned into #, e.g. rbd/disk1@snap2 gives disk1#snap2.inc. A volume name without a
     * slash yields just .inc.
     */
    private static String pickPath(String volumeName, ProtectedEntity pe, String destinationPath) {
        if (pe instanceof VirtualMachine
                && HypervisorManagerType.OPENSTACK.equals(((VirtualMachine) pe).getHvmType())) {
            return destinationPath + File.separator + extractVolumeUuid(volumeName) + ".inc";
        } else {
            return destinationPath + File.separator + StringUtils.replace(StringUtils.substringAfter(volumeName, "/"), "@", "#") + ".inc";
        }
    }

    /**
     * Non-VM entities get a bare record with no disk link or storage type. originalStorageId is
     * the text before the first slash, i.e. the pool of pool/image, or the whole name when there
     * is no slash. Diff files are not marked mountable.
     */
    public static BackupFile toDiffBackupFile(ProtectedEntity pe, String volumeName, Path diffFilePath, Task task) {
        BackupFile diffBackupFile = new BackupFile();

        if (pe instanceof VirtualMachine) {
            diffBackupFile = assignVmDisk((VirtualMachine) pe, volumeName, task);
            diffBackupFile.setUnderlyingStorageType(UnderlyingStorageType.CEPH);
        }

        diffBackupFile.setPath(diffFilePath.toString());
        diffBackupFile.setFormat(BackupFileFormat.CBT_CEPH);
        diffBackupFile.setSize(FileUtils.sizeOf(diffFilePath.toFile()));
        diffBackupFile.setOriginalStorageId(StringUtils.substringBefore(volumeName, "/"));
        return diffBackupFile;
    }

    /**
     * Same as toDiffBackupFile but for the block data: marked mountable and in RAW_INC format.
     */
    public static BackupFile toRawIncBackupFile(ProtectedEntity pe, String volumeName, Path destinationPath, Task task) {
        BackupFile dataBackupFile = new BackupFile();

        if (pe instanceof VirtualMachine) {
            dataBackupFile = assignVmDisk((VirtualMachine) pe, volumeName, task);
            dataBackupFile.setUnderlyingStorageType(UnderlyingStorageType.CEPH);
        }

        dataBackupFile.setPath(destinationPath.toString());
        dataBackupFile.setMountable(true);
        dataBackupFile.setFormat(BackupFileFormat.RAW_INC);
        dataBackupFile.setSize(FileUtils.sizeOf(destinationPath.toFile()));
        dataBackupFile.setOriginalStorageId(StringUtils.substringBefore(volumeName, "/"));
        return dataBackupFile;
    }

    /**
     * The factory's strategy runs when the hypervisor manager type is set, the plain name match
     * when a hypervisor is set. With both, the name match runs last and overrides the link if it
     * finds a disk; with neither, no disk is linked.
     */
    private static BackupFile assignVmDisk(VirtualMachine vm, String volumeName, Task task) {
        BackupFile dataBackupFile = new BackupFile();

        if (vm.getHvmType() != null) {
            CephVmDiskAssignStrategy vmDiskAssignStrategy = CephVmDiskAssignStrategyFactory.create(dataBackupFile, vm, volumeName, task);
            vmDiskAssignStrategy.assignVmDisk();
        }

        if (vm.getHypervisor() != null) {
            new CephVmDiskAssignStrategy(dataBackupFile, vm, volumeName).assignVmDisk();
        }

        return dataBackupFile;
    }


    @SneakyThrows
    private static Path writeDiffsToFile(List<CephDiff> diffs, String destinationPath) {
        // Serialized by a default ObjectMapper, the JSON form readFromFile reads back.
        Path diffFilePath = Paths.get(destinationPath);
        FileUtils.writeStringToFile(diffFilePath.toFile(), new ObjectMapper().writeValueAsString(diffs), StandardCharsets.UTF_8);
        return diffFilePath;
    }

    // The volume UUID is the trailing part of the image name, before the snapshot suffix
    public static String extractVolumeUuid(String snapshotName) {
        // E.g. pool/volume-<uuid>@snap keeps the last 36 characters of pool/volume-<uuid>; shorter
        // names come back whole.
        return StringUtils.right(StringUtils.substringBefore(snapshotName, "@"), UUID_LENGTH);
    }

    /**
     * The Ceph API of the storage provider behind the disk's hypervisor storage (its volume type),
     * through the fetcher the NEW_CEPH_API_FETCHER toggle selects.
     */
    public static CephApi fetchCephApi(Task task, VirtualMachineDisk virtualMachineDisk) {
        return NewCephApiFetcherRouter.create().createByToggle().fetchCephApi(task, virtualMachineDisk);
    }

    /**
     * Returns the last path component: pool/vol123 gives vol123, and vol123 gives itself.
     */
    public static String extractVolumeId(String diskName) {
        if (StringUtils.isBlank(diskName))
            throw new IllegalArgumentException("Value is blank. Expected string in format ceph_pool_name/ceph_volume_id or ceph_volume_id");

        return Path.of(diskName).getFileName().toString();
    }

    @SneakyThrows
    public static File writeToFile(String config, Path path) {
        // The file is created and narrowed to owner read/write before the config is written, so
        // the new contents only land in a restricted file. Needs a POSIX file system; errors
        // escape unchecked.
        FileUtils.touch(path.toFile());
        Files.setPosixFilePermissions(path, PosixFilePermissions.fromString("rw-------"));
        FileUtils.writeStringToFile(path.toFile(), config, StandardCharsets.UTF_8);
        return path.toFile();
    }

    public static String getImageName(Storage storage, StoragePool storagePool) {
        return String.format("%s/%s",
                storagePool.getName(),
                storage.getName()
        );
    }

    /**
     * Same pool/image as getImageName plus @ and the snapshot UUID, e.g. rbd/disk1@<uuid>.
     */
    public static String getSnapshotName(Storage storage, StoragePool storagePool, ProtectedEntitySnapshot snapshot) {
        return String.format("%s/%s@%s",
                storagePool.getName(),
                storage.getName(),
                snapshot.getUuid()
        );
    }

    public static boolean isCephConfigEmpty(CephSettings cephSettings) {
        if (cephSettings == null)
            return true;

        return StringUtils.isBlank(cephSettings.getCephConfiguration());
    }

    public static boolean isCephAuthKeyEmpty(CephSettings cephSettings) {
        if (cephSettings == null)
            return true;

        return StringUtils.isBlank(cephSettings.getCephAuthKey());
    }

    public static boolean isSnapshotExists(String snapshotId, LibvirtVM libvirtVM, Hypervisor hypervisor, Task task) {
        // Without a linked storage provider there is nothing to query, so the answer is false.
        if (hypervisor.getStorageProvider() == null)
            return false;

        // The provider is reloaded by GUID and must yield a CephStorageProvider, or the cast
        // fails.
        StorageProvider storageProvider = repository.storageProvider().get(hypervisor.getStorageProvider().getGuid());
        CephApi cephApi = ((CephStorageProvider) StorageProviderFactory.create(storageProvider, task)).getCephApi();
        // Only RBD-backed disks are checked, stopping at the first whose snapshot list holds a
        // name equal to snapshotId.
        return libvirtVM.getDisks().stream()
                .filter(CephUtil::isRbdDisk)
                .map(disk -> disk.getSource().getName())
                .anyMatch(diskName -> isCephSnapshotExists(diskName, cephApi, snapshotId));
    }

    /**
     * A disk qualifies only when it has a source using the rbd protocol and an image name.
     */
    public static boolean isRbdDisk(LibvirtDiskConfig disk) {
        return disk.getSource() != null &&
                "rbd".equals(disk.getSource().getProtocol()) &&
                disk.getSource().getName() != null;
    }

    private static boolean isCephSnapshotExists(String diskName, CephApi cephApi, String snapshotUuid) {
        return cephApi.listSnapshots(diskName)
                .stream()
                .anyMatch(snapshot -> StringUtils.equals(snapshot.getName(), snapshotUuid));
    }

    public static void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // Nothing is merged when the incremental's VM disk is an image; bfi must carry a disk link
        // for this lookup.
        if (repository.virtualMachineDisk().get(bfi.getVmDisk().getGuid()).isImage())
            return;
        // A CEPH type on either file selects the diff merge; restoredFiles maps backup file GUIDs
        // to restored paths, and the diff list is expected at the incremental path plus .diff.
        if (UnderlyingStorageType.CEPH.equals(bff.getUnderlyingStorageType()) ||
                UnderlyingStorageType.CEPH.equals(bfi.getUnderlyingStorageType())) {
            String filePathFull = restoredFiles.get(bff.getGuid());
            String filePathInc = restoredFiles.get(bfi.getGuid());
            File filePathCbt = new File(filePathInc + DIFF_EXTENSION);
            List<CephDiff> diffs = CephUtil.readFromFile(filePathCbt);
            CephIncrementalHandler.mergeIncremental(diffs, filePathFull, filePathInc);
        } else {
            QemuUtil.mergeQcow2(bff, bfi, restoredFiles);
        }
    }

    private CephUtil() {
    }
}
