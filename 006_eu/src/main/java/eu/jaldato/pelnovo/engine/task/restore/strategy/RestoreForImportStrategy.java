/*
 * Restores backup files for import, then records what was restored in the task's files. It also
 * checks that the chosen target storage can hold the backups. performRestore chooses between
 * random access and a full restore and stores the outcome in restoredFiles. updateTaskFiles reads
 * restoredFiles, so it must run after performRestore. It turns each restored entry into a
 * TaskFiles and copies any storage ID the user set for the same backup file. checkSpaceOnTarget
 * works on its own from the backups list and the hypervisor storage registry.
 */
package eu.jaldato.pelnovo.engine.task.restore.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.conversion.ConversionCommonValidator;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

import org.apache.commons.lang3.StringUtils;

public class RestoreForImportStrategy extends RestoreStrategy {

    RestoreForImportStrategy(Task task) {
        super(task);
    }

    @Override
    public void performRestore(List<BackupFile> files, Map<String, Backup> fileToBackupMap) throws Exception {
        // Conversion tasks always take the full restore path, even when random access would
        // otherwise be possible.
        if (isRandomAccessPossible() && !ConversionCommonValidator.create(task).isConversionTask()) {
            restoredFiles = restoreRandomAccess(files);
        } else {
            restoredFiles = restore(files, fileToBackupMap);
        }
    }

    private boolean isRandomAccessPossible() {
        // The destination is loaded from the repository to get its type for the merge exception
        // below.
        BackupDestination backupDestination = Registry.repo().backupDestination()
                .get(task.getBackupLocation().getBackupDestination().getGuid());
        // Random access needs four things: support for it, no original directory structure, and no
        // image conversion. On top of that, either no merge is required, or the destination is
        // SYNTHETICDDBOOST, SYNTHETICXFS or ISOLAYER, where a required merge still allows it.
        return isRandomAccessSupported()
                && (!entitySource.isMergeRequired(backups)
                || Set.of(BackupDestinationType.SYNTHETICDDBOOST, BackupDestinationType.SYNTHETICXFS, BackupDestinationType.ISOLAYER)
                .contains(backupDestination.getType()))
                && !entitySource.isOrigDirStructureRequired()
                && !entitySource.isImageConvertRequired();
    }

    @Override
    public void updateTaskFiles() {
        List<TaskFiles> taskFilesWithConfigs = task.getTaskFiles().stream()
                .filter(taskFiles -> Objects.nonNull(taskFiles.getConfig())).collect(Collectors.toList());

        // Each restored entry becomes a TaskFiles built from the value's name-and-GUID and the
        // entry key.
        List<TaskFiles> restoredFilesAsTaskFiles = restoredFiles.entrySet().stream()
                .map(e -> new TaskFiles(e.getValue().getNameAndGuid(), e.getKey()))
                .collect(Collectors.toList());

        taskFilesWithConfigs.addAll(restoredFilesAsTaskFiles);
        updateStorageIds(restoredFilesAsTaskFiles, task.getTaskFiles());
    }

    // Copies the storage ID chosen by the user onto the restored task file of the same backup file
    private void updateStorageIds(List<TaskFiles> restoredTaskFiles, List<TaskFiles> userDefinedTaskFiles) {
        // Only user entries with a non-blank storage ID count. The first one whose backup file
        // GUID matches wins, and restored files with no match keep their storage ID.
        restoredTaskFiles.forEach(
                t -> userDefinedTaskFiles.stream()
                        .filter(u -> StringUtils.isNotBlank(u.getStorageId()))
                        .filter(u -> u.getBackupFile().getGuid().equals(t.getBackupFile().getGuid()))
                        .map(TaskFiles::getStorageId)
                        .findFirst()
                        .ifPresent(t::setStorageId)
        );
    }

    @Override
    public void checkSpaceOnTarget(IProtectedEntitySource entitySource, List<Backup> backups) throws Exception {
        String restoreStorageId = task.getRestoreStorageId();
        // Without a target storage ID, no space check is made.
        if (StringUtils.isEmpty(restoreStorageId))
            return;
        LongStream sizeStream = backups.stream().mapToLong(Backup::getSize);
        // A merge needs room for the largest backup only, while separate restores need the sum.
        // Backups of 10, 20 and 30 require 30 when merged and 60 otherwise. No backups gives 0.
        long reqSize = (entitySource != null && entitySource.isMergeRequired(backups)) ? sizeStream.max().orElse(0L) : sizeStream.sum();
        // When no hypervisor storage has a matching UUID, the check is skipped rather than
        // failing.
        Optional<HypervisorStorage> storage = Registry.repo().hypervisorStorage()
                .list().stream().filter(hs -> hs.getUuid().equals(restoreStorageId)).findFirst();
        if (storage.isPresent()){
            HypervisorStorage hs = storage.get();
            logger.debug("Checking space on {}", hs);
            Long totalUsedSpace = hs.getTotalUsedSpace();
            Long totalAvailableSpace = hs.getTotalAvailableSpace();
            // Free space is available minus used. If either value is null, the check is skipped.
            // For example, 100 available and 70 used leaves 30, so a request of 40 throws.
            if (totalAvailableSpace != null && totalUsedSpace != null && reqSize > totalAvailableSpace - totalUsedSpace)
                throw new InsufficientSpaceException(hs.toString(), reqSize, totalAvailableSpace - totalUsedSpace);
        }
    }
}
