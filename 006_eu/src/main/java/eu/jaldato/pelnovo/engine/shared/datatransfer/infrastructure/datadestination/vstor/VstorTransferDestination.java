/*
 * Describes a vStor destination to the transfer engine. It returns the name and session context,
 * and it builds validators, a device checker and a space provider on demand from that session or
 * the destination path. create() first builds a DestinationTransferSession from the name, path,
 * staging path and progress monitor, and every validator and checker shares that one session. File
 * preparation is handed, per source file, to the preparer that the FilePreparerApi picks.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.vstor;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationCommandValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DestinationSparsifyPossibleValidator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.validation.DeviceChecker;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.core.DestinationSpaceProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.command.PrePostCommandExecutionValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.core.DeviceCheckerFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.sparsify.core.DestinationSparsifyPossibleValidatorFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

/**
 * Package-private with a private constructor, so instances come only through create().
 */
final class VstorTransferDestination implements TransferDestination {
    /**
     * Used only by the pre/post command validator.
     */
    private final String backupDestinationGuid;
    private final DestinationTransferSession context;
    /**
     * Held here as well as inside the session, for the file-system space provider.
     */
    private final BackupDestinationPath backupDestinationPath;
    private final DestinationName destinationName;
    private final FilePreparerApi filePreparerApi;

    public static VstorTransferDestination create(String backupDestinationGuid,
                                                  DestinationName destinationName,
                                                  BackupDestinationPath backupDestinationPath,
                                                  StagingPath stagingPath,
                                                  ProgressMonitor progressMonitor,
                                                  FilePreparerApi filePreparerApi) {
        // The session is built once per destination and reused by the accessors below, so they all
        // see the same staging path and progress monitor.
        DestinationTransferSession context = DestinationTransferSession.createBasedOn(destinationName,
                backupDestinationPath, stagingPath, progressMonitor);

        return new VstorTransferDestination(backupDestinationGuid, context, backupDestinationPath,
                destinationName, filePreparerApi);
    }

    /**
     * This accessor and the next three call their factory on every call. Nothing is cached here.
     */
    @Override
    public DestinationSparsifyPossibleValidator sparsifyValidator() {
        return DestinationSparsifyPossibleValidatorFactory.createDefault(context);
    }

    @Override
    public DeviceChecker deviceChecker() {
        return DeviceCheckerFactory.isTheSameDeviceChecker(context);
    }

    /**
     * Space is measured at the backup destination path, not at the staging path.
     */
    @Override
    public DestinationSpaceProvider destinationSpaceProvider() {
        return DestinationSpaceProviderFactory.fileSystem(backupDestinationPath);
    }

    @Override
    public DestinationCommandValidator prePostCommandValidator() {
        // Unlike the other validators, this one needs the destination GUID as well as the session.
        return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
    }

    @Override
    public DestinationName destinationName() {
        return destinationName;
    }

    @Override
    public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
        // Works in two steps: it picks the preparer that fits this source file, then lets that
        // preparer build the destination file. Exceptions from either step reach the caller.
        return filePreparerApi.getPreparerFor(sourceFile)
                .prepare(sourceFile);
    }

    @Override
    public DestinationTransferSession context() {
        return context;
    }

    /**
     * Stores the parts without checks. create() is the only caller.
     */
    private VstorTransferDestination(String backupDestinationGuid, DestinationTransferSession context,
                                     BackupDestinationPath backupDestinationPath, DestinationName destinationName,
                                     FilePreparerApi filePreparerApi) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.context = context;
        this.backupDestinationPath = backupDestinationPath;
        this.destinationName = destinationName;
        this.filePreparerApi = filePreparerApi;
    }
}
