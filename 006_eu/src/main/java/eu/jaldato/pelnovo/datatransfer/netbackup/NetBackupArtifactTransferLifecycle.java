package eu.jaldato.pelnovo.datatransfer.netbackup;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.destination.ArtifactTransferContext;
import eu.jaldato.pelnovo.datatransfer.destination.ArtifactTransferLifecycle;
import eu.jaldato.pelnovo.datatransfer.destination.ArtifactTransferScope;

import java.util.Objects;

/**
 * Opens each artifact transfer as an operation of the coordinator; the scope completes or aborts
 * that operation.
 */
public final class NetBackupArtifactTransferLifecycle implements ArtifactTransferLifecycle {

    private final NetBackupArtifactCoordinator coordinator;

    public NetBackupArtifactTransferLifecycle(NetBackupArtifactCoordinator coordinator) {
        this.coordinator = Objects.requireNonNull(coordinator, "coordinator cannot be null");
    }

    @Override
    public ArtifactTransferScope open(ArtifactTransferContext context) {
        NetBackupArtifactOperation operation = coordinator.open(context);
        return new ArtifactTransferScope() {
            @Override
            public DestinationArtifactReceipt complete() {
                return coordinator.complete(operation);
            }

            @Override
            public void abort(Throwable failure) {
                coordinator.abort(operation, failure);
            }
        };
    }
}
