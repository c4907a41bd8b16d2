/*
 * Carries one filesystem backup destination as the input to initialization; instances come only
 * from the static factory, because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.usecase;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;

import java.util.Objects;

public class FileSystemInitCommand {
    private FileSystemBackupDestination backupDestination;

    public FileSystemBackupDestination getBackupDestination() {
        return backupDestination;
    }

    /**
     * Fails fast with a NullPointerException on a null destination, so the getter never returns
     * null.
     */
    public static FileSystemInitCommand of(FileSystemBackupDestination backupDestination) {
        Objects.requireNonNull(backupDestination, "Backup destination is null");

        return new FileSystemInitCommand(backupDestination);
    }

    private FileSystemInitCommand(FileSystemBackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }
}
