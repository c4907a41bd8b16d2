/*
 * Exports a Hyper-V virtual machine's configuration and disks straight to a DD Boost destination,
 * as a full or an incremental backup, and returns BackupFile records describing what was written.
 * A full export uploads the configuration archive, sends each included disk as a raw image through
 * HypervDdBoostClient, writes empty placeholders for excluded disks and uploads per-disk metadata.
 * An incremental export instead uploads RCT change maps tied to the previous full backup's raw
 * files, then metadata, and fills in sizes last. Both paths end by converting the snapshot to a
 * reference point, storing its RCT id map on the task and deleting the point. Recorded paths keep
 * the mount prefix, while paths sent to DD Boost have it stripped.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport;

import com.google.gson.Gson;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnector;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupUtils;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.DirectWriteDdboostSyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector.DDBoostConnectorFactory;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DdBoost.DdBoostBackupDestinationFactory;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DdBoost.HypervDdBoostClient;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.DdBoost.HypervDdBoostSettings;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.pelnovo.hypervclient.model.DdBoostBackupDestinationDTO;
import eu.pelnovo.hypervclient.model.VmDiskDTO;
import eu.pelnovo.hypervclient.model.VmReferencePointDTO;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Every method that reads parameters casts getParameters() to DdBoostExportParameters, so this
 * strategy throws ClassCastException if built with any other IExportParameters.
 */
public class DdBoostExport extends ExportStrategy {

    public DdBoostExport(HypervApi hypervApi, Task task, IExportParameters parameters) {
        super(hypervApi, task, parameters);
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws InterruptedException {
        DdBoostExportParameters parameters = (DdBoostExportParameters) getParameters();
        List<BackupFile> backupFiles = new ArrayList<>();

        // exportDir is the mounted staging path used in recorded BackupFile paths; each value
        // handed to DD Boost goes through getPathWithoutMountedPrefix first.
        String exportDir = new LegacyExportStagingPath(task, protectedEntity).path();
        List<VmDiskDTO> fullBackupDisks = hypervApi.getCurrentDisks(protectedEntity.getUuid(), task);
        // One DTO is reused for the configuration, every disk and every diskmeta upload, and its
        // file name and configuration path are overwritten before each call, so the order of the
        // setter calls matters.
        DdBoostBackupDestinationDTO ddBoostBackupDestinationDTO = DdBoostBackupDestinationFactory.createFromBackupDestination(parameters.getBackupDestination());
        ddBoostBackupDestinationDTO.exportConfigurationPath(parameters.getBackupDestination().getPathWithoutMountedPrefix(exportDir));
        String configFilePath = hypervApi.getConfigFilePath(protectedEntity.getUuid(), "", backup.getType());
        ddBoostBackupDestinationDTO.backupFileName(configFilePath);
        // getBackupFile uploads the configuration archive under the DTO's current file name; the
        // record's path is then reset to exportDir joined with configFilePath.
        BackupFile cfgFile = getBackupFile(protectedEntity, snapshot, exportDir, ddBoostBackupDestinationDTO);
        cfgFile.setPath(Path.of(exportDir,configFilePath).toString());
        updateBackupFileSize(cfgFile);
        backupFiles.add(cfgFile);

        // The progress total counts only disks that will be uploaded; for example, included disks
        // of 40 GiB and 60 GiB plus one excluded disk give a 100 GiB total.
        ProgressMonitor progressMonitor = new ProgressMonitor(fullBackupDisks.stream()
                .filter(d -> !getVirtualMachineDisk(protectedEntity, d).isExcludedFromBackup())
                .mapToLong(VmDiskDTO::getMaxInternalSize)
                .sum(),
                task,
                new DataWriterPerformanceMonitor());
        HypervDdBoostClient ddBoostClient = new HypervDdBoostClient(hypervApi, progressMonitor, task);

        FileSystemBackupDestination backupDestination = repository.backupDestination().getFileSystemBackupDestination(task.getBackupDestination().getGuid());
        // The cast assumes the destination's synthetic flavour is
        // DirectWriteDdboostSyntheticBackupFlavour; its restored-files map is emptied before this
        // export uses it.
        DirectWriteDdboostSyntheticBackupFlavour syntheticBackupFlavour = (DirectWriteDdboostSyntheticBackupFlavour) SyntheticBackupUtils.getSyntheticFlavourForPerformingSyntheticBackupDuringExport(backupDestination, task);
        syntheticBackupFlavour.getSettings().setRestoredFiles(new HashMap<>());

        for (VmDiskDTO disk : fullBackupDisks) {
            VirtualMachineDisk vmDisk = getVirtualMachineDisk(protectedEntity, disk);
            LOGGER.info("[FULL] Operation on disk {} ({})", disk.getPath(), disk.getInstanceId());
            // The disk's name loses its extension and gains ".raw", so "data.vhdx" becomes
            // "<exportDir>/data.raw".
            String destinationFilePath = Path.of(exportDir, FilenameUtils.removeExtension(vmDisk.getName()) + ".raw").toString();
            // An excluded disk gets an empty file at its destination and an EXCLUDED_DISK record,
            // so the backup still has one file per disk; the loop then skips the upload.
            if (vmDisk.isExcludedFromBackup()) {
                LOGGER.info("[FULL] Disk excluded from backup");

                syntheticBackupFlavour.createEmptyFile(parameters.getBackupDestination().getPathWithoutMountedPrefix(destinationFilePath));

                BackupFile bkFile = new BackupFile(destinationFilePath, BackupFileFormat.EXCLUDED_DISK);
                bkFile.setVmDisk(vmDisk.getNameAndGuid());
                backupFiles.add(bkFile);
                continue;
            }
            String parentIdEncoded = hypervApi.getParentIdEncoded(disk, task);
            // Here the file name is the whole unmounted destination path, not just a base name as
            // for the configuration file.
            ddBoostBackupDestinationDTO.backupFileName(parameters.getBackupDestination().getPathWithoutMountedPrefix(destinationFilePath));
            HypervDdBoostSettings ddBoostClientSettings = HypervDdBoostSettings.builder()
                    .disk(disk)
                    .ddBoostBackupDestinationDTO(ddBoostBackupDestinationDTO)
                    .parentIdEncoded(parentIdEncoded)
                    .build();
            LOGGER.info("[FULL] Sending disk to DDBoost:{}", destinationFilePath);
            ddBoostClient.uploadDiskToDdBoostViaHyperV(ddBoostClientSettings);
            BackupFile bkFile = new BackupFile(destinationFilePath, BackupFileFormat.RAW);
            bkFile.setVmDisk(getVirtualMachineDisk(protectedEntity, disk).getNameAndGuid());
            bkFile.setMountable(true);
            // The recorded size is the disk's maximum internal size, not a measured count of bytes
            // written.
            updateBackupFileSize(bkFile, disk.getMaxInternalSize());
            backupFiles.add(bkFile);
        }

        List<VmDiskDTO> disksRoots = hypervApi.getDisksRoots(protectedEntity.getUuid(), task);
        for (VmDiskDTO disk : disksRoots) {
            ddBoostBackupDestinationDTO.diskDefinitionJson(new Gson().toJson(disk));
            // For a root disk named "data.vhdx" this gives "<exportDir>/data.diskmeta"; the DTO
            // then receives the base name and the unmounted directory part separately.
            String diskMetaPath = String.format("%s/%s.diskmeta", exportDir, FilenameUtils.removeExtension(disk.getDiskName()));
            ddBoostBackupDestinationDTO.backupFileName(FilenameUtils.getName(diskMetaPath));
            ddBoostBackupDestinationDTO.exportConfigurationPath(parameters.getBackupDestination().getPathWithoutMountedPrefix(FilenameUtils.getFullPath(diskMetaPath)));
            hypervApi.uploadVmDiskConfigurationToDdBoost(ddBoostBackupDestinationDTO, task);
            BackupFile dmFile = new BackupFile(diskMetaPath, BackupFileFormat.DISK_META_HYPERV);
            updateBackupFileSize(dmFile);
            backupFiles.add(dmFile);

        }
        // Runs only after every upload has succeeded, so a failed export leaves the snapshot
        // unconverted.
        VmReferencePointDTO refPoint = hypervApi.convertSnapshot(snapshot.getUuid(), protectedEntity.getUuid(), task);
        addCbtIdMapToTask(refPoint.getRctIdMap());
        hypervApi.deleteReferencePoint(refPoint.getInstanceId(), protectedEntity.getUuid(), task);
        return backupFiles;
    }

    @Override
    public String getMountPrefix() {
        // The mount prefix is whatever getMountedPathOrPath returns for the DD Boost destination.
        return ((DdBoostExportParameters) getParameters()).getBackupDestination().getMountedPathOrPath();
    }

    @Override
    @SneakyThrows
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot, ProtectedEntitySnapshot snapshot) throws TaskStateChangeException {
        DdBoostExportParameters parameters = (DdBoostExportParameters) getParameters();

        List<BackupFile> backupFiles = new ArrayList<>();
        String exportDir = prepareExportDir(protectedEntity);
        List<VmDiskDTO> parentDisks = getParentDisks(protectedEntity.getUuid());


        // The incremental VM metadata record is the first entry in the returned list.
        backupFiles.add(getIncrementalMetadataFile(protectedEntity, exportDir, snapshot));

        FileSystemBackupDestination backupDestination = repository.backupDestination().getFileSystemBackupDestination(task.getBackupDestination().getGuid());
        DirectWriteDdboostSyntheticBackupFlavour syntheticBackupFlavour = (DirectWriteDdboostSyntheticBackupFlavour) SyntheticBackupUtils.getSyntheticFlavourForPerformingSyntheticBackupDuringExport(backupDestination, task);
        syntheticBackupFlavour.getSettings().setRestoredFiles(new HashMap<>());


        // Excluded disks are handled as in the full export: an empty ".raw" placeholder and an
        // EXCLUDED_DISK record, with no upload.
        parentDisks.stream()
                .filter(disk -> getVirtualMachineDisk(protectedEntity, disk).isExcludedFromBackup())
                .forEach(disk -> {
                    VirtualMachineDisk vmDisk = getVirtualMachineDisk(protectedEntity, disk);
                    String destinationFilePath = Path.of(exportDir, FilenameUtils.removeExtension(vmDisk.getName()) + ".raw").toString();

                    syntheticBackupFlavour.createEmptyFile(parameters.getBackupDestination().getPathWithoutMountedPrefix(destinationFilePath));

                    BackupFile backupFile = new BackupFile(destinationFilePath, BackupFileFormat.EXCLUDED_DISK);
                    backupFile.setVmDisk(vmDisk.getNameAndGuid());
                    backupFiles.add(backupFile);
                });

        // Files from the flavour's parent backup are indexed by disk guid; Collectors.toMap throws
        // IllegalStateException if two of them share a guid.
        List<BackupFile> fullBackupFiles = SyntheticBackupUtils.getPreviousExportBackupFiles(syntheticBackupFlavour.getSettings().getParentBackup());
        Map<String, BackupFile> fullBackupFilesByVmDiskGuid = fullBackupFiles.stream()
                .collect(Collectors.toMap(b -> b.getVmDisk().getGuid(), Function.identity()));
        // Each included disk is paired with the earlier file that has the same guid; if that
        // lookup finds nothing, get returns null and the getPath call throws a
        // NullPointerException.
        List<MergeIncrementDetails> incDetails = parentDisks.stream()
                .filter(disk -> !getVirtualMachineDisk(protectedEntity, disk).isExcludedFromBackup())
                .map(d -> Pair.of(d, getVirtualMachineDisk(protectedEntity, d)))
                .map(pair -> {
                    MergeIncrementDetails mergeDetails = new MergeIncrementDetails();
                    // The fast-copy source is the previous full file's path without the mount
                    // prefix.
                    mergeDetails.setFastCopyFilePath(parameters.getBackupDestination().getPathWithoutMountedPrefix(fullBackupFilesByVmDiskGuid.get(pair.getRight().getGuid()).getPath()));
                    mergeDetails.setVmDiskDTO(pair.getLeft());
                    mergeDetails.setVmDisk(pair.getRight());
                    return mergeDetails;
                })
                .toList();

        List<VmDiskDTO> disksRoots = hypervApi.getDisksRoots(protectedEntity.getUuid(), task);
        String ddExportDir = getDdExportDir(exportDir, parameters.getBackupDestination().getMountedPath());

        // This client is built without a ProgressMonitor, unlike the one in the full export.
        HypervDdBoostClient ddBoostClient = new HypervDdBoostClient(hypervApi, task);

        for (MergeIncrementDetails mergeDetails : incDetails) {
            VmDiskDTO diskDTO = mergeDetails.getVmDiskDTO();
            VirtualMachineDisk vmDisk = mergeDetails.getVmDisk();
            String originalFileName = vmDisk.getName();
            // A fresh DTO is built for each disk so that each upload carries its own fast-copy
            // source path.
            DdBoostBackupDestinationDTO ddBoostBackupDestinationDTO = DdBoostBackupDestinationFactory.createFromBackupDestination(
                    parameters.getBackupDestination(),
                    mergeDetails.getFastCopyFilePath()
            );
            ddBoostBackupDestinationDTO.setExportConfigurationPath(ddExportDir);
            ddBoostBackupDestinationDTO.setBackupFileName(originalFileName);
            LOGGER.info("Data Domain upload incremental, disk id: {}, name: {}", vmDisk.getGuid(), originalFileName);
            // The RCT id comes from the disk's stored CBT id for this backup's rule and marks
            // where the change map begins.
            HypervDdBoostSettings ddBoostClientSettings = HypervDdBoostSettings.builder().rctId(vmDisk.getCbtId(backup.getBackupRule())).ddBoostBackupDestinationDTO(ddBoostBackupDestinationDTO).disk(diskDTO).build();
            ddBoostClient.createAndUploadIncRctMapToDd(ddBoostClientSettings);
            // For "data.vhdx" the change map is recorded as "<exportDir>/data.rctmap", in
            // CBT_HYPERV format and not mountable.
            backupFiles.add(new BackupFile(String.format("%s/%s.rctmap", exportDir, FilenameUtils.removeExtension(originalFileName)), BackupFileFormat.CBT_HYPERV, false, mergeDetails.getVmDisk().getNameAndGuid()));
            BackupFile previousFullBackup = fullBackupFilesByVmDiskGuid.get(vmDisk.getGuid());
            // The mountable "<exportDir>/data.raw.inc" record takes its backup time from the
            // previous full file for the same disk.
            BackupFile syntheticBackup = new BackupFile(String.format("%s/%s.raw.inc", exportDir, FilenameUtils.removeExtension(originalFileName)), BackupFileFormat.RAW_INC);
            syntheticBackup.setBackupTime(backupDestination, previousFullBackup.getBackupTime());
            syntheticBackup.setVmDisk(mergeDetails.getVmDisk().getNameAndGuid());
            syntheticBackup.setMountable(true);
            backupFiles.add(syntheticBackup);
        }
        DdBoostBackupDestinationDTO ddBoostBackupDestinationDTO = DdBoostBackupDestinationFactory.createFromBackupDestination(parameters.getBackupDestination());
        for (VmDiskDTO disk : disksRoots) {
            String diskMetaPath = String.format("%s/%s.diskmeta.inc", exportDir, FilenameUtils.removeExtension(disk.getDiskName()));
            // Unlike the full export, the configuration path here is the whole unmounted diskmeta
            // path, for example ".../data.diskmeta.inc".
            ddBoostBackupDestinationDTO.exportConfigurationPath(parameters.getBackupDestination().getPathWithoutMountedPrefix(diskMetaPath));
            LOGGER.info("Data Domain upload incremental metadata, disk id: {}, name: {}", disk.getVirtualDiskId(), disk.getDiskName());
            hypervApi.ddBoostUploadMetadata(ddBoostBackupDestinationDTO, new Gson().toJson(disk), task);
            backupFiles.add(new BackupFile(diskMetaPath, BackupFileFormat.DISK_META_HYPERV));
        }

        VmReferencePointDTO refPoint = hypervApi.convertSnapshot(snapshot.getUuid(), protectedEntity.getUuid(), task);
        addCbtIdMapToTask(refPoint.getRctIdMap());
        hypervApi.deleteReferencePoint(refPoint.getInstanceId(), protectedEntity.getUuid(), task);

        // Sizes are filled in last, only for records still at 0 and not excluded, using the
        // flavour's size lookup on the destination.
        backupFiles.stream()
                // set file size
                .filter(backupFile -> backupFile.getSize() == 0 && backupFile.getFormat() != BackupFileFormat.EXCLUDED_DISK)
                .forEach(backupFile -> updateBackupFileSize(
                        backupFile,
                        syntheticBackupFlavour.getSize(backupFile, backupDestination)
                ));
        return backupFiles;
    }

    /**
     * Removes the first occurrence of mountPath from exportDir and re-roots the rest at "/", so
     * "/mnt/dd/vm1/t" with "/mnt/dd" gives "/vm1/t". A blank input, or a path that fails to build,
     * returns exportDir unchanged.
     */
    private String getDdExportDir(String exportDir, String mountPath) {
        if (StringUtils.isBlank(mountPath) || StringUtils.isBlank(exportDir)) {
            return exportDir;
        }
        String dirWithoutMountPath = StringUtils.replace(exportDir, mountPath, "", 1);
        try {
            return Path.of("/", dirWithoutMountPath).toString();
        } catch (Exception e) {
            LOGGER.warn("Cannot get path from: {} and {}", mountPath, exportDir, e);
            return exportDir;
        }
    }

    /**
     * Uploads the entity's configuration archive at the given snapshot, using the DTO's current
     * file name. It then records a VM_META_HYPERV file at exportDir joined with that name and tags
     * it with the snapshot id.
     */
    @Override
    public BackupFile getBackupFile(VirtualMachine protectedEntity, ProtectedEntitySnapshot snapshot, String exportDir, DdBoostBackupDestinationDTO backupDestinationDTO) {
        hypervApi.uploadVmConfigurationArchiveToDdBoost(protectedEntity.getUuid(), snapshot.getUuid(), backupDestinationDTO, task);
        String uploadedFileName = Paths.get(exportDir, backupDestinationDTO.getBackupFileName()).toString();
        BackupFile file = new BackupFile(uploadedFileName, BackupFileFormat.VM_META_HYPERV);
        updateSnapshotIdentifier(snapshot.getUuid(), file);
        return file;
    }

    /**
     * Performs the same upload as getBackupFile, but the file name comes from the INCREMENTAL
     * configuration path; the returned path keeps the mount prefix.
     */
    @Override
    protected String createIncrementalMetadataFile(String protectedEntityUuid, String snapshotUuid, String exportDir) {
        DdBoostExportParameters parameters = (DdBoostExportParameters) getParameters();
        DdBoostBackupDestinationDTO ddBoostBackupDestinationDTO = DdBoostBackupDestinationFactory.createFromBackupDestination(parameters.getBackupDestination());
        String exportDirWithoutMountedPrefix = parameters.getBackupDestination().getPathWithoutMountedPrefix(exportDir);
        ddBoostBackupDestinationDTO.exportConfigurationPath(exportDirWithoutMountedPrefix);
        ddBoostBackupDestinationDTO.setBackupFileName(hypervApi.getConfigFilePath(protectedEntityUuid, "", BackupType.INCREMENTAL));
        hypervApi.uploadVmConfigurationArchiveToDdBoost(protectedEntityUuid, snapshotUuid, ddBoostBackupDestinationDTO, task);
        return Paths.get(exportDir, ddBoostBackupDestinationDTO.getBackupFileName()).toString();
    }

    /**
     * Creates directories through the DD Boost legacy connector for the task's destination, not
     * through the local file system.
     */
    @Override
    protected void createDirectory(String directory){
        FileSystemBackupDestination backupDestination = repository.backupDestination().getFileSystemBackupDestination(task.getBackupDestination().getGuid());
        FileSystemConnector connector = DDBoostConnectorFactory.toProd().createLegacy(backupDestination);
        connector.createDirectory(task, directory);
    }
}
