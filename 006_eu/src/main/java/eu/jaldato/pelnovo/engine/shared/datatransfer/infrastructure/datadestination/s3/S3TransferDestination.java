/*
 * Presents an S3 backup target to the transfer engine as a TransferDestination. The engine's
 * questions about sparsify support, device identity and free space are answered with fixed factory
 * results. Per-file preparation goes to the injected FilePreparerApi. One
 * DestinationTransferSession is built in the constructor from the destination name and progress
 * monitor. context() returns that same session, and it is also handed to the pre/post command
 * validator, so both share it. Instances come only from create, because the constructor is
 * private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3;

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
 * Package-private, so only code in this package can call create and obtain an instance.
 */
final class S3TransferDestination implements TransferDestination {
    private final String backupDestinationGuid;
    /**
     * Built once per instance, so every caller of context() and every validator built by
     * prePostCommandValidator see the same session object.
     */
    private final DestinationTransferSession context;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    static S3TransferDestination create(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi, ProgressMonitor progressMonitor) {
        return new S3TransferDestination(backupDestinationGuid, destinationName, filePreparerApi, progressMonitor);
    }

    private S3TransferDestination(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi filePreparerApi, ProgressMonitor progressMonitor) {
        this.destinationName = destinationName;
        this.context = DestinationTransferSession.createBasedOn(destinationName, progressMonitor);
        this.filePreparerApi = filePreparerApi;
        this.backupDestinationGuid = backupDestinationGuid;
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        // Every S3 destination reports the factory's notPossible validator; no argument or state
        // of this instance affects the answer.
        return DestinationSparsifyPossibleValidatorFactory.notPossible();
    }

    @Override
    public DeviceChecker deviceChecker() {
        return DeviceCheckerFactory.notTheSameDevice();
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // A new validator is built on each call, bound to this destination's guid and to the
        // shared session rather than to a fresh one.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        // Free-space checks get the factory's unlimited provider, so no capacity figure is
        // computed for this destination here.
        return DestinationSpaceProviderFactory.unlimited();
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // The preparer API first picks a preparer for this particular source file, and that
        // preparer then produces the DestinationFile. An exception from either step reaches the
        // caller unchanged.
        return filePreparerApi
                .getPreparerFor(sourceFile)
                .prepare(sourceFile);
    }
}
