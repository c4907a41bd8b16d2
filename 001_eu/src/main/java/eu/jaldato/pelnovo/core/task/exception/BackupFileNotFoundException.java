/*
 * Checked exception carrying the backup files that were not found; its message is built on each
 * getMessage call from the list's toString.
 */
package eu.jaldato.pelnovo.core.task.exception;

import eu.jaldato.pelnovo.core.domain.BackupFile;

import java.util.List;

public class BackupFileNotFoundException extends Exception {
    /**
     * Marked transient, so Java serialization skips the list and it is null after deserialization.
     */
    private final transient List<BackupFile> bfs;

    public BackupFileNotFoundException(List<BackupFile> bfs) {
        this.bfs = bfs;
    }

    @Override
    public String getMessage() {
        return String.format("Backup files [%s] not found in the backup. Please make sure that files belong to the backup you specified", bfs);
    }
}
