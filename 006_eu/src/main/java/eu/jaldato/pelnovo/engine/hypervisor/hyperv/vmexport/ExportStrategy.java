/*
 * Provides the shared base for Hyper-V virtual machine export strategies. Subclasses supply the
 * full and incremental export, the backup file records and the incremental metadata file. The base
 * class adds common helpers for them: it stores the CBT id map on the task, finds disk records,
 * reads the RCT map with retries, stages export directories, resolves parent disks and records
 * file sizes. Call prepareExportDir before writing files into the staging directory.
 * getIncrementalMetadataFile relies on the subclass's createIncrementalMetadataFile to write the
 * file and return its path.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport;

import com.fasterxml.jackson.databind.ObjectMapper;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.exception.HypervException;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.RctMapEntry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.pelnovo.hypervclient.model.DdBoostBackupDestinationDTO;
import eu.pelnovo.hypervclient.model.VmDiskDTO;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class ExportStrategy {
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Set by the constructor and replaceable later through the setter, so a strategy can be reused
     * with different parameters.
     */
    @Getter
    @Setter
    private IExportParameters parameters;

    public final HypervApi hypervApi;
    public final Task task;

    protected final RepositoryRegistry repository;

    public ExportStrategy(HypervApi hypervApi, Task task, IExportParameters parameters) {
        this.hypervApi = hypervApi;
        this.task = task;
        // The repository comes from the global Registry rather than the constructor, so every
        // strategy shares the same repository access.
        this.repository = Registry.repo();
        setParameters(parameters);
    }

    public abstract List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup,
                                                ProtectedEntitySnapshot snapshot) throws InterruptedException;

    public abstract String getMountPrefix();

    public abstract List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup,
                                                       ProtectedEntitySnapshot snapshot,
                                                       ProtectedEntitySnapshot parentSnapshot) throws TaskStateChangeException;

    public abstract BackupFile getBackupFile(VirtualMachine protectedEntity, ProtectedEntitySnapshot snapshot, String path, DdBoostBackupDestinationDTO destination);

    /**
     * Replaces the task's whole disk-to-CBT map and persists it. Both steps run under the instance
     * lock, so concurrent callers on one strategy cannot save an older map after a newer one.
     */
    public void addCbtIdMapToTask(Map<String, String> diskUuidToCbtId) {
        LOGGER.info("Adding cbt info to task");
        synchronized (this) {
            task.setDiskUuidToCbtId(diskUuidToCbtId);
            repository.task().updateCbtId(task);
        }
    }

    public VirtualMachineDisk getVirtualMachineDisk(VirtualMachine protectedEntity, VmDiskDTO disk) {
        // Looks up the disk by the path of its root disk, not by the given disk's own path,
        // together with the VM guid. A missing record becomes a HypervException that names the
        // given disk path.
        return Optional.ofNullable(repository.virtualMachineDisk().getByUuidAndVm(hypervApi.getDiskRoot(disk, task).getPath(), protectedEntity.getGuid()))
                .orElseThrow(() -> new HypervException(String.format("Virtual machine disk %s not found for %s", disk.getPath(), protectedEntity.getName())));
    }

    public void updateSnapshotIdentifier(String Uuid, BackupFile file) {
        // Removes every "Microsoft:" occurrence, so "Microsoft:ABC-1" is stored as "ABC-1".
        file.setOriginalStorageId(Uuid.replace("Microsoft:", ""));
    }

    public List<RctMapEntry> getRctEntries(String vmName, Pair<VmDiskDTO, VirtualMachineDisk> pair, BackupRule backupRule) {
        ObjectMapper mapper = new ObjectMapper();
        LinkedList<RctMapEntry> rctMapEntries = new LinkedList<>();

        LOGGER.info("Getting the RCT map of {}", vmName);
        // Each attempt that fails with a HypervException is retried after 10 seconds, up to 6
        // times, so there are at most 7 attempts in all.
        Failsafe.with(getConnectionRetryPolicy("get RCT entries", 10, 6)).run(() -> {
            AtomicInteger lineCounter = new AtomicInteger(0);

            LOGGER.info("Obtaining the RCT stream of {}", vmName);
            try (InputStream inputStream = hypervApi.getRctMap(vmName, pair.getLeft(), pair.getRight().getCbtId(backupRule), task)) {
            // Clearing here stops a retried attempt from appending to entries left by an earlier
            // failed attempt.
            rctMapEntries.clear();
            IOUtils.readLines(inputStream, StandardCharsets.UTF_8).forEach(line -> {
                // each line is an escaped JSON object wrapped in one extra character on both ends
                line = line.replaceAll("\\\\", "");
                try {
                    // For example, the raw line "{\"a\":1}" loses its backslashes and becomes
                    // "{"a":1}", and the substring then drops the outer quotes to leave {"a":1}.
                    rctMapEntries.add(mapper.readValue(line.substring(1, line.length() - 1), RctMapEntry.class));
                    lineCounter.getAndIncrement();
                } catch (Exception e) {
                    // getAndIncrement returns the zero-based index of the line that failed to
                    // parse.
                    LOGGER.error("Fetching RCT list failed on line {}", lineCounter.getAndIncrement(), e);
                    // Wrapping the failure as a HypervException makes parse errors retryable under
                    // the policy, not only stream errors.
                    throw new HypervException("Fetching RCT list failed. %s", e);
                }
            });
            }
            LOGGER.info("Obtained RCT map contains {} lines.", lineCounter);
        });

        // Holds only the entries from the last successful attempt. If every attempt fails, the
        // call throws instead of returning.
        return rctMapEntries;
    }

    /**
     * Only HypervException is retried. Any other exception ends the attempts at once, and the
     * listeners only log.
     */
    private RetryPolicy<Object> getConnectionRetryPolicy(String action, int retryIntervalSeconds, int maxRetries) {
        return RetryPolicy.builder()
            .onFailedAttempt(e -> LOGGER.debug("Performing {}: attempt number {} failed.", action, e.getAttemptCount(), e.getLastException()))
            .onAbort(e -> LOGGER.error("Attempts to {} aborted.", action, e.getException()))
            .onRetriesExceeded(e -> LOGGER.error("Failed to {}, max retries exceeded", action))
            .handle(HypervException.class)
            .withDelay(Duration.ofSeconds(retryIntervalSeconds))
            .withMaxRetries(maxRetries)
            .build();
    }

    public BackupFile getIncrementalMetadataFile(VirtualMachine protectedEntity, String exportDir, ProtectedEntitySnapshot snapshot) {
        // The subclass writes the metadata file and returns its path. The record is tagged with
        // the snapshot uuid stripped in the same way as in updateSnapshotIdentifier.
        String confFilePath = createIncrementalMetadataFile(protectedEntity.getUuid(), snapshot.getUuid(), exportDir);
        String snapshotIdentifier = snapshot.getUuid().replace("Microsoft:", "");
        BackupFile file = new BackupFile(confFilePath, BackupFileFormat.VM_META_HYPERV_INC);
        file.setOriginalStorageId(snapshotIdentifier);
        return file;
    }

    public String prepareExportDir(VirtualMachine protectedEntity) {
        // The staging path depends on both the task and the VM, and the directory is created
        // before the path is returned.
        String exportDir = new LegacyExportStagingPath(task, protectedEntity).path();
        createDirectory(exportDir);
        return exportDir;
    }

    protected void createDirectory(String directory) {
        FileUtil.createDirectory(new File(directory));
    }

    public List<VmDiskDTO> getParentDisks(String vmId) {
        // Produces one parent disk per current disk, in the same order.
        return hypervApi.getCurrentDisks(vmId, task).stream()
                .map(e -> hypervApi.getParentDisk(e, task))
                .collect(Collectors.toList());
    }

    protected abstract String createIncrementalMetadataFile(String uuid, String snapshotUuid, String exportDir);

    public void updateBackupFileSize(BackupFile backupFile) {
        try {
            // Reads the current size from the file on disk. Any failure is only logged, and the
            // recorded size stays unchanged.
            updateBackupFileSize(backupFile, FileUtil.getSize(backupFile.getPath()));
        } catch (Exception e) {
            LOGGER.warn("File size check error. ({})", backupFile.getPath(), e);
        }
    }

    public void updateBackupFileSize(BackupFile backupFile, long newSize) {
        // Sets the size directly with no check, and the other overload calls this one.
        backupFile.setSize(newSize);
    }
}
