package eu.jaldato.osserver.worker;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataState;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesCommand;

import io.quarkus.runtime.Startup;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import lombok.extern.jbosslog.JBossLog;

/**
 * Sends the uploaded objects of running backups to the node in batches (STORE_FILES) and finishes a
 * backup once the agent is done and the node has stored everything. It runs from start on, waking
 * every second or when a store result comes in.
 */
@ApplicationScoped
@JBossLog
public class ObjectStoreWorker extends Thread {

    private static final int STORE_BATCH_SIZE = 200;
    private static final long IDLE_MILLIS = 1000;

    private TaskDAO taskDAO;
    private TaskService taskService;
    private ObjectMetadataDAO objectMetadataDAO;
    private DBObjects dbObjects;
    private WebsocketServerEndpoint websocketServerEndpoint;
    private Mapper mapper;
    private final Semaphore wakeUp = new Semaphore(0);

    @Inject
    public ObjectStoreWorker(TaskDAO taskDAO, TaskService taskService, ObjectMetadataDAO objectMetadataDAO, DBObjects dbObjects,
                             WebsocketServerEndpoint websocketServerEndpoint, Mapper mapper) {
        super("object-store-worker");
        setDaemon(true);
        this.taskDAO = taskDAO;
        this.taskService = taskService;
        this.objectMetadataDAO = objectMetadataDAO;
        this.dbObjects = dbObjects;
        this.websocketServerEndpoint = websocketServerEndpoint;
        this.mapper = mapper;
    }

    public ObjectStoreWorker() {
    }

    @Startup
    public void init() {
        start();
    }

    /**
     * Wakes the worker: the node answered, so objects left the store process.
     */
    public void queueRemove() {
        wakeUp.release();
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                for (Task task : taskDAO.fetchInProgressBackupTasks()) {
                    process(task);
                }
                wakeUp.tryAcquire(IDLE_MILLIS, TimeUnit.MILLISECONDS);
                wakeUp.drainPermits();
            } catch (InterruptedException e) {
                interrupt();
            } catch (Exception e) {
                log.error("Object store worker error", e);
                try {
                    Thread.sleep(IDLE_MILLIS);
                } catch (InterruptedException ie) {
                    interrupt();
                }
            }
        }
    }

    private void process(Task task) {
        TaskStateType state = task.getState().getType();
        if (state != TaskStateType.RUNNING && !objectMetadataDAO.areObjectsReadyForStoreOrInStoreProcess(task)) {
            taskService.finish(task, state == TaskStateType.TRANSFER_COMPLETED ? TaskStateType.COMPLETED : state);
            return;
        }
        List<ObjectMetadataDTO> ready = objectMetadataDAO.fetchReadyForStoreObjects(task, STORE_BATCH_SIZE);
        if (ready.isEmpty()) {
            return;
        }
        List<String> guids = ready.stream().map(ObjectMetadataDTO::getPovGuid).collect(Collectors.toList());
        objectMetadataDAO.update(task, guids, om -> om.getObjectMetadataState().setState(ObjectMetadataState.State.STORING));
        try {
            websocketServerEndpoint.sendCommand(new StoreFilesCommand(task.getGuid(), task.getSbrTaskGuid(), mapper.toStoreFilesObjectMetadataDTO(ready)));
        } catch (RuntimeException e) {
            log.warnv("Task {0}: store command not sent: {1}", task.getGuid(), e.getMessage());
            objectMetadataDAO.update(task, guids, om -> om.getObjectMetadataState().setState(ObjectMetadataState.State.READY_FOR_STORE));
        }
    }
}
