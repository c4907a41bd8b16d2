/*
 * Contract for tracking a transfer's progress per destination and in total: it registers
 * destinations, sets a total size, accepts completed byte counts and reports progress values.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;

public interface ProgressMonitor {

    void registerDestination(DestinationName destinationName);

    void initialize(TotalSize totalSize);

    void onBytesDone(DestinationName destinationName, long bytes);

    double progress();

    double progress(DestinationName destinationName);

    TotalSize totalSize();

}
