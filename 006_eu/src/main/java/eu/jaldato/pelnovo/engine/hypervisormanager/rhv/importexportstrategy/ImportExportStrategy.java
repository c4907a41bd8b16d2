/*
 * Defines the common base for RHV disk import/export strategies. It holds the oVirt API, task,
 * backup and hypervisor manager that subclasses use to implement exportDisks and importDisks. It
 * also supplies default capability answers: no merge, a no-op mergeFiles, snapshot required, no
 * image conversion, no backup copy, and always ready for incremental. Backup file paths are built
 * here from the disk's deduplicated name and an extension chosen from the file format.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.OvirtApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ImportExportStrategy {

    /**
     * File extensions appended by generateBackupFilePath; any format not mapped in
     * getFileExtension gets the empty extension.
     */
    private static final String RAW_EXTENSION = ".raw";
    private static final String QCOW2_EXTENSION = ".qcow2";
    private static final String QCOW2_INC_EXTENSION = ".qcow2.inc";
    private static final String EMPTY_EXTENSION = "";

    private static final Logger LOGGER = LogManager.getLogger();

    protected OvirtApi api;
    protected Task task;
    protected Backup backup;
    protected HypervisorManager hvm;

    public ImportExportStrategy(HypervisorManager hvm, Backup backup, OvirtApi api, Task task) {
        this.api = api;
        this.task = task;
        this.backup = backup;
        this.hvm = hvm;
    }

    public abstract List<BackupFile> exportDisks(VirtualMachine virtualMachine, List<OvirtDisk> disks, OvirtSnapshot snapshot, BackupRule backupRule)
            throws Exception;

    /**
     * Uses the oVirt disk's declared format combined with the backup type, for callers that have
     * no image file to inspect.
     */
    protected String generateBackupFilePath(DiskInfo diskInfo, String downloadPath) {
        BackupFileFormat fileFormat = RhvUtil.getBackupFileFormat(diskInfo.getDisk().getFormat(), backup.getType());
        return generateBackupFilePath(diskInfo, downloadPath, fileFormat);
    }

    /**
     * Uses the deduplicated name, or the plain disk name when that is null, empty or whitespace,
     * then adds the extension and resolves it under downloadPath. For example, download path
     * "out", name "data_1" and QCOW2 give "out/data_1.qcow2" on a system that uses "/" as the
     * separator.
     */
    protected String generateBackupFilePath(DiskInfo diskInfo, String downloadPath, BackupFileFormat backupFileFormat) {
        String extension = getFileExtension(backupFileFormat);
        String fileName = diskInfo.getDeduplicatedName();
        if (StringUtils.isBlank(fileName)) {
            fileName = diskInfo.getVmDisk().getName();
            LOGGER.warn("Missing deduplicated name for disk {} - using standard name", diskInfo.getVmDisk().getNameAndGuid());
        }
        return Paths.get(downloadPath, fileName + extension).toString();
    }

    public abstract void importDisks(VirtualMachine virtualMachine,
                                     Map<RestoredBackupFile, OvirtDisk> fileDiskMap, List<RestoredBackupFile> restoredFiles,
                                     Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap, FileSystemProgressMonitor fspm) throws Exception;

    public abstract boolean isProxyVmRequired();

    public abstract boolean isIncrementalSupported();

    /**
     * Strategies that do not override this never ask for backups to be merged before a restore.
     */
    public boolean isMergeRequired(List<Backup> backups) {
        return false;
    }

    /**
     * Maps RAW, QCOW2 and QCOW2_INC to their extensions and every other format, such as
     * EXCLUDED_DISK, to no extension. A null format makes the switch throw NullPointerException.
     */
    private String getFileExtension(BackupFileFormat fileFormat) {
        String extension;
        switch (fileFormat) {
            case RAW:
                extension = RAW_EXTENSION;
                break;
            case QCOW2:
                extension = QCOW2_EXTENSION;
                break;
            case QCOW2_INC:
                extension = QCOW2_INC_EXTENSION;
                break;
            default:
                extension = EMPTY_EXTENSION;
        }
        return extension;
    }

    /**
     * Does nothing by default; only strategies that report a merge as required override it.
     */
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException { }

    public boolean isSnapshotRequired() {
        return true;
    }

    public boolean isImageConvertRequired() {
        return false;
    }

    public boolean isBackupCopySupported() {
        return false;
    }

    /**
     * Reports every VM as ready for incremental backup unless a subclass overrides it.
     */
    public boolean isVmReadyForIncremental(VirtualMachine virtualMachine, BackupRule backupRule) {
        return true;
    }
}
