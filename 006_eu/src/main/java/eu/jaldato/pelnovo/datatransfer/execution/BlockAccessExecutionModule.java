/*
 * Declares how a block access source is copied, either to one writer or to several writers fed
 * from a single read pass. Both calls take the same observation context, probe and partial
 * metrics, so measurement, progress and completion are reported the same way.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.destination.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.observability.TransferProbe;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferObservationContext;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

interface BlockAccessExecutionModule {
    /**
     * Returns the number of bytes written to the one destination and may throw IOException.
     */
    long execute(TransferRequest request,
                 BlockAccessWriter destinationWriter,
                 Path destinationArtifactPath,
                 DestinationRole destinationRole,
                 TransferObservationContext observationContext,
                 TransferProbe transferProbe,
                 PartialTransferMetrics partialTransferMetrics) throws IOException;

    /**
     * Returns completed byte counts and failures keyed by role, so one destination can fail while
     * the others still finish.
     */
    MultiDestinationBlockTransferResult executeForMultipleDestinations(TransferRequest request,
                                                                       List<BlockAccessDestination> destinations,
                                                                       Path destinationArtifactPath,
                                                                       TransferObservationContext observationContext,
                                                                       TransferProbe transferProbe,
                                                                       PartialTransferMetrics partialTransferMetrics) throws IOException;
}
