/*
 * Wraps the ceph and rbd command-line tools for one cluster. Nearly every method runs a process
 * through a shared CommandExecutor, passing the client id, the keyring file and the config file,
 * and parses JSON output with Jackson where the command emits it. One constructor writes the key
 * and configuration into files for a storage provider, and close deletes them; the other
 * constructor reuses files it is given. Full exports write an rbd image or snapshot to a staging
 * file, probe its format with qemu-img and build a BackupFile. Incremental exports map the current
 * snapshot as a device and copy only the extents that rbd diff reports.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.CephStoragePoolListRecord;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.ceph.CephSnapshot;
import eu.jaldato.pelnovo.engine.shared.ceph.CephStats;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.DeviceConnector;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.DeviceConnectorFactory;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDeviceFactory;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.RbdDeviceConnect;
import eu.jaldato.pelnovo.engine.shared.ceph.exception.ExportCephDiskException;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.storage.type.api.dto.CephStorageInfo;
import eu.jaldato.pelnovo.engine.task.exception.ConfigurationException;
import eu.jaldato.pelnovo.engine.underlyingstorage.ExportStorageResult;
import eu.jaldato.pelnovo.engine.underlyingstorage.ImportStorageResult;
import eu.jaldato.pelnovo.engine.underlyingstorage.StorageProviderProperties;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.storagelister.core.StorageLister;
import eu.jaldato.pelnovo.engine.util.QemuImgInfo;
import eu.jaldato.pelnovo.engine.util.QemuUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephApi implements CephApiConnector {
    /**
     * Static, so every instance and every call share one executor; only checkConnectivity builds
     * its own.
     */
    private static final CommandExecutor COMMAND_EXECUTOR = new CommandExecutor();
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Passed as "-k" to the cluster commands; the config file below is passed as "-c" and user as
     * "--id".
     */
    private final File keyring;
    private final File config;
    private final String user;
    /**
     * Ignores JSON fields that the target classes do not declare, so extra keys in ceph output do
     * not break parsing.
     */
    private final ObjectMapper objectMapper;

    /**
     * Creates the per-provider directory first, then writes the auth key and the configuration to
     * files whose paths CephUtil derives from the provider guid and user.
     */
    public CephApi(StorageProviderProperties storageProviderProperties) {
        createCredentialsDirectory(storageProviderProperties.getStorageProviderGuid());

        String keyringPath = CephUtil.createKeyringPath(storageProviderProperties.getStorageProviderGuid(), storageProviderProperties.getUser());
        String configPath = CephUtil.createConfigPath(storageProviderProperties.getStorageProviderGuid());
        this.user = storageProviderProperties.getUser();

        this.keyring = CephUtil.writeToFile(storageProviderProperties.getStorageAuthKey(), Paths.get(keyringPath));
        this.config = CephUtil.writeToFile(storageProviderProperties.getStorageConfiguration(), Paths.get(configPath));
        this.objectMapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    /**
     * Takes keyring and config files that already exist and writes nothing; close still deletes
     * these files.
     */
    public CephApi(ProxmoxCephProperties proxmoxCephProperties) {
        this.user = proxmoxCephProperties.getUser();
        this.keyring = proxmoxCephProperties.getKeyring();
        this.config = proxmoxCephProperties.getConfig();
        this.objectMapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    /**
     * Leaves every field null; only toTest uses it, so on such an instance only methods that touch
     * none of these fields can run.
     */
    private CephApi() {
        this.keyring = null;
        this.config = null;
        this.user = null;
        this.objectMapper = null;
    }

    /**
     * forceMkdir also creates missing parents and does not fail if the directory exists; an
     * IOException is logged and rethrown unchecked via SneakyThrows.
     */
    @SneakyThrows
    public void createCredentialsDirectory(String storageProviderGuid) {
        String dirPath = String.format("%s/%s", NewNodePathRouter.createProd().createTmpFolderPath(), storageProviderGuid);
        try {
            FileUtils.forceMkdir(new File(dirPath));
        } catch (IOException e) {
            LOGGER.error("Cannot create directory for Ceph credentials");
            throw e;
        }
    }

    /**
     * Runs without credentials and returns the raw version text.
     */
    @SneakyThrows
    public String fetchRbdVersion() {
        return COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "--version")).getOutput();
    }

    /**
     * Unlike the other commands, this one is given TIMEOUT (15 minutes in milliseconds). Each pool
     * record's numeric id becomes the StoragePool uuid.
     */
    @SneakyThrows
    public List<StoragePool> listStoragePools() {
        ExecResult result = COMMAND_EXECUTOR.exec(Arrays.asList("ceph", "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath(),
                "osd", "lspools", FORMAT_FLAG, "json"), true, TIMEOUT);
        return objectMapper.readValue(result.getOutput(), new TypeReference<List<CephStoragePoolListRecord>>() {
                })
                .stream()
                .map(this::mapCephPoolToStoragePool)
                .collect(Collectors.toList());
    }

    private StoragePool mapCephPoolToStoragePool(CephStoragePoolListRecord cephPool) {
        StoragePool storagePool = new StoragePool();
        storagePool.setUuid(cephPool.getId());
        storagePool.setName(cephPool.getName());
        return storagePool;
    }

    /**
     * Builds a new StorageLister on every call and hands it this instance's executor, mapper and
     * credentials.
     */
    @SneakyThrows
    public List<Storage> listStorage(StoragePool storagePool) {
        return StorageLister.create(COMMAND_EXECUTOR, objectMapper, user, keyring, config).list(storagePool);
    }

    /**
     * The image spec is built with IMAGE_FORMAT, so pool "rbd" and disk "vm-1-disk-0" give
     * "rbd/vm-1-disk-0". A failed command or unparsable output propagates, and
     * checkIfStorageExists relies on that.
     */
    @SneakyThrows
    public CephStorageInfo getStorageInfo(String storagePool, String vmDiskName) {
        ExecResult result = COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath(),
                "info", String.format(IMAGE_FORMAT, storagePool, vmDiskName), FORMAT_FLAG, "json"), true);
        return objectMapper.readValue(result.getOutput(), CephStorageInfo.class);
    }

    /**
     * deleteQuietly ignores files that are missing or cannot be deleted.
     */
    public void close() {
        FileUtils.deleteQuietly(this.keyring);
        FileUtils.deleteQuietly(this.config);
    }

    @SneakyThrows
    public CephRbdDisk toRbdDisk(String output) {
        return objectMapper.readValue(output, CephRbdDisk.class);
    }

    /**
     * Runs rbd info on the image and reads the size field from the parsed JSON.
     */
    public long fetchRbdSize(String rbdName) {
        return toRbdDisk(fetchInfo(rbdName)).getSize();
    }

    /**
     * Every returned file gets the same disk name and guid. The lookup runs only after the export
     * and throws ExternalAPIException if no disk matches deviceLetter.
     */
    public List<BackupFile> exportCephDiskIncrementally(VirtualMachine virtualMachine, String lastSnap, String snapId, String deviceLetter, Collection<VirtualMachineDisk> vmDisks, Task task, boolean jsonParam) {
        List<BackupFile> backupFileList = exportCephDiskIncrementally(virtualMachine, lastSnap, snapId, task, jsonParam);
        backupFileList.forEach(e -> e.setVmDisk(findVmDiskNameAndGuid(deviceLetter, vmDisks)));
        return backupFileList;
    }

    public List<BackupFile> exportCephDiskIncrementally(ProtectedEntity pe, String lastSnap, String snapId, Task task) {
        return exportCephDiskIncrementally(pe, lastSnap, snapId, task, true);
    }

    /**
     * Maps currentSnap as a local device, asks rbd diff which extents changed since lastSnap, and
     * lets CephUtil copy those extents from the device. Try-with-resources closes the connector on
     * success and on failure. Any exception is wrapped with both snapshot names.
     */
    public List<BackupFile> exportCephDiskIncrementally(ProtectedEntity pe, String lastSnap, String currentSnap, Task task, boolean jsonParam) {
        List<BackupFile> backupFileList = new ArrayList<>();

        RbdDeviceConnect connectable = ConnectableDeviceFactory.createRbdDeviceConnect(currentSnap, user, keyring, config, COMMAND_EXECUTOR);
        try (DeviceConnector deviceConnector = DeviceConnectorFactory.createRbdConnector(connectable, jsonParam)) {
            String currentDevice = deviceConnector.connect().getCommandOutput();
            List<CephDiff> cephDiffList = fetchSnapshotDiffs(lastSnap, currentSnap);
            backupFileList.addAll(CephUtil.exportIncremental(cephDiffList, currentSnap, currentDevice, pe, task));

        } catch (Exception e) {
            throw new ExportCephDiskException(String.format("Ceph disk incremental export has failed - %s %s", lastSnap, currentSnap), e);
        }
        return backupFileList;
    }


    /**
     * The given disk is used only when CephUtil left the backup file's disk unset.
     */
    public BackupFile exportDiskFull(VirtualMachine virtualMachine, String volumeId, ProgressMonitor progressMonitor, VirtualMachineDisk vmDisk, Task task) {
        BackupFile backupFile = exportDiskFull(virtualMachine, volumeId, progressMonitor, task);
        if (backupFile.getVmDisk() == null)
            backupFile.setVmDisk(vmDisk.getNameAndGuid());

        return backupFile;
    }

    /**
     * Disks whose isImage is false win over image disks with the same device name; within each
     * group the first match in iteration order is taken.
     */
    private NameAndGuid findVmDiskNameAndGuid(String deviceLetter, Collection<VirtualMachineDisk> vmDisks) {
        Optional<VirtualMachineDisk> vmDiskWithConnector = vmDisks.stream().filter(vmDisk -> !vmDisk.isImage())
                .filter(vmDisk -> isEqualDevicePath(vmDisk, deviceLetter))
                .findFirst();
        Optional<VirtualMachineDisk> vmDiskWithVolume = vmDisks.stream().filter(VirtualMachineDisk::isImage)
                .filter(vmDisk -> isEqualDevicePath(vmDisk, deviceLetter))
                .findFirst();

        if (vmDiskWithConnector.isPresent())
            return vmDiskWithConnector.get().getNameAndGuid();
        else if (vmDiskWithVolume.isPresent())
            return vmDiskWithVolume.get().getNameAndGuid();
        else throw new ExternalAPIException(String.format("Vmdisk with %s device path doesn't exists", deviceLetter));
    }

    private boolean isEqualDevicePath(VirtualMachineDisk vmDisk, String deviceLetter) {
        // Uses the device path, falls back to the full device path, and uses an empty string when
        // both are null.
        String devicePath = "";
        if (vmDisk.getDevicePath() != null) {
            devicePath = vmDisk.getDevicePath();
        } else if (vmDisk.getFullDevicePath() != null) {
            devicePath = vmDisk.getFullDevicePath();
        }

        if (devicePath.equals("")){
            LOGGER.warn("Device path is null for disk {}", vmDisk);
        }
        // Compares only the last path segment, so "/dev/vdb" matches "vdb". A path without '/'
        // gives lastIndexOf -1 and is compared whole, and an empty path matches only an empty
        // letter.
        return devicePath.substring(devicePath.lastIndexOf('/') + 1).equals(deviceLetter);
    }

    /**
     * volumeId is split at its first '/': "rbd/vm-1-disk-0" gives pool "rbd". The format is probed
     * from the file just written, so the export must finish first.
     */
    public BackupFile exportDiskFull(VirtualMachine virtualMachine, String volumeId, ProgressMonitor progressMonitor, Task task) {
        String storagePool = StringUtils.substringBefore(volumeId, "/");
        String filePath = getExportPath(virtualMachine, volumeId, task);

        exportRbdDisk(filePath, storagePool, volumeId, progressMonitor);
        BackupFileFormat backupFileFormat = fetchBackupFileFormat(filePath);

        return CephUtil.toRawOrMetaFullBackupFile(virtualMachine, filePath, volumeId, backupFileFormat, task);
    }


    /**
     * Builds the file name from the part after the first '/', then turns every '@' in the whole
     * resulting path into '#'. For example, "rbd/disk@snap1" yields a path containing
     * "disk#snap1".
     */
    public String getExportPath(VirtualMachine virtualMachine, String volumeId, Task task) {
        String rbdVolume = StringUtils.substringAfter(volumeId, "/");
        String filePath = new LegacyExportStagingPath(task, virtualMachine).filePath(rbdVolume);

        return StringUtils.replace(filePath, "@", "#");
    }

    /**
     * Creates the staging directory (with '@' replaced by '#') before exporting into it, names the
     * file after the storage, and exports the snapshot name CephUtil derives from the storage,
     * pool and protected-entity snapshot.
     */
    public BackupFile exportDiskFull(Storage storage, StoragePool storagePool, ProgressMonitor progressMonitor, ProtectedEntitySnapshot protectedEntitySnapshot, Task task) throws IOException {
        String storageExportPath = new LegacyExportStagingPath(task, storage).path();
        storageExportPath = StringUtils.replace(storageExportPath, "@", "#");
        FileUtils.forceMkdir(new File(storageExportPath));
        String filePath = String.format("%s/%s", storageExportPath, storage.getName());
        String storageSnapshotName = CephUtil.getSnapshotName(storage, storagePool, protectedEntitySnapshot);

        exportRbdDisk(filePath, storagePool.getName(), storageSnapshotName, progressMonitor);
        BackupFileFormat backupFileFormat = fetchBackupFileFormat(filePath);
        return CephUtil.toRawOrMetaFullBackupFile(filePath, backupFileFormat);
    }

    /**
     * Only a format that equals "qcow2", ignoring case, is reported as QCOW2; any other value,
     * null included, falls back to RAW.
     */
    private BackupFileFormat fetchBackupFileFormat(String filePath) {
        QemuImgInfo diskInfo = QemuUtil.infoJson(filePath);

        if (LibvirtDiskFormat.QCOW2.name().equalsIgnoreCase(diskInfo.getFormat())) {
            return BackupFileFormat.QCOW2;
        } else {
            return BackupFileFormat.RAW;
        }
    }

    /**
     * The progress monitor is updated once, with the size of the finished file, after rbd export
     * returns.
     */
    @SneakyThrows
    public ExportStorageResult exportRbdDisk(String destination, String pool, String volumeId, ProgressMonitor progressMonitor) {
        ExecResult result = COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "-p", pool, "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath(),
                "export", volumeId, destination), true);

        progressMonitor.updateByteCount(FileUtils.sizeOf(new File(destination)));
        return new ExportStorageResult(Paths.get(destination), result);
    }

    /**
     * Extents of pool/volume changed from fromSnapshot to toSnapshot, as "rbd diff --format json"
     * lists them. The image is named by its full spec "pool/volume@toSnapshot".
     */
    @SneakyThrows
    public List<CephDiff> fetchSnapshotDiffs(String pool, String volume, String fromSnapshot, String toSnapshot) {
        // The JSON extent list is parsed by readFromJson, not the instance mapper.
        ExecResult exec = COMMAND_EXECUTOR.exec(Arrays.asList(
                "rbd", "diff", "--from-snap", fromSnapshot, String.format("%s/%s@%s", pool, volume, toSnapshot),
                "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(),
                FORMAT_FLAG, "json"), true);
        return readFromJson(exec.getOutput());
    }

    /**
     * Unlike the public overload, toSnap goes to rbd as given, so the caller must pass a full
     * "pool/image@snap" spec.
     */
    @SneakyThrows
    private List<CephDiff> fetchSnapshotDiffs(String fromSnap, String toSnap) {
        ExecResult exec = COMMAND_EXECUTOR.exec(Arrays.asList(
                "rbd", "diff", "--from-snap", fromSnap, toSnap,
                "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(),
                FORMAT_FLAG, "json"), true);
        return readFromJson(exec.getOutput());
    }


    /**
     * The returned "volume@snapshot" spec is built from the arguments, not read from command
     * output.
     */
    @SneakyThrows
    public String createSnapshot(String volumeName, String snapshotName) {
        COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "snap", "create", "--image", volumeName, "--snap", snapshotName,
                "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath()), true);
        return volumeName + "@" + snapshotName;
    }

    /**
     * Returns the removed spec in the same "volume@snapshot" form as createSnapshot.
     */
    @SneakyThrows
    public String removeSnapshot(String volumeName, String snapshotName) {
        COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "snap", "rm", String.format("%s@%s", volumeName, snapshotName),
                "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath()), true);
        return volumeName + "@" + snapshotName;
    }

    /**
     * Reverts the image to the snapshot and returns the spec it used.
     */
    @SneakyThrows
    public String rollbackToSnapshot(String volumeId, String snapshotName) {
        COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "snap", "rollback", String.format("%s@%s", volumeId, snapshotName),
                "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath()), true);
        return volumeId + "@" + snapshotName;
    }

    /**
     * rbdImage is the value given to "--dest-pool", so it names the target pool. The image is
     * created in rbd image format 2 under the name volumeId.
     */
    @SneakyThrows
    public ImportStorageResult importToRbd(Path path, String volumeId, String rbdImage) {
        ExecResult exec = COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "--dest-pool", rbdImage, "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath(),
                "--image-format", "2", "--path", path.toString(), "import", "--dest", volumeId), true);
        return new ImportStorageResult(volumeId, exec);
    }

    /**
     * Purges snapshots first because rbd refuses to remove an image that still has snapshots. If
     * the purge fails, its exception stops the removal.
     */
    @SneakyThrows
    public String removeVolume(String id, String rbdImage) {
        snapPurge(id, rbdImage);

        COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "-p", rbdImage, "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath(),
                "rm", id), true);
        return id;
    }

    private void snapPurge(String id, String rbdImage) throws IOException {
        COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "-p", rbdImage, "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath(),
                "snap", "purge", id), true);
    }

    /**
     * Returns the raw JSON; toRbdDisk and fetchRbdSize parse it.
     */
    @SneakyThrows
    public String fetchInfo(String rbdName) {
        ExecResult exec = COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "info", rbdName, "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath(),
                FORMAT_FLAG, "json"), true);
        return exec.getOutput();
    }

    /**
     * Maps the JSON from "ceph df" onto CephStats.
     */
    @Override
    @SneakyThrows
    public CephStats listStats() {
        LOGGER.debug("Getting stats with `ceph df`");
        final ExecResult exec = COMMAND_EXECUTOR.exec(Arrays.asList("ceph", "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath(),
                "df", FORMAT_FLAG, "json"), true);
        return objectMapper.readValue(exec.getOutput(), CephStats.class);
    }

    /**
     * Asks the cluster for the pool's "size" setting and returns the size field of the parsed
     * reply.
     */
    @SneakyThrows
    public long getOsdPoolSize(String name) {
        final ExecResult exec = COMMAND_EXECUTOR.exec(Arrays.asList("ceph", "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath(),
                "osd", "pool", "get", name, "size", FORMAT_FLAG, "json"), true);
        return objectMapper.readValue(exec.getOutput(), OsdInfo.class).getSize();
    }

    /**
     * Parses the JSON array into an unmodifiable list; an empty array gives an empty list.
     */
    @SneakyThrows
    public List<CephSnapshot> listSnapshots(String imageName) {
        ExecResult exec = COMMAND_EXECUTOR.exec(Arrays.asList("rbd", "--id", this.user, "-c", this.config.getAbsolutePath(), "-k", this.keyring.getAbsolutePath(),
                "snap", "ls", imageName, FORMAT_FLAG, "json"), true);
        return List.of(objectMapper.readValue(exec.getOutput(), CephSnapshot[].class));
    }

    public void checkConnectivity() throws IOException {
        // Probes the cluster with "ceph df" using a fresh executor, an extra flag, and a 30-second
        // limit (30000 ms) instead of the shared defaults.
        long maxWaitingForResponseTime = TimeUnit.SECONDS.toMillis(30);
        List<String> listSnapshotCmd = List.of("ceph", "--id", user, "-c", config.getAbsolutePath(), "-k", keyring.getAbsolutePath(),
                "df", "--format", "json");
        new CommandExecutor().exec(listSnapshotCmd, true, true, maxWaitingForResponseTime);
    }

    /**
     * Any exception, whether the command fails or the output cannot be parsed, counts as "does not
     * exist".
     */
    public boolean checkIfStorageExists(String rbdImage, String destinationStorage) {
        try{
            getStorageInfo(rbdImage, destinationStorage);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * The suffix is always added to the original id, never to an earlier candidate: if "disk" and
     * "disk_1" are taken, "disk_2" is returned. Each probe runs one rbd info.
     */
    public String fetchAvailableVolumeId(String volumeId, String rbdImage) {
        int n = 0;
        String id = volumeId;
        // taken names get a numeric suffix starting at _1
        while (checkIfStorageExists(rbdImage, id)) {
            id = String.format("%s_%d", volumeId, ++n);
        }
        return id;
    }

    /**
     * Only an IOException from the version command becomes a ConfigurationException; unchecked
     * exceptions pass through unchanged.
     */
    public void verifyInstallation() {
        try {
            COMMAND_EXECUTOR.exec(Arrays.asList("ceph", "--version", "--id", this.user, "-k", this.keyring.getAbsolutePath(), "-c", this.config.getAbsolutePath()), true);
        } catch (IOException e) {
            throw new ConfigurationException("Verify your Ceph configuration on the environment where the node is installed.");
        }
    }

    /**
     * Used only by listStoragePools; other commands rely on the executor's default.
     */
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    public static final String FORMAT_FLAG = "--format";
    /**
     * Joins a pool and an image as "pool/image".
     */
    public static final String IMAGE_FORMAT = "%s/%s";


    /**
     * Builds a new mapper on each call with the same unknown-field setting, because the method is
     * static and cannot use the instance mapper.
     */
    @SneakyThrows
    private static List<CephDiff> readFromJson(String jsonStatus) {
        return new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .readValue(jsonStatus, TypeFactory.defaultInstance().constructCollectionType(List.class, CephDiff.class));
    }

    /**
     * Returns an instance with no credentials or mapper, for callers that never run cluster
     * commands.
     */
    public static CephApi toTest() {
        return new CephApi();
    }
}
