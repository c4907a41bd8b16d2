/*
 * Static methods pick the space provider for each kind of destination. DD Boost sessions and
 * file-system paths go through an API adapter wrapped by the default provider, and tests can
 * inject their own API. Tape pools get their own provider, and unlimited() returns a provider that
 * reports no limit.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.space.DestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.space.TapePoolDestinationSpaceProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.space.api.TapePoolDestinationSpaceProviderApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure.DestinationSpaceProviderApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure.interfaces.DestinationSpaceProviderApi;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

/**
 * DestinationSpaceProvider implementation factory.
 */
public final class DestinationSpaceProviderFactory {

    /**
     * DD Boost and file system share DefaultDestinationSpaceProvider. They differ only in the
     * adapter that DestinationSpaceProviderApiFactory returns.
     */
    public static DestinationSpaceProvider ddBoost(DDBoostSession session) {
        DestinationSpaceProviderApi api = DestinationSpaceProviderApiFactory.ddBoost(session);

        return DefaultDestinationSpaceProvider.create(api);
    }

    public static DestinationSpaceProvider fileSystem(PathValueObject path) {
        DestinationSpaceProviderApi api = DestinationSpaceProviderApiFactory.fileSystem(path);

        return DefaultDestinationSpaceProvider.create(api);
    }

    /**
     * Lets tests feed fixed space figures through the same default provider that production uses.
     */
    public static DestinationSpaceProvider createTest(DestinationSpaceProviderApi api) {
        return DefaultDestinationSpaceProvider.create(api);
    }

    /**
     * Creates a new instance on each call. The provider has no state.
     */
    public static DestinationSpaceProvider unlimited() {
        return new UnlimitedDestinationSpaceProvider();
    }

    public static DestinationSpaceProvider tapePool(TapePoolDestinationSpaceProviderApi api) {
        return TapePoolDestinationSpaceProvider.create(api);
    }

    /**
     * Holds only static methods, so it cannot be instantiated.
     */
    private DestinationSpaceProviderFactory() {
    }
}
