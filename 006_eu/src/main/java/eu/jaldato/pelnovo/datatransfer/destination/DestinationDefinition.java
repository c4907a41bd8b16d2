/*
 * Package-private record implementing Destination that holds every part of a configured
 * destination. Its compact constructor rejects null for each component with a NullPointerException
 * naming that part, so the accessors Destination requires never return null.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.util.Objects;

record DestinationDefinition(DestinationRole role,
                             DestinationWriters writers,
                             DestinationReaders readers,
                             DestinationConnectivityTest connectivityTest,
                             AllTransferLifeCycle sessionCommands,
                             ArtifactTransferLifecycle artifactTransferLifecycle,
                             IntegrityMetadataVerifier verifier,
                             DestinationArtifactLocationResolver artifactLocationResolver) implements Destination {

    /**
     * Checks run in declaration order, so when several parts are null the message names the first,
     * for example role before writers.
     */
    DestinationDefinition {
        Objects.requireNonNull(role, "destination role cannot be null");
        Objects.requireNonNull(writers, "destination writers cannot be null");
        Objects.requireNonNull(readers, "destination readers cannot be null");
        Objects.requireNonNull(connectivityTest, "destination connectivity test cannot be null");
        Objects.requireNonNull(sessionCommands, "destination session commands cannot be null");
        Objects.requireNonNull(artifactTransferLifecycle, "artifact transfer lifecycle cannot be null");
        Objects.requireNonNull(verifier, "integrity metadata verifier cannot be null");
        Objects.requireNonNull(artifactLocationResolver, "artifact location resolver cannot be null");
    }

    /**
     * Always true, whatever the individual writers or readers report; callers ask each channel
     * about its own support separately.
     */
    @Override
    public boolean supported() {
        return true;
    }
}
