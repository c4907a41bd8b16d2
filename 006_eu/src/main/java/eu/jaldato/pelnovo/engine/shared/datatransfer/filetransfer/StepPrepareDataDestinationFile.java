/*
 * For every destination in the given list, prepares a destination file from one pending file's
 * source form and installs it in that destination's session. Each destination gets a new
 * destination FileProvider that holds only this one file. Any exception becomes a failure result;
 * otherwise the result is success.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.filetransfer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.FileProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.TransferEngineStep;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.factory.model.DestinationExecutionContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.DestinationTransferSession;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.file.provider.FileProviderFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.model.TransferEngineResult;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue.PendingFile;

import java.util.List;

final class StepPrepareDataDestinationFile implements TransferEngineStep {
    private final PendingFile pendingFile;
    private final List<DestinationExecutionContext> destinationDependencies;

    public static TransferEngineStep createDestinationFile(PendingFile pendingFile,
                                                           List<DestinationExecutionContext> destinationDependencies) {
        return new StepPrepareDataDestinationFile(pendingFile, destinationDependencies);
    }

    @Override
    public TransferEngineResult run() throws Exception {
        try{
            this.process();
            return TransferEngineResult.success();
        } catch (Exception e) {
            return TransferEngineResult.failure(e);
        }
    }

    private void process() throws Exception {
            // An empty list installs nothing and still succeeds. An exception at one destination
            // stops the loop, and the destinations before it keep the providers already installed.
            for (DestinationExecutionContext destinationExecutionContext : destinationDependencies) {
                setupFileProvider(destinationExecutionContext);
            }
    }

    private void setupFileProvider(DestinationExecutionContext dependency) throws Exception {
        DestinationTransferSession context = dependency.transferDestination().context();
        // A new provider per destination, so no two sessions share a queue.
        FileProvider<DestinationFile> fileProvider = FileProviderFactory.destination();
        DestinationFile destinationFile = dependency.transferDestination()
                                                    .prepareFile(pendingFile.toSourceFile());
        // Filled before it is handed to the session, so the session receives a provider that
        // already holds the file; if prepareFile throws, this destination's session is left
        // unchanged.
        fileProvider.addToQueue(destinationFile);
        context.setupFileProvider(fileProvider);
    }

    private StepPrepareDataDestinationFile(PendingFile pendingFile,
                                           List<DestinationExecutionContext> destinationDependencies) {
        this.pendingFile = pendingFile;
        this.destinationDependencies = destinationDependencies;
    }
}
