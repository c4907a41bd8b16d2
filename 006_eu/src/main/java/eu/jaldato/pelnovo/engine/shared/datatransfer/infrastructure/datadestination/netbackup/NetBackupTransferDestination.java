/*
 * Describes a NetBackup target to the transfer engine: it names the destination, owns one transfer
 * session, and answers the engine's checks with fixed policies. Sparsify is reported as not
 * possible, the device checker is the not-the-same-device variant, and free space is treated as
 * unlimited. None of these three checks take any argument from this instance. Only the pre/post
 * command validator and file preparation depend on per-instance data.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.netbackup;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationCommandValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationSparsifyPossibleValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DeviceChecker;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.core.DestinationSpaceProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.PrePostCommandExecutionValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.core.DeviceCheckerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.core.DestinationSparsifyPossibleValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

class NetBackupTransferDestination implements TransferDestination {
    /**
     * Guid of the destination record, used only to build the pre/post command validator.
     */
    private final String backupDestinationGuid;
    /**
     * Created once in the constructor from the name and progress monitor. context() always returns
     * this same session, and the command validator is given it too.
     */
    private final DestinationTransferSession context;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    static NetBackupTransferDestination create(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi, ProgressMonitor progressMonitor) {
        return new NetBackupTransferDestination(backupDestinationGuid,destinationName, filePreparerApi, progressMonitor);
    }

    private NetBackupTransferDestination(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi, ProgressMonitor progressMonitor) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.destinationName = destinationName;
        this.context = DestinationTransferSession.createBasedOn(destinationName, progressMonitor);
        this.filePreparerApi = filePreparerApi;
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // A new validator is built on each call, tied to this destination's guid and the shared
        // session.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DeviceChecker deviceChecker() {
        return DeviceCheckerFactory.notTheSameDevice();
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        return DestinationSpaceProviderFactory.unlimited();
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // Preparation takes two steps: the preparer api picks a preparer for the given source
        // file, and that preparer produces the destination file. Any exception from either step
        // propagates to the caller.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }
}
