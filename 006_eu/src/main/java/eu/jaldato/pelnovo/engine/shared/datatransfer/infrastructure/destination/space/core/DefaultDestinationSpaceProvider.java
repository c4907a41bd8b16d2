/*
 * Turns the byte counts reported by a DestinationSpaceProviderApi into a DestinationSpace value.
 * One provider class can therefore serve any backend that reports available and used space.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure.interfaces.DestinationSpaceProviderApi;

class DefaultDestinationSpaceProvider implements DestinationSpaceProvider {

    private final DestinationSpaceProviderApi api;

    public static DefaultDestinationSpaceProvider create(DestinationSpaceProviderApi api) {
        return new DefaultDestinationSpaceProvider(api);
    }

    @Override
    public DestinationSpace destinationSpace() {
        // Makes two separate queries, reading available space before used space. Nothing ties the
        // two readings to the same moment.
        long totalAvailableSpace = api.totalAvailableSpace();
        long totalUsedSpace = api.totalUsedSpace();

        return DestinationSpace.create(totalAvailableSpace, totalUsedSpace);
    }

    private DefaultDestinationSpaceProvider(DestinationSpaceProviderApi api) {
        this.api = api;
    }
}
