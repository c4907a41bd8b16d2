/*
 * Two alternative hooks: one for when no destination failed, the other taking the list of
 * destinations that failed.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;

import java.util.List;

public interface DataDestinationFailsObservability {

    void recordNoDataDestinationFails();

    void recordFailedDestinations(List<TransferDestination> fails);

}
