package eu.jaldato.pelnovo.datatransfer.destination.netbackup.internal.artifact;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;

import java.nio.ByteBuffer;
import java.nio.file.Path;

/**
 * Owns artifact-specific resources for one active NetBackup artifact operation.
 */
public interface NetBackupArtifactOperation {

    /**
     * Returns the destination-relative artifact path owned by this operation.
     */
    Path destinationArtifactPath();

    /**
     * Performs operation-specific preparation.
     */
    void prepare(Path artifactPath);

    /**
     * Writes one chunk of the artifact at the given position.
     */
    int write(Path artifactPath, ByteBuffer buffer, long position);

    /**
     * Copies a regular file into this artifact operation.
     */
    default long copy(Path sourcePath, Path destinationArtifactPath) {
        // Operations that do not override this reject native command transfer. The adapter routes
        // NATIVE_COMMAND access here, and only MATERIALIZED_FILE payloads reach that mode.
        throw new IllegalStateException("Active NetBackup artifact operation does not support native copy");
    }

    /**
     * Completes the artifact after its data transfer has finished.
     */
    DestinationArtifactReceipt complete();

    /**
     * Aborts the operation after a failure.
     */
    void abort(Throwable failure);
}
