/*
 * Moves changed regions between a device, a packed incremental file and a full image.
 * writeIncrementalToFile reads each region at its device offset and appends it end to end, so the
 * incremental stores no offsets. mergeIncremental walks the same list in the same order, reading
 * the incremental consecutively and writing each region at its offset in the full image. Every
 * region length must be a multiple of 512.
 */
package eu.jaldato.pelnovo.engine.shared.pure;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

public class PureIncrementalHandler {
    
    /**
     * Regions (offset 4096, length 1024) then (offset 0, length 512) fill file bytes 0–1023 from
     * device offset 4096, then bytes 1024–1535 from device offset 0.
     */
    public static Path writeIncrementalToFile(List<PureDiff> diffs, Path devicePath, Path destinationPath) throws IOException {
        Path parent = destinationPath.getParent();
        if (parent != null) {
            Files.createDirectories(parent);
        }

        try (FileChannel source = FileChannel.open(devicePath, StandardOpenOption.READ);
             FileChannel target = FileChannel.open(destinationPath, StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
            long targetPosition = 0;
            for (PureDiff diff : diffs) {
                copyRegion(source, target, diff.getOffset(), targetPosition, diff.getLength(), "Could not read from device");
                targetPosition += diff.getLength();
            }
        }

        return destinationPath;
    }

    /**
     * The full file is opened without truncation, and only bytes at the listed offsets are
     * overwritten.
     */
    public static Path mergeIncremental(List<PureDiff> diffs, Path fullPath, Path incPath) throws IOException {
        try (FileChannel full = FileChannel.open(fullPath, StandardOpenOption.READ, StandardOpenOption.WRITE);
             FileChannel inc = FileChannel.open(incPath, StandardOpenOption.READ)) {
            long incPosition = 0;
            for (PureDiff diff : diffs) {
                // The source position returned for each region becomes the start of the next
                // region in the incremental.
                incPosition = copyRegion(inc, full, incPosition, diff.getOffset(), diff.getLength(), "Could not read from inc file");
            }
        }

        return fullPath;
    }

    /**
     * Uses positional reads and writes that leave the channels' own positions unchanged. The
     * buffer size comes from calculateBlockSizeForDiff, so invalid lengths fail before any
     * copying. Returns the source position just past the region.
     */
    private static long copyRegion(FileChannel source, FileChannel target, long sourcePosition, long targetPosition, long length, String errorMessage) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(calculateBlockSizeForDiff(length));
        long remaining = length;

        while (remaining > 0) {
            buffer.clear();
            buffer.limit((int) Math.min(buffer.capacity(), remaining));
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

    // Largest power-of-two block size between 1 MiB and 512 B that evenly divides the diff size
    private static int calculateBlockSizeForDiff(long size)
    {
        // For size 1536, halving stops at 512. For size 1000, it goes down to 256 without a
        // divisor, and the check below throws. For size 0, 1 MiB is returned.
        int blockSize = 1024 * 1024; // 1 MiB
        while(blockSize >= 512 && size % blockSize != 0)
            blockSize /= 2;

        if (size % blockSize != 0) {
            throw new IllegalArgumentException("Diff size is not valid, size = " + size);
        }    

        return blockSize;
    }

    private PureIncrementalHandler() {}
}
