/*
 * Runs one scoped inventory synchronization as a task. It starts the context's first task and gets
 * a DataFetcher for the hypervisor manager type. It then walks the scope's step list from
 * StrategyFetcher, fetching each step's data and sending it through the Synchronizer with a
 * progress value. An INITIALIZE message is sent before the steps and a DONE message after them.
 * The shared InventoryContext rides along in every message and is changed during the run to hold
 * the current project external id. Any failure marks every task of the context FAILED and is
 * rethrown as DataFetchException.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.DataFetcher;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.InventoryStrategy;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StrategyFetcher;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.synchronizer.Synchronizer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.TaskStarter;
import eu.jaldato.pelnovo.engine.task.state.infrastructure.TaskValidator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class CoreInventoryProcessor implements InventoryProcess {

    private final static Logger log = LogManager.getLogger(CoreInventoryProcessor.class);
    private final DataFetcherFactory dataFetcherProvider;
    private final Synchronizer synchronizer;
    private final TaskValidator taskValidator;
    /**
     * Shared with the fetcher and with every message sent. run() writes the current project
     * external id into it, so its state changes during a run.
     */
    private final InventoryContext command;

    @Override
    public void run() {
        Task task = null;
        try {
            // Only the first task id is looked up and started. With an empty task list, get(0)
            // throws; the catch then reports FAILED for no task but still throws
            // DataFetchException.
            task = Registry.repo().task().get(command.getTasks().get(0));
            TaskStarter.startTask(task);
            log.info("Start {} synchronization for ids : {}", command.getScope().toString(),
                    command.getExternalIds());
            // The fetcher is chosen before any message is sent. An unsupported hypervisor manager
            // type therefore fails the task without an INITIALIZE message going out.
            DataFetcher fetcher = dataFetcherProvider.get(command, task);
            // Must come before initializeTask so that the INITIALIZE message already carries the
            // project id for scopes other than VIRTUAL_MACHINE. VIRTUAL_MACHINE gets its project
            // id later, from the PREPARE step.
            setProjectExternalId();
            initializeTask();
            processTask(fetcher);
            finishTask();
        } catch (Exception e) {
            // The interrupt flag is restored because it is cleared when InterruptedException is
            // thrown; code further up can still see that the thread was interrupted.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ErrorLogger.printStackTrace(e);
            // For example, an IllegalArgumentException with message "Invalid step: X" gives
            // "Failed to fetch inventory. IllegalArgumentException -> Invalid step: X". A null
            // message appears as "null".
            String message = "Failed to fetch inventory. " + e.getClass().getSimpleName() + " -> " + e.getMessage();
            // Every task id in the context gets the FAILED status, not just the first one that was
            // started.
            command.getTasks().forEach(
                    taskId -> taskValidator.sendStatus(taskId, TaskState.FAILED, message,
                            command.getTaskType()));
            // The original exception is not attached as the cause; its stack trace has already
            // been logged by ErrorLogger above.
            throw new DataFetchException(message);
        }
    }

    private void setProjectExternalId() {
        // For example, a non-VM scope with external ids ["p1","p2"] sets "p1" as the current
        // project. An empty id list throws here and fails the run.
        if (command.getScope() != ScopeEnum.VIRTUAL_MACHINE) {
            command.setCurrentProjectExternalId(command.getExternalIds().get(0));
        }
    }

    /**
     * Runs the strategy's steps in list order. Each step is cancel-checked, fetched, stamped with
     * progress and the shared context, and then sent, except PREPARE, which is never sent.
     */
    private void processTask(DataFetcher dataFetcher) throws InterruptedException {

        InventoryStrategy strategy = StrategyFetcher.get(command.getScope());
        int totalSteps = strategy.getSteps().size();
        int progress = 0;

        for (StepType step : strategy.getSteps()) {
            // Every task id is passed to the validator before each step. A check that fails by
            // throwing therefore stops the run before that step's data is fetched.
            command.getTasks().forEach(this::checkIsCancelled);
            // Incremented before the step runs, so the progress sent with a step already counts
            // that step as complete.
            progress++;
            Inventory inventory = getInventoryDataForStep(step, dataFetcher);
            int currentProgress = calculateProgress(progress, totalSteps);
            Inventory updatedInventory = updateInventory(inventory, currentProgress);
            // PREPARE's data only serves to set the project id for VIRTUAL_MACHINE scope, which
            // later steps then carry in the context.
            if (step.equals(StepType.PREPARE)) {
                setProjectIdForVmScope(updatedInventory);
                continue;
            }
            synchronizer.sendInventory(updatedInventory);
        }
    }

    private void setProjectIdForVmScope(Inventory updatedInventory) {
        if(command.getScope() == ScopeEnum.VIRTUAL_MACHINE) {
            command.setCurrentProjectExternalId(updatedInventory.getCommand().getCurrentProjectExternalId());
        }
    }

    private void initializeTask() throws InterruptedException {
        // Progress 0 and isDone false mark the start of the run.
        synchronizer.sendInventory(Inventory.builder().isDone(false).command(command).stepType(StepType.INITIALIZE).progress(0).build());
    }

    private int calculateProgress(int completedSteps, int totalSteps) {
        // EXPORT_SCOPE never reports progress: it stays at 0 for every step and for the DONE
        // message.
        if (command.getScope().equals(ScopeEnum.EXPORT_SCOPE)) {
            return 0;
        }
        // With no steps, the division would give NaN or infinity in double arithmetic, so the
        // zero-step case is pinned to 100.
        if (totalSteps == 0) return 100;
        double progressPercentage = ((double) completedSteps / totalSteps) * 100.0;
        // The cast truncates toward zero. With three steps, 1 of 3 is 33.33 and reports 33, 2 of 3
        // is 66.67 and reports 66, and 3 of 3 reports 100.
        return (int) progressPercentage;
    }

    private void checkIsCancelled(String taskInternalId) {
        taskValidator.isValid(taskInternalId);
    }

    private Inventory updateInventory(Inventory inventory, int progress) {
        // Builds a new inventory from the fetched one and overrides its progress and command with
        // this run's values, so any command the fetcher set is replaced.
        return inventory.toBuilder().progress(progress).command(command).build();
    }

    /**
     * Reached only after every step has been sent without an exception. It sends isDone true with
     * progress 100, or 0 for EXPORT_SCOPE.
     */
    private void finishTask() throws InterruptedException {
        int progress = getProgressForFinish();
        synchronizer.sendInventory(Inventory.builder()
                .isDone(true)
                .command(command)
                .stepType(StepType.DONE)
                .progress(progress)
                .build());
    }

    private int getProgressForFinish() {
        if (command.getScope().equals(ScopeEnum.EXPORT_SCOPE)) {
            return 0;
        }
        return 100;
    }

    /**
     * Maps each step type to its fetcher call. HYPERVISOR_VERSION fetches nothing and yields an
     * inventory holding only its step type, which is still stamped and sent.
     */
    private Inventory getInventoryDataForStep(StepType step, DataFetcher dataFetcher) {
        Inventory inventory;
        switch (step) {
            case PREPARE:
                inventory = dataFetcher.prepare();
                break;
            case VMS:
                inventory = dataFetcher.getVms();
                break;
            case HV_CLUSTERS:
                inventory = dataFetcher.getHypervisorClusters();
                break;
            case HYPERVISORS:
                inventory = dataFetcher.getHypervisors();
                break;
            case PROJECTS:
                inventory = dataFetcher.getProjects();
                break;
            case DOMAINS:
                inventory = dataFetcher.getDomains();
                break;
            case FLAVORS:
                inventory = dataFetcher.getFlavors();
                break;
            case KEYPAIRS:
                inventory = dataFetcher.getKeyPairs();
                break;
            case NETWORKS:
                inventory = dataFetcher.getNetworks();
                break;
            case NICS:
                inventory = dataFetcher.getNics();
                break;
            case VM_DISKS:
                inventory = dataFetcher.getVmDisks();
                break;
            case HYPERVISOR_VERSION:
                inventory = Inventory.builder().stepType(StepType.HYPERVISOR_VERSION).build();
                break;
            case HV_STORAGES:
                inventory = dataFetcher.getHvStorages();
                break;
            case SECURITY_GROUPS:
                inventory = dataFetcher.getSecurityGroup();
                break;
            default:
                // A step type without a case here throws, and run() turns that into a FAILED
                // status for every task.
                throw new IllegalArgumentException("Invalid step: " + step);
        }
        return inventory;
    }

    public static CoreInventoryProcessor of(DataFetcherFactory dataFetcherProvider,
                                            Synchronizer synchronizer, InventoryContext command, TaskValidator taskValidator) {
        return builder()
                .dataFetcherProvider(dataFetcherProvider)
                .command(command)
                .synchronizer(synchronizer)
                .taskValidator(taskValidator)
                .build();
    }

    public static CoreInventoryProcessorBuilder builder() {
        return new CoreInventoryProcessorBuilder();
    }

    private CoreInventoryProcessor(DataFetcherFactory dataFetcherProvider, Synchronizer synchronizer, TaskValidator taskValidator, InventoryContext command) {
        this.dataFetcherProvider = dataFetcherProvider;
        this.synchronizer = synchronizer;
        this.taskValidator = taskValidator;
        this.command = command;
    }

    /**
     * build() passes the fields straight to the private constructor without any checks, so any
     * field that is not set stays null.
     */
    public static class CoreInventoryProcessorBuilder {
        private DataFetcherFactory dataFetcherProvider;
        private Synchronizer synchronizer;
        private TaskValidator taskValidator;
        private InventoryContext command;

        CoreInventoryProcessorBuilder() {
        }

        public CoreInventoryProcessor.CoreInventoryProcessorBuilder dataFetcherProvider(DataFetcherFactory dataFetcherProvider) {
            this.dataFetcherProvider = dataFetcherProvider;
            return this;
        }

        public CoreInventoryProcessor.CoreInventoryProcessorBuilder synchronizer(Synchronizer synchronizer) {
            this.synchronizer = synchronizer;
            return this;
        }

        public CoreInventoryProcessor.CoreInventoryProcessorBuilder taskValidator(TaskValidator taskValidator) {
            this.taskValidator = taskValidator;
            return this;
        }

        public CoreInventoryProcessor.CoreInventoryProcessorBuilder command(InventoryContext command) {
            this.command = command;
            return this;
        }

        public CoreInventoryProcessor build() {
            return new CoreInventoryProcessor(this.dataFetcherProvider, this.synchronizer, this.taskValidator, this.command);
        }

        public String toString() {
            return "CoreInventoryProcessor.CoreInventoryProcessorBuilder(dataFetcherProvider=" + this.dataFetcherProvider + ", synchronizer=" + this.synchronizer + ", taskValidator=" + this.taskValidator + ", command=" + this.command + ")";
        }
    }
}
