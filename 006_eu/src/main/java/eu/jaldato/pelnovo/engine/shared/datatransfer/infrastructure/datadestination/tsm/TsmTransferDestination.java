/*
 * Describes an ISP backup destination to the transfer engine. It holds the destination guid and
 * name, a file preparer, and a transfer session built at construction. It answers the engine's
 * questions with fixed policies: sparsifying is not possible, the device check is
 * notTheSameDevice, and space is unlimited. Pre/post command validation is tied to the destination
 * guid and the session. Preparing a file is delegated to whichever preparer the file preparer API
 * selects for the source file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm;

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

class TsmTransferDestination implements TransferDestination {

            private final String backupDestinationGuid;
            /**
             * Created once per instance and returned by context() on every call, so callers and
             * the command validator all share one session.
             */
            private final DestinationTransferSession context;

            private final DestinationName destinationName;
            private final FilePreparerApi filePreparerApi;

            TsmTransferDestination(
                String backupDestinationGuid,
                DestinationName destinationName,
                FilePreparerApi filePreparerApi,
                ProgressMonitor progressMonitor){

                this.destinationName = destinationName;
                this.backupDestinationGuid = backupDestinationGuid;
                this.filePreparerApi = filePreparerApi;
                // The session is built from the destination name and the progress monitor only;
                // its two other arguments are passed as null.
                this.context = DestinationTransferSession.createBasedOn(destinationName, null, null, progressMonitor);
            }

            public static TsmTransferDestination create(String backupDestinationGuid, DestinationName destinationName, FilePreparerApi api, ProgressMonitor progressMonitor){
                return new TsmTransferDestination(backupDestinationGuid, destinationName, api, progressMonitor);
            }

            @Override
            public DestinationTransferSession context() {
                return context;
            }

            /**
             * A new validator is created on every call, bound to this destination's guid and to
             * the shared session.
             */
            @Override
            public DestinationCommandValidator prePostCommandValidator() {
                return PrePostCommandExecutionValidatorFactory.create(backupDestinationGuid, context);
            }

            @Override
            public DestinationSparsifyPossibleValidator sparsifyValidator() {
                return DestinationSparsifyPossibleValidatorFactory.notPossible();
            }

            @Override
            public DeviceChecker deviceChecker() {
                return DeviceCheckerFactory.notTheSameDevice();
            }

            /**
             * Returns the unlimited provider kind, so this destination sets no space limit of its
             * own.
             */
            @Override
            public DestinationSpaceProvider destinationSpaceProvider() {
                return DestinationSpaceProviderFactory.unlimited();
            }

            @Override
            public DestinationName destinationName() {
                return destinationName;
            }

            /**
             * Chooses a preparer for this particular source file, then lets that preparer handle
             * the same file. Any exception from choosing or preparing reaches the caller
             * unchanged, since nothing here catches it.
             */
            @Override
            public DestinationFile prepareFile(SourceFile sourceFile) throws Exception {
                return filePreparerApi.getPreparerFor(sourceFile).prepare(sourceFile);
            }

            /**
             * Alternative constructor that takes a ready-made session instead of building one from
             * a progress monitor.
             */
            private TsmTransferDestination(
                String backupDestinationGuid,
                DestinationTransferSession context,
                DestinationName destinationName,
                FilePreparerApi filePreparerApi){
                this.backupDestinationGuid = backupDestinationGuid;
                this.context = context;
                this.destinationName = destinationName;
                this.filePreparerApi = filePreparerApi;
            }
}
