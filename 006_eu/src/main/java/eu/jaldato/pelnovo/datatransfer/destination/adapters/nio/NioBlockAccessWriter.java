/*
 * Writes artifact bytes under a root directory through FileChannel. prepare creates or empties the
 * file, and write then places buffer contents at a given offset. Both go through
 * NioDestinationPathResolver. write accepts only a path that already exists as a regular file with
 * no symbolic link in it, so prepare must run first.
 */
package eu.jaldato.pelnovo.datatransfer.destination.adapters.nio;

import eu.jaldato.pelnovo.datatransfer.destination.BlockAccessWriter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Objects;

public final class NioBlockAccessWriter implements BlockAccessWriter {

    private final Path rootPath;

    public NioBlockAccessWriter(Path rootPath) {
        this.rootPath = rootPath;
    }

    @Override
    public void prepare(Path destinationArtifactPath) throws IOException {
        Objects.requireNonNull(destinationArtifactPath, "destinationArtifactPath cannot be null");
        Path out = NioDestinationPathResolver.prepareForWrite(rootPath, destinationArtifactPath);
        // The channel is closed at once; CREATE with TRUNCATE_EXISTING leaves a zero-length file
        // whether or not one existed.
        try (FileChannel ignored = FileChannel.open(
                out,
                StandardOpenOption.CREATE,
                StandardOpenOption.WRITE,
                StandardOpenOption.TRUNCATE_EXISTING,
                LinkOption.NOFOLLOW_LINKS)) {
            // opened only to create or truncate the artifact file
        }
    }

    @Override
    public int write(Path destinationArtifactPath, ByteBuffer buffer, long position) {
        Objects.requireNonNull(destinationArtifactPath, "destinationArtifactPath cannot be null");
        Objects.requireNonNull(buffer, "buffer cannot be null");
        try {
            Path out = NioDestinationPathResolver.resolveExisting(rootPath, destinationArtifactPath);
            try (FileChannel channel = FileChannel.open(out, StandardOpenOption.WRITE, LinkOption.NOFOLLOW_LINKS)) {
                int written = 0;
                // One channel write may take only part of the buffer, so the loop continues at
                // position plus bytes written so far; e.g. position 4096 after 100 written goes on
                // at 4196.
                while (buffer.hasRemaining()) {
                    written += channel.write(buffer, position + written);
                }
                return written;
            }
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot write block access data using NIO", ex);
        }
    }
}
