/*
 * Describes a Swift destination to the transfer engine. It reports that sparsifying is not
 * possible, that the destination is not the same device, and that space is unlimited, and it
 * prepares each source file with a preparer chosen for that file. The DestinationTransferSession
 * is built once in the constructor from the name, staging path and progress monitor. It is then
 * reused by context() and by the pre/post command validator.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift;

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

final class SwiftTransferDestination implements TransferDestination {

    /**
     * Used only to bind the pre/post command validator to this backup destination.
     */
    private final String backupDestinationGuid;
    /**
     * Created once and shared, so every caller of context() sees the same session.
     */
    private final DestinationTransferSession context;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    /**
     * The factory takes api before progressMonitor, and the constructor takes them in the reverse
     * order. The arguments are reordered here.
     */
    public static SwiftTransferDestination create(String backupDestinationGuid, DestinationName destinationName, StagingPath stagingPath, FilePreparerApi api, ProgressMonitor progressMonitor) {
        return new SwiftTransferDestination(backupDestinationGuid, destinationName, stagingPath, progressMonitor, api);
    }

    private SwiftTransferDestination(String backupDestinationGuid, DestinationName destinationName, StagingPath stagingPath, ProgressMonitor progressMonitor, FilePreparerApi api) {
        this.backupDestinationGuid = backupDestinationGuid;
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
        // A fixed answer: sparsifying is reported as not possible for every file.
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DeviceChecker deviceChecker() {
        // A fixed answer with no device comparison: the destination is always reported as not the
        // same device.
        return DeviceCheckerFactory.notTheSameDevice();
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // Each call creates a new validator bound to this destination's guid and the shared
        // session.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, this.context());
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // No space limit is enforced for this destination.
        return DestinationSpaceProviderFactory.unlimited();
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // The preparer is chosen per source file and may throw. The DestinationFile it returns is
        // the target the writers use.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }
}
