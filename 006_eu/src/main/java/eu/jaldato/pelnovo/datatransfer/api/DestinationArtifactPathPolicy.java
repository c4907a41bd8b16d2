/*
 * Chooses the artifact's directory, relative to the destination root, for a request. Both built-in
 * policies are lambdas that reject a null request.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.nio.file.Path;
import java.util.Objects;

public interface DestinationArtifactPathPolicy {

    ResolvedDestinationArtifactPaths resolve(TransferRequest request);

    /**
     * Always returns the empty path, so primaryArtifactPath yields just the artifact filename.
     */
    static DestinationArtifactPathPolicy transferSourceArtifactPath() {
        return request -> {
            Objects.requireNonNull(request, "request cannot be null");
            return new ResolvedDestinationArtifactPaths(request.source().sourcePath().getFileSystem().getPath(""));
        };
    }

    /**
     * Keeps a relative parent: the source exports/day1/a.bak gives exports/day1. A source with no
     * parent, or with an absolute parent such as /data, gives the empty path.
     */
    static DestinationArtifactPathPolicy sourceFilename() {
        return request -> {
            Objects.requireNonNull(request, "request cannot be null");
            Path parent = request.source().sourcePath().getParent();
            Path relativeDirectoryPath = parent == null || parent.isAbsolute()
                    ? request.source().sourcePath().getFileSystem().getPath("")
                    : parent;
            return new ResolvedDestinationArtifactPaths(relativeDirectoryPath);
        };
    }

}
