/*
 * Reports a tape pool destination's space by asking the supplied API for its free space and
 * wrapping it in a DestinationSpace, with the second value fixed at zero.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.space;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.space.DestinationSpace;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.space.api.TapePoolDestinationSpaceProviderApi;

public final class TapePoolDestinationSpaceProvider implements DestinationSpaceProvider {

    private final TapePoolDestinationSpaceProviderApi api;

    public static DestinationSpaceProvider create(TapePoolDestinationSpaceProviderApi api) {
        return new TapePoolDestinationSpaceProvider(api);
    }

    @Override
    public DestinationSpace destinationSpace() {
        // Queried on every call, so each result is the API's answer at that moment rather than a
        // cached value.
        long freeSpace = api.getFreeSpace();
        return DestinationSpace.create(freeSpace, 0L);
    }

    private TapePoolDestinationSpaceProvider(TapePoolDestinationSpaceProviderApi api) {
        this.api = api;
    }

}
