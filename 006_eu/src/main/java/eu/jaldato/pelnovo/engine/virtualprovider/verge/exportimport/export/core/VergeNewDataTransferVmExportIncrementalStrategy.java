/*
 * Runs an incremental export of one virtual machine and returns the backup files it produced.
 * exportIncremental first restores the previous backup's hash files. It then stages the VM
 * metadata file and writes a stat file and a hash file for each eligible disk. Last, it transfers
 * every queued file. Two collections built by the factory hold the shared state: backupFiles
 * gathers results in creation order, and idToPathMap pairs each queued backup path with its source
 * path. The transfer engine works only from those map entries. So the metadata step must run
 * before the final transfer loop.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.engine.DiscontinuedTransferEngine;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.DataTransferModuleFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.StagingDataDestinationFactoryConfig;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.DataSourceFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.usecase.VergeCopyFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.VergeExportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file.VergeExportFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.DefaultVergeMetadataService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeExportDiskHashCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeExportDiskStatCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata.VergeMetadataService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore.DefaultVergeBackupFileRestoreService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore.VergeBackupFileRestoreService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore.VergeRestoreBackupFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore.VergeRestoredHashFiles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeNewDataTransferVmExportIncrementalStrategy {

    private static final Logger log = LogManager.getLogger(VergeNewDataTransferVmExportIncrementalStrategy.class);

    private final VergeExportBackupFileCommand exportCommand;
    private final VergeMetadataService metadataService;
    private final DiscontinuedTransferEngine transferEngine;
    /**
     * Entries are appended in creation order: the metadata file, then a stat file and a hash file
     * for each disk. For example, two eligible disks give five entries: meta, stat1, hash1, stat2,
     * hash2. The method returns this list itself.
     */
    private final List<BackupFile> backupFiles;
    private final Task task;
    /**
     * The key is the backup file path handed to the transfer engine, and the value is the source
     * path it is copied from. In the shown code only the metadata file adds an entry.
     */
    private final Map<String, String> idToPathMap;
    private final VergeBackupFileRestoreService restoreService;
    private final VirtualMachine virtualMachine;
    private final String previousBackupId;


    /**
     * Builds the staging destination config from the task and VM, and a transfer engine from a
     * Verge data source plus that config. It also creates an empty list and an empty map, which
     * the instance then fills.
     */
    public static VergeNewDataTransferVmExportIncrementalStrategy of(VergeExportBackupFileCommand exportCommand,
                                                                     VirtualMachine virtualMachine,
                                                                     Task task,
                                                                     String previousBackupId) {
        StagingDataDestinationFactoryConfig config = StagingDataDestinationFactoryConfig.create(task, virtualMachine);
        DiscontinuedTransferEngine transferEngine = DataTransferModuleFactory.create(DataSourceFactory.createVerge(), config);
        DefaultVergeMetadataService metadataService = DefaultVergeMetadataService.of();

        ArrayList<BackupFile> backupFiles = new ArrayList<>();
        HashMap<String, String> idToPathMap = new HashMap<>();
        return new VergeNewDataTransferVmExportIncrementalStrategy(exportCommand, metadataService, transferEngine, backupFiles, task, idToPathMap, DefaultVergeBackupFileRestoreService.of(), virtualMachine, previousBackupId);

    }

    public List<BackupFile> exportIncremental() {
        // This runs first because the per-disk step looks up the previous hash file path for each
        // disk in this result.
        VergeRestoredHashFiles restoredHashFiles = restoreHashFiles();

        // Throws VergeException before any disk work if the file list has no metadata entry.
        exportMetadataBackupFile(exportCommand);
        // Only disks that are supported and not excluded from backup are processed. Any other disk
        // gets no stat or hash file.
        exportCommand.getDisks().stream()
                .filter(disk -> disk.isSupported() && !disk.isExcludedFromBackup())
                .forEach(disk -> exportIncrementalDisk(disk, exportCommand, restoredHashFiles));
        // Runs after every file has been queued and mapped. Each entry passes the backup path and
        // its source path to the engine.
        idToPathMap.entrySet().stream().forEach(entry -> transferEngine.transfer(entry.getKey(), entry.getValue()));
        return backupFiles;
    }

    private void exportIncrementalDisk(VirtualMachineDisk disk, VergeExportBackupFileCommand exportCommand, VergeRestoredHashFiles restoredHashFiles) {
        // Throws VergeException if no exported file matches this disk, which stops the whole
        // export.
        VergeExportFile exportFile = findExportFileForVmDisk(disk, exportCommand.getFileList());

        exportDiskStat(disk, exportFile, exportCommand.getExportDirectory());
        // The current hash is produced before the previous hash path is read, so both are
        // available for the raw-increment step that follows.
        String currentHashFile = exportDiskHash(disk, exportFile, exportCommand.getExportDirectory()).getPath();
        // The previous hash file is looked up by the disk GUID, not by its name.
        String previousHashFile = restoredHashFiles.getHashFilePath(disk.getGuid());
        exportDiskRawIncAndCbt(disk, exportFile, previousHashFile, currentHashFile, exportCommand.getExportDirectory());


    }

    private void exportDiskRawIncAndCbt(VirtualMachineDisk disk, VergeExportFile exportFile, String prevHashFile, String currentHashFile, String exportDirectory) {
        // Currently does nothing.
    }

    /**
     * Restores the hash files of the backup identified by previousBackupId for this VM's GUID,
     * using the task as context.
     */
    private VergeRestoredHashFiles restoreHashFiles() {
        VergeRestoreBackupFilesCommand command = VergeRestoreBackupFilesCommand.of(task, previousBackupId, virtualMachine.getGuid());
        return restoreService.restorePreviousHashFiles(command);
    }

    /**
     * The metadata service writes the stat file into the export directory and returns its path.
     * That path is recorded as a non-mountable VERGE_DISK_STAT backup file tagged with the disk.
     */
    private void exportDiskStat(VirtualMachineDisk disk, VergeExportFile exportFile, String exportDirectory) {
        VergeExportDiskStatCommand command = VergeExportDiskStatCommand.of(disk.getName(), exportFile.getPath(), exportDirectory);
        String statFilePath = metadataService.exportDiskStat(command);
        BackupFile backupFile = createBackupFile(statFilePath, false, BackupFileFormat.VERGE_DISK_STAT, disk);

        backupFiles.add(backupFile);
    }

    /**
     * Works like exportDiskStat, but records a VERGE_DISK_HASH file and also returns it so the
     * caller can read its path.
     */
    private BackupFile exportDiskHash(VirtualMachineDisk disk, VergeExportFile exportFile, String exportDirectory) {
        VergeExportDiskHashCommand command = VergeExportDiskHashCommand.of(disk.getName(), exportFile.getPath(), exportDirectory);
        String hashFilePath = metadataService.exportDiskHash(command);
        BackupFile backupFile = createBackupFile(hashFilePath, false, BackupFileFormat.VERGE_DISK_HASH, disk);

        backupFiles.add(backupFile);
        return backupFile;
    }


    /**
     * Picks the first non-metadata file whose disk name equals the disk's name, compared
     * case-sensitively. If several files match, the first in list order wins.
     */
    private VergeExportFile findExportFileForVmDisk(VirtualMachineDisk disk, VergeExportFileList exportFileList) {
        return exportFileList.getFiles().stream()
                .filter(file -> !file.isMetadata())
                .filter(file -> disk.getName().equals(file.getDiskName()))
                .findFirst()
                .orElseThrow(() -> new VergeException(VergeErrorCode.EXPORT_FAILED, "Could not find exported file"));
    }

    /**
     * The copy command's target path becomes the backup file's path. Its source path is stored as
     * the map value, so the final transfer loop copies source to target.
     */
    private void exportMetadataBackupFile(VergeExportBackupFileCommand exportCommand) {
        VergeExportFile metadataExportFile = exportCommand.getFileList().getFiles().stream()
                .filter(VergeExportFile::isMetadata)
                .findFirst()
                .orElseThrow(() -> new VergeException(VergeErrorCode.EXPORT_FAILED, "Could not find metadata file"));

        VergeCopyFileCommand command = VergeCopyFileCommand.of(metadataExportFile.getPath(), exportCommand.getExportDirectory(), null, null, task, exportCommand.getMountCommand());

        BackupFile backupFile = createBackupFile(command.getTargetPath(), false, BackupFileFormat.VM_META_JSON, null);
        // Queuing happens here, but the actual transfer waits until the loop at the end of
        // exportIncremental.
        transferEngine.addToQueue(PendingFile.export(backupFile));
        idToPathMap.put(backupFile.getPath(), command.getSourcePath());
        backupFiles.add(backupFile);
    }

    /**
     * Builds a BackupFile from the given path, mountable flag and format, whatever kind of file
     * the path names. A null disk, as passed for the metadata file, leaves the VM disk field
     * unset.
     */
    private static BackupFile createBackupFile(String statFilePath, boolean mountable, BackupFileFormat format, VirtualMachineDisk disk) {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(statFilePath);
        backupFile.setMountable(mountable);
        backupFile.setFormat(format);
        if (disk != null) {
            backupFile.setVmDisk(disk.getNameAndGuid());
        }
        return backupFile;
    }

    /**
     * Private, so instances come only from the of factory, which supplies the empty collections.
     */
    private VergeNewDataTransferVmExportIncrementalStrategy(VergeExportBackupFileCommand exportCommand, VergeMetadataService metadataService, DiscontinuedTransferEngine transferEngine, List<BackupFile> backupFiles, Task task, Map<String, String> idToPathMap, VergeBackupFileRestoreService restoreService, VirtualMachine virtualMachine, String previousBackupId) {
        this.exportCommand = exportCommand;
        this.metadataService = metadataService;
        this.transferEngine = transferEngine;
        this.backupFiles = backupFiles;
        this.task = task;
        this.idToPathMap = idToPathMap;
        this.restoreService = restoreService;
        this.virtualMachine = virtualMachine;
        this.previousBackupId = previousBackupId;
    }
}
