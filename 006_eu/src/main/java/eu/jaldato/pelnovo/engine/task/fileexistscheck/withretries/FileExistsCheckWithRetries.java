/*
 * Retries a basic existence check for a backup file until it passes or the attempt limit is
 * reached. A Failsafe retry policy reruns the check on any Throwable, waiting a fixed delay
 * between attempts and logging each failure and retry. A fallback wrapped around it turns the
 * final failure into a SyntheticBackupException naming the file path. Production instances build a
 * DefaultFileExistsBasicCheck from the task, file and provider. The test factory accepts any basic
 * check and logger.
 */
package eu.jaldato.pelnovo.engine.task.fileexistscheck.withretries;

import dev.failsafe.Failsafe;
import dev.failsafe.Fallback;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupException;
import eu.jaldato.pelnovo.engine.task.fileexistscheck.FileExistsCheck;
import eu.jaldato.pelnovo.engine.task.fileexistscheck.basiccheck.DefaultFileExistsBasicCheck;
import eu.jaldato.pelnovo.engine.task.fileexistscheck.basiccheck.FileExistsBasicCheck;

import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileExistsCheckWithRetries implements FileExistsCheck {

    /**
     * Defaults give 20 total attempts, the first included, with 3 seconds between them, so a file
     * that never appears costs 19 waits, about 57 seconds, before the fallback fires.
     */
    public static final int DEFAULT_MAX_NUMBER_OF_ATTEMPTS = 20;
    public static final Duration DEFAULT_DELAY = Duration.ofSeconds(3);

    private final Logger logger;
    private final String filePath;
    private final FileExistsBasicCheck basicCheck;
    private final int maxNumberOfAttempts;
    private final Duration delay;

    @Override
    public void assertFileExists() {
        // Failsafe applies policies outer to inner in argument order. The fallback therefore wraps
        // the retry policy and sees only the result left once retries are exhausted; an attempt
        // that succeeds returns with no exception.
        Failsafe.with(getFallbackPolicy(), getRetryPolicy()).run(this::assertFileExistsOnce);
    }

    private void assertFileExistsOnce() throws Exception {
        basicCheck.assertFileExists();
    }

    private RetryPolicy<Object> getRetryPolicy() {
        // Handling Throwable makes every failure retryable, errors included. withMaxAttempts
        // counts the first call, so 1 means no retry at all.
        return RetryPolicy.builder()
                .onFailedAttempt(e -> logger.error("Attempt failed", e.getLastException()))
                .onRetry(e -> logger.debug(
                        "Couldn't find backup file {} of previous backup in backup destination. Retrying ({}/{})",
                        filePath, e.getAttemptCount(), maxNumberOfAttempts))
                .onRetriesExceeded(
                        e -> logger.error("Failed to ensure backup file exists in {} attempts", maxNumberOfAttempts))
                .handle(Throwable.class)
                .withDelay(delay)
                .withMaxAttempts(maxNumberOfAttempts)
                .build();
    }

    private Fallback<Object> getFallbackPolicy() {
        // The last exception from the final attempt is kept as the cause of the exception raised
        // to the caller, so the original failure reason is not lost.
        return Fallback.ofException(e ->
                new SyntheticBackupException((Exception) e.getLastException(),
                        String.format("Backup file %s of previous backup is missing in backup destination", filePath)));
    }

    /**
     * Although the parameter is named maxNumberOfRetries, it becomes the total attempt count. For
     * example, 3 with delay 10 means up to three calls 10 ms apart.
     */
    public static FileExistsCheckWithRetries toTest(String filePath, int maxNumberOfRetries, long delayInMilliseconds, FileExistsBasicCheck basicCheck, Logger logger) {
        return new FileExistsCheckWithRetries(logger, filePath, basicCheck, maxNumberOfRetries, Duration.ofMillis(delayInMilliseconds));
    }

    public static FileExistsCheckWithRetries toProd(Task task, BackupFile backupFile, FileSystemBackupProvider backupProvider) {
        Logger logger = LogManager.getLogger(FileExistsCheckWithRetries.class);
        DefaultFileExistsBasicCheck basicCheck = DefaultFileExistsBasicCheck.toProd(backupProvider, task, backupFile);
        return new FileExistsCheckWithRetries(logger, backupFile.getPath(), basicCheck, DEFAULT_MAX_NUMBER_OF_ATTEMPTS, DEFAULT_DELAY);
    }

    /**
     * Same wiring as the default toProd, but with caller-chosen attempt count and delay.
     */
    public static FileExistsCheckWithRetries toProd(Task task, BackupFile backupFile, FileSystemBackupProvider backupProvider, int numberOfAttempts, Duration delay) {
        Logger logger = LogManager.getLogger(FileExistsCheckWithRetries.class);
        DefaultFileExistsBasicCheck basicCheck = DefaultFileExistsBasicCheck.toProd(backupProvider, task, backupFile);
        return new FileExistsCheckWithRetries(logger, backupFile.getPath(), basicCheck, numberOfAttempts, delay);
    }

    private FileExistsCheckWithRetries(Logger logger, String filePath, FileExistsBasicCheck basicCheck, int maxNumberOfAttempts, Duration delay) {
        this.logger = logger;
        this.filePath = filePath;
        this.basicCheck = basicCheck;
        this.maxNumberOfAttempts = maxNumberOfAttempts;
        this.delay = delay;
    }
}
