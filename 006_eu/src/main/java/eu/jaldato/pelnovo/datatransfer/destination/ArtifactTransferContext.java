/*
 * Immutable description of one artifact transfer into a destination: the destination's role, the
 * artifact path, the source format, and the session and transfer identifiers, all required
 * non-null.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.source.TransferSourceFormat;

import java.nio.file.Path;
import java.util.Objects;

public record ArtifactTransferContext(DestinationRole destinationRole,
                                      Path destinationArtifactPath,
                                      TransferSourceFormat sourceFormat,
                                      String sessionId,
                                      String transferId) {

    public ArtifactTransferContext {
        Objects.requireNonNull(destinationRole, "destinationRole cannot be null");
        Objects.requireNonNull(destinationArtifactPath, "destinationArtifactPath cannot be null");
        Objects.requireNonNull(sourceFormat, "sourceFormat cannot be null");
        Objects.requireNonNull(sessionId, "sessionId cannot be null");
        Objects.requireNonNull(transferId, "transferId cannot be null");
        // The null check above runs first, so a missing path gives NullPointerException rather
        // than failing here; data/a.bin passes while /data/a.bin throws IllegalArgumentException.
        if (destinationArtifactPath.isAbsolute()) {
            throw new IllegalArgumentException("destinationArtifactPath must be relative");
        }
    }
}
