package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.cli;

import java.nio.file.Path;

/**
 * Confirms that the NetBackup catalog lists a stored artifact.
 */
@FunctionalInterface
public interface NetBackupCatalogVerifier {
    void verify(Path storedArtifact);

    static NetBackupCatalogVerifier noOp() {
        // This verifier accepts any path, null included, and never runs bplist.
        return ignored -> {
            // Accepts every artifact without checking.
        };
    }
}
