/*
 * Builds BackupDestinationSyncTask instances, either from a fully wired default command or from a
 * command the caller supplies. The default path creates concrete implementations for six
 * collaborators: delta-file lookup, file renaming, unmerging, the API client, local metadata
 * validation and delta-disk difference. It bundles them with the task into one command and passes
 * that command to the task constructor, which is the only way either method builds a task.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.configuration;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core.AdjustFileNameFacade;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.usecase.AdjustFileNameUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.BackupDestinationSyncTask;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.BackupDestinationSyncTaskApiClient;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.LocalMetadataValidatorClient;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.BackupDestinationSyncTaskCommand;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.BackupDestinationSyncTaskClient;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.LocalMetadataValidator;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.UnmergeRawFiles;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference.DeltaDiskDifferenceFacade;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltafile.FindDeltaFileFacade;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.UnmergeUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltadiskdifference.ToDeltaDiskDifferenceUseCase;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.usecase.deltafile.FindDeltaFileUseCase;

public class BackupDestinationSyncTaskFactory {

    /**
     * Creates fresh collaborator instances on every call, so no two tasks built here share them.
     */
    public static BackupDestinationSyncTask defaultConfig(Task task) {
        FindDeltaFileUseCase findDeltaFileUseCase = new FindDeltaFileFacade();
        AdjustFileNameUseCase adjustFileNameUseCase = new AdjustFileNameFacade();
        UnmergeUseCase unMergeUseCase = new UnmergeRawFiles();
        BackupDestinationSyncTaskClient client = new BackupDestinationSyncTaskApiClient();
        LocalMetadataValidator localMetadataValidator = new LocalMetadataValidatorClient();
        ToDeltaDiskDifferenceUseCase deltaDiskDifferenceUseCase = new DeltaDiskDifferenceFacade();

        // Each builder call fills one field of the command, so the order of these calls does not
        // matter.
        BackupDestinationSyncTaskCommand command = BackupDestinationSyncTaskCommand.builder()
                .localMetadataValidator(localMetadataValidator)
                .toDeltaDiskDifferenceUseCase(deltaDiskDifferenceUseCase)
                .adjustFileNameUseCase(adjustFileNameUseCase)
                .findDeltaFileUseCase(findDeltaFileUseCase)
                .unMergeUseCase(unMergeUseCase)
                .client(client)
                .task(task)
                .build();

        return new BackupDestinationSyncTask(command);
    }

    /**
     * Wraps a command the caller has already built, so any collaborator can be swapped without
     * touching defaultConfig. Nothing is checked here.
     */
    public static BackupDestinationSyncTask config(BackupDestinationSyncTaskCommand command) {
        return new BackupDestinationSyncTask(command);
    }

}
