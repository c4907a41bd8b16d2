/*
 * Declares a source of the destination space value for one destination.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;

public interface DestinationSpaceProvider {
    DestinationSpace destinationSpace();
}
