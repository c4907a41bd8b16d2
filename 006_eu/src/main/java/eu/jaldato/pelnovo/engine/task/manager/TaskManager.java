/*
 * Polls for this node's queued tasks on a single scheduled thread. Each task is turned into a
 * runnable by TaskFactory, paired with its backup provider where it has a destination, and handed
 * to the task executor while being tracked as running in TaskRepository. Results recorded through
 * addAwaitingForUpdate are pushed back through the gateway at the end of a round and then dropped.
 * initialize starts the schedule; pause and resume gate whole rounds. Once the gateway reports
 * stopping, each round drives shutdown until nothing is running or waiting, then completes the
 * stop and shuts the scheduler down.
 */
package eu.jaldato.pelnovo.engine.task.manager;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.kernel.thread.TaskExecutor;
import eu.jaldato.pelnovo.engine.kernel.thread.TaskThreadPoolExecutor;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.task.TaskFactory;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TaskManager {
    private static final Logger log = LogManager.getLogger(TaskManager.class);

    private final TaskManagerGateway gateway;
    private final TaskRepository repository;
    private final BackupProvidersSource backupProvidersSource;
    private final TaskExecutor taskExecutor;
    private final ScheduledExecutorService mainExecutor;

    /**
     * Guards initialize so that repeated calls schedule polling only once.
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Built eagerly when the class loads, with production collaborators.
     */
    private static final TaskManager INSTANCE = createProd();

    public synchronized static TaskManager instance() {
        return INSTANCE;
    }

    private TaskManager(
            TaskManagerGateway gateway,
            TaskRepository repository,
            BackupProvidersSource backupProvidersSource,
            TaskExecutor taskExecutor,
            ScheduledExecutorService mainExecutor
    ) {
        this.gateway = gateway;
        this.repository = repository;
        this.backupProvidersSource = backupProvidersSource;
        this.taskExecutor = taskExecutor;
        this.mainExecutor = mainExecutor;
    }

    private static TaskManager create(
            TaskManagerGateway taskGateway,
            TaskRepository taskRepository,
            BackupProvidersSource backupProvidersSource,
            TaskExecutor taskExecutor,
            ScheduledExecutorService mainExecutor
    ) {
        // Each missing collaborator fails immediately with a NullPointerException that names it.
        Objects.requireNonNull(taskGateway, "TaskManagerGateway must not be null");
        Objects.requireNonNull(taskRepository, "TaskRepository must not be null");
        Objects.requireNonNull(backupProvidersSource, "BackupProvidersSource must not be null");
        Objects.requireNonNull(taskExecutor, "TaskExecutor must not be null");
        Objects.requireNonNull(mainExecutor, "MainExecutor must not be null");

        return new TaskManager(
                taskGateway,
                taskRepository,
                backupProvidersSource,
                taskExecutor,
                mainExecutor
        );
    }

    private static TaskManager createProd() {
        // The same gateway instance is given to the providers source, so both read from one
        // registry.
        RestTaskManagerGateway gateway = new RestTaskManagerGateway();

        return create(
                gateway,
                new TaskRepository(),
                new IOBackupProvidersSource(gateway),
                TaskThreadPoolExecutor.create(),
                Executors.newScheduledThreadPool(1, new NamedThreadFactory("task-manager-scheduler"))
        );
    }

    /**
     * Package-private entry point for supplying other collaborators; it still goes through the
     * null checks in create.
     */
    static TaskManager createTest(TaskManagerGateway gateway, TaskRepository repository, BackupProvidersSource providersSource, TaskExecutor taskExecutor, ScheduledExecutorService mainExecutor) {
        return create(
                gateway,
                repository,
                providersSource,
                taskExecutor,
                mainExecutor
        );
    }

    public synchronized void initialize() {
        if (initialized.get()) {
            return;
        }

        // Providers are initialized before scheduling because the first round runs with zero delay
        // and may need them at once.
        backupProvidersSource.initialize();

        // The interval is read once here, so later changes to the setting do not reschedule
        // polling. With scheduleAtFixedRate, an exception escaping run would suppress all later
        // executions; this is why run catches everything.
        mainExecutor.scheduleAtFixedRate(
                this::run,
                0,
                gateway.queryIntervalDuration().toMillis(),
                TimeUnit.MILLISECONDS
        );

        initialized.set(true);

    }

    /**
     * Synchronized so that a scheduled round and a synchronize call from another thread never
     * overlap.
     */
    synchronized void run() {
        try {
            // Stopping is checked before pause and connection, so a stop proceeds even while
            // paused; stop handles the disconnected case itself.
            if (gateway.stopping()) {
                stop();
                return;
            }

            if (paused.get()) {
                log.trace("Task Manager is paused: skipping execution");
                return;
            }

            if (!gateway.connected()) {
                log.info("Node is not connected to SBR Server, skipping task query execution");
                return;
            }

            // The provider fetch is wrapped instead of being called here; submitTask triggers it
            // only for a task that has a backup destination.
            LazyValue<BackupProviders> providers = LazyValue.of(backupProvidersSource::fetchCurrent);

            gateway.queuedTasks().forEach(task -> {
                // Checked per task so that a stop request in mid-round leaves the remaining tasks
                // unsubmitted. The return only skips the current lambda call.
                if (gateway.stopping()) {
                    return;
                }
                try {
                    submitTask(task, providers);
                } catch (Exception e) {
                    log.error("Could not start task {}", task.getGuid(), e);
                    // A task that could not be started is reported as FAILED with zero duration,
                    // through the same awaiting-update path that finished tasks use.
                    addAwaitingForUpdate(
                            task.getGuid(),
                            task.getType(),
                            TaskState.FAILED,
                            ExceptionUtil.getMessage(e),
                            Duration.ZERO
                    );
                }
            });

            // Runs after submission, so failures recorded just above are reported in this same
            // round. A task is removed only after its update call returns.
            repository.awaitingDoneTasks().forEach(task -> {
                gateway.update(task);
                repository.removeDone(task);
            });

        } catch (Exception e) {
            // Catching here keeps the fixed-rate schedule alive after any failure in a round.
            log.error(ExceptionUtil.getMessageWithStack(e));
        }
    }

    public void synchronize() {
        // Runs a round on the caller's thread, serialized with scheduled rounds by the instance
        // lock.
        run();
    }

    public void addAwaitingForUpdate(String guid, TaskType type, TaskState state, String statusInfo, Duration duration) {
        // Adding a result also drops any running entry with the same GUID, in TaskRepository.add.
        repository.add(AwaitingDoneTask.of(guid, type, state, statusInfo, duration));
    }

    void addRunningTask(Task task) {
        repository.add(RunningTask.of(task.getGuid(), task.getType(), task.getBackupDestination(), task));
    }

    public void removeRunning(String guid) {
        repository.remove(guid);
    }

    public BackupDestinationTasks listRunningFor(String backupDestinationGuid) {
        Objects.requireNonNull(backupDestinationGuid);
        return repository.listFor(backupDestinationGuid);
    }

    private void submitTask(Task task, LazyValue<BackupProviders> providers) {
        // A task without a backup destination is built with a null provider.
        if (task.getBackupDestination() == null) {
            executeTask(task, TaskFactory.create(task, null));
            return;
        }

        Optional<IBackupProvider> backupProvider = providers.get().get(task.getBackupDestination().getGuid());
        if (backupProvider.isEmpty()) {
            log.warn(
                    "No backup provider found for task ({}, {}) with backup provider: {}",
                    task.getGuid(),
                    task.getType(),
                    task.getBackupDestination().getGuid()
            );
            // A task whose destination has no provider is skipped: nothing is recorded for it,
            // neither running nor failed.
            return;
        }
        Runnable runnableTask = TaskFactory.create(task, backupProvider.get());
        executeTask(task, runnableTask);
    }

    private void executeTask(Task task, Runnable runnableTask) {
        // Registered as running before submission so that a task finishing quickly and adding its
        // result finds the running entry to replace. If submission throws, the entry is removed
        // and the exception goes to run, which records the task as FAILED.
        addRunningTask(task);
        try {
            taskExecutor.submit(runnableTask);
        } catch (RuntimeException exception) {
            repository.remove(task.getGuid());
            throw exception;
        }
    }

    public Task runningConfiguration(final String taskGuid) {
        RunningTask task = repository.findRunning(taskGuid);
        if (task == null) {
            // Returns null when no running task has this GUID.
            return null;
        }
        return task.configuration();
    }

    /**
     * Read only by run. While set, whole rounds are skipped, including the reporting of finished
     * results.
     */
    private final AtomicBoolean paused = new AtomicBoolean(false);

    public void pause() {
        paused.set(true);
    }

    public void resume() {
        paused.set(false);
    }

    private void stop() {
        // Called on every round once the gateway reports stopping, so shutdown may be requested
        // repeatedly.
        taskExecutor.shutdown();

        // Without a connection, results cannot be reported; the stop is retried on the next round.
        if (!gateway.connected()) {
            log.info("Waiting for API connection before completing node stop");
            return;
        }

        repository.awaitingDoneTasks().forEach(task -> {
            gateway.update(task);
            repository.removeDone(task);
        });

        // All three must hold; for example, one task still executing keeps hasRunningTasks true
        // until its result is added. Otherwise the next round checks again.
        if (taskExecutor.terminated() && !repository.hasRunningTasks() && repository.awaitingDoneTasks().isEmpty()) {
            gateway.stop();
            mainExecutor.shutdown();
        } else {
            log.info("Waiting for running tasks and their results before completing node stop");
        }
    }
}
