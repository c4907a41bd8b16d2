/*
 * Checked exception naming one backup file that the backup provider could not find. The message is
 * built from the stored file on each call.
 */
package eu.jaldato.pelnovo.engine.task.exception;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

public class BackupNotFoundException extends Exception {
    private final transient BackupFile backupFile;

    public BackupNotFoundException(BackupFile backupFile) {
        this.backupFile = backupFile;
    }


    @Override
    public String getMessage() {
        return String.format("Backup file [%s] was not found in the backup provider", backupFile);
    }
}
