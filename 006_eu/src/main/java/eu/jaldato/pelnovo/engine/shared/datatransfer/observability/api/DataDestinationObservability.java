/*
 * Single hook that records one transfer destination per call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;

public interface DataDestinationObservability {

    void recordDataDestination(TransferDestination dataDestination);

}
