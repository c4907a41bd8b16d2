/*
 * Builds a full raw image of a volume that contains only the listed regions. The destination is
 * truncated and sized to the volume first. Each region is then copied from the device to the same
 * offset in the destination, so ranges outside the list are never written and can stay sparse.
 * Regions are processed in list order, each in chunks of at most one buffer.
 */
package eu.jaldato.pelnovo.engine.shared.pure;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

public class PureFullBackupHandler {

    private static final int BUFFER_SIZE = 1024 * 1024; // 1 MiB

    /**
     * Any existing destination is truncated. A device that returns no data before a region is
     * complete causes an IOException naming the device offset.
     */
    public static Path writeSparseFullToFile(List<PureDiff> diffs, Path devicePath, Path destinationPath, long volumeSize) throws IOException {
        Path parent = destinationPath.getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }

        try (FileChannel source = FileChannel.open(devicePath, StandardOpenOption.READ);
             FileChannel target = FileChannel.open(destinationPath, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
            // Sizing happens before copying, so the file reaches volumeSize even when the last
            // region ends earlier.
            setLength(target, volumeSize);
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);

            for (PureDiff diff : diffs) {
                long remaining = diff.getLength();
                source.position(diff.getOffset());
                target.position(diff.getOffset());

                // A 2.5 MiB region is read as 1 MiB, 1 MiB, then 0.5 MiB. The int cast is bounded
                // because the limit never exceeds the buffer capacity.
                while (remaining > 0) {
                    buffer.clear();
                    buffer.limit((int) Math.min(buffer.capacity(), remaining));
                    int bytesRead = source.read(buffer);
                    if (bytesRead <= 0) {
                        throw new IOException("Could not read from device, offset = " + source.position());
                    }

                    buffer.flip();
                    // The write is repeated until the buffer is drained, because a channel write
                    // may take fewer bytes than offered.
                    while (buffer.hasRemaining()) {
                        int bytesWritten = target.write(buffer);
                        if (bytesWritten <= 0) {
                            throw new IOException("Could not write to destination, offset = " + target.position());
                        }
                    }

                    // Only the bytes actually read are subtracted; a short read loops again from
                    // the source's advanced position.
                    remaining -= bytesRead;
                }
            }
        }

        return destinationPath;
    }

    /**
     * Negative sizes are rejected and zero truncates. The write leaves the channel positioned at
     * size, so callers must reposition it, which the copy loop does for each region.
     */
    private static void setLength(FileChannel channel, long size) throws IOException {
        if (size < 0) {
            throw new IllegalArgumentException("Size must be non-negative");
        }

        if (size == 0) {
            channel.truncate(0);
            return;
        }

        // Writing the last byte extends the file to the full size, leaving the rest sparse
        channel.position(size - 1);
        if (channel.write(ByteBuffer.wrap(new byte[]{0})) != 1) {
            throw new IOException("Could not set file length to " + size);
        }
    }

    private PureFullBackupHandler() {}
}
