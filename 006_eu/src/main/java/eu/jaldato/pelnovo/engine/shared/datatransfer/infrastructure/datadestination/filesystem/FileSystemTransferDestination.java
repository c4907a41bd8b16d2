/*
 * Represents a file-system backup destination to the transfer engine. The public create reads the
 * destination's first path, its name, the node's general export path used as staging, and a file
 * preparer for the task, then hands them to the package-private create. That method builds a
 * DestinationTransferSession from name, path, staging path and progress monitor. This one session
 * is kept and passed to the sparsify validator, device checker and pre/post command validator, and
 * context() returns it, so all of them see the same state.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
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
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file.FileSystemFilePreparerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.core.DestinationSpaceProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.PrePostCommandExecutionValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.core.DeviceCheckerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.core.DestinationSparsifyPossibleValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

final class FileSystemTransferDestination implements TransferDestination {

    /**
     * Read only when building the pre/post command validator.
     */
    private final String backupDestinationGuid;
    private final DestinationTransferSession context;
    /**
     * Held next to the session as well, because destinationSpaceProvider reads it directly.
     */
    private final BackupDestinationPath backupDestinationPath;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    public static FileSystemTransferDestination create(FileSystemBackupDestination backupDestination, FileSystemDataDestinationFactoryConfig config) {
        Task task = config.task();
        ProgressMonitor progressMonitor = config.progressMonitor();
        // Only the first configured path is used; any further paths are ignored here.
        BackupDestinationPath backupDestinationPath = BackupDestinationPath.create(backupDestination.getPaths().get(0));
        DestinationName destinationName = DestinationName.of(backupDestination.getName());
        // Staging goes to the node-wide general export path, not to a location taken from the
        // destination.
        String stagingPathRaw = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        StagingPath stagingPath = StagingPath.create(stagingPathRaw);
        // The preparer set depends on the task; the preparer for each file is chosen later in
        // prepareFile.
        FilePreparerApi filePreparerApi = FileSystemFilePreparerFactory.createApi(task);

        return create(backupDestination.getGuid(), destinationName, backupDestinationPath, stagingPath, progressMonitor, filePreparerApi);
    }

    /**
     * Takes already-resolved values and does no Registry lookups, so the caller supplies
     * everything the destination uses.
     */
    static FileSystemTransferDestination create(String backupDestinationGuid, DestinationName destinationName,
                                                BackupDestinationPath backupDestinationPath, StagingPath stagingPath,
                                                ProgressMonitor progressMonitor, FilePreparerApi filePreparerApi) {
        // The session is built once here and shared by every validator and checker this
        // destination returns.
        DestinationTransferSession context = DestinationTransferSession.createBasedOn(destinationName, backupDestinationPath, stagingPath, progressMonitor);

        return new FileSystemTransferDestination(backupDestinationGuid, context, backupDestinationPath, destinationName, filePreparerApi);
    }

    private FileSystemTransferDestination(String backupDestinationGuid, DestinationTransferSession context,
                                          BackupDestinationPath backupDestinationPath, DestinationName destinationName,
                                          FilePreparerApi filePreparerApi) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.context = context;
        this.backupDestinationPath = backupDestinationPath;
        this.destinationName = destinationName;
        this.filePreparerApi = filePreparerApi;
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        // Decides sparsify support from the shared session; the factory is called on each request.
        return DestinationSparsifyPossibleValidatorFactory.createDefault(context);
    }

    @Override
    public DeviceChecker deviceChecker() {
        // The device check is also built on the shared session, so it sees the same paths as the
        // other validators.
        return DeviceCheckerFactory.isTheSameDeviceChecker(context);
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // Space is measured at the destination path, not at the staging path.
        return DestinationSpaceProviderFactory.fileSystem(backupDestinationPath);
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {

        // Two steps: a preparer is picked for this source file, then it prepares the file; any
        // exception from either step reaches the caller uncaught.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // Needs both the destination GUID and the shared session.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationTransferSession context() {
        // Returns the same session instance given to the validators.
        return context;
    }
}
