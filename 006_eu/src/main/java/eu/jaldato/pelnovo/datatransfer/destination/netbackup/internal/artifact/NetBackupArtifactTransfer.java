package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact;

import java.nio.file.Path;

/**
 * Transport and verification boundary for a NetBackup artifact operation.
 */
public interface NetBackupArtifactTransfer {

    /**
     * Starts the transport operation associated with the artifact.
     */
    ActiveTransfer start(Path artifactPath);

    /**
     * Verifies the transferred artifact.
     */
    void verify(Path artifactPath);

    /**
     * Handle returned by start; completion and failure are reported through it rather than by
     * path.
     */
    interface ActiveTransfer {

        void complete();

        void abort(Throwable failure);
    }
}
