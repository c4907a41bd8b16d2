/*
 * Describes a synthetic backup target on DDBoost for the transfer pipeline. The constructor folds
 * the destination name, backup path, staging path and progress monitor into one
 * DestinationTransferSession, which both the command validator and the device checker read. The
 * GUID, task id and file preparer are kept for the other calls. Sparsify is always reported as not
 * possible, space is queried through a new DDBoost session for the task, and each source file is
 * turned into a destination file by the preparer chosen for it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationCommandValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationSparsifyPossibleValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DeviceChecker;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.core.DestinationSpaceProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.PrePostCommandExecutionValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.core.DeviceCheckerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.core.DestinationSparsifyPossibleValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.DDBoostSessionFactory;

class SyntheticDDBoostTransferDestination implements TransferDestination {

    /**
     * Identifies the backup destination to the pre/post command validator.
     */
    private final String backupDestinationGuid;
    /**
     * Shared session state, built once in the constructor and handed to the validators and to
     * callers of context().
     */
    private final DestinationTransferSession context;
    /**
     * Used only to open the DDBoost session for space queries.
     */
    private final TaskId taskId;
    private final DestinationName destinationName;
    /**
     * Picks a preparer for each source file in prepareFile.
     */
    private final FilePreparerApi filePreparerApi;

    /**
     * Static factory that forwards its arguments to the public constructor unchanged.
     */
    public static SyntheticDDBoostTransferDestination create(String backupDestinationGuid,
                                                             DestinationName destinationName,
                                                             BackupDestinationPath backupDestinationPath,
                                                             StagingPath stagingPath,
                                                             TaskId taskId,
                                                             ProgressMonitor progressMonitor, FilePreparerApi api) {
        return new SyntheticDDBoostTransferDestination(backupDestinationGuid, destinationName, backupDestinationPath, stagingPath, taskId, progressMonitor, api);
    }

    public SyntheticDDBoostTransferDestination(String backupDestinationGuid,
                                         DestinationName destinationName,
                                         BackupDestinationPath destinationPath,
                                         StagingPath stagingPath, TaskId taskId,
                                         ProgressMonitor progressMonitor, FilePreparerApi api) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.taskId = taskId;
        this.destinationName = destinationName;
        // The backup and staging paths are not stored as fields; they live only inside this
        // session.
        this.context =  DestinationTransferSession.createBasedOn(destinationName,
                        destinationPath,
                        stagingPath,
                        progressMonitor);
        this.filePreparerApi = api;
    }

    /**
     * Always returns the not-possible validator, whatever the source or the paths.
     */
    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    /**
     * The device check is built from the same session as the command validator.
     */
    @Override
    public DeviceChecker deviceChecker() {
        return DeviceCheckerFactory.isTheSameDeviceChecker(context);
    }

    /**
     * Each call opens a fresh session from the production DDBoost session factory for this task,
     * so callers that query space repeatedly open several sessions.
     */
    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        return DestinationSpaceProviderFactory.ddBoost(DDBoostSessionFactory.createProd().createSession(taskId));
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    /**
     * Delegates in two steps: the preparer API selects a preparer for this file, and that preparer
     * then does the preparing; any exception from either step propagates to the caller.
     */
    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

}
