/*
 * Drives task execution on this node each time run() is called. A pass first checks that the node
 * is not stopping and the API is connected, then refreshes the node config and backup providers,
 * then reconciles the server's task lists with TaskCache. Queued server tasks are built through
 * TaskFactory and started on a worker pool. Server tasks marked RUNNING that this node neither
 * runs nor holds are reported as failed. Cached finished tasks are sent to the server until it
 * holds a final state for them. During a node stop the pool is shut down, and the stop completes
 * only when no running or unreported tasks remain.
 */
package eu.jaldato.pelnovo.engine.periodic.task;

import eu.jaldato.pelnovo.engine.Main;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskStatus;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.repository.request.TaskListRequest;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.task.TaskFactory;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.task.exception.TaskNotSynchronizedException;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.NodeUtil;

import io.swagger.client.ApiException;

import java.security.GeneralSecurityException;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaskManager implements Runnable {
    private static final Logger log = LogManager.getLogger(TaskManager.class);
    private static TaskManager instance;

    /**
     * A cached pool gives each started task an idle or new thread, with no fixed limit on how many
     * run at once.
     */
    private final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) Executors.newCachedThreadPool(new NamedThreadFactory("periodic-task-worker"));
    /**
     * Keyed by backup destination GUID. It is rebuilt on each successful refresh and is null until
     * the first one.
     */
    private Map<String, IBackupProvider> backupProviders;
    /**
     * The last fetched config, refetched only when the server reports a newer modification time.
     */
    private NodeConfig nodeConfig;

    public final static String STAGING_EXC_MSG = "Reported staging space size is 0 - please check 'export path' parameter in the node configuration and if staging space is available";
    public final static String RUNNING_TASK_NOT_FOUND_ON_NODE = "Task registered as running on Server is not present on the Agent Node";

    private final RepositoryRegistry repo;

    private TaskManager() {
        this(Registry.repo());
    }

    TaskManager(RepositoryRegistry repo) {
        this.repo = repo;
    }

    @Override
    public synchronized void run() {
        try {
            // isValid may exit the process or advance a node stop, so the pass continues only when
            // it returns true.
            if (!isValid()) return;

            // refresh logs its own errors, so a failed refresh keeps the previous providers and
            // the pass still runs.
            refresh(false);

            synchronizeTasks();
        } catch (Exception e) {
            log.error(ExceptionUtil.getMessageWithStack(e));
        }
    }

    public synchronized void synchronizeTasks() throws ConfigurationException, GeneralSecurityException {
        // The stop check is repeated here because this public method can be called without run().
        if (Main.isStopping()) {
            processNodeStop();
            return;
        }

        var taskRepository = repo.task();

        // Both requests exclude tasks started by websocket; only the running request filters by
        // state.
        var queuedTasksRequest = TaskListRequest.request()
                .node(NodeUtil.getNodeGuid())
                .isStartedByWebsocket(false);

        var runningTasksRequest = TaskListRequest.request()
                .node(NodeUtil.getNodeGuid()).state(TaskState.RUNNING)
                .isStartedByWebsocket(false);

        var serverQueuedTasks = taskRepository.listQueuedTasksOfNode(queuedTasksRequest);
        var serverRunningTasks = taskRepository.getNodeTasks(runningTasksRequest);
        // Done tasks are captured before the queued pass. A task that fails to start below is
        // reported at once by processServerQueuedTask, not again in this pass.
        var nodeDoneTasks = TaskCache.getDoneTasks();

        serverQueuedTasks.forEach(this::processServerQueuedTask);
        serverRunningTasks.forEach(this::processServerRunningTask);
        nodeDoneTasks.forEach(this::processNodeDoneTask);
    }

    private boolean isValid() {
        if (Main.isStopping()) {
            processNodeStop();
            return false;
        }

        // A null map means no refresh has set it yet, and the process then exits with status 0.
        if (backupProviders == null) {
            log.error("Backup provider not initialized - check configuration.");
            System.exit(0);
        }

        if (!repo.session().isApiConnected()) {
            log.info("Node is not connected to API. Waiting...");
            return false;
        }

        return true;
    }

    void processServerQueuedTask(Task task) {
        // Checked for each task, so a stop that begins partway through a pass keeps the remaining
        // queued tasks from starting.
        if (Main.isStopping()) return;

        try {
            // The task is built first. Then the server is told RUNNING and the task is cached, all
            // before its thread starts, so it is already in the running cache when it executes.
            Runnable runnableTask = TaskFactory.create(task, getBackupProvider(task));
            repo.task().updateState(task, TaskState.RUNNING);
            TaskCache.addRunningTask(task.getGuid(), task);
            threadPoolExecutor.execute(runnableTask);
        } catch (Exception e) {
            // On any failure the task leaves the running cache, is stored as FAILED with the error
            // message and is reported at once; if that report fails it stays cached for the next
            // pass.
            TaskCache.removeRunningTask(task.getGuid());
            log.error("Could not start task {}", task.getGuid(), e);
            TaskCache.addDoneTask(task, TaskState.FAILED, ExceptionUtil.getMessage(e));
            processNodeDoneTask(task);
        }
    }

    private void processServerRunningTask(Task runningTask) {
        // Tasks this node is running or still has to report are left alone.
        if (TaskCache.getRunningTask(runningTask.getGuid()) != null || TaskCache.isTaskInDoneCache(runningTask))
            return;

        // A task already reported as done is parked in the done cache, where the next done-task
        // pass drops it without another server call.
        if (runningTask.isSuccessfullyUpdatedAsDone()) {
            TaskCache.addDoneTask(runningTask, runningTask.getState(), runningTask.getStatusInfo());
            TaskCache.removeRunningTask(runningTask.getGuid());
            return;
        }

        log.warn("Task {} in state RUNNING was present on Server but was not found on the Node Agent", runningTask);

        // Otherwise the server's RUNNING task has no counterpart here, so it is marked FAILED with
        // a not-synchronized message; if the update fails it is only logged.
        try {
            runningTask.setState(TaskState.FAILED);
            runningTask.setStatusInfo(ExceptionUtil.getMessage(new TaskNotSynchronizedException(RUNNING_TASK_NOT_FOUND_ON_NODE)));
            repo.task().updateState(runningTask);
        } catch (Exception e2) {
            log.warn("Task {} was not updated as FAILED", runningTask, e2);
        }
    }

    private void processNodeDoneTask(Task task) {
        log.debug("Attempting to synchronize {} task {} on the Server", task.getState(), task);

        try {
            // Tasks flagged as already reported are dropped with no server call.
            if (task.isSuccessfullyUpdatedAsDone()) {
                TaskCache.removeDoneTask(task);
                return;
            }

            TaskState queriedTaskState;
            String queriedTaskStatusInfo;

            // The toggle decides how the server's current state is read: a dedicated status call
            // or the full task.
            if (TaskControllerRouter.createProd().enabled()) {
                TaskStatus queriedTaskStatus = repo.task().getTaskStatus(task.getGuid());

                queriedTaskState = queriedTaskStatus.getTaskState();
                queriedTaskStatusInfo = queriedTaskStatus.getStatusInfo();
            } else {
                Task queriedTask = repo.task().get(task.getGuid());
                queriedTaskState = queriedTask.getState();
                queriedTaskStatusInfo = queriedTask.getStatusInfo();
            }

            // If the server already holds a final state, it is kept and the local result is
            // discarded rather than overwriting it.
            if (queriedTaskState.isDone()) {
                log.debug("Finished task {} was already updated into state {} with message \"{}\". Removing it from cache.",
                        task, queriedTaskState, queriedTaskStatusInfo);

                TaskCache.removeDoneTask(task);
                return;
            }

            // The local final state is sent, and the cache entry is removed only after that
            // succeeds; any exception keeps it for the next pass.
            repo.task().updateState(task);

            TaskCache.removeDoneTask(task);
        } catch (APIErrorException e) {
            // A task the server no longer has cannot be updated, so its entry is dropped instead
            // of failing on every pass.
            if (isNotFoundEntityException(e)) {
                log.debug("Finished task {} was not found on the server. Removing it from cache.", task);
                TaskCache.removeDoneTask(task);
            } else {
                log.debug("Failed to synchronize finished task {}", task, e);
            }
        } catch (Exception e) {
            log.debug("Failed to synchronize finished task {}", task, e);
        }
    }

    private boolean isNotFoundEntityException(APIErrorException e) {
        // Not-found is recognised only by the DB_ENTITY_NOT_FOUND marker in the response body of
        // the wrapped ApiException.
        return e.getException() instanceof ApiException apiException && apiException.getResponseBody() != null
                && apiException.getResponseBody().contains("DB_ENTITY_NOT_FOUND");
    }

    private void processNodeStop() {
        // shutdown() refuses new tasks but lets started ones finish; calling it again on later
        // passes has no further effect.
        threadPoolExecutor.shutdown();

        // Results can only be reported over a connection, so the stop waits for one.
        if (!repo.session().isApiConnected()) {
            log.info("Waiting for API connection before completing node stop");
            return;
        }

        TaskCache.getDoneTasks().forEach(this::processNodeDoneTask);

        // The stop completes only when every worker thread has ended, nothing is cached as
        // running, and every done result has been reported or dropped; otherwise a later pass
        // checks again.
        if (threadPoolExecutor.isTerminated() && !TaskCache.hasRunningTasks() && TaskCache.getDoneTasks().isEmpty()) {
            log.info("No running tasks or pending results left. Stopping node.");
            Main.finishStop();
        } else {
            log.info("Waiting for running tasks and their results before completing node stop");
        }
    }

    /**
     * Must run before the first run(): its refresh sets the backupProviders that isValid requires,
     * and if that refresh fails the first run exits the process.
     */
    public void init() {
        refresh(true);

        try {
            repo.backup().cleanBackupsInProgress(NodeUtil.getNodeGuid());
        } catch (Exception e) {
            log.warn("Could not clear the backups in progress of node", e);
        }

        // Unlike the backup cleanup above, a failure here is not caught and reaches the caller of
        // init().
        repo.protectedEntitySnapshot().cleanSnapshotsInCreatingState();
    }

    private void refresh(boolean nodeInit) {
        try {
            var remoteModificationTimestamps = repo.node().getModificationTimes();

            if (isNodeConfigExpired(remoteModificationTimestamps.getNodeConfigModificationTime())) {
                this.nodeConfig = repo.node().fetchConfig();
            }

            // Providers are rebuilt on every refresh whether or not the config changed; nodeInit
            // tells the factory whether this is the startup call.
            var backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();

            backupProviders = backupProviderFactory.create(new HashSet<>(repo.node().getBackupDestinations()), nodeInit);
        } catch (Exception exception) {
            log.error("Could not fetch node config modification timestamp or backup provider list", exception);
        }
    }

    /**
     * The config counts as expired when none is cached, it has no modification time, or the
     * server's time is strictly later; equal times keep the cached config.
     */
    private boolean isNodeConfigExpired(OffsetDateTime remoteNodeConfigModificationTime) {
        return nodeConfig == null || nodeConfig.getModificationTime() == null
                || remoteNodeConfigModificationTime.isAfter(nodeConfig.getModificationTime());
    }

    private IBackupProvider getBackupProvider(Task t) {
        NameAndGuid bd = t.getBackupDestination();
        // A task with no destination or destination GUID gets a null provider, as does a GUID
        // absent from the map.
        String bdGuid = bd == null ? null : bd.getGuid();

        return bdGuid != null ? backupProviders.get(bdGuid) : null;
    }

    public static synchronized TaskManager getInstance() {
        // Creates the shared instance on the first call; the method is synchronized, so concurrent
        // first calls get the same object.
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }
}
