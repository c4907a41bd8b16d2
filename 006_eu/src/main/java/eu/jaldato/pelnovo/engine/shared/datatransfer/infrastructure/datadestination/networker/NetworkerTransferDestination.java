/*
 * Describes a NetWorker destination to the transfer engine through fixed answers: sparsify is
 * never possible, the device check reports a different device, and space is unlimited. The
 * transfer session is created once in the constructor from the destination name and progress
 * monitor. context() returns that same session, and the pre/post command validator is bound to it.
 * File preparation is delegated to the FilePreparerApi, which picks a preparer for each source
 * file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.networker;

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

final class NetworkerTransferDestination implements TransferDestination {

    /**
     * The GUID of the destination record, used only to bind the pre/post command validator.
     */
    private final String backupDestinationGuid;
    private final DestinationTransferSession context;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    static NetworkerTransferDestination create(String backupDestinationGuid,
                                               DestinationName destinationName,
                                               FilePreparerApi filePreparerApi,
                                               ProgressMonitor progressMonitor) {
        return new NetworkerTransferDestination(backupDestinationGuid, destinationName, filePreparerApi, progressMonitor);
    }

    private NetworkerTransferDestination(String backupDestinationGuid,
                                         DestinationName destinationName,
                                         FilePreparerApi filePreparerApi,
                                         ProgressMonitor progressMonitor) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.destinationName = destinationName;
        // Created once per destination, so every context() call and every validator gets the same
        // session object.
        this.context = DestinationTransferSession.createBasedOn(destinationName, progressMonitor);
        this.filePreparerApi = filePreparerApi;
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        // NetWorker destinations never allow sparsifying, whatever the file.
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DeviceChecker deviceChecker() {
        // The device check always reports that source and destination are on different devices.
        return DeviceCheckerFactory.notTheSameDevice();
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // A new validator is built on each call, bound to this destination's GUID and the shared
        // session.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // No space limit applies to this destination.
        return DestinationSpaceProviderFactory.unlimited();
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // The preparer is chosen per source file, then applied to that same file; any exception
        // from either step propagates unchanged.
        return filePreparerApi
                .getPreparerFor(sourceFile)
                .prepare(sourceFile);
    }

}
