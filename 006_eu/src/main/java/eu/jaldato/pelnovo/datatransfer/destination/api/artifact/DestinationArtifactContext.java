/*
 * Holds what a destination is told about one artifact when it opens it: session and transfer ids,
 * a relative path, payload format and allocation, source size and artifact id. Bad values are
 * rejected at construction so later code need not check them again.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.artifact;

import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadAllocation;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;
import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;
import eu.jaldato.pelnovo.datatransfer.source.SourceSize;

import java.nio.file.Path;
import java.util.Objects;

public record DestinationArtifactContext(
        String sessionId,
        String transferId,
        Path relativePath,
        TransferPayloadFormat payloadFormat,
        TransferPayloadAllocation payloadAllocation,
        SourceSize sourceSize,
        ArtifactId artifactId
) {
    /**
     * Session and transfer ids must be non-null and non-blank. Path, format, allocation and
     * artifact id must be non-null.
     */
    public DestinationArtifactContext {
        requireNonBlank(sessionId, "sessionId");
        requireNonBlank(transferId, "transferId");
        Objects.requireNonNull(relativePath, "relativePath cannot be null");
        Objects.requireNonNull(payloadFormat, "payloadFormat cannot be null");
        Objects.requireNonNull(payloadAllocation, "payloadAllocation cannot be null");
        Objects.requireNonNull(artifactId, "artifactId cannot be null");

        // An absolute path is refused, so destinations can resolve it against their own root. For
        // example, "data/a.bin" passes but "/data/a.bin" throws.
        if (relativePath.isAbsolute()) {
            throw new IllegalArgumentException("relativePath must be relative");
        }
    }

    /**
     * Null gives NullPointerException, and a whitespace-only string such as "  " gives
     * IllegalArgumentException. The message names the field.
     */
    private static void requireNonBlank(String value, String field) {
        Objects.requireNonNull(value, field + " cannot be null");
        if (value.isBlank()) {
            throw new IllegalArgumentException(field + " cannot be blank");
        }
    }
}
