/*
 * Block-access writer for NetBackup that forwards prepare and each positioned write to the
 * NetBackupArtifactCoordinator it wraps. It adds no buffering or state of its own.
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.netbackup;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupArtifactCoordinator;

import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.Objects;

public final class NetBackupBlockAccessWriter implements BlockAccessWriter {
    private final NetBackupArtifactCoordinator coordinator;

    public NetBackupBlockAccessWriter(NetBackupArtifactCoordinator coordinator) {
        this.coordinator = Objects.requireNonNull(coordinator, "coordinator cannot be null");
    }

    @Override
    public void prepare(Path destinationArtifactPath) {
        coordinator.prepare(destinationArtifactPath);
    }

    @Override
    public int write(Path destinationArtifactPath, ByteBuffer buffer, long position) {
        // Passes the buffer and position through untouched and returns whatever int the
        // coordinator reports.
        return coordinator.write(destinationArtifactPath, buffer, position);
    }
}
