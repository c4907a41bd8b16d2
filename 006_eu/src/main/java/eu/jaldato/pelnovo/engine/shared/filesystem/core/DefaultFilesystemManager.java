/*
 * Checks file existence through NIO and blocks the calling thread until every file in a set
 * exists. It polls at a fixed interval and fails on timeout or interruption. The single-file and
 * list overloads delegate to the full waitForFiles with the default 5 s polling and 20 min
 * timeout.
 */
package eu.jaldato.pelnovo.engine.shared.filesystem.core;

import eu.jaldato.pelnovo.engine.exception.WaitInterruptedException;
import eu.jaldato.pelnovo.engine.exception.WaitTimeoutException;
import eu.jaldato.pelnovo.engine.shared.filesystem.usecase.FilesystemManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Default implementation of {@link FilesystemManager} for aggregating filesystem operations
 */
public class DefaultFilesystemManager implements FilesystemManager {

    /**
     * 20 minutes, which is 1,200,000 ms.
     */
    private static final Long WAIT_FOR_FILES_TIMEOUT = TimeUnit.MINUTES.toMillis(20);
    private static final Long WAIT_FOR_FILES_POLLING = TimeUnit.SECONDS.toMillis(5);

    @Override
    public boolean exists(File file) {
        return Files.exists(file.toPath());
    }

    @Override
    public void waitForFile(String filePath) {
        waitForFiles(List.of(new File(filePath)), WAIT_FOR_FILES_POLLING, WAIT_FOR_FILES_TIMEOUT);
    }

    @Override
    public void waitForFile(File targetFile) {
        waitForFiles(List.of(targetFile), WAIT_FOR_FILES_POLLING, WAIT_FOR_FILES_TIMEOUT);
    }

    @Override
    public void waitForFiles(List<File> targetFile) {
        waitForFiles(targetFile, WAIT_FOR_FILES_POLLING, WAIT_FOR_FILES_TIMEOUT);
    }

    @Override
    public void waitForFiles(List<File> targetFiles, Long polling, Long timeout) {
        long startTime = System.currentTimeMillis();
        // A mutable copy, so immutable inputs such as List.of work and the caller's list is never
        // changed; an empty list returns at once.
        ArrayList<File> remainingFiles = new ArrayList<>(targetFiles);

        while (!remainingFiles.isEmpty()) {
            // A file found once is dropped and not checked again, even if it disappears later.
            remainingFiles.removeIf(this::exists);

            if (remainingFiles.isEmpty()) {
                return; // All files have appeared
            }

            // Timeout
            if (System.currentTimeMillis() - startTime > timeout) {
                throw new WaitTimeoutException("Timeout: Not all files appeared within 10 minutes: " +
                        remainingFiles.stream().map(File::getAbsolutePath).collect(Collectors.joining(", ")));
            }

            try {
                Thread.sleep(polling);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt(); // Restore interrupted status
                throw new WaitInterruptedException("Thread was interrupted while waiting for files", e);
            }
        }
    }
}
