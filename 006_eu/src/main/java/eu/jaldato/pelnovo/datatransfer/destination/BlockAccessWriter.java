/*
 * Writes a buffer into a destination artifact at a byte position and returns an int. Support
 * defaults to true, and prepare does nothing unless overridden.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Path;

public interface BlockAccessWriter {

    static BlockAccessWriter notSupported(String destinationType) {
        return new NotSupportedBlockAccessWriter(destinationType);
    }

    default boolean supported() {
        return true;
    }

    default void prepare(Path destinationArtifactPath) throws IOException {
    }

    int write(Path destinationArtifactPath, ByteBuffer buffer, long position);
}
