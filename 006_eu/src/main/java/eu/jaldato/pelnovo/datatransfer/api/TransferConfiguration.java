/*
 * Groups the destination plan provider, the artifact path policy and the transfer metadata that
 * TransferApi.open receives.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import java.util.Objects;

public record TransferConfiguration(DestinationPlanProvider destinationProvider,
                                    DestinationArtifactPathPolicy artifactPaths,
                                    TransferMetadata transferMetadata) {

    public TransferConfiguration(DestinationPlanProvider destinationProvider,
                                 DestinationArtifactPathPolicy artifactPaths,
                                 TransferMetadata transferMetadata) {
        // The provider and the path policy must be non-null, but transferMetadata is stored
        // unchecked and may be null.
        this.destinationProvider = Objects.requireNonNull(destinationProvider, "destinationProvider cannot be null");
        this.artifactPaths = Objects.requireNonNull(artifactPaths, "artifactPaths cannot be null");
        this.transferMetadata = transferMetadata;
    }

    /**
     * Static alias that only calls the canonical constructor, so the same null rules apply.
     */
    public static TransferConfiguration forDestinations(DestinationPlanProvider destinationProvider,
                                                        DestinationArtifactPathPolicy artifactPaths,
                                                        TransferMetadata transferMetadata) {
        return new TransferConfiguration(destinationProvider, artifactPaths, transferMetadata);
    }
}
