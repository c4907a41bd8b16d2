/*
 * Holds the relative path of a transfer artifact, rejecting null or absolute paths, and can build
 * a per-run path under the primary artifact path.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.api.ResolvedDestinationArtifactPaths;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.shared.DataTransferRegistry;

import java.nio.file.Path;
import java.util.Objects;

record ResolvedTransferArtifactPath(
        Path relativePath
) {

    ResolvedTransferArtifactPath {
        Objects.requireNonNull(relativePath, "transfer artifact path cannot be null");
        if (relativePath.isAbsolute()) {
            throw new IllegalArgumentException("transfer artifact path must be relative");
        }
    }

    static ResolvedTransferArtifactPath versioned(
            ResolvedDestinationArtifactPaths logicalPaths,
            TransferRequest request) {
        // The clock's epoch milliseconds become the last path element: base a/b and 1234 give
        // a/b/1234. An absolute base stays absolute and fails the constructor check.
        long epochMillis = DataTransferRegistry.time().nowInstant().toEpochMilli();
        return new ResolvedTransferArtifactPath(logicalPaths.primaryArtifactPath(request).resolve(Long.toString(epochMillis)));
    }
}
