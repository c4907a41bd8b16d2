/*
 * Performs a single existence check for a task's backup file by asking the file-system backup
 * provider for the stored file path. The resolved path is discarded. The call matters only for any
 * exception it raises, which callers such as the retry wrapper treat as a failed check. The
 * repository and router are looked up on every call, not cached.
 */
package eu.jaldato.pelnovo.engine.task.fileexistscheck.basiccheck;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.ProtectedEntityRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;

public class DefaultFileExistsBasicCheck implements FileExistsBasicCheck {

    private final FileSystemBackupProvider fileSystemBackupProvider;
    private final Task task;
    private final BackupFile backupFile;

    @Override
    public void assertFileExists() throws Exception {
        ProtectedEntityRepository protectedEntityRepository = Registry.repo().protectedEntity();
        // When the production task controller router is enabled, the provider receives the
        // protected entity's container name. Otherwise it receives the protected entity object
        // loaded from the repository.
        if (TaskControllerRouter.createProd().enabled()) {
            String containerName = protectedEntityRepository.getContainerName(task.getProtectedEntity());
            // The return value is ignored on purpose; reaching the next line without an exception
            // counts as the file being found.
            fileSystemBackupProvider.getStoredFilePath(task, backupFile, containerName);
        } else {
            fileSystemBackupProvider.getStoredFilePath(task, backupFile, protectedEntityRepository.get(task.getProtectedEntity()));
        }
    }

    /**
     * The constructor is private, so this factory is the only way to build an instance.
     */
    public static DefaultFileExistsBasicCheck toProd(FileSystemBackupProvider fileSystemBackupProvider, Task task, BackupFile backupFile) {
        return new DefaultFileExistsBasicCheck(fileSystemBackupProvider, task, backupFile);
    }

    private DefaultFileExistsBasicCheck(FileSystemBackupProvider fileSystemBackupProvider, Task task, BackupFile backupFile) {
        this.fileSystemBackupProvider = fileSystemBackupProvider;
        this.task = task;
        this.backupFile = backupFile;
    }
}
