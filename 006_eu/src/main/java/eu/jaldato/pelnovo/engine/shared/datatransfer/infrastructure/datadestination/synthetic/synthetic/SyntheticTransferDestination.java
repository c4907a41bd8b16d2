/*
 * Represents a file-system backup destination for synthetic transfers and hands the transfer
 * engine its session, validators, space provider and file preparation. A single
 * DestinationTransferSession is built in the constructor from the name, backup path, staging path
 * and progress monitor, and the command, sparsify and device validators are all built from it. The
 * destination GUID is used only by the pre/post command validator, and free space is measured
 * against the backup destination path. File preparation is passed to the injected FilePreparerApi,
 * which picks a preparer for each source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationCommandValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationSparsifyPossibleValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DeviceChecker;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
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

final class SyntheticTransferDestination implements TransferDestination {

    /**
     * Static entry point that takes its values from SyntheticDataDestinationFactory; it adds no
     * logic of its own beyond calling the private constructor.
     */
    public static SyntheticTransferDestination create(String backupDestinationGuid,
                                                      DestinationName destinationName,
                                                      BackupDestinationPath backupDestinationPath,
                                                      StagingPath stagingPath,
                                                      FilePreparerApi api,
                                                      ProgressMonitor progressMonitor) {
        return new SyntheticTransferDestination(
            backupDestinationGuid,
            destinationName,
            backupDestinationPath,
            stagingPath,
            api,
            progressMonitor
        );
    }

    /**
     * Kept only so the pre/post command validator can be bound to this destination.
     */
    private final String backupDestinationGuid;
    /**
     * Built once and returned on every call to context(), so every validator created from it
     * shares the same session.
     */
    private final DestinationTransferSession context;
    private final BackupDestinationPath backupDestinationPath;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    private SyntheticTransferDestination(String backupDestinationGuid,
                                         DestinationName destinationName,
                                         BackupDestinationPath backupDestinationPath,
                                         StagingPath stagingPath,
                                         FilePreparerApi filePreparerApi,
                                         ProgressMonitor progressMonitor) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.backupDestinationPath = backupDestinationPath;
        // The staging path and progress monitor are not stored as fields; they reach the rest of
        // the class only through this session.
        this.context = DestinationTransferSession.createBasedOn(destinationName, backupDestinationPath, stagingPath, progressMonitor);
        this.destinationName = destinationName;
        this.filePreparerApi = filePreparerApi;
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // Each call builds a new validator from the GUID and the shared session; validator
        // instances are not cached.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        // Uses the default sparsify check, which gets its inputs only from the shared session.
        return DestinationSparsifyPossibleValidatorFactory.createDefault(context);
    }

    @Override
    public DeviceChecker deviceChecker() {
        // Returns a checker built from the session that tests whether two locations are on the
        // same device.
        return DeviceCheckerFactory.isTheSameDeviceChecker(context);
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // Space is reported for the backup destination path only; the staging path plays no part
        // in this check.
        return DestinationSpaceProviderFactory.fileSystem(backupDestinationPath);
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // The preparer is chosen for the given source file before it is used to prepare that same
        // file, and any exception from either step reaches the caller unchanged.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }
}
