/*
 * Wraps one already started NetBackup file transfer as a destination artifact. Bytes written
 * through its block access go to the transfer as positioned blocks. Complete stops the transfer
 * and builds a receipt, and abort passes the failure on to the transfer. The start time is read
 * from the clock at construction, so the receipt spans from opening to completion.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.BlockAccessTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifact;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationTransferAccess;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.backup.NetBackupFileTransfer;

import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.time.Clock;
import java.time.Instant;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

class NetBackupDestinationArtifact implements DestinationArtifact {
    private final NetBackupFileTransfer netBackupFileTransfer;
    private final NetBackupDestinationArtifact.NetBackupBlockAccess netBackupBlockAccess;
    private final Clock clock;
    /**
     * Read from the clock once in the constructor and reported as the receipt's start time.
     */
    private final Instant startedAt;
    private final Path providerLocation;
    private final String clientName;

    NetBackupDestinationArtifact(
            NetBackupFileTransfer netBackupFileTransfer,
            Clock clock,
            Path providerLocation,
            String clientName){
        this.netBackupFileTransfer = netBackupFileTransfer;
        this.netBackupBlockAccess = new NetBackupDestinationArtifact.NetBackupBlockAccess();
        this.clock = clock;
        this.startedAt = clock.instant();
        this.providerLocation = providerLocation;
        this.clientName = clientName;
    }

    @Override
    public DestinationTransferAccess access() {
        return netBackupBlockAccess;
    }

    @Override
    public DestinationArtifactReceipt complete() {
        // The transfer is stopped before the completion time is read, so completedAt includes the
        // time spent stopping.
        netBackupFileTransfer.stop();
        Instant completedAt = clock.instant();

        // The location is the object path computed when the artifact was opened. The attributes
        // record the provider constant and the configured client name.
        return new DestinationArtifactReceipt(
                Optional.of(providerLocation.toString()),
                Optional.of(startedAt),
                Optional.of(completedAt),
                Map.of(
                        "provider", NetBackupDestinations.NETBACKUP_V2_PROVIDER,
                        NetBackupDestinations.CLIENT_NAME_ATTRIBUTE, clientName
                )
        );
    }

    @Override
    public void abort(Throwable cause) {
        // Hands the failure to the file transfer. No receipt is produced on this path.
        netBackupFileTransfer.abort(cause);
    }

    /**
     * Keeps no state of its own and forwards each write to the enclosing artifact's transfer. The
     * same instance is returned by every access() call.
     */
    private final class NetBackupBlockAccess implements BlockAccessTransferAccess{

        @Override
        public int write(ByteBuffer buffer, long position) {
            Objects.requireNonNull(buffer, "buffer cannot be null");
            if (position < 0L) {
                throw new IllegalArgumentException("position cannot be negative");
            }

            // Reports all remaining bytes as written and consumes the buffer. For example, a
            // buffer at position 0 with limit 4096 returns 4096, and sendBlock receives a
            // 4096-byte copy at the given offset.
            int written = buffer.remaining();
            // An empty buffer returns 0 without calling the transfer.
            if (buffer.hasRemaining()) {
                byte[] bytes = new byte[written];
                buffer.get(bytes);
                netBackupFileTransfer.sendBlock(position, bytes);
            }

            return written;
        }
    }
}
