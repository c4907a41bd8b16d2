/*
 * Produces retrying file-existence checks that share one configured attempt count and delay. Each
 * create call builds a fresh FileExistsCheckWithRetries for the given task, file and provider, so
 * no state is shared between checks.
 */
package eu.jaldato.pelnovo.engine.task.fileexistscheck.withretries;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.task.fileexistscheck.FileExistsCheck;
import eu.jaldato.pelnovo.engine.task.fileexistscheck.FileExistsCheckFactory;

import java.time.Duration;

public class FileExistsCheckWithRetriesFactory implements FileExistsCheckFactory {

    private final int maxNumberOfAttempts;
    private final Duration delay;

    @Override
    public FileExistsCheck create(Task task, BackupFile backupFile, FileSystemBackupProvider fileSystemBackupProvider) {
        // Delegates to the configurable production builder, so every created check uses the real
        // DefaultFileExistsBasicCheck, even in a factory built by toTest.
        return FileExistsCheckWithRetries.toProd(task, backupFile, fileSystemBackupProvider, maxNumberOfAttempts, delay);
    }

    public static FileExistsCheckWithRetriesFactory toTest(int maxNumberOfAttempts, Duration delay) {
        return new FileExistsCheckWithRetriesFactory(maxNumberOfAttempts, delay);
    }

    /**
     * Uses the retry class's defaults of 20 attempts and a 3-second delay.
     */
    public static FileExistsCheckWithRetriesFactory toProd() {
        return new FileExistsCheckWithRetriesFactory(FileExistsCheckWithRetries.DEFAULT_MAX_NUMBER_OF_ATTEMPTS, FileExistsCheckWithRetries.DEFAULT_DELAY);
    }

    private FileExistsCheckWithRetriesFactory(int maxNumberOfAttempts, Duration delay) {
        this.maxNumberOfAttempts = maxNumberOfAttempts;
        this.delay = delay;
    }
}
