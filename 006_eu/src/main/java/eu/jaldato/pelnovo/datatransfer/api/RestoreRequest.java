/*
 * Sealed set of restore inputs, one for each RestoreTransferApi.restore overload: a disk chain
 * written into a target, a base layer returned as a stream, or a file artifact placed in a
 * directory.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import java.nio.file.Path;
import java.util.Objects;

public sealed interface RestoreRequest {

    record Disk(String diskExternalId, RestoreChain chain, RestoreTarget target) implements RestoreRequest {

        public Disk {
            Objects.requireNonNull(diskExternalId, "diskExternalId cannot be null");
            // The id must also contain non-whitespace text, so "" and "  " throw
            // IllegalArgumentException.
            if (diskExternalId.isBlank()) {
                throw new IllegalArgumentException("diskExternalId cannot be blank");
            }
            Objects.requireNonNull(chain, "chain cannot be null");
            Objects.requireNonNull(target, "target cannot be null");
        }
    }

    record Stream(RestoreChain.Base base) implements RestoreRequest {

        public Stream {
            Objects.requireNonNull(base, "base cannot be null");
        }
    }

    record File(FileRestore artifact, Path directory) implements RestoreRequest {

        public File {
            Objects.requireNonNull(artifact, "artifact cannot be null");
            Objects.requireNonNull(directory, "directory cannot be null");
        }
    }
}
