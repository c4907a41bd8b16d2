/*
 * Describes one transfer destination: its role plus the writers, readers, connectivity test,
 * session commands, per-artifact lifecycle, integrity verifier and location resolver used to move
 * data to it. Each shorter primary or secondary overload fills the parts it omits with defaults
 * and delegates until it reaches the seven-argument form, which builds a DestinationDefinition.
 * notSupported builds the other implementation instead.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

/**
 * The interface is sealed to these two implementations, so a switch over Destination can cover
 * them exhaustively.
 */
public sealed interface Destination permits DestinationDefinition, NotSupportedDestination {

    DestinationRole role();

    DestinationWriters writers();

    DestinationReaders readers();

    DestinationConnectivityTest connectivityTest();

    AllTransferLifeCycle sessionCommands();

    ArtifactTransferLifecycle artifactTransferLifecycle();

    IntegrityMetadataVerifier verifier();

    DestinationArtifactLocationResolver artifactLocationResolver();

    /**
     * DestinationDefinition always returns true here.
     */
    boolean supported();

    /**
     * Deprecated but not slated for removal. It passes the unreported resolver to the six-argument
     * overload, which then adds the noOp artifact lifecycle.
     */
    @Deprecated(forRemoval = false)
    static Destination primary(DestinationWriters writers,
                               DestinationReaders readers,
                               DestinationConnectivityTest connectivityTest,
                               AllTransferLifeCycle sessionCommands,
                               IntegrityMetadataVerifier verifier) {
        return primary(writers, readers, connectivityTest, sessionCommands, verifier, DestinationArtifactLocationResolver.unreported());
    }

    /**
     * Uses ArtifactTransferLifecycle.noOp, so each opened scope only tracks state and completes
     * with an empty receipt.
     */
    static Destination primary(DestinationWriters writers,
                               DestinationReaders readers,
                               DestinationConnectivityTest connectivityTest,
                               AllTransferLifeCycle sessionCommands,
                               IntegrityMetadataVerifier verifier,
                               DestinationArtifactLocationResolver artifactLocationResolver) {
        return primary(writers, readers, connectivityTest, sessionCommands, ArtifactTransferLifecycle.noOp(), verifier,
                artifactLocationResolver);
    }

    /**
     * Keeps the supplied artifact lifecycle but reports no locations, because unreported maps
     * every path to an empty Optional.
     */
    static Destination primary(DestinationWriters writers,
                               DestinationReaders readers,
                               DestinationConnectivityTest connectivityTest,
                               AllTransferLifeCycle sessionCommands,
                               ArtifactTransferLifecycle artifactTransferLifecycle,
                               IntegrityMetadataVerifier verifier) {
        return primary(writers, readers, connectivityTest, sessionCommands, artifactTransferLifecycle, verifier,
                DestinationArtifactLocationResolver.unreported());
    }

    /**
     * Full primary form that every other primary overload reaches. Nulls are not checked here but
     * in the DestinationDefinition constructor, which names the missing part.
     */
    static Destination primary(DestinationWriters writers,
                               DestinationReaders readers,
                               DestinationConnectivityTest connectivityTest,
                               AllTransferLifeCycle sessionCommands,
                               ArtifactTransferLifecycle artifactTransferLifecycle,
                               IntegrityMetadataVerifier verifier,
                               DestinationArtifactLocationResolver artifactLocationResolver) {
        return new DestinationDefinition(DestinationRole.PRIMARY, writers, readers, connectivityTest,
                sessionCommands, artifactTransferLifecycle, verifier, artifactLocationResolver);
    }

    /**
     * Mirrors the deprecated primary overload and differs only in the SECONDARY role.
     */
    @Deprecated(forRemoval = false)
    static Destination secondary(DestinationWriters writers,
                                 DestinationReaders readers,
                                 DestinationConnectivityTest connectivityTest,
                                 AllTransferLifeCycle sessionCommands,
                                 IntegrityMetadataVerifier verifier) {
        return secondary(writers, readers, connectivityTest, sessionCommands, verifier, DestinationArtifactLocationResolver.unreported());
    }

    /**
     * Applies the same noOp artifact lifecycle default as the matching primary overload.
     */
    static Destination secondary(DestinationWriters writers,
                                 DestinationReaders readers,
                                 DestinationConnectivityTest connectivityTest,
                                 AllTransferLifeCycle sessionCommands,
                                 IntegrityMetadataVerifier verifier,
                                 DestinationArtifactLocationResolver artifactLocationResolver) {
        return secondary(writers, readers, connectivityTest, sessionCommands, ArtifactTransferLifecycle.noOp(), verifier,
                artifactLocationResolver);
    }

    /**
     * Applies the same unreported resolver default as the matching primary overload.
     */
    static Destination secondary(DestinationWriters writers,
                                 DestinationReaders readers,
                                 DestinationConnectivityTest connectivityTest,
                                 AllTransferLifeCycle sessionCommands,
                                 ArtifactTransferLifecycle artifactTransferLifecycle,
                                 IntegrityMetadataVerifier verifier) {
        return secondary(writers, readers, connectivityTest, sessionCommands, artifactTransferLifecycle, verifier,
                DestinationArtifactLocationResolver.unreported());
    }

    /**
     * Full secondary form that every other secondary overload reaches; it differs from the full
     * primary form only in role.
     */
    static Destination secondary(DestinationWriters writers,
                                 DestinationReaders readers,
                                 DestinationConnectivityTest connectivityTest,
                                 AllTransferLifeCycle sessionCommands,
                                 ArtifactTransferLifecycle artifactTransferLifecycle,
                                 IntegrityMetadataVerifier verifier,
                                 DestinationArtifactLocationResolver artifactLocationResolver) {
        return new DestinationDefinition(DestinationRole.SECONDARY, writers, readers, connectivityTest,
                sessionCommands, artifactTransferLifecycle, verifier, artifactLocationResolver);
    }

    /**
     * Builds the placeholder implementation for a role; it takes no writers, readers or commands.
     */
    static Destination notSupported(DestinationRole role) {
        return new NotSupportedDestination(role);
    }
}
