/*
 * Represents a file-system destination for one transfer. It bundles the destination's guid, name,
 * target path and file preparer with a DestinationTransferSession built from the name, target
 * path, staging path and progress monitor. The engine reads the validators, space provider and
 * session through the interface methods. It also asks this object to turn each source file into a
 * destination file through the preparer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.rubrik;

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

/**
 * The class is package-private and has a private constructor, so instances are made only through
 * create() from inside this package.
 */
final class RubrikTransferDestination implements TransferDestination {

    private final String backupDestinationGuid;
    /**
     * The sparsify, device and command validators are all built on this session rather than on the
     * raw paths.
     */
    private final DestinationTransferSession context;
    private final BackupDestinationPath backupDestinationPath;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    public static RubrikTransferDestination create(String backupDestinationGuid
            , DestinationName destinationName
            , BackupDestinationPath backupDestinationPath
            , StagingPath stagingPath
            , ProgressMonitor progressMonitor
            , FilePreparerApi filePreparerApi) {
        // The session is built first because the constructor takes it in place of the staging path
        // and progress monitor, which this object stores nowhere else.
        DestinationTransferSession context = DestinationTransferSession.createBasedOn(destinationName, backupDestinationPath, stagingPath, progressMonitor);
        return new RubrikTransferDestination(backupDestinationGuid, context, backupDestinationPath, destinationName, filePreparerApi);
    }

    private RubrikTransferDestination(String backupDestinationGuid
            , DestinationTransferSession context
            , BackupDestinationPath backupDestinationPath
            , DestinationName destinationName
            , FilePreparerApi filePreparerApi) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.context = context;
        this.backupDestinationPath = backupDestinationPath;
        this.destinationName = destinationName;
        this.filePreparerApi = filePreparerApi;
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        // This getter and the other validator getters ask their factory on every call and keep no
        // cached instance.
        return DestinationSparsifyPossibleValidatorFactory.createDefault(context);
    }

    @Override
    public DeviceChecker deviceChecker() {
        return DeviceCheckerFactory.isTheSameDeviceChecker(context);
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // Passes the destination guid along with the session; this is the only use of the stored
        // guid.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // Free space is checked against the backup destination path alone, not against the staging
        // path.
        return DestinationSpaceProviderFactory.fileSystem(backupDestinationPath);
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // A preparer is chosen for each source file and then applied to that same file. Any
        // exception from either step reaches the caller unchanged.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }
}
