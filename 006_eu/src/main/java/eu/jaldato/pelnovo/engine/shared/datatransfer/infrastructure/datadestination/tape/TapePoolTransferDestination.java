/*
 * Describes a tape pool destination to the transfer engine: it reports which capabilities apply
 * and supplies helpers bound to the destination's GUID. A single DestinationTransferSession is
 * built in the constructor from the name and progress monitor. context() returns that session
 * every time, and the pre/post command validator receives it too, so all of them share one
 * session. File preparation is delegated to the injected FilePreparerApi.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape;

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
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.space.TapePoolDestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.space.api.DefaultTapePoolDestinationSpaceProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.PrePostCommandExecutionValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.core.DeviceCheckerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.core.DestinationSparsifyPossibleValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

/**
 * Package-private, so only code in this package, such as the factory, can construct it.
 */
class TapePoolTransferDestination implements TransferDestination {
    private final String backupDestinationGuid;
    private final DestinationTransferSession context;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    TapePoolTransferDestination(String backupDestinationGuid,
                   DestinationName destinationName,
                   ProgressMonitor progressMonitor,
                   FilePreparerApi filePreparerApi) {
        this.backupDestinationGuid = backupDestinationGuid;
        // Created once per instance, so later calls to context() return this same object rather
        // than a new session.
        this.context = DestinationTransferSession.createBasedOn(destinationName, progressMonitor);
        this.destinationName = destinationName;
        this.filePreparerApi = filePreparerApi;
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    /**
     * Always reports sparsifying as not possible for tape pool destinations.
     */
    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DeviceChecker deviceChecker() {
        return DeviceCheckerFactory.notTheSameDevice();
    }

    /**
     * Calls create with a new API for the stored GUID on every invocation; nothing is cached in
     * this object.
     */
    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        return TapePoolDestinationSpaceProvider.create(DefaultTapePoolDestinationSpaceProviderApi.create(backupDestinationGuid));
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    /**
     * Passes the shared session, so command validation works on the same context that context()
     * returns.
     */
    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    /**
     * Works in two steps: the preparer API picks a preparer for this source file, then that
     * preparer builds the DestinationFile; an exception from either step propagates to the caller.
     */
    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
    }

}
