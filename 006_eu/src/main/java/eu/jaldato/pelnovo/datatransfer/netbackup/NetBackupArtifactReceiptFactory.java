/*
 * Builds the receipt for a finished NetBackup artifact: location, start time, completion time read
 * from the configured clock, and fixed provider and client-name attributes.
 */
package eu.jaldato.pelnovo.datatransfer.netbackup;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;

import java.nio.file.Path;
import java.time.Instant;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class NetBackupArtifactReceiptFactory {
    public static final String PROVIDER_ATTRIBUTE = "provider";
    public static final String NETBACKUP_V2_PROVIDER = "netbackup-v2";
    public static final String CLIENT_NAME_ATTRIBUTE = "clientName";

    private final NetBackupDestinationConfiguration configuration;

    public NetBackupArtifactReceiptFactory(NetBackupDestinationConfiguration configuration) {
        this.configuration = Objects.requireNonNull(configuration, "configuration cannot be null");
    }

    /**
     * The completion time is read from the clock when the receipt is built, so it is later than or
     * equal to the start time only when the clock is steady.
     */
    public DestinationArtifactReceipt successful(Path providerLocation, Instant startedAt) {
        Objects.requireNonNull(providerLocation, "providerLocation cannot be null");
        Objects.requireNonNull(startedAt, "startedAt cannot be null");
        return new DestinationArtifactReceipt(
                Optional.of(providerLocation.toString()),
                Optional.of(startedAt),
                Optional.of(configuration.clock().instant()),
                Map.of(
                        PROVIDER_ATTRIBUTE, NETBACKUP_V2_PROVIDER,
                        CLIENT_NAME_ATTRIBUTE, configuration.clientName()));
    }
}
