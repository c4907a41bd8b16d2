/*
 * Every second, this timer moves backup objects marked READY_FOR_STORE to storage, up to 200 at a
 * time, and closes out tasks. For each task the task DAO returns, the steps are as follows. A
 * TRANSFER_COMPLETED task whose object metadata is empty becomes COMPLETED. A FAILED task that is
 * still in progress and has no object ready for or in storing is finished. Otherwise a batch is
 * sent when the shared 30-second window has run out, when the task is TRANSFER_COMPLETED or
 * FAILED, or when more than 200 objects are waiting. Before the StoreFilesCommand goes out over
 * the websocket, each object in the batch is switched to STORING. A run that would overlap the
 * previous one is skipped.
 */
package eu.jaldato.cloudserver.timer;

import eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.cloudserver.dao.task.TaskDAO;
import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;
import eu.jaldato.cloudserver.dto.TaskStateDTO;
import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.enums.ObjectState;
import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.exception.ApiException;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.cloudserver.websocket.commands.storefiles.StoreFilesCommand;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.Instant;
import java.util.List;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class ObjectStoreTimer {

    /**
     * Caps each command at 200 objects and is also the backlog threshold. A count of exactly 200
     * does not force a send; a count of 201 does.
     */
    private static final int STORE_BATCH_SIZE = 200;

    private TaskDAO taskDAO;
    private TaskService taskService;
    private ObjectMetadataDAO omDAO;
    private Mapper mapper;
    /**
     * One value for all tasks. Any task's non-empty send resets it, which restarts the window for
     * every other task too.
     */
    private Instant lastSentTime;

    @Inject
    public ObjectStoreTimer(final TaskDAO taskDAO, final TaskService taskService, final ObjectMetadataDAO omDAO, final Mapper mapper) {
        // Starts at construction, so the first window runs out 30 seconds after the bean is
        // created.
        lastSentTime = Instant.now();
        this.taskDAO = taskDAO;
        this.taskService = taskService;
        this.omDAO = omDAO;
        this.mapper = mapper;
    }

    @Scheduled(identity = "ObjectStoreTimer", every="1s", delayed = "1s", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() {
        List<Task> tasks = taskDAO.fetchAllRunningAndTransferCompletedBackupTasks();
        // Evaluated once, before the loop. A send for one task in this run therefore does not
        // close the window for later tasks in the same run. Example: last send at 10:00:00, run at
        // 10:00:31, so 10:00:30 has passed and the window has expired.
        final boolean windowExpired = Instant.now().isAfter(lastSentTime.plusSeconds(30));
        tasks.forEach(t -> {
            // The return only leaves the lambda, so the loop moves on to the next task.
            if(t.getState().getType() == TaskStateType.TRANSFER_COMPLETED && omDAO.isEmpty(t.getGuid())) {
                taskService.updateTaskState(t.getGuid(), TaskStateDTO.builder().type(TaskStateType.COMPLETED).build());
                return;
            } else if(t.getState().getType() == TaskStateType.FAILED && t.isInProgress() && (!omDAO.areObjectsReadyForStoreOrInStoreProcess(t.getGuid()))) {
                // Could be also covered by AgentLifeTimer if Agent disconnects.
                taskService.finishTask(t, false); // Just finish abruptly.
                return;
            }
            // Example: a RUNNING task with 150 ready objects and an open window sends nothing.
            // With 250 ready, 200 are sent now and the remaining 50 on a later run.
            if (windowExpired ||
                    t.getState().getType() == TaskStateType.TRANSFER_COMPLETED || // backup transfer is completed so we need to prevent leaving last objects in READY_FOR_STORE state
                    t.getState().getType() == TaskStateType.FAILED || // Also forces execution in FAILED state
                    omDAO.countReadyForStoreObjects(t.getGuid()) > STORE_BATCH_SIZE) {
                // Reset only when something is sent, so an empty fetch leaves the window open.
                List<ObjectMetadataDTO> ready = omDAO.fetchReadyForStoreObjects(t.getGuid(), STORE_BATCH_SIZE);
                // An empty batch skips the state change and the command for this task.
                if (ready.isEmpty()) {
                    return;
                }
                lastSentTime = Instant.now();
                // The objects are identified to the DAO by their povGuid values.
                List<String> objectGuidList = ready.stream().map(ObjectMetadataDTO::getPovGuid).collect(Collectors.toList());
                // If any object in the batch is no longer READY_FOR_STORE, the ApiException is
                // raised before the command is sent. It escapes action and ends this run, so later
                // tasks in the list are not processed.
                omDAO.update(t.getGuid(), objectGuidList, om -> {
                    if (om.getObjectMetadataState().getState() != ObjectState.READY_FOR_STORE) {
                        throw new ApiException(ErrorCode.INVALID_OBJECT_STATE, "Object in inappropriate state: " + om.getObjectMetadataState().getState());
                    }
                    om.getObjectMetadataState().setState(ObjectState.STORING);
                });
                // Sent only after the objects are marked STORING, so the next run's fetch does not
                // pick them up again.
                WebsocketServerEndpoint.sendCommand(
                        new StoreFilesCommand(
                                t.getGuid(),
                                t.getSbrTaskGuid(),
                                mapper.toStoreFilesObjectMetadataDTO(ready)
                        )
                );
            }
        });
    }

}
