/*
 * Creates a file-existence check bound to one task, one backup file and the file-system provider
 * that resolves its stored location.
 */
package eu.jaldato.pelnovo.engine.task.fileexistscheck;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;

public interface FileExistsCheckFactory {

    FileExistsCheck create(Task task, BackupFile backupFile, FileSystemBackupProvider fileSystemBackupProvider);

}
