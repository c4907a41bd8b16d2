/*
 * Native-command executor for NetBackup that hands each copy, from a source path to a destination
 * artifact path, to the NetBackupArtifactCoordinator it wraps.
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.netbackup;

import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;
import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupArtifactCoordinator;

import java.nio.file.Path;
import java.util.Objects;

public final class NetBackupNativeCommandExecutor implements NativeCommandExecutor {
    private final NetBackupArtifactCoordinator coordinator;

    public NetBackupNativeCommandExecutor(NetBackupArtifactCoordinator coordinator) {
        this.coordinator = Objects.requireNonNull(coordinator, "coordinator cannot be null");
    }

    @Override
    public long copy(Path sourcePath, Path destinationArtifactPath) {
        return coordinator.copy(sourcePath, destinationArtifactPath);
    }
}
