/*
 * Mutable holder pairing a source path with a BackupFile and a BackupDestination from the
 * generated Swagger client model. It has no logic; every field stays null until set.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import io.swagger.client.model.BackupDestination;

public class SyncFile {
    private String sourcePath;
    private BackupFile backupFile;
    private BackupDestination backupDestination;

    // manual getters
    public String getSourcePath() {
        return sourcePath;
    }

    public BackupFile getBackupFile() {
        return backupFile;
    }

    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    // manual setters
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setBackupFile(BackupFile backupFile) {
        this.backupFile = backupFile;
    }

    public void setBackupDestination(BackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }

}
