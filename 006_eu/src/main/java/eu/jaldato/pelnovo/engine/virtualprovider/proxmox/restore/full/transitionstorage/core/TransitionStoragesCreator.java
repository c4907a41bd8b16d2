/*
 * Builds the transition storages used by a full restore. It drops task files whose paths look
 * incremental, and pairs each remaining task file with the restored backup file that has the same
 * backup-file GUID. Only pairs whose backup file is a disk are kept, each with the hypervisor
 * storage looked up by the task file's storage id. Lookups go through the shared Registry
 * repository. A task file without a matching restored file aborts the whole call with
 * NoMatchingRestoredFileException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.core.exception.NoMatchingRestoredFileException;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model.TransitionStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.usecase.TransitionStorageUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TransitionStoragesCreator implements TransitionStorageUseCase {

    private static final Logger log = LogManager.getLogger(TransitionStoragesCreator.class);

    @Override
    public List<TransitionStorage> createTransitionStorages(List<TaskFiles> taskFilesList,
                                                            List<RestoredBackupFile> restoredBackupFiles) {

        List<TransitionStorage> transitionStorages = new ArrayList<>();
        String taskFilesMsg = taskFilesList.stream()
                .map(tf -> String.format("- %s", tf.getPath()))
                .collect(Collectors.joining(System.lineSeparator()));
        log.debug("All task files to process: {}", taskFilesMsg);
        // Example: from "vm-100-disk-0.qcow2" and "vm-100-disk-0.qcow2.inc", only the first is
        // kept.
        List<TaskFiles> notIncrementalTaskFiles = taskFilesList.stream()
                .filter(this::isNotAnIncrementalFile)
                .toList();
        String notIncremental = notIncrementalTaskFiles.stream()
                .map(tf -> String.format("- %s", tf.getPath()))
                .collect(Collectors.joining(System.lineSeparator()));
        log.debug("Not incremental task files: {}", notIncremental);
        // Order follows the non-incremental task files. A lookup exception for any file
        // propagates, and the list built so far is discarded.
        for (TaskFiles taskFiles : notIncrementalTaskFiles) {
            RestoredBackupFile restoredBackupFile = findMatchingRestoredBackupFileToTaskFile(
                    restoredBackupFiles, taskFiles);
            // Non-disk backup files are matched, which can still throw, but they produce no
            // transition storage.
            if (restoredBackupFile.getBackupFile().isDisk()) {
                HypervisorStorage hypervisorStorage = getHypervisorStorageByStorageId(taskFiles);

                // The hdd interface comes from the backup file's original disk id, so the restored
                // disk keeps its original slot identifier.
                transitionStorages.add(TransitionStorage.builder()
                        .hddInterface(restoredBackupFile.getBackupFile().getOriginalDiskId())
                        .taskFiles(taskFiles)
                        .restoredBackupFile(restoredBackupFile)
                        .hypervisorStorage(hypervisorStorage)
                        .build());
            }
        }
        return transitionStorages;
    }

    private boolean isNotAnIncrementalFile(TaskFiles taskFiles) {
        // Creates a new checker for every file; the checker holds no state, so results do not
        // depend on order.
        return !IsIncrementalPathChecker.create().isIncrementalFilePath(taskFiles.getPath());
    }

    private RestoredBackupFile findMatchingRestoredBackupFileToTaskFile(List<RestoredBackupFile> restoredBackupFiles,
                                                                                TaskFiles taskFiles) {
        String backupFileGuid = taskFiles.getBackupFile().getGuid();
        BackupFile backupFile = Registry.repo().backupFile().get(backupFileGuid);
        log.debug("Found backup file: {}, format: {}", backupFile.getPath(), backupFile.getFormat());
        StringBuilder msg = new StringBuilder(String.format("Looking for name: %s, guid: %s among " +
                        "restored backup files:\n", taskFiles.getBackupFile().getName(),
                taskFiles.getBackupFile().getGuid()));
        for (RestoredBackupFile restoredBackupFile : restoredBackupFiles) {
            msg.append(String.format("- path: %s (restore path: %s)\n",
                    restoredBackupFile.getBackupFile().getPath(), restoredBackupFile.getRestorePath()));
        }
        log.debug(msg);
        // Matches on GUID only, so if several restored files share a GUID the first in list order
        // wins. No match throws instead of returning null.
        return restoredBackupFiles.stream()
                .filter(bf -> bf.getBackupFile().getGuid().equals(backupFileGuid))
                .findFirst()
                .orElseThrow(() -> new NoMatchingRestoredFileException("No matching restored backup file found"));
    }

    private HypervisorStorage getHypervisorStorageByStorageId(TaskFiles taskFile) {
        // Passes the task file's storage id to the registry's UUID lookup.
        return Registry.repo().hypervisorStorage().getByUuid(taskFile.getStorageId());
    }
}
