/*
 * Pulls the current inventory of one external source (a hypervisor, a hypervisor manager, a
 * storage provider, a cloud service or an OS agent) and pushes it to the server through the task
 * repository. run picks the source kind from what the task references and feeds a fixed list of
 * steps to updateProgress. The first step, initSync, opens the connections that every later step
 * reads from fields. Each step yields one InventoryDTO, which sendInventory uploads, splitting
 * large lists into numbered chunks that are retried with shrinking sizes. A FINALIZE message is
 * always sent last, after which open connections are closed.
 */
package eu.jaldato.pelnovo.engine.task;

import com.google.common.collect.Lists;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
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
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.cloudservice.AbstractCloudService;
import eu.jaldato.pelnovo.engine.cloudservice.CloudServiceFactory;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.AbstractHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.HypervisorFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.HypervisorManagerFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.exception.CertificateFetcherException;
import eu.jaldato.pelnovo.engine.os.provider.legacy.AbstractOSProvider;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Diagnostics;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.AbstractStorageProvider;
import eu.jaldato.pelnovo.engine.storage.StorageProviderFactory;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.task.inventorysynchronization.InventoryDiagnose;
import eu.jaldato.pelnovo.engine.task.inventorysynchronization.Phase;
import eu.jaldato.pelnovo.engine.task.sync.InventorySyncTaskType;
import eu.jaldato.pelnovo.engine.task.sync.InventoryType;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.MultipleDomainSupportRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.SecurityGroupRestoreRouter;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An instance keeps per-run state in unsynchronized mutable fields: connections, chunk sizes and
 * the resume offset. One instance therefore serves one run at a time.
 */
public class LegacyInventorySyncTask implements ITask {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Set by run from getInventoryType. initSync reads it to decide which init branch to execute.
     */
    private InventoryType type;
    private Task task;
    /**
     * Assigned only in initHVMSync. getHypervisors and getHVMStorages use it to list the manager's
     * clusters from the repository, so they must run after initSync.
     */
    private String hvmGuid;
    private HypervisorManager hypervisorManager;
    /**
     * Each connection field below stays null until its init method runs. Many steps choose the
     * manager path over the single-hypervisor path purely by testing abstractHypervisorManager for
     * null.
     */
    private AbstractHypervisorManager abstractHypervisorManager;
    private AbstractHypervisor abstractHypervisor;
    private AbstractStorageProvider abstractStorageProvider;
    private Hypervisor hypervisor;
    private StorageProvider storageProvider;
    private CloudServiceProvider cloudServiceProvider;
    private AbstractCloudService abstractCloudService;
    private OSAgent osAgent;
    private AbstractOSProvider abstractOSProvider;

    /**
     * Collects per-step timing and size entries added by sendInventory. finalizeSync prints them
     * once at the end.
     */
    private InventoryDiagnose inventoryDiagnose;
    private static final int DEFAULT_CHUNK_SIZE = 256;
    private static final int DEFAULT_CLOUD_CHUNK_SIZE = 1000;
    /**
     * Failsafe's withMaxRetries(5) permits one initial attempt plus five retries, so an upload
     * gets up to six attempts spaced RETRY_INTERVAL seconds apart.
     */
    private static final int RETRY_ATTEMPTS = 5;
    private static final int RETRY_INTERVAL = 10; //sec

    /**
     * These working chunk sizes are halved by changeChunkSizeOnRetry on each retry.
     * revertToDefaultChunkSize restores them after every inventory, so a shrink never carries over
     * to the next step.
     */
    private int vmDiskChunkSize = DEFAULT_CHUNK_SIZE;
    private int vmChunkSize = DEFAULT_CHUNK_SIZE;
    private int networksChunkSize = DEFAULT_CHUNK_SIZE;
    private int nicsChunkSize = DEFAULT_CHUNK_SIZE;
    private int cloudChunkSize = DEFAULT_CLOUD_CHUNK_SIZE;
    /**
     * Number of items of the collection being uploaded that have already been sent. A retried
     * upload resumes after them instead of resending from the start, and the counter returns to 0
     * once the whole collection has been sent.
     */
    private int dataSent = 0;
    private final RepositoryRegistry repository;

    /**
     * Package-private. Outside callers go through of, which supplies the global repository.
     */
    LegacyInventorySyncTask(Task task, RepositoryRegistry repository) {
        this.task = task;
        this.inventoryDiagnose = new InventoryDiagnose(task);
        this.repository = repository;
    }

    @Override
    public void run() {
        // Every step runs on this thread in order. Any throwable, including a cancellation raised
        // between steps, ends the whole sync and lands in the catch.
        try {
            startTask(task);
            // Resolved before any init step because initSync and several steps branch on this
            // value.
            type = getInventoryType();

            if (type == InventoryType.SYNC_HV) {
                syncHypervisor();
            } else if (type == InventoryType.SYNC_HVM) {
                syncHypervisorManager();
            } else if (type == InventoryType.SYNC_STP) {
                updateServerPartner();
                syncStorageProvider();
            } else if (type == InventoryType.SYNC_CLOUD) {
                syncCloud();
            } else if (type == InventoryType.SYNC_OS) {
                syncOS();
            }
            // Reached only when every step returned normally. finalizeSync still runs afterwards
            // in the finally block, so the FINALIZE message follows the FINISHED state.
            finishTask(task, TaskState.FINISHED, null);

        } catch (Throwable e) {
            // Logs only when a cause with a message exists. The failure itself is recorded in
            // every case by finishTask and the diagnostics entry below.
            Optional.ofNullable(e.getCause())
                    .map(Throwable::getMessage)
                    .ifPresent(msg -> LOGGER.error(msg, e));

            // The returned task replaces the field, so the diagnostics entry and finalizeSync use
            // the updated instance.
            task = finishTask(task, TaskState.FAILED, e, "Synchronization task failed: ");
            Registry.diagnostics()
                    .registerException(Diagnostics.entry(task.getGuid(), e, "Synchronization task failed"));
        } finally {
            // Runs on success and on failure alike, so the server always receives FINALIZE and
            // connections are released even when init never completed.
            finalizeSync();
        }
    }

    /**
     * Precedence is manager, then hypervisor, then storage provider, then cloud, then OS agent.
     * Only the first non-null reference decides, and a task with none of them throws.
     */
    private InventoryType getInventoryType() {
        if (task.getHypervisorManager() != null) {
            return InventoryType.SYNC_HVM;
        } else if (task.getHypervisor() != null) {
            // A hypervisor that belongs to a manager known to the repository is synced through
            // that manager. The manager is written back onto the task, where initHVMSync and
            // fetchRemoteHypervisorsVersions read it. task.getHypervisor() stays set, so initSync
            // also runs initHVSync for this case.
            Hypervisor hypervisor = repository.hypervisor().get(task.getHypervisor().getGuid());
            NameAndGuid hvmNameAndGuid = hypervisor.getHvManager();
            if (hvmNameAndGuid != null) {
                HypervisorManager hypervisorManager = repository.hypervisorManager().get(hvmNameAndGuid.getGuid());
                if (hypervisorManager != null) {
                    task.setHypervisorManager(hypervisorManager);
                    return InventoryType.SYNC_HVM;
                }
            }
            // Reached when the hypervisor has no manager reference or the referenced manager is
            // not found in the repository.
            return InventoryType.SYNC_HV;
        } else if (task.getStorageProvider() != null) {
            return InventoryType.SYNC_STP;
        } else if (task.getCloudServiceProvider() != null) {
            return InventoryType.SYNC_CLOUD;
        } else if (task.getOSAgent() != null) {
            return InventoryType.SYNC_OS;
        } else {
            throw new IllegalArgumentException("Could not create inventory synchronization strategy based on task information");
        }
    }

    /**
     * Loads the storageProvider field, which initStorageProviderSync later reads without loading
     * it again. This must therefore run before syncStorageProvider. An IOException is only logged
     * so the sync goes on; other exceptions reach run and fail the task.
     */
    private void updateServerPartner() {
        storageProvider = repository.storageProvider().get(task.getStorageProvider().getGuid());
        abstractStorageProvider = StorageProviderFactory.create(storageProvider, task);
        try {
            LOGGER.info("Trying to update server partner");
            abstractStorageProvider.updateServerPartner();
            LOGGER.info("Updated server partner");
        } catch (IOException e) {
            LOGGER.error(e);
        }
    }

    /**
     * Method used for synchronization while HypervisorManager is connected.
     */
    private void syncHypervisorManager() {
        // Order matters: each step's result is sent before the next starts, and the trailing notes
        // show which earlier entities a step links to. initSync must stay first because it opens
        // the connections.
        List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(
                this::initSync,
                this::getAuthenticationDomains,
                this::getDatacenters,
                this::getHypervisorClusters,  // Hypervisor -> DataCenter
                this::getHypervisors,         // Hypervisor -> Cluster
                this::getHypervisorsVersions, // Hypervisor -> versions
                this::getHypervisorStorages,  // Hypervisor -> Cluster
                this::getHvmProjects,
                this::getAccessKeys,
                this::getNetworks,            // no link
                this::getSecurityGroups,
                this::getVmFlavors,           // no link
                this::getVMs,
                this::getNics,                // NIC -> VM, Network
                this::getVmDisks              // VmDisk -> VM
        ).collect(Collectors.toList());
        updateProgress(operations);
    }

    /**
     * With the toggle off, an empty SECURITY_GROUPS inventory is returned without any remote call.
     * syncAndUpdateProgress then discards it without sending it or advancing progress.
     */
    private InventoryDTO getSecurityGroups() {
        LOGGER.trace("SECURITY_GROUPS");

        if (!SecurityGroupRestoreRouter.create().createByToggle()) {
            return createInventory(InventorySyncTaskType.SECURITY_GROUPS);
        }

        InventoryDTO inventory = createInventory(InventorySyncTaskType.SECURITY_GROUPS);
        List<SecurityGroup> remoteSecurityGroups = abstractHypervisorManager.listSecurityGroups();
        inventory.setSecurityGroups(remoteSecurityGroups);
        return inventory;
    }

    /**
     * Method used for synchronization when we have Hypervisor without HypervisorManager
     */
    private void syncHypervisor() {
        // Shorter list for a standalone hypervisor. Manager-only steps such as authentication
        // domains, projects, access keys, flavors and security groups are absent because they call
        // abstractHypervisorManager directly.
        List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(
                this::initSync,
                this::getDatacenters,         // Hypervisor -> DataCenter
                this::getHypervisorClusters,  // Hypervisor -> DataCenter
                this::getNetworks,            // no link
                this::getHypervisorStorages,  // Hypervisor -> Cluster
                this::getVMs,
                this::getNics,                // NIC -> VM, Network
                this::getVmDisks              // VmDisk -> VM
        ).collect(Collectors.toList());
        updateProgress(operations);
    }

    /**
     * Every step after initSync uses abstractStorageProvider, which initStorageProviderSync
     * creates.
     */
    private void syncStorageProvider() {
        List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(
                this::initSync,
                this::getStoragePools,
                this::getStorages,
                this::getStorageVolumes
        ).collect(Collectors.toList());
        updateProgress(operations);
    }

    private void syncCloud() {
        // processCloudTasks comes before the listing steps, so the import tasks it starts are
        // handed over before users, groups, teams and sites are read.
        List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(
                this::initSync,
                this::processCloudTasks,
                this::getCloudUsers,
                this::getCloudGroups,
                this::getCloudTeams,
                this::getCloudSites
        ).collect(Collectors.toList());

        try {
            updateProgress(operations);
        } finally {
            // Staging is cleaned even when a step throws. The null check in finalizeCloudSync
            // covers failures before initCloudSync created the service.
            finalizeCloudSync();
        }
    }

    private void syncOS() {
        // Only the init step runs for an OS agent, so its INIT message is the whole inventory
        // apart from FINALIZE.
        List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(
                this::initSync
        ).collect(Collectors.toList());

        try {
            updateProgress(operations);
        } finally {
            finalizeOSSync();
        }
    }


    private void finalizeCloudSync() {
        if (abstractCloudService != null) {
            abstractCloudService.cleanStaging();
        }
    }

    private void finalizeOSSync() {
        if (abstractOSProvider != null) {
            abstractOSProvider.cleanStaging();
        }
    }

    /**
     * The reduce threads the running progress through each step in list order. The stream is
     * sequential, so the Integer::sum combiner is never used. Each step adds 100 / size using
     * integer division: for the 15-step manager list that is 6 per step, ending at 90; the 4-step
     * storage list ends at exactly 100.
     */
    private void updateProgress(List<Supplier<InventoryDTO>> operations) {
        operations.stream().reduce(0,
                (progress, operation) -> syncAndUpdateProgress(operation, progress, operations.size()), Integer::sum);
    }

    private int syncAndUpdateProgress(Supplier<InventoryDTO> operation, int previousProgress, int amountOfOperations) {

        // The remote fetch happens here, before the cancellation and state checks, so a cancelled
        // task can still spend one full fetch.
        InventoryDTO inventory = operation.get();
        // A skipped security-group step returns the old progress, but it still counts in
        // amountOfOperations, so its share of 100 is never added.
        if (!SecurityGroupRestoreRouter.create().createByToggle()) {
            if (inventory.getType() == InventorySyncTaskType.SECURITY_GROUPS)
                return previousProgress;
        }

        // Checked between steps so a cancelled or failed task stops before uploading.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        // The toggle chooses between reading only the state and loading the whole task from the
        // repository. Both yield the server's current state.
        TaskState serverTaskState = TaskControllerRouter.createProd().enabled() ?
                repository.task().getPureTaskState(task.getGuid()) : repository.task().get(task.getGuid()).getState();

        // When the server no longer reports RUNNING, the fetched inventory is dropped unsent and
        // progress stays unchanged. The next step still runs and fetches again.
        if (TaskState.RUNNING == serverTaskState) {
            // Example: with 8 steps and 36 done so far, 36 + 100 / 8 = 36 + 12 = 48.
            int newProgress = previousProgress + 100 / amountOfOperations;
            repository.task().updateProgress(task, newProgress);
            sendInventory(inventory);

            return newProgress;
        }
        return previousProgress;
    }

    /**
     * INIT carries the source identifiers and API version that later messages refer to. This is
     * also where every connection field used by later steps is created.
     */
    private InventoryDTO initSync() {
        LOGGER.trace("init sync");
        InventoryDTO inventory = new InventoryDTO();
        inventory.setType(InventorySyncTaskType.INIT);
        inventory.setChunkNumber(0);

        // Checks the task rather than type. A hypervisor promoted to a manager sync therefore
        // fills hvGuid and opens abstractHypervisor as well.
        if (task.getHypervisor() != null) {
            initHVSync(inventory);
        }
        if (type == InventoryType.SYNC_HVM) {
            initHVMSync(inventory);
        }
        if (type == InventoryType.SYNC_STP) {
            initStorageProviderSync(inventory);
        }
        if (type == InventoryType.SYNC_CLOUD) {
            initCloudSync(inventory);
        }
        if (type == InventoryType.SYNC_OS) {
            initOSSync(inventory);
        }
        return inventory;
    }

    /**
     * Builds the FINALIZE message with createInventory, so it carries whichever identifiers init
     * managed to set; after an early failure some of them may be absent.
     */
    private void finalizeSync() {
        InventoryDTO inventory = createInventory(InventorySyncTaskType.FINALIZE);
        inventory.setChunkNumber(0);
        inventory.setType(InventorySyncTaskType.FINALIZE);
        try {
            sendInventory(inventory);
        } finally {
            // The finally block ensures the diagnose log is printed and connections closed even
            // when sending FINALIZE fails.
            inventoryDiagnose.printDiagnoseLog();
            if (abstractHypervisor != null) {
                abstractHypervisor.closeConnections();
            }
            if (abstractHypervisorManager != null) {
                abstractHypervisorManager.closeConnections();
            }
        }
    }

    /**
     * Reloads the hypervisor from the repository rather than trusting the task's copy, then opens
     * a connection and records its API version in the INIT message.
     */
    private InventoryDTO initHVSync(InventoryDTO inventory) {
        hypervisor = repository.hypervisor().get(task.getHypervisor().getGuid());
        abstractHypervisor = HypervisorFactory.create(hypervisor, task);
        LOGGER.info("Started Inventory Sync Task of Hypervisor: {}", hypervisor.getHost());
        inventory.setHvGuid(hypervisor.getGuid());
        inventory.setVersion(abstractHypervisor.fetchApiVersion());
        return inventory;
    }

    private InventoryDTO initHVMSync(InventoryDTO inventory) {
        // Uses the task's manager when present; otherwise it falls back to the manager reference
        // of the hypervisor that initHVSync loaded.
        hvmGuid = Optional.ofNullable(task.getHypervisorManager())
                .map(row -> task.getHypervisorManager().getGuid())
                .orElseGet(() -> hypervisor.getHvManager().getGuid());

        hypervisorManager = repository.hypervisorManager().get(hvmGuid);
        abstractHypervisorManager = Registry.hypervisorManagerFactory().create(hypervisorManager, task);
        LOGGER.info("Started Inventory Sync Task of Hypervisor Manager: {}", hypervisorManager.getUrl());
        // A failed proxy VM update is logged and does not stop the sync.
        if (abstractHypervisorManager.isProxyVmRequired(null)) {
            LOGGER.info("Updating proxy VM uuid");
            try {
                abstractHypervisorManager.updateProxyVmUuid();
            } catch (IOException e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
        inventory.setHvmGuid(hypervisorManager.getGuid());
        // Authentication domain and compute zone are optional on the task. They are copied into
        // INIT only when set.
        if (task.getAuthenticationDomain() != null)
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain().getGuid());
        if (task.getComputeZone() != null)
            inventory.setComputeZoneGuid(task.getComputeZone().getGuid());
        inventory.setVersion(abstractHypervisorManager.fetchApiVersion());

        return inventory;
    }

    /**
     * Relies on storageProvider already being loaded by updateServerPartner. The provider
     * connection is created again here and replaces the one built there.
     */
    private InventoryDTO initStorageProviderSync(InventoryDTO inventory) {
        inventory.setStpGuid(storageProvider.getGuid());
        abstractStorageProvider = StorageProviderFactory.create(storageProvider, task);
        inventory.setVersion(abstractStorageProvider.fetchApiVersion());

        return inventory;
    }

    /**
     * The cloud service created here is the one later cleaned by finalizeCloudSync.
     */
    private void initCloudSync(InventoryDTO inventory) {
        cloudServiceProvider = repository.cloud().serviceProvider().get(task.getCloudServiceProvider().getGuid());
        abstractCloudService = CloudServiceFactory.create(cloudServiceProvider, task);
        inventory.setCspGuid(cloudServiceProvider.getGuid());
    }

    private void initOSSync(InventoryDTO inventory) {
        osAgent = repository.os().agent().get(task.getOSAgent().getGuid());
        abstractOSProvider = OSProviderFactory.create(osAgent, task);
        inventory.setOsAgentGuid(osAgent.getGuid());
    }

    /**
     * Through a manager all clusters are listed. A standalone hypervisor contributes its own
     * cluster, or nothing.
     */
    private InventoryDTO getHypervisorClusters() {
        LOGGER.trace("CLUSTERS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.CLUSTERS);

        List<HypervisorCluster> clustersRemote = Optional.ofNullable(abstractHypervisorManager)
                .map(AbstractHypervisorManager::listClusters)
                .orElseGet(this::getHypervisorCluster);

        inventory.setClustersRemote(clustersRemote);

        return inventory;
    }

    /**
     * Yields at most one cluster, so a hypervisor outside any cluster sends an empty CLUSTERS list
     * rather than null.
     */
    private List<HypervisorCluster> getHypervisorCluster() {
        if (abstractHypervisor.hasCluster()) {
            return Collections.singletonList(abstractHypervisor.getHvCluster());
        }
        return Collections.emptyList();
    }

    private InventoryDTO getDatacenters() {
        LOGGER.trace("DATACENTERS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.DATACENTERS);

        // Without a manager, the hypervisor's single data center is wrapped in a one-element list.
        List<DataCenter> dataCentersRemote = Optional.ofNullable(abstractHypervisorManager)
                .map(AbstractHypervisorManager::listDataCenters)
                .orElseGet(() -> Collections.singletonList(abstractHypervisor.getDataCenter()));

        inventory.setRemoteDataCenters(dataCentersRemote);
        return inventory;
    }

    /**
     * Only reachable in a manager sync, since it calls abstractHypervisorManager directly.
     */
    private InventoryDTO getHypervisors() {
        LOGGER.trace("HYPERVISORS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.HYPERVISORS);

        // Clusters come from the repository rather than from this run's CLUSTERS result.
        // Collectors.toMap throws IllegalStateException if two stored clusters share a UUID, which
        // fails the whole sync.
        Map<String, HypervisorCluster> hvClusterUuidToClusterMap = repository.hypervisorCluster().list(hvmGuid)
                .stream()
                .collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity()));
        List<Hypervisor> hvsRemote = abstractHypervisorManager.listHypervisors(hvClusterUuidToClusterMap);
        inventory.setRemoteHVs(hvsRemote);
        return inventory;
    }

    private InventoryDTO getHypervisorsVersions() {
        LOGGER.trace("HV_VERSIONS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.HV_VERSIONS);

        // putAll needs the empty map that createInventory always installs. Without it this line
        // would throw a NullPointerException.
        inventory.getRemoteHVsVersion().putAll(fetchRemoteHypervisorsVersions());
        return inventory;
    }

    /**
     * Null-safe: a task without a manager never counts as OpenStack in disk-attachment mode.
     */
    private boolean isOpenStackInDAStrategy(HypervisorManager hypervisorManager) {
        return hypervisorManager != null &&
                Objects.equals(hypervisorManager.getType(), HypervisorManagerType.OPENSTACK) &&
                isInDiskAttachmentStrategy(hypervisorManager);
    }

    /**
     * True for both disk-attachment modes, with or without changed block tracking.
     */
    private static boolean isInDiskAttachmentStrategy(HypervisorManager hypervisorManager) {
        return hypervisorManager.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING
                || hypervisorManager.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT;
    }

    /**
     * Lists the manager's hypervisors from the repository and opens a separate connection to each
     * one to read its version, keyed by hypervisor GUID.
     */
    private Map<String, String> fetchRemoteHypervisorsVersions() {

        List<Hypervisor> hvs = repository.hypervisorManager().listHypervisors(task.getHypervisorManager().getGuid());
        return hvs.stream().map(hv -> {
            String fetchedVersion;
            try {
                // For OpenStack in a disk-attachment mode no connection is attempted, and the
                // version is recorded as "N/A".
                if (isOpenStackInDAStrategy(task.getHypervisorManager())) {
                    LOGGER.info("Skipping fetching hypervisor versions for OpenStack in DA strategy");
                    fetchedVersion = "N/A";
                } else {
                    fetchedVersion = HypervisorFactory.create(hv, task).fetchApiVersion();
                }
            } catch (ExternalAPIException | CertificateFetcherException e) {
                LOGGER.warn(String.format("Cannot fetch version: %s", e.getMessage()));
                fetchedVersion = "";
            }
            return Map.entry(hv.getGuid(), fetchedVersion);
        }).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private InventoryDTO getHypervisorStorages() {
        LOGGER.trace("HV_STORAGES");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.HV_STORAGES);

        // A manager, when present, takes precedence. Otherwise storages come from the standalone
        // hypervisor, or an empty list if none is open.
        List<HypervisorStorage> hvStoragesRemote = Optional.ofNullable(abstractHypervisorManager)
                .map(row -> getHVMStorages())
                .orElseGet(this::getHVStorages);

        // Storages whose name contains "InstantRestore" are left out. The map is keyed by UUID,
        // and toMap throws on a duplicate UUID.
        Map<String, HypervisorStorage> storagesRemoteMap = hvStoragesRemote.stream()
                .filter(storage -> !storage.getName().contains("InstantRestore"))
                .collect(Collectors.toMap(HypervisorStorage::getUuid, Function.identity()));

        inventory.setHypervisorRemoteStorages(storagesRemoteMap);
        return inventory;
    }

    private InventoryDTO getAuthenticationDomains() {
        LOGGER.trace("AUTHENTICATION_DOMAINS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.AUTHENTICATION_DOMAINS);

        // Manager-only step. It is present in the manager list only.
        List<AuthenticationDomain> authenticationDomains = abstractHypervisorManager.listAuthenticationDomains();
        inventory.setRemoteAuthenticationDomains(authenticationDomains);

        return inventory;
    }

    private List<HypervisorStorage> getHVMStorages() {
        // Same cluster lookup as getHypervisors, scoped to hvmGuid, so it shares the
        // duplicate-UUID failure.
        Map<String, HypervisorCluster> hvClusterUuidToClusterMap = repository.hypervisorCluster().list(hvmGuid)
                .stream()
                .collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity()));
        return abstractHypervisorManager.listHvStorages(hvClusterUuidToClusterMap);
    }

    private List<HypervisorStorage> getHVStorages() {
        // Unlike the manager path, this reads every cluster in the repository without filtering by
        // manager. With no hypervisor connection it yields an empty map and then an empty list.
        Map<String, HypervisorCluster> clusterUuidToClusterMap = Optional.ofNullable(abstractHypervisor)
                .map(row -> repository.hypervisorCluster().list()
                        .stream()
                        .collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity()))
                )
                .orElse(Collections.emptyMap());

        return Optional.ofNullable(abstractHypervisor)
                .map(hv -> hv.listHvStorages(clusterUuidToClusterMap))
                .orElse(Collections.emptyList());
    }

    private InventoryDTO getVMs() {
        LOGGER.trace("VMS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.VMS);

        // Manager first, hypervisor otherwise. No null fallback here, so one of the two
        // connections must be open.
        List<VirtualMachine> remoteVMs = Optional.ofNullable(abstractHypervisorManager)
                .map(row -> abstractHypervisorManager.listVMs())
                .orElseGet(() -> abstractHypervisor.listVMs());

        // Duplicate UUIDs are only logged. The full list, duplicates included, is still sent.
        Set<String> duplicatedVms = findDuplicatedVms(remoteVMs);
        if (CollectionUtils.isNotEmpty(duplicatedVms)) {
            LOGGER.warn("Found duplicated UUIDs on host. This may cause issues. UUIDs: {}", duplicatedVms);
        }

        // With multi-domain support on, the message carries the task's authentication domain, or
        // an explicit null when the task has none.
        if (MultipleDomainSupportRouter.createProd().createByToggle()) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
        }
        inventory.setRemoteVMs(remoteVMs);

        return inventory;
    }

    /**
     * HashSet.add returns false for a UUID already seen, so only repeats pass the filter. Example:
     * UUIDs a, b, a, a give the set {a}.
     */
    private Set<String> findDuplicatedVms(List<VirtualMachine> vms) {
        final HashSet<String> uniqueUuids = new HashSet<>();
        return vms.stream()
                .map(VirtualMachine::getUuid)
                .filter(e -> !uniqueUuids.add(e))
                .collect(Collectors.toSet());
    }

    private InventoryDTO getNetworks() {
        LOGGER.trace("NETWORKS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.NETWORKS);

        List<Network> remoteNetworks = Optional.ofNullable(abstractHypervisorManager)
                .map(row -> abstractHypervisorManager.listNetworks())
                .orElseGet(() -> abstractHypervisor.listNetworks());

        // Same domain tagging as getVMs, applied only when the toggle is on.
        if (MultipleDomainSupportRouter.createProd().createByToggle()) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
        }
        inventory.setRemoteNetworks(remoteNetworks);

        return inventory;
    }

    private InventoryDTO getNics() {
        LOGGER.trace("NICS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.NICS);

        // NICs without a network UUID are removed before sending, so the NIC list can be shorter
        // than what the source reported.
        List<NetworkInterfaceCardInventoryRequest> remoteNetworkInterfaceCards = Optional.ofNullable(abstractHypervisorManager)
                .map(row -> abstractHypervisorManager.listNetworkInterfaceCards())
                .orElseGet(() -> abstractHypervisor.listNetworkInterfaceCards())
                .stream()
                .filter(this::isValidNetworkInterfaceCard)
                .collect(Collectors.toList());
        inventory.setRemoteNetworkInterfaceCards(remoteNetworkInterfaceCards);

        return inventory;
    }

    /**
     * A missing network is the only rejection rule. The card is logged with its own UUID and its
     * VM's UUID, then skipped.
     */
    private boolean isValidNetworkInterfaceCard(NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest) {
        if (networkInterfaceCardInventoryRequest.getNetworkUuid() == null) {
            LOGGER.warn("Invalid network interface card (UUID = {}, VM UUID = {}) - network is missing. Skipping",
                    networkInterfaceCardInventoryRequest.getNicUuid(),
                    networkInterfaceCardInventoryRequest.getVirtualMachineUuid());
            return false;
        }
        return true;
    }

    private InventoryDTO getVmDisks() {
        LOGGER.trace("VM_DISKS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.VM_DISKS);

        // The result is a map of maps. Chunking later splits it by the outer keys only.
        Map<String, Map<String, VirtualMachineDisk>> remoteVmDisks = Optional.ofNullable(abstractHypervisorManager)
                .map(row -> abstractHypervisorManager.listDisksForInventory())
                .orElseGet(() -> abstractHypervisor.listDisksForInventory());

        inventory.setRemoteVmDisks(remoteVmDisks);
        if (MultipleDomainSupportRouter.createProd().createByToggle()) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
        }

        // The count logged is the number of outer entries, not the total of inner entries.
        LOGGER.info("Found {} disks", remoteVmDisks.size());
        return inventory;
    }


    private InventoryDTO getVmFlavors() {
        LOGGER.trace("VM_FLAVORS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.VM_FLAVORS);

        // Manager-only, like the other steps that call abstractHypervisorManager without a null
        // check.
        List<VmFlavor> remoteFlavors = abstractHypervisorManager.listVmFlavors();
        inventory.setRemoteVmFlavors(remoteFlavors);

        return inventory;
    }

    private InventoryDTO getStorages() {
        InventoryDTO inventory = createInventory(InventorySyncTaskType.STORAGES);
        // The three storage steps all use the provider connection made in initStorageProviderSync.
        List<Storage> remoteStorages = abstractStorageProvider.listStorages();
        inventory.setRemoteStorages(remoteStorages);
        return inventory;
    }

    private InventoryDTO getStorageVolumes() {
        InventoryDTO inventory = createInventory(InventorySyncTaskType.STORAGE_VOLUMES);
        List<StorageVolume> storageVolumes = abstractStorageProvider.listStorageVolumes();
        inventory.setRemoteStorageVolumes(storageVolumes);
        return inventory;
    }

    private InventoryDTO getStoragePools() {
        InventoryDTO inventory = createInventory(InventorySyncTaskType.STORAGE_POOLS);
        List<StoragePool> storagePoolsRemote = abstractStorageProvider.listStoragePools();
        inventory.setRemoteStoragePools(storagePoolsRemote);
        return inventory;
    }

    /**
     * Creates import tasks on the cloud service and passes their IDs to waitAndUpdateProgress. The
     * CLOUD_ELEMENTS message itself carries no entity lists, and since isCloudType excludes this
     * type it is sent unchunked.
     */
    private InventoryDTO processCloudTasks() {
        InventoryDTO inventory = createInventory(InventorySyncTaskType.CLOUD_ELEMENTS);
        List<String> cloudTaskList = abstractCloudService.createImportTasks();
        abstractCloudService.waitAndUpdateProgress(null, cloudTaskList);
        return inventory;
    }

    private InventoryDTO getCloudUsers() {
        InventoryDTO inventory = createInventory(InventorySyncTaskType.CLOUD_USERS);
        List<CloudUser> cloudUsersRemote = abstractCloudService.listCloudUsers();
        inventory.setRemoteCloudUsers(cloudUsersRemote);
        return inventory;
    }

    private InventoryDTO getCloudTeams() {
        InventoryDTO inventory = createInventory(InventorySyncTaskType.CLOUD_TEAMS);
        List<CloudGroup> cloudTeamsRemote = abstractCloudService.listCloudTeams();
        inventory.setRemoteCloudTeams(cloudTeamsRemote);
        return inventory;
    }

    private InventoryDTO getCloudGroups() {
        InventoryDTO inventory = createInventory(InventorySyncTaskType.CLOUD_GROUPS);
        List<CloudGroup> cloudGroupsRemote = abstractCloudService.listCloudGroups();
        inventory.setRemoteCloudGroups(cloudGroupsRemote);
        return inventory;
    }

    private InventoryDTO getCloudSites() {
        InventoryDTO inventory = createInventory(InventorySyncTaskType.CLOUD_SITES);
        List<CloudSite> cloudSitesRemote = abstractCloudService.listCloudSites();
        inventory.setRemoteCloudSites(cloudSitesRemote);
        return inventory;
    }

    /**
     * The domain is filled whenever the task has one, independent of the multi-domain toggle that
     * the VM, network, disk and access-key steps check. createInventory never sets a domain, so
     * the null test always passes here.
     */
    private InventoryDTO getHvmProjects() {
        LOGGER.trace("HVM_PROJECTS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.HVM_PROJECTS);

        List<Project> hvmProjects = abstractHypervisorManager.listHvmProjects();
        inventory.setHvmProjects(hvmProjects);

        if (inventory.getAuthenticationDomainGuid() == null && task.getAuthenticationDomain() != null) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain().getGuid());
        }
        return inventory;
    }

    private InventoryDTO getAccessKeys() {
        LOGGER.trace("ACCESS_KEYS");
        InventoryDTO inventory = createInventory(InventorySyncTaskType.ACCESS_KEYS);

        List<AccessKey> accessKeys = abstractHypervisorManager.listAccessKeys();
        if (MultipleDomainSupportRouter.createProd().createByToggle()) {
            inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
        }
        inventory.setRemoteAccessKeys(accessKeys);

        return inventory;
    }

    /**
     * Bulky collections are uploaded first as incomplete chunks and stripped by
     * checkInventorySize. The remaining envelope, marked completed, is sent last with its own
     * retry policy.
     */
    private void sendInventory(InventoryDTO inv) {
        LOGGER.info("Sending inventory with type {} to Server", inv.getType());
        // Captured before the chunk uploads start, so the NODE_PROCESS entry marks the moment
        // upload began. The SERVER_PROCESS entry records the time after the final envelope.
        long timeAfterNodeProcess = System.currentTimeMillis();
        int size = checkInventorySize(inv);
        inventoryDiagnose.addDiagnoseLog(inv, Phase.NODE_PROCESS, timeAfterNodeProcess, size);
        inv.setInventoryTaskGuid(task.getGuid());
        Failsafe.with(getRetryPolicy(inv.getType())).run(
                () -> repository.task().sendInventory(inv)
        );
        long timeAfterServerProcess = System.currentTimeMillis();
        inventoryDiagnose.addDiagnoseLog(inv, Phase.SERVER_PROCESS, timeAfterServerProcess, size);
        LOGGER.info("Finished step: {}", inv.getType());
    }

    /**
     * Despite its name this method performs the chunked uploads. It returns the size of the last
     * non-null collection checked, in order disks, VMs, networks, NICs, and 0 for cloud data.
     */
    private int checkInventorySize(InventoryDTO inv) {
        int size = 0;
        if (inv.getRemoteVmDisks() != null) {
            size = inv.getRemoteVmDisks().size();
            // Each collection gets its own retry policy. A retry re-runs the splitter, which
            // resumes after dataSent items using a halved chunk size.
            Failsafe.with(getRetryPolicy(inv.getType())).run(
                    () -> sendSplittedVMDisks(inv)
            );
            // Nulled after a successful upload so the final completed envelope does not carry the
            // data a second time.
            inv.setRemoteVmDisks(null);
        }
        if (inv.getRemoteVMs() != null) {
            size = inv.getRemoteVMs().size();
            Failsafe.with(getRetryPolicy(inv.getType())).run(
                    () -> sendSplittedVMs(inv)
            );
            inv.setRemoteVMs(null);
        }
        if (inv.getRemoteNetworks() != null) {
            size = inv.getRemoteNetworks().size();
            Failsafe.with(getRetryPolicy(inv.getType())).run(
                    () -> sendSplittedNetworks(inv)
            );
            inv.setRemoteNetworks(null);
        }
        if (inv.getRemoteNetworkInterfaceCards() != null) {
            size = inv.getRemoteNetworkInterfaceCards().size();
            Failsafe.with(getRetryPolicy(inv.getType())).run(
                    () -> sendSplittedNICs(inv)
            );
            inv.setRemoteNetworkInterfaceCards(null);
        }
        // The source list is picked by type inside sendSplitCloudData. All four cloud lists are
        // cleared afterwards, whichever one was sent.
        if (isCloudType(inv.getType())) {
            Failsafe.with(getRetryPolicy(inv.getType())).run(
                    () -> sendSplitCloudData(inv)
            );
            inv.setRemoteCloudGroups(null);
            inv.setRemoteCloudUsers(null);
            inv.setRemoteCloudTeams(null);
            inv.setRemoteCloudSites(null);
        }
        // Runs after every inventory, so a shrink caused by retries on one step never affects the
        // next.
        revertToDefaultChunkSize();
        // Marks the envelope sent next as the completed message for this step. Every chunk is sent
        // with completed set to false.
        inv.setCompleted(true);
        return size;
    }

    /**
     * Exactly the four listing types that sendSplitCloudData can handle. CLOUD_ELEMENTS is
     * deliberately absent.
     */
    private static boolean isCloudType(InventorySyncTaskType type) {
        return type == InventorySyncTaskType.CLOUD_GROUPS || type == InventorySyncTaskType.CLOUD_SITES ||
                type == InventorySyncTaskType.CLOUD_TEAMS || type == InventorySyncTaskType.CLOUD_USERS;
    }

    private void revertToDefaultChunkSize() {
        vmChunkSize = DEFAULT_CHUNK_SIZE;
        vmDiskChunkSize = DEFAULT_CHUNK_SIZE;
        networksChunkSize = DEFAULT_CHUNK_SIZE;
        nicsChunkSize = DEFAULT_CHUNK_SIZE;
        cloudChunkSize = DEFAULT_CLOUD_CHUNK_SIZE;
    }

    /**
     * Example: 1000 VMs with chunk size 256 go as 256, 256, 256 and 232. If the third fails,
     * dataSent is 512, the retry halves the size to 128 and sends the remaining 488 as 128, 128,
     * 128 and 104. Chunk numbering restarts at 0 on each retry.
     */
    private void sendSplittedVMs(InventoryDTO inv) {
        List<VirtualMachine> vms = inv.getRemoteVMs();

        // An empty list still produces one empty chunk numbered 0, so the server receives a
        // message of this type.
        if (vms.isEmpty()) {
            sendVMsChunk(vms, 0);
            return;
        }

        int chunkNumber = 0;
        // subList starts after the already-sent items. Lists.partition returns views over that
        // range, so nothing is copied.
        for (List<VirtualMachine> chunk : Lists.partition(vms.subList(dataSent, vms.size()), vmChunkSize)) {
            sendVMsChunk(chunk, chunkNumber);
            chunkNumber++;
            LOGGER.info("Send {} VMs to server", chunk.size());
            // Advanced only after a chunk was accepted. A failed chunk is therefore resent in full
            // on retry.
            dataSent += chunk.size();
        }
        // Reset only after the whole collection went through. On a final failure the exception
        // leaves this line unreached.
        dataSent = 0;
    }

    /**
     * Each chunk is a fresh inventory from createInventory, carrying the same source identifiers
     * as the envelope.
     */
    private void sendVMsChunk(List<VirtualMachine> chunk, int chunkNumber) {
        InventoryDTO tempInventory = createInventory(InventorySyncTaskType.VMS);
        tempInventory.setRemoteVMs(chunk);
        tempInventory.setChunkNumber(chunkNumber);
        tempInventory.setCompleted(false);
        repository.task().sendInventory(tempInventory);
    }

    private void sendSplittedVMDisks(InventoryDTO inv) {
        // Copying into a TreeMap gives a stable key order, so skipping the first dataSent keys on
        // a retry skips exactly the entries already sent.
        TreeMap<String, Map<String, VirtualMachineDisk>> remoteVmDisks = new TreeMap<>(inv.getRemoteVmDisks());

        if (inv.getRemoteVmDisks().isEmpty()) {
            sendVMDisksChunk(remoteVmDisks, 0);
            return;
        }

        // Keys are collected into a set before removeAll so the key set is not modified while it
        // is being streamed.
        remoteVmDisks.keySet().removeAll(
                remoteVmDisks.keySet().stream()
                        .limit(dataSent)
                        .collect(Collectors.toSet()));

        // splitVmDiskMap returns views over this TreeMap rather than copies.
        List<SortedMap<String, Map<String, VirtualMachineDisk>>> vmDisksChunks = splitVmDiskMap(remoteVmDisks, vmDiskChunkSize);
        int chunkNumber = 0;
        for (SortedMap<String, Map<String, VirtualMachineDisk>> chunk : vmDisksChunks) {
            sendVMDisksChunk(chunk, chunkNumber);
            chunkNumber++;
            LOGGER.info("Send {} VM Disks to server", chunk.size());
            dataSent += chunk.size();
        }
        dataSent = 0;
    }

    private void sendVMDisksChunk(SortedMap<String, Map<String, VirtualMachineDisk>> remoteVmDisks, int chunkNumber) {
        InventoryDTO tempInventory = createInventory(InventorySyncTaskType.VM_DISKS);
        tempInventory.setRemoteVmDisks(remoteVmDisks);
        tempInventory.setChunkNumber(chunkNumber);
        tempInventory.setCompleted(false);
        repository.task().sendInventory(tempInventory);
    }

    /**
     * Same resume-and-chunk scheme as sendSplittedVMs, using networksChunkSize.
     */
    private void sendSplittedNetworks(InventoryDTO inv) {
        List<Network> networks = inv.getRemoteNetworks();

        if (networks.isEmpty()) {
            sendNetworksChunk(networks, 0);
            return;
        }

        int chunkNumber = 0;
        for (List<Network> chunk : Lists.partition(networks.subList(dataSent, networks.size()), networksChunkSize)) {
            sendNetworksChunk(chunk, chunkNumber);
            chunkNumber++;
            LOGGER.info("Send {} Networks to server", chunk.size());
            dataSent += chunk.size();
        }
        dataSent = 0;
    }

    private void sendNetworksChunk(List<Network> chunk, int chunkNumber) {
        InventoryDTO tempInventory = createInventory(InventorySyncTaskType.NETWORKS);
        tempInventory.setRemoteNetworks(chunk);
        tempInventory.setChunkNumber(chunkNumber);
        tempInventory.setCompleted(false);
        repository.task().sendInventory(tempInventory);
    }

    /**
     * Same resume-and-chunk scheme as sendSplittedVMs, using nicsChunkSize.
     */
    private void sendSplittedNICs(InventoryDTO inv) {
        List<NetworkInterfaceCardInventoryRequest> nics = inv.getRemoteNetworkInterfaceCards();

        if (nics.isEmpty()) {
            sendNICsChunk(nics, 0);
            return;
        }

        int chunkNumber = 0;
        for (List<NetworkInterfaceCardInventoryRequest> chunk : Lists.partition(nics.subList(dataSent, nics.size()), nicsChunkSize)) {
            sendNICsChunk(chunk, chunkNumber);
            chunkNumber++;
            LOGGER.info("Send {} Network Interface Cards to server", chunk.size());
            dataSent += chunk.size();
        }
        dataSent = 0;
    }

    private void sendNICsChunk(List<NetworkInterfaceCardInventoryRequest> chunk, int chunkNumber) {
        InventoryDTO tempInventory = createInventory(InventorySyncTaskType.NICS);
        tempInventory.setRemoteNetworkInterfaceCards(chunk);
        tempInventory.setChunkNumber(chunkNumber);
        tempInventory.setCompleted(false);
        repository.task().sendInventory(tempInventory);
    }


    private void sendSplitCloudData(InventoryDTO inv) {
        // Selects the list matching the message type. Any non-cloud type throws, which
        // checkInventorySize avoids by calling this only when isCloudType holds.
        List<? extends CloudProtectedEntity> source = switch (inv.getType()) {
            case CLOUD_USERS -> inv.getRemoteCloudUsers();
            case CLOUD_TEAMS -> inv.getRemoteCloudTeams();
            case CLOUD_GROUPS -> inv.getRemoteCloudGroups();
            case CLOUD_SITES -> inv.getRemoteCloudSites();
            default -> throw new IllegalArgumentException("Required cloud type but get: " + inv.getType());
        };

        // An empty list still yields one empty chunk numbered 0, as for the other collections.
        if (source.isEmpty()) {
            sendCloudDataChunk(inv.getType(), source, 0);
            return;
        }

        int chunkNumber = 0;
        // Same resume scheme as the VM path, but with cloudChunkSize, which starts at 1000.
        for (List<? extends CloudProtectedEntity> chunk : Lists.partition(source.subList(dataSent, source.size()), cloudChunkSize)) {
            sendCloudDataChunk(inv.getType(), chunk, chunkNumber);
            chunkNumber++;
            LOGGER.info("Send {} {} to server", chunk.size(), inv.getType());
            dataSent += chunk.size();
        }
        dataSent = 0;
    }

    /**
     * The type decides which setter receives the chunk. The unchecked casts hold because
     * sendSplitCloudData takes the chunk from the list of that same type.
     */
    private void sendCloudDataChunk(InventorySyncTaskType type, List<? extends CloudProtectedEntity> chunk, int chunkNumber) {
        InventoryDTO tempInventory = createInventory(type);
        if (type == InventorySyncTaskType.CLOUD_GROUPS) {
            @SuppressWarnings("unchecked")
            List<CloudGroup> groupChunk = ((List<CloudGroup>) chunk);
            tempInventory.setRemoteCloudGroups(groupChunk);
        }
        if (type == InventorySyncTaskType.CLOUD_SITES) {
            @SuppressWarnings("unchecked")
            List<CloudSite> sitesChunk = ((List<CloudSite>) chunk);
            tempInventory.setRemoteCloudSites(sitesChunk);
        }
        // Teams travel as CloudGroup lists but through their own setter.
        if (type == InventorySyncTaskType.CLOUD_TEAMS) {
            @SuppressWarnings("unchecked")
            List<CloudGroup> teamsChunk = ((List<CloudGroup>) chunk);
            tempInventory.setRemoteCloudTeams(teamsChunk);
        }
        if (type == InventorySyncTaskType.CLOUD_USERS) {
            @SuppressWarnings("unchecked")
            List<CloudUser> usersChunk = ((List<CloudUser>) chunk);
            tempInventory.setRemoteCloudUsers(usersChunk);
        }
        tempInventory.setChunkNumber(chunkNumber);
        tempInventory.setCompleted(false);
        repository.task().sendInventory(tempInventory);
    }

    /**
     * A new policy is built for every upload. It retries on any Exception, halves the chunk size
     * for the given type before each retry, and logs each failed attempt and a final give-up.
     */
    private RetryPolicy<Object> getRetryPolicy(InventorySyncTaskType type) {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> LOGGER.error("Attempt number {} failed.", e.getAttemptCount(), e.getLastException()))
                .onRetry(e -> changeChunkSizeOnRetry(type))
                .onAbort(e -> LOGGER.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> LOGGER.error("Failed to send {}, max retries exceeded", type))
                .handle(Exception.class)
                .withDelay(Duration.ofSeconds(RETRY_INTERVAL))
                .withMaxRetries(RETRY_ATTEMPTS)
                .build();
    }

    /**
     * Halving stops once a size drops under its floor. VM chunks go 256, 128, 64, 32, 16, 8 and
     * stop there; other lists can reach 4. With five retries, cloud chunks run 1000, 500, 250,
     * 125, 62, 31.
     */
    private void changeChunkSizeOnRetry(InventorySyncTaskType type) {
        if (type == InventorySyncTaskType.VM_DISKS && vmDiskChunkSize >= 8) {
            vmDiskChunkSize /= 2;
        }
        if (type == InventorySyncTaskType.VMS && vmChunkSize >= 16) {
            vmChunkSize /= 2;
        }
        if (type == InventorySyncTaskType.NETWORKS && networksChunkSize >= 8) {
            networksChunkSize /= 2;
        }
        if (type == InventorySyncTaskType.NICS && nicsChunkSize >= 8) {
            nicsChunkSize /= 2;
        }
        if (isCloudType(type) && cloudChunkSize >= 8) {
            cloudChunkSize /= 2;
        }
    }

    /**
     * Cuts the sorted map into consecutive views of at most size keys, using subMap whose upper
     * key is exclusive. Example: keys a to e with size 2 give {a, b}, {c, d} and the tail {e}. An
     * empty map yields no parts.
     */
    private List<SortedMap<String, Map<String, VirtualMachineDisk>>> splitVmDiskMap(SortedMap<String, Map<String, VirtualMachineDisk>> map, int size) {
        ArrayList<String> keys = new ArrayList<>(map.keySet());
        List<SortedMap<String, Map<String, VirtualMachineDisk>>> parts = new ArrayList<>();
        final int listSize = map.size();
        for (int i = 0; i < listSize; i += size) {
            if (i + size < listSize)
                parts.add(map.subMap(keys.get(i), keys.get(i + size)));
            else
                parts.add(map.tailMap(keys.get(i)));
        }
        return parts;
    }

    /**
     * Every message shares this header: the identifier of each source that init has loaded, chunk
     * 0, and the step type.
     */
    private InventoryDTO createInventory(InventorySyncTaskType type) {
        InventoryDTO inventory = new InventoryDTO();

        if (hypervisor != null)
            inventory.setHvGuid(hypervisor.getGuid());
        if (hypervisorManager != null) {
            inventory.setHvmGuid(hypervisorManager.getGuid());
            // The compute zone is attached only when a manager is loaded, and only if the task has
            // one.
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
        // Always installs an empty version map. getHypervisorsVersions fills it in place and would
        // fail on null.
        inventory.setRemoteHVsVersion(new HashMap<>());
        return inventory;
    }

    /**
     * Builds a task bound to the global repository from Registry.
     */
    public static LegacyInventorySyncTask of(Task task) {
        return new LegacyInventorySyncTask(task, Registry.repo());
    }

    @Override
    public String getName() {
        return "inventory synchronization";
    }

    /**
     * Prefixes the name with the task GUID so log lines identify the run.
     */
    @Override
    public String toString() {
        return "[" + task.getGuid() + "] " + getName();
    }
}
