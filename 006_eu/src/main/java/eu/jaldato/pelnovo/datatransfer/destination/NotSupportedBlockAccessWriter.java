/*
 * Placeholder writer for destinations without block access: supported returns false, and every
 * write throws UnsupportedOperationException naming the destination type.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.Objects;

public final class NotSupportedBlockAccessWriter implements BlockAccessWriter {

    private final String destinationType;

    public NotSupportedBlockAccessWriter(String destinationType) {
        // A null type is rejected at construction, so the error message from write never prints
        // null.
        this.destinationType = Objects.requireNonNull(destinationType, "destinationType cannot be null");
    }

    @Override
    public boolean supported() {
        return false;
    }

    @Override
    public int write(Path destinationArtifactPath, ByteBuffer buffer, long position) {
        throw new UnsupportedOperationException(
                "BLOCK_ACCESS writer not supported for destination " + destinationType);
    }
}
