/*
 * Opens NetBackup artifacts inside the backup transaction that is also held by the session, which
 * starts and ends it. Each open call derives an object path from the artifact's relative path and
 * creates a file transfer sized from the source. It then starts that transfer and wraps it as an
 * artifact. Only block access mode is offered.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup;

import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifact;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifactContext;
import eu.jaldato.pelnovo.datatransfer.destination.api.artifact.DestinationArtifacts;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.NetBackupXbsaApiWrapper;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.backup.NetBackupBackupTransaction;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.backup.NetBackupFileTransfer;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.nio.file.Path;
import java.time.Clock;
import java.util.Set;

class NetBackupDestinationArtifacts implements DestinationArtifacts {
    private final NetBackupXbsaApiWrapper apiWrapper;
    private final NetBackupDestinationConfiguration netBackupDestinationConfiguration;
    private final Clock clock;
    private final NetBackupBackupTransaction transaction;

    NetBackupDestinationArtifacts(NetBackupDestinationConfiguration netBackupDestinationConfiguration,
                                  Clock clock,
                                  NetBackupXbsaApiWrapper apiWrapper,
                                  NetBackupBackupTransaction transaction){
        this.apiWrapper = apiWrapper;
        this.netBackupDestinationConfiguration = netBackupDestinationConfiguration;
        this.clock = clock;
        this.transaction = transaction;
    }

    @Override
    public Set<TransferMode> supportedModes() {
        // Block access is the only mode, matching the positioned writes the artifact's block
        // access performs.
        return Set.of(TransferMode.BLOCK_ACCESS);
    }

    @Override
    public DestinationArtifact open(TransferRequest request, DestinationArtifactContext context, TransferMode selectedMode) {
        String artifactId = context.artifactId().value();
        String backupId = netBackupDestinationConfiguration.backupId();
        String clientName = netBackupDestinationConfiguration.clientName();
        // The artifact's parent directory, resolved against the root of the destination's filesystem
        Path filesystemRoot = netBackupDestinationConfiguration.destinationRoot().toAbsolutePath().getRoot();
        Path parent = context.relativePath().getParent();
        // Only the parent directory is used, not the file name. On a Unix root, data/x/a.bin gives
        // /data/x, and a bare a.bin has no parent so it gives /. normalize removes "." and ".."
        // segments, so data/../x/a.bin gives /x.
        Path objectPath = (parent == null ? filesystemRoot : filesystemRoot.resolve(parent)).normalize();
        // The artifact id becomes the backup file id and the source size in bytes the logical
        // size. The backup id and client name come from configuration.
        NetBackupFileTransfer transfer = apiWrapper.createTransfer(transaction, objectPath, context.sourceSize().bytes(), clientName, backupId, artifactId);
        // The transfer is started before the artifact exists, so writes can send blocks at once.
        // If creation or start throws, no artifact is returned.
        transfer.start();
        return new NetBackupDestinationArtifact(transfer, clock, objectPath, clientName);
    }
}
