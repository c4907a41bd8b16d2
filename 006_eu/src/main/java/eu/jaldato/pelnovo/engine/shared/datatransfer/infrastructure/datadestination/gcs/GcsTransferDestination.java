/*
 * Describes a GCS backup destination to the transfer engine. It holds the destination GUID, name
 * and file preparer, and builds one DestinationTransferSession at construction. That session is
 * returned by every context() call and is also given to each pre/post command validator. Apart
 * from command validation and file preparation, the answers are fixed: sparsifying is never
 * possible, the device is never the same, and space is unlimited.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs;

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

class GcsTransferDestination implements TransferDestination {

    private final String backupDestinationGuid;
    private final DestinationTransferSession context;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    static GcsTransferDestination create(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi, ProgressMonitor progressMonitor) {
        return new GcsTransferDestination(backupDestinationGuid, destinationName, filePreparerApi, progressMonitor);
    }

    private GcsTransferDestination(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi, ProgressMonitor progressMonitor) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.destinationName = destinationName;
        // The session is created once, from the name and progress monitor, so every caller of
        // context() and every command validator sees the same instance.
        context = DestinationTransferSession.createBasedOn(destinationName, progressMonitor);
        this.filePreparerApi = filePreparerApi;
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        // Always reports that sparsifying cannot be done at this destination.
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // A new validator is built on each call, bound to this destination's GUID and the shared
        // session.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DeviceChecker deviceChecker() {
        // Always reports a different device from the source.
        return DeviceCheckerFactory.notTheSameDevice();
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // Always reports unlimited space, so no space limit comes from this destination.
        return DestinationSpaceProviderFactory.unlimited();
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // A preparer is picked per source file from the api, which was built with the entity's
        // container name. Any exception from picking or preparing propagates to the caller.
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }
}
