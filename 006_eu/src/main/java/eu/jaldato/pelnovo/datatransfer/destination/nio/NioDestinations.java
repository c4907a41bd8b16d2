/*
 * Builds a Destination by wiring one session over the configured root and an artifacts component.
 * That component shares the session and the configuration and uses the system UTC clock.
 */
package eu.jaldato.pelnovo.datatransfer.destination.nio;

import eu.jaldato.pelnovo.datatransfer.destination.api.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;

import java.time.Clock;
import java.util.Objects;

/// Factory for reference NIO destinations.
public final class NioDestinations {

    public static final String NIO_PROVIDER = "nio";
    /**
     * This is the same key string that SyntheticNioDestinationArtifact adds to completed receipts.
     */
    public static final String SYNTHETIC_BASE_PATH_ATTRIBUTE = "syntheticBasePath";

    private NioDestinations() {
    }

    public static Destination create(DestinationId id, DestinationRole role, NioDestinationConfiguration configuration) {
        Objects.requireNonNull(id, "id cannot be null");
        Objects.requireNonNull(role, "role cannot be null");
        Objects.requireNonNull(configuration, "configuration cannot be null");
        NioDestinationSession session = new NioDestinationSession(configuration.rootPath());
        // The same session instance goes to both the artifacts and the Destination, so both see a
        // single lifecycle state.
        NioDestinationArtifacts artifacts = new NioDestinationArtifacts(configuration, session, Clock.systemUTC());
        return new Destination(id, role, session, artifacts);
    }
}
