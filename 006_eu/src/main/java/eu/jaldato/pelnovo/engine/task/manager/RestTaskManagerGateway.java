/*
 * Implements the task manager gateway on top of the repository registry and the static stop state
 * in Main. Connection state, backup destinations, this node's queued tasks, task state updates and
 * the polling interval all come from the registry held in `repository`. Stop checks and stop
 * completion go to Main.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import eu.jaldato.pelnovo.engine.Main;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.api.repository.request.TaskListRequest;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.NodeUtil;

import io.swagger.client.ApiException;

import java.time.Duration;
import java.util.List;

import lombok.NoArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@NoArgsConstructor
class RestTaskManagerGateway implements TaskManagerGateway {

    private static final Logger log = LogManager.getLogger(RestTaskManagerGateway.class);
    /**
     * Fetched once from the registry when the gateway is constructed, so every call on this
     * gateway uses that same registry.
     */
    private final RepositoryRegistry repository = Registry.repo();

    @Override
    public boolean connected() {
        return repository.session().isApiConnected();
    }

    @Override
    public List<BackupDestinationListRecord> backupDestinations() {
        return repository.node().getBackupDestinations();
    }

    @Override
    public List<Task> queuedTasks() {
        // Any exception while listing is logged and turned into an empty list, so a failed fetch
        // makes a polling round submit nothing instead of aborting it.
        try {
            eu.jaldato.pelnovo.engine.api.repository.TaskRepository taskRepository = repository.task();
            // Asks only for tasks queued for this node's GUID that were not started by websocket.
            TaskListRequest queuedTasksRequest = TaskListRequest.request()
                    .node(NodeUtil.getNodeGuid())
                    .isStartedByWebsocket(false);
            return taskRepository.listQueuedTasksOfNode(queuedTasksRequest);
        } catch (Exception e) {
            log.error("There was a problem with fetching the queued tasks.", e);
            return List.of();
        }
    }

    @Override
    public void update(AwaitingDoneTask task) {
        try {
            // Sends the task's GUID, final state, info text and duration in one update call.
            repository.task().updateState(task.guid(), task.state(), task.info(), task.duration());
        } catch (ApiException e) {
            // The checked ApiException is rethrown unchecked. In TaskManager this ends the current
            // flush loop, and the task is left in the repository to be sent again on a later
            // round.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Duration queryIntervalDuration() {
        // The node status update interval setting is read as milliseconds.
        return Duration.ofMillis(repository.node().getGlobalSettings().getNodeStatusUpdateInterval());
    }

    @Override
    public void stop() {
        Main.finishStop();
    }

    @Override
    public boolean stopping() {
        return Main.isStopping();
    }

}
