/*
 * Pairs an artifact's path, relative to a destination root, with the location string a provider
 * reports for it.
 */
package eu.jaldato.pelnovo.datatransfer;

import java.nio.file.Path;
import java.util.Objects;

public record TransferArtifactLocation(Path relativePath,
                                       String providerLocation) {

    public TransferArtifactLocation {
        Objects.requireNonNull(relativePath, "relativePath cannot be null");
        Objects.requireNonNull(providerLocation, "providerLocation cannot be null");
        // An absolute path such as /backup/a.bak is rejected, and both empty and blank strings
        // such as "  " fail the second check.
        if (relativePath.isAbsolute()) {
            throw new IllegalArgumentException("relativePath must be relative");
        }
        if (providerLocation.isBlank()) {
            throw new IllegalArgumentException("providerLocation cannot be blank");
        }
    }
}
