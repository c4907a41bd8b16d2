/*
 * Transfer destination for Avamar that holds the destination guid, the destination name, a file
 * preparer and a transfer session built once at construction. Its capability answers are fixed:
 * sparsify is not possible, the destination is reported as not on the same device, and space is
 * unlimited. Only the pre/post command validator depends on the stored guid and session. File
 * preparation is delegated to whichever preparer the preparer API selects for each source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar;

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

/**
 * Package-private, so AvamarDataDestinationFactory builds it through create.
 */
class AvamarTransferDestination implements TransferDestination {
    private final String backupDestinationGuid;
    /**
     * The session is created in the public constructor and returned unchanged by context(); the
     * same object is also handed to the command validator.
     */
    private final DestinationTransferSession context;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    AvamarTransferDestination(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi,
                              ProgressMonitor progressMonitor) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.destinationName = destinationName;
        this.filePreparerApi = filePreparerApi;
        // The session is built from the destination name and the progress monitor, with null
        // passed for the two arguments between them.
        this.context = DestinationTransferSession.createBasedOn(destinationName, null, null, progressMonitor);
    }

    public static AvamarTransferDestination create(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi api,
                                                   ProgressMonitor progressMonitor) {
        return new AvamarTransferDestination(backupDestinationGuid, destinationName, api, progressMonitor);
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        // Fixed answer: the validator for this destination always reports that sparsify is not
        // possible.
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DeviceChecker deviceChecker() {
        // Fixed answer: the destination is always treated as not on the same device.
        return DeviceCheckerFactory.notTheSameDevice();
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // Space is reported as unlimited, so no free-space figure from the destination is used.
        return DestinationSpaceProviderFactory.unlimited();
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // Builds a new validator on each call, bound to this destination's guid and to the shared
        // session.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // The preparer is chosen per source file, then applied to that same file; any exception
        // from choosing or preparing goes straight to the caller.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }

    /**
     * Second constructor that takes an already-built session instead of creating one from a
     * progress monitor.
     */
    private AvamarTransferDestination(String backupDestinationGuid, DestinationTransferSession context,
                                      DestinationName destinationName, FilePreparerApi filePreparerApi) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.context = context;
        this.destinationName = destinationName;
        this.filePreparerApi = filePreparerApi;
    }
}
