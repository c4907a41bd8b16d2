/*
 * Relative destination path of one transfer artifact, made distinct per run by appending the
 * current epoch milliseconds as a final path segment.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.api.ResolvedDestinationArtifactPaths;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.shared.DataTransferRegistry;

import java.nio.file.Path;
import java.util.Objects;

record ResolvedTransferArtifactPath(Path relativePath) {
    ResolvedTransferArtifactPath {
        Objects.requireNonNull(relativePath, "transfer artifact path cannot be null");
        // Absolute paths are rejected, so the path can always be resolved under a destination
        // root.
        if (relativePath.isAbsolute()) {
            throw new IllegalArgumentException("transfer artifact path must be relative");
        }
    }

    static ResolvedTransferArtifactPath versioned(ResolvedDestinationArtifactPaths logicalPaths,
                                                  TransferRequest request) {
        // For example, primary path a/b at time 1234 ms resolves to a/b/1234; an absolute primary
        // path makes the constructor throw.
        long epochMillis = DataTransferRegistry.time().nowInstant().toEpochMilli();

        return new ResolvedTransferArtifactPath(logicalPaths.primaryArtifactPath(request)
                .resolve(Long.toString(epochMillis)));
    }
}
