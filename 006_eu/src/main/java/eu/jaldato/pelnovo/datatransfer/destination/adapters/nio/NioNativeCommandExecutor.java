/*
 * Copies a whole source file into an artifact under the root with FileChannel and returns the
 * resulting file size.
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.nio;

import eu.jaldato.pelnovo.datatransfer.destination.NativeCommandExecutor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Objects;

public final class NioNativeCommandExecutor implements NativeCommandExecutor {

    private final Path rootPath;

    public NioNativeCommandExecutor(Path rootPath) {
        this.rootPath = rootPath;
    }

    @Override
    public long copy(Path sourcePath, Path destinationArtifactPath) {
        Objects.requireNonNull(sourcePath, "sourcePath cannot be null");
        Objects.requireNonNull(destinationArtifactPath, "destinationArtifactPath cannot be null");
        try {
            Path out = NioDestinationPathResolver.prepareForWrite(rootPath, destinationArtifactPath);
            try (FileChannel source = FileChannel.open(sourcePath, StandardOpenOption.READ);
                 FileChannel destination = FileChannel.open(
                         out,
                         StandardOpenOption.CREATE,
                         StandardOpenOption.WRITE,
                         StandardOpenOption.TRUNCATE_EXISTING,
                         LinkOption.NOFOLLOW_LINKS)) {
                ByteBuffer buffer = ByteBuffer.allocate(64 * 1024);
                // read returns -1 at end of file. Each filled chunk is flipped, drained fully
                // because a write may be partial, and cleared for the next read.
                while (source.read(buffer) >= 0) {
                    buffer.flip();
                    while (buffer.hasRemaining()) {
                        destination.write(buffer);
                    }
                    buffer.clear();
                }
                // With TRUNCATE_EXISTING the size equals the bytes copied in this call; e.g. a 150
                // KiB source takes three reads with data and returns 153600.
                return destination.size();
            }
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot copy native command data using NIO", ex);
        }
    }
}
