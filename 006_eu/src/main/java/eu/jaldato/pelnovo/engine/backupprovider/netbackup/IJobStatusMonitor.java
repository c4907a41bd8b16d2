/*
 * Callbacks through which a NetBackup job reports its progress stages.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup;

public interface IJobStatusMonitor {
    void onStart();

    void onStartWaitingForCompleteMessage();

    void onSuccessfullyComplete();
}
