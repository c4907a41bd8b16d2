/*
 * Carries out task lifecycle calls and inventory uploads for one task. The constructor works out
 * which kind of owner the task targets (hypervisor manager, hypervisor, storage provider, cloud
 * service provider or OS agent) and loads that entity, whose guid then stamps every inventory
 * chunk. sendSplitted breaks a large inventory into numbered chunks and retries them under
 * Failsafe, halving the chunk size before each retry and skipping items already delivered, which
 * it tracks in the shared dataSent counter. finishTask and startTask move the task through its
 * states on the server and keep the running and done bookkeeping in TaskManager or in TaskCache,
 * as a feature toggle decides.
 */
package eu.jaldato.pelnovo.engine.task;

import com.google.common.collect.Lists;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.InventoryDTO;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.api.enums.ThreadContextKey;
import eu.jaldato.pelnovo.engine.cache.workflowexecution.WorkflowContextCache;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.periodic.task.TaskCache;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.controller.TaskControllerRouter;
import eu.jaldato.pelnovo.engine.task.manager.TaskManager;
import eu.jaldato.pelnovo.engine.task.manager.TaskManagerRouter;
import eu.jaldato.pelnovo.engine.task.sync.InventorySyncTaskType;
import eu.jaldato.pelnovo.engine.task.sync.InventoryType;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultTaskOperation implements TaskOperations {

    private static final Logger log = LogManager.getLogger(DefaultTaskOperation.class);

    private Task task;
    private HypervisorManager hypervisorManager;
    private Hypervisor hypervisor;
    private StorageProvider storageProvider;
    private CloudServiceProvider cloudServiceProvider;
    private OSAgent osAgent;

    /**
     * Only the field that matches the detected type is loaded, so the other four stay null and
     * createInventory leaves their guids out. repos is already set here because field initialisers
     * run before the constructor body, even though the field is declared below. For a hypervisor
     * that belongs to a manager, getInventoryType has already copied the manager onto the task, so
     * the manager is loaded, not the hypervisor.
     */
    public DefaultTaskOperation(Task task) {
        this.task = task;
        InventoryType type = getInventoryType();
        if (type == InventoryType.SYNC_HVM) {
            this.hypervisorManager = repos.hypervisorManager().get(this.task.getHypervisorManager().getGuid());
        }
        if (type == InventoryType.SYNC_HV) {
            this.hypervisor = repos.hypervisor().get(this.task.getHypervisor().getGuid());
        }
        if (type == InventoryType.SYNC_STP) {
            this.storageProvider = repos.storageProvider().get(this.task.getStorageProvider().getGuid());
        }
        if (type == InventoryType.SYNC_CLOUD) {
            this.cloudServiceProvider = repos.cloud().serviceProvider().get(this.task.getCloudServiceProvider().getGuid());
        }
        if (type == InventoryType.SYNC_OS) {
            this.osAgent = repos.os().agent().get(this.task.getOSAgent().getGuid());
        }
    }

    private RepositoryRegistry repos = Registry.repo();
    /**
     * Each chunk size starts at 256 items. Five retries, ten seconds apart, give up to six
     * attempts per sendSplitted call.
     */
    private static final int DEFAULT_CHUNK_SIZE = 256;
    private static final int RETRY_ATTEMPTS = 5;
    private static final int RETRY_INTERVAL = 10; // seconds

    /**
     * Checks the task's owner references in a fixed order and returns the first one that is set,
     * so a task that carries several owners is treated as the earliest in that order. It throws
     * IllegalArgumentException when none is set, and the constructor then fails.
     */
    private InventoryType getInventoryType() {
        if (task.getHypervisorManager() != null)
            return InventoryType.SYNC_HVM;
        if (task.getHypervisor() != null) {
            Hypervisor hypervisor = repos.hypervisor().get(task.getHypervisor().getGuid());
            NameAndGuid hvmNameAndGuid = hypervisor.getHvManager();
            // A hypervisor with a known manager is synced as part of that manager: the manager is
            // written onto the task and SYNC_HVM is returned. A standalone hypervisor, or one
            // whose manager lookup returns null, gets SYNC_HV.
            if (hvmNameAndGuid != null) {
                HypervisorManager hypervisorManager = repos.hypervisorManager().get(hvmNameAndGuid.getGuid());
                if (hypervisorManager != null) {
                    task.setHypervisorManager(hypervisorManager);
                    return InventoryType.SYNC_HVM;
                }
            }
            return InventoryType.SYNC_HV;
        }
        if (task.getStorageProvider() != null)
            return InventoryType.SYNC_STP;
        if(task.getCloudServiceProvider() != null)
            return InventoryType.SYNC_CLOUD;
        if(task.getOSAgent() != null)
            return InventoryType.SYNC_OS;
        throw new IllegalArgumentException("Could not create inventory synchronization strategy based on task information");
    }
    /**
     * The chunk sizes are per type and kept across calls on this instance, so a size halved during
     * one sendSplitted stays reduced for later uploads.
     */
    private int vmDiskChunkSize = DEFAULT_CHUNK_SIZE;
    private int vmChunkSize = DEFAULT_CHUNK_SIZE;
    private int networksChunkSize = DEFAULT_CHUNK_SIZE;
    private int nicsChunkSize = DEFAULT_CHUNK_SIZE;

    /**
     * Counts the items already delivered in the current upload; for VM disks it counts map keys.
     * It survives a failed attempt so that the retry resumes after those items. It is reset to
     * zero at the start of each upload and after the last chunk.
     */
    private int dataSent = 0;

    @Override
    public Task finishTask(Task task, TaskState taskState, Throwable e, String message, Logger logger) {
      return finishTask(task, taskState, message, null, logger);
    }

    @Override
    public void sendSplitted(InventoryDTO inv, InventorySyncTaskType type) {
        // Reset once per upload, not once per attempt, so progress made by a failed attempt is
        // kept for the retries.
        dataSent = 0;
        // The retry policy is keyed by the inventory's own type, which decides which chunk size is
        // halved, while the type argument decides which list is sent.
        Failsafe.with(getRetryPolicy(inv.getType())).run(() -> sendSplittedByType(inv, type));
    }

    /**
     * The checks compare against distinct constants, so at most one branch runs; a type that
     * matches none sends nothing.
     */
    private void sendSplittedByType(InventoryDTO inv, InventorySyncTaskType type) {
        if (type == InventorySyncTaskType.VM_DISKS)
            sendSplittedVMDisks(inv);
        if (type == InventorySyncTaskType.VMS)
            sendSplittedVMs(inv);
        if (type == InventorySyncTaskType.NETWORKS)
            sendSplittedNetworks(inv);
        if (type == InventorySyncTaskType.NICS) {
            sendSplittedNICs(inv);
        }
    }

    private void sendSplittedNICs(InventoryDTO inv) {
        List<NetworkInterfaceCardInventoryRequest> nics = inv.getRemoteNetworkInterfaceCards();
        // An empty list still produces one empty chunk numbered 0, so the server gets a message
        // for this type even when there is nothing to sync.
        if (nics.isEmpty()) {
            sendNICsChunk(nics, 0);
            return;
        }

        int chunkNumber = 0;
        // Starts at dataSent so that items sent before a failed attempt are skipped; chunk numbers
        // start again at 0 on each attempt. Example: 600 NICs with chunk size 256 go out as 256,
        // 256 and 88, numbered 0 to 2. If the third chunk fails, the size drops to 128 and the
        // retry sends the remaining 88 as chunk 0.
        for (List<NetworkInterfaceCardInventoryRequest> chunk : Lists.partition(nics.subList(dataSent, nics.size()), nicsChunkSize)) {
            sendNICsChunk(chunk, chunkNumber++);
            log.info("Send {} Network Interface Cards to server", chunk.size());
            // Incremented only after the chunk call returns, so a chunk whose send threw is sent
            // again on the retry.
            dataSent += chunk.size();
        }
        dataSent = 0;
    }

    /**
     * Builds a fresh DTO for each chunk that carries the guid of whichever owner entity was
     * loaded; the compute-zone guid is attached only together with a hypervisor manager. Chunk
     * number 0 and an empty hypervisor version map are defaults that the callers overwrite or
     * keep.
     */
    private InventoryDTO createInventory(InventorySyncTaskType type) {
        InventoryDTO inventory = new InventoryDTO();
        if (this.hypervisor != null)
            inventory.setHvGuid(this.hypervisor.getGuid());
        if (this.hypervisorManager != null) {
            inventory.setHvmGuid(this.hypervisorManager.getGuid());
            if (task.getComputeZone() != null)
                inventory.setComputeZoneGuid(task.getComputeZone().getGuid());
        }
        if (this.storageProvider != null)
            inventory.setStpGuid(this.storageProvider.getGuid());
        if(this.cloudServiceProvider != null)
            inventory.setCspGuid(this.cloudServiceProvider.getGuid());
        if(this.osAgent != null)
            inventory.setOsAgentGuid(this.osAgent.getGuid());
        inventory.setChunkNumber(0);
        inventory.setType(type);
        inventory.setRemoteHVsVersion(new HashMap<>());
        return inventory;
    }

    /**
     * Sends one chunk marked as not completed. Any exception from the repository reaches Failsafe
     * and triggers a retry.
     */
    private void sendNICsChunk(List<NetworkInterfaceCardInventoryRequest> chunk, int chunkNumber) {
        InventoryDTO tempInventory = createInventory(InventorySyncTaskType.NICS);
        tempInventory.setRemoteNetworkInterfaceCards(chunk);
        tempInventory.setChunkNumber(chunkNumber);
        tempInventory.setCompleted(false);
        repos.task().sendInventory(tempInventory);
    }

    private void sendSplittedNetworks(InventoryDTO inv) {
        List<Network> networks = inv.getRemoteNetworks();
        if (networks.isEmpty()) {
            sendNetworksChunk(networks, 0);
            return;
        }
        int chunkNumber = 0;
        // Networks follow the same resume-and-partition scheme as the NICs.
        for (List<Network> chunk : Lists.partition(networks.subList(dataSent, networks.size()), networksChunkSize)) {
            sendNetworksChunk(chunk, chunkNumber++);
            log.info("Send {} Networks to server", chunk.size());
            dataSent += chunk.size();
        }
        dataSent = 0;
    }

    private void sendNetworksChunk(List<Network> chunk, int chunkNumber) {
        InventoryDTO tempInventory = createInventory(InventorySyncTaskType.NETWORKS);
        tempInventory.setRemoteNetworks(chunk);
        tempInventory.setChunkNumber(chunkNumber);
        tempInventory.setCompleted(false);
        repos.task().sendInventory(tempInventory);
    }

    private void sendSplittedVMs(InventoryDTO inv) {
        List<VirtualMachine> vms = inv.getRemoteVMs();
        if (vms.isEmpty()) {
            sendVMsChunk(vms, 0);
            return;
        }
        int chunkNumber = 0;
        // VMs follow the same scheme, but their chunk size is halved only while it is at least 16,
        // so it never falls below 8.
        for (List<VirtualMachine> chunk : Lists.partition(vms.subList(dataSent, vms.size()), vmChunkSize)) {
            sendVMsChunk(chunk, chunkNumber++);
            log.info("Send {} VMs to server", chunk.size());
            dataSent += chunk.size();
        }
        dataSent = 0;
    }

    private void sendVMsChunk(List<VirtualMachine> chunk, int chunkNumber) {
        InventoryDTO tempInventory = createInventory(InventorySyncTaskType.VMS);
        tempInventory.setRemoteVMs(chunk);
        tempInventory.setChunkNumber(chunkNumber);
        tempInventory.setCompleted(false);
        repos.task().sendInventory(tempInventory);
    }

    private void sendSplittedVMDisks(InventoryDTO inv) {
        // Copied into a TreeMap so the keys are sorted, which keeps both the skipping of
        // already-sent keys and the key-range split the same on every attempt.
        TreeMap<String, Map<String, VirtualMachineDisk>> remoteVmDisks = new TreeMap<>(inv.getRemoteVmDisks());
        // Emptiness is checked on the original map; an empty map is still sent as a single chunk
        // 0.
        if (inv.getRemoteVmDisks().isEmpty()) {
            sendVMDisksChunk(remoteVmDisks, 0);
            return;
        }
        // Drops the first dataSent keys in sorted order, the ones delivered before a failed
        // attempt. Only the copy is changed.
        remoteVmDisks.keySet().removeAll(remoteVmDisks.keySet().stream()
                .limit(dataSent)
                .collect(Collectors.toSet()));
        List<SortedMap<String, Map<String, VirtualMachineDisk>>> vmDisksChunks = splitVmDiskMap(remoteVmDisks, vmDiskChunkSize);
        int chunkNumber = 0;
        for (SortedMap<String, Map<String, VirtualMachineDisk>> chunk : vmDisksChunks) {
            sendVMDisksChunk(chunk, chunkNumber++);
            log.info("Send {} VM Disks to server", chunk.size());
            dataSent += chunk.size();
        }
        dataSent = 0;
    }

    /**
     * Cuts a sorted map into consecutive key ranges of at most size keys. Each range runs up to
     * the key that starts the next one (subMap), and the last range uses tailMap. Example: keys k0
     * to k4 with size 2 give [k0,k1], [k2,k3] and [k4]. The parts are views of map, not copies.
     * size must be positive, and changeChunkSizeOnRetry keeps it so by halving only sizes of 8 or
     * more.
     */
    private List<SortedMap<String, Map<String, VirtualMachineDisk>>> splitVmDiskMap(SortedMap<String, Map<String, VirtualMachineDisk>> map, int size) {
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

    private void sendVMDisksChunk(SortedMap<String, Map<String, VirtualMachineDisk>> remoteVmDisks, int chunkNumber) {
        InventoryDTO tempInventory = createInventory(InventorySyncTaskType.VM_DISKS);
        tempInventory.setRemoteVmDisks(remoteVmDisks);
        tempInventory.setChunkNumber(chunkNumber);
        tempInventory.setCompleted(false);
        repos.task().sendInventory(tempInventory);
    }

    /**
     * Retries on any Exception up to five times, ten seconds apart, and calls
     * changeChunkSizeOnRetry before each retry. Example for VM disks: the size goes 256, 128, 64,
     * 32, 16, 8 over the six attempts. After the last failure the error reaches the caller of
     * sendSplitted.
     */
    private RetryPolicy<Object> getRetryPolicy(InventorySyncTaskType type) {
        return RetryPolicy.builder()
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
     * Halves only the chunk size that matches type, and only above a floor: 4 for most types and 8
     * for VMs. This keeps every split loop working with a positive size.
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
    }

    @Override
    public Task finishTask(Task task, TaskState state, String message, Long taskTimeDuration, Logger logger) {
        // Only a FINISHED outcome is first checked for cancellation or failure. The check sits
        // before the try, so the catch below does not handle its outcome.
        if (state == TaskState.FINISHED)
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        try {
            // With the task controller toggle on, only the state is fetched; otherwise the whole
            // task is loaded to read its state.
            TaskState serverTaskState = TaskControllerRouter.createProd().enabled() ? repos.task().getPureTaskState(task.getGuid()) : repos.task().get(task.getGuid()).getState();
            // A terminal state already on the server wins over this update, so a task that failed
            // elsewhere is not overwritten as finished.
            if (serverTaskState.in(TaskState.FAILED, TaskState.FINISHED)) {
                if (TaskManagerRouter.createProd().enabled())
                    TaskManager.instance().removeRunning(task.getGuid());
                else
                    TaskCache.removeRunningTask(task.getGuid());
                LogManager.getLogger().info("Task {} is already in a state \"{}\", skipping update attempt", task.getGuid(), serverTaskState);
                return task;
            }

            task.setState(state);
            Optional.ofNullable(message)
                    .ifPresentOrElse(msg -> {
                        logger.info("Finishing {} Task with message \"{}\"", task, message);
                        task.setStatusInfo(message);
                    },
                        () -> logger.info("Finishing {} Task", task));
            task.setTaskDurationTime(taskTimeDuration);
            repos.task().updateState(task);

            // The task manager toggle decides which tracker holds running tasks; only the
            // TaskCache path marks the task as successfully updated.
            if (TaskManagerRouter.createProd().enabled())
                TaskManager.instance().removeRunning(task.getGuid());
            else {
                task.setSuccessfullyUpdatedAsDone(true);
                TaskCache.addDoneTask(task, state, message);
                TaskCache.removeRunningTask(task.getGuid());
            }
        } catch (Exception e) {
            logger.info("Task {} could not be set to state {}", task, state, e);
            if (TaskManagerRouter.createProd().enabled()) {
                // The duration is converted from milliseconds to a Duration, and a null duration
                // stays null.
                TaskManager.instance().addAwaitingForUpdate(task.getGuid(), task.getType(), state, message, taskTimeDuration == null ? null : Duration.ofMillis(taskTimeDuration));
                return task;
            }
            TaskCache.addDoneTask(task, state, message);
            TaskCache.removeRunningTask(task.getGuid());
            return task;
        } finally {
            // Runs on every path through the try, including the early return for a task that is
            // already terminal.
            clearSparsifyStatus();
        }

        return task;
    }

    private void clearSparsifyStatus() {
        DataWriterFactory.getSparsifySupport().remove();
    }

    @Override
    public void startTask(Task task, Optional<Task> parentTask) {
        updateContext(task);
        logStartTask(task, parentTask);
        if (TaskManagerRouter.createProd().enabled())
            repos.task().start(task);
    }

    @Override
    public void checkIfTaskCancelledOrFailed(Task task) {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    @Override
    public TaskState getTaskState(String guid) {
        return TaskControllerRouter.createProd().enabled() ?
                repos.task().getPureTaskState(guid) : repos.task().get(guid).getState();
    }

    @Override
    public void sendInventory(InventoryDTO inv) {
        try {
            repos.task().sendInventory(inv);
        } catch (Exception e) {
            log.error("Failed to send inventory {} to server", inv.getType(), e);
        }
    }

    private static void updateContext(Task task) {
        ThreadContextUtil.push(ThreadContextKey.TASK, task.getGuid());
        WorkflowContextCache.putContext(task.getWorkflowExecution());
        // Runs last, after the context is set, so if it throws, startTask stops before the start
        // is logged.
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }

    private void logStartTask(Task task, Optional<Task> optionalParentTask) {
        optionalParentTask.ifPresentOrElse(parentTask ->
                LogManager.getLogger().info("Starting Task {} as a result of {}", task, parentTask),
                () -> LogManager.getLogger().info("Starting Task {}", task)
        );
    }

}
