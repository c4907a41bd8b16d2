/*
 * Handles Ceph-backed OpenStack volumes for backup and restore. It finds which Ceph cluster serves
 * a disk, builds an API handle for that cluster, writes incremental exports and merges them back.
 * A cluster lookup goes from hypervisor storage to its storage pool, then to the storage provider
 * record, then to the provider's Ceph settings, and ends in createApi. Each incremental export
 * writes two artifacts per volume: a raw .inc file produced from the diffs and the NBD device, and
 * a JSON .inc.diff file listing those diffs. mergeFiles later reads that JSON from the restored
 * incremental's path plus the .diff suffix, so the two names must stay paired.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephConnectionProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCephDeviceConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCephIncrementalOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackCephSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStoragePool;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.SneakyThrows;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Every field is final and set once in the constructor; the class keeps no other state between
 * calls.
 */
public class OpenStackCephOperations {

    private static final Logger log = LogManager.getLogger(OpenStackCephOperations.class);

    /**
     * This is the length of a canonical hyphenated UUID (8-4-4-4-12 characters plus four hyphens);
     * extractVolumeUuid keeps this many trailing characters of a volume name.
     */
    private static final int UUID_LENGTH = 36;

    /**
     * This suffix is appended to the .inc artifact name for the JSON diff list, and mergeFiles
     * uses the same suffix to find that list next to a restored incremental.
     */
    private static final String DIFF_EXTENSION = ".diff";

    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    final OpenstackHypervisorStorageRepository hypervisorStorageRepository;
    private final OpenstackStorageProviderRepository storageProviderRepository;

    private final OpenstackCommandExecutor commandExecutor;
    private final OpenstackCephDeviceConnectorFactory cephDeviceConnectorFactory;
    private final OpenstackCephIncrementalOperations cephIncrementalOperations;
    private final OpenstackNodeConfiguration nodeConfiguration;
    private final OpenstackFileOperations fileOperations;
    /**
     * The toggle is read in assignOpenStackVmDisk to choose between the selective disk lookup and
     * the repository lookup by UUID and VM; it is also passed to OpenStackCephMapper.
     */
    private final ToggleClient toggleClient;

    /**
     * This is the staging-path variant: the destination comes from LegacyExportStagingPath for the
     * task and VM. pickPath throws for a non-OpenStack VM before the NBD device is resolved or
     * anything is written. It returns exactly two backup files, the raw incremental first and the
     * diff list second.
     */
    public List<BackupFile> exportIncremental(List<OpenstackCephDiff> diffs, String volumeName, String nbdDevice, VirtualMachine vm, final Task task){
        final String destinationPath = new LegacyExportStagingPath(task, vm).path();
        final String fixedDestinationPath = pickPath(volumeName, vm, destinationPath);
        final var nbdPath = fileOperations.fetchReadableFileOrThrow(nbdDevice);
        final Path incFilePath = cephIncrementalOperations.writeIncrementalToFile(diffs, nbdPath, fixedDestinationPath)
                .toPath();
        // pickDiffPath uses the same destination and the same volume UUID, so for the OpenStack VM
        // that pickPath already required, the diff list lands beside the raw file as
        // <uuid>.inc.diff.
        final Path diffFilePath = writeDiffsToFile(diffs, pickDiffPath(volumeName, vm, destinationPath));

        // A mapper is built on each call from the repositories and the toggle client; the order of
        // the returned list is fixed as raw incremental, then diff.
        final OpenStackCephMapper mapper = OpenStackCephMapper.of(virtualMachineRepository, virtualMachineDiskRepository, toggleClient);
        return List.of(mapper.toRawIncBackupFile(vm, volumeName, incFilePath), mapper.toDiffBackupFile(vm, volumeName, diffFilePath));
    }

    /**
     * This is the artifact-based variant: paths come from the Disk domain object instead of the
     * staging path. SneakyThrows lets the IOException from forceMkdirParent and sizeOf escape
     * unchecked.
     */
    @SneakyThrows
    public List<BackupFile> exportIncremental(List<OpenstackCephDiff> diffs, String snapshot, String nbdDevice, Disk disk) {
        final BackupArtifact rawArtifact = disk.cephIncrementalRawArtifact(snapshot);
        // The diff artifact starts with size 0 because its file does not exist yet; the real size
        // is filled in through withSize once both files are written.
        final BackupArtifact diffArtifact = disk.cephIncrementalDiffArtifact(snapshot, 0L);
        // This makes sure the raw artifact's directory exists before the incremental is written;
        // writeStringToFile creates the diff file's parent itself.
        FileUtils.forceMkdirParent(new File(rawArtifact.path()));

        final var nbdPath = fileOperations.fetchReadableFileOrThrow(nbdDevice);
        final Path incFilePath = cephIncrementalOperations.writeIncrementalToFile(diffs, nbdPath, rawArtifact.path())
                .toPath();

        final Path diffFilePath = writeDiffsToFile(diffs, diffArtifact.path());

        // Sizes are read from disk after writing, so each one matches the bytes actually produced.
        return List.of(
                BackupArtifactMapper.toBackupFile(rawArtifact.withSize(FileUtils.sizeOf(incFilePath.toFile()))),
                BackupArtifactMapper.toBackupFile(diffArtifact.withSize(FileUtils.sizeOf(diffFilePath.toFile())))
        );
    }

    /**
     * A missing settings record and a blank configuration (null, empty or whitespace only) are
     * both treated as empty; createConnectionProperties then uses an empty string instead.
     */
    public static boolean isCephConfigEmpty(OpenstackCephSettings cephSettings) {
        if (cephSettings == null) return true;
        return StringUtils.isBlank(cephSettings.getCephConfiguration());
    }

    /**
     * Builds <destination>/<uuid>.inc. For example,
     * pool/volume-123e4567-e89b-12d3-a456-426614174000@s1 with /stage gives
     * /stage/123e4567-e89b-12d3-a456-426614174000.inc on a '/' separator. Any non-OpenStack VM is
     * rejected with OpenStackException before the path is built.
     */
    public static String pickPath(String volumeName, VirtualMachine virtualMachine, String destinationPath){
        if(!HypervisorManagerType.OPENSTACK.equals(virtualMachine.getHvmType())){
            throw new OpenStackException("Should export only OpenStack VirtualMachine entity");
        }
        return destinationPath + File.separator + extractVolumeUuid(volumeName) + ".inc";
    }

    /**
     * The disk's volume type is used as a hypervisor storage UUID; that storage's pool names the
     * storage provider whose Ceph settings build the API.
     */
    public OpenStackCephApi fetchCephApi(Task task, VirtualMachineDisk virtualMachineDisk) {
        final OpenstackStorageProvider targetStorage = getStorageProvider(task, virtualMachineDisk.getVolumeType());
        return createApi(targetStorage);
    }

    /**
     * Resolves the same way as the VirtualMachineDisk overload, for the repository disk model.
     */
    public OpenStackCephApi fetchCephApi(Task task, OpenstackVirtualMachineDisk virtualMachineDisk) {
        final OpenstackStorageProvider targetStorage = getStorageProvider(task, virtualMachineDisk.getVolumeType());
        return createApi(targetStorage);
    }

    /**
     * Takes the volume type string directly and throws ExternalAPIException when no hypervisor
     * storage has that UUID.
     */
    public OpenStackCephApi fetchCephApi(Task task, String volumeType) {
        final OpenstackStorageProvider targetStorage = getStorageProvider(task, volumeType);
        return createApi(targetStorage);
    }

    /**
     * For an OpenStack VM the name matches pickPath plus .diff. Any other entity uses the text
     * after the first '/', with every '@' replaced by '#': pool/vol@snap with /stage gives
     * /stage/vol#snap.inc.diff.
     */
    public static String pickDiffPath(String volumeName, ProtectedEntity pe, String destinationPath){
        if(pe instanceof VirtualMachine vm && HypervisorManagerType.OPENSTACK.equals(vm.getHvmType())){
            return destinationPath + File.separator + extractVolumeUuid(volumeName) + ".inc" + DIFF_EXTENSION;
        }

        return destinationPath + File.separator + StringUtils.replace(StringUtils.substringAfter(volumeName, "/"), "@", "#") + ".inc" + DIFF_EXTENSION;
    }

    /**
     * Collects the distinct provider GUIDs reachable from the manager's hypervisor storages,
     * skipping storages without a pool and pools without a provider, then builds one API per
     * provider. distinct stops a cluster shared by several storages from getting several APIs.
     */
    public List<OpenStackCephApi> getCephApisFromHypervisorManager(String hypervisorManagerGuid, final Task task){
        final List<String> storageProviders = hypervisorStorageRepository.listByHvManager(hypervisorManagerGuid).stream()
                .map(OpenstackHypervisorStorage::getStoragePool)
                .filter(Objects::nonNull)
                .map(OpenstackStoragePool::getStorageProvider)
                .filter(Objects::nonNull)
                .map(NameAndGuid::getGuid)
                .distinct()
                .toList();

        return storageProviders.stream()
                .map(guid -> storageProviderRepository.get(guid))
                .map(this::createApi).toList();
    }

    /**
     * Returns the last path element: pool/volume-id gives volume-id, and a bare volume-id comes
     * back unchanged. Null, empty or whitespace-only input is rejected with
     * IllegalArgumentException.
     */
    public static String extractVolumeId(String diskName) {
        if (StringUtils.isBlank(diskName)) {
            throw new IllegalArgumentException("Value is blank. Expected string in format ceph_pool_name/ceph_volume_id or ceph_volume_id");
        }

        return Path.of(diskName).getFileName().toString();
    }

    /**
     * A restore target can differ from the disk's original storage. So the storage comes from the
     * task's disk settings, matched by original disk GUID, and not from the disk's own volume
     * type. If several settings share that GUID, findAny takes any one of them.
     */
    public OpenStackCephApi fetchCephApiForRestore(final OpenstackRestoreTaskOperations restoreTask, final OpenstackVirtualMachineDisk virtualMachineDisk) {
        final String diskGuid = virtualMachineDisk.getGuid();

        final Optional<OpenstackRestoreDiskSettings> diskSettings = restoreTask.diskSettings().stream()
                .filter(Objects::nonNull)
                .filter(settings -> Objects.equals(settings.originalDiskGuid(), diskGuid))
                .findAny();

        // Fails fast when the restore task has no settings entry for this disk.
        if (diskSettings.isEmpty()) {
            throw new IllegalArgumentException(String.format("Can not find task files for virtual machine disk: %s [%s]", virtualMachineDisk.getName(), diskGuid));
        }

        final String targetStorageId = diskSettings.get().storageId();
        // This is the same lookup and the same ExternalAPIException on a miss as
        // getStorageProvider(Task, String), keyed here by the settings' storage id.
        final OpenstackHypervisorStorage hypervisorStorage = hypervisorStorageRepository.getByUuid(targetStorageId);
        if (hypervisorStorage == null) {
            throw new ExternalAPIException(String.format("No storage with uuid %s found in database", targetStorageId));
        }

        final OpenstackStorageProvider storageProvider = getStorageProvider(hypervisorStorage);

        return createApi(storageProvider);
    }

    /**
     * restoredFiles maps a backup file GUID to its restored local path. Only bfi's disk decides
     * whether any merge happens; the file restored for bff is the one the Ceph merge is given as
     * the full file.
     */
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        OpenstackVirtualMachineDisk virtualMachineDisk = virtualMachineDiskRepository.get(bfi.getVmDisk().getGuid());

        // do not merge image disks
        if (virtualMachineDisk.isImage()){
            return;
        }

        // One side stored on Ceph is enough to take the Ceph path, so a mixed pair is merged with
        // the diff list and not through qcow2.
        if (UnderlyingStorageType.CEPH.equals(bff.getUnderlyingStorageType()) || UnderlyingStorageType.CEPH.equals(bfi.getUnderlyingStorageType())){
            final String filePathFull = restoredFiles.get(bff.getGuid());
            final String filePathInc = restoredFiles.get(bfi.getGuid());
            // The diff list is looked up at the restored incremental's path plus .diff, which
            // mirrors the .inc.diff name written during export.
            final File filePathCbt = new File(filePathInc + DIFF_EXTENSION);

            final List<OpenstackCephDiff> diffs = readFromFile(filePathCbt);

            cephIncrementalOperations.mergeIncremental(diffs, filePathFull, filePathInc);
        } else {
            QemuUtil.mergeQcow2(bff, bfi, restoredFiles);
        }
    }

    /**
     * Parses a JSON array of diffs and ignores fields that OpenstackCephDiff does not declare, so
     * extra keys in the file do not fail the read. A new ObjectMapper is built on each call, and
     * parse or IO errors are rethrown unchecked.
     */
    @SneakyThrows
    public static List<OpenstackCephDiff> readFromFile(File diff) {
        return new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES).readValue(diff, TypeFactory.defaultInstance().constructCollectionType(List.class, OpenstackCephDiff.class));
    }

    /**
     * isSnapshotExists needs only one volume to hold the snapshot; this method requires every
     * backed-up volume with a resolvable path to hold it. When no such volume exists it returns
     * false, not a vacuous true.
     */
    public boolean isSnapshotPresentOnAllCephVolumes(final Task task, final ProtectedEntitySnapshot snapshot) {
        // Disks that are absent, unsupported or excluded from backup are ignored here, so a
        // missing snapshot on them does not count.
        final List<OpenStackCephVolume> cephVolumes = fetchVolumes(snapshot.getProtectedEntity().getGuid())
                .stream()
                .filter(v -> isIncludedInBackup(v.virtualMachineDisk()))
                .filter(v -> v.getVolumePath().isPresent())
                .toList();

        if (cephVolumes.isEmpty()) {
            log.warn("No Ceph volumes found for snapshot {}", snapshot.getUuid());
            return false;
        }

        return cephVolumes.stream().allMatch(volume -> isCephSnapshotExists(volume, task, snapshot.getUuid()));
    }

    /**
     * The disk is first set by assignVmDisk, which throws for non-OpenStack VMs. It is then
     * replaced when a disk of the VM matches, case-insensitively, the UUID after 'volume-' in the
     * name with its snapshot suffix removed. For example, pool/volume-ABC@snap gives ABC.
     */
    public BackupFile toRawOrMetaFullBackupFile(VirtualMachine vm, String path, String volumeName, BackupFileFormat format) {
        final BackupFile backupFile = assignVmDisk(vm, volumeName);

        // substringBeforeLast cuts only at the last '@', so any earlier '@' stays part of the
        // volume name.
        final String volumeNameWithoutSnapshotUuid = StringUtils.substringBeforeLast(volumeName, "@");
        if(HypervisorManagerType.OPENSTACK.equals(vm.getHvmType())){
            final String volumeUuid = StringUtils.substringAfter(volumeNameWithoutSnapshotUuid, "volume-");

            virtualMachineDiskRepository.list(vm.getGuid())
                    .stream()
                    .filter(disk -> disk.getUuid().equalsIgnoreCase(volumeUuid))
                    .findFirst()
                    .map(OpenstackVirtualMachineDisk::getNameAndGuid)
                    .ifPresent(backupFile::setVmDisk);

            backupFile.setFormat(format);
            backupFile.setPath(path);
            // The size is read from the file when this runs, so the file at path must already
            // exist.
            backupFile.setSize(FileUtils.sizeOf(new File(path)));
            backupFile.setMountable(true);
            backupFile.setUnderlyingStorageType(UnderlyingStorageType.CEPH);

            return backupFile;
        }

        throw new OpenStackException("Only OpenStack VM should be exported via OpenStack flow");
    }

    /**
     * Loads the provider's Ceph settings by GUID and turns a missing or blank configuration or
     * auth key into an empty string, so neither property is ever null.
     */
    public OpenstackCephConnectionProperties createConnectionProperties(OpenstackStorageProvider storageProvider) {
        OpenstackCephSettings cephSettings = storageProviderRepository.getCephSettingDetails(storageProvider.getGuid());
        String storageConfiguration = isCephConfigEmpty(cephSettings) ? "" : cephSettings.getCephConfiguration();
        String storageAuthKey = isCephAuthKeyEmpty(cephSettings) ? "" : cephSettings.getCephAuthKey();

        return OpenstackCephConnectionProperties.builder()
                .storageProviderGuid(storageProvider.getGuid())
                .user(storageProvider.getUser())
                .storageConfiguration(storageConfiguration)
                .storageAuthKey(storageAuthKey)
                .build();
    }

    /**
     * Returns true when at least one Ceph volume of the entity has a snapshot named exactly by the
     * snapshot UUID; isSnapshotPresentOnAllCephVolumes is the stricter check.
     */
    public boolean isSnapshotExists(final Task task, final ProtectedEntitySnapshot snapshot) {
        return isSnapshotExists(task, snapshot.getProtectedEntity().getGuid(), snapshot.getUuid());
    }

    /**
     * Same check as above, for the repository snapshot model.
     */
    public boolean isSnapshotExists(final Task task, final OpenstackProtectedEntitySnapshot snapshot) {
        return isSnapshotExists(task, snapshot.getProtectedEntity().getGuid(), snapshot.getUuid());
    }

    /**
     * Unlike the all-volumes check, disks excluded from backup count here; an entity that resolves
     * to no volumes gives false.
     */
    private boolean isSnapshotExists(final Task task, final String protectedEntityGuid, final String snapshotUuid) {
        final List<OpenStackCephVolume> cephVolumes = fetchVolumes(protectedEntityGuid);

        return cephVolumes.stream()
                .filter(v -> v.getVolumePath().isPresent())
                .anyMatch(volume -> isCephSnapshotExists(volume, task, snapshotUuid));
    }

    /**
     * A new API is built for each volume from the disk's volume type, so storage and settings are
     * reloaded on every check. Both callers here filter on getVolumePath first, so the empty-path
     * guard only matters for other callers.
     */
    private boolean isCephSnapshotExists(final OpenStackCephVolume volume, final Task task, final String snapshotUuid) {
        final OpenStackCephApi cephApi = fetchCephApi(task, volume.virtualMachineDisk());
        if (volume.getVolumePath().isEmpty()) {
            throw new IllegalArgumentException(String.format("Volume %s path is empty", volume.name()));
        }

        // Snapshot names are compared exactly with the UUID, so a name that differs in case or has
        // a prefix counts as absent.
        return cephApi.listSnapshots(volume.getVolumePath().get()).stream()
                .anyMatch(snapshot -> Objects.equals(snapshot.name(), snapshotUuid));
    }

    /**
     * The id here is a volume type, used as the hypervisor storage UUID; a missing row raises
     * ExternalAPIException.
     */
    private OpenstackStorageProvider getStorageProvider(final Task task, final String targetStorageId) {
        final OpenstackHypervisorStorage hypervisorStorage = hypervisorStorageRepository.getByUuid(targetStorageId);
        if (hypervisorStorage == null) {
            throw new ExternalAPIException(String.format("No storage with uuid %s found in database", targetStorageId));
        }

        return getStorageProvider(hypervisorStorage);
    }

    /**
     * The storage must have a pool; a pool without a provider raises IllegalArgumentException
     * naming the storage and its GUID.
     */
    private OpenstackStorageProvider getStorageProvider(final OpenstackHypervisorStorage hypervisorStorage){
        final OpenstackStoragePool storagePool = hypervisorStorage.getStoragePool();
        if (storagePool.getStorageProvider() == null) {
            throw new IllegalArgumentException(String.format("Storage Provider is not set for Hypervisor Storage:%s [%s]", hypervisorStorage.getName(), hypervisorStorage.getGuid()));
        }

        return storageProviderRepository.get(storagePool.getStorageProvider().getGuid());
    }

    /**
     * Returns a new BackupFile where at most the disk has been set, or throws for a non-OpenStack
     * VM.
     */
    private BackupFile assignVmDisk(VirtualMachine vm, String volumeName){
        final BackupFile dataBackupFile = new BackupFile();
        assignOpenStackVmDisk(dataBackupFile, vm, volumeName);

        return dataBackupFile;
    }

    /**
     * Removes the snapshot named by the snapshot UUID from each resolvable Ceph volume of the
     * entity. Volumes without that snapshot are skipped, so repeating the call removes nothing
     * more.
     */
    public void deleteCephSnapshot(ProtectedEntitySnapshot snapshot, final Task task) {
        deleteCephSnapshot(snapshot.getProtectedEntity().getGuid(), snapshot.getUuid(), task);
    }

    /**
     * Same removal as above, for the repository snapshot model.
     */
    public void deleteCephSnapshot(OpenstackProtectedEntitySnapshot snapshot, final Task task) {
        deleteCephSnapshot(snapshot.getProtectedEntity().getGuid(), snapshot.getUuid(), task);
    }

    /**
     * Disks excluded from backup are not filtered out, so their snapshots are removed too.
     */
    private void deleteCephSnapshot(final String protectedEntityGuid, final String snapshotUuid, final Task task) {
        final List<OpenStackCephVolume> cephVolumes = fetchVolumes(protectedEntityGuid);
        cephVolumes.stream()
                .filter(v -> v.getVolumePath().isPresent())
                .forEach(volume -> removeCephSnapshotIfExists(volume, task, snapshotUuid));
    }

    /**
     * getRequiredVolumePath throws IllegalStateException when the pool or name is missing, which
     * the caller's filter already rules out. Each snapshot whose name matches exactly gets one
     * removeSnapshot call.
     */
    private void removeCephSnapshotIfExists(final OpenStackCephVolume cephVolume, final Task task, final String snapshotUuid) {
        final String volumePath = cephVolume.getRequiredVolumePath();
        final OpenstackVirtualMachineDisk virtualMachineDisk = cephVolume.virtualMachineDisk();
        final OpenStackCephApi cephApi = fetchCephApi(task, virtualMachineDisk);

        cephApi.listSnapshots(volumePath).stream()
                .filter(snapshot -> snapshot.name().equals(snapshotUuid))
                .forEach(snapshot -> cephApi.removeSnapshot(volumePath, snapshot.name()));
    }

    /**
     * A disk counts only when it is present, supported and not excluded; only the all-volumes
     * snapshot check uses this test.
     */
    private static boolean isIncludedInBackup(OpenstackVirtualMachineDisk disk) {
        return disk.isPresent() && disk.isSupported() && !disk.isExcludedFromBackup();
    }

    /**
     * Returns an empty list when the VM is unknown, has no hypervisor manager, or the manager has
     * no usable OpenStack volume-type storages. Disks without a volume type, or without a match in
     * the pool listing, are dropped, so the result can be shorter than the disk list.
     */
    private List<OpenStackCephVolume> fetchVolumes(String vmGuid) {
        final OpenstackVirtualMachine virtualMachine = virtualMachineRepository.get(vmGuid);
        if (virtualMachine == null) {
            return Collections.emptyList();
        }

        final List<OpenstackHypervisorStorage> hypervisorStorages = fetchOpenstackHvStorage(virtualMachine);
        if (hypervisorStorages.isEmpty()) {
            return Collections.emptyList();
        }

        // Each disk builds a new API and lists its pool, so the cost grows with the number of
        // disks.
        return virtualMachineDiskRepository.list(vmGuid).stream()
                .filter(disk -> disk.getVolumeType() != null)
                .map(virtualMachineDisk -> linkCephDiskWithVmDisk(virtualMachineDisk, hypervisorStorages))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toList();
    }

    /**
     * Keeps only OPENSTACK_VOLUME_TYPE storages whose pool has a name, because the pool name is
     * needed to list the volumes.
     */
    private List<OpenstackHypervisorStorage> fetchOpenstackHvStorage(final OpenstackVirtualMachine virtualMachine) {
        if (virtualMachine.getHypervisorManager() == null) {
            return Collections.emptyList();
        }

        return hypervisorStorageRepository.listByHvManager(virtualMachine.getHypervisorManager().getGuid()).stream()
                .filter(storage -> storage.getType() == UnderlyingStorageType.OPENSTACK_VOLUME_TYPE)
                .filter(storage -> storage.getStoragePool() != null && storage.getStoragePool().getName() != null)
                .toList();
    }

    /**
     * The disk's volume type is matched against storage UUIDs, the same key fetchCephApi uses, so
     * both resolve the same provider for a disk.
     */
    private Optional<OpenStackCephVolume> linkCephDiskWithVmDisk(final OpenstackVirtualMachineDisk vmDisk,
                                                                 final List<OpenstackHypervisorStorage> hypervisorStorages) {
        final String volumeType = vmDisk.getVolumeType();
        if (volumeType == null) {
            return Optional.empty();
        }

        final Optional<OpenstackHypervisorStorage> hypervisorStorage = hypervisorStorages.stream()
                .filter(storage -> volumeType.equals(storage.getUuid()))
                .findFirst();

        if (hypervisorStorage.isEmpty()) {
            return Optional.empty();
        }

        final OpenstackHypervisorStorage storage = hypervisorStorage.get();
        final OpenstackStoragePool storagePool = storage.getStoragePool();
        // A pool that lacks a name or a provider cannot be listed, so this disk is skipped and the
        // rest of the scan goes on.
        if (storagePool == null || storagePool.getName() == null || storagePool.getStorageProvider() == null) {
            return Optional.empty();
        }

        final OpenStackCephApi api = getCephApi(storagePool);
        final Optional<String> volumeName = fetchVolumeName(vmDisk.getUuid(), storagePool.getName(), api);

        // The stored pool name and volume name later form the path pool/name.
        return volumeName.map(s -> new OpenStackCephVolume(s, storagePool.getName(), vmDisk));
    }

    /**
     * Takes the first volume name that contains the disk UUID, such as volume-<uuid>. Because this
     * is a substring match, any name that embeds the UUID can match, and the pool's listing order
     * decides which one wins.
     */
    private Optional<String> fetchVolumeName(String diskUuid, String poolName, OpenStackCephApi api) {
        return api.listVolumes(poolName).stream()
                .filter(volume -> volume.contains(diskUuid))
                .findFirst();
    }

    private OpenStackCephApi getCephApi(OpenstackStoragePool storagePool) {
        final OpenstackStorageProvider storageProvider = storageProviderRepository.get(storagePool.getStorageProvider().getGuid());

        return createApi(storageProvider);
    }

    /**
     * Reloads the Ceph settings from the repository on every call; no API is cached here.
     */
    public OpenStackCephApi createApi(OpenstackStorageProvider storageProvider) {
        final OpenstackCephConnectionProperties properties = createConnectionProperties(storageProvider);

        return OpenStackCephApi.of(properties, this, commandExecutor, cephDeviceConnectorFactory, nodeConfiguration);
    }

    // the volume UUID is the trailing part of the name before the "@snapshot" suffix
    private static String extractVolumeUuid(String snapshotName){
        // For example, pool/volume-123e4567-e89b-12d3-a456-426614174000@s1 is cut at '@' and its
        // last 36 characters, the bare UUID, are kept. A name without '@' is used whole, and a
        // name shorter than 36 characters is returned unchanged.
        return StringUtils.right(StringUtils.substringBefore(snapshotName, "@"), UUID_LENGTH);
    }

    /**
     * With the selective-fetching toggle on, the disk comes from the VM repository by VM GUID and
     * volume UUID; otherwise it comes from the disk repository. In both branches a miss leaves the
     * BackupFile without a disk instead of failing.
     */
    private void assignOpenStackVmDisk(BackupFile dataBackupFile, VirtualMachine vm, String volumeName){
        if(vm.getHvmType() != HypervisorManagerType.OPENSTACK){
            throw new OpenStackException("Openstack VM is the only supported type");
        }
        if (toggleClient.get(FeatureToggleDefinitions.TASK_SELECTIVE_DATA_FETCHING).isEnabled()){
            virtualMachineRepository.getAnyDiskForVm(vm.getGuid(), extractVolumeUuid(volumeName))
                    .ifPresent(dataBackupFile::setVmDisk);
            return;
        }
        OpenstackVirtualMachineDisk virtualMachineDisk = virtualMachineDiskRepository.getByUuidAndVm(extractVolumeUuid(volumeName), vm.getGuid());

        Optional<NameAndGuid> vmDisk = Optional.ofNullable(virtualMachineDisk).map(OpenstackVirtualMachineDisk::getNameAndGuid);
        vmDisk.ifPresent(dataBackupFile::setVmDisk);
    }

    /**
     * Writes the diffs as one JSON array in UTF-8, overwriting any existing file and creating
     * missing parent directories; readFromFile parses the same shape.
     */
    @SneakyThrows
    private static Path writeDiffsToFile(List<OpenstackCephDiff> diffs, String destinationPath){
        final Path diffFilePath = Paths.get(destinationPath);
        FileUtils.writeStringToFile(diffFilePath.toFile(), new ObjectMapper().writeValueAsString(diffs), StandardCharsets.UTF_8);

        return diffFilePath;
    }

    /**
     * Delegates with a diff list that is already parsed, the same call mergeFiles makes after
     * readFromFile.
     */
    public void mergeIncremental(List<OpenstackCephDiff> diffs, String filePathFull, String filePathInc){
        cephIncrementalOperations.mergeIncremental(diffs, filePathFull, filePathInc);
    }

    /**
     * Uses the same null-or-blank rule as isCephConfigEmpty, applied to the auth key.
     */
    private static boolean isCephAuthKeyEmpty(OpenstackCephSettings cephSettings) {
        if (cephSettings == null) return true;

        return StringUtils.isBlank(cephSettings.getCephAuthKey());
    }

    /**
     * Plain field assignment with no null checks, so a missing collaborator only shows up when it
     * is first used.
     */
    public OpenStackCephOperations(OpenstackVirtualMachineRepository virtualMachineRepository, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository, OpenstackHypervisorStorageRepository hypervisorStorageRepository, OpenstackStorageProviderRepository storageProviderRepository, OpenstackCommandExecutor commandExecutor, OpenstackCephDeviceConnectorFactory cephDeviceConnectorFactory, OpenstackCephIncrementalOperations cephIncrementalOperations, OpenstackNodeConfiguration nodeConfiguration, OpenstackFileOperations fileOperations, ToggleClient toggleClient) {
        this.virtualMachineRepository = virtualMachineRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.hypervisorStorageRepository = hypervisorStorageRepository;
        this.storageProviderRepository = storageProviderRepository;
        this.commandExecutor = commandExecutor;
        this.cephDeviceConnectorFactory = cephDeviceConnectorFactory;
        this.cephIncrementalOperations = cephIncrementalOperations;
        this.nodeConfiguration = nodeConfiguration;
        this.fileOperations = fileOperations;
        this.toggleClient = toggleClient;
    }

    /**
     * Pairs a Ceph volume name found by listing a pool with that pool's name and the disk it was
     * matched to; listSnapshots and removeSnapshot receive the path in the form pool/name.
     */
    private record OpenStackCephVolume(String name, String poolName, OpenstackVirtualMachineDisk virtualMachineDisk) {
        public Optional<String> getVolumePath() {
            // Both parts are required; for example, pool volumes and name volume-abc give
            // volumes/volume-abc.
            if (name != null && poolName != null) {
                return Optional.of(String.format("%s/%s", poolName, name));
            }
            return Optional.empty();
        }

        /**
         * Meant for callers that already filtered on getVolumePath; otherwise it throws
         * IllegalStateException naming both fields.
         */
        public String getRequiredVolumePath() {
            return getVolumePath().orElseThrow(() -> new IllegalStateException("CephVolume has no pool/name defined (name=%s, pool=%s)".formatted(name, poolName)));
        }
    }
}
