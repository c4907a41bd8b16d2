/*
 * Declares the package-private operations a task manager relies on: connection and stop state,
 * polling interval, backup destinations, queued tasks and updates to awaiting tasks.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;

import java.time.Duration;
import java.util.List;

interface TaskManagerGateway {

    boolean connected();

    Duration queryIntervalDuration();

    List<BackupDestinationListRecord> backupDestinations();

    List<Task> queuedTasks();

    void update(AwaitingDoneTask task);

    boolean stopping();

    void stop();
}
