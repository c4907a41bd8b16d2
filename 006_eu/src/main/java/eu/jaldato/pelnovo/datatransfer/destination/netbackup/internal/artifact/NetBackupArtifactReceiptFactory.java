/*
 * Builds the receipt returned by a successful artifact. It records the provider location as a
 * string, the given start time, and a completion time read from the configuration clock at call
 * time. A fixed provider tag and the configured client name are attached as metadata.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Creates successful artifact receipts for NetBackup.
 */
public final class NetBackupArtifactReceiptFactory {

    private final NetBackupDestinationConfiguration configuration;

    public NetBackupArtifactReceiptFactory(NetBackupDestinationConfiguration configuration) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
    }

    /**
     * Map.of rejects null values, so a null clientName makes this call throw.
     */
    public DestinationArtifactReceipt successful(
            Path providerLocation,
            Instant startedAt
    ) {
        Objects.requireNonNull(providerLocation, "providerLocation cannot be null");
        Objects.requireNonNull(startedAt, "startedAt cannot be null");
        return new DestinationArtifactReceipt(
                Optional.of(providerLocation.toString()),
                Optional.of(startedAt),
                Optional.of(configuration.clock().instant()),
                Map.of(
                        "provider", "netbackup-v2",
                        "clientName", configuration.clientName()
                )
        );
    }
}
