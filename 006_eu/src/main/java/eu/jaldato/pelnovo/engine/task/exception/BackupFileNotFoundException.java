/*
 * Checked exception holding the backup files that do not belong to the given backup. The list is
 * turned into text only when the message is read.
 */
package eu.jaldato.pelnovo.engine.task.exception;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;

public class BackupFileNotFoundException extends Exception {
    /**
     * Being transient, the list is not serialized, so a deserialized copy prints null in its
     * message.
     */
    private final transient List<BackupFile> backupFiles;

    public BackupFileNotFoundException(List<BackupFile> backupFiles) {
        this.backupFiles = backupFiles;
    }

    @Override
    public String getMessage() {
        return String.format("Backup files [%s] not found in the backup. Please make sure that files belong to the backup you specified", backupFiles);
    }
}
