/*
 * Marks a backup destination sync as a Runnable; run performs the whole sync.
 */
package eu.jaldato.pelnovo.engine.os.backupdestination.usecase;

public interface OsBackupDestinationSyncTaskUseCase extends Runnable {
    @Override
    void run();
}
