/*
 * Static factory that picks the space provider for a destination type, either a DDBoost session or
 * a file-system path. Callers get back only the DestinationSpaceProviderApi interface, because
 * both implementations are package-private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.space.infrastructure.interfaces.DestinationSpaceProviderApi;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

public final class DestinationSpaceProviderApiFactory {

    public static DestinationSpaceProviderApi ddBoost(final DDBoostSession ddBoostSession) {
        return DDBoostDestinationSpaceProviderApi.create(ddBoostSession);
    }

    public static DestinationSpaceProviderApi fileSystem(final PathValueObject path) {
        return FileSystemDestinationSpaceProviderApi.create(path);
    }

    /**
     * The private constructor keeps this a static-only holder.
     */
    private DestinationSpaceProviderApiFactory() {

    }

}
