/*
 * Builds the backup-file list for a full VM export and feeds the matching data into a staging
 * transfer engine. The metadata file is registered first, then each supported, non-excluded disk
 * gets a stat file, a hash file and a raw image, in that order, because the raw copy needs the
 * hash file path. Metadata and raw entries are queued on the engine and their source paths are
 * recorded in a map; only after every disk is registered does the engine transfer each entry. The
 * list, map and engine are created per instance by the factory method and are filled in as the
 * export runs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.DataTransferModuleFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.StagingDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.DataSourceFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.usecase.VergeCopyFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.mount.usecase.VergeMountCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.VergeExportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.VergeExportFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.DefaultVergeMetadataService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeExportDiskHashCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeExportDiskStatCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeMetadataService;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The constructor is private, so instances come only from of(), which supplies a fresh engine,
 * list and map.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class VergeNewDataTransferVmExportFullStrategy {

    private static final Logger log = LogManager.getLogger(VergeNewDataTransferVmExportFullStrategy.class);

    private final VergeExportBackupFileCommand exportCommand;
    private final VergeMetadataService metadataService;
    private final DiscontinuedTransferEngine transferEngine;
    /**
     * Collects the files in registration order: metadata, then stat, hash and raw for each
     * exported disk.
     */
    private final List<BackupFile> backupFiles;
    private final Task task;
    /**
     * Maps each transfer key to its source path: the metadata file is keyed by its backup path, a
     * raw disk by its UUID; a second disk with the same UUID would overwrite the first entry.
     */
    private final Map<String, String> idToPathMap;

    /**
     * Wires a transfer engine that reads from a Verge data source and writes to a staging
     * destination configured from the task and virtual machine.
     */
    public static VergeNewDataTransferVmExportFullStrategy of(VergeExportBackupFileCommand exportCommand,
                                                              VirtualMachine virtualMachine,
                                                              Task task) {
        var config = StagingDataDestinationFactoryConfig.create(task, virtualMachine);

        DiscontinuedTransferEngine transferEngine =
                DataTransferModuleFactory.create(
                        DataSourceFactory.createVerge(), config);

        DefaultVergeMetadataService metadataService = DefaultVergeMetadataService.of();

        ArrayList<BackupFile> backupFiles = new ArrayList<>();

        HashMap<String, String> idToPathMap = new HashMap<>();

        return new VergeNewDataTransferVmExportFullStrategy(exportCommand, metadataService, transferEngine, backupFiles, task, idToPathMap);
    }

    /**
     * Each call appends to the same list and map, so calling this twice on one instance registers
     * and transfers everything again; a missing metadata file or disk file aborts with a
     * VergeException before any transfer starts.
     */
    public List<BackupFile> exportFullBackupFiles() {
        exportMetadataBackupFile(exportCommand);

        // Disks that are unsupported or excluded from backup get no stat, hash or raw file.
        exportCommand.getDisks()
                .stream()
                .filter(disk -> disk.isSupported() && !disk.isExcludedFromBackup())
                .forEach(disk -> exportFullDisk(disk, exportCommand));

        // Transfers start only after all files are queued; HashMap iteration means they do not
        // follow registration order.
        idToPathMap.entrySet()
                .stream()
                .forEach(entry -> transferEngine.transfer(entry.getKey(), entry.getValue()));

        return backupFiles;
    }

    private void exportMetadataBackupFile(VergeExportBackupFileCommand exportCommand) {
        // Takes the first file flagged as metadata; any further metadata files are ignored.
        VergeExportFile metadataExportFile = exportCommand.getFileList().getFiles()
                .stream()
                .filter(VergeExportFile::isMetadata)
                .findFirst()
                .orElseThrow(() -> new VergeException(VergeErrorCode.EXPORT_FAILED, "Could not find metadata file"));

        // The copy command is built here only to derive source and target paths; two of its
        // arguments are passed as null.
        VergeCopyFileCommand command = VergeCopyFileCommand.of(metadataExportFile.getPath(),
                exportCommand.getExportDirectory(), null, null,
                task, exportCommand.getMountCommand());

        // The metadata entry is not mountable and has no VM disk set, because no disk is passed.
        BackupFile backupFile = createBackupFile(command.getTargetPath(),
                false, BackupFileFormat.VM_META_JSON, null);

        // The metadata file is queued by its backup file, while the transfer below is keyed by
        // that same backup path.
        transferEngine.addToQueue(PendingFile.export(backupFile));
        idToPathMap.put(backupFile.getPath(), command.getSourcePath());
        backupFiles.add(backupFile);
    }

    /**
     * Stat and hash are written through the metadata service before the raw image is registered,
     * and the raw copy is given the hash file's path.
     */
    private void exportFullDisk(VirtualMachineDisk disk, VergeExportBackupFileCommand exportCommand) {

        VergeExportFile exportFile = findExportFileForVmDisk(disk, exportCommand.getFileList());

        exportDiskStat(disk, exportFile, exportCommand.getExportDirectory());

        BackupFile hashBackupFile = exportDiskHash(disk, exportFile, exportCommand.getExportDirectory());

        exportDiskRaw(disk, exportFile, hashBackupFile.getPath(),
                exportCommand.getExportDirectory(), exportCommand.getProgressMonitor(), exportCommand.getMountCommand());
    }

    /**
     * The stat file path returned by the metadata service becomes a non-mountable backup entry
     * tied to the disk; it is not queued on the transfer engine.
     */
    private void exportDiskStat(VirtualMachineDisk disk, VergeExportFile exportFile,
                                String exportDirectory) {

        VergeExportDiskStatCommand command = VergeExportDiskStatCommand.of(disk.getName(), exportFile.getPath(), exportDirectory);

        String statFilePath = metadataService.exportDiskStat(command);

        BackupFile backupFile = createBackupFile(statFilePath, false, BackupFileFormat.VERGE_DISK_STAT, disk);
        backupFiles.add(backupFile);
    }

    /**
     * Like the stat file, the hash file is only listed, not queued; its entry is returned so the
     * raw copy can use its path.
     */
    private BackupFile exportDiskHash(VirtualMachineDisk disk, VergeExportFile exportFile, String exportDirectory) {
        VergeExportDiskHashCommand command = VergeExportDiskHashCommand.of(disk.getName(), exportFile.getPath(), exportDirectory);
        String hashFilePath = metadataService.exportDiskHash(command);

        BackupFile backupFile = createBackupFile(hashFilePath, false, BackupFileFormat.VERGE_DISK_HASH, disk);
        backupFiles.add(backupFile);
        return backupFile;
    }

    /**
     * The raw image is the only mountable entry, and the only disk file queued for transfer.
     */
    private void exportDiskRaw(VirtualMachineDisk disk, VergeExportFile exportFile, String hashFile,
                               String exportDirectory, ProgressMonitor progressMonitor, VergeMountCommand mountCommand) {
        VergeCopyFileCommand command = getDiskCommand(exportFile, hashFile, exportDirectory, progressMonitor, mountCommand);

        BackupFile backupFile = createBackupFile(command.getTargetPath(), true, BackupFileFormat.RAW, disk);
        // The queued entry is keyed by the disk UUID and named by the target file name alone, so a
        // target of /exp/disk1.raw is queued as disk1.raw, along with the disk size.
        transferEngine.addToQueue(PendingFile.rawDisk(disk.getUuid(), Path.of(backupFile.getPath()).getFileName().toString(), disk.getSize()));
        // Using the UUID as the key matches the key given to rawDisk above, so the later transfer
        // call pairs with this queued entry.
        idToPathMap.put(disk.getUuid(), command.getSourcePath());
        backupFiles.add(backupFile);
    }

    /**
     * Unlike the metadata copy, this command carries the progress monitor and the hash file path.
     */
    private VergeCopyFileCommand getDiskCommand(VergeExportFile exportFile, String hashFile,
                                                String exportDirectory, ProgressMonitor progressMonitor,
                                                VergeMountCommand mountCommand) {
        return VergeCopyFileCommand.builder()
                .sourcePath(exportFile.getPath())
                .targetDirectory(exportDirectory)
                .progressMonitor(progressMonitor)
                .task(task)
                .hashFile(hashFile)
                .mountCommand(mountCommand)
                .build();
    }

    /**
     * Matches on exact disk name among non-metadata files and takes the first hit; a disk with no
     * matching file fails the whole export.
     */
    private VergeExportFile findExportFileForVmDisk(VirtualMachineDisk disk,
                                                    VergeExportFileList exportFileList) {
        return exportFileList.getFiles()
                .stream()
                .filter(file -> !file.isMetadata())
                .filter(file -> disk.getName().equals(file.getDiskName()))
                .findFirst()
                .orElseThrow(() -> new VergeException(VergeErrorCode.EXPORT_FAILED, "Could not find exported file"));
    }

    /**
     * Despite the parameter name, this is used for metadata, stat, hash and raw paths alike.
     */
    private static BackupFile createBackupFile(String statFilePath, boolean mountable, BackupFileFormat format, VirtualMachineDisk disk) {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(statFilePath);
        backupFile.setMountable(mountable);
        backupFile.setFormat(format);
        // Only the metadata entry passes no disk, so only it is left without a VM disk label.
        if (disk != null) {
            backupFile.setVmDisk(disk.getNameAndGuid());
        }
        return backupFile;
    }

}
