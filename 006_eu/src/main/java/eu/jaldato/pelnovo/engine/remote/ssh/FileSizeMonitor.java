/*
 * Polls a local file's length every ten seconds and feeds the growth since the previous poll to an
 * SshProgressMonitor. It stops when the length reaches expectedSize, when the thread is
 * interrupted, or when count returns false. The task guid is pushed onto the thread context first
 * so that log lines from this thread carry it.
 */
package eu.jaldato.pelnovo.engine.remote.ssh;

import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshProgressMonitor;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileSizeMonitor implements Runnable {

    private static final Logger logger = LogManager.getLogger();

    private final long expectedSize;

    private final SshProgressMonitor progressMonitor;
    private final File file;
    private final String taskGuid;

    @Override
    public void run() {
        ThreadContextUtil.push(ThreadContextKey.TASK, taskGuid);

        long prevFileSize = 0;
        long currentFileSize = 0;

        try {
            while (!Thread.currentThread().isInterrupted() && currentFileSize < expectedSize) {
                TimeUnit.SECONDS.sleep(10);

                currentFileSize = file.length();
                // File.length returns 0 for a missing file, so this difference can be zero or even
                // negative if the file disappears or shrinks.
                long sizeDiff = currentFileSize - prevFileSize;
                if (!progressMonitor.count(sizeDiff)) {
                    break;
                }
                prevFileSize = currentFileSize;
            }
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to whoever runs this
            // Runnable.
            Thread.currentThread().interrupt();
            logger.warn("Progress monitor was interrupted: " + e.getMessage());
        }
    }

    /**
     * Lombok generates a builder over these four arguments, and the constructor stays
     * package-private.
     */
    @Builder
    FileSizeMonitor(long expectedSize, SshProgressMonitor progressMonitor, File file, String taskGuid) {
        this.expectedSize = expectedSize;
        this.progressMonitor = progressMonitor;
        this.file = file;
        this.taskGuid = taskGuid;
    }

}
