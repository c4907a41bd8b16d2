/*
 * A Destination that reports supported() as false and returns not-supported or no-op variants of
 * every collaborator. Callers can therefore hold a complete Destination object for a role and
 * check supported() before using it.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.util.Objects;

public final class NotSupportedDestination implements Destination {
    private final DestinationRole role;

    /**
     * The constructor is package-private, so only code in this package creates instances. A null
     * role fails here instead of later in role() or writers().
     */
    NotSupportedDestination(DestinationRole role) {
        this.role = Objects.requireNonNull(role, "destination role cannot be null");
    }

    @Override
    public DestinationRole role() {
        return role;
    }

    @Override
    public DestinationWriters writers() {
        // The role name, for example SECONDARY, is passed as the destination type label to both
        // not-supported writers.
        return DestinationWriters.of(
                BlockAccessWriter.notSupported(role.name()),
                NativeCommandExecutor.notSupported(role.name()));
    }

    @Override
    public DestinationReaders readers() {
        return DestinationReaders.notSupported();
    }

    @Override
    public DestinationConnectivityTest connectivityTest() {
        return DestinationConnectivityTest.notSupported();
    }

    @Override
    public AllTransferLifeCycle sessionCommands() {
        return AllTransferLifeCycle.noOp();
    }

    @Override
    public ArtifactTransferLifecycle artifactTransferLifecycle() {
        return ArtifactTransferLifecycle.noOp();
    }

    @Override
    public IntegrityMetadataVerifier verifier() {
        return IntegrityMetadataVerifier.notSupported();
    }

    @Override
    public DestinationArtifactLocationResolver artifactLocationResolver() {
        return DestinationArtifactLocationResolver.unreported();
    }

    @Override
    public boolean supported() {
        return false;
    }
}
