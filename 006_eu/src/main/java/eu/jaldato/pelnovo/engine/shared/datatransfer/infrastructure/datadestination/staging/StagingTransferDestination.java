/*
 * Represents the staging area as a TransferDestination named "Staging". At construction it creates
 * one DestinationTransferSession from the name, staging path and progress monitor. The sparsify
 * validator and the device checker are built on that same session, while the space provider works
 * from the staging path directly. Preparing a file is delegated to the injected FilePreparerApi,
 * which picks a preparer for each source file. The session, name and path are fixed for the life
 * of the object, and the validators and space provider are taken from their factories again on
 * every call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationCommandValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationSparsifyPossibleValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DeviceChecker;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.core.DestinationSpaceProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.PrePostCommandExecutionValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.core.DeviceCheckerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.core.DestinationSparsifyPossibleValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

final class StagingTransferDestination implements TransferDestination {
    private final DestinationTransferSession context;
    private final StagingPath stagingPath;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    public static StagingTransferDestination create(StagingPath stagingPath, FilePreparerApi api, ProgressMonitor progressMonitor) {
        // The name is fixed to "Staging" for every instance, and the same DestinationName object
        // is passed to the session and kept for destinationName().
        return new StagingTransferDestination(DestinationName.of("Staging"), stagingPath, progressMonitor, api);
    }

    private StagingTransferDestination(DestinationName destinationName, StagingPath stagingPath, ProgressMonitor progressMonitor, FilePreparerApi api) {
        this.stagingPath = stagingPath;
        this.context = DestinationTransferSession.createBasedOn(destinationName, stagingPath, progressMonitor);
        this.destinationName = destinationName;
        this.filePreparerApi = api;
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        return DestinationSparsifyPossibleValidatorFactory.createDefault(context);
    }

    @Override
    public DeviceChecker deviceChecker() {
        return DeviceCheckerFactory.isTheSameDeviceChecker(context);
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        return DestinationSpaceProviderFactory.fileSystem(stagingPath);
    }

    @Override
    public DestinationName destinationName() {
        return this.destinationName;
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // The command validator comes from createEmpty and is not built from the path or the
        // session as the other checks are.
        return PrePostCommandExecutionValidatorFactory.createEmpty();
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // Preparation takes two steps: the API first selects a preparer for the source file, then
        // that preparer builds the DestinationFile. Any exception from either step propagates to
        // the caller.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }
}
