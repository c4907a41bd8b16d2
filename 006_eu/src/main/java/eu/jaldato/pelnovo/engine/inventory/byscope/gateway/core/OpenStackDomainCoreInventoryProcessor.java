/*
 * Runs a domain-scoped OpenStack inventory and pushes each step's result to the shared
 * synchronizer. It first starts the task and sends INITIALIZE. It then runs the domain strategy's
 * steps to collect the domain's projects. Each project then gets a project-scoped fetcher and the
 * DOMAIN_PROJECT steps. A final private-entities step and DONE close the run. Every step result is
 * restamped with the command and a progress value before sending, and each task id goes to the
 * validator before each step. Any exception marks all tasks FAILED and ends the run with
 * DataFetchException.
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
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.DomainData;
import eu.jaldato.pelnovo.engine.integration.openstack.inventory.OpenstackScopedDataFetcherAdapter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder(builderClassName = "OpenStackDomainCoreInventoryProcessorBuilder")
public class OpenStackDomainCoreInventoryProcessor implements InventoryProcess {
    private static final Logger log = LogManager.getLogger(OpenStackDomainCoreInventoryProcessor.class);

    private final DataFetcherFactory dataFetcherProvider;

    /**
     * Receives every Inventory this processor produces, in step order; its sendInventory can throw
     * InterruptedException.
     */
    private final Synchronizer synchronizer;

    /**
     * Used both for the per-step check of each task id and for reporting FAILED status.
     */
    private final TaskValidator taskValidator;

    /**
     * Shared with every outgoing Inventory and modified during the run, because the current
     * project id is written into it per project.
     */
    private final InventoryContext command;

    @Override
    public void run() {
        try {
            // Only the first task is loaded and started, but a failure is reported for every task
            // in the command.
            Task task = Registry.repo().task().get(command.getTasks().get(0));
            TaskStarter.startTask(task);

            log.info("Start {} synchronization for ids : {}", command.getScope().toString(), command.getExternalIds());
            OpenstackScopedDataFetcherAdapter fetcher = OpenstackScopedDataFetcherAdapter.of(command, task);

            initializeTask();
            // Domain steps all report progress 0; the percentage only moves during the per-project
            // phase.
            List<ProjectRecord> projectsToSync = processAuthDomainRelatedEntity(fetcher);

            processProjectRelatedEntities(projectsToSync, fetcher, task);
            finishTask();
        } catch (Exception e) {
            Thread.currentThread().interrupt();
            ErrorLogger.printStackTrace(e);
            String message = "Failed to fetch inventory. " + e.getClass().getSimpleName() + " -> " + e.getMessage();
            // Each task id in the command is reported FAILED with the exception's class name and
            // message.
            command.getTasks().forEach(task -> taskValidator.sendStatus(task, TaskState.FAILED, message, command.getTaskType()));
            // The failure is rethrown unchecked, so run() ends exceptionally after the statuses
            // are sent.
            throw new DataFetchException(message);
        }
    }

    private void processProjectRelatedEntities(
            List<ProjectRecord> projectsToSync,
            OpenstackScopedDataFetcherAdapter fetcher,
            Task task) throws InterruptedException, SocketException {
        // Total equals steps per project times the number of projects, plus one for the closing
        // private-entities step. For example, 5 steps and 3 projects give 16.
        int totalSteps = StrategyFetcher.get(ScopeEnum.DOMAIN_PROJECT).getSteps().size()
                * projectsToSync.size() + List.of(StepType.DOMAIN_PROJECTS_PRIVATE_ENTITIES).size();
        int completedSteps = 0;
        // Local MAC addresses are read once and reused for every project's proxy-VM lookup.
        Set<String> localMacAddresses = ProtectedEntityUtil.getLocalMacAddresses();
        for (ProjectRecord project : projectsToSync) {
            OpenstackScopedDataFetcherAdapter dataFetcher = createDomainProjectFetcher(fetcher, project, task);
            // The step counter is threaded through all projects so progress keeps rising across
            // them instead of restarting.
            completedSteps = processProjectSteps(completedSteps, dataFetcher, totalSteps, localMacAddresses, project.name());
        }
        // The last count is taken by the closing step; with 15 steps done, it becomes 16 of 16,
        // which is 100.
        postProcessDomainPrivateEntities(completedSteps, totalSteps);
    }

    private void postProcessDomainPrivateEntities(int completedSteps, int totalSteps) throws InterruptedException {
        completedSteps++;
        // A null fetcher is allowed here only because the DOMAIN_PROJECTS_PRIVATE_ENTITIES case
        // builds its Inventory without touching the fetcher.
        Inventory updatedInventory = processSingleStep(completedSteps, null, totalSteps, StepType.DOMAIN_PROJECTS_PRIVATE_ENTITIES);
        synchronizer.sendInventory(updatedInventory);
    }

    private int processProjectSteps(
            int completedSteps,
            OpenstackScopedDataFetcherAdapter dataFetcher,
            int totalSteps,
            Set<String> localMacAddresses,
            String projectName) throws InterruptedException {
        InventoryStrategy strategy = StrategyFetcher.get(ScopeEnum.DOMAIN_PROJECT);
        for (StepType step : strategy.getSteps()) {
            // The counter is raised before the fetch, so the reported progress already includes
            // the current step. PREPARE is counted even though its result is not sent.
            completedSteps++;
            Inventory updatedInventory = processSingleStep(completedSteps, dataFetcher, totalSteps, step);
            if (step.equals(StepType.PREPARE)) {
                continue;
            }
            if (step.equals(StepType.VMS)) {
                // Proxy-VM detection runs after the VMS step fetched data and before that step's
                // inventory is sent. An ambiguous match therefore stops the run before the VMs are
                // sent.
                updateProxyVmUuid(dataFetcher.getDetailedVms(), localMacAddresses, projectName);
            }
            synchronizer.sendInventory(updatedInventory);
        }
        return completedSteps;
    }

    private Inventory processSingleStep(
            int completedSteps,
            OpenstackScopedDataFetcherAdapter dataFetcher,
            int totalSteps,
            StepType step) {
        // Each task id is passed to the validator before any data is fetched for the step.
        command.getTasks().forEach(this::checkIsCancelled);
        Inventory inventory = getInventoryDataForStep(step, dataFetcher);
        int currentProgress = calculateProgress(completedSteps, totalSteps);
        return updateInventory(inventory, currentProgress);
    }

    /**
     * Exactly one matching VM updates the node's proxy VM uuid, and no match only logs at debug
     * level. Two or more matches throw OpenStackException, which run() turns into a failed task.
     */
    private static void updateProxyVmUuid(
            List<OsVirtualMachine>  servers,
            Set<String> localMacAddresses,
            String projectName) {
        // Collected as a set of external ids, so one VM matching on several MACs still counts
        // once.
        Set<String> possibleVMs = servers.stream()
                .filter(server -> isMacAddressMatch(localMacAddresses, server))
                .map(OsVirtualMachine::getExternalId)
                .collect(Collectors.toSet());
        if (possibleVMs.size() > 1) {
            throw new OpenStackException(String.format("Could not locate VM with Proxy VM (Node) - possible VMs: %s", possibleVMs));
        }
        if (possibleVMs.isEmpty()) {
            log.debug("Proxy VM (Node) isn't located in project {}", projectName);
        } else {
            String newProxyVmUuid = possibleVMs.iterator().next();
            log.info("Proxy VM (Node) detected on VM: {} in project {}", newProxyVmUuid, projectName);
            Registry.repo().node().updateProxyVmUuid(newProxyVmUuid);
        }
    }

    private static boolean isMacAddressMatch(Set<String> localMacAddresses, OsVirtualMachine server) {
        // Only the server's MACs are upper-cased, so a match requires the local set to hold
        // upper-case values.
        return server.getMacAddress().stream()
                .anyMatch(mac -> localMacAddresses.contains(mac.toUpperCase()));
    }

    private OpenstackScopedDataFetcherAdapter createDomainProjectFetcher(
            OpenstackScopedDataFetcherAdapter fetcher,
            ProjectRecord project,
            Task task) {
        // A copy of the command narrowed to this one project and DOMAIN_PROJECT scope; the shared
        // command keeps its own ids and scope.
        InventoryContext projectCommand = command.toBuilder()
                .externalIds(List.of(project.externalId()))
                .scope(ScopeEnum.DOMAIN_PROJECT)
                .build();
        // The shared command also records the project being processed, and every later Inventory
        // carries it through updateInventory.
        command.setCurrentProjectExternalId(project.externalId());
        OpenstackScopedDataFetcherAdapter dataFetcher = OpenstackScopedDataFetcherAdapter.of(
                projectCommand, task);

        // The project fetcher is given the domain fetcher's data with its project list reduced to
        // just this project.
        DomainData domainDataWithTargetProject = fetcher.getDomainData()
                .toBuilder().projectDetailedList(Set.of(project)).build();
        dataFetcher.addDomainData(domainDataWithTargetProject);
        return dataFetcher;
    }

    private List<ProjectRecord> processAuthDomainRelatedEntity(DataFetcher dataFetcher) throws InterruptedException {
        // Uses the command's own scope, unlike the per-project phase, which always uses
        // DOMAIN_PROJECT.
        InventoryStrategy strategy = StrategyFetcher.get(command.getScope());
        log.info("Start synchronization domain-related entities steps: {}", strategy.getSteps());
        int progress = 0;
        ArrayList<ProjectRecord> projectsExternalIds = new ArrayList<>();
        for (StepType step : strategy.getSteps()) {
            command.getTasks().forEach(this::checkIsCancelled);
            Inventory inventory = getInventoryDataForStep(step, dataFetcher);
            Inventory updatedInventory = updateInventory(inventory, progress);
            if (step.equals(StepType.PREPARE)) {
                continue;
            }
            if (step.equals(StepType.PROJECTS)) {
                // Projects are read from the raw step result. If the strategy had several PROJECTS
                // steps, their lists would be appended in order.
                List<ProjectRecord> projectExternalIds = inventory.getProjects();
                projectsExternalIds.addAll(projectExternalIds);
                log.debug("Projects external ids: {} are related to the domain: {} and will be synchronized at next steps", projectsExternalIds, command.getAuthenticationDomain().getName());
            }
            synchronizer.sendInventory(updatedInventory);
        }
        return projectsExternalIds;
    }

    private void initializeTask() throws InterruptedException {
        synchronizer.sendInventory(Inventory.builder()
                .isDone(false)
                .command(command)
                .stepType(StepType.INITIALIZE)
                .progress(0)
                .build());
    }

    /**
     * Export scope always reports 0, and a zero total reports 100. Otherwise the percentage is
     * truncated: 7 of 16 steps gives 43.75, reported as 43.
     */
    private int calculateProgress(int completedSteps, int totalSteps) {
        if (command.getScope().equals(ScopeEnum.EXPORT_SCOPE)) {
            return 0;
        }
        if (totalSteps == 0) {
            return 100;
        }
        double progressPercentage = (double) completedSteps / totalSteps * 100;
        return (int) progressPercentage;
    }

    private void checkIsCancelled(String taskInternalId) {
        taskValidator.isValid(taskInternalId);
    }

    /**
     * Overrides whatever command the fetcher set, so each sent Inventory refers to the shared,
     * possibly project-updated command.
     */
    private Inventory updateInventory(Inventory inventory, int progress) {
        return inventory.toBuilder()
                .progress(progress)
                .command(command)
                .build();
    }

    private void finishTask() throws InterruptedException {
        // Export scope finishes at 0 progress and all other scopes finish at 100.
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
     * Maps a step to its fetcher call. HYPERVISOR_VERSION and DOMAIN_PROJECTS_PRIVATE_ENTITIES
     * only build marker inventories without using the fetcher. Steps not listed, such as
     * INITIALIZE or DONE, throw IllegalArgumentException.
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
                inventory = Inventory.builder()
                        .stepType(StepType.HYPERVISOR_VERSION)
                        .build();
                break;
            case HV_STORAGES:
                inventory = dataFetcher.getHvStorages();
                break;
            case SECURITY_GROUPS:
                inventory = dataFetcher.getSecurityGroup();
                break;
            case DOMAIN_PROJECTS_PRIVATE_ENTITIES:
                inventory = Inventory.builder()
                        .stepType(StepType.DOMAIN_PROJECTS_PRIVATE_ENTITIES)
                        .build();
                break;
            default:
                throw new IllegalArgumentException("Invalid step: " + step);
        }
        return inventory;
    }

    public static OpenStackDomainCoreInventoryProcessor of(DataFetcherFactory dataFetcherProvider, Synchronizer synchronizer,
                                                   InventoryContext command, TaskValidator taskValidator) {
        return OpenStackDomainCoreInventoryProcessor.builder().dataFetcherProvider(dataFetcherProvider).command(command).synchronizer(synchronizer).taskValidator(taskValidator).build();
    }

    /**
     * Target of the Lombok builder, which sets all four final fields from the builder's values.
     */
    private OpenStackDomainCoreInventoryProcessor(DataFetcherFactory dataFetcherProvider,
                                          Synchronizer synchronizer,
                                          TaskValidator taskValidator,
                                          InventoryContext command) {
        this.dataFetcherProvider = dataFetcherProvider;
        this.synchronizer = synchronizer;
        this.taskValidator = taskValidator;
        this.command = command;
    }
}
