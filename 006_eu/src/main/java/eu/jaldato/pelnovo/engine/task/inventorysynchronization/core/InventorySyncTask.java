/*
 * Runs one inventory synchronization for a task and reports the results to the server. It works
 * out from the task which source to read: a hypervisor manager, a standalone hypervisor, a storage
 * provider, a cloud service provider or an OS agent. It then runs a fixed, ordered list of steps.
 * Each step queries the remote source through a connector made by a factory and returns an
 * InventoryDTO tagged with a step type. The progress loop checks the task state, raises the
 * progress and sends each DTO, splitting big lists into chunks and retrying the rest. The init
 * step must come first because it loads the target records and connectors into fields that later
 * steps and createInventory read. A FINALIZE inventory is always attempted and open connections
 * are closed at the end, whatever the outcome.
 */
package eu.jaldato.pelnovo.engine.task.inventorysynchronization.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.cloudservice.AbstractCloudService;
import eu.jaldato.pelnovo.engine.cloudservice.CloudServiceFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.AbstractHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.HypervisorFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.exception.CertificateFetcherException;
import eu.jaldato.pelnovo.engine.os.provider.legacy.AbstractOSProvider;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.StorageProviderFactory;
import eu.jaldato.pelnovo.engine.task.ITask;
import eu.jaldato.pelnovo.engine.task.InventoryFeatureToggleProvider;
import eu.jaldato.pelnovo.engine.task.InventorySyncHvmStepProvider;
import eu.jaldato.pelnovo.engine.task.SyncStep;
import eu.jaldato.pelnovo.engine.task.TaskClient;
import eu.jaldato.pelnovo.engine.task.TaskOperations;
import eu.jaldato.pelnovo.engine.task.sync.InventorySyncTaskType;
import eu.jaldato.pelnovo.engine.task.sync.InventoryType;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.ServerApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.MultipleDomainSupportRouter;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static eu.jaldato.pelnovo.engine.api.enums.TaskState.RUNNING;
import static eu.jaldato.pelnovo.engine.task.TaskStarter.getParentTask;
import static eu.jaldato.pelnovo.engine.task.sync.InventorySyncTaskType.*;
import static java.util.Optional.ofNullable;
import static java.util.stream.Collectors.toMap;
import static java.util.stream.Collectors.toSet;

/**
 * Most fields are filled while run executes, not in the constructor, so every step method depends
 * on run having set the type and on initSync having loaded the target and its connector.
 */
public class InventorySyncTask implements ITask {

    private static final Logger log = LogManager.getLogger(InventorySyncTask.class);

    /**
     * Source of the stored records (hypervisors, managers, storage providers, cloud providers, OS
     * agents) that the init steps look up by GUID.
     */
    private final RepositoryRegistry repository;

    /**
     * Chosen once at the start of run; initSync branches on it to decide which targets to
     * initialise.
     */
    private InventoryType type;

    private Task task;
    /**
     * Internal id of the manager being synced, set in initHVMSync and used to list the manager's
     * known clusters for the hypervisor and storage steps.
     */
    private String hvmGuid;
    /**
     * Target records and their connectors are null until the matching init method runs; the step
     * methods use a null manager connector to fall back to the hypervisor connector.
     */
    private HypervisorManager hypervisorManager;
    private AbstractHypervisorManager abstractHypervisorManager;
    private AbstractHypervisor abstractHypervisor;
    private AbstractStorageProvider abstractStorageProvider;

    private Hypervisor hypervisor;
    private StorageProvider storageProvider;

    private CloudServiceProvider cloudServiceProvider;
    private AbstractCloudService abstractCloudService;

    private OSAgent osAgent;
    private AbstractOSProvider abstractOSProvider;

    private final TaskOperations taskOperations;
    private final TaskClient taskClient;

    private final InventoryFeatureToggleProvider featureToggleProvider;

    private final InventorySyncHvmStepProvider hvmStepProvider;

    private final HypervisorManagerFactory hvmFactory;

    /**
     * Every chunk size starts here, may be halved by retries and is reset after each send.
     */
    private static final int DEFAULT_CHUNK_SIZE = 256;

    /**
     * With Failsafe, five retries allow up to six attempts in total, with RETRY_INTERVAL seconds
     * between them.
     */
    private static final int RETRY_ATTEMPTS = 5;
    private static final int RETRY_INTERVAL = 10; // seconds

    /**
     * Per-type chunk sizes that the retry hook shrinks for the type being sent.
     */
    private int vmDiskChunkSize = DEFAULT_CHUNK_SIZE;
    private int vmChunkSize = DEFAULT_CHUNK_SIZE;
    private int networksChunkSize = DEFAULT_CHUNK_SIZE;
    private int nicsChunkSize = DEFAULT_CHUNK_SIZE;

    private int dataSent = 0;

    /**
     * The manager factory is built around the given server API client, and records are read from
     * the shared registry instead of being injected.
     */
    public InventorySyncTask(Task task, TaskOperations taskOperations, TaskClient taskClient,
                             InventoryFeatureToggleProvider featureToggleProvider,
                             InventorySyncHvmStepProvider hvmStepProvider, ServerApiClient serverApiClient) {
        this.task = task;
        this.taskOperations = taskOperations;
        this.taskClient = taskClient;
        this.featureToggleProvider = featureToggleProvider;
        this.hvmStepProvider = hvmStepProvider;
        this.hvmFactory = new HypervisorManagerFactory(serverApiClient);
        this.repository = Registry.repo();
    }

    @Override
    public void run() {
        try {
            // The task is started before the type is resolved, so an unresolvable task still ends
            // in the FAILED branch below.
            Optional<Task> parentTask = getParentTask(task);
            taskOperations.startTask(task, parentTask);
            type = getInventoryType();

            // Only one branch runs; the type comes from getInventoryType, which throws when the
            // task names no target.
            if (type == InventoryType.SYNC_HV) {
                syncHypervisor();
            }
            else if (type == InventoryType.SYNC_HVM) {
                syncHypervisorManager(hvmStepProvider.getSteps());
            }
            else if (type == InventoryType.SYNC_STP) {
                // This must come before syncStorageProvider because it loads the storageProvider
                // field that initStorageProviderSync reads.
                updateServerPartner();
                syncStorageProvider();
            }
            else if (type == InventoryType.SYNC_CLOUD) {
                syncCloud();
            }
            else if (type == InventoryType.SYNC_OS) {
                syncOS();
            }
            // Reached only when every step returned normally.
            final Logger logger = getLogger();
            taskOperations.finishTask(task, TaskState.FINISHED, "", null, logger);
        } catch (Throwable e) {
            // Logs the full error only when it has a cause, using the cause's message; the failure
            // is recorded on the task either way.
            ofNullable(e.getCause())
                    .map(Throwable::getMessage)
                    .ifPresent(msg -> log.error(msg, e));

            final Logger logger = getLogger();
            // The task returned by finishTask replaces the field, so finalizeSync and toString see
            // the updated object.
            task = taskOperations.finishTask(task, TaskState.FAILED, e, "Synchronization task failed: ", logger);
        } finally {
            // Runs on success and failure alike, so the FINALIZE inventory is sent and connections
            // are closed even after an exception.
            finalizeSync();
        }
    }

    /**
     * The checks run in priority order: an explicit manager wins, then a hypervisor, storage
     * provider, cloud provider and OS agent. A task with both a storage provider and a cloud
     * provider is treated as SYNC_STP.
     */
    private InventoryType getInventoryType() {
        if (task.getHypervisorManager() != null) {
            return InventoryType.SYNC_HVM;
        }
        if (task.getHypervisor() != null) {
            // A hypervisor that belongs to a stored manager is synced through that manager. The
            // manager is written back into the task so initHVMSync and
            // fetchRemoteHypervisorsVersions can read it from there.
            Hypervisor hypervisor = repository.hypervisor().get(task.getHypervisor().getGuid());
            NameAndGuid hvmNameAndGuid = hypervisor.getHvManager();
            if (hvmNameAndGuid != null) {
                HypervisorManager hypervisorManager = repository.hypervisorManager().get(hvmNameAndGuid.getGuid());
                if (hypervisorManager != null) {
                    task.setHypervisorManager(hypervisorManager);
                    return InventoryType.SYNC_HVM;
                }
            }
            // Also reached when the hypervisor names a manager GUID that the repository no longer
            // returns.
            return InventoryType.SYNC_HV;
        }
        if (task.getStorageProvider() != null) {
            return InventoryType.SYNC_STP;
        }
        if (task.getCloudServiceProvider() != null) {
            return InventoryType.SYNC_CLOUD;
        }
        if (task.getOSAgent() != null) {
            return InventoryType.SYNC_OS;
        }
        throw new IllegalArgumentException("Could not create inventory synchronization strategy based on task information");
    }

    /**
     * Loads the storage provider and its connector, then asks the connector to update its server
     * partner. An IOException is only logged, so the storage sync goes on without the update.
     */
    private void updateServerPartner(){
        storageProvider = repository.storageProvider().get(task.getStorageProvider().getGuid());
        abstractStorageProvider = StorageProviderFactory.create(storageProvider, task);
        try {
            log.info("Trying to update server partner");
            abstractStorageProvider.updateServerPartner();
            log.info("Updated server partner");
        } catch (IOException e) {
            log.error(e);
        }
    }

    /**
     * Steps are added in this fixed order, whatever order the set iterates in, so initSync always
     * runs before the steps that use the connector and hvmGuid it sets. Steps missing from the set
     * are skipped.
     */
    private void syncHypervisorManager(final Set<SyncStep> stepsToRun) {
        final List<Supplier<InventoryDTO>> operations = new ArrayList<>();

        if (stepsToRun.contains(SyncStep.INIT_SYNC)) {
            operations.add(this::initSync);
        }
        if (stepsToRun.contains(SyncStep.SYNC_AUTH_DOMAIN)) {
            operations.add(this::getAuthenticationDomains);
        }
        if (stepsToRun.contains(SyncStep.SYNC_DATA_CENTERS)) {
            operations.add(this::getDatacenters);
        }
        if (stepsToRun.contains(SyncStep.SYNC_HYPERVISOR_CLUSTERS)) {
            operations.add(this::getHypervisorClusters);
        }
        if (stepsToRun.contains(SyncStep.SYNC_HYPERVISORS)) {
            operations.add(this::getHypervisors);
        }
        if (stepsToRun.contains(SyncStep.SYNC_HYPERVISOR_VERSIONS)) {
            operations.add(this::getHypervisorsVersions);
        }
        if (stepsToRun.contains(SyncStep.SYNC_HYPERVISOR_STORAGES)) {
            operations.add(this::getHypervisorStorages);
        }
        if (stepsToRun.contains(SyncStep.SYNC_PROJECTS)) {
            operations.add(this::getHvmProjects);
        }
        if (stepsToRun.contains(SyncStep.SYNC_ACCESS_KEYS)) {
            operations.add(this::getAccessKeys);
        }
        if (stepsToRun.contains(SyncStep.SYNC_NETWORKS)) {
            operations.add(this::getNetworks);
        }
        if (stepsToRun.contains(SyncStep.SYNC_SECURITY_GROUPS)) {
            operations.add(this::getSecurityGroups);
        }
        if (stepsToRun.contains(SyncStep.SYNC_VM_FLAVORS)) {
            operations.add(this::getVmFlavors);
        }
        if (stepsToRun.contains(SyncStep.SYNC_VMS)) {
            operations.add(this::getVMs);
        }
        if (stepsToRun.contains(SyncStep.SYNC_NICS)) {
            operations.add(this::getNics);
        }
        if (stepsToRun.contains(SyncStep.SYNC_VM_DISKS)) {
            operations.add(this::getVmDisks);
        }

        // Progress is split over the selected steps only; for example, three selected steps
        // advance 33 each.
        updateProgress(operations);
    }

    /**
     * When the toggle is off this returns an empty SECURITY_GROUPS inventory, which
     * syncAndUpdateProgress then drops without sending it or counting progress.
     */
    private InventoryDTO getSecurityGroups() {
        if (!featureToggleProvider.isSecurityGroupSyncEnabled()) {
            return createInventory(SECURITY_GROUPS);
        }
        final InventoryDTO inventory = createInventory(SECURITY_GROUPS);
        final List<SecurityGroup> remoteSecurityGroups = this.abstractHypervisorManager.listSecurityGroups();
        inventory.setSecurityGroups(remoteSecurityGroups);
        return inventory;
    }


    /**
     * Standalone hypervisor steps; no manager connector is created for this type, so each step
     * takes its hypervisor fallback.
     */
    private void syncHypervisor() {
        final List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(this::initSync,
                this::getDatacenters,
                this::getHypervisorClusters,
                this::getNetworks,
                this::getHypervisorStorages,
                this::getVMs,
                this::getNics,
                this::getVmDisks).collect(Collectors.toList());

        updateProgress(operations);
    }

    /**
     * initSync rebuilds the storage connector before the pool, storage and volume listings use it.
     */
    private void syncStorageProvider() {
        final List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(
                this::initSync,
                this::getStoragePools,
                this::getStorages,
                this::getStorageVolumes).collect(Collectors.toList());

        updateProgress(operations);
    }

    /**
     * processCloudTasks runs right after init, so the imports it starts finish before users,
     * groups, teams and sites are listed.
     */
    private void syncCloud() {
        final List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(
                this::initSync,
                this::processCloudTasks,
                this::getCloudUsers,
                this::getCloudGroups,
                this::getCloudTeams,
                this::getCloudSites
                ).collect(Collectors.toList());

        // Staging data is cleaned even when a step throws; the exception still propagates to run.
        try {
            updateProgress(operations);
        } finally {
            finalizeCloudSync();
        }

    }

    /**
     * Only the init step runs for OS agents; the finally block cleans the provider's staging area
     * even if init fails.
     */
    private void syncOS() {
        final List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(
                this::initSync
        ).collect(Collectors.toList());

        try {
            updateProgress(operations);
        } finally {
            finalizeOSSync();
        }
    }

    /**
     * The connector is null when initCloudSync failed before creating it, so the guard skips
     * cleanup in that case.
     */
    private void finalizeCloudSync() {
        if (abstractCloudService != null)
            abstractCloudService.cleanStaging();
    }

    private void finalizeOSSync() {
        if (abstractOSProvider != null)
            abstractOSProvider.cleanStaging();
    }

    /**
     * The stream is sequential, so the accumulator runs the steps one after another in list order
     * and threads the running progress through them; the Integer::sum combiner would only be used
     * by a parallel stream.
     */
    private void updateProgress(List<Supplier<InventoryDTO>> operations) {
        operations.stream().reduce(0, (progress, operation) ->
            syncAndUpdateProgress(operation, progress, operations.size()), Integer::sum);
    }

    /**
     * The step runs before the task state is checked, so remote queries happen even for a task
     * that is no longer running.
     */
    private int syncAndUpdateProgress(Supplier<InventoryDTO> operation, int previousProgress, int amountOfOperations) {
        InventoryDTO inventory = operation.get();
        // A disabled security-group step neither moves progress nor sends anything.
        if (!featureToggleProvider.isSecurityGroupSyncEnabled() && inventory.getType() == SECURITY_GROUPS) {
            return previousProgress;
        }
        taskOperations.checkIfTaskCancelledOrFailed(task);
        // When the task is in any state other than RUNNING, the step's result is dropped and
        // progress stays where it was.
        if (taskOperations.getTaskState(task.getGuid()) == RUNNING) {
            // Integer division: eight steps give 12 each, so progress ends at 96, not 100; fifteen
            // steps give 6 each, ending at 90.
            int newProgress = previousProgress + (100 / amountOfOperations);
            taskClient.updateProgress(task, newProgress);
            sendInventory(inventory);
            return newProgress;
        }
        return previousProgress;
    }

    /**
     * Builds the INIT inventory, stamped with the target GUIDs and API version that the init
     * helpers add.
     */
    private InventoryDTO initSync() {
        InventoryDTO inventory = new InventoryDTO();
        inventory.setType(InventorySyncTaskType.INIT);
        inventory.setChunkNumber(0);

        // This checks the task's hypervisor, not the type, so a hypervisor promoted to SYNC_HVM is
        // also initialised. It must run before initHVMSync, whose fallback reads the hypervisor
        // field set here.
        if (task.getHypervisor() != null)
            initHVSync(inventory);

        if (type == InventoryType.SYNC_HVM)
            initHVMSync(inventory);

        if (type == InventoryType.SYNC_STP)
            initStorageProviderSync(inventory);

        if (type == InventoryType.SYNC_CLOUD)
            initCloudSync(inventory);

        if (type == InventoryType.SYNC_OS)
            initOSSync(inventory);


        return inventory;
    }

    /**
     * Sends the closing FINALIZE marker; a RuntimeException while sending is logged instead of
     * rethrown so the connections still close.
     */
    private void finalizeSync() {
        final InventoryDTO inventory = createInventory(FINALIZE);
        inventory.setChunkNumber(0);
        inventory.setType(InventorySyncTaskType.FINALIZE);
        try {
            sendInventory(inventory);
        } catch (RuntimeException e) {
            log.error("Failed to send final inventory", e);
        } finally {
            if (abstractHypervisor != null) {
                abstractHypervisor.closeConnections();
            }
            if (abstractHypervisorManager != null) {
                abstractHypervisorManager.closeConnections();
            }
        }
    }

    /**
     * Loads the hypervisor record, opens its connector and records the remote API version in the
     * INIT inventory.
     */
    private InventoryDTO initHVSync(InventoryDTO inventory) {
        hypervisor = repository.hypervisor().get(task.getHypervisor().getGuid());
        abstractHypervisor = HypervisorFactory.create(hypervisor, task);

        log.info("Started Inventory Sync Task of Hypervisor: {}", hypervisor.getHost());
        inventory.setHvGuid(hypervisor.getGuid());

        inventory.setVersion(abstractHypervisor.fetchApiVersion());

        return inventory;
    }


    private InventoryDTO initHVMSync(InventoryDTO inventory) {
        // The task's manager is used when set; otherwise the manager GUID comes from the
        // hypervisor loaded by initHVSync.
        hvmGuid = ofNullable(task.getHypervisorManager())
                .map(e -> task.getHypervisorManager().getGuid())
                .orElseGet(() -> hypervisor.getHvManager().getGuid());
        // The manager is fetched through the task client by internal id, not from the repository
        // used elsewhere.
        hypervisorManager = taskClient.getHvmByInternalId(this.hvmGuid);

        abstractHypervisorManager = hvmFactory.create(hypervisorManager, task);

        log.info("Started Inventory Sync Task of Hypervisor Manager: {}", hypervisorManager.getUrl());
        // A failed proxy VM update is only logged, so initialisation carries on.
        if (abstractHypervisorManager.isProxyVmRequired(null)) {
            log.info("Updating proxy VM uuid");
            try {
                abstractHypervisorManager.updateProxyVmUuid();
            } catch (IOException e) {
                log.error(e.getMessage(), e);
            }
        }
        inventory.setHvmGuid(hypervisorManager.getGuid());

        if (task.getAuthenticationDomain() != null) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain().getGuid());
        }

        if (task.getComputeZone() != null) {
            inventory.setComputeZoneGuid(task.getComputeZone().getGuid());
        }

        inventory.setVersion(abstractHypervisorManager.fetchApiVersion());

        return inventory;
    }

    /**
     * Relies on updateServerPartner having loaded storageProvider; the connector is created again
     * here and replaces the earlier one.
     */
    private InventoryDTO initStorageProviderSync(InventoryDTO inventory) {
        inventory.setStpGuid(storageProvider.getGuid());
        abstractStorageProvider = StorageProviderFactory.create(storageProvider, task);

        inventory.setVersion(abstractStorageProvider.fetchApiVersion());

        return inventory;
    }

    /**
     * Loads the cloud service provider and keeps its connector for the later cloud steps and for
     * the staging cleanup.
     */
    private void initCloudSync(InventoryDTO inventory) {
        cloudServiceProvider = repository.cloud().serviceProvider().get(task.getCloudServiceProvider().getGuid());
        abstractCloudService = CloudServiceFactory.create(cloudServiceProvider, task);

        inventory.setCspGuid(cloudServiceProvider.getGuid());
    }

    /**
     * Loads the OS agent and keeps its provider connector so finalizeOSSync can clean its staging
     * area.
     */
    private void initOSSync(InventoryDTO inventory) {
        osAgent = repository.os().agent().get(task.getOSAgent().getGuid());
        abstractOSProvider = OSProviderFactory.create(osAgent, task);

        inventory.setOsAgentGuid(osAgent.getGuid());
    }

    private InventoryDTO getHypervisorClusters() {
        final InventoryDTO inventory = createInventory(CLUSTERS);

        // A manager connector lists all its clusters; without one, the standalone hypervisor
        // reports at most its own cluster.
        List<HypervisorCluster> clustersRemote = ofNullable(abstractHypervisorManager)
                .map(AbstractHypervisorManager::listClusters)
                .orElseGet(this::getHypervisorCluster);

        inventory.setClustersRemote(clustersRemote);

        return inventory;
    }

    /**
     * Returns an empty list when the hypervisor has no cluster, so the inventory then carries no
     * clusters.
     */
    private List<HypervisorCluster> getHypervisorCluster() {
        if(abstractHypervisor.hasCluster()) {
            return Collections.singletonList(abstractHypervisor.getHvCluster());
        }
        return Collections.emptyList();
    }

    private InventoryDTO getDatacenters() {
        final InventoryDTO inventory = createInventory(DATACENTERS);

        // Without a manager the hypervisor's single data center is wrapped in a one-element list.
        List<DataCenter> dataCentersRemote = ofNullable(abstractHypervisorManager)
                .map(AbstractHypervisorManager::listDataCenters)
                .orElseGet(() -> Collections.singletonList(abstractHypervisor.getDataCenter()));

        inventory.setRemoteDataCenters(dataCentersRemote);

        return inventory;
    }

    private InventoryDTO getHypervisors() {
        final InventoryDTO inventory = createInventory(HYPERVISORS);

        // Clusters already known for this manager are keyed by UUID so the connector can link each
        // hypervisor to its cluster; a duplicate UUID makes toMap throw IllegalStateException and
        // fails the step.
        Map<String, HypervisorCluster> hvClusterUuidToClusterMap = taskClient.listHvClusterByHvmInternalId(hvmGuid)
                .stream()
                .collect(toMap(HypervisorCluster::getUuid, Function.identity()));
        List<Hypervisor> hvsRemote = abstractHypervisorManager.listHypervisors(hvClusterUuidToClusterMap);

        inventory.setRemoteHVs(hvsRemote);
        return inventory;
    }

    /**
     * The versions map is created empty by createInventory, so its contents come only from the
     * fetch below.
     */
    private InventoryDTO getHypervisorsVersions() {
        final InventoryDTO inventory = createInventory(HV_VERSIONS);

        inventory.getRemoteHVsVersion().putAll(fetchRemoteHypervisorsVersions());

        return inventory;
    }

    private Map<String, String> fetchRemoteHypervisorsVersions() {
        // One connector is created per hypervisor of the manager, and each is asked for its own
        // API version.
        final List<Hypervisor> hvs = taskClient.listHypervisorsByHvmInternalId(task.getHypervisorManager().getGuid());
        return hvs
                .stream()
                .map(hv -> {
                    String fetchedVersion;
                    try {
                        fetchedVersion = HypervisorFactory.create(hv, task).fetchApiVersion();
                    } catch (ExternalAPIException | CertificateFetcherException e) {
                        log.warn(String.format("Cannot fetch version: %s", e.getMessage()));
                        fetchedVersion = "";
                    }

                    return Map.entry(hv.getGuid(), fetchedVersion);
                })
                .collect(toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private InventoryDTO getHypervisorStorages() {
        final InventoryDTO inventory = createInventory(HV_STORAGES);

        // The manager path is chosen whenever a manager connector exists; otherwise storages come
        // from the standalone hypervisor.
        List<eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage> hvStoragesRemote = ofNullable(abstractHypervisorManager)
                .map(hvm -> getHVMStorages())
                .orElseGet(this::getHVStorages);

        Map<String, eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage> storagesRemoteMap = hvStoragesRemote
                .stream()
                .filter(storage -> !storage.getName().contains("InstantRestore"))
                .collect(toMap(HypervisorStorage::getUuid, Function.identity()));

        inventory.setHypervisorRemoteStorages(storagesRemoteMap);

        return inventory;
    }

    /**
     * Manager-only step: it calls the manager connector directly, with no hypervisor fallback.
     */
    private InventoryDTO getAuthenticationDomains() {
        final InventoryDTO inventory = createInventory(AUTHENTICATION_DOMAINS);

        List<eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain> authenticationDomains = abstractHypervisorManager.listAuthenticationDomains();

        inventory.setRemoteAuthenticationDomains(authenticationDomains);

        return inventory;
    }

    /**
     * Same cluster lookup as getHypervisors, so storages can be tied to clusters already known for
     * this manager.
     */
    private List<eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage> getHVMStorages() {
        Map<String, HypervisorCluster> hvClusterUuidToClusterMap = taskClient.listHvClusterByHvmInternalId(hvmGuid)
                .stream()
                .collect(toMap(HypervisorCluster::getUuid, Function.identity()));
        return abstractHypervisorManager.listHvStorages(hvClusterUuidToClusterMap);
    }

    private List<eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage> getHVStorages() {
        // Without a hypervisor connector both the cluster map and the storage list are empty, so
        // the step returns no storages instead of failing.
        Map<String, HypervisorCluster> clusterUuidToClusterMap = ofNullable(abstractHypervisor)
                .map(hv -> {
                    return taskClient.listHypervisorCluster().stream().collect(toMap(HypervisorCluster::getUuid, Function.identity()));
                })
                .orElse(Collections.emptyMap());

        List<eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage> hvStoragesRemote = ofNullable(abstractHypervisor)
                .map(hv -> hv.listHvStorages(clusterUuidToClusterMap))
                .orElse(Collections.emptyList());

        return hvStoragesRemote;
    }

    private InventoryDTO getVMs() {
        final InventoryDTO inventory = createInventory(VMS);

        // The manager connector wins when present; otherwise VMs are listed from the standalone
        // hypervisor.
        List<VirtualMachine> remoteVMs = ofNullable(abstractHypervisorManager)
                .map(hvm -> abstractHypervisorManager.listVMs())
                .orElseGet(() -> abstractHypervisor.listVMs());

        // Duplicate UUIDs are only logged; all VMs, duplicates included, are still sent.
        final Set<String> duplicatedVms = findDuplicatedVms(remoteVMs);
        if (CollectionUtils.isNotEmpty(duplicatedVms)) {
            log.warn("Found duplicated UUIDs on host. This may cause issues. UUIDs: {}", duplicatedVms);
        }

        // The authentication domain is attached only while the multi-domain router toggle is on,
        // and is set to null when the task has none.
        if (MultipleDomainSupportRouter.createProd().createByToggle()) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
        }

        inventory.setRemoteVMs(remoteVMs);

        return inventory;
    }

    /**
     * HashSet.add returns false for a UUID seen before, so each repeat passes the filter; for
     * UUIDs a, b, a, a the result is {a}. The stateful filter relies on the stream being
     * sequential.
     */
    private Set<String> findDuplicatedVms(List<VirtualMachine> vms) {
        final HashSet<String> uniqueUuids = new HashSet<>();

        return vms.stream()
                .map(VirtualMachine::getUuid)
                .filter(e -> !uniqueUuids.add(e))
                .collect(toSet());
    }

    private InventoryDTO getNetworks() {
        final InventoryDTO inventory = createInventory(NETWORKS);

        // Networks come from the manager when there is one, else from the hypervisor; the domain
        // tagging below follows the same toggle as VMs.
        List<Network> remoteNetworks = ofNullable(abstractHypervisorManager)
                .map(hvm -> abstractHypervisorManager.listNetworks())
                .orElseGet(() -> abstractHypervisor.listNetworks());

        if (MultipleDomainSupportRouter.createProd().createByToggle()) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
        }

        inventory.setRemoteNetworks(remoteNetworks);

        return inventory;
    }

    private InventoryDTO getNics() {
        final InventoryDTO inventory = createInventory(NICS);

        final List<NetworkInterfaceCardInventoryRequest> remoteNetworkInterfaceCards = ofNullable(abstractHypervisorManager)
                .map(hvm -> abstractHypervisorManager.listNetworkInterfaceCards())
                .orElseGet(() -> abstractHypervisor.listNetworkInterfaceCards())
                .stream()
                .filter(this::isValidNetworkInterfaceCard)
                .collect(Collectors.toList());

        inventory.setRemoteNetworkInterfaceCards(remoteNetworkInterfaceCards);

        return inventory;
    }

    /**
     * Logs the card and VM UUIDs of each rejected card so the skipped entries can be traced.
     */
    private boolean isValidNetworkInterfaceCard(NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest) {
        if (networkInterfaceCardInventoryRequest.getNetworkUuid() == null) {
            log.warn("Invalid network interface card (UUID = {}, VM UUID = {}) - network is missing. Skipping",
                    networkInterfaceCardInventoryRequest.getNicUuid(), networkInterfaceCardInventoryRequest.getVirtualMachineUuid());
            return false;
        }
        return true;
    }

    private InventoryDTO getVmDisks() {
        final InventoryDTO inventory = createInventory(VM_DISKS);

        // A nested map of disks from whichever connector is present.
        final Map<String, Map<String, VirtualMachineDisk>> remoteVmDisks = ofNullable(abstractHypervisorManager)
                .map(hvm -> abstractHypervisorManager.listDisksForInventory())
                .orElseGet(() -> abstractHypervisor.listDisksForInventory());

        inventory.setRemoteVmDisks(remoteVmDisks);

        // Unlike the VM and network steps, this uses the feature-toggle provider rather than the
        // router to decide whether to attach the domain.
        if (featureToggleProvider.isMultiDomainSupportEnabled()) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
        }

        // The logged count is the number of outer map entries, not the total of the inner maps.
        log.info("Found {} disks", remoteVmDisks.size());

        return inventory;
    }

    private InventoryDTO getVmFlavors() {
        final InventoryDTO inventory = createInventory(VM_FLAVORS);

        // Manager-only step; it calls the manager connector directly.
        final List<VmFlavor> remoteFlavors = abstractHypervisorManager.listVmFlavors();

        inventory.setRemoteVmFlavors(remoteFlavors);

        return inventory;
    }

    /**
     * Storage-provider steps read the connector that initStorageProviderSync created.
     */
    private InventoryDTO getStorages() {
        final InventoryDTO inventory = createInventory(STORAGES);

        final List<Storage> remoteStorages = abstractStorageProvider.listStorages();

        inventory.setRemoteStorages(remoteStorages);

        return inventory;
    }

    private InventoryDTO getStorageVolumes() {
        final InventoryDTO inventory = createInventory(STORAGE_VOLUMES);

        final List<StorageVolume> storageVolumes = abstractStorageProvider.listStorageVolumes();

        inventory.setRemoteStorageVolumes(storageVolumes);

        return inventory;
    }

    private InventoryDTO getStoragePools() {
        final InventoryDTO inventory = createInventory(STORAGE_POOLS);

        final List<StoragePool> storagePoolsRemote = abstractStorageProvider.listStoragePools();

        inventory.setRemoteStoragePools(storagePoolsRemote);

        return inventory;
    }

    /**
     * Starts import tasks on the cloud service and blocks until they are processed. The returned
     * inventory carries only its type and target GUIDs.
     */
    private InventoryDTO processCloudTasks() {
        final InventoryDTO inventory = createInventory(CLOUD_ELEMENTS);
        final List<String> cloudTaskList = abstractCloudService.createImportTasks();

        abstractCloudService.waitAndUpdateProgress(null, cloudTaskList);

        return inventory;
    }

    private InventoryDTO getCloudUsers() {
        final InventoryDTO inventory = createInventory(CLOUD_USERS);

        // Cloud listings rely on the connector created in initCloudSync.
        final List<CloudUser> cloudUsersRemote = abstractCloudService.listCloudUsers();

        inventory.setRemoteCloudUsers(cloudUsersRemote);

        return inventory;
    }

    private InventoryDTO getCloudTeams() {
        final InventoryDTO inventory = createInventory(CLOUD_TEAMS);

        final List<CloudGroup> cloudTeamsRemote = abstractCloudService.listCloudTeams();

        inventory.setRemoteCloudTeams(cloudTeamsRemote);

        return inventory;
    }

    private InventoryDTO getCloudGroups() {
        final InventoryDTO inventory = createInventory(CLOUD_GROUPS);

        final List<CloudGroup> cloudGroupsRemote = abstractCloudService.listCloudGroups();

        inventory.setRemoteCloudGroups(cloudGroupsRemote);

        return inventory;
    }

    private InventoryDTO getCloudSites() {
        final InventoryDTO inventory = createInventory(CLOUD_SITES);

        final List<CloudSite> cloudSitesRemote = abstractCloudService.listCloudSites();

        inventory.setRemoteCloudSites(cloudSitesRemote);

        return inventory;
    }

    /**
     * The task's authentication domain fills in the GUID only when none is set on the inventory
     * already.
     */
    private InventoryDTO getHvmProjects() {
        final InventoryDTO inventory = createInventory(HVM_PROJECTS);

        final List<Project> hvmProjects = abstractHypervisorManager.listHvmProjects();
        inventory.setHvmProjects(hvmProjects);
        if (inventory.getAuthenticationDomainGuid() == null && task.getAuthenticationDomain() != null) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain().getGuid());
        }
        return inventory;
    }

    /**
     * Manager-only step; the domain is tagged under the same router toggle as VMs and networks.
     */
    private InventoryDTO getAccessKeys() {
        final InventoryDTO inventory = createInventory(ACCESS_KEYS);

        final List<AccessKey> accessKeys = abstractHypervisorManager.listAccessKeys();

        if (MultipleDomainSupportRouter.createProd().createByToggle()) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
        }

        inventory.setRemoteAccessKeys(accessKeys);

        return inventory;
    }

    /**
     * Inventories with any chunked list go through sendSplitted and return early. All others get
     * the task GUID and a retried send, and a failure after the last retry propagates to the
     * caller.
     */
    private void sendInventory(final InventoryDTO inv) {
        log.info("Sending inventory with type {} to Server", inv.getType());
        final boolean sent = checkInventorySizeAndSendSplitted(inv);
        if (sent) {
            return;
        }
        inv.setInventoryTaskGuid(task.getGuid());
        // Each attempt sends the same DTO; the retry policy shrinks the chunk size of this type
        // between attempts.
        Failsafe.with(getRetryPolicy(inv.getType())).run(() -> taskOperations.sendInventory(inv));
        log.info("Finished step: {}", inv.getType());
    }

    /**
     * Each non-null chunked list is sent separately by type, so a DTO with both VMs and NICs
     * triggers two split sends. Chunk sizes are reset and the DTO is marked completed on every
     * call, whether or not anything was split.
     */
    private boolean checkInventorySizeAndSendSplitted(InventoryDTO inv) {
        boolean sent = false;
        if (inv.getRemoteVmDisks() != null) {
            taskOperations.sendSplitted(inv, VM_DISKS);
            sent = true;
        }
        if (inv.getRemoteVMs() != null) {
            taskOperations.sendSplitted(inv, VMS);
            sent = true;
        }
        if (inv.getRemoteNetworks() != null) {
            taskOperations.sendSplitted(inv, NETWORKS);
            sent = true;
        }
        if (inv.getRemoteNetworkInterfaceCards() != null) {
            taskOperations.sendSplitted(inv, NICS);
            sent = true;
        }
        revertToDefaultChunkSize();

        inv.setCompleted(true);
        return sent;
    }

    /**
     * Resets all four sizes so a shrink caused by one send's retries does not carry over to the
     * next.
     */
    private void revertToDefaultChunkSize() {
        vmChunkSize = DEFAULT_CHUNK_SIZE;
        vmDiskChunkSize = DEFAULT_CHUNK_SIZE;
        networksChunkSize = DEFAULT_CHUNK_SIZE;
        nicsChunkSize = DEFAULT_CHUNK_SIZE;
    }

    /**
     * Handles any Exception, waits RETRY_INTERVAL seconds between attempts and stops after
     * RETRY_ATTEMPTS retries, logging each failed attempt and the final outcome.
     */
    private RetryPolicy<Object> getRetryPolicy(InventorySyncTaskType type) {
        return RetryPolicy.<Object>builder()
                .onFailedAttempt(e -> log.error("Attempt number {} failed.", e.getAttemptCount(), e.getLastException()))
                .onRetry(e -> changeChunkSizeOnRetry(type))
                .onAbort(e -> log.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> log.error("Failed to send {}, max retries exceeded", type))
                .handle(Exception.class)
                .withDelay(Duration.ofSeconds(RETRY_INTERVAL))
                .withMaxRetries(RETRY_ATTEMPTS)
                .build();
    }
    /**
     * Halves only the chunk size of the type being retried, and only while it is at or above its
     * floor. From 256, five disk retries give 128, 64, 32, 16, 8; VM sizes stop halving below 16,
     * so their smallest value is 8, while the others can reach 4.
     */
    private void changeChunkSizeOnRetry(InventorySyncTaskType type) {
        if (type == InventorySyncTaskType.VM_DISKS && vmDiskChunkSize >= 8) {
            vmDiskChunkSize = vmDiskChunkSize / 2;
        }

        if (type == InventorySyncTaskType.VMS && vmChunkSize >= 16) {
            vmChunkSize = vmChunkSize / 2;
        }

        if (type == InventorySyncTaskType.NETWORKS && networksChunkSize >= 8) {
            networksChunkSize = networksChunkSize / 2;
        }

        if (type == InventorySyncTaskType.NICS && nicsChunkSize >= 8) {
            nicsChunkSize = nicsChunkSize / 2;
        }
    }


    /**
     * Stamps each step's inventory with the GUID of every target loaded so far. A manager sync
     * that began from a hypervisor therefore carries both the HV and HVM GUIDs, and the compute
     * zone is added only with a manager.
     */
    private InventoryDTO createInventory(InventorySyncTaskType type) {
        InventoryDTO inventory = new InventoryDTO();

        if (hypervisor != null) {
            inventory.setHvGuid(hypervisor.getGuid());
        }
        if (hypervisorManager != null) {
            inventory.setHvmGuid(hypervisorManager.getGuid());
            if (task.getComputeZone() != null)
                inventory.setComputeZoneGuid(task.getComputeZone().getGuid());
        }
        if (storageProvider != null)
            inventory.setStpGuid(storageProvider.getGuid());
        if (cloudServiceProvider != null)
            inventory.setCspGuid(cloudServiceProvider.getGuid());
        if (osAgent != null)
            inventory.setOsAgentGuid(osAgent.getGuid());

        inventory.setChunkNumber(0);
        inventory.setType(type);

        // The versions map is always non-null, so getHypervisorsVersions can add to it directly.
        inventory.setRemoteHVsVersion(new HashMap<>());

        return inventory;
    }

    @Override
    public String getName() {
        return "inventory synchronization";
    }

    /**
     * Prefixes the task GUID so log lines can be matched to a task.
     */
    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }
}
