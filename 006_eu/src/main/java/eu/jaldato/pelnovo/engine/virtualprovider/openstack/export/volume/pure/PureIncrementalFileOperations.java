/*
 * Copies changed block ranges of a volume between a device and files. One method packs the listed
 * regions back to back into an incremental file, and the other writes that packed file over a full
 * image at each region's offset. Both walk the diff list in order and use copyRegion for the byte
 * transfer. A merge therefore puts bytes in the right place only if it gets the same list, in the
 * same order, that produced the incremental file.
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

public class PureIncrementalFileOperations {
    public static Path writeIncrementalToFile(List<PureDiff> diffs, Path devicePath, Path destinationPath) throws IOException {
        Path parent = destinationPath.getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }
        try (FileChannel source = FileChannel.open(devicePath, StandardOpenOption.READ);
             FileChannel target = FileChannel.open(destinationPath, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
            // Regions are packed with no gaps or headers, so a diff's place in the output is the
            // sum of the lengths before it; e.g. lengths 4096 then 8192 land at 0 and 4096.
            long targetPosition = 0L;
            for (PureDiff diff : diffs) {
                copyRegion(source, target, diff.getOffset(), targetPosition, diff.getLength(), "Could not read from device");
                targetPosition += diff.getLength();
            }
        }
        return destinationPath;
    }

    public static Path mergeIncremental(List<PureDiff> diffs, Path fullPath, Path incPath) throws IOException {
        try (FileChannel full = FileChannel.open(fullPath, StandardOpenOption.READ, StandardOpenOption.WRITE);
             FileChannel inc = FileChannel.open(incPath, StandardOpenOption.READ)) {
            // The incremental file is read front to back, and copyRegion returns the next read
            // position, so each diff starts where the previous one ended.
            long incPosition = 0L;
            for (PureDiff diff : diffs) {
                incPosition = copyRegion(inc, full, incPosition, diff.getOffset(), diff.getLength(), "Could not read from inc file");
            }
        }
        return fullPath;
    }

    private static long copyRegion(FileChannel source,
                                   FileChannel target,
                                   long sourcePosition,
                                   long targetPosition,
                                   long length,
                                   String errorMessage) throws IOException {
        // The buffer size divides the length, so every pass asks for a whole block and only a
        // short read leaves a partial one.
        ByteBuffer buffer = ByteBuffer.allocate(calculateBlockSizeForDiff(length));
        long remaining = length;
        while (remaining > 0) {
            buffer.clear();
            buffer.limit((int) Math.min(buffer.capacity(), remaining));
            // Positional reads and writes leave the channels' own positions untouched; a short
            // read just makes the loop run again for what is left.
            int bytesRead = source.read(buffer, sourcePosition);
            if (bytesRead <= 0) {
                throw new IOException(errorMessage + ", offset = " + sourcePosition);
            }
            buffer.flip();
            while (buffer.hasRemaining()) {
                int bytesWritten = target.write(buffer, targetPosition);
                if (bytesWritten <= 0) {
                    throw new IOException("Could not write to destination, offset = " + targetPosition);
                }
                targetPosition += bytesWritten;
            }
            sourcePosition += bytesRead;
            remaining -= bytesRead;
        }
        return sourcePosition;
    }

    // Largest power-of-two buffer (up to 1 MiB) that evenly divides the diff size
    private static int calculateBlockSizeForDiff(long size) {
        int blockSize = 1024 * 1024;
        // Halves from 1 MiB while the size is not a multiple; e.g. 1536 stops at 512 and 3072 at
        // 1024, while 100 falls to 256 and is rejected below; a size of 0 keeps 1 MiB.
        while (blockSize >= 512 && size % blockSize != 0) {
            blockSize /= 2;
        }
        if (size % blockSize != 0) {
            throw new IllegalArgumentException("Diff size is not valid, size = " + size);
        }
        return blockSize;
    }

    private PureIncrementalFileOperations() {
    }


}
