/*
 * Space provider for destinations without a size limit. Each call returns the unlimited
 * DestinationSpace and queries no backend.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;

class UnlimitedDestinationSpaceProvider implements DestinationSpaceProvider {

    @Override
    public DestinationSpace destinationSpace() {
        return DestinationSpace.createUnlimited();
    }
}
