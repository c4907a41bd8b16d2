/*
 * Turns NetBackup job events for a sequence of files into whole-task progress and stores it on the
 * task through the registry. Each file's share of the total size advances in stages: 5% of the
 * share at start, 95% while waiting, and all of it on completion. Progress only ever moves up.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class NetBackupJobStatusMonitor implements IJobStatusMonitor {
    private final Logger logger = LogManager.getLogger();

    private static final float START_PERCENT = 0.05f;
    private static final float END_PERCENT = 1f - START_PERCENT;

    private final Task task;
    private int lastProgress = 0;

    private long totalSize;
    private long transferredBytes = 0;

    private BackupFile currentFile;

    /** Usually for Restore task */
    NetBackupJobStatusMonitor(long totalSize, Task task) {
        this.task = task;
        this.totalSize = totalSize;
    }

    /** Usually for (Full | Incremental) backup task */
    NetBackupJobStatusMonitor(List<BackupFile> files, Task task) {
        this.task = task;
        this.totalSize = BackupProviderUtil.computeTotalBackupFilesSize(files);
    }

    /**
     * Must be called before each file's callbacks; otherwise they fail on a null currentFile.
     */
    void setCurrentFile(BackupFile file) {
        this.currentFile = file;
    }

    @Override
    public void onStart() {
        // Example: with a total of 1000, 200 already done and a current file of 400, start gives
        // (0.2 + 0.4 × 0.05) × 100 = 22%, waiting gives 58% and completion gives 60%.
        float percent = ((float)(transferredBytes / (double)totalSize) + (float)(currentFile.getSize() / (double)totalSize) * START_PERCENT) * 100f;
        logger.debug(String.format("(Task %s [%s] %.2f%%): NetBackup job started for file %s.", task.getGuid(), task.getType().getName(), percent, currentFile));
        updateProgressIfNeeded(percent);
    }

    @Override
    public void onStartWaitingForCompleteMessage() {
        float percent = ((float)(transferredBytes / (double)totalSize) + (float)(currentFile.getSize() / (double)totalSize) * END_PERCENT) * 100f;
        logger.debug(String.format("(Task %s [%s] %.2f%%): NetBackup job waiting for complete for file %s.", task.getGuid(), task.getType().getName(), percent, currentFile));
        updateProgressIfNeeded(percent);
    }

    @Override
    public void onSuccessfullyComplete() {
        // Only completion adds the file's size, so a job that never completes leaves the next file
        // starting from the same base.
        transferredBytes += currentFile.getSize();
        float percent = (float)(transferredBytes / (double)totalSize) * 100f;
        logger.debug(String.format("(Task %s [%s] %.2f%%): NetBackup job complete for file %s.", task.getGuid(), task.getType().getName(), percent, currentFile));
        updateProgressIfNeeded(percent);
    }

    private void updateProgressIfNeeded(float percent) {
        // Only rising whole percentages reach the registry; a value that rounds to 22 after 22 is
        // skipped.
        int progress = Math.round(percent);
        if(lastProgress < progress) {
            lastProgress = progress;

            try {
                // A failed update is only logged, and lastProgress has already moved, so that
                // percentage is not retried.
                Registry.repo().task().updateProgress(task, lastProgress);
            } catch (APIErrorException e) {
                LogManager.getLogger().error(e);
            }
        }
    }
}
