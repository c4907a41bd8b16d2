/*
 * Adapts the artifact-transfer contract to the NetBackup command line: start hands a materialized
 * artifact path to a save operation and returns its active transfer, while verify passes a stored
 * path to a catalog verifier. The constructors chain so that the two-argument configuration form
 * builds a command factory and the system process launcher, and the four-argument form shares one
 * factory and one launcher between the save operation and a bplist catalog verifier.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli;

import eu.jaldato.pelnovo.datatransfer.netbackup.NetBackupDestinationConfiguration;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupArtifactTransfer;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact.NetBackupFifo;

import java.nio.file.Path;
import java.util.Objects;

/**
 * Wires the NetBackup CLI save operation and the bplist catalog verifier.
 */
public final class CliNetBackupArtifactTransfer implements NetBackupArtifactTransfer {
    private final NetBackupSaveOperation saveOperation;
    private final NetBackupCatalogVerifier catalogVerifier;

    public CliNetBackupArtifactTransfer(
            NetBackupDestinationConfiguration configuration,
            NetBackupFifo fifo) {
        this(configuration, new NetBackupCommandFactory(configuration),
                NetBackupProcessLauncher.system(), fifo);
    }

    public CliNetBackupArtifactTransfer(
            NetBackupDestinationConfiguration configuration,
            NetBackupCommandFactory commandFactory,
            NetBackupProcessLauncher processLauncher,
            NetBackupFifo fifo) {
        // The verifier gets an executor wrapping the same launcher, so a launcher supplied here
        // drives both the bpbackup save and the bplist check.
        this(configuration,
                new NetBackupSaveOperation(configuration, commandFactory, processLauncher, fifo),
                new BplistNetBackupCatalogVerifier(
                        configuration, commandFactory,
                        NetBackupCatalogCommandExecutor.system(processLauncher)));
    }

    public CliNetBackupArtifactTransfer(
            NetBackupDestinationConfiguration configuration,
            NetBackupSaveOperation saveOperation,
            NetBackupCatalogVerifier catalogVerifier) {
        // The configuration is only checked for null here and is not stored; the two-argument
        // constructor below skips even that check.
        Objects.requireNonNull(configuration, "configuration cannot be null");
        this.saveOperation = Objects.requireNonNull(saveOperation, "saveOperation cannot be null");
        this.catalogVerifier =
                Objects.requireNonNull(catalogVerifier, "catalogVerifier cannot be null");
    }

    public CliNetBackupArtifactTransfer(
            NetBackupSaveOperation saveOperation,
            NetBackupCatalogVerifier catalogVerifier) {
        this.saveOperation = Objects.requireNonNull(saveOperation, "saveOperation cannot be null");
        this.catalogVerifier =
                Objects.requireNonNull(catalogVerifier, "catalogVerifier cannot be null");
    }

    @Override
    public NetBackupArtifactTransfer.ActiveTransfer start(Path materializedArtifact) {
        Objects.requireNonNull(materializedArtifact, "materializedArtifact cannot be null");
        // A path whose string form is empty or whitespace, such as Path.of(""), passes the null
        // check but is rejected before any save is started.
        if (materializedArtifact.toString().isBlank()) {
            throw new IllegalArgumentException("materializedArtifact cannot be empty");
        }
        return saveOperation.startMaterialized(materializedArtifact);
    }

    @Override
    public void verify(Path storedArtifact) {
        catalogVerifier.verify(Objects.requireNonNull(storedArtifact, "storedArtifact cannot be null"));
    }
}
