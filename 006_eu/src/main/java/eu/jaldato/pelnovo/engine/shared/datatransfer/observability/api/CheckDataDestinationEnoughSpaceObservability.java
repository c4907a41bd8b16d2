/*
 * Single hook for reporting that a destination lacks room. It receives the destination's name, its
 * measured space and the total size the transfer needs.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.size.TotalSize;

public interface CheckDataDestinationEnoughSpaceObservability {

    void recordNotEnoughSpace(DestinationName destinationName, DestinationSpace destinationSpace, TotalSize totalSize);

}
