/*
 * One artifact transfer through NetBackup: setup, positioned writes, optional native copy, then
 * either a receipt on completion or abort with the failure.
 */
package eu.jaldato.pelnovo.datatransfer.netbackup;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;

import java.nio.ByteBuffer;
import java.nio.file.Path;

interface NetBackupArtifactOperation {
    Path destinationArtifactPath();

    void prepare(Path destinationArtifactPath);

    int write(Path destinationArtifactPath, ByteBuffer source, long position);

    /**
     * Operations that have no native copy keep this default, which always throws.
     */
    default long copy(Path sourcePath, Path destinationArtifactPath) {
        throw new IllegalStateException(
                "Active NetBackup artifact operation does not support native copy");
    }

    DestinationArtifactReceipt complete();

    void abort(Throwable failure);
}
