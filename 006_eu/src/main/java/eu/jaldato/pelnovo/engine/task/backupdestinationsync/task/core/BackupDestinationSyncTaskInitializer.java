/*
 * Puts the task's GUID into the thread context under the TASK key when initialize is called; the
 * constructor only keeps the task.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import static eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey.TASK;

class BackupDestinationSyncTaskInitializer {
    private final Task task;

    BackupDestinationSyncTaskInitializer(Task task) {
        this.task = task;
    }

    void initialize() {
        ThreadContextUtil.push(TASK, task.getGuid());
    }
}
