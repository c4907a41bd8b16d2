/*
 * Holds per-node limits on concurrent task workers and task timeouts, with Lombok generating a
 * getter and setter for every field. Timeouts and the poll interval are in milliseconds. The two
 * lookup methods map a TaskType to its matching limit and return null for any type they do not
 * list.
 */
package eu.jaldato.pelnovo.core.nodeconfig;

import eu.jaldato.pelnovo.core.enums.TaskType;

import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ThreadsSettings {

    private int taskMaxTapeManagerInventorySyncThreads = 1;
    private int taskMaxExportThreads = 3;
    private int taskMaxExportThreadsPerSource = 2;
    private int taskMaxInventorySyncThreads = 1;
    private int taskMaxBackupDestinationSyncThreads = 1;
    private int taskMaxImportThreads = 3;
    private int taskMaxSnapshotThreads = 5;
    private int taskMaxSnapshotThreadsPerSource = 2;
    private int taskMaxStoreThreads = 3;
    private int taskMaxRestoreThreads = 3;
    /**
     * Timeouts are stored in milliseconds, so one hour becomes 3,600,000.
     */
    private long taskInventorySyncTimeout = TimeUnit.HOURS.toMillis(1);
    private long taskTapeManagerInventorySyncTimeout = TimeUnit.HOURS.toMillis(1);
    private long taskBackupDestinationSyncTimeout = TimeUnit.HOURS.toMillis(1);
    /**
     * Five hours gives 18,000,000 ms.
     */
    private long taskExportTimeout = TimeUnit.HOURS.toMillis(5);
    private long taskStoreTimeout = TimeUnit.HOURS.toMillis(5);
    private long taskStagingCleanupTimeout = TimeUnit.HOURS.toMillis(5);
    private long taskRestoreTimeout = TimeUnit.HOURS.toMillis(1);
    private long taskUnmountTimeout = TimeUnit.HOURS.toMillis(1);
    private long taskMountTimeout = TimeUnit.HOURS.toMillis(1);
    private long taskImportTimeout =  TimeUnit.HOURS.toMillis(1);
    private long taskSnapshotTimeout = TimeUnit.HOURS.toMillis(1);
    private long taskOldBackupsRemovalTimeout = TimeUnit.HOURS.toMillis(1);
    private long taskOldSnapshotsRemovalTimeout = TimeUnit.HOURS.toMillis(1);
    private long taskSnapshotReversionTimeout = TimeUnit.HOURS.toMillis(1);
    /**
     * Ten seconds gives 10,000 ms.
     */
    private long taskQueuePollInterval = TimeUnit.SECONDS.toMillis(10);


    /**
     * Returns a boxed Integer so that null can mean no limit for this type. Only six types are
     * mapped; tape-manager inventory sync has a field but no case here, so it falls through to
     * null. A null taskType makes the switch throw NullPointerException.
     */
    public Integer getTaskMaxThreads(TaskType taskType) {
        switch (taskType){
            case EXPORT:
                return getTaskMaxExportThreads();
            case SNAPSHOT:
                return getTaskMaxSnapshotThreads();
            case RESTORE:
                return getTaskMaxRestoreThreads();
            case INVENTORY_SYNC:
                return getTaskMaxInventorySyncThreads();
            case STORE:
                return getTaskMaxStoreThreads();
            case IMPORT:
                return getTaskMaxImportThreads();
        }
        // Reached for any task type not listed above, so callers must handle null.
        return null;
    }

    /**
     * Only EXPORT and SNAPSHOT have a per-source cap; every other type returns null.
     */
    public Integer getTaskMaxThreadsPerSource(TaskType taskType) {
        switch (taskType){
            case EXPORT:
                return getTaskMaxExportThreadsPerSource();
            case SNAPSHOT:
                return getTaskMaxSnapshotThreadsPerSource();
        }
        return null;
    }
}
