/*
 * Bundles everything a backup destination sync task needs into one record: the unmerge, delta file
 * lookup, delta disk difference and file name adjustment use cases, a client, a local metadata
 * validator, and the task itself. The static factory fills the record through the Lombok builder
 * and then rejects any null component, so instances returned by of are complete. Only instances
 * from of are checked; the canonical constructor and a direct builder().build() perform no null
 * checks.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.usecase.AdjustFileNameUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.BackupDestinationSyncTaskClient;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.LocalMetadataValidator;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.UnmergeUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltadiskdifference.ToDeltaDiskDifferenceUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltafile.FindDeltaFileUseCase;
import lombok.Builder;

import java.util.Objects;

@Builder
public record BackupDestinationSyncTaskCommand(UnmergeUseCase unMergeUseCase, FindDeltaFileUseCase findDeltaFileUseCase,
                                               ToDeltaDiskDifferenceUseCase toDeltaDiskDifferenceUseCase, AdjustFileNameUseCase adjustFileNameUseCase,
                                               BackupDestinationSyncTaskClient client, LocalMetadataValidator localMetadataValidator,
                                               Task task) {
    /**
     * Passes every argument to the builder and validates the result before returning it; a null
     * argument raises NullPointerException with the message of the first failing check.
     */
    public static BackupDestinationSyncTaskCommand of(UnmergeUseCase unMergeUseCase,
                                                      FindDeltaFileUseCase findDeltaFileUseCase,
                                                      ToDeltaDiskDifferenceUseCase toDeltaDiskDifferenceUseCase,
                                                      AdjustFileNameUseCase adjustFileNameUseCase,
                                                      BackupDestinationSyncTaskClient client,
                                                      LocalMetadataValidator localMetadataValidator,
                                                      Task task) {
        BackupDestinationSyncTaskCommand taskCommand = BackupDestinationSyncTaskCommand.builder()
                .unMergeUseCase(unMergeUseCase)
                .findDeltaFileUseCase(findDeltaFileUseCase)
                .toDeltaDiskDifferenceUseCase(toDeltaDiskDifferenceUseCase)
                .adjustFileNameUseCase(adjustFileNameUseCase)
                .client(client)
                .localMetadataValidator(localMetadataValidator)
                .task(task)
                .build();

        // Validation runs after build so that it reads the record's own components, and it throws
        // before the instance can reach the caller.
        taskCommand.validate();
        return taskCommand;
    }

    /**
     * Checks run in a fixed order: the four use cases, then the task, the validator and the
     * client. When several components are null, only the first one in this order is reported; for
     * example, a null task together with a null client yields "Task cannot be null".
     */
    private void validate() {
        Objects.requireNonNull(unMergeUseCase, "Unmerge cannot be null");
        Objects.requireNonNull(findDeltaFileUseCase, "FindDeltaFile cannot be null");
        Objects.requireNonNull(toDeltaDiskDifferenceUseCase, "ToDeltaDiskDifference cannot be null");
        Objects.requireNonNull(adjustFileNameUseCase, "AdjustFile cannot be null");
        Objects.requireNonNull(task, "Task cannot be null");
        Objects.requireNonNull(localMetadataValidator, "Local metadata validator cannot be null");
        Objects.requireNonNull(client, "Client cannot be null");
    }
}
