/*
 * Reads the inventory of one source (a hypervisor, a hypervisor manager, a storage provider, a
 * cloud service provider or an OS agent) and pushes it to the server as a sequence of InventoryDTO
 * messages. run picks a sync kind from whichever reference the task carries and builds an ordered
 * list of suppliers that always starts with initSync. initSync opens the connection objects that
 * every later supplier reads from fields. Each supplier's result is sent only while the
 * server-side task is RUNNING, and progress grows by a fixed share per step. Large lists go out
 * first in numbered chunks under a retry policy that halves the chunk size and resumes after what
 * was already sent, then a closing message marked completed follows. In every case a FINALIZE
 * message is sent at the end and the hypervisor connections that were opened are closed.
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

import featuretoggle.FeatureToggleDefinitions;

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
 * All fields are plain mutable state with no synchronization: connections, chunk sizes and
 * dataSent are set and changed during one run, so each instance carries the state of a single run
 * of its task.
 */
public class InventorySyncTask implements ITask {

  private static final Logger LOGGER = LogManager.getLogger();

  /**
   * Set in run from getInventoryType and read by initSync to choose which init steps run; it stays
   * null if getInventoryType throws.
   */
  private InventoryType type;

  /**
   * Reassigned with finishTask's result on the failure path; progress updates, state lookups and
   * the task guid on each final message all read it.
   */
  private Task task;

  /**
   * Set only by initHVMSync; getHypervisors and getHVMStorages load this manager's clusters with
   * it, so they must run after initSync.
   */
  private String hvmGuid;

  private HypervisorManager hypervisorManager;

  /**
   * Non-null only after initHVMSync ran; the list getters branch on it and prefer the manager
   * listing over the single-hypervisor listing.
   */
  private AbstractHypervisorManager abstractHypervisorManager;

  /**
   * Set by initHVSync whenever the task names a hypervisor, including a hypervisor promoted to
   * SYNC_HVM, so both connections can be open at once and finalizeSync closes each one.
   */
  private AbstractHypervisor abstractHypervisor;

  /**
   * In storage sync this is assigned twice: once by updateServerPartner, then replaced by a fresh
   * instance in initStorageProviderSync.
   */
  private AbstractStorageProvider abstractStorageProvider;

  private Hypervisor hypervisor;

  private StorageProvider storageProvider;

  private CloudServiceProvider cloudServiceProvider;

  private AbstractCloudService abstractCloudService;

  private OSAgent osAgent;

  private AbstractOSProvider abstractOSProvider;

  /**
   * Collects a timing and size entry for each sent inventory; finalizeSync prints the collected
   * log.
   */
  private final InventoryDiagnose inventoryDiagnose;

  private static final int DEFAULT_CHUNK_SIZE = 256;

  private static final int DEFAULT_CLOUD_CHUNK_SIZE = 1000;

  /**
   * Maximum retries, so a send runs at most 6 times; with RETRY_INTERVAL seconds between attempts,
   * a send that always fails waits 5 × 10 = 50 s in delays before giving up.
   */
  private static final int RETRY_ATTEMPTS = 5;

  private static final int RETRY_INTERVAL = 10;

  /**
   * Current chunk sizes. changeChunkSizeOnRetry halves them on each retry of their type, and
   * revertToDefaultChunkSize restores them after every inventory, so a reduction lasts only for
   * the inventory whose send failed.
   */
  private int vmDiskChunkSize = DEFAULT_CHUNK_SIZE;

  private int vmChunkSize = DEFAULT_CHUNK_SIZE;

  private int networksChunkSize = DEFAULT_CHUNK_SIZE;

  private int nicsChunkSize = DEFAULT_CHUNK_SIZE;

  private int securityGroupsChunkSize = DEFAULT_CHUNK_SIZE;

  private int cloudChunkSize = DEFAULT_CLOUD_CHUNK_SIZE;

  // items already sent in the current split send, so a retry resumes after them
  private int dataSent = 0;

  /**
   * Repository access used for entity lookups, progress and state updates, and every inventory
   * send.
   */
  private final RepositoryRegistry repository;

  /**
   * Package-private so a repository can be passed in directly; the static factory of supplies the
   * registry's repository instead.
   */
  InventorySyncTask(Task task, RepositoryRegistry repository) {
    this.task = task;
    this.inventoryDiagnose = new InventoryDiagnose(task);
    this.repository = repository;
  }

  /**
   * Any exception from a step, including the inventory type lookup, is caught here and turns the
   * task FAILED. The finally block then still runs finalizeSync.
   */
  @Override
  public void run() {
    try {
      startTask(task);
      this.type = getInventoryType();
      // For storage sync, updateServerPartner must come first because initStorageProviderSync
      // reads the storageProvider field that only updateServerPartner loads.
      if (this.type == InventoryType.SYNC_HV) {
        syncHypervisor();
      } else if (this.type == InventoryType.SYNC_HVM) {
        syncHypervisorManager();
      } else if (this.type == InventoryType.SYNC_STP) {
        updateServerPartner();
        syncStorageProvider();
      } else if (this.type == InventoryType.SYNC_CLOUD) {
        syncCloud();
      } else if (this.type == InventoryType.SYNC_OS) {
        syncOS();
      }
      // Reached only if every step returned normally. Steps skipped because the server state was
      // not RUNNING do not prevent FINISHED.
      finishTask(task, TaskState.FINISHED, null);
    } catch (Exception e) {
      // The cause's message is logged, together with the full exception, only when a cause exists.
      Optional.ofNullable(e.getCause())
          .map(Throwable::getMessage)
          .ifPresent(msg -> LOGGER.error(msg, e));
      task = finishTask(task, TaskState.FAILED, e, "Synchronization task failed: ");
      Registry.diagnostics()
          .registerException(Diagnostics.entry(task.getGuid(), e, "Synchronization task failed"));
    } finally {
      // Runs after success, after failure, and even when type could not be determined. An
      // exception thrown here leaves run, because the catch block above does not cover it.
      finalizeSync();
    }
  }

  /**
   * The checks run in a fixed order: manager, hypervisor, storage provider, cloud service
   * provider, OS agent. For example, a task with only a hypervisor whose stored record names a
   * manager that the repository still holds becomes SYNC_HVM. If that manager lookup returns null,
   * the task stays SYNC_HV.
   */
  private InventoryType getInventoryType() {
    if (task.getHypervisorManager() != null) {
      return InventoryType.SYNC_HVM;
    } else if (task.getHypervisor() != null) {
      Hypervisor targetHypervisor = repository.hypervisor().get(task.getHypervisor().getGuid());
      NameAndGuid hvmNameAndGuid = targetHypervisor.getHvManager();
      if (hvmNameAndGuid != null) {
        HypervisorManager targetHypervisorManager =
            repository.hypervisorManager().get(hvmNameAndGuid.getGuid());
        if (targetHypervisorManager != null) {
          // Storing the manager on the task is what lets initHVMSync and
          // fetchRemoteHypervisorsVersions find it. The task's hypervisor stays set, so initSync
          // also runs initHVSync for this case.
          task.setHypervisorManager(targetHypervisorManager);
          return InventoryType.SYNC_HVM;
        }
      }
      return InventoryType.SYNC_HV;
    } else if (task.getStorageProvider() != null) {
      return InventoryType.SYNC_STP;
    } else if (task.getCloudServiceProvider() != null) {
      return InventoryType.SYNC_CLOUD;
    } else if (task.getOSAgent() != null) {
      return InventoryType.SYNC_OS;
    }
    // Thrown when the task names no supported source; run catches it and fails the task.
    throw new IllegalArgumentException(
        "Could not create inventory synchronization strategy based on task information");
  }

  /**
   * Loads the provider record and opens a provider connection. An IOException from the partner
   * update is only logged and the sync goes on; any other exception ends the run.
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
   * initSync must stay first because it creates the connections every later supplier reads. There
   * are 15 steps, so each adds 100 / 15 = 6 points and a full run ends at 90, not 100.
   */
  private void syncHypervisorManager() {
    List<Supplier<InventoryDTO>> operations =
        Stream.<Supplier<InventoryDTO>>of(
                this::initSync,
                this::getAuthenticationDomains,
                this::getDatacenters,
                this::getHypervisorClusters,
                this::getHypervisors,
                this::getHypervisorsVersions,
                this::getHypervisorStorages,
                this::getHvmProjects,
                this::getAccessKeys,
                this::getNetworks,
                this::getSecurityGroups,
                this::getVmFlavors,
                this::getVMs,
                this::getNics,
                this::getVmDisks)
            .toList();
    updateProgress(operations);
  }

  /**
   * With the toggle off, this returns an empty SECURITY_GROUPS inventory without calling the
   * manager, and syncAndUpdateProgress then drops it without sending.
   */
  private InventoryDTO getSecurityGroups() {
    LOGGER.trace("SECURITY_GROUPS");
    if (!Registry
        .featureToggleClient()
        .isEnabled(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE)) {
      return createInventory(InventorySyncTaskType.SECURITY_GROUPS);
    }

    InventoryDTO inventory = createInventory(InventorySyncTaskType.SECURITY_GROUPS);

    List<SecurityGroup> remoteSecurityGroups = abstractHypervisorManager.listSecurityGroups();
    inventory.setSecurityGroups(remoteSecurityGroups);

    return inventory;
  }

  /**
   * No manager connection exists in this mode, so every getter falls back to abstractHypervisor.
   * There are 8 steps of 100 / 8 = 12 points each, ending at 96.
   */
  private void syncHypervisor() {
    List<Supplier<InventoryDTO>> operations =
        Stream.<Supplier<InventoryDTO>>of(
                this::initSync,
                this::getDatacenters,
                this::getHypervisorClusters,
                this::getNetworks,
                this::getHypervisorStorages,
                this::getVMs,
                this::getNics,
                this::getVmDisks)
            .toList();

    updateProgress(operations);
  }

  /**
   * There are 4 steps of 25 points each, ending at 100. The order pools, storages, volumes is the
   * order the server receives them.
   */
  private void syncStorageProvider() {
    List<Supplier<InventoryDTO>> operations =
        Stream.<Supplier<InventoryDTO>>of(this::initSync, this::getStoragePools, this::getStorages, this::getStorageVolumes)
            .toList();
    updateProgress(operations);
  }

  /**
   * cleanStaging runs in finally, so staging is cleared even when a step throws. There are 6 steps
   * of 100 / 6 = 16 points each, ending at 96.
   */
  private void syncCloud() {
    List<Supplier<InventoryDTO>> operations =
        Stream.<Supplier<InventoryDTO>>of(
                this::initSync,
                this::processCloudTasks,
                this::getCloudUsers,
                this::getCloudGroups,
                this::getCloudTeams,
                this::getCloudSites)
            .toList();
    try {
      updateProgress(operations);
    } finally {
      finalizeCloudSync();
    }
  }

  /**
   * The only step is initSync, which alone earns 100 points. Staging is cleaned afterwards whether
   * or not that step succeeded.
   */
  private void syncOS() {
    List<Supplier<InventoryDTO>> operations = Stream.<Supplier<InventoryDTO>>of(this::initSync).toList();
    try {
      updateProgress(operations);
    } finally {
      finalizeOSSync();
    }
  }

  /**
   * The cloud service is null when initCloudSync never ran, for example when a step before it
   * failed.
   */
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
   * Progress is carried from one step to the next. A step that throws stops every later step, and
   * the exception reaches run.
   */
  private void updateProgress(List<Supplier<InventoryDTO>> operations) {
    int size = operations.size();
    int progress = 0;
    for (Supplier<InventoryDTO> operation : operations) {
      progress = syncAndUpdateProgress(operation, progress, size);
    }
  }

  /**
   * The supplier runs before the state check, so remote listing happens even when the task is no
   * longer RUNNING; in that case the result is discarded and progress stays the same. A
   * SECURITY_GROUPS result under a disabled toggle returns before the cancellation check.
   */
  private int syncAndUpdateProgress(
      Supplier<InventoryDTO> operation, int previousProgress, int amountOfOperations) {
    InventoryDTO inventory = operation.get();
    if (!Registry
            .featureToggleClient()
            .isEnabled(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE)
        && (inventory.getType() == InventorySyncTaskType.SECURITY_GROUPS)) {
      return previousProgress;
    }
    TaskUtil.checkIfTaskCancelledOrFailed(task);
    // The router decides which repository call reads the state: a state-only lookup, or loading
    // the whole task and taking its state.
    TaskState serverTaskState =
        TaskControllerRouter.createProd().enabled()
            ? repository.task().getPureTaskState(task.getGuid())
            : repository.task().get(task.getGuid()).getState();
    if (TaskState.RUNNING == serverTaskState) {
      // Integer division. For example, with 15 operations and previous progress 84, this gives 84
      // + 6 = 90. Progress is stored before the inventory is sent, so a failed send still leaves
      // the higher value.
      int newProgress = previousProgress + 100 / amountOfOperations;
      repository.task().updateProgress(task, newProgress);
      sendInventory(inventory);
      return newProgress;
    }
    return previousProgress;
  }

  /**
   * Builds the INIT message sent as the first step. Hypervisor init is keyed on the task's
   * hypervisor rather than on type, so a hypervisor promoted to SYNC_HVM initialises both
   * connections, and the manager version is written last.
   */
  private InventoryDTO initSync() {
    LOGGER.trace("init sync");
    InventoryDTO inventory = new InventoryDTO();
    inventory.setType(InventorySyncTaskType.INIT);
    inventory.setChunkNumber(0);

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
   * Connections close after FINALIZE is sent and the diagnose log is printed, or after either of
   * these fails. Either connection is null when its sync never initialised.
   */
  private void finalizeSync() {
    try {
      InventoryDTO inventory = createInventory(InventorySyncTaskType.FINALIZE);
      inventory.setChunkNumber(0);
      inventory.setType(InventorySyncTaskType.FINALIZE);
      sendInventory(inventory);
      inventoryDiagnose.printDiagnoseLog();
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
   * Opens the connection for the task's hypervisor. An exception from fetchApiVersion propagates
   * and fails the whole sync.
   */
  private void initHVSync(InventoryDTO inventory) {
    this.hypervisor = repository.hypervisor().get(task.getHypervisor().getGuid());
    this.abstractHypervisor = HypervisorFactory.create(this.hypervisor, this.task);
    LOGGER.info("Started Inventory Sync Task of Hypervisor: {}", this.hypervisor.getHost());
    inventory.setHvGuid(this.hypervisor.getGuid());
    inventory.setVersion(this.abstractHypervisor.fetchApiVersion());
  }

  /**
   * The manager guid comes from the task when it has a manager, otherwise from the hypervisor
   * record loaded by initHVSync.
   */
  private void initHVMSync(InventoryDTO inventory) {
    this.hvmGuid =
        Optional.ofNullable(task.getHypervisorManager())
            .map(row -> task.getHypervisorManager().getGuid())
            .orElseGet(() -> hypervisor.getHvManager().getGuid());
    this.hypervisorManager = repository.hypervisorManager().get(this.hvmGuid);
    this.abstractHypervisorManager =
        Registry.hypervisorManagerFactory().create(this.hypervisorManager, this.task);
    LOGGER.info(
        "Started Inventory Sync Task of Hypervisor Manager: {}", this.hypervisorManager.getUrl());
    // A failed proxy VM uuid update is only logged; the sync continues with whatever value the
    // manager already holds.
    if (abstractHypervisorManager.isProxyVmRequired(null)) {
      LOGGER.info("Updating proxy VM uuid");
      try {
        abstractHypervisorManager.updateProxyVmUuid();
      } catch (IOException e) {
        LOGGER.error(e.getMessage(), e);
      }
    }

    inventory.setHvmGuid(this.hypervisorManager.getGuid());
    if (task.getAuthenticationDomain() != null) {
      inventory.setAuthenticationDomainGuid(task.getAuthenticationDomain().getGuid());
    }
    if (task.getComputeZone() != null) {
      inventory.setComputeZoneGuid(task.getComputeZone().getGuid());
    }

    inventory.setVersion(abstractHypervisorManager.fetchApiVersion());
  }

  /**
   * Relies on storageProvider having been loaded by updateServerPartner beforehand; it replaces
   * the provider connection created there with a new one.
   */
  private void initStorageProviderSync(InventoryDTO inventory) {
    inventory.setStpGuid(this.storageProvider.getGuid());
    this.abstractStorageProvider = StorageProviderFactory.create(this.storageProvider, this.task);
    inventory.setVersion(this.abstractStorageProvider.fetchApiVersion());
  }

  /**
   * Sets the cloud service that the cloud steps and finalizeCloudSync use, and puts the provider
   * guid into the INIT message.
   */
  private void initCloudSync(InventoryDTO inventory) {
    this.cloudServiceProvider =
        repository.cloud().serviceProvider().get(task.getCloudServiceProvider().getGuid());
    this.abstractCloudService = CloudServiceFactory.create(this.cloudServiceProvider, this.task);
    inventory.setCspGuid(cloudServiceProvider.getGuid());
  }

  /**
   * Sets the OS provider whose staging finalizeOSSync cleans afterwards.
   */
  private void initOSSync(InventoryDTO inventory) {
    this.osAgent = repository.os().agent().get(task.getOSAgent().getGuid());
    this.abstractOSProvider = OSProviderFactory.create(this.osAgent, this.task);
    inventory.setOsAgentGuid(osAgent.getGuid());
  }

  /**
   * Without a manager connection, the single hypervisor's own cluster is used, if it has one.
   */
  private InventoryDTO getHypervisorClusters() {
    LOGGER.trace("CLUSTERS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.CLUSTERS);
    List<HypervisorCluster> clustersRemote =
        Optional.ofNullable(abstractHypervisorManager)
            .map(AbstractHypervisorManager::listClusters)
            .orElseGet(this::getHypervisorCluster);
    inventory.setClustersRemote(clustersRemote);
    return inventory;
  }

  /**
   * Returns at most one cluster: an empty list when the hypervisor reports no cluster.
   */
  private List<HypervisorCluster> getHypervisorCluster() {
    return abstractHypervisor.hasCluster()
        ? Collections.singletonList(abstractHypervisor.getHvCluster())
        : Collections.emptyList();
  }

  /**
   * Without a manager connection, the hypervisor's single data center is sent as a one-element
   * list.
   */
  private InventoryDTO getDatacenters() {
    LOGGER.trace("DATACENTERS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.DATACENTERS);
    List<DataCenter> dataCentersRemote =
        Optional.ofNullable(abstractHypervisorManager)
            .map(AbstractHypervisorManager::listDataCenters)
            .orElseGet(() -> Collections.singletonList(abstractHypervisor.getDataCenter()));
    inventory.setRemoteDataCenters(dataCentersRemote);
    return inventory;
  }

  /**
   * Only used in manager sync. Collectors.toMap throws IllegalStateException if two stored
   * clusters share a UUID, and that fails the task.
   */
  private InventoryDTO getHypervisors() {
    LOGGER.trace("HYPERVISORS");

    InventoryDTO inventory = createInventory(InventorySyncTaskType.HYPERVISORS);

    Map<String, HypervisorCluster> hvClusterUuidToClusterMap =
        repository.hypervisorCluster().list(hvmGuid).stream()
            .collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity()));

    List<Hypervisor> hvsRemote = abstractHypervisorManager.listHypervisors(hvClusterUuidToClusterMap);
    inventory.setRemoteHVs(hvsRemote);

    return inventory;
  }

  /**
   * getRemoteHVsVersion returns the empty HashMap that createInventory installed, so putAll fills
   * it in place.
   */
  private InventoryDTO getHypervisorsVersions() {
    LOGGER.trace("HV_VERSIONS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.HV_VERSIONS);
    inventory.getRemoteHVsVersion().putAll(fetchRemoteHypervisorsVersions());
    return inventory;
  }

  /**
   * True only for an OpenStack manager whose export/import mode is one of the two disk-attachment
   * modes.
   */
  private boolean isOpenStackInDAStrategy(HypervisorManager hypervisorManager) {
    return hypervisorManager != null
        && Objects.equals(hypervisorManager.getType(), HypervisorManagerType.OPENSTACK)
        && isInDiskAttachmentStrategy(hypervisorManager);
  }

  private static boolean isInDiskAttachmentStrategy(HypervisorManager hypervisorManager) {
    return hypervisorManager.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING
        || hypervisorManager.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT;
  }

  /**
   * Iterates over the hypervisors stored under the task's manager and opens a separate connection
   * to each one to read its API version. OpenStack in disk-attachment mode gets "N/A" without
   * connecting. An ExternalAPIException or CertificateFetcherException gives "" for that
   * hypervisor, while other exceptions fail the task. Two hypervisors with the same guid would
   * make toMap throw.
   */
  private Map<String, String> fetchRemoteHypervisorsVersions() {
    List<Hypervisor> hvs = repository.hypervisorManager().listHypervisors(task.getHypervisorManager().getGuid());
    return hvs.stream()
        .map(
            hv -> {
              String fetchedVersion;
              try {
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
            })
        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
  }

  /**
   * Storages whose name contains "InstantRestore" are left out of the map. The map is keyed by
   * UUID, so a duplicate UUID makes toMap throw IllegalStateException.
   */
  private InventoryDTO getHypervisorStorages() {
    LOGGER.trace("HV_STORAGES");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.HV_STORAGES);
    List<HypervisorStorage> hvStoragesRemote =
        Optional.ofNullable(abstractHypervisorManager)
            .map(row -> getHVMStorages())
            .orElseGet(this::getHVStorages);
    Map<String, HypervisorStorage> storagesRemoteMap =
        hvStoragesRemote.stream()
            .filter(storage -> !storage.getName().contains("InstantRestore"))
            .collect(Collectors.toMap(HypervisorStorage::getUuid, Function.identity()));
    inventory.setHypervisorRemoteStorages(storagesRemoteMap);
    return inventory;
  }

  /**
   * Only used in manager sync, where abstractHypervisorManager is always set.
   */
  private InventoryDTO getAuthenticationDomains() {
    LOGGER.trace("AUTHENTICATION_DOMAINS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.AUTHENTICATION_DOMAINS);

    List<AuthenticationDomain> authenticationDomains =
        abstractHypervisorManager.listAuthenticationDomains();
    inventory.setRemoteAuthenticationDomains(authenticationDomains);

    return inventory;
  }

  /**
   * Uses the same UUID-to-cluster map as getHypervisors, scoped to hvmGuid.
   */
  private List<HypervisorStorage> getHVMStorages() {
    Map<String, HypervisorCluster> hvClusterUuidToClusterMap =
        repository.hypervisorCluster().list(hvmGuid).stream()
            .collect(Collectors.toMap(HypervisorCluster::getUuid, Function.identity()));
    return abstractHypervisorManager.listHvStorages(hvClusterUuidToClusterMap);
  }

  /**
   * Gives an empty list when no hypervisor connection exists. The cluster map comes from the
   * repository's no-argument list(), not from the manager-scoped one.
   */
  private List<HypervisorStorage> getHVStorages() {
    Map<String, HypervisorCluster> clusterUuidToClusterMap =
        Optional.ofNullable(abstractHypervisor)
            .map(
                row ->
                    repository.hypervisorCluster().list().stream()
                        .collect(
                            Collectors.toMap(HypervisorCluster::getUuid, Function.identity())))
            .orElse(Collections.emptyMap());
    return Optional.ofNullable(abstractHypervisor)
        .map(hv -> hv.listHvStorages(clusterUuidToClusterMap))
        .orElse(Collections.emptyList());
  }

  /**
   * Duplicate UUIDs are only logged; the list is sent as returned, duplicates included.
   */
  private InventoryDTO getVMs() {
    LOGGER.trace("VMS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.VMS);
    List<VirtualMachine> remoteVMs =
            Optional.ofNullable(abstractHypervisorManager)
                .map(row -> abstractHypervisorManager.listVMs())
                .orElseGet(() -> abstractHypervisor.listVMs());

    // Duplicates are reported here only so the warning below can list them.
    Set<String> duplicatedVms = findDuplicatedVms(remoteVMs);
    if (CollectionUtils.isNotEmpty(duplicatedVms)) {
      LOGGER.warn("Found duplicated UUIDs on host. This may cause issues. UUIDs: {}", duplicatedVms);
    }

    if (Registry
        .featureToggleClient()
        .isEnabled(FeatureToggleDefinitions.OPENSTACK_MULTIPLE_DOMAIN_SUPPORT)) {
      inventory.setAuthenticationDomainGuid(
          task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
    }

    inventory.setRemoteVMs(remoteVMs);

    return inventory;
  }

  /**
   * HashSet.add returns false for a UUID already seen, so only repeats pass the filter. For
   * example, UUIDs [a, b, a, a] give {a}.
   */
  private Set<String> findDuplicatedVms(List<VirtualMachine> vms) {
    HashSet<String> uniqueUuids = new HashSet<>();
    return vms.stream()
        .map(VirtualMachine::getUuid)
        .filter(e -> !uniqueUuids.add(e))
        .collect(Collectors.toSet());
  }

  /**
   * The authentication domain is attached only under the multiple-domain toggle, the same way as
   * for VMs, disks and access keys.
   */
  private InventoryDTO getNetworks() {
    LOGGER.trace("NETWORKS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.NETWORKS);
    List<Network> remoteNetworks =
            Optional.ofNullable(abstractHypervisorManager)
                .map(row -> abstractHypervisorManager.listNetworks())
                .orElseGet(() -> abstractHypervisor.listNetworks());

    if (Registry
        .featureToggleClient()
        .isEnabled(FeatureToggleDefinitions.OPENSTACK_MULTIPLE_DOMAIN_SUPPORT)) {
      inventory.setAuthenticationDomainGuid(
          task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
    }
    inventory.setRemoteNetworks(remoteNetworks);

    return inventory;
  }

  /**
   * The filter runs on the listed cards before they reach the DTO, so skipped cards are never
   * sent.
   */
  private InventoryDTO getNics() {
    LOGGER.trace("NICS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.NICS);
    List<NetworkInterfaceCardInventoryRequest> remoteNetworkInterfaceCards =
                Optional.ofNullable(abstractHypervisorManager)
                    .map(row -> abstractHypervisorManager.listNetworkInterfaceCards())
                    .orElseGet(() -> abstractHypervisor.listNetworkInterfaceCards())
            .stream().filter(this::isValidNetworkInterfaceCard).toList();
    inventory.setRemoteNetworkInterfaceCards(remoteNetworkInterfaceCards);

    return inventory;
  }

  /**
   * A card without a network UUID is logged with its own and its VM's UUID and rejected.
   */
  private boolean isValidNetworkInterfaceCard(
      NetworkInterfaceCardInventoryRequest networkInterfaceCardInventoryRequest) {

    if (networkInterfaceCardInventoryRequest.getNetworkUuid() == null) {
      LOGGER.warn(
          "Invalid network interface card (UUID = {}, VM UUID = {}) - network is missing. Skipping",
          networkInterfaceCardInventoryRequest.getNicUuid(),
          networkInterfaceCardInventoryRequest.getVirtualMachineUuid());
      return false;
    }
    return true;
  }

  /**
   * The result maps an outer key to that key's disks. The log line below counts outer entries, not
   * individual disks.
   */
  private InventoryDTO getVmDisks() {
    LOGGER.trace("VM_DISKS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.VM_DISKS);

    Map<String, Map<String, VirtualMachineDisk>> remoteVmDisks =
            Optional.ofNullable(abstractHypervisorManager)
                .map(row -> abstractHypervisorManager.listDisksForInventory())
                .orElseGet(() -> abstractHypervisor.listDisksForInventory());

    inventory.setRemoteVmDisks(remoteVmDisks);
    if (Registry
        .featureToggleClient()
        .isEnabled(FeatureToggleDefinitions.OPENSTACK_MULTIPLE_DOMAIN_SUPPORT)) {
      inventory.setAuthenticationDomainGuid(
          task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
    }
    LOGGER.info("Found {} disks", remoteVmDisks.size());
    return inventory;
  }

  /**
   * Only used in manager sync.
   */
  private InventoryDTO getVmFlavors() {
    LOGGER.trace("VM_FLAVORS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.VM_FLAVORS);

    List<VmFlavor> remoteFlavors = abstractHypervisorManager.listVmFlavors();
    inventory.setRemoteVmFlavors(remoteFlavors);
    return inventory;
  }

  private InventoryDTO getStorages() {
    InventoryDTO inventory = createInventory(InventorySyncTaskType.STORAGES);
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
   * Starts the provider's import tasks and blocks until waitAndUpdateProgress returns. The
   * resulting CLOUD_ELEMENTS inventory carries no payload, and isCloudType excludes it, so it is
   * sent whole.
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

  /**
   * Teams are held as CloudGroup, the same element type as groups; sendCloudDataChunk casts them
   * back accordingly.
   */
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
   * Unlike the toggle-guarded getters, this attaches the task's authentication domain whenever the
   * task has one and the DTO holds no domain guid yet.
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

  /**
   * The domain guid is set only when the multiple-domain toggle is on; otherwise the DTO keeps
   * whatever createInventory left.
   */
  private InventoryDTO getAccessKeys() {
    LOGGER.trace("ACCESS_KEYS");
    InventoryDTO inventory = createInventory(InventorySyncTaskType.ACCESS_KEYS);
    List<AccessKey> accessKeys = abstractHypervisorManager.listAccessKeys();
    if (Registry
        .featureToggleClient()
        .isEnabled(FeatureToggleDefinitions.OPENSTACK_MULTIPLE_DOMAIN_SUPPORT)) {
      inventory.setAuthenticationDomainGuid(
          task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid());
    }
    inventory.setRemoteAccessKeys(accessKeys);
    return inventory;
  }

  /**
   * Every chunked list is sent and cleared first; afterwards the remaining header-only message is
   * sent under its own retry policy.
   */
  private void sendInventory(InventoryDTO inv) {
    LOGGER.info("Sending inventory with type {} to Server", inv.getType());

    // Taken before checkInventorySize, so the time spent uploading chunks falls between the
    // NODE_PROCESS and SERVER_PROCESS stamps.
    long timeAfterNodeProcess = System.currentTimeMillis();
    int size = checkInventorySize(inv);

    inventoryDiagnose.addDiagnoseLog(inv, Phase.NODE_PROCESS, timeAfterNodeProcess, size);

    // Only this final message gets the inventory task guid; chunk messages built by
    // createInventory are sent without it.
    inv.setInventoryTaskGuid(task.getGuid());
    Failsafe.with(getRetryPolicy(inv.getType())).run(() -> repository.task().sendInventory(inv));

    long timeAfterServerProcess = System.currentTimeMillis();
    inventoryDiagnose.addDiagnoseLog(inv, Phase.SERVER_PROCESS, timeAfterServerProcess, size);

    LOGGER.info("Finished step: {}", inv.getType());
  }

  /**
   * Each list that is present is sent in chunks under its own retry policy and then set to null.
   * The return value is the size of the last non-null list checked, in the order disks, VMs,
   * networks, NICs, security groups, and 0 when none is present. For cloud types the size stays 0,
   * because that branch does not set it.
   */
  protected int checkInventorySize(InventoryDTO inv) {
    int size = 0;
    if (inv.getRemoteVmDisks() != null) {
      size = inv.getRemoteVmDisks().size();
      Failsafe.with(getRetryPolicy(inv.getType()))
          .run(
              () -> {
                sendSplittedVMDisks(inv);
              });
      // Clearing the list keeps the closing message from carrying the same entries a second time.
      inv.setRemoteVmDisks(null);
    }
    if (inv.getRemoteVMs() != null) {
      size = inv.getRemoteVMs().size();
      Failsafe.with(getRetryPolicy(inv.getType()))
          .run(
              () -> {
                sendSplittedVMs(inv);
              });
      inv.setRemoteVMs(null);
    }
    if (inv.getRemoteNetworks() != null) {
      size = inv.getRemoteNetworks().size();
      Failsafe.with(getRetryPolicy(inv.getType()))
          .run(
              () -> {
                sendSplittedNetworks(inv);
              });
      inv.setRemoteNetworks(null);
    }
    if (inv.getRemoteNetworkInterfaceCards() != null) {
      size = inv.getRemoteNetworkInterfaceCards().size();
      Failsafe.with(getRetryPolicy(inv.getType()))
          .run(
              () -> {
                sendSplittedNICs(inv);
              });
      inv.setRemoteNetworkInterfaceCards(null);
    }
    if (inv.getSecurityGroups() != null) {
      size = inv.getSecurityGroups().size();
      Failsafe.with(getRetryPolicy(inv.getType()))
          .run(
              () -> {
                sendSplittedSecurityGroups(inv);
              });
      inv.setSecurityGroups(null);
    }
    // All four cloud lists are cleared here, even though only the one matching the type was
    // chunked.
    if (isCloudType(inv.getType())) {
      Failsafe.with(getRetryPolicy(inv.getType()))
          .run(
              () -> {
                sendSplitCloudData(inv);
              });
      inv.setRemoteCloudGroups(null);
      inv.setRemoteCloudSites(null);
      inv.setRemoteCloudTeams(null);
      inv.setRemoteCloudUsers(null);
    }
    // Runs only when every chunked send succeeded; if one gives up, the exception skips this line,
    // and the shrunken sizes stay until a later inventory that passes through here.
    revertToDefaultChunkSize();
    // Completed marks the closing message; every chunk before it is sent with completed false.
    inv.setCompleted(true);
    return size;
  }

  private static boolean isCloudType(InventorySyncTaskType type) {
    return type == InventorySyncTaskType.CLOUD_GROUPS
        || type == InventorySyncTaskType.CLOUD_SITES
        || type == InventorySyncTaskType.CLOUD_TEAMS
        || type == InventorySyncTaskType.CLOUD_USERS;
  }

  /**
   * Restores all six chunk sizes at once, whatever type was sent.
   */
  private void revertToDefaultChunkSize() {
    vmChunkSize = DEFAULT_CHUNK_SIZE;
    vmDiskChunkSize = DEFAULT_CHUNK_SIZE;
    networksChunkSize = DEFAULT_CHUNK_SIZE;
    nicsChunkSize = DEFAULT_CHUNK_SIZE;
    securityGroupsChunkSize = DEFAULT_CHUNK_SIZE;
    cloudChunkSize = DEFAULT_CLOUD_CHUNK_SIZE;
  }

  /**
   * On a retry, the sublist starts at dataSent, so chunks that already went through are not sent
   * again. For example, 600 VMs with size 256 go out as 256, 256 and 88; if the third chunk fails,
   * the retry uses size 128 and sends the last 88 as one chunk. Numbering starts again at 0 for
   * the remainder.
   */
  private void sendSplittedVMs(InventoryDTO inv) {
    List<VirtualMachine> vms = inv.getRemoteVMs();
    // An empty list still produces one empty chunk numbered 0, so the server receives a VMS
    // message.
    if (vms.isEmpty()) {
      sendVMsChunk(vms, 0);
      return;
    }
    int chunkNumber = 0;
    for (List<VirtualMachine> chunk :
        Lists.partition(vms.subList(dataSent, vms.size()), vmChunkSize)) {
      sendVMsChunk(chunk, chunkNumber);
      chunkNumber++;
      LOGGER.info("Send {} VMs to server", chunk.size());
      dataSent += chunk.size();
    }
    // Reset only after every chunk succeeded; when a chunk throws, the count stays for the next
    // attempt.
    dataSent = 0;
  }

  private void sendVMsChunk(List<VirtualMachine> chunk, int chunkNumber) {
    InventoryDTO tempInventory = createInventory(InventorySyncTaskType.VMS);
    tempInventory.setRemoteVMs(chunk);
    tempInventory.setChunkNumber(chunkNumber);
    tempInventory.setCompleted(false);
    repository.task().sendInventory(tempInventory);
  }

  /**
   * Copying into a TreeMap gives the same sorted key order on every attempt, which is what lets
   * the first dataSent keys be skipped safely on a retry.
   */
  private void sendSplittedVMDisks(InventoryDTO inv) {
    var remoteVmDisks = new TreeMap<String, Map<String, VirtualMachineDisk>>(inv.getRemoteVmDisks());

    if (inv.getRemoteVmDisks().isEmpty()) {
      sendVMDisksChunk(remoteVmDisks, 0);
      return;
    }
    // remove already sent keys
    remoteVmDisks.keySet().removeAll(remoteVmDisks.keySet().stream().limit(dataSent).collect(Collectors.toSet()));
    // dataSent counts outer keys here, not individual disks.
    var vmDisksChunks = splitVmDiskMap(remoteVmDisks, vmDiskChunkSize);
    int chunkNumber = 0;
    for (var chunk : vmDisksChunks) {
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
    for (List<Network> chunk :
        Lists.partition(networks.subList(dataSent, networks.size()), networksChunkSize)) {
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
   * Same resume-and-chunk scheme, using nicsChunkSize. The cards here already passed
   * isValidNetworkInterfaceCard.
   */
  private void sendSplittedNICs(InventoryDTO inv) {
    List<NetworkInterfaceCardInventoryRequest> nics = inv.getRemoteNetworkInterfaceCards();
    if (nics.isEmpty()) {
      sendNICsChunk(nics, 0);
      return;
    }
    int chunkNumber = 0;
    for (List<NetworkInterfaceCardInventoryRequest> chunk :
        Lists.partition(nics.subList(dataSent, nics.size()), nicsChunkSize)) {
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

  /**
   * Same resume-and-chunk scheme, using securityGroupsChunkSize.
   */
  private void sendSplittedSecurityGroups(InventoryDTO inv) {
    List<SecurityGroup> securityGroups = inv.getSecurityGroups();
    if (securityGroups.isEmpty()) {
      sendSecurityGroupsChunk(securityGroups, 0);
      return;
    }
    int chunkNumber = 0;
    for (List<SecurityGroup> chunk :
        Lists.partition(securityGroups.subList(dataSent, securityGroups.size()), securityGroupsChunkSize)) {
      sendSecurityGroupsChunk(chunk, chunkNumber);
      chunkNumber++;
      LOGGER.info("Send {} Security Groups to server", chunk.size());
      dataSent += chunk.size();
    }
    dataSent = 0;
  }

  private void sendSecurityGroupsChunk(List<SecurityGroup> chunk, int chunkNumber) {
    InventoryDTO tempInventory = createInventory(InventorySyncTaskType.SECURITY_GROUPS);
    tempInventory.setSecurityGroups(chunk);
    tempInventory.setChunkNumber(chunkNumber);
    tempInventory.setCompleted(false);
    repository.task().sendInventory(tempInventory);
  }

  /**
   * Picks the list that matches the cloud type and then chunks it like the other lists. The
   * default branch throws for any non-cloud type; checkInventorySize calls this only for the four
   * cloud types.
   */
  private void sendSplitCloudData(InventoryDTO inv) {
    List<? extends CloudProtectedEntity> source;
    switch (inv.getType()) {
      case CLOUD_GROUPS -> source = inv.getRemoteCloudGroups();
      case CLOUD_SITES -> source = inv.getRemoteCloudSites();
      case CLOUD_TEAMS -> source = inv.getRemoteCloudTeams();
      case CLOUD_USERS -> source = inv.getRemoteCloudUsers();
      default ->
          throw new IllegalArgumentException("Required cloud type but get: " + inv.getType());
    }

    if (source.isEmpty()) {
      sendCloudDataChunk(inv.getType(), source, 0);
      return;
    }
    int chunkNumber = 0;
    for (List<? extends CloudProtectedEntity> chunk :
        Lists.partition(source.subList(dataSent, source.size()), cloudChunkSize)) {
      sendCloudDataChunk(inv.getType(), chunk, chunkNumber);
      chunkNumber++;
      LOGGER.info("Send {} {} to server", chunk.size(), inv.getType());
      dataSent += chunk.size();
    }
    dataSent = 0;
  }

  /**
   * The type decides which setter receives the chunk; the unchecked casts hold because the chunk
   * came from the list sendSplitCloudData chose for that same type.
   */
  private void sendCloudDataChunk(
      InventorySyncTaskType type, List<? extends CloudProtectedEntity> chunk, int chunkNumber) {
    InventoryDTO tempInventory = createInventory(type);
    if (type == InventorySyncTaskType.CLOUD_GROUPS) {
      List<CloudGroup> groupChunk = (List<CloudGroup>) chunk;
      tempInventory.setRemoteCloudGroups(groupChunk);
    }
    if (type == InventorySyncTaskType.CLOUD_SITES) {
      List<CloudSite> sitesChunk = (List<CloudSite>) chunk;
      tempInventory.setRemoteCloudSites(sitesChunk);
    }
    if (type == InventorySyncTaskType.CLOUD_TEAMS) {
      List<CloudGroup> teamsChunk = (List<CloudGroup>) chunk;
      tempInventory.setRemoteCloudTeams(teamsChunk);
    }
    if (type == InventorySyncTaskType.CLOUD_USERS) {
      List<CloudUser> usersChunk = (List<CloudUser>) chunk;
      tempInventory.setRemoteCloudUsers(usersChunk);
    }
    tempInventory.setChunkNumber(chunkNumber);
    tempInventory.setCompleted(false);
    repository.task().sendInventory(tempInventory);
  }

  /**
   * A new policy is built for each send. It treats any Exception as retryable, waits 10 s between
   * attempts and allows 5 retries. Each retry first shrinks the chunk size for the given type, and
   * the last failure then propagates to the caller.
   */
  private RetryPolicy<Object> getRetryPolicy(InventorySyncTaskType type) {
    return RetryPolicy.builder()
        .onFailedAttempt(
            e ->
                LOGGER.error(
                    "Attempt number {} failed.", e.getAttemptCount(), e.getLastException()))
        .onRetry(e -> changeChunkSizeOnRetry(type))
        .onAbort(e -> LOGGER.error("Retrying aborted due to", e.getException()))
        .onRetriesExceeded(e -> LOGGER.error("Failed to send {}, max retries exceeded", type))
        .handle(Exception.class)
        .withDelay(Duration.ofSeconds(RETRY_INTERVAL))
        .withMaxRetries(RETRY_ATTEMPTS)
        .build();
  }

  /**
   * Halving stops at a floor. For example, VMs go 256, 128, 64, 32, 16, 8 over five retries; at 8
   * the size stays, since 8 is below 16. Cloud data goes 1000, 500, 250, 125, 62, 31 in integer
   * steps.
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
    if (type == InventorySyncTaskType.SECURITY_GROUPS && securityGroupsChunkSize >= 8) {
      securityGroupsChunkSize /= 2;
    }
    if (isCloudType(type) && cloudChunkSize >= 8) {
      cloudChunkSize /= 2;
    }
  }

  /**
   * subMap is half-open, so each part holds exactly size keys and the last part takes the tail.
   * For example, 5 keys with size 2 give [k0, k2), [k2, k4) and the tail from k4, with sizes 2, 2
   * and 1. The parts are views of the map passed in.
   */
  private List<SortedMap<String, Map<String, VirtualMachineDisk>>> splitVmDiskMap(
      SortedMap<String, Map<String, VirtualMachineDisk>> map, int size) {
    ArrayList<String> keys = new ArrayList<>(map.keySet());
    List<SortedMap<String, Map<String, VirtualMachineDisk>>> parts = new ArrayList<>();

    final int listSize = map.size();
    for (int i = 0; i < listSize; i += size) {
      if (i + size < listSize) {
        parts.add(map.subMap(keys.get(i), keys.get(i + size)));
      } else {
        parts.add(map.tailMap(keys.get(i)));
      }
    }
    return parts;
  }

  /**
   * Fills in the guid of every source set so far, so messages built before initSync, or for a
   * failed run, carry fewer guids. The compute zone is attached only together with a manager.
   */
  private InventoryDTO createInventory(InventorySyncTaskType type) {
    InventoryDTO inventory = new InventoryDTO();
    if (hypervisor != null) {
      inventory.setHvGuid(hypervisor.getGuid());
    }
    if (hypervisorManager != null) {
      inventory.setHvmGuid(hypervisorManager.getGuid());
      if (task.getComputeZone() != null) {
        inventory.setComputeZoneGuid(task.getComputeZone().getGuid());
      }
    }
    if (storageProvider != null) {
      inventory.setStpGuid(storageProvider.getGuid());
    }
    if (cloudServiceProvider != null) {
      inventory.setCspGuid(cloudServiceProvider.getGuid());
    }
    if (osAgent != null) {
      inventory.setOsAgentGuid(osAgent.getGuid());
    }
    inventory.setChunkNumber(0);
    inventory.setType(type);
    // A fresh empty map so getHypervisorsVersions can fill it with putAll.
    inventory.setRemoteHVsVersion(new HashMap<>());
    return inventory;
  }

  /**
   * Builds a task that uses the registry's repository.
   */
  public static InventorySyncTask of(Task task) {
    return new InventorySyncTask(task, Registry.repo());
  }

  @Override
  public String getName() {
    return "inventory synchronization";
  }

  /**
   * Prints the task guid in brackets followed by getName, for example "[guid] inventory
   * synchronization".
   */
  @Override
  public String toString() {
    return "[" + task.getGuid() + "] " + getName();
  }
}
