/*
 * Two hooks keyed by a transfer destination: one records the destination, and the other pairs it
 * with a WriterHolder.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.TransferDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;

public interface DestinationFilesObservability {

    void recordDestinationFile(TransferDestination file);

    void updateDestinationFileWriter(TransferDestination destinationFile, WriterHolder writerHolder);

}
