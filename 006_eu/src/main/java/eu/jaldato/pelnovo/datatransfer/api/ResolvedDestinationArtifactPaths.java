/*
 * Holds a non-null directory relative to the destination root.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.nio.file.Path;
import java.util.Objects;

public record ResolvedDestinationArtifactPaths(Path relativeDirectoryPath) {

    public ResolvedDestinationArtifactPaths {
        Objects.requireNonNull(relativeDirectoryPath, "relativeDirectoryPath cannot be null");
    }

    /**
     * Appends the source's artifactFilename: the directory exports/day1 with the filename a.bak
     * gives exports/day1/a.bak, and the empty directory gives just a.bak.
     */
    public Path primaryArtifactPath(TransferRequest request) {
        Objects.requireNonNull(request, "request cannot be null");
        return relativeDirectoryPath.resolve(request.source().artifactFilename());
    }

}
