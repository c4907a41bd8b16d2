/*
 * Wraps the Ceph command-line tools (rbd, ceph and qemu-img) to back up and restore OpenStack VM
 * disks. Each method builds an argument list, runs it through the command executor and, where
 * output is needed, parses its JSON with Jackson. The static factory `of` first writes the keyring
 * and config files, and every rbd and ceph command then points at them together with the same user
 * id. Full exports write an rbd image to a staging file, probe its format with qemu-img and pass
 * it to cephOperations. Incremental exports attach the newer snapshot as a device, read the diff
 * between two snapshots and pass the changed extents to cephOperations. Restores delete the target
 * image, purging its snapshots first, and then import the restored file in its place.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.TypeFactory;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.shared.ceph.exception.ExportCephDiskException;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.pelnovo.engine.util.QemuImgInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephConnectionProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephStats;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCephDeviceConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCephDeviceConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStoragePool;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.CannotFindHypervisorStorageException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.StoragePoolNotSetException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

/**
 * One instance holds one set of Ceph credentials; it keeps no mutable state of its own after
 * construction.
 */
public class OpenStackCephApi {

    private static final Logger log = LogManager.getLogger(OpenStackCephApi.class);

    /**
     * Paired with "json" so rbd and ceph print machine-readable output for Jackson.
     */
    public static final String FORMAT_FLAG = "--format";
    private static final String QEMU_IMG = "qemu-img";

    /**
     * Keyring, config and user are passed as -k, -c and --id to each rbd and ceph command, and to
     * the device connector factory.
     */
    private final File keyring;
    private final File config;
    private final String user;
    /**
     * Used by listStats and listSnapshots only; readFromJson and infoJson build their own mappers.
     */
    private final ObjectMapper objectMapper;
    private final OpenStackCephOperations cephOperations;
    /**
     * Runs the rbd, ceph and qemu-img commands.
     */
    private final OpenstackCommandExecutor commandExecutor;
    /**
     * A new connector is created for each incremental export and closed when that export ends.
     */
    private final OpenstackCephDeviceConnectorFactory deviceConnectorFactory;


    /**
     * After the export, each returned file is tagged with the VM disk whose device path ends in
     * `ceph`; the lookup reruns for every file, and if no disk matches, ExternalAPIException is
     * thrown even though the export already finished.
     */
    public List<BackupFile> exportOpenstackCephDiskIncrementally(VirtualMachine vm, String firstSnap, String secondSnap, String ceph, Collection<OpenstackVirtualMachineDisk> vmDisks, Task task) {
        List<BackupFile> backupFiles = exportCephDiskIncrementally(vm, firstSnap, secondSnap, task, true);
        backupFiles.forEach(e -> e.setVmDisk(findVmDiskNameAndGuid(ceph, vmDisks)));
        return backupFiles;
    }

    /**
     * The connector exposes secondSnap, and the diff from firstSnap to secondSnap lists the
     * extents that exportIncremental reads from that device. Try-with-resources closes the
     * connector on success and on failure, and any exception from connect, diff or export becomes
     * an ExportCephDiskException naming both snapshots.
     */
    public List<BackupFile> exportCephDiskIncrementally(VirtualMachine virtualMachine, String firstSnap, String secondSnap, Task task, boolean addDeviceParamInCommand) {
        List<BackupFile> backupFiles = new ArrayList<>();
        try (OpenstackCephDeviceConnector rbdConnector = deviceConnectorFactory.create(secondSnap, user, keyring, config, addDeviceParamInCommand)) {
            String nbdDevicePath = rbdConnector.connect();
            List<OpenstackCephDiff> diffs = fetchSnapshotDiffs(firstSnap, secondSnap);
            backupFiles.addAll(cephOperations.exportIncremental(diffs, secondSnap, nbdDevicePath, virtualMachine, task));
        } catch (Exception exception) {
            throw new ExportCephDiskException(String.format("Ceph disk incremental export has failed - %s %s", firstSnap, secondSnap), exception);
        }
        return backupFiles;
    }

    /**
     * The given disk's NameAndGuid is used only when cephOperations left the backup file's VM disk
     * unset.
     */
    public BackupFile exportDiskFull(VirtualMachine virtualMachine, String rbdImageName, OpenstackProgressMonitor progress, OpenstackVirtualMachineDisk virtualMachineDisk, Task task) {
        BackupFile backupFile = exportDiskFull(virtualMachine, rbdImageName, progress, task);
        if(backupFile.getVmDisk()==null){
            backupFile.setVmDisk(virtualMachineDisk.getNameAndGuid());
        }
        return backupFile;
    }

    /**
     * rbdImageName is expected as "pool/image": for example "volumes/volume-abc" gives the pool
     * "volumes" and a staging file named after "volume-abc".
     */
    private BackupFile exportDiskFull(VirtualMachine virtualMachine, String rbdImageName, OpenstackProgressMonitor progress, Task task) {
        String volumePool = StringUtils.substringBefore(rbdImageName, "/");
        String exportDir = getExportPath(virtualMachine, rbdImageName, task);
        // The export must finish before qemu-img probes the file, because the format is read from
        // the exported data.
        exportRbdDisk(exportDir, volumePool, rbdImageName, progress);
        BackupFileFormat backupFileFormat = fetchBackupFileFormat(exportDir);
        return cephOperations.toRawOrMetaFullBackupFile(virtualMachine, exportDir, rbdImageName, backupFileFormat);
    }

    /**
     * Only a format reported as qcow2, in any letter case, gives QCOW2; every other format,
     * including a missing one, falls back to RAW.
     */
    private BackupFileFormat fetchBackupFileFormat(String exportedDisk) {
        QemuImgInfo info = infoJson(exportedDisk);
        if (LibvirtDiskFormat.QCOW2.name().equalsIgnoreCase(info.getFormat())) {
            return BackupFileFormat.QCOW2;
        } else {
            return BackupFileFormat.RAW;
        }
    }

    /**
     * For example, "volumes/volume-abc@snap1" gives a staging path for "volume-abc@snap1", and
     * then every "@" in the whole path becomes "#". A name with no "/" gives an empty volume name,
     * because substringAfter returns "" when the separator is absent.
     */
    public String getExportPath(VirtualMachine virtualMachine, String rbdImageName, Task task) {
        String volumeName = StringUtils.substringAfter(rbdImageName, "/");
        String dir = new LegacyExportStagingPath(task, virtualMachine).filePath(volumeName);
        return StringUtils.replace(dir, "@", "#");
    }

    @SneakyThrows
    public List<OpenstackCephDiff> fetchSnapshotDiffs(String volumePool, String volumeName, String previousSnapshotName, String currentSnapshotName) {
        List<String> cmd = Arrays.asList("rbd", "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(), "diff", "-p", volumePool, "--image", volumeName, "--from-snap", previousSnapshotName, currentSnapshotName, FORMAT_FLAG, "json");
        final OpenstackCommandResult exec = commandExecutor.exec(cmd, true);
        return readFromJson(exec.output());
    }

    /**
     * The snapshot spec is "pool/image@snap", and the same string is returned; for example,
     * "volumes/vol-1" and "s2" give "volumes/vol-1@s2".
     */
    @SneakyThrows
    public String removeSnapshot(String volumePoolAndVolumeName, String imageSnapshotName) {
        List<String> cmd = Arrays.asList("rbd", "snap", "rm", String.format("%s@%s", volumePoolAndVolumeName, imageSnapshotName), "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath());
        commandExecutor.exec(cmd, true);
        return volumePoolAndVolumeName + "@" + imageSnapshotName;
    }

    /**
     * The JSON from `ceph df` is mapped onto OpenstackCephStats by the shared mapper, so fields it
     * does not declare are ignored when built through `of`.
     */
    @SneakyThrows
    public OpenstackCephStats listStats() {
        log.debug("Getting stats with `ceph df`");
        List<String> cmd = Arrays.asList("ceph", "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(), "df", FORMAT_FLAG, "json");

        final OpenstackCommandResult exec = commandExecutor.exec(cmd, true);
        return objectMapper.readValue(exec.output(), OpenstackCephStats.class);
    }

    /**
     * `rbd ls` prints plain text, one image per line, so each line becomes one element. Trailing
     * newlines are dropped by split, but empty output still yields a single empty string.
     */
    @SneakyThrows
    public List<String> listVolumes(String volumePool) {
        List<String> cmd = Arrays.asList("rbd", "--id", user, "-c", config.getAbsolutePath(), "-k", keyring.getAbsolutePath(), "ls", volumePool);

        OpenstackCommandResult exec = commandExecutor.exec(cmd, true);

        return Arrays.stream(exec.output().split("\n")).collect(Collectors.toList());
    }

    /**
     * The JSON array is read as an array and wrapped with List.of, so the returned list cannot be
     * modified.
     */
    @SneakyThrows
    public List<OpenstackCephSnapshot> listSnapshots(String pathToImage) {
        List<String> cmd = Arrays.asList("rbd", "--id", user, "-c", config.getAbsolutePath(), "-k", keyring.getAbsolutePath(), "snap", "ls", pathToImage, FORMAT_FLAG, "json");

        OpenstackCommandResult exec = commandExecutor.exec(cmd, true);

        return List.of(objectMapper.readValue(exec.output(), OpenstackCephSnapshot[].class));
    }

    /**
     * The image name follows the "volume-<id>" form of the OpenStack volume, and the pool comes
     * from the hypervisor storage whose name matches the volume type. The existing image is
     * removed before importing under the same name. If removal throws an ExternalAPIException, it
     * is logged and rethrown, and any other exception from removal also stops the import.
     */
    public void importVolume(Volume volume, OpenstackRestoreFile restoredBackupFile, String hypervisorManagerGuid, URL hypervisorManagerUrl) {
        String volumeId = "volume-" + volume.getId();

        Path path = Paths.get(restoredBackupFile.restorePath());
        String storagePoolName = fetchStoragePoolName(volume, hypervisorManagerGuid, hypervisorManagerUrl);
        try {
            removeVolume(volumeId, storagePoolName);
        } catch (ExternalAPIException e) {
            log.error("Couldn't find volume with name {} in pool {} when trying to overwrite data.", volumeId, storagePoolName);
            throw e;
        }
        importToRbd(path, volumeId, storagePoolName);
    }

    /**
     * Progress is reported once, with the final file size, after the export command returns, so it
     * does not advance during the copy.
     */
    @SneakyThrows
    private void exportRbdDisk(String exportDir, String volumePool, String rbdImageName, OpenstackProgressMonitor progress) {
        List<String> cmd = Arrays.asList("rbd", "-p", volumePool, "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(), "export", rbdImageName, exportDir);

        commandExecutor.exec(cmd, true);
        progress.updateByteCount(FileUtils.sizeOf(new File(exportDir)));
    }

    /**
     * The file at sourcePath is imported as a format-2 image named volumeId in the destination
     * pool. The result pairs that name with the command result.
     */
    @SneakyThrows
    public OpenStackImportStorageResult importToRbd(Path sourcePath, String volumeId, String destinationPoolName) {
        List<String> cmd = Arrays.asList("rbd", "--dest-pool", destinationPoolName, "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(),
                "--image-format", "2", "--path", sourcePath.toString(), "import", "--dest", volumeId);
        OpenstackCommandResult exec = commandExecutor.exec(cmd, true);
        return new OpenStackImportStorageResult(volumeId, exec);
    }


    /**
     * Snapshots are purged first because `rbd rm` refuses an image that still has snapshots.
     */
    @SneakyThrows
    private void removeVolume(String volumeId, String pool) {
        snapPurge(volumeId, pool);
        List<String> cmd = Arrays.asList(
                "rbd", "-p", pool, "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(), "rm", volumeId
        );

        commandExecutor.exec(cmd, true);
    }

    /**
     * Deletes every snapshot of the image.
     */
    private void snapPurge(String volumeId, String pool) throws IOException {
        List<String> cmd = Arrays.asList(
                "rbd", "-p", pool, "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(), "snap", "purge", volumeId
        );

        commandExecutor.exec(cmd, true);
    }

    /**
     * A dedicated mapper ignores unknown fields so that qemu-img info keys absent from QemuImgInfo
     * do not fail parsing.
     */
    @SneakyThrows
    private QemuImgInfo infoJson(String pathToImage) {
        // qemu-img runs through sudo.
        List<String> cmd = Arrays.asList("sudo", QEMU_IMG, "info", pathToImage, "--output", "json");
        OpenstackCommandResult result = commandExecutor.exec(cmd, true);
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(result.output(), QemuImgInfo.class);
    }

    /**
     * A null, empty or whitespace-only pool name raises StoragePoolNotSetException; the manager
     * URL appears only in that message.
     */
    private String fetchStoragePoolName(Volume volume, String hypervisorManagerGuid, URL hypervisorManagerUrl) {
        OpenstackHypervisorStorage hypervisorStorage = fetchHypervisorStorage(volume.getVolumeType(), hypervisorManagerGuid);
        OpenstackStoragePool storagePool = hypervisorStorage.getStoragePool();
        String storagePoolName = storagePool.getName();
        if (StringUtils.isBlank(storagePoolName)) {
            throw new StoragePoolNotSetException(String.format("CEPH storage pool name is not set for hypervisor storage %s in hypervisor taskmanager %s", hypervisorStorage.getName(), hypervisorManagerUrl));
        }
        return storagePoolName;
    }

    /**
     * Storages are matched by exact, case-sensitive equality of the storage name and the volume
     * type, and the first match wins; no match raises CannotFindHypervisorStorageException.
     */
    private OpenstackHypervisorStorage fetchHypervisorStorage(String volumeType, String hvManagerGuid) {
        List<OpenstackHypervisorStorage> hypervisorStorages = cephOperations.hypervisorStorageRepository.listByHvManager(hvManagerGuid);
        Optional<OpenstackHypervisorStorage> storage = hypervisorStorages.stream().filter(hypervisorStorage -> hypervisorStorage.getName().equals(volumeType)).findFirst();
        if (storage.isEmpty()) {
            throw new CannotFindHypervisorStorageException(String.format("Couldn't find hypervisor storage with name %s in HVM %s", volumeType, hvManagerGuid));
        }

        return storage.get();
    }

    //e.g vda
    private boolean isEqualDevicePath(final OpenstackVirtualMachineDisk disk, final String ceph) {
        // getDevicePath is preferred over getFullDevicePath. If both are null, a warning is logged
        // and the empty string is compared.
        String devicePath = "";
        if (disk.getDevicePath() != null)
            devicePath = disk.getDevicePath();
        else if (disk.getFullDevicePath() != null)
            devicePath = disk.getFullDevicePath();

        if(devicePath.equals(""))
            log.warn("Device path is null for disk {}",disk);

        // Only the last path segment is compared: "/dev/vda" yields "vda". With no "/",
        // lastIndexOf returns -1, so +1 gives 0 and the whole string is used.
        return devicePath.substring(devicePath.lastIndexOf('/') + 1).equals(ceph);
    }

    /**
     * Non-image disks take priority: if a volume and an image both sit at "vda", the volume's
     * NameAndGuid is returned. The image is used only when no volume matches.
     */
    private NameAndGuid findVmDiskNameAndGuid(String ceph, Collection<OpenstackVirtualMachineDisk> vmDisks){
        Optional<OpenstackVirtualMachineDisk> disks = vmDisks.stream().filter(vmDisk -> !vmDisk.isImage()).filter(disk -> isEqualDevicePath(disk, ceph)).findFirst();
        Optional<OpenstackVirtualMachineDisk> image = vmDisks.stream().filter(OpenstackVirtualMachineDisk::isImage).filter(disk -> isEqualDevicePath(disk, ceph)).findFirst();
        if(disks.isPresent()) {
            return disks.get().getNameAndGuid();
        }else if(image.isPresent()){
            return image.get().getNameAndGuid();
        } else {
            throw new ExternalAPIException(String.format("Vmdisk with %s device path doesn't exists",ceph));
        }
    }

    /**
     * Here currentSnapshotName carries the full image snapshot spec, because no pool or --image
     * argument is given.
     */
    @SneakyThrows
    private List<OpenstackCephDiff> fetchSnapshotDiffs(String previousSnapshotName, String currentSnapshotName) {
        List<String> cmd = Arrays.asList("rbd", "diff", "--from-snap", previousSnapshotName, currentSnapshotName, "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(), FORMAT_FLAG, "json");

        final OpenstackCommandResult exec = commandExecutor.exec(cmd, true);
        return readFromJson(exec.output());
    }

    /**
     * Builds a new mapper on each call, ignores unknown fields and uses a collection type so
     * Jackson yields typed OpenstackCephDiff elements.
     */
    @SneakyThrows
    private static List<OpenstackCephDiff> readFromJson(String jsonDiff) {
        return new ObjectMapper()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .readValue(jsonDiff, TypeFactory.defaultInstance().constructCollectionType(List.class, OpenstackCephDiff.class));
    }

    /**
     * Keyring and config are written into a folder per storage provider under the node's temporary
     * directory, replacing any files already there on each call.
     */
    public static OpenStackCephApi of(OpenstackCephConnectionProperties cephConnectionProperties,
                                      OpenStackCephOperations cephOperations,
                                      OpenstackCommandExecutor commandExecutor,
                                      OpenstackCephDeviceConnectorFactory deviceConnectorFactory,
                                      OpenstackNodeConfiguration nodeConfiguration) {
        String temporaryDirectory = nodeConfiguration.temporaryDirectory();
        // Creates "<tmp>/<storageProviderGuid>"; forceMkdir also creates missing parents and does
        // not fail if the directory already exists.
        createCredentialsDirectory(temporaryDirectory, cephConnectionProperties.getStorageProviderGuid());

        // The keyring file is named "ceph.client.<user>.keyring", matching the user passed as
        // --id.
        String keyringPath = createKeyringPath(temporaryDirectory, cephConnectionProperties.getStorageProviderGuid(), cephConnectionProperties.getUser());
        String configPath = createConfigPath(temporaryDirectory, cephConnectionProperties.getStorageProviderGuid());
        String user = cephConnectionProperties.getUser();

        File keyring = writeToFile(cephConnectionProperties.getStorageAuthKey(), Paths.get(keyringPath));
        File config = writeToFile(cephConnectionProperties.getStorageConfiguration(), Paths.get(configPath));

        // This mapper becomes the shared objectMapper, tolerant of fields that OpenstackCephStats
        // and OpenstackCephSnapshot do not declare.
        ObjectMapper objectMapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

        return new OpenStackCephApi(keyring, config, user, objectMapper, cephOperations, commandExecutor, deviceConnectorFactory);
    }

    /**
     * Returns the snapshot spec in the same "pool/image@snap" form that removeSnapshot builds and
     * returns.
     */
    @SneakyThrows
    public String createSnapshot(String volumePoolAndVolumeName, String imageSnapshotName) {
        List<String> cmd = Arrays.asList("rbd", "snap", "create", "--image", volumePoolAndVolumeName, "--snap", imageSnapshotName, "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath());
        commandExecutor.exec(cmd, true);
        return volumePoolAndVolumeName + "@" + imageSnapshotName;
    }

    /**
     * The suffix is always appended to the original id, not to the previous candidate. If "vol"
     * and "vol_1" exist but "vol_2" does not, the result is "vol_2".
     */
    public String fetchAvailableVolumeId(String fixVolumeId, String destinationPoolName) {
        int i = 0;
        String volumeId = fixVolumeId;
        while (checkIfStorageExists(destinationPoolName, volumeId)) {
            volumeId = String.format("%s_%d", fixVolumeId, ++i);
        }
        return volumeId;
    }

    /**
     * Existence is inferred from `rbd info` succeeding. Any exception, whatever its cause, counts
     * as "does not exist", which ends the search in fetchAvailableVolumeId.
     */
    private boolean checkIfStorageExists(String poolName, String imageName) {
        try {
            List<String> cmd = Arrays.asList("rbd", "--id", user, "-k", keyring.getAbsolutePath(), "-c", config.getAbsolutePath(), "info", String.format("%s/%s", poolName, imageName), FORMAT_FLAG, "json");
            commandExecutor.exec(cmd, true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @SneakyThrows
    private static void createCredentialsDirectory(String temporaryDirectory, String storageProviderGuid) {
        String credentialsPath = String.format("%s/%s", temporaryDirectory, storageProviderGuid);
        try {
            FileUtils.forceMkdir(new File(credentialsPath));
        } catch (IOException e) {
            log.error("Cannot create directory for Ceph credentials");
            throw e;
        }
    }

    private static String createKeyringPath(String temporaryDirectory, String storageProviderGuid, String user) {
        return String.format("%s/%s/ceph.client.%s.keyring", temporaryDirectory, storageProviderGuid, user);
    }

    private static String createConfigPath(String temporaryDirectory, String storageProviderGuid) {
        return String.format("%s/%s/ceph.conf", temporaryDirectory, storageProviderGuid);
    }

    /**
     * The file is created and restricted to owner read/write before the content is written, so the
     * secret is never stored under wider permissions. Existing content is overwritten.
     */
    @SneakyThrows
    private static File writeToFile(String config, Path path) {
        FileUtils.touch(path.toFile());
        Files.setPosixFilePermissions(path, PosixFilePermissions.fromString("rw-------"));
        FileUtils.writeStringToFile(path.toFile(), config, StandardCharsets.UTF_8);
        return path.toFile();
    }

    /**
     * The mapper is used as given; only instances built through `of` are guaranteed one that
     * ignores unknown fields.
     */
    public OpenStackCephApi(final File keyring, final File config, final String user, final ObjectMapper objectMapper,
                            final OpenStackCephOperations cephOperations, final OpenstackCommandExecutor commandExecutor,
                            final OpenstackCephDeviceConnectorFactory deviceConnectorFactory) {
        this.keyring = keyring;
        this.config = config;
        this.user = user;
        this.objectMapper = objectMapper;
        this.cephOperations = cephOperations;
        this.commandExecutor = commandExecutor;
        this.deviceConnectorFactory = deviceConnectorFactory;
    }
}
