/*
 * Base for the RHV import/export strategies. It holds the connection, API, task, backup and
 * hypervisor manager that subclasses share, and derives backup file paths from a disk's name and
 * file format. Capability queries default to: snapshot required, no merge, no image conversion, no
 * backup copy, and VM always ready for incremental. Subclasses override these as needed.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.domain.DiskInfo;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api.DefaultRhvConnection;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import io.swagger.client.model.BackupRule;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.Snapshot;

public abstract class ImportExportStrategy {
    private static final String RAW_EXTENSION = ".raw";
    private static final String QCOW2_EXTENSION = ".qcow2";
    private static final String QCOW2_INC_EXTENSION = ".qcow2.inc";
    private static final String EMPTY_EXTENSION = "";
    private static final Logger LOGGER = LogManager.getLogger();

    protected DefaultRhvConnection c;
    protected DefaultRhvApi api;
    protected Task task;
    protected Backup backup;
    protected HypervisorManager hvm;

    public ImportExportStrategy(HypervisorManager hvm, Backup backup, DefaultRhvConnection c, DefaultRhvApi api, Task task) {
        this.c = c;
        this.api = api;
        this.task = task;
        this.backup = backup;
        this.hvm = hvm;
    }

    public abstract List<BackupFile> exportDisks(VirtualMachine vm, List<Disk> disks, Snapshot snapshot, BackupRule backupRule) throws Exception;

    /**
     * The format comes from the RHV disk's own format and the backup type, not from a downloaded
     * file.
     */
    protected String generateBackupFilePath(DiskInfo diskInfo, String downloadPath) {
        BackupFileFormat fileFormat = RhvUtil.getBackupFileFormat(diskInfo.getDisk().getSdkDto().format(), backup.getType());
        return generateBackupFilePath(diskInfo, downloadPath, fileFormat);
    }

    /**
     * Uses the deduplicated name when it is non-blank, otherwise the VM disk's plain name, and
     * adds the format's extension. For example, "data_1" with QCOW2 under /backup gives
     * /backup/data_1.qcow2.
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

    public abstract void importDisks(VirtualMachine virtualMachine, Map<RestoredBackupFile, Disk> fileDiskMap, List<RestoredBackupFile> restoredFiles, Map<RestoredBackupFile, VirtualMachineDisk> fileToVmDiskMap, FileSystemProgressMonitor fspm) throws Exception;

    public abstract boolean isProxyVmRequired();

    public abstract boolean isIncrementalSupported();

    /**
     * ImgTransferImportExportStrategy overrides this and mergeFiles. With these defaults, no merge
     * is requested and mergeFiles does nothing.
     */
    public boolean isMergeRequired(List<Backup> backups) {
        return false;
    }

    /**
     * Formats without a listed case, such as EXCLUDED_DISK, get no extension.
     */
    private String getFileExtension(BackupFileFormat fileFormat) {
        switch (fileFormat) {
            case RAW:
                return RAW_EXTENSION;
            case QCOW2:
                return QCOW2_EXTENSION;
            case QCOW2_INC:
                return QCOW2_INC_EXTENSION;
            default:
                return EMPTY_EXTENSION;
        }
    }

    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {

    }

    public boolean isSnapshotRequired() {
        return true;
    }

    public boolean isImageConvertRequired() {
        return false;
    }

    public boolean isBackupCopySupported() {
        return false;
    }

    public boolean isVmReadyForIncremental(VirtualMachine virtualMachine, BackupRule backupRule) {
        return true;
    }
}
