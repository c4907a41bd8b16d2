/*
 * Runnable entry point for the backup destination sync task; run takes no arguments and returns
 * nothing.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.usecase;

public interface BackupDestinationSyncTaskUseCase extends Runnable {
    @Override
    void run();
}
