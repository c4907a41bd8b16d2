/*
 * Carries the ids of a restored full backup file and a restored incremental backup file, plus a
 * map from file id to restored path, and resolves those ids into the paths needed for merging.
 * Each path getter throws MergeQcowDiskException when an id or its mapped path is blank.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.kernel.delta.usecase.MergeIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.core.exception.MergeQcowDiskException;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @param restoredFullBackupFileId id of the restored full backup file
 * @param restoredIncrementalBackupFileId id of the restored incremental backup file
 * @param restoredFiles backup file id -> restored file path
 */
public record MergeQcowDiskCommand(
        String restoredFullBackupFileId,
        String restoredIncrementalBackupFileId,
        BackupFileFormat restoredIncrementalBackupFileFormat,
        Map<String, String> restoredFiles
) {

    private static final String MERGED_FILE_EXTENSION = ".merged";

    /**
     * A missing map entry yields null, which isBlank treats as blank, so the lookup fails with the
     * path message.
     */
    public String getFullPath() {
        if (StringUtils.isBlank(restoredFullBackupFileId))
            throw new MergeQcowDiskException("Restored full backup file id cannot be blank.");

        String path = restoredFiles.get(restoredFullBackupFileId);

        if (StringUtils.isBlank(path))
            throw new MergeQcowDiskException("Restored full backup file path cannot be blank");

        return path;
    }

    public String getIncrementalPath() {
        if (StringUtils.isBlank(restoredIncrementalBackupFileId))
            throw new MergeQcowDiskException("Restored incremental backup file id cannot be blank.");

        String path = restoredFiles.get(restoredIncrementalBackupFileId);

        if (StringUtils.isBlank(path))
            throw new MergeQcowDiskException("Restored incremental backup file path cannot be blank");

        return path;
    }

    /**
     * Takes the first map value ending in .cbt, such as disk_x.inc.cbt; if several values match,
     * the map's iteration order decides which one is returned.
     */
    public String getCbtPath() {
        return restoredFiles.values().stream()
                .filter(bf -> bf.endsWith(".cbt"))
                .findFirst()
                .orElseThrow(() -> new MergeQcowDiskException("Could not find .cbt."));
    }

    public boolean isIncrementalFileXdelta3File() {
        return BackupFileFormat.XDELTA3_INC.equals(restoredIncrementalBackupFileFormat);
    }

    /**
     * Fails if any of the full, incremental or CBT paths cannot be resolved.
     */
    public MergeIncrementalCommand toMergeIncrementalCommand() {
        return new MergeIncrementalCommand(getFullPath(), getIncrementalPath(), getCbtPath());
    }

    /**
     * Example: a full path of /restore/disk.qcow2 gives /restore/disk.qcow2.merged, which is the
     * temporary target of the xdelta3 apply.
     */
    public String getMergedFullPathForXdelta() {
        return getFullPath() + MERGED_FILE_EXTENSION;
    }
}
