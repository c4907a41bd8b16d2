/*
 * Presents a DDBoost backup target to the transfer engine through the TransferDestination
 * interface. One DestinationTransferSession is built in the constructor from the destination name,
 * mount path, staging path and progress monitor. The device checker and pre/post command validator
 * both use that session, and context() returns it. Sparsify is always reported as not possible.
 * Space queries open a DDBoost session for the task on each call. File preparation is handed to
 * the FilePreparerApi, which picks a preparer for each source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost;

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

final class DDBoostTransferDestination implements TransferDestination {

    private final String backupDestinationGuid;
    private final DestinationTransferSession context;
    private final TaskId taskId;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    /**
     * The mount path, staging path and progress monitor are not kept as fields; they live on only
     * inside the session built here.
     */
    public DDBoostTransferDestination(String backupDestinationGuid,
                                      DestinationName destinationName,
                                      BackupDestinationPath backupDestinationMountPath,
                                      StagingPath stagingPath,
                                      TaskId taskId,
                                      ProgressMonitor progressMonitor,
                                      FilePreparerApi api) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.taskId = taskId;
        this.destinationName = destinationName;
        // The session is created once, so every validator and every caller of context() sees the
        // same object for this destination's lifetime.
        this.context = DestinationTransferSession.createBasedOn(destinationName, backupDestinationMountPath, stagingPath, progressMonitor);
        this.filePreparerApi = api;
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        // A DDBoost destination never allows sparsify, whatever the files or the session hold.
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DeviceChecker deviceChecker() {
        // The checker is built on the shared session and compares devices using the paths the
        // session was created with.
        return DeviceCheckerFactory.isTheSameDeviceChecker(context);
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // A new production DDBoost session is opened for the task on every call, so callers who
        // want to reuse one provider should keep the returned object.
        return DestinationSpaceProviderFactory.ddBoost(
                DDBoostSessionFactory.createProd().createSession(taskId)
        );
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // The command validator is tied to this destination's GUID and the shared session.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // The preparer is chosen for each source file, so different files may go through different
        // preparation steps. Any exception from choosing the preparer or from preparing is thrown
        // on to the caller.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

}
