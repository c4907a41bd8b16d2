/*
 * Helpers for synthetic backups: they build SyntheticBackupSettings for a task from repository
 * lookups of its protected entity, backup and parent backup, and wrap them in a
 * SyntheticBackupFlavour for the destination. They also prepare a parent backup's disk files.
 * getPreviousExportBackupFiles picks those files, and
 * createFastCopyBackupFilesAndUpdateFullBackupFilesAsReferringToFastCopies clones each one to a
 * sibling path named by a millisecond timestamp. It then repoints the BackupFile and the settings'
 * restored-files map at that copy. Direct write holds only for Hyper-V hypervisors, and mount-path
 * prefixing applies only to non-export tasks on synthetic DD Boost destinations that use direct
 * write.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;

import java.nio.file.Path;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SyntheticBackupUtils {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Keeps only DISK and DISK_INC files of the parent backup, in the order the repository lists
     * them; the result is empty if the parent has no such files.
     */
    public static List<BackupFile> getPreviousExportBackupFiles(Backup parentBackup) {
        return Registry.repo().backupFile().listBackupFiles(parentBackup.getGuid()).stream()
                .filter(fullBackupFile -> fullBackupFile.getFormat().getType() == BackupFileType.DISK || fullBackupFile.getFormat().getType() == BackupFileType.DISK_INC)
                .collect(Collectors.toList());
    }

    /**
     * Mutates each passed BackupFile and the flavour settings' restored-files map. A file whose
     * fast copy throws stops the loop, and files handled before it stay updated.
     */
    public static void createFastCopyBackupFilesAndUpdateFullBackupFilesAsReferringToFastCopies(Task task, FileSystemBackupDestination backupDestination, List<BackupFile> fullBackupFiles, SyntheticBackupFlavour syntheticFlavour) {
        // One-element array so the lambda can remember the previous timestamp, since captured
        // locals must be effectively final.
        OffsetDateTime[] lastTime = new OffsetDateTime[1];
        fullBackupFiles.forEach(backupFile -> {
          String backupPath   = getFullBackupFilePath(task, backupDestination, backupFile, syntheticFlavour.getSettings());
          OffsetDateTime time = OffsetDateTime.now();
          // Copy names are epoch milliseconds in the file's own directory, so timestamps must rise
          // strictly per file. Example: previous 1000 ms and now 1000 ms gives 1001 ms; a clock
          // that stepped back to 990 also gives 1001.
          if (lastTime[0] != null && time.toInstant().toEpochMilli() <= lastTime[0].toInstant().toEpochMilli()) {
              time = lastTime[0].plusNanos(1_000_000);
          }
          lastTime[0] = time;
          String newPath      = getFastCopyDestinationFilePath(backupPath, time);

          // The copy is made before the metadata changes, so a failing copy leaves this file's
          // BackupFile pointing at the original.
          syntheticFlavour.createFastCopy(backupPath, newPath);

          updateFastCopyBackupFile(backupFile, time, newPath, syntheticFlavour.getSettings(), backupDestination);

          LOGGER.debug("Created fast copy of {}. New path is: {}", backupPath, newPath);
        });
        LOGGER.info("Prepared backup files from parent backup");
    }

    /**
     * Prefixes each path with the DD Boost mounted path only for a non-EXPORT task on a
     * SYNTHETICDDBOOST destination with direct write. Otherwise it returns the same list
     * unchanged. Example: mount "/mnt/dd" and "vm/disk" become "/mnt/dd/vm/disk".
     */
    public static List<String> getPathsWithMountPathIfNecessary(Task task, List<String> filePaths) {
        BackupDestination backupDestination = Registry.repo().backupDestination().get(task.getBackupDestination().getGuid());
        if(task.getType() != TaskType.EXPORT && backupDestination.getType() == BackupDestinationType.SYNTHETICDDBOOST && shouldUseDirectWrite(task)) {
            // The generic record only gives the type; the DD Boost-specific record is loaded to
            // get the mounted path.
            DDBoostBackupDestination ddBoostBackupDestination = Registry.repo().backupDestination().getDDBoostBackupDestination(task.getBackupDestination().getGuid());
            return filePaths.stream().map(s -> Path.of(ddBoostBackupDestination.getMountedPath(), s).toString()).collect(Collectors.toList());
        }
        return filePaths;
    }

    @SneakyThrows
    private static String getFullBackupFilePath(Task task, FileSystemBackupDestination backupDestination, BackupFile fullBackupFile, SyntheticBackupSettings settings) {
        IConnector connector = FileSystemConnectorFactory.createInstance(backupDestination);
        return BackupProviderUtil.getStoredFilePath(task, backupDestination, connector, fullBackupFile, settings.getProtectedEntity().getContainerName());
    }

    /**
     * Keeps everything up to and including the last '/' and replaces the file name with epoch
     * millis. Example: "/dest/vm/disk.img" at 1234 ms gives "/dest/vm/1234"; with no '/', the
     * result is just "1234".
     */
    private static String getFastCopyDestinationFilePath(String backupPath, OffsetDateTime time) {
        return backupPath.substring(0, backupPath.lastIndexOf('/') + 1) + time.toInstant().toEpochMilli();
    }

    /**
     * The original path must be read before setPath overwrites it. The restored-files entry, keyed
     * by file guid, lets later steps find the copy.
     */
    private static void updateFastCopyBackupFile(BackupFile fullBackupFile, OffsetDateTime time, String newPath, SyntheticBackupSettings settings, BackupDestination bd) {
        fullBackupFile.setBackupTime(bd, time);
        fullBackupFile.setOriginalPath(fullBackupFile.getPath(bd));
        fullBackupFile.setPath(bd, newPath);
        settings.getRestoredFiles().put(fullBackupFile.getGuid(), newPath);
    }

    /**
     * Store variant: unlike export it also carries the connector and backup provider, and it
     * declares SyntheticBackupException when the task does not allow a synthetic backup.
     */
    public static SyntheticBackupFlavour getSyntheticFlavourForPerformingSyntheticBackupDuringStore(SyntheticBackupProvider backupProvider, BackupDestination backupDestination,
                                                                                                    Task task, IConnector connectorForSyntheticBackups) throws SyntheticBackupException {
        SyntheticBackupSettings settings = buildSyntheticSettingsForStore(backupProvider, task, connectorForSyntheticBackups);

        return SyntheticBackupFlavour.create(backupDestination, settings, task);
    }

    @SneakyThrows
    public static SyntheticBackupFlavour getSyntheticFlavourForPerformingSyntheticBackupDuringExport(BackupDestination backupDestination, Task task) {
        SyntheticBackupSettings settings = buildSyntheticSettingsForExport(task);

        return SyntheticBackupFlavour.create(backupDestination, settings, task);
    }

    public static SyntheticBackupSettings buildSyntheticSettingsForExport(Task task) throws SyntheticBackupException {
        return getCommonSyntheticSettingsBuilder(task)
                .build();
    }

    public static SyntheticBackupSettings buildSyntheticSettingsForStore(SyntheticBackupProvider backupProvider, Task task, IConnector connector) throws SyntheticBackupException {
        return getCommonSyntheticSettingsBuilder(task)
                .connector(connector)
                .backupProvider(backupProvider)
                .build();
    }

    /**
     * DELETE tasks skip the checks. Other tasks need a merge of the backup with its parent and
     * synthetic support from the entity's source; otherwise SyntheticBackupException is thrown.
     */
    private static SyntheticBackupSettings.SyntheticBackupSettingsBuilder getCommonSyntheticSettingsBuilder(Task task) throws SyntheticBackupException {
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        Backup backup = Registry.repo().backup().get(task.getBackup().getGuid());
        IProtectedEntitySource<ProtectedEntity> exportSource = ProtectedEntitySourceFactory.create(protectedEntity, task);
        // The parent is resolved before the check because isMergeRequired compares the backup with
        // it.
        Backup parentBackup = exportSource.getParentBackup(backup);
        if(task.getType() == TaskType.DELETE || (exportSource.isMergeRequired(Arrays.asList(backup, parentBackup)) && exportSource.isSyntheticPossible())) {
            return SyntheticBackupSettings.builder()
                    .backup(backup)
                    .parentBackup(parentBackup)
                    .exportSource(exportSource)
                    .protectedEntity(protectedEntity);
        } else {
            throw new SyntheticBackupException("This export strategy doesn't support Synthetic backups");
        }
    }

    /**
     * Returns true only when a hypervisor resolves and its type is HYPERV; no resolvable
     * hypervisor gives false.
     */
    public static boolean shouldUseDirectWrite(Task task) {
        return getHypervisor(task).map(h -> HypervisorType.HYPERV.equals(h.getType())).orElse(false);
    }

    /**
     * Uses the task's own hypervisor first. Without one, and only when the task has no hypervisor
     * manager and protects a VM, it uses the VM's hypervisor; otherwise it returns empty.
     */
    private static Optional<Hypervisor> getHypervisor(Task task) {
        if (task.getHypervisor() != null) {
            return Optional.of(Registry.repo().hypervisor().getFromTask(task));
        } else if (task.getHypervisorManager() == null && task.getProtectedEntity() != null && task.getProtectedEntity().getType() == ProtectedEntityType.VM) {
            VirtualMachine virtualMachine = Registry.repo().virtualMachine().get(task.getProtectedEntity().getGuid());
            if (virtualMachine != null && virtualMachine.getHypervisor() != null) {
                return Optional.of(Registry.repo().hypervisor().get(virtualMachine.getHypervisor().getGuid()));
            }
        }
        return Optional.empty();
    }

}
