/*
 * Immutable holder of what a merge needs: the ids of the full and incremental backup files, plus a
 * map from backup file id to restored file path. The mergers look up both paths through this map,
 * so it must contain both ids. The map is stored as given, without a copy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge;

import java.util.Map;

public class NutanixMergeBackupFilesCommand {

    private final String fullBackupFileId;
    private final String incBackupFileId;
    private final Map<String, String> restoredFiles; // key: backupFileId, value: file path

    public static NutanixMergeBackupFilesCommand of(String fullBackupFileId, String incBackupFileId, Map<String, String> restoredFiles) {
        return new NutanixMergeBackupFilesCommand(fullBackupFileId, incBackupFileId, restoredFiles);
    }

    public String getFullBackupFileId() {
        return fullBackupFileId;
    }

    public String getIncBackupFileId() {
        return incBackupFileId;
    }

    public Map<String, String> getRestoredFiles() {
        return restoredFiles;
    }

    private NutanixMergeBackupFilesCommand(String fullBackupFileId, String incBackupFileId, Map<String, String> restoredFiles) {
        this.fullBackupFileId = fullBackupFileId;
        this.incBackupFileId = incBackupFileId;
        this.restoredFiles = restoredFiles;
    }
}
