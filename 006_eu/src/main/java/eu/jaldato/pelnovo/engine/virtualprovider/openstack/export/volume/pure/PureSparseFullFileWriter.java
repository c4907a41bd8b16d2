/*
 * Builds a full image file of the volume's size in which only the listed regions are copied from
 * the device, each at the same offset it has on the device. The file is first stretched to the
 * volume size, then every diff is streamed through one reused 1 MiB buffer using the channels' own
 * positions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.pure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.pure.PureDiff;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

public class PureSparseFullFileWriter {
    private static final int BUFFER_SIZE = 1024 * 1024;

    public static Path write(List<PureDiff> diffs, Path devicePath, Path destinationPath, long volumeSize) throws IOException {
        Path parent = destinationPath.getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }

        try (FileChannel source = FileChannel.open(devicePath, StandardOpenOption.READ);
             FileChannel target = FileChannel.open(destinationPath, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
            // Sizing comes first and moves the target position to the end, which is why each diff
            // resets the position below.
            setLength(target, volumeSize);

            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            for (PureDiff diff : diffs) {
                long remaining = diff.getLength();
                // Relative reads and writes advance these positions themselves, so the inner loops
                // need no offset arithmetic.
                source.position(diff.getOffset());
                target.position(diff.getOffset());
                while (remaining > 0) {
                    buffer.clear();
                    buffer.limit((int) Math.min(buffer.capacity(), remaining));

                    int bytesRead = source.read(buffer);
                    if (bytesRead <= 0) {
                        throw new IOException("Could not read from device, offset = " + source.position());
                    }

                    buffer.flip();
                    // A write may take less than the whole buffer; looping until it is drained
                    // keeps the target position in step with the bytes read.
                    while (buffer.hasRemaining()) {
                        int bytesWritten = target.write(buffer);
                        if (bytesWritten <= 0) {
                            throw new IOException("Could not write to destination, offset = " + target.position());
                        }
                    }

                    remaining -= bytesRead;
                }
            }
        }

        return destinationPath;
    }

    // Extends the file to the given size by writing a single byte at its end, leaving the rest sparse
    private static void setLength(FileChannel channel, long size) throws IOException {
        if (size < 0) {
            throw new IllegalArgumentException("Size must be non-negative");
        }
        // With size 0 no byte is written; otherwise, e.g. size 4096 puts one zero byte at offset
        // 4095, giving a file of exactly 4096 bytes.
        if (size == 0) {
            channel.truncate(0);
        } else {
            channel.position(size - 1);
            if (channel.write(ByteBuffer.wrap(new byte[]{0})) != 1) {
                throw new IOException("Could not set file length to " + size);
            }
        }
    }

    private PureSparseFullFileWriter() {
    }


}
