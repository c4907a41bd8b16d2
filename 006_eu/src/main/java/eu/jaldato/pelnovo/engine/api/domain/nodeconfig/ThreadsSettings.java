/*
 * Holds task concurrency limits, per-operation task timeouts and a queue poll interval as plain
 * values: thread counts are ints, while the timeouts and the interval are longs. No field has an
 * initializer, so a new instance reports 0 for everything until each setter is called. Setters
 * store values without range checks, and nothing here relates one field to another.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class ThreadsSettings {

    /**
     * Total thread caps per task kind; each is 0 until set, and negative values are stored as
     * given.
     */
    private int taskMaxInventorySyncThreads;
    private int taskMaxImportThreads;
    private int taskMaxExportThreads;
    /**
     * Per-source cap kept apart from the total export cap; nothing in this class ties the two, so
     * a per-source value above taskMaxExportThreads is accepted.
     */
    private int taskMaxExportThreadsPerSource;
    private int taskMaxSnapshotThreads;
    /**
     * Same split as for export: the per-source snapshot cap is independent of
     * taskMaxSnapshotThreads.
     */
    private int taskMaxSnapshotThreadsPerSource;
    private int taskMaxStoreThreads;
    private int taskMaxRestoreThreads;

    /**
     * Timeouts per task kind; this class fixes no unit for them, unlike the TimeUnit-based
     * millisecond defaults in ProxmoxSettings and RhvSettings, so the unit rests with whoever sets
     * and reads them.
     */
    private long taskInventorySyncTimeout;
    private long taskExportTimeout;
    private long taskStoreTimeout;
    private long taskRestoreTimeout;
    private long taskUnmountTimeout;
    private long taskMountTimeout;
    private long taskImportTimeout;
    /**
     * Removal timeouts for old backups and old snapshots are separate fields from the snapshot and
     * reversion timeouts, so each can be tuned on its own.
     */
    private long taskOldBackupsRemovalTimeout;
    private long taskSnapshotTimeout;
    private long taskSnapshotReversionTimeout;
    private long taskOldSnapshotsRemovalTimeout;

    /**
     * A long like the timeouts, and likewise 0 until set.
     */
    private long taskQueuePollInterval;

    /**
     * Getters return the stored primitives directly; reading one before its setter has run gives
     * 0.
     */
    public int getTaskMaxInventorySyncThreads() {
        return taskMaxInventorySyncThreads;
    }

    public int getTaskMaxImportThreads() {
        return taskMaxImportThreads;
    }

    public int getTaskMaxExportThreads() {
        return taskMaxExportThreads;
    }

    public int getTaskMaxExportThreadsPerSource() {
        return taskMaxExportThreadsPerSource;
    }

    public int getTaskMaxSnapshotThreads() {
        return taskMaxSnapshotThreads;
    }

    public int getTaskMaxSnapshotThreadsPerSource() {
        return taskMaxSnapshotThreadsPerSource;
    }

    public int getTaskMaxStoreThreads() {
        return taskMaxStoreThreads;
    }

    public int getTaskMaxRestoreThreads() {
        return taskMaxRestoreThreads;
    }

    public long getTaskInventorySyncTimeout() {
        return taskInventorySyncTimeout;
    }

    public long getTaskExportTimeout() {
        return taskExportTimeout;
    }

    public long getTaskStoreTimeout() {
        return taskStoreTimeout;
    }

    public long getTaskRestoreTimeout() {
        return taskRestoreTimeout;
    }

    public long getTaskUnmountTimeout() {
        return taskUnmountTimeout;
    }

    public long getTaskMountTimeout() {
        return taskMountTimeout;
    }

    public long getTaskImportTimeout() {
        return taskImportTimeout;
    }

    public long getTaskOldBackupsRemovalTimeout() {
        return taskOldBackupsRemovalTimeout;
    }

    public long getTaskSnapshotTimeout() {
        return taskSnapshotTimeout;
    }

    public long getTaskSnapshotReversionTimeout() {
        return taskSnapshotReversionTimeout;
    }

    public long getTaskOldSnapshotsRemovalTimeout() {
        return taskOldSnapshotsRemovalTimeout;
    }

    public long getTaskQueuePollInterval() {
        return taskQueuePollInterval;
    }

    /**
     * Setters assign without validation or side effects, so the order in which they are called
     * does not change the result.
     */
    public void setTaskMaxInventorySyncThreads(int taskMaxInventorySyncThreads) {
        this.taskMaxInventorySyncThreads = taskMaxInventorySyncThreads;
    }

    public void setTaskMaxImportThreads(int taskMaxImportThreads) {
        this.taskMaxImportThreads = taskMaxImportThreads;
    }

    public void setTaskMaxExportThreads(int taskMaxExportThreads) {
        this.taskMaxExportThreads = taskMaxExportThreads;
    }

    /**
     * Stored independently of setTaskMaxExportThreads; changing one leaves the other as it was.
     */
    public void setTaskMaxExportThreadsPerSource(int taskMaxExportThreadsPerSource) {
        this.taskMaxExportThreadsPerSource = taskMaxExportThreadsPerSource;
    }

    public void setTaskMaxSnapshotThreads(int taskMaxSnapshotThreads) {
        this.taskMaxSnapshotThreads = taskMaxSnapshotThreads;
    }

    public void setTaskMaxSnapshotThreadsPerSource(int taskMaxSnapshotThreadsPerSource) {
        this.taskMaxSnapshotThreadsPerSource = taskMaxSnapshotThreadsPerSource;
    }

    public void setTaskMaxStoreThreads(int taskMaxStoreThreads) {
        this.taskMaxStoreThreads = taskMaxStoreThreads;
    }

    public void setTaskMaxRestoreThreads(int taskMaxRestoreThreads) {
        this.taskMaxRestoreThreads = taskMaxRestoreThreads;
    }

    public void setTaskInventorySyncTimeout(long taskInventorySyncTimeout) {
        this.taskInventorySyncTimeout = taskInventorySyncTimeout;
    }

    public void setTaskExportTimeout(long taskExportTimeout) {
        this.taskExportTimeout = taskExportTimeout;
    }

    public void setTaskStoreTimeout(long taskStoreTimeout) {
        this.taskStoreTimeout = taskStoreTimeout;
    }

    public void setTaskRestoreTimeout(long taskRestoreTimeout) {
        this.taskRestoreTimeout = taskRestoreTimeout;
    }

    public void setTaskUnmountTimeout(long taskUnmountTimeout) {
        this.taskUnmountTimeout = taskUnmountTimeout;
    }

    public void setTaskMountTimeout(long taskMountTimeout) {
        this.taskMountTimeout = taskMountTimeout;
    }

    public void setTaskImportTimeout(long taskImportTimeout) {
        this.taskImportTimeout = taskImportTimeout;
    }

    public void setTaskOldBackupsRemovalTimeout(long taskOldBackupsRemovalTimeout) {
        this.taskOldBackupsRemovalTimeout = taskOldBackupsRemovalTimeout;
    }

    public void setTaskSnapshotTimeout(long taskSnapshotTimeout) {
        this.taskSnapshotTimeout = taskSnapshotTimeout;
    }

    public void setTaskSnapshotReversionTimeout(long taskSnapshotReversionTimeout) {
        this.taskSnapshotReversionTimeout = taskSnapshotReversionTimeout;
    }

    public void setTaskOldSnapshotsRemovalTimeout(long taskOldSnapshotsRemovalTimeout) {
        this.taskOldSnapshotsRemovalTimeout = taskOldSnapshotsRemovalTimeout;
    }

    /**
     * Like every other setter here it takes any long, including zero or negative.
     */
    public void setTaskQueuePollInterval(long taskQueuePollInterval) {
        this.taskQueuePollInterval = taskQueuePollInterval;
    }

}
