/*
 * Describes the destination to the transfer engine as a fixed profile: sparsifying not possible, a
 * notTheSameDevice device checker and unlimited space. Destination files are prepared through the
 * injected file preparer. The session is built once per instance and handed out by context(). The
 * pre/post-command validator is built around that same session. The validators and space provider
 * are created anew by their factories on each accessor call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector;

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

class DataProtectorTransferDestination implements TransferDestination {

    /**
     * Used only to build the pre/post command validator.
     */
    private final String backupDestinationGuid;
    /**
     * Built once per instance and shared with the command validator, so both work on the same
     * session.
     */
    private final DestinationTransferSession context;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    DataProtectorTransferDestination(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi, ProgressMonitor progressMonitor) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.destinationName = destinationName;
        this.filePreparerApi = filePreparerApi;
        // The second and third arguments are passed as null; only the destination name and
        // progress monitor feed the session.
        this.context = DestinationTransferSession.createBasedOn(destinationName, null, null, progressMonitor);
    }

    /**
     * Static route to the package-private constructor that builds its own session.
     */
    public static DataProtectorTransferDestination create(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi api, ProgressMonitor progressMonitor) {
        return new DataProtectorTransferDestination(backupDestinationGuid, destinationName, api, progressMonitor);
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
    public DeviceChecker deviceChecker() {
        return DeviceCheckerFactory.notTheSameDevice();
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        return DestinationSpaceProviderFactory.unlimited();
    }

    /**
     * The validator receives the same session object that context() returns, not a copy made here.
     */
    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    /**
     * The preparer is chosen per source file by the file preparer API. Any exception from choosing
     * or preparing is passed to the caller unchanged.
     */
    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }

    /**
     * Takes a ready session instead of creating one from a progress monitor.
     */
    private DataProtectorTransferDestination(String backupDestinationGuid,
                                             DestinationTransferSession context,
                                             DestinationName destinationName,
                                             FilePreparerApi filePreparerApi) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.context = context;
        this.destinationName = destinationName;
        this.filePreparerApi = filePreparerApi;
    }
}
