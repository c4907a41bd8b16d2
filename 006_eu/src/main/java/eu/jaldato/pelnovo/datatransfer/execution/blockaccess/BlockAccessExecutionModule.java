package eu.jaldato.pelnovo.datatransfer.execution.blockaccess;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * Executes block-access source-to-destination transfer.
 */
public interface BlockAccessExecutionModule {

    /**
     * Creates the default block-access execution module.
     *
     * @return default block-access execution module
     */
    static BlockAccessExecutionModule create() {
        // Each call returns a new default module. Execution reads the request's source through its
        // block-access reader and writes through the given destination writer or writers.
        return new DefaultBlockAccessExecutionModule();
    }

    /**
     * Executes block-access source-to-destination transfer.
     *
     * @param request source transfer request
     * @param destinationWriter destination block writer
     * @param destinationPath destination path
     * @param destinationRole destination role for observation metadata
     * @param context observation context attached to emitted observations
     * @param probe observation sink
     * @param progressRecorder progress recorder
     * @return transfer result
     * @throws IOException when source or destination I/O fails
     */
    BlockAccessTransferResult execute(
            TransferRequest request,
            BlockAccessWriter destinationWriter,
            Path destinationPath,
            DestinationRole destinationRole,
            TransferObservationContext context,
            TransferProbe probe,
            TransferProgressRecorder progressRecorder) throws IOException;

    /**
     * Executes a single source transfer for multiple destinations.
     *
     * @param request source transfer request
     * @param destinations destinations that receive the source data
     * @param legacySourcePath source path
     * @param context observation context attached to emitted observations
     * @param probe observation sink
     * @param progressRecorder progress recorder
     * @return multi-destination transfer result
     * @throws IOException when source or destination I/O fails
     */
    MultiDestinationBlockTransferResult executeForMultipleDestinations(
            TransferRequest request,
            List<BlockAccessDestination> destinations,
            Path legacySourcePath,
            TransferObservationContext context,
            TransferProbe probe,
            TransferProgressRecorder progressRecorder) throws IOException;
}
