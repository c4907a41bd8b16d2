/*
 * Base type for Proxmox backup export and import strategies, holding the hypervisor and task that
 * each subclass works against. Subclasses must supply full export, incremental export, full import
 * and the incremental-snapshot check. The remaining capability queries return fixed defaults (no
 * incremental support, no merge, no parent backup, no file system scan, original directory
 * structure required) that subclasses may override. getBackupFileFormat maps a dump's extension
 * and compression to a stored format for subclasses in this package.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.ProxmoxCompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class ProxmoxImportExportStrategy {

    protected final Hypervisor hypervisor;
    /**
     * Unlike hypervisor this field is not final, so the task can be replaced after construction.
     */
    protected Task task;

    public ProxmoxImportExportStrategy(Hypervisor hypervisor, Task task) {
        this.hypervisor = hypervisor;
        this.task = task;
    }

    public abstract List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot);

    public abstract List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot);

    public abstract int importFull(VirtualMachine newVm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor fileSystemProgressMonitor);

    public abstract boolean isIncSnapRequired(VirtualMachine protectedEntity);

    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup) {
        return false;
    }

    public Backup getParentBackup(Backup backup) {
        return null;
    }

    public boolean isOrigDirStructureRequired(){
        return true;
    }

    public boolean isIncrementalExportSupported(Backup backup) {
        return false;
    }

    public boolean isMergeRequired(List<Backup> backups) {
        return false;
    }

    public boolean isSnapshotBeforeExportRequired() {
        return false;
    }

    public boolean isFileSystemScanAllowed() {
        return  false;
    }

    /**
     * Only an extension equal to "vma", ignoring case, yields a VMA format; anything else yields
     * TAR. LZO and GZIP pick the compressed variant and every other compression type the plain
     * one, e.g. ("VMA", GZIP) gives VMA_GZIP and ("tar", LZO) gives TAR_LZO.
     */
    BackupFileFormat getBackupFileFormat(String origExt, ProxmoxCompressionType compressionType) {
        final String vma = "vma";
        switch (compressionType) {
            case LZO:
                return origExt.equalsIgnoreCase(vma) ? BackupFileFormat.VMA_LZO : BackupFileFormat.TAR_LZO;
            case GZIP:
                return origExt.equalsIgnoreCase(vma) ? BackupFileFormat.VMA_GZIP : BackupFileFormat.TAR_GZIP;
            default:
                return origExt.equalsIgnoreCase(vma) ? BackupFileFormat.VMA : BackupFileFormat.TAR;
        }
    }

    /**
     * By default the restored files are returned unchanged, with no extraction.
     */
    public Map<String, BackupFile> extractForMount(Map<String, BackupFile> restoredFiles, String restoredFilesDir) {
        return restoredFiles;
    }

    /**
     * Does nothing by default.
     */
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
    }
}
