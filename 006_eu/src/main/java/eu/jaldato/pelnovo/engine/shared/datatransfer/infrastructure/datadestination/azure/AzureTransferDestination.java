/*
 * Presents an Azure backup destination to the transfer engine. It keeps the destination GUID, its
 * name, a file preparer, and a transfer session created once at construction from the name and
 * progress monitor. Most validators and providers return fixed choices: sparsify not possible, not
 * the same device, and unlimited space. The pre/post command validator is bound to the GUID and
 * session. File preparation is delegated per source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure;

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

class AzureTransferDestination implements TransferDestination {

    private final String backupDestinationGuid;
    /**
     * Created once in the constructor and returned by every context() call, so all callers share
     * the same session for this destination.
     */
    private final DestinationTransferSession context;
    private final DestinationName destinationName;

    private final FilePreparerApi filePreparerApi;

    static AzureTransferDestination create(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi, ProgressMonitor progressMonitor) {
        return new AzureTransferDestination(backupDestinationGuid, destinationName, filePreparerApi, progressMonitor);
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // A new validator is built on each call, bound to this destination's GUID and the shared
        // session.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        // Sparsifying is reported as not possible, whatever the destination's state.
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DeviceChecker deviceChecker() {
        return DeviceCheckerFactory.notTheSameDevice();
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // Space is reported as unlimited, whatever the destination's state.
        return DestinationSpaceProviderFactory.unlimited();
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // Works in two steps: the preparer API picks a preparer for the given source file, then
        // that preparer produces the destination file. An exception from either step propagates to
        // the caller.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }


    private AzureTransferDestination(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi, ProgressMonitor progressMonitor) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.destinationName = destinationName;
        // The session is built from the same name that destinationName() returns, so the two
        // always agree.
        this.context = DestinationTransferSession.createBasedOn(destinationName, progressMonitor);
        this.filePreparerApi = filePreparerApi;
    }

}
