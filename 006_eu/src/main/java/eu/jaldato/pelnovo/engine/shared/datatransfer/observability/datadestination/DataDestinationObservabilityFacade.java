/*
 * Public entry point that forwards each call to one package-private DataDestinationObservability
 * instance, so code outside the package can record and query destination and file state without
 * touching the underlying map. Each facade built by create() owns its own empty store. State is
 * shared only among callers holding the same facade.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datadestination;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;

import java.util.List;

public class DataDestinationObservabilityFacade {
    private final DataDestinationObservability observability = DataDestinationObservability.create();

    /**
     * Replaces any earlier record under the same destination name; addDestinationFiles adds files
     * to an existing record instead.
     */
    public void addDataDestination(TransferDestination transferDestination) {
        observability.addDestination(transferDestination);
    }

    public List<DataDestinationObservabilityFileModel> files(DestinationName destinationName) {
        return observability.files(destinationName);
    }

    public DataDestinationObservabilityFileModel file(DestinationName destinationName, String guid) {
        return observability.file(destinationName, guid);
    }

    public DataDestinationObservabilityModel model(DestinationName destinationName) {
        return observability.model(destinationName);
    }

    public List<DataDestinationObservabilityModel> models() {
        return observability.models();
    }

    public void addDestinationFiles(TransferDestination transferDestination) {
        observability.addDestinationFiles(transferDestination);
    }

    public void updateWriter(TransferDestination transferDestination, WriterHolder writer) {
        observability.updateWriter(transferDestination, writer);
    }

    /**
     * Only sets the failed flag; nothing here clears it short of clear() or adding the destination
     * again.
     */
    public void updateIsFailed(DestinationName destinationName) {
        observability.updateIsFailed(destinationName);
    }

    public void clear() {
        observability.clear();
    }

    public static DataDestinationObservabilityFacade create() {
        return new DataDestinationObservabilityFacade();
    }
}
